/*
 * Reports a vote or paper summary with type paper. It adds the paper id, the topic total and the
 * number of people who answered to the base fields, all as signed strings.
 */
package com.gensee.event;

import org.json.JSONException;

/**
 *
 *@ClassName VoteEvent
 *@Description 投票事件
 *
 */

public class VoteEvent extends EventTask {

    /**
     * These fields are package-private, so other classes in com.gensee.event can set them without
     * the setters.
     */
    String paperId;//投票（问卷）ID
    int   topicTotal;//题目总数
    int answerNumber;//参与答卷的人数
    public VoteEvent() {
        super(TYPE_PAPER);
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public String getPaperId() {
        return paperId;
    }

    public int getTopicTotal() {
        return topicTotal;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setTopicTotal(int topicTotal) {
        this.topicTotal = topicTotal;
    }

    @Override
    public StringBuilder toJson(StringBuilder builder) throws JSONException {
        super.toJson(builder);
        putValue(builder, "paperId", paperId);
        putValue(builder, "topicTotal", String.valueOf(topicTotal));
        putValue(builder, "answerNumber", String.valueOf(answerNumber));

        return builder;
    }
}
