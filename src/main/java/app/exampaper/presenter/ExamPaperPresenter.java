package app.exampaper.presenter;

import app.exam.ExamTestpaperApi;

import base.BasePresenter;
import base.BasePresenter2;

import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamTestpaperResultBean;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import cyvarel.ExamTestpaperView;

import java.util.Map;

import app.http.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import subscriber.CommonSubscriber;

/**
 * The answering screens' presenter (the exam paper and the MBA pre-study test): it opens a paper
 * (start, redo, or an earlier result to review), keeps the favourite state of its questions, and
 * saves or hands in the answers. Loading is reported under the keys the screens switch on: "get"
 * for opening a paper, "finish" for handing it in, "save" for saving on the way out.
 */
public class ExamPaperPresenter extends BasePresenter<ExamTestpaperView> implements BasePresenter2 {

    public ExamPaperPresenter(ExamTestpaperView view) {
        super(view);
    }

    /** Starts (or resumes) the paper of a course lesson: courseId, lessonId, isOpenBook. */
    public void loadResultByMap(Map<String, Object> params) {
        loadPaper(new ExamTestpaperApi().startExamination(params));
    }

    /** Starts the paper again from empty answers (redo from the report): same fields. */
    public void loadDetail(Map<String, Object> params) {
        loadPaper(new ExamTestpaperApi().restartExamination(params));
    }

    /** An earlier result with its answers, for the analysis. */
    public void loadTestpaperResult(int testpaperResultId) {
        loadPaper(new ExamTestpaperApi().getTestpaperResult(testpaperResultId));
    }

    /** A failed load shows the screen's error state. */
    public final void loadPaper(Observable<ExamTestpaperResultBean> request) {
        request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading("get");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading("get"))
                .subscribe(new CommonSubscriber<ExamTestpaperResultBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.onSubmitDone();
                    }

                    @Override
                    public void onSuccess(ExamTestpaperResultBean result) {
                        view.showTestpaperData(result);
                    }
                });
    }

    /** The favourite state of each question of the test the media stands for ({"data": {id: bool}}). */
    public void loadFavorites(int mediaId) {
        new ExamTestpaperApi().getTestFavorite(mediaId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<LinkedTreeMap>() {
                    @Override
                    public void onFail(ApiException e) {
                    }

                    @Override
                    public void onSuccess(LinkedTreeMap result) {
                        view.showAnswerMap(result);
                    }
                });
    }

    public void addFavorite(int testId, final int questionId) {
        new ExamTestpaperApi().addFavouriteQuestion(testId, questionId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void onFail(ApiException e) {
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        view.showAnswerSheet(result, questionId);
                    }
                });
    }

    public void removeFavorite(final int questionId) {
        new ExamTestpaperApi().deleteFavouriteQuestion(questionId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void onFail(ApiException e) {
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        view.showAnswerRecord(result, questionId);
                    }
                });
    }

    /** Hands the paper in: id, usedTime and the answers; the reply says {"finish": "success"}. */
    public void submitPaper(Map<String, Object> params) {
        new ExamTestpaperApi().finishExamination(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading("finish");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading("finish"))
                .subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void onFail(ApiException e) {
                        view.showSubmitStart();
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        view.showTestpaperJson(result);
                    }
                });
    }

    /** Saves the answers so far without handing the paper in (leaving the screen). */
    public void savePaper(Map<String, Object> params) {
        new ExamTestpaperApi().submitExamination(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading("save");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading("save"))
                .subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void onFail(ApiException e) {
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        view.showAnswerResult(result);
                    }
                });
    }
}
