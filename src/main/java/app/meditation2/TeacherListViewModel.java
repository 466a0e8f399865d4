/*
 * Loads pages of teachers filtered by region, gender, subjects, type, free time, grades and tags
 * into the inherited listData, tracking page and hasMore. The inherited count receives 4 when the
 * first page has records, 3 when the first page is empty or missing, and 1 on failure. Every
 * filter argument is passed to the request unchanged.
 */
package app.meditation2;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;

import java.util.List;

import app.base.BaseListViewModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.AppConfig;
import app.http.ApiException;
import app.util.ToastUtils;

import subscriber2.CommonSubscriber;

import course.CourseApi;

public class TeacherListViewModel extends BaseListViewModel<TeacherInfoBean> {

    public void loadTeachers(String region, int gender, String subjectIds, int type, int freetimeAt, int grades, List<Integer> tags) {
        // This local page size of 20 is sent instead of the inherited pageSize.
        int pageSize = 20;
        CommonSubscriber<BaseEntity<TeacherListResultBean>> observer = new CommonSubscriber<BaseEntity<TeacherListResultBean>>() {
            @Override
            public void onSuccess(BaseEntity<TeacherListResultBean> data) {
                TeacherListResultBean resultBean = data.getData();

                if (resultBean != null) {
                    // hasMore stays true only while the current page is below the total page count,
                    // so an empty result with a total of 0 stops further loading.
                    hasMore = (page < resultBean.getPages());
                    if(resultBean.getRecords() != null && resultBean.getRecords().size() > 0) {
                        // Only the first page sets count; later pages deliver their records, or
                        // null, through listData.
                        if(1 == page){
                            count.setValue(4);
                        }
                        listData.setValue(resultBean.getRecords());
                    } else {
                        if(1 == page) {
                            count.setValue(3);
                        }
                        listData.setValue(null);
                    }

                    // For example, page 2 of 5 advances to 3, while page 5 of 5 stays at 5.
                    if(hasMore) {
                        page++;
                    }
                } else{
                    // A missing payload stops paging, so further calls cannot pass this page.
                    hasMore = false;
                    if(1 == page) {
                        count.setValue(3);
                    }
                    listData.setValue(null);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // page is not advanced, so a retry asks for the same page.
                count.setValue(1);
                ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
            }
        };

        new CourseApi().getTeacherList(region, gender, subjectIds, type, freetimeAt, grades, page, pageSize, tags)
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
