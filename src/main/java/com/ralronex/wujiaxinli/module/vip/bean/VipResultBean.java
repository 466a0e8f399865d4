/*
 * Payload for the membership purchase view: the purchasable options, the member's level, overdue
 * status and validity text, and the user's icon and nickname. It is a plain holder. The goods list
 * is the kind of data VipPriceAdapter shows as price rows.
 */
package com.ralronex.wujiaxinli.module.vip.bean;

import java.util.List;

public class VipResultBean {
    /**
     * List order becomes row order in VipPriceAdapter, and the item at index 0 starts out selected
     * because selectedPosition defaults to 0.
     */
    private List<GoodsInfosBean> goodsInfos;
    private int memberLever;
    /**
     * This is stored as an int, and no value is interpreted here.
     */
    private int memberOverdueStatus;
    private String memberValidity;
    private String userIcon;
    private String userNickname;

    public List<GoodsInfosBean> getGoodsInfos() {
        return goodsInfos;
    }

    public int getMemberLever() {
        return memberLever;
    }

    public int getMemberOverdueStatus() {
        return memberOverdueStatus;
    }

    public String getMemberValidity() {
        return memberValidity;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setGoodsInfos(List<GoodsInfosBean> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public void setMemberLever(int memberLever) {
        this.memberLever = memberLever;
    }

    public void setMemberOverdueStatus(int memberOverdueStatus) {
        this.memberOverdueStatus = memberOverdueStatus;
    }

    public void setMemberValidity(String memberValidity) {
        this.memberValidity = memberValidity;
    }


    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
