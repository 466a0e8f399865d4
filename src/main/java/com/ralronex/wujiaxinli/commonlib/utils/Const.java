/*
 * Holds shared constants: extra keys, preference keys, request codes, numeric type codes,
 * notification channel ids and names, page addresses and String.format templates for web and
 * mini-program pages. None of it runs logic; other classes read the values. Each template must be
 * filled with String.format using exactly as many arguments, in order, as it has placeholders.
 * Many preference keys are non-final statics. Unlike the final fields, they are not compile-time
 * constants, so they can't serve as switch case labels or annotation values.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

public class Const {

    /**
     * Status strings for a live lesson's replay; matching is by exact string, so spelling and case
     * must agree with the values they are compared against.
     */
    public static class LiveTaskReplayStatus {
        // 本地无直播课程回放
        public static final String UNGENERATED = "ungenerated";
        // 视频已生成
        public static final String VIDEO_GENERATED = "videoGenerated";
        // 已生成
        public static final String GENERATED = "generated";
    }

    /**
     * One lowercase identifier string per live provider; code that branches on the provider must
     * compare against these exact values.
     */
    public static class LiveProvider {
        public static final String ESLIVE = "eslive";
        public static final String APOLLO = "apollo";
        public static final String TALKFUN = "talkfun";
        public static final String BAIJIAYUN = "baijiayun";
        public static final String LONGINUS = "longinus";
        public static final String GENSEE = "gensee";
    }
    /**
     * Name of the app's local database.
     */
    public static final String DB_NAME = "weldemex";

    //activity 的字符串类型的标识key
    public static final String ID = "id";
    /**
     * ACTIONBAR_TITLE further down holds the same value as TITLE, so the two resolve to the same
     * key wherever they are used.
     */
    public static final String TITLE = "title";
    public static final String DATA = "data";
    public static final String DATA_EXT = "data_ext";
    //视频URL播放类型
    public static final int VIDEO_SD = 1;
    /**
     * The three playback quality codes run from 1 to 3 in rising order, so qualities can be
     * compared numerically.
     */
    public static final int VIDEO_HD = 2;
    public static final int VIDEO_SHD = 3;

//    存储权限申请
    public static final int RC_STORAGE = 1;
