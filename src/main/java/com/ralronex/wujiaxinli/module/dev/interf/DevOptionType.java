/*
 * Defines the string keys that identify entries in a developer option list; DevViewModel pairs
 * each key with a display label when it builds that list. The class holds only constants and has
 * no behaviour. Each value is its constant name in lowercase, so the keys stay distinct as long as
 * the names do.
 */
package com.ralronex.wujiaxinli.module.dev.interf;

/**
 * Name prefixes group the keys by what they target, such as PAGE_ and OPEN_ for screens, DIALOG_
 * for dialogs, VIEW_ for views and SEND_ for sending a message; here they are only part of the
 * string and no logic reads them.
 */
public class DevOptionType {
    public static final String PAGE_MEDITATION_DETAIL = "page_meditation_detail";
    public static final String OPEN_HOME_MAIN_V2 = "open_home_main_v2";
    public static final String PAGE_SUBJECT_CHOOSE = "page_subject_choose";
    public static final String PAGE_MEDITATION_INDEX = "page_meditation_index";
    public static final String PAGE_MAIN_MINE_PAGE = "page_main_mine_page";
    public static final String PAGE_ORDER_SUBMIT = "page_order_submit";
    public static final String DIALOG_COUPON_SELECTION = "dialog_coupon_selection";
    public static final String DIALOG_SERVICE_AGREEMENT = "dialog_service_agreement";
    public static final String OPEN_TEACHER_C2C_CHAT_PAGE = "open_teacher_c2c_chat_page";
    public static final String PAGE_CURRENT_APPLICATION_PERMISSION = "page_current_application_permission";
    public static final String PAGE_PERMISSION_REQUEST = "page_permission_request";
    public static final String OPEN_C2C_CHAT_PAGE = "open_c2c_chat_page";
    public static final String SEND_C2C_MSG = "send_c2c_msg";
    public static final String PAGE_JS_WEB_VIEW = "page_js_web_view";
    public static final String PAGE_GALLERY = "page_gallery";
    public static final String DIALOG_MINE_STATUES_CHANGE = "dialog_mine_statues_change";
    public static final String CREATE_PROFILE_PAGE = "create_profile_page";
    public static final String OPEN_CROP_PAGE = "open_crop_page";
    public static final String DIALOG_PUSH_OPEN = "dialog_push_open";
    public static final String DIALOG_SHARE_TEACHER = "dialog_share_teacher";
    public static final String VIEW_WX_MIX_TEXT_IMG_SHARE = "view_wx_mix_text_img_share";
    public static final String PAGE_VIDEO_DETAIL = "page_video_detail";
    public static final String PAGE_VIDEO_LIST = "page_video_list";
    public static final String VIEW_TOAST_TEST = "view_toast_test";
    /**
     * A new constant does nothing on its own until DevViewModel adds an item that carries it,
     * because that list is written out by hand.
     */
    public static final String PAGE_SWITCH_NETWORK_ENVIRONMENT = "page_switch_network_environment";
}
