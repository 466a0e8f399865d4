/*
 * Backs a quick-reply list screen: it fetches replies page by page for a category, deletes
 * selected replies and saves a single reply. Paging results go through the inherited listData,
 * loadStatus and hasMore. Delete and save each create a fresh LiveData, return it to the caller at
 * once, and fill it when the server answers. Every subscription is registered with addDisposable.
 * A failure shows a toast with the error message, and the LiveData returned by delete or save then
 * receives no value.
 */
package app.chat;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.listener.bean.QuickReplyBean;
import com.ralronex.wujiaxinli.module.torvatra.bean.PageBean;

import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import app.http.ApiException;
import app.repository2.ServiceRepository;
import app.util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import app.base.BaseListViewModel;

public class QuickReplyViewModel extends BaseListViewModel<QuickReplyBean> {

    public NoStickyLiveData<Boolean> saveResult = new NoStickyLiveData<>();

    /**
     * Collects the ids in list order and sends them in one request. An empty input list sends an
     * empty id list.
     */
    public NoStickyLiveData<BaseEntity> deleteQuickReplies(List<QuickReplyBean> quickReplyBeans) {
        List<Integer> idList = new ArrayList<>();
        for (QuickReplyBean bean : quickReplyBeans) {
            idList.add(bean.getId());
        }

        // Created per call, so each caller observes only the response to its own request.
        NoStickyLiveData<BaseEntity> deleteResult = new NoStickyLiveData<>();
        new ServiceRepository().deleteItems(idList)
                .subscribeOn(Schedulers.io())//订阅
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())//事件消费的Scheduler
                .doOnTerminate(() -> { })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        ToastUtils.showShortToast(AppConfig.getContext(), apiException.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        deleteResult.postValue(baseEntity);
                    }
                });
        return deleteResult;
    }

    /**
     * Requests a fixed page size of 15 for the given category. Results are reported through
     * listData, loadStatus and hasMore.
     */
    public NoStickyLiveData<PageBean<QuickReplyBean>> loadQuickReplyPage(int page, Integer categoryId) {
        NoStickyLiveData<PageBean<QuickReplyBean>> quickReplyBeanNoStickyLiveData = new NoStickyLiveData<>();
        new ServiceRepository().getQuickReplies(categoryId, page, 15)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())//事件消费的Scheduler
                .doOnTerminate(() -> { })
                .subscribe(new CommonSubscriber<BaseEntity<PageBean<QuickReplyBean>>>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        // A failure sets loadStatus to 1 whatever the page number, unlike the
                        // success paths, which touch loadStatus only for page 1.
                        loadStatus.setValue(1);
                        ToastUtils.showShortToast(AppConfig.getContext(), apiException.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity<PageBean<QuickReplyBean>> baseEntity) {
                        PageBean<QuickReplyBean> pageBean = baseEntity.getData();
                        if (pageBean != null) {
                            // More pages remain while the requested page is below the page count.
                            // Page 2 of 3 gives true, and page 3 of 3 gives false.
                            hasMore = page < pageBean.getPages();

                            if (pageBean.getRecords() != null && pageBean.getRecords().size() > 0) {
                                // Only the first page changes loadStatus, so later pages leave it
                                // as it was and just deliver their records.
                                if (1 == page) {
                                    loadStatus.setValue(4);
                                }
                                listData.setValue(pageBean.getRecords());
                            } else {
                                // An empty page sets listData to null, and sets loadStatus to 3
                                // only when it is the first page.
                                if (1 == page)
                                    loadStatus.setValue(3);
                                listData.setValue(null);
                            }

                        } else {
                            // A response with no page object is handled the same way as an empty
                            // page.
                            if (1 == page)
                                loadStatus.setValue(3);
                            listData.setValue(null);
                        }
                    }
                });
        return quickReplyBeanNoStickyLiveData;
    }

    /**
     * Sends the item to saveQuickReply and posts the server's response to the LiveData it returns.
     */
    public NoStickyLiveData<BaseEntity> deleteQuickReply(QuickReplyBean item) {
        NoStickyLiveData<BaseEntity> saveItem = new NoStickyLiveData<>();
        new ServiceRepository().saveQuickReply(item)
                .subscribeOn(Schedulers.io())//订阅
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())//事件消费的Scheduler
                .doOnTerminate(() -> { })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        ToastUtils.showShortToast(AppConfig.getContext(), apiException.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        saveItem.postValue(baseEntity);
                    }
                });
        return saveItem;
    }
}
