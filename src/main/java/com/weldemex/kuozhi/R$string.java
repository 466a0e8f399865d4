/*
 * Holds one public static int per named string entry, each set by its field initializer when the
 * class is first initialized, in a class that cannot be instantiated or subclassed. Read in
 * declaration order, the values rise strictly from 2131886080 to 2131890444, so no two fields
 * share a value. The range has gaps, so the table covers some numbers in that span but not all of
 * them. The fields are not final, so they are not compile-time constants: javac reads them at run
 * time instead of copying them into callers, any code can reassign them, and they cannot be used
 * as switch case labels.
 */
package com.weldemex.kuozhi;

/** Application-wide strings. */
public final class R$string {
    /**
     * The constructor is private and the class is final, so no instance or subclass can exist and
     * every member is reached statically, as in R$string.cancel.
     */
    private R$string() { }
    /**
     * This is the lowest value in the table. The next field jumps from 2131886080 to 2131886082,
     * so 2131886081 belongs to no field here. Names starting with an uppercase letter come first
     * because 'C' and 'I' sort before every lowercase letter in ASCII.
     */
    public static int Confirm_exit_study = 2131886080;

    public static int I_want_consult = 2131886082;

    public static int I_want_signin = 2131886083;

    /**
     * The values skip from 2131886083 to 2131886416, so the 332 numbers in between belong to no
     * field here.
     */
    public static int about_to_start = 2131886416;

    public static int about_us = 2131886417;

    public static int according_analysis_select_rating = 2131886420;

    public static int adhere_to_finish = 2131886443;

    public static int advisory = 2131886446;

    public static int advisory_teacher = 2131886447;

    public static int advisory_teacher_obtain = 2131886448;

    public static int after_homework = 2131886454;

    public static int again_get_code = 2131886455;

    public static int all_pause_download = 2131886541;

    public static int all_start_download = 2131886542;

    public static int allow_no_wifi = 2131886544;

    public static int already_complete = 2131886545;

    public static int already_last_question = 2131886546;

    public static int already_played_time = 2131886547;

    public static int already_reserve = 2131886548;

    public static int analysis_error = 2131886550;

    public static int analysis_video = 2131886551;

    public static int answer_analysis = 2131886561;

    public static int answer_error = 2131886562;

    public static int app_version = 2131886567;

    public static int back = 2131886582;

    public static int bjy_video_ondemand_not_support = 2131887296;

    /**
     * From here each brow_ name ending in _cn is followed by a _cn_text partner exactly one
     * higher, for example 2131887540 and 2131887541. The 36 fields of this run fill 2131887540
     * through 2131887575 with no gap.
     */
    public static int brow_bs_cn = 2131887540;

    public static int brow_bs_cn_text = 2131887541;

    public static int brow_dx_cn = 2131887542;

    public static int brow_dx_cn_text = 2131887543;

    public static int brow_fd_cn = 2131887544;

    public static int brow_fd_cn_text = 2131887545;

    public static int brow_fn_cn = 2131887546;

    public static int brow_fn_cn_text = 2131887547;

    public static int brow_gx_cn = 2131887548;

    public static int brow_gx_cn_text = 2131887549;

    public static int brow_gz_cn = 2131887550;

    public static int brow_gz_cn_text = 2131887551;

    public static int brow_lh_cn = 2131887552;

    public static int brow_lh_cn_text = 2131887553;

    public static int brow_lw_cn = 2131887554;

    public static int brow_lw_cn_text = 2131887555;

    public static int brow_nh_cn = 2131887556;

    public static int brow_nh_cn_text = 2131887557;

    public static int brow_sx_cn = 2131887558;

    public static int brow_sx_cn_text = 2131887559;

    public static int brow_tkl_cn = 2131887560;

    public static int brow_tkl_cn_text = 2131887561;

    public static int brow_tml_cn = 2131887562;

    public static int brow_tml_cn_text = 2131887563;

    public static int brow_wl_cn = 2131887564;

    public static int brow_wl_cn_text = 2131887565;

    public static int brow_xh_cn = 2131887566;

    public static int brow_xh_cn_text = 2131887567;

    public static int brow_yw_cn = 2131887568;

    public static int brow_yw_cn_text = 2131887569;

