/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.context;

import android.content.Context;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.livecore.server.LPRoomServerClient;
import com.baijiayun.livecore.viewmodels.LPGlobalViewModel;

/** What the room's parts share: the room, the user, the server connection and the web API. */
public class LPSDKContext {
    private final Context context;
    private final LPRoomInfo roomInfo;
    private final LPUserModel currentUser;
    private final String roomToken;
    private final LPRoomServerClient roomServer;
    private final LPWebServer webServer = new LPWebServer();
    private LPGlobalViewModel globalVM;

    public LPSDKContext(Context context, LPRoomInfo roomInfo, LPUserModel currentUser, String roomToken) {
        this.context = context;
        this.roomInfo = roomInfo;
        this.currentUser = currentUser;
        this.roomToken = roomToken;
        this.roomServer = new LPRoomServerClient(roomInfo.roomId, currentUser);
    }

    public Context getContext() {
        return context;
    }

    public LPRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public LPUserModel getCurrentUser() {
        return currentUser;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public LPRoomServerClient getRoomServer() {
        return roomServer;
    }

    public LPWebServer getWebServer() {
        return webServer;
    }

    public synchronized LPGlobalViewModel getGlobalVM() {
        if (globalVM == null) globalVM = new LPGlobalViewModel(this);
        return globalVM;
    }
}
