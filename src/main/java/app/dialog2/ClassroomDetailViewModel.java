/*
 * Loads one classroom lesson and its question points from the API and publishes them as LiveData.
 * loadLesson raises loadingState, then stores the lesson or shows a toast; loadPoints turns the
 * point list into a map keyed by play second. getPointAt reads that map, and submitAnswer marks a
 * point done and republishes it. Each request's subscription joins disposables, which onCleared
 * disposes.
 */
package app.dialog2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.module.ai.bean.AiQuestion;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;

import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import app.util.ToastUtils;
import app.AppConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * A classroom video lesson's data, shared by the lesson screen and its player: the lesson to play
 * (with the loading state while it is asked for) and the lesson's question points by play second.
 */
public class ClassroomDetailViewModel extends ViewModel {

    /**
     * True from the moment loadLesson starts until its reply or failure arrives.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<LessonItemBean> lessonData = new MutableLiveData<>();
    /**
     * Keyed by play second; null until loadPoints first succeeds.
     */
    public final MutableLiveData<Map<Integer, VideoPoints.Point>> points = new MutableLiveData<>();
    /**
     * True only when the last points reply held at least one point; an empty list, missing data or
     * a failed call all give false.
     */
    public final MutableLiveData<Boolean> pointsLoaded = new MutableLiveData<>();
    /**
     * Holds each request's subscription from the moment it starts, for onCleared.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public MutableLiveData<LessonItemBean> getLessonData() {
        return lessonData;
    }

    public MutableLiveData<Map<Integer, VideoPoints.Point>> getPoints() {
        return points;
    }

    public MutableLiveData<Boolean> getPointsLoaded() {
        return pointsLoaded;
    }

    /** Asks for the lesson (in its classroom); a failure shows the server's message. */
    public void loadLesson(int classroomId, int courseId, int lessonId) {
        // Raised before the request starts; setValue must run on the main thread.
        loadingState.setValue(true);
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getLessonItem(lessonId, String.valueOf(classroomId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposables::add)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<LessonItemBean>() {
                    @Override
                    public void onSuccess(LessonItemBean lesson) {
                        loadingState.setValue(false);
                        lessonData.setValue(lesson);
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // A failure leaves lessonData as it was; only the loading state and a
                        // toast change.
                        loadingState.setValue(false);
                        ToastUtils.showLongToast(AppConfig.getContext(), e.getDisplayMessage());
                    }
                });
    }

    /** Asks for the lesson's question points; the player marks them on its seek bar. */
    public void loadPoints(int courseId, int lessonId) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getVideoInteractQuestions(courseId, lessonId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposables::add)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<VideoPoints>>() {
                    @Override
                    public void onSuccess(BaseEntity<VideoPoints> data) {
                        // With two points at the same second, the later one replaces the earlier
                        // but keeps the earlier's place: [30 a, 90 b, 30 c] gives {30 c, 90 b}.
                        Map<Integer, VideoPoints.Point> map = new LinkedHashMap<>();
                        if (data != null && data.getData() != null && data.getData().getList() != null) {
                            for (VideoPoints.Point point : data.getData().getList()) {
                                map.put(point.getPlay_time(), point);
                            }
                        }
                        // An empty map is still published, so observers see that loading finished.
                        points.setValue(map);
                        pointsLoaded.setValue(!map.isEmpty());
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // points keeps whatever an earlier call stored.
                        pointsLoaded.setValue(false);
                    }
                });
    }

    /** The point at this play second, or null. */
    public VideoPoints.Point getPointAt(int second) {
        Map<Integer, VideoPoints.Point> map = points.getValue();
        // Null both before any points are loaded and when no point sits at exactly that second.
        return map == null ? null : map.get(second);
    }

    /** An answered point is done (status 2): it is drawn white and not asked again. */
    public void submitAnswer(VideoPoints.Point point, AiQuestion.Option option) {
        point.setIs_do(2);
        // Setting the same map again notifies observers, so they redraw the changed point.
        points.setValue(points.getValue());
    }

    @Override
    public void onCleared() {
        // Disposes every request still running, so no reply sets values after the screen is gone.
        disposables.clear();
    }
}
