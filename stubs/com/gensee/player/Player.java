package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.common.RTSharedPref;
import com.gensee.common.RoleType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.util.ResourceUtil;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the live-class provider's live-room player. There is no provider server and no
 * media: rooms live in this process, one per domain and room (the 8-digit number, else the live
 * id). join puts the user in the room as an attendee; a public chat message sent by one player
 * reaches every player in the same room, the sender included. No frames are drawn: the video and
 * document views keep their default look.
 */
public class Player {

    public static final int JOIN_OK = 0;
    /** The parameters name no room (domain and number or live id) or no nickname. */
    public static final int JOIN_PARAM_ERROR = 1;
    /** The player is already in a room. */
    public static final int JOIN_ALREADY = 2;

    public static final int LEAVE_NORMAL = 0;

    /** Calls come on the main thread. */
    public interface OnPlayListener {
        void onJoin(int result);

        void onLeave(int reason);

        void onChatWithPublic(ChatMsg msg);
    }

    private static final Map<String, List<Player>> ROOMS = new HashMap<>();
    private static final AtomicLong USER_IDS = new AtomicLong(1000000);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private GSVideoView videoView;
    private GSDocViewGx docView;
    private OnPlayListener listener;
    private String room;
    private String nickName;
    private long userId;

    public void setGSVideoView(GSVideoView videoView) {
        this.videoView = videoView;
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
        this.docView = docView;
    }

    public void join(Context context, InitParam param, OnPlayListener listener) {
        this.listener = listener;
        String key = roomKey(param);
        final int result;
        if (room != null) {
            result = JOIN_ALREADY;
        } else if (key == null || TextUtils.isEmpty(param.getNickName())) {
            result = JOIN_PARAM_ERROR;
        } else {
            room = key;
            nickName = param.getNickName();
            userId = param.getUserId() > 0 ? param.getUserId() : USER_IDS.incrementAndGet();
            synchronized (ROOMS) {
                List<Player> players = ROOMS.get(key);
                if (players == null) {
                    players = new ArrayList<>();
                    ROOMS.put(key, players);
                }
                players.add(this);
            }
            ResourceUtil.getIns().attachCtx(context.getApplicationContext());
            RTSharedPref pref = RTSharedPref.getIns();
            if (pref != null) {
                pref.putInt("KEY_JOIN_STATUS", 1);
            }
            result = JOIN_OK;
        }
        handler.post(() -> listener.onJoin(result));
    }

    /** Sends a public chat message to everyone in the room; false when not in a room. */
    public boolean chatWithPublic(String content, String richText) {
        if (room == null) {
            return false;
        }
        final ChatMsg msg = new ChatMsg(nickName, userId, RoleType.ROLE_ATTENDEE, content, richText);
        List<Player> players;
        synchronized (ROOMS) {
            players = new ArrayList<>(ROOMS.get(room));
        }
        for (final Player p : players) {
            handler.post(() -> {
                if (p.listener != null && p.room != null) {
                    p.listener.onChatWithPublic(msg);
                }
            });
        }
        return true;
    }

    public void leave() {
        if (room == null) {
            return;
        }
        synchronized (ROOMS) {
            List<Player> players = ROOMS.get(room);
            players.remove(this);
            if (players.isEmpty()) {
                ROOMS.remove(room);
            }
        }
        room = null;
        RTSharedPref pref = RTSharedPref.getIns();
        if (pref != null) {
            pref.putInt("KEY_JOIN_STATUS", 0);
        }
        final OnPlayListener l = listener;
        handler.post(() -> l.onLeave(LEAVE_NORMAL));
    }

    public void release() {
        leave();
        listener = null;
        videoView = null;
        docView = null;
    }

    private static String roomKey(InitParam param) {
        if (param == null || TextUtils.isEmpty(param.getDomain())) {
            return null;
        }
        String id = !TextUtils.isEmpty(param.getNumber()) ? param.getNumber() : param.getLiveId();
        return TextUtils.isEmpty(id) ? null : param.getDomain() + "/" + id;
    }
}
