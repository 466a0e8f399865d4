/*
 * Fetches join data for a live or replay room and hands it to LanvoVex to open the player. Each
 * public load method requests a ticket, shows the shared loading dialog on subscribe and dismisses
 * it when that request terminates. The two live paths may poll every 500 ms through
 * pollLessonStatus or pollRoomStatus until a reply carries both "extra" and "user". launchRoom
 * then checks the "nonsupport" flag, turns "extra" into a string map in buildRoomParams, merges
 * the caller's extraParams and launches only the "gensee" provider. When the context is a
 * LifecycleOwner, its destruction disposes the stored request and dismisses the dialog.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.ToastUtils;

import com.weldemex.kuozhi.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.nps.LoadingDialog;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import io.reactivex.disposables.Disposable;

import subscriber.CommonSubscriber;

import app.api.ApiService2;

import app.network.ApiClient;

import lanvoVex.LanvoVex;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.http.ApiException;

import app.download2.PendingDownload;

/**
 * @desc : 直播
 */
public class LiveTaskLauncher implements LifecycleObserver {
  private int           courseId;
  private int           lessonId;
  private String        title;
  private int           taskId;
  private String        isPublic;
  private LoadingDialog loadingDialog;
  /**
   * launchRoom adds these entries to the room map last, overriding same-named keys from the
   * server. launchRoom also puts "courseId" into this same map, so the caller's map is changed.
   */
  private HashMap<String, String> extraParams;
  private Context context;
  /**
   * Holds the latest subscription from loadReplayInfo or loadLiveRoom, including any polling
   * behind it, so onDestroy can cancel it. loadVodRoom and loadPlaybackRoom don't store theirs
   * here.
   */
  private Disposable replayDisposable;

  public static Builder newBuilder() {
    return new Builder();
  }

