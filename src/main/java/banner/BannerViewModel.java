/*
 * Loads the banners from ApiService2 through ServiceFactory and keeps them in a LiveData that is
 * created, and first filled, on the first getBannerList call. Replies are delivered on the main
 * thread, and onCleared disposes every request still pending.
 */
package banner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.http.ApiException;
import app.remote2.ApiService2;
import http.ServiceFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;

/**
 * The message and mine tabs' banners: loaded from the server the first time they are asked for; a failed
 * load gives an empty list (the tabs then hide their banner card).
 */
public class BannerViewModel extends ViewModel {

    /**
     * Stays null until getBannerList runs; loadBanners writes into it, so it relies on
     * getBannerList having been called first.
     */
    private MutableLiveData<List<HomeInfoBean.BannerListBean>> bannerList;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<List<HomeInfoBean.BannerListBean>> getBannerList() {
        // Only the first call starts a load; later calls return the same LiveData with its last
        // value.
        if (bannerList == null) {
            bannerList = new MutableLiveData<>();
            loadBanners();
        }
        return bannerList;
    }

    public void loadBanners() {
        ServiceFactory.getInstance().create(ApiService2.class).getMessageBanners()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposables::add)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<List<HomeInfoBean.BannerListBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<HomeInfoBean.BannerListBean>> entity) {
                        // Observers never get null from here: a reply without data and a failure
                        // both give an empty list.
                        bannerList.setValue(entity.getData() != null ? entity.getData() : new ArrayList<HomeInfoBean.BannerListBean>());
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        bannerList.setValue(new ArrayList<HomeInfoBean.BannerListBean>());
                    }
                });
    }

    @Override
    protected void onCleared() {
        // dispose, not clear: the container takes no more work once the view model is gone.
        disposables.dispose();
    }
}
