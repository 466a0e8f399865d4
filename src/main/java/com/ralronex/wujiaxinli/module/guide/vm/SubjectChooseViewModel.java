/*
 * Loads the subject list for a given type and publishes it together with the id of the subject to
 * show as chosen. getDataList uses the token model for logged-in users and the plain model
 * otherwise. Both feed one subscriber that fills a reused result object for dataResultLiveData and
 * posts the chosen id to mCheckIdStickyLiveData. Logged-in users get the id from the server's
 * userSelect flag, guests get the id saved by saveSelectionDataLocal, and subscriptions go to
 * addDisposable from the base class.
 */
package com.ralronex.wujiaxinli.module.guide.vm;

import android.content.Context;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.utils.AppUserInfoUtil;
import com.ralronex.wujiaxinli.commonlib.utils.Const;
import app.util.PrefsManager;
import com.ralronex.wujiaxinli.module.RalroNexApplication;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.mainhome.model.MainHomeModel;
import com.ralronex.wujiaxinli.module.mainhome.model.MainHomeTokenModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SubjectChooseViewModel extends BaseViewModel<SubjectBean> {
    /**
     * 选中的科目id
     */
    public NoStickyLiveData<Integer> mCheckIdStickyLiveData = new NoStickyLiveData<>();
    /**
     * One result object is reused for every response; each callback resets its fields before
     * posting, so values from an earlier success or failure do not carry over. Observers receive
     * this same instance each time.
     */
    protected BaseEntity<List<SubjectBean>> dataResultBean = new BaseEntity<>();




    /**
     * 获取数据
     */
    public void getDataList(String type) {
        // Login state and the stored id are read once, when the request starts, and captured by
        // the subscriber; a change during the request does not affect how its response is read.
        boolean isLogin = AppUserInfoUtil.isLogin(RalroNexApplication.baseApp);
        int checkId = PrefsManager.getInstance(RalroNexApplication.app).getPrefs(PrefsManager.configPrefsName).getInt(Const.SP_SUBJECT_CHOOSE_ID, -1);
        CommonSubscriber<BaseEntity<List<SubjectBean>>> commonSubscriber = new CommonSubscriber<BaseEntity<List<SubjectBean>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(BaseEntity<List<SubjectBean>> baseEntity) {
                dataResultBean.setSuccess(true);
                dataResultBean.setData(null);
                dataResultBean.setMessage(null);
                // Stays -1 when the response or its data is null, so observers then get success
                // with no data and no selection.
                int checkIdTmp = -1;
                if (null != baseEntity && null != baseEntity.getData()) {
                    if (isLogin) {
                        // Keeps overwriting, so the last subject with userSelect 1 wins. Example:
                        // ids 3 and 7 both flagged gives 7; none flagged gives -1.
                        for (SubjectBean subjectBean : baseEntity.getData()) {
                            if (1 == subjectBean.getUserSelect()) {
                                checkIdTmp = subjectBean.getId();
                            }
                        }
                    } else {
                        checkIdTmp = checkId;
                    }
                    dataResultBean.setData(baseEntity.getData());
                }

                // postValue works from any thread; the list is posted before the chosen id.
                dataResultLiveData.postValue(dataResultBean);

                mCheckIdStickyLiveData.postValue(checkIdTmp);

            }

            @Override
            public void onFailure(ApiException e) {
                // A failure posts only the result object; mCheckIdStickyLiveData keeps its last
                // value.
                dataResultBean.setSuccess(false);
                dataResultBean.setData(null);
                dataResultBean.setMessage(e.getDisplayMessage());
                dataResultLiveData.postValue(dataResultBean);
            }
        };

        // The branches differ only in the model used; the subscriber, threading and disposal are
        // the same for both.
        if (isLogin) {

            MainHomeTokenModel homeModel = new MainHomeTokenModel();
            homeModel.getShowTag(type).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addDisposable(disposable);
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {

                        }
                    })
                    .subscribe(commonSubscriber);
        }else {
            MainHomeModel homeModel = new MainHomeModel();
            homeModel.getShowTag(type).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addDisposable(disposable);
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {

                        }
                    })
                    .subscribe(commonSubscriber);
        }

    }

    /**
     * Posts the saved id, or -1 when none was stored, without any network call.
     */
    public void getSelectionData(Context context) {
        PrefsManager spUtils = PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName);
        if (null != spUtils) {
            mCheckIdStickyLiveData.postValue(spUtils.getInt(Const.SP_SUBJECT_CHOOSE_ID, -1));
        }
    }

    /**
     * Stores the id that getDataList reads from the same key as the chosen subject for users who
     * are not logged in.
     */
    public void saveSelectionDataLocal(Context context, int id) {
        PrefsManager spUtils = PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName);
        if (null != spUtils) {
            spUtils.putInt(Const.SP_SUBJECT_CHOOSE_ID, id);
        }
    }
}