  private LiveTaskLauncher(Builder builder) {
    context = builder.context;
    courseId = builder.courseId;
    lessonId = builder.lessonId;
    taskId = builder.taskId;
    title = builder.title;
    isPublic = builder.isPublic;
    extraParams = builder.extraParams;
    // One dialog is created per launcher and shared by every load. Because it is not cancelable,
    // it stays up until dismissLoading runs.
    loadingDialog = LoadingDialog.create(context);
    loadingDialog.setCancelable(false);
    // Only a LifecycleOwner context gets the ON_DESTROY cleanup; with any other context, onDestroy
    // is never called automatically.
    if (context instanceof LifecycleOwner) {
      ((LifecycleOwner) context).getLifecycle().addObserver(this);
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    if (replayDisposable != null && !replayDisposable.isDisposed()) {
      replayDisposable.dispose();
    }
    dismissLoading();
  }

  /**
   * Requests a lesson ticket, and resolveRecordTask either passes the reply on or polls until it
   * is ready. The result opens the room in live mode (replay false). The second doOnSubscribe sits
   * after flatMap, so the disposable it stores also cancels the polling.
   */
  public void loadReplayInfo() {
    ApiClient.createInstance()
      .withSkipJsonHeaders()
      .createPrimaryService(ApiService2.class)
      .createLessonLiveTicket(lessonId, "android")
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(disposable -> showLoadingForSync(disposable))
      .doOnTerminate(() -> dismissLoading())
      //假如处理中
      .flatMap(jsonObject -> resolveRecordTask(jsonObject))
      .doOnSubscribe(disposable -> replayDisposable = disposable)
      .subscribe(new CommonSubscriber<JsonObject>() {
        @Override
        public void onFail(ApiException error) {
          ToastUtils.showLongToast(context, error.getErrorMessage());
        }

        @Override
        public void onSuccess(JsonObject content) {
          launchRoom(content, false);
        }
      });
  }

  /**
   * Requests an open-course ticket whose payload sits under "data"; resolveLiveTask passes the
   * reply on or polls pollRoomStatus. onSuccess then lifts out "data" and copies the top-level
   * "nonsupport" into it, so that checkSupported in launchRoom can see it.
   */
  public void loadLiveRoom() {
    ApiClient.createInstance()
      .withSkipJsonHeaders()
      .createPrimaryService(ApiService2.class)
      .createOpenCourseLiveTicket(courseId, lessonId, "android")
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(disposable -> showLoadingForTask(disposable))
      .doOnTerminate(() -> dismissLoading())
      .flatMap(jsonObject -> resolveLiveTask(jsonObject))
      .doOnSubscribe(disposable -> replayDisposable = disposable)
      .subscribe(new CommonSubscriber<JsonObject>() {
        @Override
        public void onFail(ApiException error) {
          ToastUtils.showLongToast(context, error.getErrorMessage());
        }

        @Override
        public void onSuccess(JsonObject content) {
          launchRoom(
            transMergeNoSupport(content.getAsJsonObject("data"), content.get("nonsupport")),
            false
          );
        }
      });
  }

  /**
   * Changes and returns the given object. With nonsupport true, {"extra":{..}} becomes
   * {"extra":{..},"nonsupport":true}. When the reply has no "nonsupport", the object comes back
   * unchanged.
   */
  private JsonObject transMergeNoSupport(JsonObject jsonObject, JsonElement noSupport) {
    if (noSupport != null) {
      jsonObject.addProperty("nonsupport", noSupport.getAsBoolean());
    }
    return jsonObject;
  }

  /**
   * Fetches the open-course replay without polling. A reply carrying "error" is toasted by
   * showError and goes no further. Otherwise the room opens in replay mode, so buildRoomParams
   * reads "vodPwd".
   */
  public void loadVodRoom() {
    ApiClient.createInstance()
      .withSkipJsonHeaders()
      .createPrimaryService(ApiService2.class)
      .getOpenCourseReplay(lessonId, "android")
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(disposable -> showLoadingForStatus(disposable))
      .doOnTerminate(() -> dismissLoading())
      .subscribe(new CommonSubscriber<JsonObject>() {
        @Override
        public void onFail(ApiException error) {
          ToastUtils.showLongToast(context, error.getErrorMessage());
        }

        @Override
        public void onSuccess(JsonObject content) {
          if (showError(content)) return;
          launchRoom(content, true);
        }
      });
  }

  /**
   * Same flow as loadVodRoom, but for a lesson replay fetched through getLessonReplay.
   */
  public void loadPlaybackRoom() {
    ApiClient.createInstance()
      .withSkipJsonHeaders()
      .createPrimaryService(ApiService2.class)
      .getLessonReplay(lessonId, "android")
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(disposable -> showLoadingForJoin(disposable))
      .doOnTerminate(() -> dismissLoading())
      .subscribe(new CommonSubscriber<JsonObject>() {
        @Override
        public void onFail(ApiException error) {
          ToastUtils.showLongToast(context, error.getErrorMessage());
        }

        @Override
        public void onSuccess(JsonObject content) {
          if (showError(content)) return;
          launchRoom(content, true);
        }
      });
  }

  /**
   * Casts the context to Activity, so the launcher must have been built with an Activity. The
   * course and lesson ids are passed as strings together with the launcher's title.
   */
  public void openLivePlayer(String token, String domain, String accId, String accKey) {
    new LanvoVex((Activity) context)
      .openVodPlayer(
        token,
        domain,
        title,
        String.valueOf(courseId),
        String.valueOf(lessonId),
        accId,
        accKey
      );
  }

  /**
   * Both outcomes are ignored. This subscription is not stored in replayDisposable, so onDestroy
   * does not cancel it.
   */
  private void reportLessonStart() {
    ApiClient.createInstance()
      .createPrimaryService(ApiService2.class)
      .reportOpenCourseLive(String.valueOf(courseId), String.valueOf(lessonId))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new CommonSubscriber<JsonObject>() {
        @Override
        public void onFail(ApiException error) {
          //上报失败不处理
        }

        @Override
        public void onSuccess(JsonObject content) {

        }
      });
  }

  /**
   * A true "nonsupport" stops here with a toast. A null map, meaning no "extra" or no "provider",
   * and any provider other than "gensee" end in the same unsupported toast.
   */
  private void launchRoom(JsonObject jsonObject, boolean replay) {
    if (!checkSupported(jsonObject)) return;
    HashMap<String, String> param = buildRoomParams(jsonObject, replay);
    if (param != null) {

      // extraParams are merged after the server values. A caller entry such as "uid" or "provider"
      // therefore replaces what buildRoomParams produced, and the switch below sees the caller's
      // provider.
      if (extraParams != null) {
        extraParams.put("courseId", String.valueOf(this.courseId));
        param.putAll(extraParams);
      }
      switch (param.get("provider")) {
        case "gensee":
          new LanvoVex((Activity) context).launchPlayer(param, title);
          //是公开课学习需要上报
          if ("1".equals(isPublic)) {
            reportLessonStart();
          }
          break;
        default:
          ToastUtils.showLongToast(context, context.getResources().getString(R.string.live_task_unsupport));
          break;
      }
    } else {
      ToastUtils.showLongToast(context, context.getResources().getString(R.string.live_task_unsupport));
    }
  }

