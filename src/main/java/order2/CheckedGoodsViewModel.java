/*
 * Drives the checked-goods screen, loading which coupons a teacher's goods can use, loading the
 * priced goods data, and submitting the order notice. Each request runs on an io thread, delivers
 * its callback on the main thread and is registered through addDisposable. Results are posted to
 * NoStickyLiveData fields that the UI observes. couponData, produceResult and checkedGoodsInfo are
 * each a single object that every call mutates and posts again, so observers always receive the
 * same instance holding the latest values. The two load methods create OrderRepository lazily and
 * share it, while submitOrderAction builds a new one for each call.
 */
package order2;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.order.bean.CheckedGoodsInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;
import com.ralronex.wujiaxinli.module.order.bean.PricePageBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherProduceResultBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherUseCouponResultBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.AppConfig;
import app.util.ToastUtils;
import app.http.ApiException;
import app.base.BaseListViewModel;
import order.OrderRepository;
import io.reactivex.disposables.Disposable;
import subscriber2.CommonSubscriber;
import io.reactivex.functions.Consumer;

public class CheckedGoodsViewModel extends BaseListViewModel<PricePageBean> {

    /**
     * Reused holder for the goods result; both the success and failure paths write into it before
     * posting it through produceResultData.
     */
    public BaseEntity<TeacherProduceResultBean> produceResult = new BaseEntity<>();//商品
    public NoStickyLiveData<BaseEntity> produceResultData = new NoStickyLiveData<>();// 商品结果
    /**
     * Carries couponData after each coupon request; on failure its data is null and its message is
     * the error text.
     */
    public NoStickyLiveData<BaseEntity<TeacherUseCouponResultBean>> couponResult = new NoStickyLiveData<>();// 优惠券
    public BaseEntity<TeacherUseCouponResultBean> couponData = new BaseEntity<>();// 优惠券
    public NoStickyLiveData<CheckedGoodsInfoBean> checkedGoodsLiveData = new NoStickyLiveData<>();// 商品明细
    public NoStickyLiveData<Boolean> paySuccessLiveData = new NoStickyLiveData<>();// 支付结果
    /**
     * Shared snapshot of the checked item; each coupon callback rewrites its position, coupon
     * count and ids, then posts this same object.
     */
    public CheckedGoodsInfoBean checkedGoodsInfo = new CheckedGoodsInfoBean();
    /**
     * Left null until a load method runs; loadTeacherCoupons and loadProduceResult create it on
     * first use and reuse it afterwards.
     */
    public OrderRepository repository;
    /**
     * Read when the coupon response arrives, not when the request starts, so it must hold the
     * intended row before the callback runs.
     */
    public int checkedPosition;
    public int courseId;
    public String couponCategory;
    public boolean hasLoaded = false;

    public NoStickyLiveData<CheckedGoodsInfoBean> getCheckedGoods() {
        return checkedGoodsLiveData;
    }


