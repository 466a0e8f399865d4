/*
 * loadPublicLesson requests a public lesson's interaction data using courseId, lessonId and the
 * Umeng token, and routeLesson turns the response into one navigation. The loading dialog follows
 * the request's lifetime, not the routing. courseId and lessonId are kept as strings and parsed
 * with Integer.parseInt only while routing, so they must hold decimal integers on every route that
 * parses them.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.content.Context;

import app.api.ApiService2;
import app.network.ApiClient;
import app.nps.LoadingDialog;
import app.umeng.UmengTokenHolder;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.PublicCourseLessonItemBean;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import subscriber.CommonSubscriber;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.http.ApiException;

import java.util.HashMap;

/**
 * Loads one lesson of a public course and routes it to a detail page, a live room or a VOD room
 * according to its live and replay status. Build it with Builder.build().
 */
public class PublicCourseLessonLauncher {

    public Context context;

    public String lessonId;

    public String courseId;
    /**
     * Passed to LiveTaskLauncher as its isPublic value on the live and replay routes.
     */
    public String groupId;

    public LoadingDialog loadingDialog2;

    public static class Builder {

        public Context context;

        public String lessonId;

        public String courseId;

        public String groupId;

        public PublicCourseLessonLauncher build() {
            return new PublicCourseLessonLauncher(this);
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setCourseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setLessonId(String lessonId) {
            this.lessonId = lessonId;
            return this;
        }
    }

    public PublicCourseLessonLauncher(Builder builder) {
        this.context = builder.context;
        this.lessonId = builder.lessonId;
        this.courseId = builder.courseId;
        this.groupId = builder.groupId;
        // Created from the Builder's context, so setContext must be called before build().
        loadingDialog2 = LoadingDialog.create(context);
    }

    public void loadPublicLesson() {

        // Fetched on the io scheduler and handled on the main thread, with no throttle on repeated
        // calls.
        ApiClient.createInstance().withSkipJsonHeaders().createDefaultService(ApiService2.class).getOpenCourseInteraction(courseId, lessonId, UmengTokenHolder.getUmengToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown on subscribe and dismissed on terminate, which covers both success
                        // and failure.
                        loadingDialog2.show();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        loadingDialog2.dismiss();
                    }
                })
                .subscribe(new CommonSubscriber<PublicCourseLessonItemBean>() {


                    @Override
                    public void onFail(ApiException e) {
                        // Failure only shows the server's message; nothing is posted or opened.
                        ToastUtils.showLongToast(context, e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(PublicCourseLessonItemBean response) {
                        PublicCourseLessonItemBean item = response;
                        routeLesson(item);
                    }
                });

    }

    public final void routeLesson(PublicCourseLessonItemBean item) {
        // Params for LiveTaskLauncher, read from the response's getDataX except the ids.
        // learnCount is the raw count with no 0-to-1 adjustment, and lastPlayPosition is always
        // "0".
        HashMap privateParams = new HashMap();
        privateParams.put("mTeacherAvatarUrl", item.getDataX().getMainLecturer().getLargeAvatar());
        privateParams.put("liveCourseTitle", item.getDataX().getTitle());
        privateParams.put("mTeacherName", item.getDataX().getMainLecturer().getNickname());
        privateParams.put("courseId", courseId);
        privateParams.put("lessonId", lessonId);
        privateParams.put("courseStatus", item.getDataX().getLiveStatus());
        privateParams.put("middlePicture", item.getDataX().getMiddlePicture());
        privateParams.put("learnCount", String.valueOf(item.getDataX().getLearnedNum()));
        privateParams.put("lastPlayPosition", "0");

        // liveStatus is checked before replayStatus, so a live lesson opens the detail page, never
        // reaches the replay routes and leaves the params unused. A replay status other than the
        // three checked opens nothing.
        if ("live".equals(item.getDataX().getLiveStatus())) {
            ARouter.getInstance().build("/weldemex/live_course_detail").withInt("courseId", Integer.parseInt(courseId))
                    .withInt("lessonId", Integer.parseInt(lessonId))
                    .navigation(context);
        } else if ("ungenerated".equals(item.getDataX().getReplayStatus())) {
            // An ungenerated replay opens the live room, using the lesson id from the response
            // rather than the lessonId field.
            LiveTaskLauncher.newBuilder()
                    .setContext(context)
                    .setExtraParams(privateParams)
                    .setIsPublic(groupId)
                    .setCourseAndLesson(Integer.parseInt(courseId), Integer.parseInt(item.getDataX().getId()))
                    .setLength(Integer.parseInt(item.getDataX().getLength()))
                    .setTitle(item.getDataX().getTitle())
                    .build().loadLiveRoom();
        } else if ("generated".equals(item.getDataX().getReplayStatus())) {
            // A generated replay opens the VOD room with room id 0 and null for both classroom
            // name slots.
            LiveTaskLauncher.newBuilder()
                    .setContext(context)
                    .setIsPublic(groupId)
                    .setExtraParams(privateParams)
                    .setCourseAndLesson(Integer.parseInt(courseId), Integer.parseInt(item.getDataX().getId()))
                    .setLength(Integer.parseInt(item.getDataX().getLength()))
                    .setTitle(item.getDataX().getTitle())
                    .playReplay(item.getDataX().getStartTime(), Integer.parseInt(item.getDataX().getId()), item.getDataX().getTitle(),
                            0, null, Integer.parseInt(courseId),
                            null).build().loadVodRoom();
        } else if ("videoGenerated".equals(item.getDataX().getReplayStatus())) {
            // no action for this status
        }
    }
}
