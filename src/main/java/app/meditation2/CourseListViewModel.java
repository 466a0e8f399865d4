/*
 * Loads pages of courses for a category, keywords and content type into the inherited listData,
 * using the inherited page, pageSize and hasMore. The inherited count receives 4 when the first
 * page has records, 3 when the first page is empty or the payload is missing, and 1 on failure.
 * page moves forward only after a page that leaves more to load.
 */
package app.meditation2;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CourseListResultBean;

import app.base.BaseListViewModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.AppConfig;
import app.http.ApiException;
import app.util.ToastUtils;

import subscriber2.CommonSubscriber;

import course.CourseApi;

public class CourseListViewModel extends BaseListViewModel<CourseBean> {

    /**
     * Each call requests the current page. Callers reset page and hasMore themselves before
     * starting over with new filters.
     */
    public void loadCourses(String category, String keywords, String contentType) {
        CommonSubscriber<BaseEntity<CourseListResultBean>> observer = new CommonSubscriber<BaseEntity<CourseListResultBean>>() {
            @Override
            public void onSuccess(BaseEntity<CourseListResultBean> data) {
                CourseListResultBean resultBean = data.getData();

                if (resultBean != null) {
                    // hasMore is true only while the current page is below the total page count.
                    hasMore = (page < resultBean.getPages());
                    if(resultBean.getRecords() != null && resultBean.getRecords().size() > 0) {
                        if(1 == page){
                            count.setValue(4);
                        }
                        listData.setValue(resultBean.getRecords());
                    } else {
                        // Later pages that come back empty deliver null without touching count.
                        if(1 == page){
                            count.setValue(3);
                        }
                        listData.setValue(null);
                    }

                    // For example, page 1 of 2 advances to 2, but page 2 of 2 stays 2, so calling
                    // again repeats that page.
                    if(hasMore) {
                        page++;
                    }
                } else {
                    // A missing payload does not change hasMore, which keeps its value from the
                    // previous page.
                    if(1 == page) {
                        count.setValue(3);
                    }
                    listData.setValue(null);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // page is unchanged on failure, so the next call retries the same page.
                count.setValue(1);
                ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
            }
        };

        new CourseApi().getCourseList(category, keywords, contentType, page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addDisposable(d);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(observer);
    }
}
