/*
 * Maps each string name in the app to a fixed integer ID, held as a public static int field. The
 * fields share no state and need no call order, and nothing here turns an ID into text. Names run
 * in character order and the values rise strictly with them, so every value is distinct.
 */
package com.ralronex.wujiaxinli;

/**
 * The fields are static but not final, so they are not compile-time constants. Each read fetches
 * the current value at run time, and none of them can serve as a case label in a switch statement,
 * so code that compares against these IDs has to use if/else.
 */
public final class R$string {
  /**
   * The first block, account_log_off_content through account_log_off_toast, takes four consecutive
   * values, 2131886421 to 2131886424. A suffixed name like content1 sorts straight after content,
   * ahead of title.
   */
  public static int account_log_off_content = 2131886421;
  
  public static int account_log_off_content1 = 2131886422;
  
  public static int account_log_off_title = 2131886423;
  
  public static int account_log_off_toast = 2131886424;
  
  /**
   * Values are not contiguous across the table. add_test_flag is 2131886441, seventeen past
   * account_log_off_toast at 2131886424, so no ID can be worked out by adding an offset to a
   * neighbouring field; read the named field instead.
   */
  public static int add_test_flag = 2131886441;
  
  public static int again_get_code = 2131886455;
  
  public static int all = 2131886539;
  
  public static int all_users = 2131886543;
  
  public static int app_name = 2131886566;
  
  public static int are_you_sure_to_close_order = 2131886574;
  
  public static int bind_wx_not_binded = 2131886854;
  
  public static int bind_wx_success = 2131886855;
  
  /**
   * Here the numbers jump from bind_wx_success at 2131886855 to call_back at 2131887598, a
   * difference of 743, which shows the values keep order but not spacing.
   */
  public static int call_back = 2131887598;
  
  public static int cancel = 2131887617;
  
  public static int chat_second_notification_msg = 2131887670;
  
  public static int choose_subject = 2131887676;
  
  public static int close = 2131887691;
  
  public static int close_order = 2131887693;
  
  public static int code_error = 2131887701;
  
  /**
   * collect, collect_success, collect_v2, collected and coming_soon take the unbroken run
   * 2131887702 to 2131887706. collect_v2 sorts before collected because the underscore character
   * comes before the letter e.
   */
  public static int collect = 2131887702;
  
  public static int collect_success = 2131887703;
  
  public static int collect_v2 = 2131887704;
  
  public static int collected = 2131887705;
  
  public static int coming_soon = 2131887706;
  
  public static int complete = 2131887734;
  
  public static int confirm = 2131887736;
  
  public static int congratulations_on_joining_the_platform = 2131887747;
  
  public static int consulting_immediately = 2131887750;
  
  public static int continue_login = 2131887758;
  
  public static int continue_pay = 2131887759;
  
  public static int coupon = 2131887769;
  
  public static int dev_option = 2131887836;
  
  public static int dev_option_version_title = 2131887837;
  
  public static int dev_page = 2131887838;
  
  /**
   * The eleven dialog_ entries form one gap-free run, 2131887846 to 2131887856.
   */
  public static int dialog_archives_stop_continue = 2131887846;
  
  public static int dialog_archives_stop_stop = 2131887847;
  
  public static int dialog_archives_stop_subtitle = 2131887848;
  
  public static int dialog_archives_stop_title = 2131887849;
  
  public static int dialog_busy_content_msg = 2131887850;
  
  public static int dialog_notice_open_action = 2131887851;
  
  public static int dialog_notice_open_desc = 2131887852;
  
  public static int dialog_notice_open_title = 2131887853;
  
  public static int dialog_unbind_wx_message = 2131887854;
  
  public static int dialog_unbind_wx_positive_btn = 2131887855;
  
  public static int dialog_unbind_wx_title = 2131887856;
  
  public static int first_order_free = 2131888439;
  
  public static int float_window_permissions_notice = 2131888444;
  
  public static int follow = 2131888449;
  
  public static int follow_cancle = 2131888450;
  
  public static int follow_normal = 2131888451;
  
  public static int followed = 2131888452;
  
  public static int get_code = 2131888492;
  
  public static int has_no_avaiable_coupon = 2131888555;
  
  public static int has_saved_price = 2131888557;
  
  public static int hurry_up_and_set_the_service_price_to_start_taking_orders = 2131888627;
  
  public static int img_compressing_please_wait = 2131888658;
  
  public static int img_size_can_not_over_40mb = 2131888659;
  
  public static int img_upload_size_can_not_over_10mb = 2131888660;
  
  public static int income_setting_way = 2131888665;
  
  public static int instant_communication = 2131888671;
  
  public static int is_pay_complete = 2131888684;
  
  /**
   * The listen_notice_msg and listener entries fill ten consecutive values, 2131888827 to
   * 2131888836. listen_notice_msg sorts ahead of listener for the same underscore-before-e reason.
   */
  public static int listen_notice_msg = 2131888827;
  
