/*
 * Values accepted in the type field of jump2AuthorizationPage requests; interface fields are
 * implicitly public static final constants, so the switch there can use them as case labels.
 */
package com.ralronex.wujiaxinli.module.web.interfaces;

public interface PermissionOpenPageType {
    //type_notification 开启消息权限资源
    String TYPE_NOTIFICATION = "type_notification";
    //type_suspension_window 开启悬浮框权限资源
    String TYPE_SUSPENSION_WINDOW = "type_suspension_window";
    //type_running_background 开启后台运行权限资源
    String TYPE_RUNNING_BACKGROUND = "type_running_background";
    //type_running_auto 开启自动启动权限资源
    String TYPE_RUNNING_AUTO = "type_running_auto";
    //type_bg_start_pop_view 开启后台弹出界面权限资源
    String TYPE_BG_START_POP_VIEW = "type_bg_start_pop_view";
}