    public static int brow_zdsk_cn = 2131887570;

    public static int brow_zdsk_cn_text = 2131887571;

    public static int brow_zj_cn = 2131887572;

    public static int brow_zj_cn_text = 2131887573;

    public static int brow_zt_cn = 2131887574;

    public static int brow_zt_cn_text = 2131887575;

    public static int buy_failed = 2131887582;

    public static int buy_pay = 2131887583;

    public static int buy_people_num = 2131887584;

    public static int buy_people_num_2 = 2131887585;

    public static int buy_success = 2131887586;

    public static int camera_permission = 2131887614;

    public static int camera_permission_desc = 2131887615;

    public static int can_view_analysis = 2131887616;

    public static int cancel = 2131887617;

    public static int cancel_favorites = 2131887618;

    public static int cancel_play = 2131887619;

    public static int chapter_and_lesson_num = 2131887637;

    public static int chapter_exercise = 2131887638;

    public static int check_all = 2131887672;

    public static int check_one = 2131887673;

    public static int class_info = 2131887684;

    public static int class_present = 2131887685;

    public static int class_simple = 2131887686;

    public static int clear_cache = 2131887687;

    public static int clear_cache_content = 2131887688;

    public static int click_for_advisory = 2131887690;

    public static int close_exam_mode = 2131887692;

    public static int code_error = 2131887701;

    /**
     * The ten fields from confirm through confirmation_submit_exam take the consecutive values
     * 2131887736 to 2131887745.
     */
    public static int confirm = 2131887736;

    public static int confirm_exit = 2131887737;

    public static int confirm_pwd = 2131887738;

    public static int confirm_pwd_and_revise_pwd_different = 2131887739;

    public static int confirm_remove = 2131887740;

    public static int confirm_revise = 2131887741;

    public static int confirm_romove_selection = 2131887742;

    public static int confirm_to_leave = 2131887743;

    public static int confirm_to_leave_payment_order = 2131887744;

    public static int confirmation_submit_exam = 2131887745;

    public static int connection_failed = 2131887749;

    public static int continue_do_question = 2131887752;

    public static int continue_download = 2131887753;

    public static int continue_exam = 2131887754;

    /**
     * continue_exam, continue_exam1 and continue_exam2 hold 2131887754, 2131887755 and 2131887756,
     * so the numeric suffix follows the value order.
     */
    public static int continue_exam1 = 2131887755;

    public static int continue_exam2 = 2131887756;

    public static int continue_learning = 2131887757;

    public static int continue_to_pay = 2131887760;

    public static int correct = 2131887768;

    public static int coupon_empty_content = 2131887770;

    public static int coupon_go_use = 2131887771;

    public static int coupon_range = 2131887772;

    public static int coupon_valid_time = 2131887773;

    public static int course = 2131887774;

    public static int course_catalog = 2131887775;

    public static int course_file = 2131887776;

    public static int course_ppt = 2131887777;

    public static int cropping_error = 2131887780;

    public static int current_ppt = 2131887787;

    public static int current_topic = 2131887788;

    public static int destroy_account = 2131887832;

    public static int destroy_account_company = 2131887833;

    public static int destroy_account_desc = 2131887834;

    public static int do_question_after_signin = 2131887867;

    public static int download_hint = 2131887871;

    public static int download_manage = 2131887872;

    public static int download_no_network = 2131887873;

    /**
     * The emotion_ fields repeat the brow_ pattern: each _cn name is followed by its _cn_text
     * partner one higher. Their 36 fields fill 2131887916 through 2131887951 with no gap.
     */
    public static int emotion_bz_cn = 2131887916;

    public static int emotion_bz_cn_text = 2131887917;

    public static int emotion_fd_cn = 2131887918;

    public static int emotion_fd_cn_text = 2131887919;

    public static int emotion_gg_cn = 2131887920;

    public static int emotion_gg_cn_text = 2131887921;

    public static int emotion_gz_cn = 2131887922;

    public static int emotion_gz_cn_text = 2131887923;

    public static int emotion_hx_cn = 2131887924;

    public static int emotion_hx_cn_text = 2131887925;

    public static int emotion_jk_cn = 2131887926;

    public static int emotion_jk_cn_text = 2131887927;

    public static int emotion_jy_cn = 2131887928;