//  相机权限申请
    public static final int RC_CAMERA = 2;

    //  保存默认弹窗的channel id
    public static final String CHANNEL_DEF_ID = "cuour_channel_1";
    /**
     * Each notification channel is an id plus a display name; the two ids differ, so download
     * notifications are kept apart from general messages.
     */
    public static final String CHANNEL_DEF_NAME = "消息通知";
    //  专为下载提供的通知渠道
    public static final String CHANNEL_DOWNLOAD_ID = "cuour_channel_2";
    public static final String CHANNEL_DOWNLOAD_NAME = "下载通知";

    // 开启上报调查问卷地址
    public static final String SURVEY_URL = "https://www.wjx.cn/jq/42663801.aspx";
    public static final String SURVEY_URL1 = "http://dev.app.example/classroom/929/agreement";
    /**
     * Preference keys for the survey time and show flags, the home agreement flag and the
     * name-update time; each key string must stay unchanged, or values saved under the old string
     * are no longer found.
     */
    public static final String SURVEY_TIME = "survey_time";
    public static final String SURVEY_ISSHOW = "survey_is_show";
    public static final String AGREEMENT_HOME_ISSHOW = "agreement_home_is_show";
    public static final String UPDATE_NAME_TIME = "update_name_time";



    // 协议
    // 用户协议
    public static final String USER_PROTOCOL = "https://h5.app.example/user-agreement/index.html";
    // 监督员协议
    public static final String SUPERVISOR_PROTOCOL = "https://h5.app.example/teacher-agreement/index.html";
    // 隐私协议
    public static final String PRIVACY_PROTOCOL = "https://h5.app.example/conceal/index.html";
    // 倾听者协议
    public static final String LISTENER_PROTOCOL = "https://h5.app.example/listener-agreement/index.html";
    // 听者协议
    public static final String TALKER_PROTOCOL = "https://h5.app.example/talker-agreement/index.html";


    //id
    public static final String CLASSROOMID = "classroomId";
    public static final String CLASSROOM_COVER = "classroom_cover";
    public static final String COURSE_ID = "course_id";
    public static final String LESSON_ID = "lesson_id";
    /**
     * Contains no format placeholder, so unlike the templates below it needs no String.format
     * call.
     */
    public static final String LESSON_INTRODUCATION = "/lesson/id/synopsis?platform=mobile";
    public static final String MEDIA_ID = "mediaId";
    public static final String LENGTH = "length";
    public static final String TESTPAPER_RESULT_ID = "testpaperResultId";
    public static final String TESTPAPER_DO_TYPE = "do_type";
    public static final String HISTORY_SEARCH_TAG = "history_search_tag";
    public static final String DATA_EXT1 = "data_ext1";
    public static final String IM_ID = "im_id";
    public static final String URL = "url";
    public static final String CODE_PAGE = "packageA/pages/login/consultAuthorization";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static String SP_SPLASH = "splash";
    public static String SP_SPLASH_SHOWN = "sp_splash_shown";
    public static String SP_SUBJECT_CHOOSE_SHOWN = "sp_subject_choose_shown";
    public static String SP_PROTOCOL_SHOW = "sp_protocol_show";
    public static String SP_SPLASH_SORT= "splash_sort_bg";
    public static String SP_SPLASH_NEWS= "splash_sort_news";
    public static String SP_SPLASH_CLASSROOM= "splash_classroom";
    public static String SP_SPLASH_CLASSROOM_ROUNDS= "splash_classroom_rounds";
    /**
     * SP_USER_GUIDE just below contains %d, so it must be formatted with an integer to give one
     * key per value, e.g. String.format(SP_USER_GUIDE, 3) gives sp_user_guide_3; a non-integer
     * argument throws IllegalFormatConversionException.
     */
    public static String SP_POINT_VIDEO_GUIDE = "sp_point_video_guide";
