/*
 * Holds one live-room user as Gson maps it from server JSON, with @SerializedName choosing the
 * wire keys and the alternates also accepting camelCase spellings. Other code builds it from any
 * IUserModel through newLPUserModel, or refreshes it in place with setUser. Both of these turn
 * null or empty strings into "". Identity is loose: equals treats two users as the same when
 * either userId or number matches, and hashCode stays constant to agree with that rule.
 */
package com.baijiayun.livebase.models;

import android.text.TextUtils;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LPUserModel implements IUserModel {
    public String name;
    public String avatar;
    @SerializedName(value = "id")
    public String userId;
    @SerializedName(value = "number")
    public String number;
    @SerializedName(value = "replace_user_number")
    public String replaceUserNumber;
    @SerializedName(value = "user_number_replace_me")
    public String userNumberReplaceMe;
    @SerializedName(value = "end_type", alternate = "endType")
    public LPConstants.LPEndType endType;
    @SerializedName(value = "type")
    public LPConstants.LPUserType type;
    @SerializedName(value = "status")
    public LPConstants.LPUserState status;
    @SerializedName(value = "group")
    public int groupId;
    @SerializedName(value = "video_fit")
    public int videoFit;
    @SerializedName(value = "camera_cover")
    public String cameraCover;
    /**
     * Transient fields such as this one are skipped by Gson, so they are never filled from JSON or
     * written to it and must be set in code.
     */
    public transient boolean isForbidChat;//上课禁言
    public GroupItem groupItem;
    public transient String customStr;
    public String ip;
    // 试听相关相关
    @SerializedName(value = "is_audition", alternate = "isAudition")
    public boolean isAudition;
    @SerializedName(value = "audition_duration", alternate = "auditionDuration")
    public int audition_duration;
    @SerializedName(value = "video_state", alternate = "videoState")
    public LPConstants.MediaState videoState;
    @SerializedName(value = "audio_state", alternate = "audioState")
    public LPConstants.MediaState audioState;
    public transient String extraInfo;

    @SerializedName(value = "session_id", alternate = "sessionId")
    public String session;

    public Date joinTime;

    /**
     * Treats null and empty the same and returns "" for both, so strings copied through here are
     * never null.
     */
    private static String checkNull(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * Copies only id, type, name, number, avatar and end type, so status, group, media states and
     * the other fields keep their defaults. The id is passed through as it is, while the three
     * string fields go through checkNull.
     */
    public static LPUserModel newLPUserModel(IUserModel userModel) {
        LPUserModel lpUserModel = new LPUserModel(userModel.getUserId());
        lpUserModel.type = userModel.getType();
        lpUserModel.name = checkNull(userModel.getName());
        lpUserModel.number = checkNull(userModel.getNumber());
        lpUserModel.avatar = checkNull(userModel.getAvatar());
        lpUserModel.endType = userModel.getEndType();
        return lpUserModel;
    }

    @Override
    public String getUserNumberReplaceMe() {
        return userNumberReplaceMe;
    }

    @Override
    public String getReplaceNumber() {
        return replaceUserNumber;
    }

    @Override
    public boolean canReplaceOtherUser(IUserModel iUserModel) {
        return TextUtils.equals(getReplaceNumber(), iUserModel.getNumber())
                && TextUtils.equals(getNumber(), iUserModel.getUserNumberReplaceMe());
    }

    public LPUserModel getUser() {
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LPUserModel) {
            LPUserModel another = (LPUserModel) obj;
            // Either key alone decides equality, so two objects with different ids but the same
            // number compare equal.
            return TextUtils.equals(userId, another.userId) || TextUtils.equals(number, another.number);
        }
        return false;
    }

    public LPUserModel() {
    }

    public LPUserModel(String userId) {
        this.userId = userId;
    }

    public LPUserModel(String name, String avatar, LPConstants.LPUserType type) {
        this.name = checkNull(name);
        this.avatar = checkNull(avatar);
        this.type = type;
    }

    @Override
    public LPConstants.LPUserType getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public LPConstants.LPEndType getEndType() {
        return endType;
    }

    @Override
    public int getGroup() {
        return groupId;
    }

    /**
     * Refreshes this object in place from another one. groupId, session, media states, ip and the
     * transient fields are not copied, so this object keeps its earlier values for them.
     */
    public void setUser(LPUserModel user) {
        userId = checkNull(user.userId);
        number = checkNull(user.number);
        type = user.type;
        name = checkNull(user.name);
        avatar = checkNull(user.avatar);
        endType = user.endType;
        status = user.status;
        videoFit = user.videoFit;
        cameraCover = checkNull(user.cameraCover);
    }

    @Override
    public String toString() {
        return "LPUserModel{" +
                "userId='" + userId + '\'' +
                ", number='" + number + '\'' +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", endType=" + endType +
                ", status=" + status +
                ", groupId=" + groupId +
                ", isForbidChat=" + isForbidChat +
                '}';
    }

    @Override
    public int hashCode() {
        // equals matches on userId or number, so the hash cannot depend on either field.
        return 31;
    }
}
