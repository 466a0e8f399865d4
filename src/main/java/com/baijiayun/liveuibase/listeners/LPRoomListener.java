package com.baijiayun.liveuibase.listeners;

import android.content.Context;

import com.baijiayun.livebase.context.LPConstants;
import com.tencent.smtt.sdk.WebView;

/** Hooks the host app gives the live room (through CallbackManager). */
public interface LPRoomListener {

    /** How a user leaves after a login conflict or an exit prompt. */
    interface LPRoomExitCallback {
        void exit();

        void cancel();
    }

    /** The same account entered from another end; the listener decides how to leave. */
    interface RoomEnterConflictListener {
        void onConflict(Context context, LPConstants.LPEndType type, LPRoomExitCallback callback);
    }

    /** The user asks to leave the room; the listener decides. */
    interface LPRoomExitListener {
        void onRoomExit(Context context, LPRoomExitCallback callback);
    }

    /** The room's custom web page opened or closed. */
    interface LPRoomCustomPageListener {
        void onOpenCustomPage(WebView webView, String url);

        void onCloseCustomPage(WebView webView, String url);
    }

    /** The room was entered or left. */
    interface LPRoomStateListener {
        void onRoomEntered(long roomId);

        void onRoomQuit(long roomId);
    }
}
