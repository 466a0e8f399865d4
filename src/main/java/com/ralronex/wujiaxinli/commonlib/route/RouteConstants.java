/*
 * Holds the ARouter path strings for the app's pages, plus the extra keys passed to the search
 * page. RouteSearchInterface and ActivityJumpUtils hand these paths to ARouter build, so each one
 * must match the path its target page registers under.
 */
package com.ralronex.wujiaxinli.commonlib.route;

public interface RouteConstants {


    String START_PAGE = "";
    String GUIDE_PAGE = "/app/splash";//指引页

    //登录页面
    String LOGIN_PAGE = "/ralronex/wujia/login";
    //选择科目页面
    String SUBJECT_CHOOSE_PAGE = "/ralronex/wujia/subjectchoose";
    //首页
    String MAIN_PAGE = "/ralronex/wujia/main";

    //课程检索页
    String SEARCH_PAGE_PATH = "/wujia/search/history";
    /**
     * These are extra keys for SEARCH_PAGE_PATH. RouteSearchInterface puts a boolean under
     * SEARCH_P_SUPERVISOR and an int under SEARCH_P_SELECTED_COLUMN_ID.
     */
    String SEARCH_P_SUPERVISOR = "searchSupervisor";
    String SEARCH_P_SELECTED_COLUMN_ID = "selectedColumnId";

    /**
     * 会话列表页[聊天]
     */
    String CHAT_PAGE = "/wujia/chat";
    /**
     * 我的优惠券列表
     */
    String MY_COUPON = "/wujia/mine/mycoupon";
    /**
     * 我的收藏
     */
    String MY_COLLECTION = "/wujia/mine/mycollection";

    //课程详情
    String MEDITATION_DETAIL_PAGE = "/ralronex/wujia/meditationdetail";
    //冥想音频播放页
    String MEDITATION_AUDIO_PLAY_PAGE = "/ralronex/wujia/meditationaudioplaypage";
    //冥想一级页面
    String MEDITATION_INDEX_PAGE = "/ralronex/wujia/meditationindex";

    //订单提交页
    String ORDER_SUBMIT_PAGE = "/ralronex/wujia/ordersubmit";
    //开发设置
    String DEV_PAGE = "/ralronex/wujia/main/mine/dev";
    //切换网络环境
    String SWITCH_NETWORK_ENVIRONMENT_PAGE = "/ralronex/wujia/main/mine/dev/switchnetwork";

    //视频详情
    String VIDEO_DETAIL_PAGE = "/ralronex/wujia/main/mine/videodetail";

    String WEB_PAGE = "/weldemex/webview";
    /**
     * RouteSearchInterface opens this page with the target address in the string extra url.
     */
    String JS_WEB_PAGE = "/weldemex/jswebview";

    String GALLERY_PAGE = "/wujia/img/gallery";



}
