package com.ralronex.wujiaxinli.module.homemessage.interfaces;

/**
 * Element type codes for instant messages; the values are fixed integers and must not be
 * renumbered.
 */
public interface ImMsgElementType {
    static final int NONE = 0;    //无效
    static final int TEXT = 1;    //普通消息
    static final int CUSTOM = 2;    //自定义消息
    static final int IMAGE = 3;    //图片消息
    static final int SOUND = 4;    //声音消息
    static final int VIDEO = 5;    //视屏消息
    static final int FILE = 6;    //文件消息
    static final int LOCATION = 7;    //地理位置消息
    static final int FACE = 8;    //表情消息
    static final int GROUPTIPS = 9;    //群提醒消息
    static final int MERGER = 10;   //聊天记录消息
}
