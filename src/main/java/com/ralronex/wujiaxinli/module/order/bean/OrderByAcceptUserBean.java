/*
 * Describes an order as seen by the accepting user. It holds order and text-order ids, the
 * accepting user's id and type, student and teacher user ids, and the counterpart's icon, nickname
 * and alias. It also holds IM identifiers for both sides, order flags, and service time, count and
 * rating figures. Every field has only a getter and setter and no method derives anything, so
 * values are exactly what was stored.
 */
package com.ralronex.wujiaxinli.module.order.bean;

public class OrderByAcceptUserBean {
    /**
     * All int fields default to 0 when never set, so a missing id or flag reads as 0 rather than
     * failing.
     */
    private int orderId;
    private int acceptUserId;
    private int acceptUserType;
    private int stuUserId;
    private int teaUserId;
    private String userIcon;
    private String userNickname;
    /**
     * haveOrder, firstOrder and haveTextOrder are int flags, not booleans, so callers must compare
     * them against numeric values.
     */
    private int haveOrder;
    private int firstOrder;
    private int haveTextOrder;
    private int textOrderId;
    /**
     * surplusTime, serviceTime and orderServeRemainDuration are all ints with no unit given here,
     * so check where the values come from before converting between them.
     */
    private int surplusTime;
    private int serviceTime;
    private int serviceEvaluate;
    private int serviceCount;

    private int serviceEvaluateCount;

    /**
     * There are two pairs of IM identifiers, imUser with huanxinImId and the stu-prefixed pair,
     * and they are stored separately so the student's ids can be read independently of the other
     * pair.
     */
    private String imUser;
    private String huanxinImId;
    private String stuImUser;
    private String stuHuanxinImId;
    private String aliasName;
    /**
     * The expiry time is stored as a String and the remaining duration as an int, and nothing here
     * parses or checks one against the other.
     */
    private String orderServeExpireTime;
    private int orderServeRemainDuration;

    public String getOrderServeExpireTime() {
        return orderServeExpireTime;
    }

    public int getOrderServeRemainDuration() {
        return orderServeRemainDuration;
    }

    public int getAcceptUserId() {
        return acceptUserId;
    }

    public String getAliasName() {
        return aliasName;
    }

    public int getFirstOrder() {
        return firstOrder;
    }

    public int getHaveOrder() {
        return haveOrder;
    }

    public int getHaveTextOrder() {
        return haveTextOrder;
    }

    public String getHuanxinImId() {
        return huanxinImId;
    }

    public String getImUser() {
        return imUser;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public int getServiceEvaluate() {
        return serviceEvaluate;
    }

    public int getServiceEvaluateCount() {
        return serviceEvaluateCount;
    }

    public int getServiceTime() {
        return serviceTime;
    }

    public String getStuHuanxinImId() {
        return stuHuanxinImId;
    }

    public String getStuImUser() {
        return stuImUser;
    }

    public int getStuUserId() {
        return stuUserId;
    }

    public int getSurplusTime() {
        return surplusTime;
    }

    public int getTeaUserId() {
        return teaUserId;
    }

    public int getTextOrderId() {
        return textOrderId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setAcceptUserId(int acceptUserId) {
        this.acceptUserId = acceptUserId;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setFirstOrder(int firstOrder) {
        this.firstOrder = firstOrder;
    }

    public void setHaveOrder(int haveOrder) {
        this.haveOrder = haveOrder;
    }

    public void setHaveTextOrder(int haveTextOrder) {
        this.haveTextOrder = haveTextOrder;
    }

    public void setHuanxinImId(String huanxinImId) {
        this.huanxinImId = huanxinImId;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setServiceCount(int serviceCount) {
        this.serviceCount = serviceCount;
    }

    public void setServiceEvaluate(int serviceEvaluate) {
        this.serviceEvaluate = serviceEvaluate;
    }

    public void setServiceEvaluateCount(int serviceEvaluateCount) {
        this.serviceEvaluateCount = serviceEvaluateCount;
    }

    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setStuHuanxinImId(String stuHuanxinImId) {
        this.stuHuanxinImId = stuHuanxinImId;
    }

    public void setStuImUser(String stuImUser) {
        this.stuImUser = stuImUser;
    }

    public void setStuUserId(int stuUserId) {
        this.stuUserId = stuUserId;
    }

    public void setSurplusTime(int surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setTeaUserId(int teaUserId) {
        this.teaUserId = teaUserId;
    }

    public void setTextOrderId(int textOrderId) {
        this.textOrderId = textOrderId;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * acceptUserType is an int code held alongside acceptUserId, and the class attaches no meaning
     * to its values.
     */
    public int getAcceptUserType() {
        return acceptUserType;
    }

    public void setAcceptUserType(int acceptUserType) {
        this.acceptUserType = acceptUserType;
    }

    /**
     * orderReceive is the only boxed Integer field, so it can be null. Unboxing getOrderReceive()
     * into an int without a null check throws a NullPointerException.
     */
    private Integer orderReceive;

    public Integer getOrderReceive() {
        return orderReceive;
    }

    public void setOrderReceive(Integer orderReceive) {
        this.orderReceive = orderReceive;
    }

    public void setOrderServeExpireTime(String orderServeExpireTime) {
        this.orderServeExpireTime = orderServeExpireTime;
    }

    public void setOrderServeRemainDuration(int orderServeRemainDuration) {
        this.orderServeRemainDuration = orderServeRemainDuration;
    }
}
