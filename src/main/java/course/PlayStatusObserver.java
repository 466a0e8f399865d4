/*
 * Pages through the user's course records of one courseType. loadNextPage sends courseType, page
 * and pageSize, fetches on an io thread and publishes each page's rows through listData on the
 * main thread. Only the first page sets count, to empty or content. A failure sets count to 1 and
 * shows the server's message as a toast. page advances only when the response reports more pages.
 */
package course;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mycourse.bean.MyCourseBean;
import com.ralronex.wujiaxinli.module.torvatra.bean.PageBean;

import java.util.HashMap;
import java.util.Map;

import app.AppConfig;
import app.base.BaseListViewModel;
import app.http.ApiException;
import app.remote2.ApiService2;
import app.util.ToastUtils;
import http.ServiceFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;

/**
 * The list of "my courses" (courseType 2) or "my meditations" (courseType 0), page by page: page
 * is the next page to ask for, listData gets each page's rows, count the page state (1 failed, 3
 * empty, 4 content).
 */
public class PlayStatusObserver extends BaseListViewModel<MyCourseBean> {

    /**
     * Sent as the courseType query value; it is 0 unless set.
     */
    public int courseType;

    public void loadNextPage() {
        Map<String, String> params = new HashMap<>();
        params.put("courseType", courseType + "");
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        ServiceFactory.getInstance().create(ApiService2.class).getUserCourseRecord(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<PageBean<MyCourseBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<PageBean<MyCourseBean>> data) {
                        PageBean<MyCourseBean> result = data.getData();
                        // Null data, null records or an empty list all count as empty.
                        boolean empty = result == null || result.getRecords() == null || result.getRecords().isEmpty();
                        // For example, pages = 4 with page = 4 gives false, so page stays at 4.
                        hasMore = result != null && page < result.getPages();
                        if (page == 1) {
                            count.setValue(empty ? 3 : 4);
                        }
                        // Posts null for an empty page. result cannot be null when empty is false.
                        listData.setValue(empty ? null : result.getRecords());
                        if (hasMore) {
                            page++;
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // page is unchanged, so the next call retries the same page.
                        count.setValue(1);
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }
}
