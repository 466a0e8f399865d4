/*
 * Sends three classroom requests through ClassroomRepository, and each follows the same pattern.
 * It registers the disposable and shows loading on subscribe, delivers the result on the main
 * thread, hides loading on termination, then reports to the AgreementView. loadCityList and
 * loadLessonData report to the view only on success; when they fail, the only view call is
 * hideLoading. submitInfo posts a form and reports either a reupload hint or a submission request.
 * Each call creates its own ClassroomRepository.
 */
package app.classroom.presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.CityBean;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import base.BasePresenter;
import base.BasePresenter2;
import app.classroom.api.ClassroomRepository;
import contract.AgreementView;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * 课程教室相关网络请求
 */

public class HomeDataPresenter extends BasePresenter<AgreementView> implements BasePresenter2 {

    public HomeDataPresenter(AgreementView view) {
        super(view);
    }

    public void loadCityList(String url) {
        new ClassroomRepository().fetchCities(url)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                     // Placed after subscribeOn, so this runs on the calling thread and
                     // showLoading comes before the network request.
                     @Override
                     public void accept(Disposable disposable) throws Exception {
                         addDisposable(disposable);
                         view.showLoading("");
                     }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action(){
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<List<CityBean>>() {
                    // A failed city request calls nothing on the view; only the hideLoading in
                    // doOnTerminate reacts.
                    @Override
                    public void onFail(ApiException e) {

                    }

                    @Override
                    public void onSuccess(List<CityBean> data) {
                        view.showCityList(data);
                    }
                });
    }

    public void loadLessonData(String url, Map<String, String> getMap) {
        new ClassroomRepository().fetchJson(url, getMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action(){
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<JsonObject>() {
                    // As with the city list, a failure here makes no view call beyond hideLoading.
                    @Override
                    public void onFail(ApiException e) {

                    }

                    @Override
                    public void onSuccess(JsonObject data) {
                        // The parsed JSON object goes to onSubmitSuccess as is, without its
                        // content being checked.
                        view.onSubmitSuccess(data);
                    }
                });
    }

    public void submitInfo(Map<String, String> postMap) {
        new ClassroomRepository().submitForm(postMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action(){
                    @Override
                    public void run() throws Exception {
                        view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void onFail(ApiException e) {
                        // Uses getMessage, not getDisplayMessage as the other handlers here do, so
                        // the hint shows the exception's getMessage text.
                        view.showReuploadHint(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<Object> data) {
                        // The response body is not read; any successful response triggers
                        // onSubmitRequested.
                        view.onSubmitRequested();
                    }
                });
    }

}