//    用户导航引导
    public static String SP_USER_GUIDE = "sp_user_guide_%d";
    public static String SP_APP_ENV_CONFIG = "sp_app_env_config";
    public static String SP_HOME_REQUEST_FLOAT_WINDOW_PERMISSION = "sp_home_request_float_window_permission";
    public static String SP_HOME_REQUEST_PUSH_PERMISSION = "sp_home_request_push_permission";
    public static String SP_IS_DEV_MODE = "sp_is_dev_mode";
    public static String SP_TEST_FLAG_STATUES = "sp_test_flag_statues";
    public static String SP_LAST_INPUT_TEST_FLAG_PWD_SUCCESS_TIME = "sp_last_input_test_flag_pwd_success_time";
    public static final String DEV_FLAG_PWD = "YOUR_DEV_FLAG_PWD";
    public static String SP_RENBAO_CLASSROOM = "sp_renbao_classroom";
    //广告位参数
    public static String SP_AD_IMG_URL = "adImgUrl";
    public static String SP_AD_IMG_FILE = "adImgFile";
    public static String SP_ADVISORY_NEW_IMG = "advisory_new_img";
    public static String SP_ADVISORY_NEW_TEXT = "advisory_new_text";
    public static String SP_ADVISORY_OPEN_IMG = "advisory_open_img";
    public static String SP_ADVISORY_OPEN_TEXT = "advisory_open_text";
    public static String SP_ADVISORY_FREE_IMG = "advisory_free_img";
    public static String SP_ADVISORY_FREE_TEXT = "advisory_free_text";

    /**
     * The templates below are page paths with query parameters filled by %s in order, e.g.
     * MBA_PRE_STUDY_DETAIL takes two arguments, the classroom id then the token. String.format
     * inserts the values as they are, with no URL encoding.
     */
    public static final String MBA_PRE_STUDY_DETAIL = "goschoolTest.html?classroomId=%s&token=%s";
    public static final String MBA_PRE_STUDY_REPORT_DETAIL = "testReport.html?type=%s&page=%s&classroomId=%s&token=%s";
    public static final String MBA_PRE_STUDY_PLAN_DETAIL = "getPlan.html?classroomId=%s&token=%s";
    public static final String MBA_PRE_STUDY_ABILITY_DETAIL = "abilityRead.html?classroomId=%s&token=%s";
    public static final String WORD_H5_BOOK_DETAIL = "wordDetails.html?words_book_id=%s&word_id=%s&do_type=%s&token=%s";
    /**
     * Same page as WORD_H5_BOOK_DETAIL plus a notDone parameter, so it takes five arguments
     * instead of four.
     */
    public static final String WORD_H5_BOOK_NO_LEARN_DETAIL = "wordDetails.html?words_book_id=%s&word_id=%s&do_type=%s&notDone=%s&token=%s";
    public static final String WORD_H5_LEARN_REPORT = "dateReport.html?words_book_id=%s&chapter_id=%s&token=%s";
    public static final String WORD_CHAPTER_H5_VIEW = "chapterLearning.html?words_book_id=%s&chapter_id=%s&do_type=%s&token=%s";
    public static final String WORD_DAY_H5_RELOAD_VIEW = "otherLearning.html?words_book_id=%s&do_type=%s&token=%s&additional=%s";
    public static final String WORD_DAY_H5_NEW_VIEW = "wordLearning.html?words_book_id=%s&do_type=%s&token=%s&additional=%s";
    public static final String WORD_DAY_H5_VAGUE_VIEW = "vagueLearning.html?words_book_id=%s&do_type=%s&token=%s";

    public static final String WORD_REVIEW_CHAPTER_WORD_H5_VIEW = "reiviewLearning.html?words_book_id=%s&chapter_id=%s&word_type=%s&do_type=%s&token=%s";
    /**
     * Same page as the chapter review template with start_time and end_time added, giving seven
     * arguments with the token last.
     */
    public static final String WORD_REVIEW_WORD_H5_VIEW = "reiviewLearning.html?words_book_id=%s&chapter_id=%s&word_type=%s&do_type=%s&start_time=%s&end_time=%s&token=%s";

    public static final String STUDY_REPORT = "studyBriefing.html?uid=%s&token=%s&cid=%s";
    /**
     * Only a query string with no page path; it takes five arguments: classroom id, watched
     * length, last play position, lesson id and type.
     */
    public static final String PLAY_REPORT = "classroomId=%s&clientWatchLength=%s&lastPlayPostion=%s&lessonId=%s&type=%s";

    public static final String ACTIONBAR_TITLE = "title";
    public static final String IS_SCROLL = "is_scroll";
    /** 题霸小程序 */
    public static final String WEB_PAGE_MAIN_URL = "https://miniapp.example/";

    /**
     * Both live course templates take course, lesson and category ids in that order and differ
     * only in the page they open.
     */
    public static final String PAGE_LIVECOURSE_1 = "pages/detail/appointment?courseId=%s&lessonId=%s&categoryId=%s&scene=1001";
    public static final String PAGE_LIVECOURSE_2 = "pages/detail/play?courseId=%s&lessonId=%s&categoryId=%s&scene=1001";
    //分享H5  课程，话题
    public static final String PAGE_FREECOURSE = "pages/detail/free-course?courseId=%s&taskId=%s&categoryId=%s&scene=1001&title=%s";
    public static final String PAGE_ELLARIA = "pages/examDetail/index?questionId=%s&categoryId=%s&scene=1001";

    public static final String SHOW_TITLE = "show_title";

    public static final String COVER = "cover";
    public static final String STATUS = "status";

    public static String SP_GUIDE_EXAM = "guide_exam";
    public static String SP_GUIDE_EXAM_LIST = "guide_exam_list";
    public static String SP_TIP_EXAM = "tip_exam";
    public static String SP_EXAM_BARDGE = "sp_exam_bardge";
    public static String SP_EXAM_DIALOG = "sp_exam_dialog";

    public static final String CACHE_KEY_TYPE = "m3u8_key";
    public static final int CACHE_PROT = 8800;

    public static String VIDEO_GUIDE = "video_guide";
    public static String VIDEO_GESTURE_GUIDE = "video_gesture_guide";
    public static String VIDEO_GESTURE_GUIDE_ONE = "video_gesture_guide_one";
    public static String SP_GENSEE_DOWNLOAD_ALL = "gensee_download_all";
    public static String SP_VIDEO_DOWNLOAD_ALL = "video_download_all";

    public static String SP_FEEDBACK_PHONE_NUMBER = "sp_feedback_phone_number";

    public static String SP_SUBJECT_CHOOSE_ID = "sp_subject_choose_id";

    public static String SP_PUSH = "push";
    public static String SP_PUSH_SOUND = "push_sound";
    public static String SP_PUSH_SHOCK = "push_shock";
    public static String SP_SORT_PARENT_ID = "sort_parent_id";
    public static String SP_SORT_PARENT_NAME = "sort_parent_name";
    public static String SP_SORT_ID = "sort_id";
    public static String SP_SORT_NAME = "sort_name";
    public static String SP_SORT_LIVE_SHARE = "sort_live_share";
    public static String SP_OFFLINE_TYPE = "offline_type";

    public static String SP_WORD_ONCLICK = "sp_word_onclick";
    public static String SP_WORD_BOOK_SHOW = "sp_word_book_show";
    public static String SP_REVIEW_WORD_SHOW = "sp_review_word_show";
    public static String SP_WORD_BOOK_CHAPTER_SHOW = "sp_word_book_chapter_show";
    public static String SP_WORD_BOOK_CB_CHAT = "sp_word_book_cb_chat";
    public static String SP_WORD_BOOK_CB_CHAT_DAY = "sp_word_book_cb_chat_day";
    public static String SP_WORD_BOOK_HOME_FRIDAY_SHOW = "sp_word_book_friday_show";
    /**
     * The key value is isFullScreen, without the sp_ prefix the nearby keys use, so lookups must
     * go through this constant rather than the naming pattern.
     */
    public static String SP_VIDEO_FULLSCREEN = "isFullScreen";

