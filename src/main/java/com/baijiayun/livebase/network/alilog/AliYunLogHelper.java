/*
 * Collects SDK log entries in memory on the main thread and uploads them as one JSON batch to a
 * log collection endpoint every 30 seconds. Each entry is a string map holding the level, a
 * timestamp, user and room details and the message. Calls made from other threads are forwarded to
 * the main looper through a Handler. While an upload is in flight, new entries go to a backup
 * list, which moves into the main list once the response arrives. setConfig and setDefaultConfig
 * start the timer and fill in current user and room details on entries queued before them.
 */
package com.baijiayun.livebase.network.alilog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.utils.LimitedQueue;
import com.baijiayun.network.OkHttpClientSingleton;
import com.baijiayun.network.OkHttpHelper;
import com.baijiayun.network.interceptor.BJYHttpLoggingInterceptor;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * 阿里云日志帮助类
 */
public class AliYunLogHelper {
  private static final String DEFAULT_HOST = "https://logs.example/collection/client/sdk_log";
  private static final int LOG_REPORT_INTERVAL = 30;
  /**
   * Each list accepts an entry only while it holds at most 200, so a list tops out at 201 entries
   * and any later ones are dropped.
   */
  private static final int MAX_LOGS_COUNT_ONCE = 200;
  /**
   * The formatter and the Date below are reused for every entry. They are only touched in the
   * main-thread branch of addLogs, so the SimpleDateFormat is never used from two threads.
   */
  private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
  private final Date date = new Date();
  private final Handler mainThreadHandler;
  private LPUserModel userModel;
  private String videoId;
  private String code;
  private String roomId;
  /**
   * Threshold: addLogs discards entries with a lower level. The levels used here are 0 verbose, 1
   * debug, 2 error and 3 crash, so the default of 1 drops verbose logs.
   */
  private int logLevel = 1;
  private int liveType;
  private final LimitedQueue<String> crashMessageQueue = new LimitedQueue<>(10);
  private String host = DEFAULT_HOST;
  private String sessionId;
  /**
   * Volatile because onBatchEvent sets it on the main thread, while it is cleared on the OkHttp
   * callback thread after a failure or on the main thread after a response.
   */
  private volatile boolean isReporting;
  private final List<Map<String, String>> logListOfMap = new ArrayList<>();
  private final List<Map<String, String>> backupLogList = new ArrayList<>();
  private OkHttpClient okHttpClient;
  private String sign;
  private String userAgent;
  private Gson gson = new Gson();
  private Disposable timeDispose;
  private String customEnvironmentPrefix;//域名前面的前缀

  private AliYunLogHelper() {
    // Log calls from other threads arrive here with the level in arg1 and the message in obj. The
    // tag is not carried over, so these entries are logged with an empty tag.
    mainThreadHandler = new Handler(Looper.getMainLooper(), message -> {
      addLogs("", message.arg1, (String) message.obj);
      return false;
    });
    okHttpClient = OkHttpClientSingleton.getInstance().newBuilder().addInterceptor(new BJYHttpLoggingInterceptor()).build();
  }

  public void setUserAgent(String userAgent) {
    this.userAgent = userAgent;
  }

  public AliYunLogHelper setVideoId(String videoId) {
    this.videoId = videoId;
    return this;
  }

  public AliYunLogHelper setLiveType(int liveType) {
    this.liveType = liveType;
    return this;
  }

  public AliYunLogHelper setPlaybackRoomInfo(String roomId, String sessionId) {
    this.roomId = roomId;
    this.sessionId = sessionId;
    return this;
  }

  public AliYunLogHelper setCustomDomain(String customDomain) {
    this.customEnvironmentPrefix = customDomain;
    return this;
  }

  public void setLiveRoomInfo(String roomId, String sign) {
    this.roomId = roomId;
    this.sign = sign;
  }

  public void setUserInfo(LPUserModel userModel) {
    this.userModel = userModel;
  }

  public void setUserInfo(String name, String id) {
    this.userModel = new LPUserModel();
    this.userModel.userId = id;
    this.userModel.name = name;
  }


  public void addVerboseLog(String msg) {
    addLogs("", 0, msg);
  }

  public void addDebugLog(String msg) {
    addDebugLog("", msg);
  }

