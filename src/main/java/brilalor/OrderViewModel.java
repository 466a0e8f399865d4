/*
 * Loads paged board orders for the tab described by passInfo, and also offers a record-page
 * request that leaves this view model unchanged. loadOrdersByPassInfo delivers results on the main
 * thread and advances page only while the server reports more pages. loadStatus changes only on a
 * failure or for the first page. passInfo must be assigned before loading, or the call stops with
 * a toast.
 */
package brilalor;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.brilalor.bean.BoardOrderResultBean;
import com.ralronex.wujiaxinli.module.brilalor.bean.OrderInfoBean;
import com.ralronex.wujiaxinli.module.brilalor.bean.OrderPassInfo;

import app.base.BaseListViewModel;

import io.reactivex.disposables.Disposable;

import app.util.ToastUtils;

import app.AppConfig;

import app.brilalor.data.BrilaLorRepository;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import subscriber2.CommonSubscriber;

import app.http.ApiException;

public class OrderViewModel extends BaseListViewModel<OrderInfoBean> {

    /** Whether the last page request failed. */
    public boolean hasError;

    /**
     * Supplies the order type and tab number for each board order request; it must be set before
     * loadOrdersByPassInfo is called.
     */
    public OrderPassInfo passInfo;

    public void loadOrders(int start) {
        new BrilaLorRepository().fetchRecordsPage(start)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> trackDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> OrderViewModel.doNothing())
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseEntity response) {

                    }
                });
    }

    /**
     * Serves as the empty terminate action of loadOrders.
     */
    public static void doNothing() throws Exception {
    }

    public void loadOrdersByPassInfo() {
        // Without passInfo no request is made and no status is posted, so loadStatus observers see
        // no change.
        if (passInfo == null) {
            ToastUtils.showShortToast(AppConfig.getContext(), "缺少必要参数，请重新进入！");
            return;
        }
        // For example, passInfo with type 1 and tab 0 on page 2 requests the second page of that
        // tab's orders, pageSize records at most.
        new BrilaLorRepository().fetchBoardOrder(passInfo.getType(), passInfo.getTabNum(), page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    OrderViewModel.this.addDisposable(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<BaseEntity<BoardOrderResultBean>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        hasError = true;
                        // Status 1 is set for any page, so a failed later page also replaces the
                        // loaded state.
                        loadStatus.setValue(1);
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<BoardOrderResultBean> entity) {
                        hasError = false;
                        BoardOrderResultBean bean = entity.getData();
                        // status 4: records loaded, 3: nothing to show
                        if (bean != null) {
                            // A page number at or past the reported total means the last page; a
                            // lower one keeps paging open.
                            hasMore = page < bean.getPages();
                            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                                if (1 == page) loadStatus.setValue(4);
                                listData.setValue(entity.getData().getRecords());
                            } else {
                                if (1 == page) loadStatus.setValue(3);
                                listData.setValue(null);
                            }

                            if (hasMore) {
                                // When hasMore is false page stays where it is, so another call
                                // repeats the last page.
                                page++;
                            }
                        } else {
                            if (1 == page) loadStatus.setValue(3);
                            listData.setValue(null);
                        }
                    }
                });
    }

    /**
     * Registers the loadOrders subscription with the base view model; it is final, so subclasses
     * cannot change how that subscription is tracked.
     */
    public final void trackDisposable(Disposable disposable) throws Exception {
        addDisposable(disposable);
    }
}
