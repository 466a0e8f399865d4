package app.home;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;

import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import homepage.view.HomeView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * The education module's home page: each section (banner, news, public live courses, free
 * question banks, free courses, hot classes) is loaded on its own and reported to its own
 * {@link HomeView} callback. Each request tells the view when it starts and ends with its key
 * (showLoading/hideLoading: "banner", "news", "live_course", "free_topic", "free_course",
 * "hot_class", "mode_info", "reserve", "check_user"), so the page knows when a pull-to-refresh is
 * complete; a failed request's message goes to showMessage.
 */
public class HomePagePresenter extends BasePresenter<HomeView> {

    public HomePagePresenter(HomeView view) {
        super(view);
    }

    public ApiService2 service() {
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    /** Runs one request under its loading key; the answer goes to onData. */
    public <T> void request(String key, Observable<T> call, java.util.function.Consumer<T> onData) {
        call.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    if (view != null) {
                        view.showLoading(key);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.hideLoading(key);
                    }
                })
                .subscribe(new CommonSubscriber<T>() {
                    @Override
                    public void onSuccess(T data) {
                        if (view != null) {
                            onData.accept(data);
                        }
                    }

                    @Override
                    public void onFail(ApiException error) {
                        if (view != null) {
                            view.showMessage(error.getErrorMessage());
                        }
                    }
                });
    }

    /** The posters of this platform type ("mobile") and category. */
    public void loadBanner(String type, String categoryId) {
        request("banner", service().getDecorationPosters(type, categoryId), data -> view.showBanners(data));
    }

    /** The latest news of the category (params categoryId, pageIndex, pageSize). */
    public void loadNews(Map<String, String> params) {
        request("news", service().getArticles(params), data -> view.showNews(data));
    }

    /** The category's public live courses (params categoryId, userKey). */
    public void loadLiveCourse(String type, Map<String, String> params) {
        request("live_course", service().getNewOpenCourses(type, params), data -> view.showLatestLiveCourses(data));
    }

    /** Reserves a public live course (params platform, targetId, targetType, userKey). */
    public void loadCourseList(Map<String, String> params) {
        request("reserve", service().reserveCourse(params), data -> view.showLiveCourses(data));
    }

    /** The category's free question banks. */
    public void loadEllaRia(String type, String categoryId) {
        request("free_topic", service().getDecorationExams(type, categoryId), data -> view.showEllaRiaHome(data));
    }

    /** How the question bank of this mode is shown (its description page on or off). */
    public void loadEllaRiaMode(int modeId) {
        request("mode_info", service().getExamMode(modeId), data -> view.showEllaRiaModes(data));
    }

    public void loadFreeCourse(String type, String categoryId) {
        request("free_course", service().getDecorationFreeCourses(type, categoryId), data -> view.showFreeCourses(data));
    }

    public void loadHotClass(String type, String categoryId) {
        request("hot_class", service().getDecorationClassrooms(type, categoryId), data -> view.showHotClasses(data));
    }

    /** The signed-in user's state (whether an MBA member). */
    public void loadCheckUser() {
        request("check_user", service().getCurrentUserInfo(), (BaseEntity<CheckUserBean> data) -> view.showCheckUser(data.getData()));
    }
}
