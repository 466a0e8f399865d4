/*
 * Loads one page of teachers for a tag through CourseModel and publishes the result to this view
 * model's paging state. Each call requests page mPageNum with size mPageSize on the io scheduler
 * and handles the reply on the Android main thread. On success it sets a page status only for page
 * 1, pushes the records (or null when there are none) into mDataList, and advances mPageNum only
 * while more pages remain. On failure it sets status 1 and shows the server's message as a toast.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.RalroNexApplication;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;
import com.ralronex.wujiaxinli.module.meditation.model.CourseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TeacherListViewModel extends BaseViewModel<TeacherInfoBean> {

    public void getTeacherList(String tagId) {
        new CourseModel().getTeacherList(tagId, mPageNum, mPageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registers the subscription with the base class as soon as it is made,
                        // before the request runs on the io thread.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<TeacherListResultBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<TeacherListResultBean> beanBaseEntity) {
                        TeacherListResultBean teacherListResultBean = beanBaseEntity.getData();
                        if (teacherListResultBean != null) {
                            // More data is assumed while the current page is below the server's
                            // page count. With pages = 3, pages 1 and 2 set true and page 3 sets
                            // false. A page count of 0 sets it false.
                            isHasMoreData = (mPageNum < teacherListResultBean.getPages());
                            // Null records and an empty list are treated alike. On page 1 this
                            // sets status 3; on a later page the status is left as it was and only
                            // mDataList receives null.
                            if (teacherListResultBean.getRecords() == null || teacherListResultBean.getRecords().size() <= 0) {
                                if (1 == mPageNum) {
                                    mPageStatues.setValue(3);
                                }
                                mDataList.setValue(null);
                            } else {
                                // Only a non-empty first page sets status 4; later pages just push
                                // their records.
                                if (1 == mPageNum) {
                                    mPageStatues.setValue(4);
                                }
                                mDataList.setValue(teacherListResultBean.getRecords());
                            }
                            // The page number moves forward only when isHasMoreData is true. With
                            // pages = 3 and mPageNum = 3, it stays 3, so calling again requests
                            // page 3 once more rather than page 4.
                            if(isHasMoreData) mPageNum++;
                        } else {
                            // A reply with no data object counts as an empty result and leaves
                            // both isHasMoreData and mPageNum untouched.
                            if (1 == mPageNum) {
                                mPageStatues.setValue(3);
                            }
                            mDataList.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Unlike the empty cases, failure sets status 1 on any page, and mPageNum
                        // is unchanged so the same page is requested again.
                        mPageStatues.setValue(1);
                        ToastUtil.shortToast(RalroNexApplication.getBaseApp(), e.getDisplayMessage());
                    }
                });
    }
}
