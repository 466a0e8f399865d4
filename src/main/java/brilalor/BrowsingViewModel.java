/*
 * Pages through browsing records from BrilaLorRepository using the inherited page and pageSize
 * counters. Each response sets hasError, hasMore and listData on the main thread. loadStatus
 * changes only on a failure or for the first page, so later pages never reset the screen state.
 */
package brilalor;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.brilalor.bean.BrowsingBean;
import com.ralronex.wujiaxinli.module.brilalor.bean.BrowsingRecordResultBean;

import app.base.BaseListViewModel;

import app.util.ToastUtils;

import app.AppConfig;

import app.brilalor.data.BrilaLorRepository;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import subscriber2.CommonSubscriber;

import app.http.ApiException;

public class BrowsingViewModel extends BaseListViewModel<BrowsingBean> {

    /** Whether the last page request failed. */
    public boolean hasError;

    /**
     * Requests the current page. page only advances after a success that reports more pages, so a
     * call after a failure, or on the last page, fetches the same page again.
     */
    public void loadBrowsingRecords() {
        new BrilaLorRepository().fetchBrowsingRecords(page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> BrowsingViewModel.this.addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<BrowsingRecordResultBean>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        hasError = true;
                        // Status 1 is set whatever page was requested, unlike the empty and loaded
                        // states, which only the first page sets.
                        loadStatus.setValue(1);
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<BrowsingRecordResultBean> entity) {
                        hasError = false;
                        // The entity itself is assumed non-null here; only its data is checked.
                        BrowsingRecordResultBean bean = entity.getData();
                        // status 4: records loaded, 3: nothing to show
                        if (bean != null) {
                            // There are more pages until the current page reaches the total the
                            // server reports; with 3 pages, page 3 sets hasMore to false.
                            hasMore = page < bean.getPages();
                            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                                if (1 == page) loadStatus.setValue(4);
                                listData.setValue(entity.getData().getRecords());
                            } else {
                                if (1 == page) loadStatus.setValue(3);
                                // An empty or missing record list is posted as null, not as an
                                // empty list.
                                listData.setValue(null);
                            }

                            if (hasMore) {
                                page++;
                            }
                        } else {
                            if (1 == page) loadStatus.setValue(3);
                            listData.setValue(null);
                        }
                    }
                });
    }
}
