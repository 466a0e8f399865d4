/*
 * Sends the questionnaire answers to searchTeacherByBehavior and turns the reply into LiveData for
 * the screen. The request runs on the IO scheduler and its result is handled on the main thread,
 * which LiveData.setValue requires. A non-empty list goes to recommendList only; an empty or null
 * list, or a failure, is reported through state instead. A screen that observes both therefore
 * sees exactly one of them change for each request that completes.
 */
package app.recommend;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import java.util.List;
import java.util.Map;

import app.http.ApiException;
import app.remote2.ApiService2;
import app.util.ToastUtils;
import app.AppConfig;
import http.ServiceFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;

/**
 * The fast recommendation: the listeners matched to the answers of the behaviour questionnaire.
 * state tells the screen how a request ended: 3 no listener matched, 1 the request failed (the
 * screen closes); a match is posted to recommendList.
 */
public class FastRecommendViewModel extends ViewModel {
    /**
     * 1 and 3 are the only values this class posts to state.
     */
    public static final int STATE_FAILED = 1;
    public static final int STATE_EMPTY = 3;

    public MutableLiveData<Integer> state = new MutableLiveData<>();
    public MutableLiveData<List<TeacherInfoBean>> recommendList = new MutableLiveData<>();
    /**
     * Collects the subscription of every request, so onCleared can dispose them all together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /** params: the questionnaire's answers, sent as the request body. */
    public void loadRecommend(Map<String, Object> params) {
        ServiceFactory.getInstance().create(ApiService2.class)
                .searchTeacherByBehavior(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposables::add)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<List<TeacherInfoBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TeacherInfoBean>> entity) {
                        List<TeacherInfoBean> list = entity.getData();
                        // For example, a reply whose data is [] posts 3 to state and leaves
                        // recommendList as it was.
                        if (list == null || list.isEmpty()) {
                            state.setValue(STATE_EMPTY);
                        } else {
                            recommendList.setValue(list);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The message is toasted before state changes to 1, so it still shows
                        // although the screen closes on that state.
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                        state.setValue(STATE_FAILED);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops any request still running, so its callbacks no longer post to the LiveData of a
        // cleared ViewModel.
        disposables.dispose();
    }
}
