/*
 * Requests a user's classroom statistics and reads them back from the response. Callers choose
 * which figures to ask for by OR-ing DATA_TYPE_ bit flags into param through addEventDataType.
 * toJson then turns each set bit into its key name in a params array. When the reply arrives,
 * decodeJosnRet lets the base class read code and message first, and only on code 200 copies the
 * eight figures from the data object into the fields the getters return.
 */
package com.gensee.event;

import com.gensee.net.AbsHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * @ClassName EventInfo
 * @Description 上报信息描述
 *
 */

public class EventInfo extends EventTask {

    private int duration;//上课时长
    private int podium;//讲台次数
    private int classDuration;//课堂时长
    private int interactionDuration;//互动时长
    private int handUp;//举手次数
    private int answerCount;//答题次数
    private int medalCount;//勋章总数
    private int medalRank;//勋章排序

    /**
     * Each flag is a separate bit, so any combination fits in one int. For example,
     * DATA_TYPE_DURATION | DATA_TYPE_ANSWER_NUMBER is 0x01 | 0x20 = 0x21.
     */
    public static final int DATA_TYPE_DURATION = 0x01;//上课时长
    public static final int DATA_TYPE_PODIUM = 0x02;//讲台次数
    public static final int DATA_TYPE_CLASSDURATION = 0x04;//课堂时长
    public static final int DATA_TYPE_INTERACTIONDURATION = 0x08;//互动时长
    public static final int DATA_TYPE_HANDUP = 0x10;//举手次数
    public static final int DATA_TYPE_ANSWER_NUMBER = 0x20;//答题次数
    public static final int DATA_TYPE_MEDAL_NUMBER = 0x40;//勋章个数
    public static final int DATA_TYPE_MEDAL_RANK = 0x80;//勋章排序

    /**
     * The same key names are used in the request's params array and when reading the response's
     * data object, so each key must match on both sides.
     */
    private static final String KEY_DURATION = "duration";
    private static final String KEY_PODIUM = "podium";
    private static final String KEY_CLASSDURATION = "classDuration";
    private static final String KEY_INTERACTIONDURATION = "interactionDuration";
    private static final String KEY_HANDUP = "handUp";
    private static final String KEY_ANSWER_NUMBER = "answerNumber";
    private static final String KEY_MEDAL_NUMBER = "medalNumber";
    private static final String KEY_MEDAL_RANK = "medalRank";

    /**
     * Bit set of the requested figures. It starts at 0, which sends an empty params array.
     */
    private int param;

    public EventInfo() {
        // Passes a null type. toJson below does not call the base toJson, so no type field is
        // written in any case.
        super(null);
    }

    public void addEventDataType(int type) {
        // Because this is an OR, adding the same flag twice has no further effect.
        this.param |= type;
    }

    @Override
    public void decodeJosnRet(JSONObject josnRet) {
        super.decodeJosnRet(josnRet);
        // On any code other than 200 the figures keep their earlier values, which are 0 until a
        // successful decode.
        if (getCode() == CODE_OK) {
            JSONObject data = AbsHandler.getJSONObj(josnRet, "data");
            if (null != data) {
                duration = AbsHandler.getJsonInt(data, KEY_DURATION);
                podium = AbsHandler.getJsonInt(data, KEY_PODIUM);
                classDuration = AbsHandler.getJsonInt(data, KEY_CLASSDURATION);
                interactionDuration = AbsHandler.getJsonInt(data, KEY_INTERACTIONDURATION);
                handUp = AbsHandler.getJsonInt(data, KEY_HANDUP);
                answerCount = AbsHandler.getJsonInt(data, KEY_ANSWER_NUMBER);
                medalCount = AbsHandler.getJsonInt(data, KEY_MEDAL_NUMBER);
                medalRank = AbsHandler.getJsonInt(data, KEY_MEDAL_RANK);
            }
        }
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public int getClassDuration() {
        return classDuration;
    }

    public int getDuration() {
        return duration;
    }

    public int getHandUp() {
        return handUp;
    }

    public int getInteractionDuration() {
        return interactionDuration;
    }

    public int getMedalCount() {
        return medalCount;
    }

    public int getMedalRank() {
        return medalRank;
    }

    public int getPodium() {
        return podium;
    }

    @Override
    public StringBuilder toJson(StringBuilder builder) throws JSONException {
        // Only confId and userId are written, with confId signed with the salt. Base fields such
        // as type, siteId and timestamp are left out.
        putValue(builder, "confId", getConfId(), true);
        putValue(builder, "userId", String.valueOf(getUserId()));
        //data type
        List<String> dataTypes = new ArrayList<String>();
        // Flags are checked in a fixed order, not the order they were added. With param 0x21 the
        // list is duration, then answerNumber.
        if ((param & DATA_TYPE_DURATION) == DATA_TYPE_DURATION) {
            dataTypes.add(KEY_DURATION);
        }
        if ((param & DATA_TYPE_PODIUM) == DATA_TYPE_PODIUM) {
            dataTypes.add(KEY_PODIUM);
        }
        if ((param & DATA_TYPE_CLASSDURATION) == DATA_TYPE_CLASSDURATION) {
            dataTypes.add(KEY_CLASSDURATION);
        }
        if ((param & DATA_TYPE_INTERACTIONDURATION) == DATA_TYPE_INTERACTIONDURATION) {
            dataTypes.add(KEY_INTERACTIONDURATION);
        }
        if ((param & DATA_TYPE_HANDUP) == DATA_TYPE_HANDUP) {
            dataTypes.add(KEY_HANDUP);
        }
        if ((param & DATA_TYPE_ANSWER_NUMBER) == DATA_TYPE_ANSWER_NUMBER) {
            dataTypes.add(KEY_ANSWER_NUMBER);
        }
        if ((param & DATA_TYPE_MEDAL_NUMBER) == DATA_TYPE_MEDAL_NUMBER) {
            dataTypes.add(KEY_MEDAL_NUMBER);
        }
        if ((param & DATA_TYPE_MEDAL_RANK) == DATA_TYPE_MEDAL_RANK) {
            dataTypes.add(KEY_MEDAL_RANK);
        }
        JSONArray dataArray = new JSONArray();
        for (int i = 0; i < dataTypes.size(); i++) {
            dataArray.put(i, dataTypes.get(i));
        }
        // The array goes in as raw JSON, so the requested key names are not part of the signed
        // token.
        putJSONObjValue(builder, "params", dataArray.toString());
        return builder;
    }

    @Override
    public String toString() {
        return "EventInfo{" +
                "duration=" + duration +
                ", podium=" + podium +
                ", classDuration=" + classDuration +
                ", interactionDuration=" + interactionDuration +
                ", handUp=" + handUp +
                ", answerCount=" + answerCount +
                ", medalCount=" + medalCount +
                ", medalRank=" + medalRank +
                ", param=" + param +
                '}';
    }


}