  public static int listen_notice_msg1 = 2131888828;
  
  public static int listen_notice_msg2 = 2131888829;
  
  public static int listen_notice_msg3 = 2131888830;
  
  public static int listen_notice_msg4 = 2131888831;
  
  public static int listener = 2131888832;
  
  public static int listener_online_notice_confim_btn = 2131888833;
  
  public static int listener_online_notice_content = 2131888834;
  
  public static int listener_online_notice_title = 2131888835;
  
  public static int listener_protocol_raw = 2131888836;
  
  /**
   * After listener_protocol_raw at 2131888836 the sequence jumps 236 to 2131889072.
   */
  public static int log_off_current_account = 2131889072;
  
  public static int look_pic = 2131889075;
  
  public static int meditation_and_relaxation = 2131889152;
  
  public static int mobile_format_error = 2131889174;
  
  public static int my_collection = 2131889264;
  
  public static int my_course = 2131889267;
  
  public static int my_exercise = 2131889271;
  
  public static int my_gift = 2131889272;
  
  public static int my_meditation = 2131889274;
  
  public static int my_metal = 2131889275;
  
  public static int net_error_str = 2131889288;
  
  public static int network_error = 2131889289;
  
  public static int next = 2131889295;
  
  public static int no_data = 2131889307;
  
  public static int no_listening_history = 2131889311;
  
  public static int no_sdcard_permissions = 2131889314;
  
  public static int now_experience = 2131889320;
  
  public static int now_update = 2131889323;
  
  public static int official_users = 2131889346;
  
  public static int offline = 2131889347;
  
  public static int online = 2131889373;
  
  public static int open_float_window_notification = 2131889382;
  
  public static int open_float_window_notification_audio_desc = 2131889383;
  
  public static int open_float_window_notification_desc = 2131889384;
  
  /**
   * The order_ block runs from 2131889389 to 2131889405 with one hole. order_immediately_new is
   * 2131889394 and order_page_back_cancel_str is 2131889396, so 2131889395 belongs to none of the
   * fields here.
   */
  public static int order_discount_price = 2131889389;
  
  public static int order_finish = 2131889390;
  
  public static int order_immediately = 2131889391;
  
  public static int order_immediately_and_speak = 2131889392;
  
  public static int order_immediately_and_supervision = 2131889393;
  
  public static int order_immediately_new = 2131889394;
  
  public static int order_page_back_cancel_str = 2131889396;
  
  public static int order_page_back_content = 2131889397;
  
  public static int order_page_back_ok_str = 2131889398;
  
  public static int order_page_back_title = 2131889399;
  
  public static int order_pay_price = 2131889400;
  
  public static int order_pro_price = 2131889401;
  
  public static int order_send = 2131889402;
  
  public static int order_submit = 2131889403;
  
  public static int order_taking = 2131889404;
  
  public static int order_unfinish = 2131889405;
  
  public static int our_app = 2131889416;
  
  public static int page_in_params_error = 2131889427;
  
  public static int pair_exercise_continue = 2131889429;
  
  public static int pair_exercise_immediately = 2131889430;
  
  public static int pay_failure = 2131889439;
  
  public static int pay_immediately = 2131889440;
  
  public static int permission_request = 2131889455;
  
  public static int phone_talking = 2131889466;
  
  public static int please_agree_protocol = 2131889484;
  
  public static int please_agree_rotocol_agrement_to_use_app = 2131889485;
  
  public static int please_allow_camera_permissions = 2131889486;
  
  public static int please_allow_sdcard_permissions = 2131889487;
  
  public static int please_input_code = 2131889490;
  
  public static int please_input_mobile = 2131889491;
  
  public static int please_input_new_login_pwd = 2131889493;
  
  public static int please_input_new_pwd = 2131889494;
  
  public static int please_input_pwd = 2131889497;
  
  public static int please_input_your_debug_pwd = 2131889498;
  
  public static int price_fomate = 2131889514;
  
  public static int privacy_policy = 2131889515;
  
  public static int privacy_policy_raw = 2131889516;
  
  public static int protocol_content = 2131889519;
  
  public static int protocol_content_full = 2131889520;
  
  public static int protocol_title = 2131889521;
  
  public static int psychometrics = 2131889522;
  
  public static int psychometrics_knowledge = 2131889523;
  
  public static int publish = 2131889527;
  
  /**
   * The five qb_main_nav_ entries take 2131889549 to 2131889553 in a row, in the order find,
   * learn, message, mine, teacher.
   */
  public static int qb_main_nav_find = 2131889549;
  
  public static int qb_main_nav_learn = 2131889550;
  
  public static int qb_main_nav_message = 2131889551;
  
  public static int qb_main_nav_mine = 2131889552;
  
  public static int qb_main_nav_teacher = 2131889553;
  
