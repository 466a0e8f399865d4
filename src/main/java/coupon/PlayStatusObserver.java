/*
 * Pages through the user's coupons of one type. Each loadNextPage call builds the query from the
 * current fields, fetches on an io thread and publishes the page's records through listData on the
 * main thread. Only the first page sets loadStatus and tabCounts, so later pages add rows without
 * resetting the screen state. page moves forward only when the response reports more pages. A
 * failure sets the failed state and shows the server's message as a toast.
 */
package coupon;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponListResultBean;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;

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
 * One tab of the coupon centre, page by page (/user/getUserCoupon): dataArg is the coupon type
 * ("0" usable, "1" unusable), extraArg the page's source type; page is the next page to ask for,
 * listData gets each page's coupons, loadStatus the page state (1 failed, 3 empty, 4 content) and
 * tabCounts the usable and unusable counts the first page brings.
 */
public class PlayStatusObserver extends BaseListViewModel<CouponItemBean> {

    /**
     * When null, the query falls back to "0".
     */
    public String dataArg;
    /**
     * Sent as sourceType; an int field, so it is 0 unless set.
     */
    public int extraArg;

    /**
     * Set only from the first page's response.
     */
    public NoStickyLiveData<Integer[]> tabCounts = new NoStickyLiveData<>();

    public void loadNextPage() {
        Map<String, String> params = new HashMap<>();
        params.put("couponType", dataArg != null ? dataArg : "0");
        params.put("sourceType", extraArg + "");
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        // The subscription is handed to addDisposable as soon as it starts, and results are
        // observed on the main thread, where LiveData setValue must be called.
        ServiceFactory.getInstance().create(ApiService2.class).getUserCoupons(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<CouponListResultBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CouponListResultBean> entity) {
                        CouponListResultBean result = entity.getData();
                        CouponListResultBean.RecordsBean records = result != null ? result.getCouponList() : null;
                        // Any of these counts as empty: a missing result, a missing couponList,
                        // null records, or an empty list.
                        boolean empty = records == null || records.getRecords() == null || records.getRecords().isEmpty();
                        // For example, pages = 3 with page = 2 gives true, and page = 3 gives
                        // false. When records is null the result is false.
                        hasMore = records != null && page < records.getPages();
                        // page still holds the number just requested, because the increment comes
                        // last.
                        if (page == 1) {
                            if (result != null) {
                                // The order is usable first, unusable second, which matches
                                // counts[0] and counts[1] in CircleType.updateTabCounts.
                                tabCounts.setValue(new Integer[]{result.getTotalCanUseCount(), result.getTotalCanNoUseCount()});
                            }
                            // 3 means empty and 4 means content; later pages leave this state
                            // unchanged.
                            loadStatus.setValue(empty ? 3 : 4);
                        }
                        // Posts null for an empty page. records cannot be null when empty is
                        // false.
                        listData.setValue(empty ? null : records.getRecords());
                        if (hasMore) {
                            page++;
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // page is left as it was, so the next call asks for the same page again.
                        loadStatus.setValue(1);
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }
}