  public void addDebugLog(String tag, String msg) {
    addLogs(tag, 1, msg);
  }

  public void addCrashLog(String msg) {
    addLogs("", 3, msg);
  }

  public void addMessageForCrash(String msg) {
    crashMessageQueue.add(msg);
  }

  public AliYunLogHelper addErrorLog(String msg) {
    return addLogs("", 2, msg);
  }

  @SuppressLint("DefaultLocale")
  private AliYunLogHelper addLogs(String tag, int logLevel, String msg) {
    if (logLevel < this.logLevel) {
      return this;
    }
    if (Looper.myLooper() == Looper.getMainLooper()) {
      // Levels 0 and 1 print as debug and level 2 as error. Level 3 crash entries are uploaded but
      // not printed locally.
      if (logLevel <= 1) {
        LPLogger.d(tag, msg);
      } else if (logLevel == 2) {
        LPLogger.e(tag, msg);
      }
      Map<String, String> map = new HashMap<>();
      final String[] typeString = new String[]{"verbose", "debug", "warn", "error"};
      map.put("type", "client_sdk_log");
      map.put("customDomain", customEnvironmentPrefix);
      map.put("userAgent", userAgent);
      // The remainder by 4 picks the label, so level 1 gives "debug" and level 3 gives "error".
      map.put("infoLevel", typeString[logLevel % 4]);
      map.put("platform", "Android");
      date.setTime(System.currentTimeMillis());
      final String dateValue = simpleDateFormat.format(date);
      map.put("timestamp", dateValue);
      map.put("liveType", String.valueOf(liveType));
      fillUserInfo(map);

      StringBuilder extraInfoBuilder = new StringBuilder();
      if (!TextUtils.isEmpty(sign)) {
        extraInfoBuilder.append("sign:").append(sign);
      }
      if (!TextUtils.isEmpty(extraInfoBuilder)) {
        map.put("extraInfo", extraInfoBuilder.toString());
      }
      map.put("msg", msg);
      // When the response lands, the main list is replaced, so entries that come in during an
      // upload wait in the backup list.
      if (isReporting) {
        if (backupLogList.size() <= MAX_LOGS_COUNT_ONCE) {
          backupLogList.add(map);
        }
      } else {
        if (logListOfMap.size() <= MAX_LOGS_COUNT_ONCE) {
          logListOfMap.add(map);
        }
      }
    } else {
      Message message = Message.obtain();
      message.arg1 = logLevel;
      message.obj = msg;
      mainThreadHandler.sendMessage(message);
    }
    return this;
  }

  private void fillUserInfo(Map<String, String> map) {
    if (userModel != null) {
      map.put("userId", userModel.getUserId());
      map.put("userName", userModel.getName());
      map.put("userNumber", userModel.getNumber());
      map.put("userRole", String.valueOf(userModel.type));
    }
    if (!TextUtils.isEmpty(code)) {
      map.put("code", code);
    }
    if (!TextUtils.isEmpty(roomId)) {
      map.put("roomId", roomId);
    } else {
      map.put("videoId", videoId);
    }
    if (!TextUtils.isEmpty(sessionId)) {
      map.put("sessionId", sessionId);
    }
  }

  public static AliYunLogHelper getInstance() {
    return AliYunLogHelperHolder.aliYunLogHelper;
  }

