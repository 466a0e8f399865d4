/*
 * Drives the homework answer screen over the homework API: it loads a paper, loads a result, and
 * saves or submits answers, each in a lesson-homework and an exercise variant. The public methods
 * only pick the endpoint, and loadPaper, loadResult and submit attach the view callbacks. All
 * three go through onMain, which moves the request to the io scheduler, registers it for disposal
 * and hides the loading indicator when it ends. Only submit shows the indicator, so the loads
 * start without one but still hide it. Every callback first checks that the view is still
 * attached.
 */
package presenter;

import com.google.gson.JsonObject;
import com.weldemex.kuozhi.homework.bean.HomeworkBean;

import java.util.Map;

import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import contract.HomeworkView;
import homeworkapi.HomeworkApi;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * Loads, saves and submits a homework for the answer screen. The lesson homework (the launcher's
 * question type) goes through the homework endpoints, the other type through the exercise ones.
 */
public class HomeworkPresenter extends BasePresenter<HomeworkView> {

    public HomeworkPresenter(HomeworkView view) {
        super(view);
    }

    private HomeworkApi api() {
        return ApiClient.createInstance().withSkipJsonHeaders().createPrimaryService(HomeworkApi.class);
    }

    /**
     * Shared threading for every request here: the work runs on io and the results arrive on the
     * main thread. hideLoading runs in doOnTerminate, which fires on success or error.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) {
                        view.hideLoading("");
                    }
                });
    }

    /**
     * Both paper loads report through onHomeworkLoaded, so the screen cannot tell from the
     * callback which endpoint answered.
     */
    public void loadQuestionHomework(int mediaId) {
        loadPaper(api().getHomework(mediaId));
    }

    public void loadHomework(int mediaId) {
        loadPaper(api().getExercise(mediaId));
    }

    public void loadQuestionHomeworkResult(int resultId) {
        loadResult(api().getHomeworkResult(resultId));
    }

    /**
     * An exercise's result is fetched through the submitExercise request by media id, while
     * loadQuestionHomeworkResult uses a result id instead.
     */
    public void loadHomeworkResult(int mediaId) {
        loadResult(api().submitExercise(mediaId));
    }

    /** Saves (optionalParams status "doing") or submits the answers of a lesson homework. */
    public void submitQuestionHomework(int mediaId, Map<String, String> answers, Map<String, String> optionalParams) {
        submit(api().submitHomeworkResults(mediaId, optionalParams, answers));
    }

    public void submitHomework(int mediaId, Map<String, String> answers) {
        submit(api().submitExerciseResults(mediaId, answers));
    }

    private void loadPaper(Observable<HomeworkBean> request) {
        onMain(request).subscribe(new CommonSubscriber<HomeworkBean>() {
            @Override
            public void onSuccess(HomeworkBean data) {
                if (view != null) {
                    view.onHomeworkLoaded(data);
                }
            }

            @Override
            public void onFail(ApiException error) {
                if (view != null) {
                    view.onQuestionsLoadFailed(error.getErrorMessage());
                }
            }
        });
    }

    private void loadResult(Observable<HomeworkBean> request) {
        onMain(request).subscribe(new CommonSubscriber<HomeworkBean>() {
            @Override
            public void onSuccess(HomeworkBean data) {
                if (view != null) {
                    view.onHomeworkResultLoaded(data);
                }
            }

            @Override
            public void onFail(ApiException error) {
                if (view != null) {
                    view.onResultLoadFailed(error.getErrorMessage());
                }
            }
        });
    }

    private void submit(Observable<JsonObject> request) {
        // The indicator is shown before subscribing, so only saves and submits display it; onMain
        // hides it when the request ends.
        if (view != null) {
            view.showLoading("");
        }
        onMain(request).subscribe(new CommonSubscriber<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                if (view != null) {
                    view.onSubmitSuccess(data);
                }
            }

            @Override
            public void onFail(ApiException error) {
                if (view != null) {
                    view.onSubmitFailed(error.getErrorMessage());
                }
            }
        });
    }
}
