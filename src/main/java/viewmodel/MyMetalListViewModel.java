/*
 * loadData asks TorvaTraRemote for one page of the tab's records on an io thread, then on the main
 * thread sets hasMore, the first page's count state, listData and the next page number.
 */
package viewmodel;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.torvatra.bean.PageBean;
import com.ralronex.wujiaxinli.module.torvatra.bean.TorvaTraBean;

import app.AppConfig;
import app.base.BaseListViewModel;
import app.http.ApiException;
import app.torvatra.TorvaTraRemote;
import app.util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;

/**
 * The user's test records of one tab (type), page by page: page is the next page to ask for,
 * listData gets each page's rows, count the page state (1 failed, 3 empty, 4 content).
 */
public class MyMetalListViewModel extends BaseListViewModel<TorvaTraBean> {

    /**
     * Passed straight to fetchPages as the record type; it is read at every loadData call, so
     * changing it mid-paging mixes types.
     */
    public String type;

    public void loadData() {
        new TorvaTraRemote().fetchPages(type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<PageBean<TorvaTraBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<PageBean<TorvaTraBean>> data) {
                        PageBean<TorvaTraBean> result = data.getData();
                        boolean empty = result == null || result.getRecords() == null || result.getRecords().isEmpty();
                        // True only while page is under the server's page count, e.g. page 1 of 2
                        // gives true and page becomes 2, page 2 of 2 gives false.
                        hasMore = result != null && page < result.getPages();
                        // Uses <= 1, so a page of 0 or below also counts as the first and sets the
                        // empty or content state.
                        if (page <= 1) {
                            count.setValue(empty ? 3 : 4);
                        }
                        // null, not an empty list, marks a page with no rows.
                        listData.setValue(empty ? null : result.getRecords());
                        if (hasMore) {
                            page++;
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Failure sets the failed state without moving page, so a retry asks for
                        // the same page.
                        count.setValue(1);
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }
}
