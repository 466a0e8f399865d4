/*
 * Loads the user's courses and keeps one of them selected. loadLessons publishes ERROR, EMPTY or
 * CONTENT on stateLiveData. On success it keeps the current selection when a course with the same
 * id is still in the list; otherwise it selects the first course and publishes it. The running
 * request is disposed when a new load starts or the ViewModel is cleared.
 */
package app.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldemex.commonlib.base.bean.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import subscriber.CommonSubscriber;

import api.BCClass;

import app.http.ApiException;

public class CourseListViewModel extends ViewModel {
    public Disposable detailDisposable;
    public CourseRepository repository = new CourseRepository();
    public LiveData<LoadState> stateLiveData;
    public LiveData<BCClass> selectedLiveData;
    public LiveData<ApiException> errorLiveData;
    public List<BCClass> lessons = new ArrayList<>();
    /**
     * Written by callers through setSelected and by loadLessons; null means nothing is selected.
     */
    public BCClass selected = null;

    public CourseListViewModel() {
        stateLiveData = new MutableLiveData<>();
        selectedLiveData = new MutableLiveData<>();
        errorLiveData = new MutableLiveData<>();
    }

    public List<BCClass> getLessons() {
        return lessons;
    }

    @Nullable
    public BCClass getSelected() {
        return selected;
    }

    public void setSelected(@Nullable BCClass selected) {
        this.selected = selected;
    }

    public void loadLessons() {

        // Drops a request that is still running, so only the newest list is applied.
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        repository.getCourses()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(this::setDetailDisposable)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(CourseListViewModel::onLessonsTerminated)
                .subscribe(new CommonSubscriber<BaseEntity<List<BCClass>>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // A failed load clears the selection without posting to selectedLiveData.
                        selected = null;
                        ((MutableLiveData<LoadState>) stateLiveData).setValue(LoadState.ERROR);
                        ((MutableLiveData<ApiException>) errorLiveData).setValue(e);
                    }

                    @Override
                    public void onSuccess(BaseEntity<List<BCClass>> entity) {

                        // The list from the response replaces lessons, so getLessons returns the
                        // new list after each successful load.
                        lessons = entity.getData();
                        if (lessons == null) {
                            lessons = new ArrayList<>();
                        }
                        // Data that is null is handled as an empty list.
                        if (lessons.isEmpty()) {
                            //空页面
                            selected = null;
                            ((MutableLiveData<LoadState>) stateLiveData).setValue(LoadState.EMPTY);
                        } else {
                            ((MutableLiveData<LoadState>) stateLiveData).setValue(LoadState.CONTENT);
                            // Matching is by id: when the selected course is still listed, the
                            // method returns, keeping the earlier object in selected and posting
                            // nothing to selectedLiveData.
                            if (selected != null) {
                                for (BCClass course : lessons) {
                                    if (course.getId() == selected.getId()) {
                                        return;
                                    }
                                }
                            }
                            // Example: with no selection, or with a selected id that is missing
                            // from a list with ids 7 and 9, course 7 becomes selected and is
                            // posted.
                            selected = lessons.get(0);
                            ((MutableLiveData<BCClass>) selectedLiveData).setValue(selected);

                        }
                    }
                });
    }

    public final void setDetailDisposable(Disposable disposable) throws Exception {
        detailDisposable = disposable;
    }

    public static void onLessonsTerminated() throws Exception {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
    }
}
