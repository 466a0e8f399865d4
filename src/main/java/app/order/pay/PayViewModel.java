package app.order.pay;

import android.text.TextUtils;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.order.bean.CheckOrderPayOkResultBean;
import com.ralronex.wujiaxinli.module.order.bean.CreateOrderResultBean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.base.BaseListViewModel;
import app.http.ApiException;
import app.pay.PayManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import order.OrderRepository;
import order.PayOrderInfo;
import subscriber2.CommonSubscriber;

/**
 * The pay page's order and its result: makes the order for the chosen pay type (createOrderV2,
 * with the teacher, coupon and first-order mark of the order PayManager holds), keeps the
 * answer, and after the pay channel comes back asks the server whether the order is paid
 * (checkOrderPayOk), up to maxRetry times a second apart. payStatusLiveData gets the server's
 * last pay status: 1 paid, 0 not paid.
 */
public class PayViewModel extends BaseListViewModel<Object> {

    /** Seconds between two questions to the server. */
    public static final long POLL_INTERVAL_SECONDS = 1;

    public NoStickyLiveData<Integer> payStatusLiveData = new NoStickyLiveData<>();
    public NoStickyLiveData<BaseEntity<CreateOrderResultBean>> orderResultLiveData = new NoStickyLiveData<>();

    /** The last answer to the order request, replayed by postCreateOrderResult. */
    public BaseEntity<CreateOrderResultBean> orderResult;
    public int maxRetry = 5;
    public boolean paying;

    public final OrderRepository repository = new OrderRepository();

    public boolean isPaying() {
        return paying;
    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    /** An order for a product: the product id goes as the goods. */
    public void createOrderByIds(String payType, String produceId, String payName) {
        submitOrder(orderParams(payType, produceId, payName));
    }

    /** An order for goods or a course at an amount. */
    public void createOrder(String payType, String goodsId, String goodsName, double amount, String courseId, String payName, String source) {
        Map<String, String> params = orderParams(payType, goodsId, payName);
        put(params, "goodsName", goodsName);
        put(params, "courseId", courseId);
        put(params, "source", source);
        params.put("price", String.valueOf(amount));
        submitOrder(params);
    }

    /** Hands the kept order answer to the page again (the pay-again button of the failure dialog). */
    public void postCreateOrderResult() {
        if (orderResult != null) {
            orderResultLiveData.setValue(orderResult);
        }
    }

    /** Asks the server whether the current order is paid, up to maxRetry times. */
    public void pollPayStatus() {
        disposeAll();
        String orderId = orderResult != null && orderResult.getData() != null ? orderResult.getData().getOrderId() : null;
        if (TextUtils.isEmpty(orderId)) {
            payStatusLiveData.setValue(0);
            return;
        }
        checkPaid(orderId, 0, 0, 0);
    }

    private void checkPaid(String orderId, long delay, int asked, int lastStatus) {
        Observable.timer(delay, TimeUnit.SECONDS)
                .flatMap(tick -> repository.checkOrderPaid(orderId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<CheckOrderPayOkResultBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CheckOrderPayOkResultBean> entity) {
                        int status = entity.getData() != null ? entity.getData().getPayStatus() : 0;
                        answered(orderId, asked + 1, status);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        answered(orderId, asked + 1, lastStatus);
                    }
                });
    }

    private void answered(String orderId, int asked, int status) {
        if (status == 1 || asked >= maxRetry) {
            payStatusLiveData.setValue(status);
        } else {
            checkPaid(orderId, POLL_INTERVAL_SECONDS, asked, status);
        }
    }

    private Map<String, String> orderParams(String payType, String goodsId, String payName) {
        Map<String, String> params = new HashMap<>();
        put(params, "payType", payType);
        put(params, "goodId", goodsId);
        put(params, "androidScheme", payName);
        PayOrderInfo order = PayManager.getInstance().getPayParams();
        if (order != null) {
            put(params, "sourceId", order.getSourceId());
            put(params, "couponId", order.getCouponId());
            put(params, "cardId", order.getCardId());
            put(params, "firstOrder", order.getFirstOrder());
            put(params, "inviteMsgId", order.getMsgId());
        }
        return params;
    }

    private static void put(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    private void submitOrder(Map<String, String> params) {
        repository.getService().createOrderV2(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<CreateOrderResultBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<CreateOrderResultBean> entity) {
                        orderResult = entity;
                        orderResultLiveData.setValue(entity);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        BaseEntity<CreateOrderResultBean> failed = new BaseEntity<>();
                        failed.setSuccess(false);
                        failed.setMessage(e.getErrorMessage());
                        orderResultLiveData.setValue(failed);
                    }
                });
    }
}
