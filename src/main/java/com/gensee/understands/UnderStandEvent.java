/*
 * Carries an "understand" event identified by a random UUID and writes it to JSON on top of the
 * base task fields. The type decides the extra field: "confirm-understand" adds the confirm flag,
 * and any other type adds dst when it is set. fromJson only replaces the id.
 */
package com.gensee.understands;

import com.gensee.eventbu.EventbuTask;
import com.gensee.net.AbsHandler;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class UnderStandEvent extends EventbuTask {
    public static final String COMMAND = "understand";
    public static final int CONFIRM_OK = 1;
    public static final int CONFIRM_NO = 0;

    /**
     * Starts unconfirmed, and each instance gets a fresh UUID so it has an id even if fromJson is
     * never called.
     */
    private int confirm = CONFIRM_NO;
    private String understandId = UUID.randomUUID().toString();

    public UnderStandEvent(String command) {
        super(command);
    }

    @Override
    public StringBuilder toJson(StringBuilder stringBuilder) throws JSONException {
        super.toJson(stringBuilder);
        putValue(stringBuilder, "understandId", understandId);
        if ("confirm-understand".equals(getType())) {
            putValue(stringBuilder, "confirm", confirm, false);
        } else {
            // Events of other types skip dst when it is null, so they carry only the id.
            String dst = getDst();
            if (dst != null) {
                putValue(stringBuilder, "dst", dst);
            }
        }
        return stringBuilder;
    }

    /**
     * Reads the incoming key "id" into understandId and leaves confirm untouched; a null json
     * changes nothing, and the same instance is returned for chaining.
     */
    public UnderStandEvent fromJson(JSONObject json) {
        if (json != null) {
            understandId = AbsHandler.getJsonString(json, "id");
        }
        return this;
    }

    public int getConfirm() {
        return confirm;
    }

    public void setConfirm(int confirm) {
        this.confirm = confirm;
    }

    public String getUnderstandId() {
        return understandId;
    }

    public void setUnderstandId(String understandId) {
        this.understandId = understandId;
    }

    @Override
    public String toString() {
        return "UnderStandEvent{" +
                "understandId='" + understandId + '\'' +
                ", confirm=" + confirm +
                '}';
    }
}
