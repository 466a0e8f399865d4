/*
 * requestData asks VipApi for the current page on an io thread and handles the answer on the main
 * thread, updating hasMore, the first page's loadStatus, listData and then page, in that order.
 */
package viewmodel;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.vip.bean.MemberRecordBean;
import com.ralronex.wujiaxinli.module.vip.bean.VipRecordListResponse;

import app.AppConfig;
import app.base.BaseListViewModel;
import app.http.ApiException;
import app.util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import vip.VipApi;

/**
 * The membership change records, page by page (/usermember/getMemberRecord): page is the next
 * page to ask for, listData gets each page's records, loadStatus the page state (1 failed, 3
 * empty, 4 content).
 */
public class CircleType extends BaseListViewModel<MemberRecordBean> {

    public void requestData() {
        new VipApi().getVipRecords(page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<VipRecordListResponse>>() {
                    @Override
                    public void onSuccess(BaseEntity<VipRecordListResponse> entity) {
                        VipRecordListResponse result = entity.getData();
                        boolean empty = result == null || result.getRecords() == null || result.getRecords().isEmpty();
                        // hasMore holds only while page is below the server's page count: page 2
                        // of 3 gives true and page moves to 3; page 3 of 3 gives false and page
                        // stays 3.
                        hasMore = result != null && page < result.getPages();
                        // Only the first page sets the empty or content state, so a later empty
                        // page leaves the screen's state as it was.
                        if (page == 1) {
                            loadStatus.setValue(empty ? 3 : 4);
                        }
                        // An empty or missing page is delivered as null rather than an empty list.
                        listData.setValue(empty ? null : result.getRecords());
                        if (hasMore) {
                            page++;
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Any page's failure sets the failed state but leaves page and hasMore
                        // untouched, so the same page is asked for again next time.
                        loadStatus.setValue(1);
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }
}