  /**
   * Returns null when "extra" or its "provider" is missing. Otherwise the map always holds
   * "isPublicCourse" and "provider". For "gensee" it also holds the room and login fields, each
   * read with getAsString, so a missing field throws a NullPointerException.
   */
  private HashMap<String, String> buildRoomParams(JsonObject jsonObject, boolean replay) {
    JsonObject extra = jsonObject.getAsJsonObject("extra");
    JsonObject user = jsonObject.getAsJsonObject("user");
    if (extra != null && extra.get("provider") != null) {
      HashMap<String, String> result = new HashMap<>();
      result.put("isPublicCourse", isPublic);
      String provider = extra.get("provider").getAsString();
      result.put("provider", provider);
      switch (provider) {
        case "gensee":
          result.put("replayState", replay + "");
          result.put("domain", extra.get("domain").getAsString());
          result.put("roomNumber", extra.get("roomNumber").getAsString());
          result.put("roomId", extra.get("roomId").getAsString());
          result.put("loginAccount", extra.get("loginAccount").getAsString());
          result.put("loginPwd", extra.get("loginPwd").getAsString());
          result.put("nickName", extra.get("nickName").getAsString());
          result.put("serviceType", extra.get("serviceType").getAsString());
          result.put("k", extra.get("k").getAsString());
          // The "uid" from extra is only the lowest fallback, because the block below can
          // overwrite it. For example, an extra uid "5", no thirdUserId and a caller userId "9"
          // end as "9".
          if (extra.get("uid") != null) {
            result.put("uid", extra.get("uid").getAsString());
          }
          // thirdUserId 优先，其次使用外部传入的 userId
          if (extra.get("thirdUserId") != null) {
            result.put("uid", extra.get("thirdUserId").getAsString());
          } else if (this.extraParams != null && this.extraParams.get("userId") != null) {
            result.put("uid", this.extraParams.get("userId"));
          }
          // replayState is stored as the text "true" or "false". A replay needs "vodPwd" and a
          // live room needs "joinPwd", so the one this mode needs must be present.
          if (replay) {
            result.put("vodPwd", extra.get("vodPwd").getAsString());
          } else {
            result.put("joinPwd", extra.get("joinPwd").getAsString());
          }
          break;
        default:
      }
      return result;
    }
    return null;
  }

  /**
   * Toasts and returns true when the reply has an "error" member. An object error shows its
   * "message"; any other form is shown as a string.
   */
  private boolean showError(JsonObject content) {
    JsonElement errObj = content.get("error");
    if (errObj != null) {
      if (errObj.isJsonObject()) {
        ToastUtils.showLongToast(context, errObj.getAsJsonObject().get("message").getAsString());
      } else {
        ToastUtils.showLongToast(context, errObj.getAsString());
      }
      return true;
    }
    return false;
  }

  /**
   * nonsupport blocks the launch only when it is present and true; when it is absent or false, the
   * launch continues.
   */
  private boolean checkSupported(JsonObject content) {
    if (content.get("nonsupport") != null && content.get("nonsupport").getAsBoolean()) {
      String unSupport = context.getResources().getString(R.string.live_task_unsupport);
      ToastUtils.showLongToast(context, unSupport);
      return false;
    }
    return true;
  }

  /**
   * Each of the four showLoading methods shows the one shared dialog, whichever request
   * subscribed.
   */
  private void showLoadingForSync(Disposable disposable) throws Exception {
    loadingDialog.show();
  }

  private void showLoadingForJoin(Disposable disposable) throws Exception {
    loadingDialog.show();
  }

  private void showLoadingForTask(Disposable disposable) throws Exception {
    loadingDialog.show();
  }

  private void showLoadingForStatus(Disposable disposable) throws Exception {
    loadingDialog.show();
  }

  /**
   * A reply that already holds both "extra" and "user" is emitted once as is. Otherwise the
   * "data.no" value is polled until the ticket is ready.
   */
  private ObservableSource<JsonObject> resolveRecordTask(JsonObject jsonObject) throws Exception {
    if (jsonObject.getAsJsonObject("extra") != null && jsonObject.getAsJsonObject("user") != null) {
      return Observable.create((ObservableOnSubscribe<JsonObject>) emitter -> {
        emitter.onNext(jsonObject);
      });
    } else {
      return pollLessonStatus(jsonObject.getAsJsonObject("data").get("no").getAsString());
    }
  }