    public static int emotion_jy_cn_text = 2131887929;

    public static int emotion_kb_cn = 2131887930;

    public static int emotion_kb_cn_text = 2131887931;

    public static int emotion_kl_cn = 2131887932;

    public static int emotion_kl_cn_text = 2131887933;

    public static int emotion_ll_cn = 2131887934;

    public static int emotion_ll_cn_text = 2131887935;

    public static int emotion_qd_cn = 2131887936;

    public static int emotion_qd_cn_text = 2131887937;

    public static int emotion_qh_cn = 2131887938;

    public static int emotion_qh_cn_text = 2131887939;

    public static int emotion_qq_cn = 2131887940;

    public static int emotion_qq_cn_text = 2131887941;

    public static int emotion_rb_cn = 2131887942;

    public static int emotion_rb_cn_text = 2131887943;

    public static int emotion_se_cn = 2131887944;

    public static int emotion_se_cn_text = 2131887945;

    public static int emotion_tx_cn = 2131887946;

    public static int emotion_tx_cn_text = 2131887947;

    public static int emotion_xu_cn = 2131887948;

    public static int emotion_xu_cn_text = 2131887949;

    public static int emotion_yun_cn = 2131887950;

    public static int emotion_yun_cn_text = 2131887951;

    public static int error = 2131887960;

    public static int exam_catalog = 2131887969;

    public static int exam_mode = 2131887970;

    public static int exam_score = 2131887971;

    public static int exam_time = 2131887972;

    public static int exam_time_over_is_submit = 2131887973;

    public static int exam_tips = 2131887974;

    public static int exam_topic = 2131887975;

    public static int exercise = 2131887976;

    public static int expired = 2131888031;

    public static int failed_download = 2131888038;

    public static int failed_get_class_info = 2131888039;

    public static int favorites = 2131888040;

    public static int favorites_already_remove = 2131888041;

    public static int favorites_success = 2131888042;

    public static int file_storage_permission = 2131888434;

    public static int file_storage_permission_desc = 2131888435;

    public static int freecourse_share_wxmini = 2131888468;

    /**
     * Declaration order follows the values rather than the names. This field holds 2131888469,
     * between the 2131888468 above it and the 2131888470 below it.
     */
    public static int ellaria_share_wxmini = 2131888469;

    public static int fri = 2131888470;

    public static int get_code = 2131888492;

    public static int get_exam_error = 2131888493;

    public static int gift_class = 2131888500;

    public static int go_ahead = 2131888510;

    public static int go_buy = 2131888511;

    public static int go_learn = 2131888512;

    public static int go_to_set = 2131888513;

    public static int goon = 2131888515;

    public static int goon_play = 2131888516;

    public static int has_been_opened = 2131888554;

    public static int have_typos = 2131888558;

    public static int history_learn = 2131888571;

    public static int home_free_course = 2131888607;

    public static int home_go_topic = 2131888608;

    public static int home_hot_class = 2131888609;

    public static int home_live_course = 2131888610;

    public static int home_meditation = 2131888611;

    public static int i_want_to_correct = 2131888636;

    public static int improved_myself = 2131888662;

    public static int incomplete_title = 2131888666;

    public static int join_buy = 2131888726;

    public static int join_classroom = 2131888727;

    public static int join_download = 2131888728;

    public static int join_download_please_go_download_management_to_view = 2131888729;

    public static int join_exam = 2131888730;

    public static int last_exam = 2131888800;

    public static int learn_history = 2131888805;

    public static int learn_people_num = 2131888806;

    public static int lesson_no_ppt = 2131888809;

    public static int lesson_num = 2131888810;

    public static int live = 2131888840;

    public static int live_course = 2131888883;

    public static int live_date = 2131888884;

    public static int live_task_unsupport = 2131889041;

    public static int live_timetable = 2131889050;

    public static int livecourse_share_wxmini = 2131889056;

    public static int living = 2131889057;

    public static int load_course_error = 2131889067;

    public static int login_first_tips = 2131889073;

    public static int look_course_file = 2131889074;

    public static int look_playback = 2131889076;

    /**
     * The seven main_nav_ fields take the consecutive values 2131889117 to 2131889123.
     */
    public static int main_nav_circle = 2131889117;