//    小程序h5跳转
    public static String H5_HOTCLASS_PAY = "/classroom/%d/buy/h5?device=andriod&token=%s";
    /**
     * As in the pay path above, the first placeholder is %d and needs an integer id, and the
     * second is a string token; passing the id as a String throws
     * IllegalFormatConversionException.
     */
    public static String H5_HOTCLASS_ORDER_PAY = "/pay/%d/center/h5?device=andriod&token=%s";
//    一键呼博
    public static String H5_EASY_CHAT = "/easy/chat/h5?parentCategoryId=%s&identify=%s";
    // 课程设置
    public static String H5_CLASSROOM_AGREEMENT = "/agreement.html?token=%s";



    /**
     * Same value as DateTimeUtil.TIME, which is a separate field; DateTimeUtil.dateCompare reads
     * its own copy, so changing only this one does not affect it.
     */
    public static final String TIME = "1568736000";

    /**
     * 版本类型
     */
    public static final int HEIGHT_VERSIO = 1;
    /**
     * The levels are ordered HEIGHT_VERSIO 1, NORMAL_VERSIO 0, LOW_VERSIO -1, so ordinary integer
     * comparisons rank them.
     */
    public static final int NORMAL_VERSIO = 0;
    public static final int LOW_VERSIO = 0 - 1;

    /**
     * RecycleView 数据类型
     */
    public static final int ITEM_TITLE = 1;
    /**
     * List item view types; they must stay distinct so title rows and child rows can be told
     * apart.
     */
    public static final int ITEM_CHILD = 2;

    /**
     * activity 请求码
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 100;
    /**
     * The two activity request codes differ, so a result handler can tell a camera result from a
     * gallery pick.
     */
    public static final int REQUEST_CODE_TAKE_FROM_GALLERY = 101;


}
