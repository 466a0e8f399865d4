package com.weldemex.commonlib.business;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;
import subscriber.CommonSubscriber;

/**
 * The learning log of one lesson while it is watched (a live class, its replay or a lesson
 * video): start() tells the backend the user started learning, stop()/stopAt() that the user
 * stopped, with the position reached (seconds; from the progress the screen hands in, 0 without
 * one). The log is stopped when the screen's lifecycle ends. Each report goes to the lesson learn
 * log (POST api/lesson_collection_learn_log) with the lesson's course, class and kind of learning.
 */
public class LearnLogHelper implements LifecycleEventObserver {
    private final int courseId;
    private final int lessonId;
    private final int classroomId;
    private final String type;
    private final Function0<Integer> progress;
    private boolean started;

    private LearnLogHelper(int courseId, int lessonId, int classroomId, String type, Function0<Integer> progress) {
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.classroomId = classroomId;
        this.type = type;
        this.progress = progress;
    }

    public static LearnLogHelper create(Lifecycle lifecycle, int courseId, int lessonId, int classroomId,
                                        String type, Function0<Integer> progress) {
        LearnLogHelper helper = new LearnLogHelper(courseId, lessonId, classroomId, type, progress);
        if (lifecycle != null) {
            lifecycle.addObserver(helper);
        }
        return helper;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        report("start", position());
    }

    public void stop() {
        stopAt(position());
    }

    public void stopAt(int position) {
        if (!started) {
            return;
        }
        started = false;
        report("finish", position);
    }

    private int position() {
        Integer at = progress == null ? null : progress.invoke();
        return at == null ? 0 : at;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            stop();
            source.getLifecycle().removeObserver(this);
        }
    }

    private void report(String state, int position) {
        Map<String, String> data = new HashMap<>();
        data.put("courseId", courseId + "");
        data.put("lessonId", lessonId + "");
        data.put("classroomId", classroomId + "");
        data.put("createState", state);
        data.put("learnType", type == null ? "" : type);
        data.put("position", position + "");
        data.put("learnWay", "android");
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .logLessonCollectionLearn(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void onFail(ApiException error) {
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                    }
                });
    }
}
