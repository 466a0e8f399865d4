/*
 * Drives a course's lesson screen. setCourse stores the course and picks a lesson; reload or
 * selectIndex then fetch that lesson's detail combined with its morning info, and publish a
 * LoadState followed by the detail. loadClassDetail separately publishes the course's two
 * protocol-read flags as strings. Every loader returns early until setCourse has supplied a
 * course. Each fetch disposes the previous one held in its disposable field, so only the latest
 * request reaches the LiveData, and onCleared disposes both.
 */
package app.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldemex.commonlib.base.bean.BaseEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

import subscriber.CommonSubscriber;

import api.BCClass;
import api.ClassInfo;
import api.MorningInfo;
import api.Turn;
import api.TurnDetail;

import app.http.ApiException;

public class CourseLearnViewModel extends ViewModel {

    public Disposable detailDisposable;
    public Disposable loadDisposable;
    public CourseRepository repository = new CourseRepository();

    public BCClass course;
    /**
     * Both stay -1 until a course with at least one lesson is set; reload treats -1 as having
     * nothing to load.
     */
    public int selectedIndex = -1;
    public int selectedId = -1;

    /**
     * These fields are typed as LiveData but hold MutableLiveData, which the casts below rely on
     * to post values.
     */
    public LiveData<LoadState> stateLiveData = new MutableLiveData<>();
    public LiveData<TurnDetail> lessonLiveData = new MutableLiveData<>();
    public LiveData<ApiException> errorLiveData = new MutableLiveData<>();
    public LiveData<Pair<String, String>> classInfoLiveData = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        super.onCleared();
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }

    @NotNull
    public BCClass getCourse() {
        return course;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 设置课程，自动选中学习中的课次
     */
    public void setCourse(@NotNull BCClass course) {
        this.course = course;
        updateSelection();
    }

    /**
     * 重新加载当前选中课次
     */
    public void reload() {
        // setCourse must come first; without a course, nothing is loaded or published.
        if (course == null) {
            return;
        }
        // Unlike selectIndex, reload does not publish LOADING before it fetches.
        if (selectedId == -1) {
            ((MutableLiveData<LoadState>) stateLiveData).setValue(LoadState.EMPTY);
            return;
        }
        loadLesson(selectedId, course.getId());
    }

    /**
     * 切换课次
     */
    public void selectIndex(int index) {
        // A negative index, the currently selected index, or an index past the end of the list is
        // ignored.
        if (index < 0 || index == selectedIndex) {
            return;
        }
        if (course == null) {
            return;
        }
        List<Turn> turns = course.getTurn();
        if (turns != null && index < turns.size()) {
            selectedIndex = index;
            selectedId = turns.get(selectedIndex).getId();
            ((MutableLiveData<LoadState>) stateLiveData).setValue(LoadState.LOADING);
            loadLesson(selectedId, course.getId());
        }
    }

    public final void updateSelection() {
        if (course == null) {
            return;
        }
        List<Turn> turns = course.getTurn();
        if (turns == null || turns.isEmpty()) {
            return;
        }

        // Defaults to the first lesson, then moves to the first one whose currentWeek is 0; for
        // currentWeek values 2, 0, 0 the selection is index 1.
        selectedIndex = 0;
        selectedId = turns.get(selectedIndex).getId();
        for (int i = 0; i < turns.size(); i++) {
            Turn turn = turns.get(i);
            if (turn.getCurrentWeek() == 0) {
                selectedIndex = i;
                selectedId = turn.getId();
                break;
            }
        }
    }

    public void loadClassDetail() {
        if (course == null) {
            return;
        }
        // Cancels a request that is still in flight, so an older response cannot overwrite a newer
        // one.
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        repository.fetchClassDetail(course.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(this::setDetailDisposable)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(CourseLearnViewModel::onDetailTerminated)
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfo>>(true) {
                    // A failed class detail request publishes nothing.
                    @Override
                    public void onFail(ApiException e) {
                    }

                    @Override
                    public void onSuccess(BaseEntity<ClassInfo> entity) {
                        ClassInfo course = entity.getData();
                        // Publishes the pair as text: concatenating with an empty string turns
                        // each boolean into true or false, with the classroom flag first and the
                        // insurance flag second.
                        if (course != null) {
                            ((MutableLiveData<Pair<String, String>>) classInfoLiveData).setValue(new Pair<String, String>("" + course.isReadClassroomProtocol(), "" + course.isReadInsuranceProtocol()));
                        }

                    }
                });
    }

    /**
     * Stores the subscription when the chain starts, so a later call or onCleared can dispose it.
     */
    public final void setDetailDisposable(Disposable disposable) throws Exception {
        detailDisposable = disposable;
    }

    /**
     * Does nothing; it only fills the doOnTerminate slot in the loadClassDetail chain.
     */
    public static void onDetailTerminated() throws Exception {
    }

    /**
     * 合并课次详情与晨会信息
     */
    public final void loadLesson(int taskId, int courseId) {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // zipWith emits only after both requests return and combines them with mergeEntities; if
        // either request fails, the chain goes to onFail instead.
        repository.fetchLessonDetail(taskId, courseId)
                .zipWith(repository.fetchLessonExtra(taskId, courseId), CourseLearnViewModel::mergeEntities)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(this::setLoadDisposable)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(CourseLearnViewModel::onLoadTerminated)
                .subscribe(new CommonSubscriber<BaseEntity<TurnDetail>>() {
                    @Override
                    public void onFail(ApiException e) {
                        ((MutableLiveData<LoadState>) stateLiveData).setValue(LoadState.ERROR);
                        ((MutableLiveData<ApiException>) errorLiveData).setValue(e);
                    }

                    @Override
                    public void onSuccess(BaseEntity<TurnDetail> entity) {
                        TurnDetail task = entity.getData();
                        // A response without data counts as empty, and no detail is published.
                        if (task == null) {
                            ((MutableLiveData<LoadState>) stateLiveData).setValue(LoadState.EMPTY);
                            return;
                        }
                        // The state is EMPTY when there is no detail or every content section is
                        // empty. A non-null detail is published in either case, after the state
                        // has been set.
                        if (task.isMorningInfoEmpty()
                                && task.isVideoEmpty()
                                && task.isEvalEmpty()
                                && task.isLiveEmpty()
                                && task.isOneTooneLiveEmpty()
                                && task.isAiSparringEmpty()) {
                            ((MutableLiveData<LoadState>) stateLiveData).setValue(LoadState.EMPTY);
                        } else {
                            ((MutableLiveData<LoadState>) stateLiveData).setValue(LoadState.CONTENT);
                        }
                        ((MutableLiveData<TurnDetail>) lessonLiveData).setValue(task);
                    }
                });
    }

    public final void setLoadDisposable(Disposable disposable) throws Exception {
        loadDisposable = disposable;
    }

    public static void onLoadTerminated() throws Exception {

    }

    /**
     * Copies the morning info into the lesson detail and returns the detail's entity, so its
     * status fields come from the detail response; when the detail is null, the morning info is
     * dropped.
     */
    public static BaseEntity<TurnDetail> mergeEntities(BaseEntity<TurnDetail> courseEntity, BaseEntity<MorningInfo> morningEntity) throws Exception {
        TurnDetail course = courseEntity.getData();
        if (course != null) {
            course.setMorningInfo(morningEntity.getData());
        }
        return courseEntity;
    }
}
