/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The room's media beside the speakers' streams: the media courseware (cloud videos) played to the
 * room, whose state (status, speed, position) travels as one cached broadcast, "cloud_video", and
 * the students allowed to share their screen. A courseware picked to play on this device (the
 * courseware list's part) comes out of getObservableOfPlayMediaCourseware.
 */
public class MediaVM extends LPBaseViewModel {
    public static final String KEY_CLOUD_VIDEO = "cloud_video";
    private final PublishSubject<LPMediaCoursewareModel> playMediaCourseware = PublishSubject.create();
    private final Map<String, LPMediaCoursewareModel> coursewares = new HashMap<>();
    private final List<String> studentScreenShareList = new ArrayList<>();
    private final JsonObject cloudVideo = new JsonObject();

    public MediaVM(LPSDKContext context) {
        super(context);
    }

    /** Plays a media courseware to the room (its window opens on this device). */
    public void requestPlayMediaCourseware(LPMediaCoursewareModel model) {
        if (model == null || model.videoInfo == null) return;
        coursewares.put(model.videoInfo.fid, model);
        playMediaCourseware.onNext(model);
    }

    public Observable<LPMediaCoursewareModel> getObservableOfPlayMediaCourseware() {
        return playMediaCourseware;
    }

    /** Length in seconds of a courseware picked here, 0 when unknown. */
    public int getDurationOfCourseware(String fid) {
        LPMediaCoursewareModel model = coursewares.get(fid);
        return model == null ? 0 : model.videoInfo.duration;
    }

    public List<String> getStudentScreenShareList() {
        return studentScreenShareList;
    }

    private void sendCloudVideo(String fid, String name, Object value) {
        if (!fid.equals(cloudVideo.has("fid") ? cloudVideo.get("fid").getAsString() : null)) {
            cloudVideo.entrySet().clear();
            cloudVideo.addProperty("fid", fid);
        }
        cloudVideo.add(name, LPJsonUtils.toJsonElement(value));
        JsonObject m = new JsonObject();
        m.addProperty("key", KEY_CLOUD_VIDEO);
        m.add("value", cloudVideo.deepCopy());
        m.addProperty("cache", true);
        getLPSDKContext().getRoomServer().send("broadcast_send", m);
    }

    public void sendBroadcastOfCloudVideoStatus(String fid, LPConstants.LPCloudVideoStatus status) {
        sendCloudVideo(fid, "status", status.name());
    }

    public void sendBroadcastOfCloudVideoSpeed(String fid, float speed) {
        sendCloudVideo(fid, "speed", speed);
    }

    public void sendBroadcastOfCloudVideoTime(String fid, int time) {
        sendCloudVideo(fid, "time", time);
    }
}
