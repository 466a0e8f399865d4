/*
 * Stand-in for the live-class provider's replay room (com.baijiayun.playback, part of the player
 * core that is not served; see README). A replay is the recording of a live room: its video is
 * the VOD server's video with the room's id (or the file a download kept), and its chat is the
 * public chat the live room server (livecore.server.LPRoomServer) kept for the room, each message
 * at its place in the replay (seconds after the first). The room follows the bound player: as
 * the position passes messages they are shown, a seek back starts the chat over.
 */
package com.baijiayun.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.utils.LPChatMessageParser;
import com.baijiayun.livecore.server.LPRoomServer;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.playback.bean.models.PBMessageModel;
import com.baijiayun.playback.mocklive.LPLaunchListener;
import com.baijiayun.playback.viewmodel.PBChatVM;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class PBRoom {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final long roomId;
    private final long sessionId;
    private final String localVideoPath;
    private final PBChatVM chatVM = new PBChatVM();
    private final BehaviorSubject<Integer> videoStatus = BehaviorSubject.create();
    private final List<PBMessageModel> messages = new ArrayList<>();
    private IBJYVideoPlayer player;
    private int messageGroup;
    private int lastPosition;
    private boolean quit;

    public PBRoom(Context context, long roomId, long sessionId) {
        this(context, roomId, sessionId, null);
    }

    /** A replay kept on the device: the video is the file at localVideoPath. */
    public PBRoom(Context context, long roomId, long sessionId, String localVideoPath) {
        this.context = context.getApplicationContext();
        this.roomId = roomId;
        this.sessionId = sessionId;
        this.localVideoPath = localVideoPath;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void bindPlayer(IBJYVideoPlayer player) {
        this.player = player;
    }

    /** The chat group of the user; the app shows a group's messages only to its members. */
    public void setMessageGroup(int group) {
        messageGroup = group;
    }

    public int getMessageGroup() {
        return messageGroup;
    }

    public PBChatVM getChatVM() {
        return chatVM;
    }

    /** The player's status (PlayerStatus ordinal) as it changes. */
    public Observable<Integer> getObservableOfVideoStatus() {
        return videoStatus;
    }

    public void enterRoom(LPLaunchListener listener) {
        handler.post(() -> {
            if (quit) {
                return;
            }
            listener.onLaunchSteps(1, 2);
            if (player == null) {
                listener.onLaunchError(new LPError(-1, "no player is bound to the replay room"));
                return;
            }
            loadMessages();
            listener.onLaunchSteps(2, 2);
            player.addOnPlayingTimeChangeListener((position, duration) -> onTime(position));
            player.addOnPlayerStatusChangeListener(status -> videoStatus.onNext(status.ordinal()));
            lastPosition = 0;
            chatVM.notifyDataChange(dueUpTo(0));
            listener.onLaunchSuccess(this);
            if (localVideoPath != null) {
                player.setupLocalVideoWithFilePath(localVideoPath);
            } else {
                player.setupOnlineVideoWithId(roomId, "");
            }
        });
    }

    public void quitRoom() {
        quit = true;
        if (player != null) {
            player.release();
        }
    }

    private void loadMessages() {
        messages.clear();
        long first = -1;
        for (JsonObject o : LPRoomServer.room(roomId).messages()) {
            PBMessageModel m = LPJsonUtils.gson.fromJson(o, PBMessageModel.class);
            if (first < 0) {
                first = m.time;
            }
            m.offset = (int) ((m.time - first) / 1000);
            LPChatMessageParser parser = new LPChatMessageParser();
            parser.parseMessage(m.content);
            if (parser.getType() == LPChatMessageParser.MESSAGE_TYPE_IMG) {
                m.type = LPConstants.MessageType.Image;
                m.url = parser.getUrl();
            }
            messages.add(m);
        }
    }

    private List<PBMessageModel> dueUpTo(int position) {
        List<PBMessageModel> due = new ArrayList<>();
        for (PBMessageModel m : messages) {
            if (m.offset <= position) {
                due.add(m);
            }
        }
        return due;
    }

    private void onTime(int position) {
        if (quit) {
            return;
        }
        if (position < lastPosition) {
            List<PBMessageModel> due = dueUpTo(position);
            if (due.isEmpty()) {
                chatVM.notifyDataChange(due);
            } else {
                chatVM.receive(due);
            }
        } else {
            List<PBMessageModel> due = new ArrayList<>();
            for (PBMessageModel m : messages) {
                if (m.offset > lastPosition && m.offset <= position) {
                    due.add(m);
                }
            }
            if (!due.isEmpty()) {
                chatVM.receive(due);
            }
        }
        lastPosition = position;
    }
}
