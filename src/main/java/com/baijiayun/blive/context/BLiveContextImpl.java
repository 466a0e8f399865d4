/*
 * Runs one live-room session: it holds the room parameters, builds an ordered startup queue
 * (network check, token fetch, room-server login, and for anchors a BRTC room join), and forwards
 * room-server and BRTC events to a single BLiveListener. The constructor subscribes to RoomServer
 * subjects for mix-stream add, update and remove, role switches, transcode start and stop, and
 * stream re-pull. It keeps a task-id map of mix streams, which audience members play through a
 * lazily obtained BLiveRtmpEngine. The token task fills token, agentsList and publicIP, and the
 * room-server task reads them, so queue order matters. setLiveParams must come before
 * createRoomTaskQueue and before any event that reads bLiveParams.
 */
package com.baijiayun.blive.context;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiayun.blive.R;
import com.baijiayun.blive.bean.Agent;
import com.baijiayun.blive.bean.LoginReq;
import com.baijiayun.blive.bean.MixSteamAddressBean;
import com.baijiayun.blive.bean.StreamCDNInfo;
import com.baijiayun.blive.bean.StreamResolution;
import com.baijiayun.blive.bean.User;
import com.baijiayun.blive.listener.BLiveListener;
import com.baijiayun.blive.network.ApiService;
import com.baijiayun.blive.network.ReportManager;
import com.baijiayun.blive.network.RetrofitManager;
import com.baijiayun.blive.network.RoomServer;
import com.baijiayun.blive.player.BLiveRtmpEngine;
import com.baijiayun.blive.player.BLiveView;
import com.baijiayun.blive.utils.BLiveLogger;
import com.baijiayun.blive.utils.SDKTaskQueue;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jaltavia.sdk.BRTC;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BLiveContextImpl implements BLiveContext {
  private static final String BLIVE_LOG_LEVEL = "blive_log_level";
  private static final String REPORT = "report";
  private static final String PLAYER_REPORT = "collection";
  private static final String PUBLIC_IP = "ip";
  private static final String PUBLIC_IP_URL = "ip_url";
  private static final String PUBLIC_IP_ACCURATE = "ip_accurate";
  /**
   * Default report endpoint, used when the token response's services object has no "collection"
   * entry.
   */
  private static final String REPORT_URL = "https://data-collection-test.example/collection/player/reports";
  /**
   * One Gson instance serves both the token request body and the parsing of the agents array.
   */
  private final Gson gson = new Gson();
  private Context context;
  private BLiveRtmpEngine rtmpEngine;
  /**
   * Set from the "bt" field by TaskItemRoomTokenEnter and sent in LoginReq by TaskItemRoomServer;
   * it stays empty until the token task succeeds.
   */
  private String token = "";
  private BLiveDef.BLiveParams bLiveParams;
  private static final String TOKEN_ENV = "bt";
  private static final String AGENTS = "agents";
  private static final String SERVICES = "services";
  private BLiveListener bLiveListener;
  /**
   * Replaced wholesale by the token task. The first entry gives the room-server address, and the
   * whole list is handed over as backups; an empty list makes the room-server task fail with -6.
   */
  private List<Agent> agentsList = new ArrayList<>();
  private static final String APP_ID = "app_id";
  private static final String ROOM_ID = "room_id";
  private static final String USER_ID = "user_id";
  private static final String SIG = "sig";
  private static final String DECODE_THREAD_COUNT = "decode_thread_count";
  /**
   * Created lazily by getRoomServer; the constructor calls it, so it exists from construction
   * until destroy disconnects it.
   */
  private RoomServer bRoomServer;
  private SDKTaskQueue initiateTaskQueue;
  /**
   * Kept outside the task item so that each rerun of TaskItemRoomServer disposes the previous
   * failure subscription before it subscribes again.
   */
  private Disposable subscriptionOfRoomServerFailure;
  /**
   * Set true by BRTC onEnterRoom and false by onExitRoom. A switch to the audience role reads it
   * to decide whether the BRTC room must be exited.
   */
  private boolean isJoinWebRTCRoom = false;

  /**
   * Keyed by mix task id. Add and update events fill it whatever the current role, so a later
   * switch to audience can replay every stored stream to the listener.
   */
  private final Map<String, MixSteamAddressBean> streamMap = new HashMap<>();

  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Read from the "brtc" preferences, default 0, and copied into the static
   * RetrofitManager.deployType.
   */
  private int kDeployType = 0;

  /**
   * Filled only when the token response marks the IP as accurate; otherwise it stays empty in
   * reports.
   */
  private String publicIP = "";
  private ReportManager reportManager = ReportManager.getInstance();

  public BLiveContextImpl(Context context) {
    this.context = context;
    // The deploy type is stored before any subscription or request in this class, so every later
    // getWebServer call is made after RetrofitManager.deployType is set.
    SharedPreferences sp = context.getSharedPreferences("brtc", Context.MODE_PRIVATE);
    kDeployType = sp.getInt("kDeployType", 0);
    RetrofitManager.deployType = kDeployType;

    // Every subscription observes on the main thread and goes into disposables, so destroy can
    // drop them all at once. The map is updated for every role, but the listener hears only when
    // the role is audience. Before an add is announced, the stream's resolution list and timeout
    // are passed to the RTMP engine.
    disposables.add(getRoomServer().getSubjectOfMixAddressAdd()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mixSteamAddressBean -> {
              streamMap.put(mixSteamAddressBean.getTaskId(), mixSteamAddressBean);
              if (bLiveListener != null && bLiveParams.getType() == BLiveDef.BLiveRoleType.BLiveRoleAudience) {
                setHttpDnsInfo(mixSteamAddressBean);
                bLiveListener.onMixStreamAdded(mixSteamAddressBean.getTaskId(), mixSteamAddressBean);
              }
            }));

    // An update overwrites the bean stored under the same task id. Unlike an add, it does not send
    // resolution info to the engine again.
    disposables.add(getRoomServer().getSubjectOfMixAddressUpdate()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mixSteamAddressBean -> {
              streamMap.put(mixSteamAddressBean.getTaskId(), mixSteamAddressBean);
              if (bLiveListener != null && bLiveParams.getType() == BLiveDef.BLiveRoleType.BLiveRoleAudience) {
                bLiveListener.onMixStreamUpdate(mixSteamAddressBean.getTaskId(), mixSteamAddressBean);
              }
            }));

    // The entry is removed whatever the role, so a later switch to audience will not replay a
    // stream that is gone.
    disposables.add(getRoomServer().getSubjectOfMixAddressRemove()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mixSteamAddressBean -> {
              streamMap.remove(mixSteamAddressBean.getTaskId());
              if (bLiveListener != null && bLiveParams.getType() == BLiveDef.BLiveRoleType.BLiveRoleAudience) {
                bLiveListener.onMixStreamRemoved(mixSteamAddressBean.getTaskId());
              }
            }));

    // 切换直播角色
    disposables.add(getRoomServer().getSubjectOfSwitchRole()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(user -> {
              // The stored role is changed first, so the mix-stream handlers above filter by the
              // new role from now on.
              bLiveParams.setType(user.getRoleType());
              if (user.getRoleType() == BLiveDef.BLiveRoleType.BLiveRoleAudience) {
                if (isJoinWebRTCRoom) {
                  // Leaving BRTC happens only if a join had completed. The report that follows
                  // marks success with code 200 and the ReJoined reason, and all three of its
                  // timestamps are the same instant.
                  BRTC.sharedInstance(context).exitRoom();

                  final long exitRtcEnd = System.currentTimeMillis();
                  JsonObject reportExitRtcRoom = new JsonObject();
                  reportExitRtcRoom.addProperty("reason", BLiveDef.BLiveExitReason.ReJoined.name());
                  reportManager.reportRetrofit("sdkAction",
                      "exitRtcRoom",
                      exitRtcEnd,
                      1,
                      exitRtcEnd, exitRtcEnd,
                      "", 200, reportExitRtcRoom, 2);
                }
                if (bLiveListener != null) {
                  bLiveListener.onSwitchRole(user.getRoleType());
                }
                // Each stored stream is replayed as an add, so the new audience member can start
                // playback without waiting for fresh room-server events.
                if (!streamMap.isEmpty()) {
                  for (String key : streamMap.keySet()) {
                    MixSteamAddressBean mixSteamAddressBean = streamMap.get(key);
                    if (mixSteamAddressBean != null) {
                      bLiveListener.onMixStreamAdded(mixSteamAddressBean.getTaskId(), mixSteamAddressBean);
                    }
                  }
                }
              } else {
                // For a non-audience role, each stored stream is first announced as removed, and
                // then the BRTC room is joined. In this branch the listener's onSwitchRole fires
                // from BRTC onEnterRoom, after the join completes.
                if (!streamMap.isEmpty()) {
                  for (String key : streamMap.keySet()) {
                    MixSteamAddressBean mixSteamAddressBean = streamMap.get(key);
                    if (mixSteamAddressBean != null) {
                      bLiveListener.onMixStreamRemoved(mixSteamAddressBean.getTaskId());
                    }
                  }
                }
                loginBRTCRoom(user);
              }
            }));

    // 推流合流回调
    disposables.add(getRoomServer().getSubjectOfStartMixTranscode()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(taskId -> {
              if (bLiveListener != null) {
                bLiveListener.onStartTranscode(taskId);
              }
            }));
    // 推流停止合流回调
    disposables.add(getRoomServer().getSubjectOfStopMixTranscode()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(taskId -> {
              if (bLiveListener != null) {
                bLiveListener.onStopTranscode(taskId);
              }
            }));
    // 合单路流，先停后播
    disposables.add(getRoomServer().getSubjectOfPullStreamAgain()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(toggle -> {
              // Re-pull is a stop followed by a restart: stopOrRestartAvStream is called with true
              // and then false, in that order. Nothing happens until an engine has been created by
              // play or by an add event.
              Log.i("subscribe", "pullStreamAgain");
              if (rtmpEngine != null) {
                rtmpEngine.stopOrRestartAvStream(true, "");
                rtmpEngine.stopOrRestartAvStream(false, "");
              }
            }));
  }

  /**
   * Builds BRTCParams from appId, roomId, userId and sig, installs a new listener on the shared
   * BRTC instance (replacing any earlier one), then enters the room. Unlike TaskItemBRTCRoomServer
   * it feeds no task queue, and its onEnterRoom also reports the role switch.
   */
  private void loginBRTCRoom(final User user) {
    String appId = bLiveParams.getAppId();
    String roomId = bLiveParams.getRoomId();
    String userId = bLiveParams.getUserId();
    String sig = bLiveParams.getSig();
    BRTCDef.BRTCParams params = new BRTCDef.BRTCParams(appId, roomId, userId, sig);
    // The start time is taken before setListener and enterRoom, so joinConsume measures the whole
    // join.
    final long enterRtcStart = System.currentTimeMillis();
    BRTC.sharedInstance(context).setListener(new BRTCListener() {
      @Override
      public void onEnterRoom(long result) {
        final long enterRtcEnd = System.currentTimeMillis();
        BLiveLogger.d("onEnterRoom");

        // The flag is set before the listener is told, so a listener that calls isJoinWebRTCRoom
        // sees true.
        isJoinWebRTCRoom = true;
        if (bLiveListener != null) {
          bLiveListener.onSwitchRole(user.getRoleType());
        }
        if (bLiveListener != null) {
          bLiveListener.onEnterRoom(result);
        }

        JsonObject reportConsume = new JsonObject();
        // Join time in milliseconds: for a start of 1000 and an end of 1350, joinConsume is 350.
        reportConsume.addProperty("joinConsume", enterRtcEnd - enterRtcStart);
        reportManager.reportRetrofit("sdkAction",
            "enterRtcRoom",
            enterRtcStart,
            1,
            enterRtcStart, enterRtcEnd,
            "", 200, reportConsume, 2);
      }

      @Override
      public void onExitRoom(int reason) {
        BLiveLogger.d("onExitRoom");
        // After the flag is cleared, the listener first gets error -70 through onBLiveError and
        // then onExitRoom with BRTC's reason.
        isJoinWebRTCRoom = false;
        BLiveError error = BLiveError.getNewError(-70);
        onBLiveError(error);
        if (bLiveListener != null) {
          bLiveListener.onExitRoom(reason);
        }
      }

      @Override
      public void onSwitchRole(int errCode, String errMsg) {
        if (bLiveListener != null) {
          bLiveListener.onSwitchRole(errCode, errMsg);
        }
      }

      @Override
      public void onError(int errCode, String errMsg, Bundle extraInfo) {
        if (bLiveListener != null) {
          // The exitRtcRoom failure report is sent only when a listener is set, and it carries
          // BRTC's own code and message.
          final long exitRtcEnd = System.currentTimeMillis();
          reportManager.reportRetrofit("sdkAction",
              "exitRtcRoom",
              exitRtcEnd,
              0,
              exitRtcEnd, exitRtcEnd,
              errMsg, errCode, null, 2);

          bLiveListener.onError(errCode, errMsg, extraInfo);
        }
      }

      @Override
      public void onConnectionLost() {
        if (bLiveListener != null) {
          // The listener is notified before the loss is reported with code -70.
          final long exitRtcEnd = System.currentTimeMillis();
          bLiveListener.onConnectionLost();
          reportManager.reportRetrofit("sdkAction",
              "exitRtcRoom",
              exitRtcEnd,
              0,
              exitRtcEnd, exitRtcEnd,
              "rtc loss connection", -70, null, 2);
        }
      }

      @Override
      public void onTryToReconnect() {
        if (bLiveListener != null) {
          bLiveListener.onTryToReconnect();
        }
      }

      @Override
      public void onConnectionRecovery() {
        if (bLiveListener != null) {
          bLiveListener.onConnectionRecovery();
        }
      }

      @Override
      public void onStatistics(BRTCStatistics statistics) {
        if (bLiveListener != null) {
          bLiveListener.onStatistics(statistics);
        }
      }

      @Override
      public void onRemoteUserEnterRoom(String userId) {
        if (bLiveListener != null) {
          bLiveListener.onRemoteUserEnterRoom(userId);
        }
      }

      @Override
      public void onRemoteUserLeaveRoom(String userId, int reason) {
        if (bLiveListener != null) {
          bLiveListener.onRemoteUserLeaveRoom(userId, reason);
        }
      }

      @Override
      public void onUserVideoAvailable(String userId, boolean available) {
        if (bLiveListener != null) {
          bLiveListener.onUserVideoAvailable(userId, available);
        }
      }

      @Override
      public void onUserSubStreamAvailable(String userId, boolean available) {
        if (bLiveListener != null) {
          bLiveListener.onUserSubStreamAvailable(userId, available);
        }
      }

      @Override
      public void onUserAudioAvailable(String userId, boolean available) {
        if (bLiveListener != null) {
          bLiveListener.onUserAudioAvailable(userId, available);
        }
      }

      @Override
      public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        if (bLiveListener != null) {
          bLiveListener.onFirstVideoFrame(userId, streamType, width, height);
        }
      }

      @Override
      public void onFirstAudioFrame(String userId) {
        if (bLiveListener != null) {
          bLiveListener.onFirstAudioFrame(userId);
        }
      }

      @Override
      public void onSendFirstLocalVideoFrame(int streamType) {
        if (bLiveListener != null) {
          bLiveListener.onSendFirstLocalVideoFrame(streamType);
        }
      }

      @Override
      public void onSendFirstLocalAudioFrame() {
        if (bLiveListener != null) {
          bLiveListener.onSendFirstLocalAudioFrame();
        }
      }

      @Override
      public void onCameraDidReady() {
        if (bLiveListener != null) {
          bLiveListener.onCameraDidReady();
        }
      }

      @Override
      public void onMicDidReady() {
        if (bLiveListener != null) {
          bLiveListener.onMicDidReady();
        }
      }

      @Override
      public void onLocalVideoFallback(boolean isFallback) {
        if (bLiveListener != null) {
          bLiveListener.onLocalVideoFallback(isFallback);
        }
      }

      @Override
      public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume) {
        if (bLiveListener != null) {
          bLiveListener.onUserVoiceVolume(userVolumes, totalVolume);
        }
      }

      // Page notifications are ignored here.
      @Override
      public void onUserListPageNotify(boolean isNext) {
      }

      @Override
      public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] msg) {
        if (bLiveListener != null) {
          bLiveListener.onRecvCustomCmdMsg(userId, cmdID, seq, msg);
        }
      }

      @Override
      public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
        if (bLiveListener != null) {
          bLiveListener.onMissCustomCmdMsg(userId, cmdID, errCode, missed);
        }
      }

      @Override
      public void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {
        if (bLiveListener != null) {
          bLiveListener.onAudioRouteChange(route);
        }
      }

      // Room sync, stream-control failure, user query and remote fallback events are ignored in
      // this listener.
      @Override
      public void onRoomSynced(String jsonRoomInfo) {
      }

      @Override
      public void onControlStreamFailed(String reason, int channel, int failedCode, boolean isRemoteAdmin) {
      }

      @Override
      public void onScreenCaptureStarted() {
        if (bLiveListener != null) {
          bLiveListener.onScreenCaptureStarted();
        }
      }

      @Override
      public void onScreenCapturePaused() {
        if (bLiveListener != null) {
          bLiveListener.onScreenCapturePaused();
        }
      }

      @Override
      public void onScreenCaptureResumed() {
        if (bLiveListener != null) {
          bLiveListener.onScreenCaptureResumed();
        }
      }

      @Override
      public void onScreenCaptureStoped(int reason) {
        if (bLiveListener != null) {
          bLiveListener.onScreenCaptureStoped(reason);
        }
      }

      @Override
      public void onQueryUser(String userId, String[] strings, String[] strings1) {
      }

      @Override
      public void onRemoteVideoFallback(String filename, boolean recvSei) {
      }

      @Override
      public void onRecvSEIMsg(String userId, byte[] message) {
        if (bLiveListener != null) {
          bLiveListener.onRecvSEIMsg(userId, message);
        }
      }

      @Override
      public void onAudioRecordSilencedNotify(boolean isSilenced) {
        if (bLiveListener != null) {
          bLiveListener.onAudioRecordSilencedNotify(isSilenced);
        }
      }
    });
    BRTC.sharedInstance(context).enterRoom(params);
  }

  @Override
  public SDKTaskQueue createRoomTaskQueue(SDKTaskQueue.BTaskQueueListener listener) {
    // Each call builds a new queue and replaces the stored reference. The items run in the order
    // added, and each is built with a null item listener.
    initiateTaskQueue = new SDKTaskQueue(listener);
    initiateTaskQueue.addTaskItem(new TaskItemNetCheck(null));
    initiateTaskQueue.addTaskItem(new TaskItemRoomTokenEnter(null));
    initiateTaskQueue.addTaskItem(new TaskItemRoomServer(null));
    // Only the anchor role joins BRTC during startup; other roles join later, on a role switch
    // through loginBRTCRoom.
    if (bLiveParams.getType() == BLiveDef.BLiveRoleType.BLiveRoleAnchor) {
      initiateTaskQueue.addTaskItem(new TaskItemBRTCRoomServer(null));
    }

    return initiateTaskQueue;
  }

  @Override
  public void destroy() {
    // A queue still in its Initial state is not stopped, only dropped.
    if (initiateTaskQueue != null && initiateTaskQueue.getState() != SDKTaskQueue.TaskQueueState.Initial) {
      initiateTaskQueue.stop();
    }
    initiateTaskQueue = null;
    RetrofitManager.destroy();
    // The constructor's subscriptions are not created again, so after destroy this instance no
    // longer receives mix-stream or role events.
    disposables.dispose();
    if (bRoomServer != null) {
      bRoomServer.disconnect();
    }
    if (rtmpEngine != null) {
      rtmpEngine.dispose();
    }

    streamMap.clear();
  }

  @Override
  public BLiveDef.BLiveParams getLiveParams() {
    return bLiveParams;
  }

  @Override
  public RoomServer getRoomServer() {
    // Lazily creates the single RoomServer this context uses; the constructor, the tasks and the
    // transcode calls all share it.
    if (bRoomServer == null) {
      bRoomServer = new RoomServer();
    }
    return bRoomServer;
  }

  @Override
  public ApiService getWebServer() {
    return RetrofitManager.getApiService();
  }

  @Override
  public boolean isJoinWebRTCRoom() {
    return isJoinWebRTCRoom;
  }

  @Override
  public void setBLiveListener(BLiveListener bListener) {
    this.bLiveListener = bListener;
  }

  @Override
  public void setLiveParams(@NotNull BLiveDef.BLiveParams liveParams) {
    this.bLiveParams = liveParams;
  }

  @Override
  public void startMixTranscode(@NotNull BLiveDef.MixStreamParams mixStreamParams) {
    RoomServer roomServer = getRoomServer();
    String appId = bLiveParams.getAppId();
    // The room server gets the room as "roomId@appId", the same form used in LoginReq: roomId "r1"
    // with appId "a9" gives "r1@a9".
    String roomId = bLiveParams.getRoomId() + "@" + bLiveParams.getAppId();
    roomServer.startMixTranscode(mixStreamParams, appId, roomId);
  }

  @Override
  public void stopMixStream(String mixStreamUrl, String logTag) {
    // Closes playback of the given URL; this does nothing if no engine has been created yet.
    if (rtmpEngine != null) {
      rtmpEngine.playAVClose(mixStreamUrl, 0);
    }
  }

  @Override
  public void stopMixTranscode(String taskId) {
    RoomServer roomServer = getRoomServer();
    roomServer.stopMixTranscode(taskId);
  }


  @Override
  public void playMixStream(BLiveView bLiveView, String mixStreamId, String playUrl, boolean isEnableAudio, boolean isEnableVideo) {
    // The public form always starts at stream index 0.
    playMixStream(bLiveView, mixStreamId, playUrl, isEnableAudio, isEnableVideo, 0);
  }

  private void playMixStream(BLiveView bLiveView, String mixStreamId, String playUrl, boolean isEnableAudio, boolean isEnableVideo, int playIndex) {
    MixSteamAddressBean mixSteamAddressBean = streamMap.get(mixStreamId);
    // The check fails only when there is no playUrl and also no usable stored stream. If playUrl
    // is given but the bean is missing, execution goes on and playUrl is played.
    if (TextUtils.isEmpty(playUrl) &&
        (mixSteamAddressBean == null ||
            mixSteamAddressBean.getStreamList() == null || mixSteamAddressBean.getStreamList().isEmpty())) {
      onBLiveError(BLiveError.getNewError(-71, "\u5408\u6d41\u5730\u5740\u51fa\u9519"));
      return;
    }

    String url = playUrl;
    // A stored bean decides the URL only when playUrl is empty, because a non-empty playUrl
    // overwrites it just below.
    if (mixSteamAddressBean != null) {
      // The index is stored on the bean and then wrapped by the stream count. With 3 streams,
      // index 0 picks entry 0 and index 4 picks entry 1. That same number selects both the
      // resolution and the CDN entry within it.
      mixSteamAddressBean.setIndex(playIndex);

      int mixStreamIndex = mixSteamAddressBean.getIndex() % mixSteamAddressBean.getStreamList().size();
      StreamCDNInfo cdnInfo = mixSteamAddressBean.getStreamResolutionList()
          .get(mixStreamIndex).getCdnList().get(mixStreamIndex);
      url = cdnInfo.getRtmpUrl();
    }

    if (!TextUtils.isEmpty(playUrl)) {
      url = playUrl;
    }

    if (rtmpEngine == null) {
      // The engine comes from getInstance the first time a stream is played or added.
      rtmpEngine = BLiveRtmpEngine.getInstance(context);
    }
    // The engine takes video before audio, the reverse of this method's parameter order.
    rtmpEngine.playAV(mixStreamId, url, isEnableVideo, isEnableAudio, bLiveView, 0);
  }

  private final void setHttpDnsInfo(MixSteamAddressBean bean) {
    // Hands the stream's resolution list and timeout to the engine before the listener learns of
    // the stream, so they are in place if the listener plays it at once.
    List<StreamResolution> streamResolutionList = bean.getStreamResolutionList();
    int timeout = bean.getTimeout();
    if (rtmpEngine == null) {
      rtmpEngine = BLiveRtmpEngine.getInstance(context);
    }
    rtmpEngine.setStreamAddedInfo(streamResolutionList, timeout);
  }

  private void onBLiveError(BLiveError error) {
    // Forwards only the code and message, with no extras bundle; without a listener the error is
    // dropped.
    if (bLiveListener != null) {
      bLiveListener.onError(error.getCode(), error.getMessage(), null);
    }
  }

  /**
   * Completes when connectivity first reports CONNECTED, and fails with -1 on DISCONNECTED or
   * UNKNOWN, naming the network type in the message. Other states are ignored, and the
   * subscription stays live until onCancel disposes it.
   */
  public class TaskItemNetCheck extends SDKTaskQueue.TaskItem<Boolean> {

    private Disposable connectivitySubscription;

    public TaskItemNetCheck(SDKTaskQueue.BTaskItemListener listener) {
      super(listener);
    }

    @Override
    public String getTaskName() {
      return "TaskItemNetCheck";
    }

    @Override
    public void onCancel() {
      if (connectivitySubscription != null) {
        connectivitySubscription.dispose();
      }
    }

    @Override
    public void run() {
      BLiveLogger.d(getTaskName());
      // The connectivity stream is observed on io and delivered on the main thread, like the other
      // tasks' results.
      connectivitySubscription = ReactiveNetwork.observeNetworkConnectivity(context)
              .subscribeOn(io.reactivex.schedulers.Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(state -> {
                if (state.state() == NetworkInfo.State.DISCONNECTED || state.state() == NetworkInfo.State.UNKNOWN) {
                  setError(BLiveError.getNewError(-1, context.getString(R.string.blive_live_network_failure, state.typeName())));
                } else if (state.state() == NetworkInfo.State.CONNECTED) {
                  setResult(true);
                }
              });
    }
  }

  /**
   * Posts room_id, user_id and sig as a JSON body to fetch the session token and service config.
   * If the response is not successful the error is -15; missing "bt", "services" or "agents" gives
   * -5; a thrown error is converted through getNewError. Each failure goes to both the task and
   * the listener.
   */
  public class TaskItemRoomTokenEnter extends SDKTaskQueue.TaskItem<Boolean> {

    private Disposable subscriptionOfRequest;

    public TaskItemRoomTokenEnter(SDKTaskQueue.BTaskItemListener listener) {
      super(listener);
    }

    @Override
    public String getTaskName() {
      return "TaskItemRoomTokenEnter";
    }

    @Override
    public void onCancel() {
      if (subscriptionOfRequest != null) {
        subscriptionOfRequest.dispose();
      }
    }

    @Override
    public void run() {
      BLiveLogger.d(getTaskName());

      Map<String, Object> bodyMap = new HashMap<>();
      bodyMap.put(ROOM_ID, bLiveParams.getRoomId());
      bodyMap.put(USER_ID, bLiveParams.getUserId());
      bodyMap.put(SIG, bLiveParams.getSig());

      MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
      RequestBody requestBody = RequestBody.create(mediaType, gson.toJson(bodyMap));
      subscriptionOfRequest = getWebServer().getTokenBySign(requestBody)
              .subscribeOn(io.reactivex.schedulers.Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(data -> {
                if (data.isSuccess()) {
                  JsonObject object = data.getData();
                  // Both the token field and the services object must be present; otherwise the
                  // task fails with -5.
                  if (object != null && object.has(TOKEN_ENV) && object.has(SERVICES)) {
                    token = object.get(TOKEN_ENV).getAsString();
                    JsonObject services = object.getAsJsonObject(SERVICES);
                    if (services.has(AGENTS)) {
                      String reportUrl = REPORT_URL;
                      String publicIPUrl = "";
                      // A server-provided player report URL replaces the default.
                      if (services.has(PLAYER_REPORT)) {
                        reportUrl = services.get(PLAYER_REPORT).getAsString();
                      }
                      // All three IP keys must be present. The IP lookup URL is then kept either
                      // way, but the IP itself only when it is flagged accurate.
                      if (services.has(PUBLIC_IP_URL)
                          && services.has(PUBLIC_IP_ACCURATE)
                          && services.has(PUBLIC_IP)) {
                        publicIPUrl = services.get(PUBLIC_IP_URL).getAsString();
                        boolean ipAccurate = services.get(PUBLIC_IP_ACCURATE).getAsBoolean();
                        if (ipAccurate) {
                          publicIP = services.get(PUBLIC_IP).getAsString();
                        }
                      }
                      BLiveRtmpEngine.getInstance(context).setReportParams(
                          bLiveParams.getAppId(),
                          bLiveParams.getRoomId(),
                          bLiveParams.getUserId(),
                          bLiveParams.getExtra().getUserNumber(),
                          reportUrl,
                          publicIPUrl,
                          publicIP);

                      // Only a positive thread count is applied; 0 or a negative value leaves the
                      // engine's setting untouched.
                      if (services.has(DECODE_THREAD_COUNT)) {
                        int decodeThreadCount = services.get(DECODE_THREAD_COUNT).getAsInt();
                        if (decodeThreadCount > 0) {
                          BLiveRtmpEngine.getInstance(context).setDecodeThreadCount(decodeThreadCount);
                        }
                      }

                      // The log level defaults to 1 unless services.report holds blive_log_level.
                      int blog_level = 1;
                      // 只保留上报地址的协议和主机部分
                      int index = reportUrl.indexOf("/", 8);
                      String url = index > 0 ? reportUrl.substring(0, index) : reportUrl;
                      if (services.has(REPORT)) {
                        JsonObject report = services.get(REPORT).getAsJsonObject();
                        if (report.has(BLIVE_LOG_LEVEL)) {
                          blog_level = report.get(BLIVE_LOG_LEVEL).getAsInt();
                        }
                      }
                      BLiveLogger.d("bLiveReport", "url: "+ url+" level: "+blog_level);

                      reportManager.initReport(
                          bLiveParams.getRoomId(),
                          bLiveParams.getAppId(),
                          bLiveParams.getUserId(),
                          bLiveParams.getExtra().getUserNumber(),
                          bLiveParams.getType().getType(),
                          url,
                          blog_level, context);

                      // The agents array is parsed last, and setResult comes only after token,
                      // reports and agents are all set, so the room-server task that runs next can
                      // read them.
                      JsonElement jsonElement = services.get(AGENTS).getAsJsonArray();
                      agentsList = gson.fromJson(jsonElement.toString(), new TypeToken<List<Agent>>() {
                      }.getType());
                      setResult(true);
                    } else {
                      BLiveError error = BLiveError.getNewError(-5);
                      setError(error);
                      onBLiveError(error);
                    }
                  } else {
                    BLiveError error = BLiveError.getNewError(-5);
                    setError(error);
                    onBLiveError(error);
                  }
                } else {
                  BLiveError error = BLiveError.getNewError(-15);
                  setError(error);
                  onBLiveError(error);
                }
              }, throwable -> {
                // The task and the listener each get their own BLiveError built from the same
                // throwable.
                setError(BLiveError.getNewError(throwable));
                BLiveError error = BLiveError.getNewError(throwable);
                onBLiveError(error);
              });
    }
  }

  /**
   * Connects the shared RoomServer to the first agent's address, with all agents as backups, then
   * logs in using the room id, user, role, token and extra data. The task completes when the login
   * subject emits true. Socket failures fail the task; once the queue is gone they reach the
   * listener directly.
   */
  public class TaskItemRoomServer extends SDKTaskQueue.TaskItem<Boolean> {

    private Disposable subscription;

    public TaskItemRoomServer(SDKTaskQueue.BTaskItemListener listener) {
      super(listener);
    }

    @Override
    public String getTaskName() {
      return "TaskItemRoomServer";
    }

    @Override
    public void onCancel() {
      super.onCancel();
      if (subscription != null) {
        subscription.dispose();
      }
    }

    @Override
    public void run() {
      BLiveLogger.d(getTaskName());
      final RoomServer roomServer = getRoomServer();

      // A connected server is disconnected, then reset, so a rerun of this task starts from a
      // clean connection.
      if (roomServer.getWSConnectionState() == BJNetworkClientState.Connected) {
        roomServer.disconnect();
      }
      roomServer.reset();

      if (subscriptionOfRoomServerFailure != null) {
        subscriptionOfRoomServerFailure.dispose();
      }
      subscriptionOfRoomServerFailure = getRoomServer()
              .getSubjectOfFailure()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(throwable -> {
                BLiveError error = BLiveError.getNewError(throwable);
                // Any IOException is replaced by the -11 error; every other throwable keeps the
                // mapping from getNewError.
                if (throwable instanceof IOException) {
                  error = new BLiveError(-11, "rs\u670d\u52a1\u5df2\u65ad\u5f00\uff0c\u8bf7\u786e\u8ba4\u7f51\u7edc\u8fde\u63a5\uff0c\u5e76\u5c1d\u8bd5\u91cd\u8fde");
                }
                if (getQueue() == null) {//服务正常连接后，RoomServer的错误，抛给用户
                  bLiveListener.onError(error.getCode(), error.getMessage(), null);
                }
                // Every failure also fails the task and is reported as exitRoom with the
                // SocketClose reason and code -11.
                setError(error);

                JsonObject reportParams = new JsonObject();
                final long exitRoomStart = System.currentTimeMillis();
                reportParams.addProperty("reason", BLiveDef.BLiveExitReason.SocketClose.name());
                reportManager.reportRetrofit("sdkAction",
                    "exitRoom",
                    exitRoomStart,
                    0,
                    exitRoomStart, exitRoomStart,
                    "rs\u670d\u52a1\u5df2\u65ad\u5f00\uff0c\u8bf7\u786e\u8ba4\u7f51\u7edc\u8fde\u63a5\uff0c\u5e76\u5c1d\u8bd5\u91cd\u8fde",
                    -11, null, 2);
              });
      // With no agents there is no address to connect to. The error goes to the listener and the
      // task fails.
      if (agentsList.isEmpty()) {
        setError(BLiveError.getNewError(-6));
        if (bLiveListener != null) {
          bLiveListener.onError(-6, "", null);
        }
        final long enterRoomStart = System.currentTimeMillis();
        reportManager.reportRetrofit("sdkAction",
            "enterRoom",
            enterRoomStart,
            0,
            enterRoomStart, enterRoomStart,
            "agentsList empty", -6, null, 2);
        return;
      }
      // Only the first agent is checked. If it is null, the listener gets -6, the event is
      // reported, and the method returns before any connect.
      Agent agent = agentsList.get(0);
      if (agent == null) {
        bLiveListener.onError(-6, "", null);
        final long enterRoomStart = System.currentTimeMillis();
        reportManager.reportRetrofit("sdkAction",
            "enterRoom",
            enterRoomStart,
            0,
            enterRoomStart, enterRoomStart,
            "agentUrl empty", -6, null, 2);
        return;
      }
      // The primary address comes from the first agent; the whole list, the first agent included,
      // is handed over as backups.
      roomServer.setAddress(agent.getUrl());
      roomServer.setBackupIpAddrs(agentsList);
      try {
        // If connect throws, the server is disconnected, the task fails with -48, and a "host
        // unknown" enterRoom failure is reported.
        roomServer.connect();
      } catch (Exception e) {
        BLiveLogger.d(e.getMessage());
        roomServer.disconnect();
        BLiveError error = BLiveError.getNewError(-48);
        setError(error);
        e.printStackTrace();
        final long enterRoomStart = System.currentTimeMillis();
        reportManager.reportRetrofit("sdkAction",
            "enterRoom",
            enterRoomStart,
            0,
            enterRoomStart, enterRoomStart,
            "host unknown", -48, null, 2);
        return;
      }
      // The login result is subscribed before login is sent. True completes the task; false fails
      // it with -7, which goes to the listener and is reported as an enterRoom failure.
      subscription = roomServer.getSubjectOfLogin()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(aBoolean -> {
                if (aBoolean) {
                  setResult(true);
                } else {
                  BLiveError error = BLiveError.getNewError(-7, "roomserver\u767b\u5f55\u5931\u8d25");
                  setError(error);
                  onBLiveError(error);
                  final long enterRoomStart = System.currentTimeMillis();
                  reportManager.reportRetrofit("sdkAction",
                      "enterRoom",
                      enterRoomStart,
                      0,
                      enterRoomStart, enterRoomStart,
                      "roomserver\u767b\u5f55\u5931\u8d25", -7, null, 2);
                }
              });
      // The token was set by the token task; it is still the empty string if that task never
      // succeeded.
      roomServer.login(new LoginReq(bLiveParams.getRoomId() + "@" + bLiveParams.getAppId(),
              bLiveParams.getUserId(),
              bLiveParams.getType().getType(),
              token,
              bLiveParams.getExtra()));

      // This enterRoom report is sent as soon as login is requested, not when it succeeds. It
      // carries the role, the WebView default user agent and publicIP, with all three timestamps
      // set to the same instant.
      JsonObject reportParams = new JsonObject();
      reportParams.addProperty("roleType", bLiveParams.getType().getType());
      WebView webView = new WebView(context);
      WebSettings setting = webView.getSettings();
      String userAgent = setting.getUserAgentString();
      reportParams.addProperty("ua", userAgent);
      reportParams.addProperty("ip", publicIP);
      JsonObject joinRoomEnd = reportParams;
      final long joinRoomStart = System.currentTimeMillis();
      reportManager.reportRetrofit("action",
          "enterRoom",
          joinRoomStart,
          1,
          joinRoomStart, joinRoomStart,
          "", 200, joinRoomEnd, 2);
    }
  }

  /**
   * Anchor-only startup step that enters the BRTC room with the same four parameters as
   * loginBRTCRoom. Here onEnterRoom completes the task with true, while onExitRoom (-70), onError
   * (-69) and onConnectionLost (-70) fail it. Unlike loginBRTCRoom, it does not report a role
   * switch on entry.
   */
  public class TaskItemBRTCRoomServer extends SDKTaskQueue.TaskItem<Boolean> {

    public TaskItemBRTCRoomServer(SDKTaskQueue.BTaskItemListener listener) {
      super(listener);
    }

    @Override
    public String getTaskName() {
      return "TaskItemBRTCRoomServer";
    }

    /**
     * There is no subscription to dispose; the BRTC listener stays installed after a cancel.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void run() {
      BLiveLogger.d(getTaskName());
      String appId = bLiveParams.getAppId();
      String roomId = bLiveParams.getRoomId();
      String userId = bLiveParams.getUserId();
      String sig = bLiveParams.getSig();
      BRTCDef.BRTCParams params = new BRTCDef.BRTCParams(appId, roomId, userId, sig);
      final long enterRtcStart = System.currentTimeMillis();
      BRTC.sharedInstance(context).setListener(new BRTCListener() {
        @Override
        public void onEnterRoom(long result) {
          final long enterRtcEnd = System.currentTimeMillis();
          BLiveLogger.d("onEnterRoom");
          // The flag is set before the result is delivered, so anything reacting to completion
          // sees the joined state.
          isJoinWebRTCRoom = true;
          setResult(true);
          if (bLiveListener != null) {
            bLiveListener.onEnterRoom(result);
          }
          JsonObject reportConsume = new JsonObject();
          reportConsume.addProperty("joinConsume", enterRtcEnd - enterRtcStart);
          reportManager.reportRetrofit("sdkAction",
              "enterRtcRoom",
              enterRtcStart,
              1,
              enterRtcStart, enterRtcEnd,
              "", 200, reportConsume, 2);
        }

        @Override
        public void onExitRoom(int reason) {
          BLiveLogger.d("onExitRoom");
          // Exit clears the flag and fails the task with -70, and the listener gets the same error
          // before onExitRoom.
          isJoinWebRTCRoom = false;

          BLiveError error = BLiveError.getNewError(-70);
          setError(error);
          onBLiveError(error);
          if (bLiveListener != null) {
            bLiveListener.onExitRoom(reason);
          }
        }

        @Override
        public void onSwitchRole(int errCode, String errMsg) {
          if (bLiveListener != null) {
            bLiveListener.onSwitchRole(errCode, errMsg);
          }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
          // The task fails with -69, while the listener gets BRTC's own code, message and extras.
          // The exitRtcRoom report is sent even when no listener is set.
          BLiveError error = BLiveError.getNewError(-69);
          setError(error);

          if (bLiveListener != null) {
            bLiveListener.onError(errCode, errMsg, extraInfo);
          }

          final long exitRtcEnd = System.currentTimeMillis();
          reportManager.reportRetrofit("sdkAction",
              "exitRtcRoom",
              exitRtcEnd,
              0,
              exitRtcEnd, exitRtcEnd,
              errMsg, errCode, null, 2);
        }

        @Override
        public void onConnectionLost() {
          // A lost connection fails the task with -70 before the listener is told and the loss is
          // reported.
          BLiveError error = BLiveError.getNewError(-70);
          setError(error);

          if (bLiveListener != null) {
            bLiveListener.onConnectionLost();
          }
          final long exitRtcEnd = System.currentTimeMillis();
          reportManager.reportRetrofit("sdkAction",
              "exitRtcRoom",
              exitRtcEnd,
              0,
              exitRtcEnd, exitRtcEnd,
              "rtc loss connection", -70, null, 2);
        }

        // Reconnect, recovery, statistics and the media callbacks below are passed to the listener
        // unchanged, the same as in loginBRTCRoom.
        @Override
        public void onTryToReconnect() {
          if (bLiveListener != null) {
            bLiveListener.onTryToReconnect();
          }
        }

        @Override
        public void onConnectionRecovery() {
          if (bLiveListener != null) {
            bLiveListener.onConnectionRecovery();
          }
        }

        @Override
        public void onStatistics(BRTCStatistics statistics) {
          if (bLiveListener != null) {
            bLiveListener.onStatistics(statistics);
          }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
          if (bLiveListener != null) {
            bLiveListener.onRemoteUserEnterRoom(userId);
          }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
          if (bLiveListener != null) {
            bLiveListener.onRemoteUserLeaveRoom(userId, reason);
          }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
          if (bLiveListener != null) {
            bLiveListener.onUserVideoAvailable(userId, available);
          }
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
          if (bLiveListener != null) {
            bLiveListener.onUserSubStreamAvailable(userId, available);
          }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
          if (bLiveListener != null) {
            bLiveListener.onUserAudioAvailable(userId, available);
          }
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
          if (bLiveListener != null) {
            bLiveListener.onFirstVideoFrame(userId, streamType, width, height);
          }
        }

        @Override
        public void onFirstAudioFrame(String userId) {
          if (bLiveListener != null) {
            bLiveListener.onFirstAudioFrame(userId);
          }
        }

        @Override
        public void onSendFirstLocalVideoFrame(int streamType) {
          if (bLiveListener != null) {
            bLiveListener.onSendFirstLocalVideoFrame(streamType);
          }
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
          if (bLiveListener != null) {
            bLiveListener.onSendFirstLocalAudioFrame();
          }
        }

        @Override
        public void onCameraDidReady() {
          if (bLiveListener != null) {
            bLiveListener.onCameraDidReady();
          }
        }

        @Override
        public void onMicDidReady() {
          if (bLiveListener != null) {
            bLiveListener.onMicDidReady();
          }
        }

        @Override
        public void onLocalVideoFallback(boolean isFallback) {
          if (bLiveListener != null) {
            bLiveListener.onLocalVideoFallback(isFallback);
          }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume) {
          if (bLiveListener != null) {
            bLiveListener.onUserVoiceVolume(userVolumes, totalVolume);
          }
        }

        // Page notifications are ignored here.
        @Override
        public void onUserListPageNotify(boolean isNext) {
        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] msg) {
          if (bLiveListener != null) {
            bLiveListener.onRecvCustomCmdMsg(userId, cmdID, seq, msg);
          }
        }

        @Override
        public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
          if (bLiveListener != null) {
            bLiveListener.onMissCustomCmdMsg(userId, cmdID, errCode, missed);
          }
        }

        @Override
        public void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {
          if (bLiveListener != null) {
            bLiveListener.onAudioRouteChange(route);
          }
        }

        // Room sync, stream-control failure, user query and remote fallback events are ignored, as
        // in loginBRTCRoom.
        @Override
        public void onRoomSynced(String jsonRoomInfo) {
        }

        @Override
        public void onControlStreamFailed(String reason, int channel, int failedCode, boolean isRemoteAdmin) {
        }

        @Override
        public void onScreenCaptureStarted() {
          if (bLiveListener != null) {
            bLiveListener.onScreenCaptureStarted();
          }
        }

        @Override
        public void onScreenCapturePaused() {
          if (bLiveListener != null) {
            bLiveListener.onScreenCapturePaused();
          }
        }

        @Override
        public void onScreenCaptureResumed() {
          if (bLiveListener != null) {
            bLiveListener.onScreenCaptureResumed();
          }
        }

        @Override
        public void onScreenCaptureStoped(int reason) {
          if (bLiveListener != null) {
            bLiveListener.onScreenCaptureStoped(reason);
          }
        }

        @Override
        public void onQueryUser(String userId, String[] strings, String[] strings1) {
        }

        @Override
        public void onRemoteVideoFallback(String filename, boolean recvSei) {
        }

        // SEI messages and silenced-recording notices are forwarded as they arrive, with their raw
        // bytes and flags.
        @Override
        public void onRecvSEIMsg(String userId, byte[] message) {
          if (bLiveListener != null) {
            bLiveListener.onRecvSEIMsg(userId, message);
          }
        }

        @Override
        public void onAudioRecordSilencedNotify(boolean isSilenced) {
          if (bLiveListener != null) {
            bLiveListener.onAudioRecordSilencedNotify(isSilenced);
          }
        }
      });
      // Entry starts only after the listener is installed, so onEnterRoom is delivered to this
      // task's listener.
      BRTC.sharedInstance(context).enterRoom(params);
    }
  }

}
