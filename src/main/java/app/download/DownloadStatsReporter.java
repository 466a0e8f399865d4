/*
 * Sends learning-statistics events for one lesson to the server. init stores the course, lesson,
 * classroom and collection ids and creates two single-thread schedulers; start posts a create
 * event and then an update every 120 seconds; stop posts a finish event and shuts the schedulers
 * down. getInstance hands out one lazily created shared instance, so its fields hold whatever init
 * last set. init must run before start, because start schedules on the executor that init creates.
 */
package app.download;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.api.ApiService2;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ApiClient;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

public class DownloadStatsReporter {
    public Context context;
    public ScheduledExecutorService scheduler;
    public ScheduledExecutorService finishScheduler;

    public int courseId; // 课程ID
    public int lessonId; // 课时ID
    public final String createState = "create"; // 创建状态
    public final String updateState = "update"; // 更新状态
    public final String finishState = "finish"; // 结束状态
    public final String completeState = "complete"; // 完成状态
    public int collectionId;
    public int classroomId; // 教室ID
    public String sourceTag; // 来源

    /**
     * Keeps a second start from adding another repeating update task; stop clears it.
     */
    public boolean started = false; // 判断是否已启动上报

    public static DownloadStatsReporter instance;

    public DownloadStatsReporter(Context context) {
        // Only the application context is kept, so no activity is held by this object.
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadStatsReporter getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadStatsReporter(context.getApplicationContext());
        }
        return instance;
    }

    public void start() {
        report(createState);
        // The create event is posted on every call, even a repeated one; only the scheduling is
        // guarded.
        if (!started) {
            started = true;
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    reportUpdate();
                }
            }, 120, 120, TimeUnit.SECONDS);
        }

    }

    public void stop() {
        report(finishState);
        // Both executors are shut down and nulled together, so init must create new ones before
        // the next start.
        if (scheduler != null && finishScheduler != null) {
            scheduler.shutdownNow();
            finishScheduler.shutdownNow();
            scheduler = null;
            finishScheduler = null;
        }
        started = false;
    }

    public void init(int courseId, int lessonId, int classroomId, int collectionId, String sourceTag) {
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.classroomId = classroomId;
        this.collectionId = collectionId;
        this.sourceTag = sourceTag;
        scheduler = new ScheduledThreadPoolExecutor(1);
        finishScheduler = new ScheduledThreadPoolExecutor(1);
    }

    public final void report(String state) {

        // A courseId of 0, the field default before init sets it, skips the request entirely.
        if (courseId == 0) {
            return;
        }

        // Every value is sent as a string, and the event kind goes under the key createState for
        // create, update and finish alike.
        Map<String, String> data = new HashMap<>();
        data.put("courseId", courseId + "");
        data.put("lessonId", lessonId + "");
        data.put("collectionId", collectionId + "");
        data.put("createState", state);
        data.put("classroomId", classroomId + "");
        data.put("learnWay", "android");

        // The request runs on the io scheduler; both callbacks are empty, so a failed report is
        // neither retried nor logged here.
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

    public final void reportUpdate() {
        report(updateState);
    }
}
