/*
 * Loads a finished homework for the report screen, either a lesson homework by its result id or an
 * exercise by its media id. Both paths end in the same load, which runs the request on io and
 * registers it for disposal. It then passes the paper, or the error message, to the view on the
 * main thread.
 */
package presenter;

import com.weldemex.kuozhi.homework.bean.HomeworkBean;

import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import contract.HomeworkReportView;
import homeworkapi.HomeworkApi;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/** Loads a submitted homework with its results for the report's answer card. */
public class HomeworkReportPresenter extends BasePresenter<HomeworkReportView> {

    public HomeworkReportPresenter(HomeworkReportView view) {
        super(view);
    }

    private HomeworkApi api() {
        return ApiClient.createInstance().withSkipJsonHeaders().createPrimaryService(HomeworkApi.class);
    }

    /** A lesson homework's result by its result id. */
    public void loadExamResult(int resultId) {
        load(api().getHomeworkResult(resultId));
    }

    /** An exercise's result. */
    public void loadReport(int mediaId) {
        // The exercise report comes from the submitExercise request, the same one
        // HomeworkPresenter uses for an exercise result.
        load(api().submitExercise(mediaId));
    }

    /**
     * No loading indicator is shown or hidden here; a failure goes to onQuestionsLoadFailed with
     * the server's message.
     */
    private void load(Observable<HomeworkBean> request) {
        request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<HomeworkBean>() {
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
}
