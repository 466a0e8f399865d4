package com.gensee.event;

import org.json.JSONException;

/**
 * Stand-in for the live-class provider's answer-card event: the card a user answered, reported
 * with the base event fields.
 */
public class AnswerEvent extends EventTask {

    private String answerId;

    public AnswerEvent() {
        super(TYPE_ANSWER);
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    @Override
    public StringBuilder toJson(StringBuilder builder) throws JSONException {
        super.toJson(builder);
        putValue(builder, "answerId", answerId);
        return builder;
    }
}