  /**
   * Same decision, but tested inside "data". A reply with no "data" fails the stream with an
   * ApiException whose code is "-1".
   */
  private ObservableSource<JsonObject> resolveLiveTask(JsonObject jsonObject) throws Exception {
    if (jsonObject.getAsJsonObject("data") != null) {
      JsonObject innerObj = jsonObject.getAsJsonObject("data");
      if (innerObj.getAsJsonObject("extra") == null || innerObj.getAsJsonObject("user") == null) {
        return pollRoomStatus(innerObj.get("no").getAsString());
      } else {
        return Observable.create((ObservableOnSubscribe<JsonObject>) emitter -> {
          emitter.onNext(jsonObject);
        });
      }
    } else {
      return Observable.create((ObservableOnSubscribe<JsonObject>) emitter -> {
        emitter.onError(new ApiException("-1", "json is null"));
      });
    }
  }

  /**
   * Checks isShowing, so that both doOnTerminate and onDestroy can call it without dismissing
   * twice.
   */
  private void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  /**
   * Re-requests the ticket 500 ms after each reply. takeUntil ends the repetition at the first
   * reply holding both "extra" and "user", and filter drops the incomplete replies before it, so
   * at most one reply reaches downstream. For replies not ready, not ready, ready, it makes three
   * requests and emits only the third. Polling stops only on a ready reply, an error or disposal.
   */
  private Observable<JsonObject> pollLessonStatus(String no) {
    return ApiClient.createInstance()
      .withSkipJsonHeaders()
      .createPrimaryService(ApiService2.class)
      .getLiveTicket(lessonId, no)
      .subscribeOn(Schedulers.io())
      .repeatWhen(objectObservable -> objectObservable.delay(500, TimeUnit.MILLISECONDS))
      .takeUntil(json -> json.getAsJsonObject("extra") != null && json.getAsJsonObject("user") != null)
      .filter(json -> json.getAsJsonObject("extra") != null && json.getAsJsonObject("user") != null)
      .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Same polling as pollLessonStatus, for the open-course ticket, with the ready test applied
   * inside "data".
   */
  private Observable<JsonObject> pollRoomStatus(String no) {
    return ApiClient.createInstance()
      .withSkipJsonHeaders()
      .createPrimaryService(ApiService2.class)
      .getOpenCourseLiveTicket(courseId, lessonId, no)
      .subscribeOn(Schedulers.io())
      .repeatWhen(objectObservable -> objectObservable.delay(500, TimeUnit.MILLISECONDS))
      .takeUntil(json -> json.getAsJsonObject("data") != null && json.getAsJsonObject("data").getAsJsonObject("extra") != null && json.getAsJsonObject("data").getAsJsonObject("user") != null)
      .filter(json -> json.getAsJsonObject("data") != null && json.getAsJsonObject("data").getAsJsonObject("extra") != null && json.getAsJsonObject("data").getAsJsonObject("user") != null)
      .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * build creates the loading dialog from the context right away, so setContext must be called
   * before build.
   */
  public static class Builder {
    private int             courseId;
    private int             lessonId;
    private String          title;
    private int             taskId;
    private String          isPublic;
    private HashMap<String,String > extraParams;
    private Context context;
    private int             length;

    public Builder() {
    }

    public Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public Builder setCourseAndLesson(int courseId, int lessonId) {
      this.courseId = courseId;
      this.lessonId = lessonId;
      return this;
    }

    public Builder setIsPublic(String isPublic) {
      this.isPublic = isPublic;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setLength(int length) {
      this.length = length;
      return this;
    }

    public Builder setTaskId(int taskId) {
      this.taskId = taskId;
      return this;
    }

    /**
     * Unlike the setters, playReplay and playRecord change no builder field. They store preview
     * info in the PendingDownload singleton at once, and playReplay always uses the link type
     * "replay".
     */
    public Builder playReplay(long activityId,
                              int mediaId,
                              String token,
                              int courseId,
                              String extras,
                              int type,
                              String title) {
      PendingDownload.getInstance().setPreviewInfo(activityId, mediaId, token, courseId, extras, type, title, "replay");
      return this;
    }

    public Builder playRecord(long activityId,
                              int mediaId,
                              String token,
                              int courseId,
                              String extras,
                              int type,
                              String title,
                              String linkType) {
      PendingDownload.getInstance().setPreviewInfo(activityId, mediaId, token, courseId, extras, type, title, linkType);
      return this;
    }

    public Builder setExtraParams(HashMap<String, String> extraParams) {
      this.extraParams = extraParams;
      return this;
    }
    public LiveTaskLauncher build() {
      return new LiveTaskLauncher(this);
    }
  }
}
