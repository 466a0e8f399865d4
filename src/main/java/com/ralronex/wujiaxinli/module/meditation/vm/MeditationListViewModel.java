/*
 * Loads meditation courses for one tag page by page, using the paging state inherited from
 * BaseViewModel. Each call requests page mPageNum of size mPageSize on the io scheduler. On the
 * main thread it then updates isHasMoreData, mDataList and, for the first page only, mPageStatues,
 * and moves mPageNum forward when more pages exist. A failure sets status 1 and shows a toast
 * without changing the page number.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.RalroNexApplication;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CourseListResultBean;
import com.ralronex.wujiaxinli.module.meditation.model.CourseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MeditationListViewModel extends BaseViewModel<CourseBean> {

    /**
     * tagId is sent on each call but not stored, so callers must pass the same id for every page
     * of one list. This method does not reset mPageNum when the tag changes.
     */
    public void getCourseList(String tagId) {
        CourseModel courseModel = new CourseModel();
        courseModel.getMeditationList(tagId,
                mPageNum, mPageSize)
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
                .subscribe(new CommonSubscriber<BaseEntity<CourseListResultBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CourseListResultBean> courseListResultBeanBaseEntity) {
                        // Example: with getPages() 2 and mPageNum 1, isHasMoreData becomes true
                        // and the next call asks for page 2. On page 2, 2 is not less than 2, so
                        // the flag turns false and mPageNum stays at 2.
                        final CourseListResultBean courseListResultBean = courseListResultBeanBaseEntity.getData();

                        // 存在数据
                        if (courseListResultBean != null) {

                            // 判断是否有更多数据，并请求更多数据
                            isHasMoreData = mPageNum < courseListResultBean.getPages();

                            // 存在数据
                            if (courseListResultBean.getRecords() != null && courseListResultBean.getRecords().size() > 0) {
                                // 结束第一页加载动画
                                if (1 == mPageNum) {
                                    // Status changes only while on page 1, so later pages never
                                    // alter it.
                                    mPageStatues.setValue(4);
                                }
                                mDataList.setValue(courseListResultBean.getRecords());
                            } else {
                                // 数据为空
                                if (1 == mPageNum) {
                                    mPageStatues.setValue(3);
                                }
                                // null, instead of an empty list, marks a page with no records.
                                mDataList.setValue(null);
                            }
                            if (isHasMoreData) {
                                // 还有更多数据时页码自增
                                mPageNum += 1;
                            }
                        } else {         // 不存在数据，需要提示无数据
                            // 数据为空
                            if (1 == mPageNum) {
                                // Without a data object, the paging flag and mPageNum keep their
                                // old values.
                                mPageStatues.setValue(3);
                            }
                            mDataList.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // 刷新错误
                        mPageStatues.setValue(1);
                        // mDataList keeps its previous value here, so items already loaded remain.
                        ToastUtil.shortToast(RalroNexApplication.getBaseApp(), e.getDisplayMessage());
                    }
                });
    }
}