    /**
     * 获取优惠券
     */
    public void loadTeacherCoupons(String goodsId, String goodId) {
        // Lazy creation lets either load method be called first without depending on the other.
        if (repository == null) {
            repository = new OrderRepository();
        }
        // subscribeOn moves the network call to an io thread and observeOn brings the callbacks
        // back to the main thread, so the LiveData and UI work below run there.
        repository.getTeacherCouponUse(goodsId, goodId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering the subscription through addDisposable lets the base view
                        // model keep hold of it.
                        addDisposable(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<TeacherUseCouponResultBean>>() {
                    @Override
                    public void onFailure(ApiException throwable) {
                        // Clearing data here keeps an observer from reading coupons left over from
                        // an earlier successful call.
                        couponData.setSuccess(false);
                        couponData.setData(null);
                        couponData.setMessage(throwable.getErrorMessage());
                        couponResult.postValue(couponData);

                        // Even on failure the checked item is posted with zero usable coupons, so
                        // the UI still learns which row and goods the request was for.
                        checkedGoodsInfo.setOutCheckedPosition(checkedPosition);
                        checkedGoodsInfo.setCanUseCoupon(0);
                        checkedGoodsInfo.setTeacherId(goodsId);
                        checkedGoodsInfo.setGoodId(goodId);
                        checkedGoodsLiveData.postValue(checkedGoodsInfo);
                    }

                    @Override
                    public void onSuccess(BaseEntity<TeacherUseCouponResultBean> data) {
                        couponData.setSuccess(true);
                        // If the response has no data, couponData keeps whatever data an earlier
                        // call put there; only success and the posted value change.
                        if (data != null && data.getData() != null) {
                            couponData.setData(data.getData());
                        }
                        couponResult.postValue(couponData);
                        checkedGoodsInfo.setOutCheckedPosition(checkedPosition);

                        if (data != null && data.getData() != null && data.getData().getCanUseCouponList() != null) {
                            List<CouponItemBean> couponList = data.getData().getCanUseCouponList();
                            // Only the first coupon whose category is 免单券 is recorded, because of
                            // the break; if none matches, freeCouponId keeps its previous value.
                            for (CouponItemBean itemBean : couponList) {
                                if ("免单券".equals(itemBean.getCouponCategory())) {
                                    checkedGoodsInfo.setFreeCouponId(itemBean.getCouponId());
                                    break;
                                }
                            }
                            // The count covers every usable coupon, not just free ones, e.g. a
                            // list of 3 coupons with one 免单券 gives 3.
                            checkedGoodsInfo.setCanUseCoupon(couponList.size());
                        } else {
                            checkedGoodsInfo.setCanUseCoupon(0);
                        }

                        // Despite the setter's name, the goodsId argument is stored as the teacher
                        // id, alongside goodId.
                        checkedGoodsInfo.setTeacherId(goodsId);
                        checkedGoodsInfo.setGoodId(goodId);
                        checkedGoodsLiveData.postValue(checkedGoodsInfo);
                    }
                });
    }

    public NoStickyLiveData<Boolean> getPaySuccess() {
        return paySuccessLiveData;
    }


    /**
     * Works the same way as loadTeacherCoupons, but preprocesses each goods tag's price items
     * before posting the result through produceResultData.
     */
    public void loadProduceResult(String id, int couponCategory) {
        if (repository == null) {
            repository = new OrderRepository();
        }
        repository.getTeacherProduce(id, couponCategory)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<TeacherProduceResultBean>>() {
                    @Override
                    public void onFailure(ApiException throwable) {
                        // Failure clears data and records the error message, so observers must
                        // check success before reading data.
                        produceResult.setSuccess(false);
                        produceResult.setData(null);
                        produceResult.setMessage(throwable.getErrorMessage());
                        produceResultData.postValue(produceResult);
                    }

                    @Override
                    public void onSuccess(BaseEntity<TeacherProduceResultBean> data) {
                        produceResult.setSuccess(true);
                        if (data != null && data.getData() != null) {
                            // When the tag list is absent the data is stored untouched; otherwise
                            // every tag's items are marked and padded in place.
                            if (data.getData() != null && data.getData().getGoodsTagList() != null) {
                                // 用来存储需要设置间距的 index
                                Set<Integer> indicesNeedingTopPaddingText = new HashSet<>();
                                for (int j = 0; j < data.getData().getGoodsTagList().size(); j++) {
                                    PricePageBean bean = data.getData().getGoodsTagList().get(j);
                                    // Tag type 3 marks its text items as text and its voice items
                                    // as not text, then lays both out in rows of 3; every other
                                    // tag type keeps the items' flags and uses rows of 4.
                                    if (3 == bean.getTagType()) {
                                        List<PriceItemBean> textList = bean.getTextList();
                                        if (textList != null) {
                                            for (PriceItemBean itemBean : textList) {
                                                itemBean.setText(true);
                                            }
                                        }
                                        List<PriceItemBean> voiceList = bean.getVoiceList();
                                        if (voiceList != null) {
                                            for (PriceItemBean itemBean : voiceList) {
                                                itemBean.setText(false);
                                            }
                                        }
                                        applyPadding(indicesNeedingTopPaddingText, bean.getTextList(), 3);
                                        applyPadding(indicesNeedingTopPaddingText, bean.getVoiceList(), 3);
                                    } else {
                                        applyPadding(indicesNeedingTopPaddingText, bean.getTextList(), 4);
                                        applyPadding(indicesNeedingTopPaddingText, bean.getVoiceList(), 4);
                                    }
                                }
                            }
                            // Data is attached only when the response carried some; otherwise
                            // produceResult keeps any earlier data.
                            produceResult.setData(data.getData());
                        }

                        produceResultData.postValue(produceResult);
                    }
                });
    }

    // 一个公共方法来处理设置 padding 的逻辑
    public final void applyPadding(Set<Integer> indicesNeedingTopPaddingText, List<PriceItemBean> TextList, int size) {
        if (TextList != null && TextList.size() > 0) {
            // Clearing first is what keeps rows found in an earlier list from leaking into this
            // one.
            indicesNeedingTopPaddingText.clear();
            // 第一步：找出所有 discountType 不为 0 的 item 的组索引
            for (int i = 0; i < TextList.size(); i++) {
                if (TextList.get(i).getDiscountType() != 0) {
                    int groupIndex = i / size;
                    indicesNeedingTopPaddingText.add(groupIndex);
                }
            }
            // 第二步：遍历整个列表，应用 padding
            for (int i = 0; i < TextList.size(); i++) {
                // A second pass is needed because a discount late in a row must still flag the
                // items before it.
                int groupIndex = i / size;
                if (indicesNeedingTopPaddingText.contains(groupIndex)) {
                    TextList.get(i).setNeedTopPadding(true);
                }
            }
        }
    }

    /**
     * 提交订单
     */
    public void submitOrderAction(String goodsId, String studentTxIm) {
        // Uses a fresh repository rather than the shared field, so it does not depend on either
        // load method having run first.
        new OrderRepository().sendTeacherOrderNotice(goodsId, studentTxIm)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void onFailure(ApiException throwable) {
                        // Failure posts false and also shows the exception's toString in a short
                        // toast.
                        paySuccessLiveData.postValue(Boolean.FALSE);
                        ToastUtils.showShortToast(AppConfig.getContext(), throwable.toString());
                    }

                    @Override
                    public void onSuccess(BaseEntity<Object> data) {
                        // Any successful response posts true; the returned body is ignored.
                        paySuccessLiveData.postValue(Boolean.TRUE);
                    }
                });
    }
}