    public static int main_nav_consultation = 2131889118;

    public static int main_nav_find = 2131889119;

    public static int main_nav_home = 2131889120;

    public static int main_nav_learn = 2131889121;

    public static int main_nav_message = 2131889122;

    public static int main_nav_mine = 2131889123;

    public static int many_check = 2131889127;

    public static int memory_play_audio_last_time = 2131889155;

    public static int memory_play_video_last_time = 2131889156;

    public static int mic_permission = 2131889161;

    public static int mic_permission_desc = 2131889162;

    public static int mine_feedback = 2131889165;

    public static int mobile_format_error = 2131889174;

    /**
     * The seven weekday fields mon, tue, wed, thu, fri, sat and sun sit apart in name order and
     * are not grouped, so their values are far from consecutive. For example, mon is 2131889182
     * and tue is 2131890162.
     */
    public static int mon = 2131889182;

    public static int more = 2131889183;

    public static int msg_livecourse = 2131889191;

    public static int msg_push = 2131889192;

    public static int must_finish_can_view_analysis = 2131889253;

    public static int my_class = 2131889260;

    public static int my_collection = 2131889264;

    public static int my_collection_detail = 2131889265;

    public static int my_coupon = 2131889266;

    public static int my_down = 2131889268;

    public static int my_error = 2131889269;

    public static int my_error_detail = 2131889270;

    public static int my_learn = 2131889273;

    public static int my_money = 2131889276;

    public static int my_order = 2131889277;

    public static int news = 2131889292;

    public static int news_detail = 2131889293;

    public static int no_audio = 2131889306;

    public static int no_live_replay = 2131889312;

    public static int no_video = 2131889316;

    public static int notice = 2131889318;

    public static int notice_exam = 2131889319;

    public static int now_experience = 2131889320;

    public static int now_reserve = 2131889321;

    public static int now_study = 2131889322;

    public static int now_update = 2131889323;

    public static int offline_set = 2131889348;

    public static int old_and_new_pwd_can_not_same = 2131889357;

    public static int old_pwd = 2131889358;

    /**
     * The eleven one_key_ fields fill 2131889362 through 2131889372 with no gap.
     */
    public static int one_key_login = 2131889362;

    public static int one_key_login_type_other = 2131889363;

    public static int one_key_protocol_and = 2131889364;

    /**
     * Each protocol name here is followed by a matching _url field one higher, for example
     * 2131889365 and 2131889366, and the same holds for the ct and cu pairs.
     */
    public static int one_key_protocol_cm = 2131889365;

    public static int one_key_protocol_cm_url = 2131889366;

    public static int one_key_protocol_ct = 2131889367;

    public static int one_key_protocol_ct_url = 2131889368;

    public static int one_key_protocol_cu = 2131889369;

    public static int one_key_protocol_cu_url = 2131889370;

    public static int one_key_protocol_prefix = 2131889371;

    public static int one_key_protocol_user = 2131889372;

    public static int online_kefu = 2131889374;

    public static int open_exam_mode = 2131889380;

    public static int open_notice = 2131889385;

    public static int order_num = 2131889395;

    public static int other_error = 2131889410;

    public static int pause_download = 2131889438;

    public static int people_already_learn = 2131889448;

    public static int people_already_reserve = 2131889449;

    public static int people_class_now = 2131889450;

    public static int permission_no_ask = 2131889454;

    public static int permission_set = 2131889456;

    public static int picture_generation = 2131889474;

    public static int play_with_4g_info = 2131889480;

    public static int play_with_4g_info_course = 2131889481;

    public static int playback = 2131889482;

    public static int please_again_input_new_pwd = 2131889483;

    public static int please_agree_protocol = 2131889484;

    /**
     * Among the please_ fields, 2131889493 and 2131889498 belong to no field. The run goes
     * 2131889489 to 2131889492, then 2131889494 to 2131889497, then 2131889499 and 2131889500.
     */
    public static int please_entry_we_will_correct = 2131889489;

    public static int please_input_code = 2131889490;

    public static int please_input_mobile = 2131889491;

    public static int please_input_more_6_new_pwd = 2131889492;

    public static int please_input_new_pwd = 2131889494;

    public static int please_input_nickname = 2131889495;

    public static int please_input_old_signin_pwd = 2131889496;

