/* Stand-in (TUICalling kit, see TUICalling): the state of the current call. */
package com.tencent.liteav.trtccalling.ui.base;

public class Status {

    public enum CALL_STATUS { NONE, WAITING, ACCEPT }

    public static volatile CALL_STATUS mCallStatus = CALL_STATUS.NONE;

    public static boolean IS_SPEAKER_OR_SUPER_CALLED = false;
}
