package com.ralronex.wujiaxinli.module.listener.intefa;

/**
 * Consulting action codes, with 0 meaning no action is selected.
 */
public interface ConsultingStatus {
    //立即交谈
    int SPEAK_IMMEDIATELY = 1;
    //督导立即通话
    int SUPERVISION_IMMEDIATELY = 2;
    //续约交谈时间
    int SPEAK_CONTINUE = 3;
    //续约督导时间
    int SUPERVISION_CONTINUE = 4;
    //回拨
    int CALL_BACK = 5;
    //督导回拨
    int SUPERVISION_CALL_BACK = 6;
    //无选中状态
    int NONE = 0;
}
