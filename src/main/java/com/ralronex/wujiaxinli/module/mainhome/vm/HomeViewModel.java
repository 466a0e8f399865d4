/*
 * Loads home-page data on a background thread and publishes the result to dataResultLiveData as a
 * BaseEntity whose success flag, data and message reflect the outcome. getNewHomeInfoV2 reads the
 * stored subject tag id, picks a model by login state and feeds one shared subscriber. getHomeData
 * follows the same chain with the older HomeInfoBean payload. Each path reuses its own entity
 * field, so successive calls overwrite and re-post one object rather than creating a new one.
 */
package com.ralronex.wujiaxinli.module.mainhome.vm;

import androidx.lifecycle.MutableLiveData;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.utils.AppUserInfoUtil;
import com.ralronex.wujiaxinli.commonlib.utils.Const;
import app.util.PrefsManager;
import com.ralronex.wujiaxinli.module.RalroNexApplication;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV2;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherTagBean;
import com.ralronex.wujiaxinli.module.mainhome.model.MainHomeModel;
import com.ralronex.wujiaxinli.module.mainhome.model.MainHomeTokenModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeViewModel extends BaseViewModel {


    //首页的精选专栏
    public MutableLiveData<List<HomeInfoBean.ColumnListBean>> mColumnListData = new MutableLiveData<>();
    public MutableLiveData<List<TeacherTagBean>> mColumnListDataV2 = new MutableLiveData<>();
    public String psychologicalTestUrl;
    /**
     * Reused by every getHomeData callback. It is changed and posted again rather than replaced,
     * so an observer still holding an earlier value sees it change as well.
     */
    protected BaseEntity<HomeInfoBean> dataResultBean = new BaseEntity<>();
    /**
     * Counterpart used by getNewHomeInfoV2, with the same reuse behaviour as dataResultBean.
     */
    protected BaseEntity<HomeInfoBeanV2> dataResultBeanV2 = new BaseEntity<>();

    /**
     * 获取首页信息 --新
     */
    public void getNewHomeInfoV2() {
        //已选择的标签id
        int tagId = PrefsManager.getInstance(RalroNexApplication.app).getPrefs(PrefsManager.configPrefsName).getInt(Const.SP_SUBJECT_CHOOSE_ID, 0);
        // Built once and subscribed by whichever branch runs below, so logged-in and logged-out
        // requests report through the same success and failure handling.
        final CommonSubscriber<BaseEntity<HomeInfoBeanV2>> commonSubscriber = new CommonSubscriber<BaseEntity<HomeInfoBeanV2>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(BaseEntity<HomeInfoBeanV2> baseEntity) {
                dataResultBeanV2.setSuccess(true);
                // If the response has no data, the entity keeps the data from an earlier
                // successful call, because nothing clears it here; only onFailure resets it to
                // null.
                if (baseEntity != null && baseEntity.getData() != null) {
                    dataResultBeanV2.setData(baseEntity.getData());
                }
                // postValue queues delivery to the main thread, and observers receive the same
                // entity object on every call.
                dataResultLiveData.postValue(dataResultBeanV2);
            }

            @Override
            public void onFailure(ApiException e) {
                // A failure drops any earlier data and stores the exception's display message for
                // observers to show.
                dataResultBeanV2.setSuccess(false);
                dataResultBeanV2.setData(null);
                dataResultBeanV2.setMessage(e.getDisplayMessage());
                dataResultLiveData.postValue(dataResultBeanV2);
            }
        };
        // The login state decides which model is used. The tag id is sent as a string: a stored id
        // of 5 becomes "5", and "0" is sent when no subject was chosen, because getInt falls back
        // to 0.
        if (AppUserInfoUtil.isLogin(RalroNexApplication.app)) {
            //已经登录
            new MainHomeTokenModel().getNewHomeInfoV2("" + tagId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Hands the subscription to addDisposable as soon as it starts, before
                            // any result arrives.
                            addDisposable(disposable);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {

                        }
                    })
                    .subscribe(commonSubscriber);

        } else {
            //未登录
            new MainHomeModel().getNewHomeInfoV2("" + tagId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addDisposable(disposable);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {

                        }
                    })
                    .subscribe(commonSubscriber);

        }

    }


    /**
     * 获取首页信息  ---已停用，不要调
     */
    @Deprecated
    public void getHomeData() {
        // Runs the same io-to-main-thread chain as getNewHomeInfoV2, without the tag id or login
        // branch, and writes into dataResultBean.
        new MainHomeModel().getHomeInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<HomeInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseEntity<HomeInfoBean> baseEntity) {
                        dataResultBean.setSuccess(true);
                        if (baseEntity != null && baseEntity.getData() != null) {
                            dataResultBean.setData(baseEntity.getData());
                        }

                        dataResultLiveData.postValue(dataResultBean);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Failure handling mirrors the V2 path: clear the data, store the display
                        // message, then post.
                        dataResultBean.setSuccess(false);
                        dataResultBean.setData(null);
                        dataResultBean.setMessage(e.getDisplayMessage());
                        dataResultLiveData.postValue(dataResultBean);
                    }
                });
    }


}