  /**
   * quick_adapter_load_end and the thirteen quick_reply_ entries fill fourteen consecutive values,
   * 2131889587 to 2131889600.
   */
  public static int quick_adapter_load_end = 2131889587;
  
  public static int quick_reply_delete = 2131889588;
  
  public static int quick_reply_dir_file_count = 2131889589;
  
  public static int quick_reply_dir_level1 = 2131889590;
  
  public static int quick_reply_dir_level2 = 2131889591;
  
  public static int quick_reply_dir_level3 = 2131889592;
  
  public static int quick_reply_modify = 2131889593;
  
  public static int quick_reply_new_create_dir = 2131889594;
  
  public static int quick_reply_new_create_dir_hint = 2131889595;
  
  public static int quick_reply_new_create_file = 2131889596;
  
  public static int quick_reply_new_create_file_hint = 2131889597;
  
  public static int quick_reply_rename_dir = 2131889598;
  
  public static int quick_reply_rename_file = 2131889599;
  
  public static int quick_reply_title = 2131889600;
  
  public static int re_chat = 2131889620;
  
  public static int re_pay = 2131889621;
  
  public static int re_recommend = 2131889622;
  
  public static int readed_agree = 2131889623;
  
  public static int recover_pwd = 2131889632;
  
  public static int remove_test_flag = 2131889649;
  
  public static int request_storage_content = 2131889651;
  
  public static int request_storage_content_invited = 2131889652;
  
  public static int resting = 2131889661;
  
  public static int save = 2131889703;
  
  public static int search = 2131889737;
  
  public static int search_empty = 2131889738;
  
  public static int search_hint_listener = 2131889739;
  
  public static int search_hint_superdvisor = 2131889740;
  
  public static int send = 2131889748;
  
  public static int send_a_comment = 2131889749;
  
  public static int send_a_perception = 2131889750;
  
  public static int send_code_success = 2131889751;
  
  public static int service_time = 2131889857;
  
  public static int service_time_day = 2131889858;
  
  /**
   * signin, signin_by_code, signin_by_pwd and signin_description are consecutive, 2131889884 to
   * 2131889887. signin_success at 2131889892 sits five further on.
   */
  public static int signin = 2131889884;
  
  public static int signin_by_code = 2131889885;
  
  public static int signin_by_pwd = 2131889886;
  
  public static int signin_description = 2131889887;
  
  public static int signin_success = 2131889892;
  
  public static int skip = 2131889895;
  
  public static int speak_continue = 2131889912;
  
  public static int speak_immediately = 2131889913;
  
  public static int speaker = 2131889914;
  
  public static int str_loading = 2131889951;
  
  public static int str_retry = 2131889952;
  
  public static int supervision_continue = 2131889999;
  
  public static int supervision_immediately = 2131890000;
  
  public static int supervisioner_protocol_raw = 2131890001;
  
  public static int supervisor = 2131890002;
  
  public static int sure_to_log_out = 2131890004;
  
  public static int sys_call_running_please_wait_to_retry = 2131890013;
  
  public static int talker_protocol_raw = 2131890022;
  
  public static int teacher_rec_desc = 2131890034;
  
  public static int test_users = 2131890043;
  
  public static int the_service_price_has_not_been_set_can_not_get_order = 2131890046;
  
  public static int there_are_still_unfinished_services_keep_talking = 2131890047;
  
  public static int there_is_no_comment1_please_come_to_publish = 2131890048;
  
  public static int there_is_no_comment_please_come_to_publish = 2131890049;
  
  public static int title_listener_conclusion = 2131890064;
  
  public static int title_submit_evaluate = 2131890065;
  
  public static int to_pay = 2131890081;
  
  public static int to_set = 2131890082;
  
  public static int today_order_num = 2131890085;
  
  public static int today_order_price = 2131890086;
  
  public static int total_price = 2131890090;
  
  public static int total_smal_price = 2131890091;
  
  public static int unbind_wx_success = 2131890207;
  
  public static int uncollect_success = 2131890208;
  
  public static int user_agreement = 2131890252;
  
  public static int user_agreement_raw = 2131890253;
  
  public static int vip_member_agreement = 2131890289;
  
  public static int welcome_to_our_app = 2131890334;
  
  public static int welcome_to_our_app_to_talk_send_you_a_ticket = 2131890335;
  
  /**
   * The five wx_errcode_ entries end the table with the run 2131890370 to 2131890374, the highest
   * values in this class.
   */
  public static int wx_errcode_cancel = 2131890370;
  
  public static int wx_errcode_deny = 2131890371;
  
  public static int wx_errcode_success = 2131890372;
  
  public static int wx_errcode_unknown = 2131890373;
  
  public static int wx_errcode_unsupported = 2131890374;
  
  /**
   * The private constructor means no code outside the class can create an instance. Because the
   * class is also final, the fields are reached only through the class name.
   */
  private R$string() {}
}
