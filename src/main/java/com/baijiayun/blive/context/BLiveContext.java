package com.baijiayun.blive.context;

import com.baijiayun.blive.listener.BLiveListener;
import com.baijiayun.blive.network.ApiService;
import com.baijiayun.blive.network.RoomServer;
import com.baijiayun.blive.player.BLiveView;
import com.baijiayun.blive.utils.SDKTaskQueue;

/** What the live room keeps while it is in a room: its params, servers, listener and mixed streams. */
public interface BLiveContext {

    BLiveDef.BLiveParams getLiveParams();

    void setLiveParams(BLiveDef.BLiveParams liveParams);

    RoomServer getRoomServer();

    ApiService getWebServer();

    boolean isJoinWebRTCRoom();

    void setBLiveListener(BLiveListener listener);

    /** The tasks that enter the room, in order. */
    SDKTaskQueue createRoomTaskQueue(SDKTaskQueue.BTaskQueueListener listener);

    void playMixStream(BLiveView view, String mixStreamId, String playUrl, boolean isEnableAudio, boolean isEnableVideo);

    void stopMixStream(String mixStreamUrl, String logTag);

    void startMixTranscode(BLiveDef.MixStreamParams mixStreamParams);

    void stopMixTranscode(String taskId);

    void destroy();
}
