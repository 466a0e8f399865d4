/*
 * One order record with read/write accessors and no logic of its own. The type is also the page
 * wrapper: MyOrderActivity reads a `BaseEntity` whose data is a `MyOrderBean`, then takes that
 * object's `orders` list as the page's rows, so only the outer object's `orders` is filled and
 * each row uses the other fields.
 */
package com.weldemex.kuozhi.cuour.module.myOrder.bean;

import com.weldemex.commonlib.base.bean.BasePageEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.PayStatusBean;

import java.util.ArrayList;

public class MyOrderBean extends BasePageEntity {
    private String cover;
    //创建时间
    private long created_time;
    //订单id
    private int id;
    /**
     * Read through `isMember()` and written through `setMember()`. When true, MyOrderActivity does
     * not open the payment page, even for an unpaid order.
     */
    private boolean isMember;
    /**
     * Set only on the outer page object. MyOrderActivity reads it without a null check, so a page
     * with data but no `orders` would fail there.
     */
    private ArrayList<MyOrderBean> orders;
    //支付金额
    private int pay_amount;
    private String sn;
    /**
     * Compared in a switch with the `created` and `paying` constants, so it must be non-null for a
     * row to be clicked.
     */
    private PayStatusBean status;
    /**
     * Passed as the `id` extra to the payment web view, separately from the order `id` that goes
     * into the URL.
     */
    private int targetId;
    private String targetType;
    private String title;

    public String getCover() {
        return cover;
    }

    public long getCreated_time() {
        return created_time;
    }

    public int getId() {
        return id;
    }

    public ArrayList<MyOrderBean> getOrders() {
        return orders;
    }

    public int getPay_amount() {
        return pay_amount;
    }

    public String getSn() {
        return sn;
    }

    public PayStatusBean getStatus() {
        return status;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setOrders(ArrayList<MyOrderBean> orders) {
        this.orders = orders;
    }

    public void setPay_amount(int pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(PayStatusBean status) {
        this.status = status;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
