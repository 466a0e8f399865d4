/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.context.LiveRoomFactory;
import com.baijiayun.livecore.listener.LPRoomStatusListener;

/**
 * Entry of the live-class core: settings and entering a room. The stand-in's rooms live in this
 * process (LPRoomServer). A room needs an id and a sign; entering is answered on the main looper.
 */
public class LiveSDK {
    public static String customEnvironmentPrefix;
    public static boolean skipNetworkCheck;
    private static Context appContext;
    private static LPConstants.LPDeployType deployType = LPConstants.LPDeployType.Product;

    private LiveSDK() {
    }

    /** Whether the room's sound keeps playing while the app is in the background. */
    public static boolean isAudioBackOpen;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        com.tencent.mmkv.MMKV.initialize(appContext);
    }

    public static Context getContext() {
        return appContext;
    }

    public static LPConstants.LPDeployType getDeployType() {
        return deployType;
    }

    public static void setDeployType(LPConstants.LPDeployType type) {
        deployType = type;
    }

    public static LiveRoom enterRoom(Context context, LPSignEnterRoomModel model, LPRoomStatusListener listener) {
        return enterRoom(context, model.roomId, model.user, model.sign, listener);
    }

    public static LiveRoom enterRoom(Context context, long roomId, LPUserModel user, String sign, LPRoomStatusListener listener) {
        LPUserModel me = user == null ? new LPUserModel() : user;
        if (TextUtils.isEmpty(me.userId)) me.userId = TextUtils.isEmpty(me.number) ? String.valueOf(System.nanoTime()) : me.number;
        if (me.type == null) me.type = LPConstants.LPUserType.Student;
        if (me.endType == null) me.endType = LPConstants.LPEndType.Android;
        LiveRoom room = LiveRoomFactory.create(context, roomId, me, sign);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (roomId <= 0 || TextUtils.isEmpty(sign) || TextUtils.isEmpty(me.number)) {
                if (listener != null) {
                    listener.onLaunchError(new LPError(LPError.CODE_ERROR_INVALID_PARAMS, "invalid room id, sign or user number"));
                }
                return;
            }
            LiveRoomFactory.launch(room, listener);
        });
        return room;
    }
}
