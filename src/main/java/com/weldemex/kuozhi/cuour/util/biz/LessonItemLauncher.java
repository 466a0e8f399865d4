/*
 * Turns a lesson id into an opened screen. requestLessonData fetches a LessonItemBean off the main
 * thread, and dispatchLesson routes it on the main thread. The "baijiayun" and "shengwang"
 * providers each go to their own launch method, which picks replay or live from the replay status.
 * Only the "zhanshi" provider reaches the switch over task type, which opens a routed page or
 * hands off to LiveTaskLauncher. The loading dialog is shown before the request and dismissed
 * after its result is handled, and the Agora live path checks microphone and camera permission
 * first.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.AppConfig;
import app.api.ApiService2;
import app.download2.PendingDownload;
import app.network.ApiClient;
import app.nps.LoadingDialog;
import app.nps.TeacherRatingDialog;
import app.player.LiveRoomLauncher;
import app.session.UserSession;
import app.util5.UserPrefs;
import app.util.DensityUtil;
import app.util.ThrottleUtils;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.business.LearnLogHelper;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.TaskTypeBean;
import com.weldemex.live.R;
import com.google.gson.internal.LinkedTreeMap;

import io.agora.classroom.sdk.AgoraClassroomSDK;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

import model.BjyLiveConfig;
import model.BjyPlatform;
import model.BjyUserInfo;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import subscriber.CommonSubscriber;

import app.http.ApiException;

/**
 * Opens one lesson item. It asks the server for the lesson, then picks a screen by live provider
 * and then by task type. Build it with newBuilder() and build(); the constructor reads every
 * field from the Builder.
 */
public class LessonItemLauncher {

    /**
     * Used for routing, toasts, permission checks and the loading dialog; requestLivePermissions
     * only acts when this is an Activity.
     */
    public Context context;
    public String courseName;
    public int lessonId;
    public int roomId;
    public String classroomName;
    public String isPublicCourse;
    public String classroomAlias;
    public String classroomId;
    public String lessonTitle;
    public String cover;

    /**
     * Created in the constructor and made non-cancelable; requestLessonData shows it, and both of
     * that method's result callbacks dismiss it.
     */
    public LoadingDialog loadingDialog;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Context context;
        public String courseName;
        public int lessonId;
        public int roomId;
        public String classroomName;
        /**
         * Stays "0" when setIsPublicCourse is never called, and is passed on as isPublicCourse on
         * the zhanshi routes.
         */
        public String isPublicCourse = "0";
        public String classroomAlias;
        public String classroomId;
        public String lessonTitle;
        /** The classroom's picture. */
        public String cover;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setCourseName(String courseName) {
            this.courseName = courseName;
            return this;
        }

        public Builder setIsPublicCourse(String isPublicCourse) {
            this.isPublicCourse = isPublicCourse;
            return this;
        }

        public Builder setLessonId(int taskId) {
            this.lessonId = taskId;
            return this;
        }

        public Builder setClassroomId(String classroomId) {
            this.classroomId = classroomId;
            return this;
        }

        public Builder setRoomId(int roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * Stores courseId as roomId and courseName as classroomName.
         */
        public Builder setRoomAndName(boolean isTeam, int courseId, String courseName) {
            this.roomId = courseId;
            this.classroomName = courseName;
            return this;
        }


        public Builder setCover(String cover) {
            this.cover = cover;
            return this;
        }

        public Builder setLessonTitle(String lessonTitle) {
            this.lessonTitle = lessonTitle;
            return this;
        }

        public LessonItemLauncher build() {
            return new LessonItemLauncher(this);
        }
    }

    /**
     * Copies each Builder field and creates the loading dialog at once, so the Builder's context
     * must be set before build() is called.
     */
    public LessonItemLauncher(Builder builder) {
        context = builder.context;
        courseName = builder.courseName;
        lessonId = builder.lessonId;
        roomId = builder.roomId;
        classroomName = builder.classroomName;
        isPublicCourse = builder.isPublicCourse;
        classroomAlias = builder.classroomAlias;
        classroomId = builder.classroomId;
        lessonTitle = builder.lessonTitle;
        cover = builder.cover;
        loadingDialog = LoadingDialog.create(context);
        loadingDialog.setCancelable(false);
    }

