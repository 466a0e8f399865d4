/*
 * Loads the shared tag list through CourseModel.getCommonTag on the io scheduler, registers the
 * subscription with the inherited addDisposable, and reports the outcome on the main thread. The
 * result is always written into the one reused tagDataResultBean and posted on tagResultLiveData.
 * On failure a toast also shows the error message.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.RalroNexApplication;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.meditation.model.CourseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MeditationIndexViewModel extends BaseViewModel {

    /**
     * Observers receive the same tagDataResultBean instance on every post, with its success flag,
     * data and message changed in place.
     */
    public NoStickyLiveData<BaseEntity<List<SubjectBean>>> tagResultLiveData = new NoStickyLiveData<>();

    protected BaseEntity<List<SubjectBean>> tagDataResultBean = new BaseEntity<>();

    public void getTagList() {
        CourseModel commonModel = new CourseModel();
        commonModel.getCommonTag()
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
                        // 无论成功失败，都执行的动作
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<List<SubjectBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<SubjectBean>> baseEntity) {
                        // A success with null data skips setData, so the bean keeps the list from
                        // an earlier successful call, if there was one. A message from an earlier
                        // failure is also left as it was.
                        tagDataResultBean.setSuccess(true);
                        // 存在数据
                        if (baseEntity.getData() != null) {
                            tagDataResultBean.setData(baseEntity.getData());
                        }
                        tagResultLiveData.postValue(tagDataResultBean);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The data is cleared on failure, so observers that check either the
                        // success flag or the data see no tags.
                        tagDataResultBean.setSuccess(false);
                        tagDataResultBean.setData(null);
                        tagDataResultBean.setMessage(e.getDisplayMessage());
                        tagResultLiveData.postValue(tagDataResultBean);

                        // 刷新错误
                        ToastUtil.shortToast(RalroNexApplication.getBaseApp(), e.getDisplayMessage());
                    }
                });
    }
}
