package com.gensee.service;

/**
 * The praise type strings below are sent to the server as given, and callers should pass one of
 * the two constants.
 */
public interface IMedalPraise extends IBaseExtension {

    /**
     * 勋章或奖品未初始化直接调用
     */
    public final static int RESULT_UNINIT = 10304;

    public final static String TYPE_MEDAL = "medal";// 代表勋章
    /**
     * The name is spelled FAOUR but the value is "favour". Keep the name, since other code refers
     * to it.
     */
    public final static String TYPE_FAOUR = "favour";// 代表奖品

    /**
     * 查询互动的奖品和勋章总数--显示
     *
     * @param praiseType 互动的类型
     * @return true（请求已经发出）false(请求没有发出)
     */
    public boolean getPraiseTotal(String praiseType);

    /**
     * 查询可以发送的奖品和勋章数-发送奖品或勋章时候显示
     *
     * @param praiseType 互动的类型
     * @param userId     互动的用户ID
     */
    public void getPraiseInfo(String praiseType, long userId);

    /***
     * 获取奖品和勋章接收列表
     *
     * @param praiseType 互动的类型
     * @param maxNum     最多个数
     * @return true（请求已经发出）false(请求没有发出)
     */
    public boolean getPraiseRecvList(String praiseType, int maxNum);

    /**
     * 发送奖品和勋章
     *
     * @param praiseType 互动的类型
     * @param toUserId   接收者的用户ID
     * @param toUserName 接收者的昵称
     * @param comment    附言
     */
    public boolean sendPraise(String praiseType, long toUserId, String toUserName, String comment);

    /**
     * 设置可以发送奖品和勋章的个数
     *
     * @param praiseType 互动的类型
     * @param num        互动个数
     */
    public boolean setPraiseInfo(String praiseType, int num);


}
