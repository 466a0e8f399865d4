/*
 * Holds one received medal or praise notification as plain fields, filled through the setters and
 * read back through the getters. No method does more than store or return a value. The kind of
 * message is carried as text in msgType, which callers can compare with the two string constants
 * below. The numeric fields stay 0 and the strings stay null until they are set.
 */
package com.gensee.entity;

/**
 * 收到勋章和赞
 */
public class MedalPraiseResult {
    private String comment;
    private String msgType;
    private String name;
    /**
     * A long id set separately from userId; nothing in this class ties the two values together.
     */
    private long receiveUserId;
    private String receiver;
    /**
     * The three receiver counters and the three sender counters are independent ints, with no
     * checks on sign or range.
     */
    private int receiverRemainNum;
    private int receiverRevNum;
    private int receiverSendNum;
    private int senderRemainNum;
    private int senderRevNum;
    private int senderSendNum;
    private int time;
    private long userId;


    /**
     * These are Strings rather than enum constants, so compare them with msgType using equals.
     */
    public static final String MSG_MEDAL = "medal";//消息是勋章
    public static final String MSG_FAVOUR = "favour";//消息是赞

    public String getComment() {
        return comment;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }

    public long getReceiveUserId() {
        return receiveUserId;
    }

    public String getReceiver() {
        return receiver;
    }

    public int getReceiverRemainNum() {
        return receiverRemainNum;
    }

    public int getReceiverRevNum() {
        return receiverRevNum;
    }

    public int getReceiverSendNum() {
        return receiverSendNum;
    }

    public int getSenderRemainNum() {
        return senderRemainNum;
    }

    public int getSenderRevNum() {
        return senderRevNum;
    }

    public int getSenderSendNum() {
        return senderSendNum;
    }

    public int getTime() {
        return time;
    }

    public long getUserId() {
        return userId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReceiveUserId(long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverRemainNum(int receiverRemainNum) {
        this.receiverRemainNum = receiverRemainNum;
    }

    public void setReceiverRevNum(int receiverRevNum) {
        this.receiverRevNum = receiverRevNum;
    }

    public void setReceiverSendNum(int receiverSendNum) {
        this.receiverSendNum = receiverSendNum;
    }

    public void setSenderRemainNum(int senderRemainNum) {
        this.senderRemainNum = senderRemainNum;
    }

    public void setSenderRevNum(int senderRevNum) {
        this.senderRevNum = senderRevNum;
    }

    public void setSenderSendNum(int senderSendNum) {
        this.senderSendNum = senderSendNum;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
