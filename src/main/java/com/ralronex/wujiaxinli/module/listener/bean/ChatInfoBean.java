/*
 * Holds chat details for one user: an alias, an IM account, a user id and type, a collection flag
 * and an order-receiving flag. Plain getters and setters store values with no checks.
 */
package com.ralronex.wujiaxinli.module.listener.bean;

public class ChatInfoBean {

    private String aliasName;
    private String imUser;
    private int isCollection;
    /**
     * Starts at 1 instead of the int default 0, so an instance whose value is never set reports 1.
     */
    private int orderReceive = 1;//是否接单
    private String userId;
    private int userType;

    public String getAliasName() {
        return aliasName;
    }

    public String getImUser() {
        return imUser;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public int getOrderReceive() {
        return orderReceive;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setOrderReceive(int orderReceive) {
        this.orderReceive = orderReceive;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
