package order;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One payment as a screen hands it to app.pay.PayManager and the pay page (CommonPayActivity):
 * what is bought (goods, product, course or card), at what price, with which coupon and pay type,
 * and where the payment comes from. The setters return the order so the callers chain them from
 * create().
 */
public class PayOrderInfo implements Serializable {

    /** Pay types as the pay list offers them and the order request sends them. */
    public static final int WECHAT = 1;
    public static final int ALIPAY = 2;
    public static final int PAY_TYPE_WECHAT = WECHAT;
    public static final int PAY_TYPE_ALIPAY = ALIPAY;
    /** The second row of the pay list. */
    public static final int PAY_TYPE_SECOND = ALIPAY;

    /** Pay ways taken from the user's stored choice when a screen names none (0). */
    public static final int IAPI_PAY_WECHAT_PARENT = 1;
    public static final int IAPI_PAY_ALI_PARENT = 2;

    /** Pay channels a web page can ask for. */
    public static final int CHANNEL_PRIMARY = 1;
    public static final int CHANNEL_SECONDARY = 2;

    private String goodsId;
    private String goodsName;
    private String produceId;
    private String courseId;
    private String cardId;
    private String teacherId;
    private String sourceId;
    private String couponId;
    private String msgId;
    private String source;
    private String payFrom;
    private String firstOrder;
    private double price;
    private int payType;
    private int payWay;
    private int payChannel;
    private boolean showLoading;
    private boolean checkResult;
    private boolean continuePay;

    public static PayOrderInfo create() {
        return new PayOrderInfo();
    }

    /** An order names something to buy: a product, goods or a course. */
    public boolean isValid() {
        return !TextUtils.isEmpty(produceId) || !TextUtils.isEmpty(goodsId) || !TextUtils.isEmpty(courseId);
    }

    /** A payment that goes on with an order already made pays at once with its pay type, if it names one. */
    public boolean isAutoPay() {
        return continuePay && payType != 0;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public PayOrderInfo setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getProduceId() {
        return produceId;
    }

    public String getCourseId() {
        return courseId;
    }

    public PayOrderInfo setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public PayOrderInfo setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public PayOrderInfo setTeacherId(String teacherId) {
        this.teacherId = teacherId;
        return this;
    }

    public PayOrderInfo setSourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public PayOrderInfo setCouponId(String couponId) {
        this.couponId = couponId;
        return this;
    }

    public PayOrderInfo setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public String getSource() {
        return source;
    }

    public PayOrderInfo setSource(String source) {
        this.source = source;
        return this;
    }

    /** The name the pay events are reported under: where the payment comes from. */
    public String getPayName() {
        return payFrom != null ? payFrom : source;
    }

    public PayOrderInfo setPayFrom(String payFrom) {
        this.payFrom = payFrom;
        return this;
    }

    public PayOrderInfo setFirstOrder(String firstOrder) {
        this.firstOrder = firstOrder;
        return this;
    }

    public double getPrice() {
        return price;
    }

    public PayOrderInfo setPrice(double price) {
        this.price = price;
        return this;
    }

    /** The amount to pay is the price. */
    public PayOrderInfo setAmount(double amount) {
        return setPrice(amount);
    }

    public double getPayAmount() {
        return price;
    }

    public int getPayType() {
        return payType;
    }

    public PayOrderInfo setPayType(int payType) {
        this.payType = payType;
        return this;
    }

    public int getPayWay() {
        return payWay;
    }

    public PayOrderInfo setPayWay(int payWay) {
        this.payWay = payWay;
        return this;
    }

    public PayOrderInfo setPayChannel(int payChannel) {
        this.payChannel = payChannel;
        return this;
    }

    public PayOrderInfo setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public PayOrderInfo setCheckResult(boolean checkResult) {
        this.checkResult = checkResult;
        return this;
    }

    public PayOrderInfo setContinuePay(boolean continuePay) {
        this.continuePay = continuePay;
        return this;
    }

    /** The listener or teacher the order is made with (the order page names the teacher). */
    public String getSourceId() {
        return !TextUtils.isEmpty(sourceId) ? sourceId : teacherId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getFirstOrder() {
        return firstOrder;
    }

    public String getMsgId() {
        return msgId;
    }
}