  /**
   * The payload is serialised right away, so entries added after this point are not part of this
   * request. On failure the main list is kept and the same entries are sent again on the next
   * tick. The backup list stays until a later success merges it.
   */
  private void onBatchEvent() {
    if (logListOfMap.isEmpty()) {
      return;
    }
    Map<String, Object> input = new HashMap<>();
    input.put("sdkLogs", logListOfMap);
    String json = gson.toJson(input);
    isReporting = true;
    Map<String, String> heads = new HashMap<>();
    heads.put("Content-Type", "application/json");
    okHttpClient.newCall(OkHttpHelper.newPostCall(host,
            OkHttpHelper.createWithJson(json), heads))
            .enqueue(new Callback() {
              @Override
              public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LPLogger.e("upload fail");
                isReporting = false;
              }

              @Override
              public void onResponse(@NonNull Call call, @NonNull Response response) {
                // A non-200 code in the body is only logged, and the finally block clears the
                // batch either way, so it is not retried. The cleanup is posted to the main thread
                // because the lists are otherwise only touched there.
                try {
                  String string = response.body().string();
                  JsonElement parseElement = JsonParser.parseString(string);
                  if (parseElement.isJsonObject()) {
                    JsonObject jsonObject = parseElement.getAsJsonObject();
                    if (jsonObject.has("code")) {
                      int code = jsonObject.get("code").getAsInt();
                      if (code != 200) {
                        LPLogger.e("upload fail" + string);
                      }
                    }
                  }
                } catch (final Exception e) {
                  e.printStackTrace();
                } finally {
                  mainThreadHandler.post(() -> {
                    logListOfMap.clear();
                    logListOfMap.addAll(backupLogList);
                    backupLogList.clear();
                    isReporting = false;
                  });
                }
              }
            });
  }

  /**
   * Fills in user, room and session fields on entries queued before those were known, then
   * restarts the timer. Disposing the old timer first stops repeated setConfig or setDefaultConfig
   * calls from running two timers. The first upload fires 30 seconds after the call, and timer
   * errors are swallowed.
   */
  private void openAutoReport() {
    for (Map<String, String> map : logListOfMap) {
      fillUserInfo(map);
    }
    RxUtils.dispose(timeDispose);
    timeDispose = Observable.interval(LOG_REPORT_INTERVAL, LOG_REPORT_INTERVAL, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> onBatchEvent(), throwable -> {
            });
  }

  /**
   * Returns a text snapshot of code, room, sign and user, followed by the queued crash messages,
   * one per line.
   */
  public String getRoomInfo() {
    StringBuilder sb = new StringBuilder();
    LimitedQueue<String> queue = new LimitedQueue<>(20);
    queue.addAll(crashMessageQueue);
    for (String value : queue) {
      sb.append(value).append("\n");
    }
    return "code=" + code +
            ", roomId=" + roomId
            + ", sign=" + sign
            + ", user=" + (userModel == null ? "null" : userModel.toString())
            + "\n" + sb;
  }

  /**
   * An empty or null host keeps the current one. The level always replaces the threshold, and then
   * auto-reporting starts.
   */
  public void setConfig(String host, int logLevel) {
    if (!TextUtils.isEmpty(host)) {
      this.host = host;
    }
    this.logLevel = logLevel;
    openAutoReport();
  }

  //待处理崩溃日志
  public void setDefaultConfig(Context context) {
    // A crash text file left in the external cache directory is read whole, deleted, and queued as
    // a single level-3 entry before reporting starts.
    File crashLogFile = new File(context.getExternalCacheDir(), "bjy_crash.txt");
    if (crashLogFile.exists()) {
      try (FileReader fileReader = new FileReader(crashLogFile);
           BufferedReader bufferedReader = new BufferedReader(fileReader)) {
        String line;
        StringBuilder sb = new StringBuilder();
        while ((line = bufferedReader.readLine()) != null) {
          sb.append(line).append("\n");
        }
        crashLogFile.delete();
        addCrashLog(sb.toString());
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    openAutoReport();
  }

  /**
   * Stops the timer and drops pending cross-thread log messages and posted callbacks, including
   * any list swap still waiting from an upload response. After 500 ms it merges the backup list
   * into the main list and sends one final batch.
   */
  public void onDestroy() {
    RxUtils.dispose(timeDispose);
    mainThreadHandler.removeCallbacksAndMessages(null);
    //停止发送网络请求后，把缓存数据再发送一次
    mainThreadHandler.postDelayed(() -> {
      if (logListOfMap.isEmpty() && backupLogList.isEmpty()) {
        return;
      }
      logListOfMap.addAll(backupLogList);
      backupLogList.clear();
      onBatchEvent();
    }, 500);
  }

  public void setCode(String code) {
    this.code = code;
  }

  public static final class AliYunLogHelperHolder {
    /**
     * Created on the first getInstance call. Class initialisation gives one shared instance across
     * threads.
     */
    static final AliYunLogHelper aliYunLogHelper = new AliYunLogHelper();

    private AliYunLogHelperHolder() {
    }
  }
}