    public static int please_input_pwd = 2131889497;

    public static int please_select_question_description = 2131889499;

    public static int please_select_topic_ = 2131889500;

    public static int price = 2131889513;

    public static int prompt = 2131889518;

    public static int push_shock = 2131889532;

    public static int push_sound = 2131889533;

    public static int question_bank = 2131889582;

    public static int question_card = 2131889583;

    public static int question_description = 2131889584;

    public static int question_isdelete = 2131889585;

    public static int real_exercise = 2131889624;

    public static int receive_new_msg_notification = 2131889625;

    public static int recover_pwd = 2131889632;

    public static int remove = 2131889646;

    public static int remove_success = 2131889648;

    public static int required_permission = 2131889653;

    public static int reserve = 2131889656;

    public static int reserve_fail = 2131889657;

    public static int reserve_success = 2131889658;

    public static int revise_pwd = 2131889662;

    public static int sat = 2131889702;

    public static int select_sort = 2131889745;

    public static int self_scoring = 2131889746;

    public static int send_code_success = 2131889751;

    public static int set = 2131889859;

    public static int share_cancel = 2131889871;

    public static int share_context_1 = 2131889872;

    public static int share_context_2 = 2131889873;

    public static int share_error = 2131889874;

    public static int share_title_1 = 2131889875;

    public static int show_document = 2131889880;

    /**
     * sign_out through signin_success take eleven consecutive values, 2131889882 to 2131889892.
     */
    public static int sign_out = 2131889882;

    public static int sign_out_success = 2131889883;

    public static int signin = 2131889884;

    public static int signin_by_code = 2131889885;

    public static int signin_by_pwd = 2131889886;

    public static int signin_description = 2131889887;

    public static int signin_now = 2131889888;

    public static int signin_or_signup = 2131889889;

    public static int signin_protocol_1 = 2131889890;

    public static int signin_protocol_2 = 2131889891;

    public static int signin_success = 2131889892;

    public static int sort = 2131889911;

    public static int special_service = 2131889915;

    public static int start_download = 2131889938;

    public static int start_exam = 2131889939;

    public static int start_exam1 = 2131889940;

    public static int start_exam_home = 2131889941;

    public static int start_learning = 2131889943;

    public static int start_play = 2131889944;

    public static int state_finish = 2131889946;

    public static int submit_error = 2131889991;

    /**
     * submit_exam and submit_exam_2 hold 2131889992 and 2131889993, and the other submit_ fields
     * fill 2131889991 through 2131889995 around them.
     */
    public static int submit_exam = 2131889992;

    public static int submit_exam_2 = 2131889993;

    public static int submit_exam_error = 2131889994;

    public static int submit_success = 2131889995;

    public static int sun = 2131889998;

    public static int synchronization_info_after_signin = 2131890012;

    public static int take_photo_error = 2131890021;

    public static int task_not_support = 2131890026;

    public static int test_again = 2131890038;

    public static int test_friends = 2131890041;

    public static int test_report = 2131890042;

    public static int this_score = 2131890050;

    public static int thu = 2131890051;

    public static int today_live = 2131890084;

    public static int token_lose_notice = 2131890087;

    public static int topic_right_percent = 2131890088;

    public static int topic_total_num = 2131890089;

    public static int total_time = 2131890092;

    public static int tue = 2131890162;

    public static int unanswered = 2131890196;

    public static int unfinished = 2131890210;

    public static int unused = 2131890212;

    public static int update_pwd_success = 2131890218;

    public static int update_success = 2131890219;

    public static int use_prompt = 2131890249;

    public static int used = 2131890250;

    public static int user_avatar = 2131890254;

    public static int user_info = 2131890255;

    public static int user_nickname = 2131890256;

    public static int usertime_tip = 2131890257;

    public static int video_course = 2131890284;

    public static int view_analysis = 2131890286;

    public static int view_report = 2131890288;

    public static int wait_download = 2131890323;

    public static int wed = 2131890330;

    /**
     * This is the highest value, 2131890444. A field appended below it that keeps the ascending
     * order would need a larger value, and every value here stays positive and under
     * Integer.MAX_VALUE, 2147483647.
     */
    public static int you_have_unfinished_determine_submit = 2131890444;
}
