/*
 * Drives an ExamMyQuestionView for incorrect and favourite questions: two delete requests, two
 * paged list loads and two type loads, each built as the same Rx chain. Every chain runs its
 * request on an IO thread, shows a loading indicator when subscribed, hides it on the main thread
 * when the stream terminates, and then calls one view method on success and another on failure.
 * The list loads tag their indicator with "list" while the others pass "", so show and hide calls
 * for the list can be told apart. Each call creates a fresh ExamMyQuestionApi, and the presenter
 * keeps no state between calls.
 */
package app.exampaper.presenter;

import app.exam.ExamMyQuestionApi;

import base.BasePresenter;
import base.BasePresenter2;

import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamMyQuestionTypeBean;
import com.google.gson.JsonObject;

import cyvarel.ExamMyQuestionView;

import java.util.Map;

import app.http.ApiException;

import subscriber.CommonSubscriber;

public class ExamMyQuestionPresenter extends BasePresenter<ExamMyQuestionView> implements BasePresenter2 {

    public ExamMyQuestionPresenter(ExamMyQuestionView view) {
        super(view);
    }

    /**
     * Removes question id from the favourites; a failure shows its message.
     */
    public void removeCollectQuestion(int content) {
        // The id goes to deleteFavouriteQuestion, and a successful reply reaches showMyQuestions
        // as raw JSON, not a bean.
        new ExamMyQuestionApi().deleteFavouriteQuestion(content)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // Called when subscribe() runs, on the calling thread, before subscribeOn
                        // moves the request to IO, so showLoading runs on whatever thread invoked
                        // this method.
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        // Placed after observeOn so it runs on the main thread. On an error it
                        // runs before onFail, and it does not run if the request is disposed.
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.showError(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        // The reply is not parsed here; showMyQuestions receives the JsonObject
                        // exactly as the API returned it.
                        view.showMyQuestions(result);
                    }
                });
    }

    /**
     * Shares showMyQuestions with removeCollectQuestion, so the view cannot tell which request
     * produced the JSON.
     */
    public void removeErrorQuestion(int id, int type) {
        // Both id and type are sent to deleteIncorrectQuestion. The view gets the same loading,
        // error and success calls as for a favourite removal.
        new ExamMyQuestionApi().deleteIncorrectQuestion(id, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<JsonObject>() {
                    // Errors show their message; doOnTerminate hides the loading indicator.
                    @Override
                    public void onFail(ApiException e) {
                        view.showError(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        view.showMyQuestions(result);
                    }
                });
    }

    /**
     * id and param go to getIncorrectQuestions. page and questionNum are final so the anonymous
     * subscriber can capture them and echo them back to showQuestionItem, telling the view which
     * page and mode the result answers.
     */
    public void loadErrorQuestions(int id, Map param, final int page, final boolean questionNum) {
        new ExamMyQuestionApi().getIncorrectQuestions(id, param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // The "list" tag is repeated in hideLoading below, so show and hide use
                        // the same tag and must change together.
                        view.showLoading("list");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("list");
                    }
                })
                .subscribe(new CommonSubscriber<ExamMyQuestionBean>() {
                    // A failed list load shows the empty state rather than an error message,
                    // unlike the delete calls.
                    @Override
                    public void onFail(ApiException e) {
                        view.showMyQuestionEmpty();
                    }

                    @Override
                    public void onSuccess(ExamMyQuestionBean result) {
                        // page and questionNum are the values given when the load started, not
                        // read back from the response.
                        view.showQuestionItem(result, page, questionNum);
                    }
                });
    }

    /**
     * Fetches the incorrect-question types for one course assignment. Failure goes to
     * onMyQuestionFailed rather than to an empty state.
     */
    public void loadErrorQuestionTypes(int courseAssignmentId) {
        new ExamMyQuestionApi().getIncorrectQuestionTypes(courseAssignmentId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<ExamMyQuestionTypeBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        // The view gets a callback without the exception, so no message is passed
                        // on.
                        view.onMyQuestionFailed();
                    }

                    @Override
                    public void onSuccess(ExamMyQuestionTypeBean result) {
                        view.showQuestionTypes(result);
                    }
                });
    }

    /**
     * Same flow as loadErrorQuestions, but the request goes to the favourites endpoint; results go to the
     * same showQuestionItem.
     */
    public void loadCollectQuestions(int id, Map param, final int page, final boolean questionNum) {
        new ExamMyQuestionApi().getFavouriteQuestions(id, param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("list");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        // Hides the same "list" indicator shown at subscribe. It fires on
                        // completion or error but not on disposal.
                        view.hideLoading("list");
                    }
                })
                .subscribe(new CommonSubscriber<ExamMyQuestionBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.showMyQuestionEmpty();
                    }

                    @Override
                    public void onSuccess(ExamMyQuestionBean result) {
                        // result, page and questionNum reach showQuestionItem in the same shape as
                        // for incorrect questions, so the view cannot tell from the arguments
                        // which endpoint supplied them.
                        view.showQuestionItem(result, page, questionNum);
                    }
                });
    }

    /**
     * Loads question types for a course across all assignments and uses the same success and
     * failure callbacks as loadErrorQuestionTypes.
     */
    public void loadCollectQuestionTypes(int id) {
        new ExamMyQuestionApi().getFavouriteQuestionTypes(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // Registers the request with addDisposable before showing the indicator,
                        // the same order as every other chain here.
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<ExamMyQuestionTypeBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        // As in loadErrorQuestionTypes, the failure callback receives no error
                        // details.
                        view.onMyQuestionFailed();
                    }

                    @Override
                    public void onSuccess(ExamMyQuestionTypeBean result) {
                        view.showQuestionTypes(result);
                    }
                });
    }
}