    /**
     * Parses classroomId as a decimal int and catches the exception from null or non-numeric text,
     * so "12" gives 12 while "abc" or null gives 0.
     */
    public final int getClassroomIdValue() {
        try {
            return Integer.parseInt(classroomId);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The learner's name: the education sign-in's, else (signed in on the counselling side) the counselling user's. */
    private String userName() {
        com.weldemex.commonlib.bean.UserBean learner = UserSession.instance.getCurrentUser();
        return learner != null ? learner.getNickname() : UserPrefs.loadUser(context).getUserNickname();
    }

    /**
     * Opens an Agora classroom lesson, or its recorded version once the replay status is
     * "generated".
     */
    public final void launchShengwangLive(LessonItemBean lesson) {
        // Posts EventMessage code 99 before any branch is chosen, so it goes out even when the
        // method returns early for missing permissions.
        EventBus.getDefault().post(new EventMessage<>(99));
        // A generated replay is not opened for liveType 3, which only shows the ended-live toast;
        // other live types open the video course detail page for this lesson without loading
        // chapters.
        if ("generated".equals(lesson.getReplayStatus())) {
            if (lesson.getLiveType() == 3) {
                ToastUtils.showLongToast(context, context.getString(R.string.live_ended2));
            } else {
                ARouter.getInstance().build("/weldemex/classroom/videoCourse/detail")
                        .withInt("courseId", lesson.getCourseId())
                        .withBoolean("loadChapter", false)
                        .withInt("classroomId", getClassroomIdValue())
                        .withString("classroomName", classroomName)
                        .withInt("lessonId", lesson.getId())
                        .navigation(context);
            }
        } else {
            // Without both grants the launch stops after the permission request, and nothing here
            // relaunches it, so the user has to open the lesson again after granting.
            if (!hasLivePermissions()) {
                Toast.makeText(context, "直播间上台需要麦克风和摄像头权限", Toast.LENGTH_SHORT).show();
                requestLivePermissions();
                return;
            }
            // Extra values handed to the SDK launch: the lesson id as a string and the platform
            // name.
            Map<String, String> privateParams = new HashMap();
            privateParams.put("lessonId", lesson.getId() + "");
            privateParams.put("customPlatform", "android");

            // The learn log records this lesson as "live"; it is started and stopped only from the
            // SDK callback below.
            LearnLogHelper studyLogHelper = LearnLogHelper.create(null, lesson.getCourseId(),
                    lesson.getId(), getClassroomIdValue(),
                    "live", null);

            AgoraClassroomSDK.INSTANCE.launch(context,
                    userName(),
                    lesson.getShengwanguid(),
                    lesson.getTitle(),
                    lesson.getExtLiveId(),
                    lesson.getRoleType(),
                    lesson.getRoomType(),
                    lesson.getToken(),
                    lesson.getRegion(),
                    lesson.getAppId(), privateParams,
                    livePlayReason -> {
                        // 1 starts the learn log, 2 stops it
                        if (livePlayReason == 1) {
                            studyLogHelper.start();
                        } else if (livePlayReason == 2) {
                            studyLogHelper.stop();
                            // endTime is in seconds, so it is scaled to milliseconds before
                            // subtracting; with endTime 1,000,000 s and now at 1,001,800,000 ms
                            // the difference is 1,800,000 ms.
                            long time = System.currentTimeMillis() - lesson.getEndTime() * 1000L;
                            // The rating dialog appears only when leaving within 3,600,000 ms
                            // after the scheduled end, not before it (negative time), for liveType
                            // other than 3 and parentType "1". The 1,800,000 ms example above
                            // therefore shows it.
                            if (context != null && lesson.getLiveType() != 3
                                    && (time <= 3600000L && time >= 0L)
                                    && TextUtils.equals(lesson.getParentType(), "1")) {
                                TeacherRatingDialog dialog = new TeacherRatingDialog(context,
                                        lesson.getId() + "", lesson.getCourseId() + "");
                                dialog.show();
                            }
                        }
                    });

        }
    }


    /**
     * Opens a Baijiayun room through LiveRoomLauncher: playback when the replay status is
     * "generated", live otherwise.
     */
    public final void launchBaijiayunLive(LessonItemBean lesson) {
        EventBus.getDefault().post(new EventMessage<>(99));
        // The shared config converts start and end times from seconds to milliseconds and turns
        // isFamilyClassroom == 1 into a boolean. classroomId goes through Integer.parseInt here,
        // not getClassroomIdValue, so it must hold a decimal integer.
        BjyLiveConfig config = new BjyLiveConfig(lesson.getCourseId(),
                Integer.parseInt(classroomId),
                lesson.getId(),
                lesson.getTitle(),
                lesson.getLastPlayPostion(),
                lesson.getStartTime() * 1000L,
                lesson.getEndTime() * 1000L,
                lesson.getLiveType(),
                lesson.getParentType(),
                lesson.getIsFamilyClassroom() == 1,
                false);
        if ("generated".equals(lesson.getReplayStatus())) {
            if (lesson.getLiveType() == 3) {
                ToastUtils.showLongToast(context, context.getString(R.string.live_ended2));
            } else {
                // Playback takes the learner's name and avatar from the app session, falling back
                // to the counselling user's stored profile. It uses role 0 and takes the room from
                // extLiveId parsed as a long.
                String userName = userName();
                com.weldemex.commonlib.bean.UserBean learner = UserSession.instance.getCurrentUser();
                String avatar = learner != null ? learner.getSmallAvatar() : UserPrefs.loadUser(context).getUserIcon();
                BjyUserInfo userInfo = new BjyUserInfo(BjyPlatform.BJY,
                        Long.parseLong(lesson.getExtLiveId()),
                        lesson.getToken(),
                        lesson.getThirdUserId(),
                        userName,
                        avatar,
                        0,
                        lesson.getGroupId());
                LiveRoomLauncher.enterPlayback(context, userInfo, config);
                // After entering playback, records the lesson as a pending Baijiayun replay
                // download, passing classroomName for both name slots.
                PendingDownload.getInstance().setDownloadInfo(lesson.getExtLiveId(), lesson.getStartTime(), lesson.getId(),
                        lesson.getTitle(),
                        roomId,
                        lesson.getGroupId(), classroomName, lesson.getCourseId(), classroomName, lesson.getThirdUserId(),
                        "baijiayun",
                        "replay");
            }
        } else {
            try {
                // For live rooms the token is a JSON object that must hold room_id, sign,
                // user_number, user_name, user_avatar and user_role. A malformed token or any
                // missing key jumps to the catch, and no room opens.
                JSONObject jsonObject = new JSONObject(lesson.getToken());
                BjyUserInfo userInfo = new BjyUserInfo(BjyPlatform.BJY,
                        jsonObject.getLong("room_id"),
                        jsonObject.getString("sign"),
                        jsonObject.getString("user_number"),
                        jsonObject.getString("user_name"),
                        jsonObject.getString("user_avatar"),
                        jsonObject.getInt("user_role"),
                        lesson.getGroupId());
                LiveRoomLauncher.enterLive(context, userInfo, config);
            } catch (Exception e) {
                // The toast uses the application context and includes the raw token text.
                ToastUtils.showLongToast(AppConfig.getContext(), "解析参数错误：" + lesson.getToken());
                Log.e("LessonItemLauncher", "解析直播间参数失败", e);
            }
        }
    }


    /**
     * Both grants are needed for the Agora classroom path; hasLivePermissions and
     * requestLivePermissions share this array.
     */
    public String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    /**
     * Returns false at the first entry not granted, and true only when every entry is granted.
     */
    public final boolean hasLivePermissions() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
         return true;
    }

    public final void requestLivePermissions() {
        // A non-Activity context cannot request permissions, so then only the toast from
        // launchShengwangLive is shown.
        if (context instanceof Activity) {
            // Request code 0x1001 is the value the Activity's onRequestPermissionsResult receives.
            ActivityCompat.requestPermissions(((Activity) context), permissions, 0x1001);
        }
    }

    /**
     * Repeats the lesson request with the same lessonId and classroomId.
     */
    public void reload() {
        requestLessonData();
    }

    public final void requestLessonData() {
        // A call that ThrottleUtils reports as falling within 1500 ms returns before the dialog is
        // shown, so a quick second tap neither shows the dialog nor sends another request.
        if (ThrottleUtils.isWithinInterval(1500L)) {
            return;
        }
        loadingDialog.show();
        // Fetches the lesson on the io scheduler and delivers the result on the main thread, where
        // the dialog, toasts and navigation run.
        ApiClient.createInstance().withSkipJsonHeaders().createDefaultService(ApiService2.class)
                .getLessonItem(lessonId, classroomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<LessonItemBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        // On failure the server's message is shown, code 99 is posted and the
                        // dialog is dismissed; nothing is opened.
                        ToastUtils.showLongToast(context, e.getErrorMessage());
                        EventBus.getDefault().post(new EventMessage<>(99));
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(LessonItemBean response) {
                        // Dispatch runs before the dialog is dismissed, so any toast or navigation
                        // it triggers starts while the dialog is still showing.
                        dispatchLesson(response);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Routes by provider first; only zhanshi lessons reach the task type switch.
     */
    public final void dispatchLesson(LessonItemBean lesson) {
        if ("baijiayun".equals(lesson.getExtLiveProvider())) {
            launchBaijiayunLive(lesson);
            return;
        }
        if ("shengwang".equals(lesson.getExtLiveProvider())) {
            launchShengwangLive(lesson);
            return;
        }
        // Params for LiveTaskLauncher on the zhanshi live routes; lessonId comes from this
        // launcher's field, while courseId, title and the other values come from the server's
        // lesson.
        HashMap privateParams = new HashMap();
        // A learned count of 0 is sent as "1" and any other count as is, so 0 gives "1" and 5
        // gives "5".
        privateParams.put("learnCount", String.valueOf(lesson.getLearnedNum() == 0 ? 1 : lesson.getLearnedNum()));
        privateParams.put("classroomId", classroomId);
        privateParams.put("lessonId", String.valueOf(lessonId));
        privateParams.put("courseId", String.valueOf(lesson.getCourseId()));
        privateParams.put("lastPlayPosition", String.valueOf(lesson.getLastPlayPostion()));
        privateParams.put("wechatAccount", lesson.getWechatAccount());
        privateParams.put("userId", lesson.getThirdUserId());
        privateParams.put("title", lesson.getTitle());
        privateParams.put("isPublicCourse", isPublicCourse);
        privateParams.put("startTime", String.valueOf(lesson.getStartTime()));
        privateParams.put("parentType", lesson.getParentType());
        privateParams.put("liveType", String.valueOf(lesson.getLiveType()));
        // Only "zhanshi" continues to the type switch, after posting code 99; every other provider
        // string shows the upgrade toast, posts code 99 and stops.
        switch (lesson.getExtLiveProvider()) {
            case "zhanshi":
                EventBus.getDefault().post(new EventMessage<>(99));
                break;
            default:
                ToastUtils.showLongToast(context, "不支持的类型-请升级应用版本...");
                EventBus.getDefault().post(new EventMessage<>(99));
                return;
        }
        switch (lesson.getType()) {
            case live:
                // The replay status picks the route. "ungenerated" loads replay info with type
                // live, and "generated" opens the playback room with type replay. Any status other
                // than these and "videoGenerated" opens nothing.
                if ("ungenerated".equals(lesson.getReplayStatus())) {
                    privateParams.put("type", "live");
                    LiveTaskLauncher.newBuilder()
                            .setContext(context)
                            .setExtraParams(privateParams)
                            .setIsPublic(isPublicCourse)
                            .setCourseAndLesson(lesson.getCourseId(), lesson.getId())
                            .setLength(lesson.getLength())
                            .setTitle(lesson.getTitle())
                            .build().loadReplayInfo();
                } else if ("generated".equals(lesson.getReplayStatus())) {
                    privateParams.put("type", "replay");
                    LiveTaskLauncher.newBuilder()
                            .setContext(context)
                            .setExtraParams(privateParams)
                            .setIsPublic(isPublicCourse)
                            .setCourseAndLesson(lesson.getCourseId(), lesson.getId())
                            .setLength(lesson.getLength())
                            .setTitle(lesson.getTitle())
                            .playReplay(lesson.getStartTime(), lesson.getId(), lesson.getTitle(), roomId, classroomName, lesson.getCourseId(),
                                    classroomName)
                            .build().loadPlaybackRoom();
                } else if ("videoGenerated".equals(lesson.getReplayStatus())) {
                    // A video-only replay is retyped to video and dispatched again. The second
                    // pass goes through the provider checks again and posts code 99 a second time
                    // before it reaches the video case.
                    lesson.setType(TaskTypeBean.video);
                    dispatchLesson(lesson);
                }
                break;
            case doc:
            case document:
                String documentRaw = "";
                // Here content is a Gson LinkedTreeMap. raw_url gets its resource string when that
                // is non-empty and stays empty otherwise, while url takes previewUrl, or null when
                // content is null.
                if (lesson.getContent() != null && !TextUtils.isEmpty((String) ((LinkedTreeMap) lesson.getContent()).get("resource"))) {
                    documentRaw = (String) ((LinkedTreeMap) lesson.getContent()).get("resource");
                }
                ARouter.getInstance().build("/weldemex/webview/file")
                        .withString("title", lesson.getTitle())
                        .withString("title_desc", lesson.getMediaName())
                        .withString("raw_url", documentRaw)
                        .withString("url", lesson.getContent() != null ? (String) ((LinkedTreeMap) lesson.getContent()).get("previewUrl") : null)
                        .navigation(context);
                break;
            case video:
                // mediaSource picks the player. "self" opens the course video page, and "replay"
                // opens the playback room without the extra params. Anything else shows the
                // unsupported toast.
                if ("self".equals(lesson.getMediaSource())) {
                    ARouter.getInstance().build("/weldemex/classroom/videoCourse/detail")
                            .withInt("courseId", lesson.getCourseId())
                            .withInt("lessonId", lesson.getId())
                            .withInt("classroomId", getClassroomIdValue())
                            .withString("classroomName", classroomName)
                            .withBoolean("loadChapter", false)
                            .navigation(context);
                } else if ("replay".equals(lesson.getMediaSource())) {
                    LiveTaskLauncher.newBuilder()
                            .setContext(context)
                            .setIsPublic(isPublicCourse)
                            .setCourseAndLesson(lesson.getCourseId(), lesson.getId())
                            .setLength(lesson.getLength())
                            .setTitle(lesson.getTitle())
                            .playReplay(lesson.getStartTime(), lesson.getId(), lesson.getTitle(), roomId, classroomName, lesson.getCourseId(),
                                    classroomName)
                            .build().loadPlaybackRoom();
                } else {
                    ToastUtils.showLongToast(context, context.getResources().getString(com.weldemex.kuozhi.R.string.task_not_support));
                }
                break;
            case text:
                // For text lessons content is the lesson text itself and is cast straight to
                // String.
                ARouter.getInstance().build("/weldemex/course/lesson_text").withString("title", lesson.getTitle())
                        .withString("content", (String) lesson.getContent())
                        .navigation(context);
                break;
            case testpaper:
                // For test papers content is a map holding resultId and status; both must be
                // present, since toString is called on each.
                LinkedTreeMap<String, Object> testPaperBean = (LinkedTreeMap<String, Object>) lesson.getContent();

                // resultId is converted to an int through its string form.
                int testpaperResultId = DensityUtil.toInt(testPaperBean.get("resultId").toString());

                // A finished or reviewing paper opens its report with the result id; any other
                // status opens the paper for answering with do_type 4.
                if ("finished".equals(testPaperBean.get("status").toString()) || "reviewing".equals(testPaperBean.get("status").toString())) {
                    ARouter.getInstance().build("/weldemex/exam/report").withString("title", lesson.getTitle())
                            .withInt("course_id", lesson.getCourseId())
                            .withInt("lesson_id", lesson.getId())
                            .withInt("mediaId", lesson.getMediaId())
                            .withInt("testpaperResultId", testpaperResultId)
                            .navigation(context);
                } else {
                    ARouter.getInstance().build("/weldemex/exam/testpaper").withString("title", lesson.getTitle())
                            .withInt("course_id", lesson.getCourseId())
                            .withInt("lesson_id", lesson.getId())
                            .withInt("mediaId", lesson.getMediaId())
                            .withInt("do_type", 4)
                            .navigation(context);
                }
                break;
            case ppt:
                // The content map's resource entry is passed as the slide list and must be an
                // ArrayList of strings.
                ARouter.getInstance().build("/weldemex/course/lesson_ppt").withString("title", lesson.getTitle())
                        .withStringArrayList("list", (ArrayList<String>) ((LinkedTreeMap) lesson.getContent()).get("resource"))
                        .navigation(context);
                break;
            default:
                // Unknown task types get the unsupported toast and code 99.
                ToastUtils.showLongToast(context, context.getResources().getString(com.weldemex.kuozhi.R.string.task_not_support));
                EventBus.getDefault().post(new EventMessage<>(99));
                break;
        }
    }

}
