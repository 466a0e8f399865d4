/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plays the room's remote streams. The stand-in decodes nothing: it keeps which stream is shown in
 * which view (and tells the view), and which streams are open.
 */
public class LPPlayer {
    private final Map<String, LPVideoView> views = new LinkedHashMap<>();
    private final Map<String, IMediaModel> userMedia = new HashMap<>();

    public void playVideo(String mediaId, LPVideoView view) {
        if (view == null) return;
        views.put(mediaId, view);
        view.showStream(mediaId);
    }

    public void playAudio(String mediaId) {
        views.put(mediaId, null);
    }

    public void playAVClose(String mediaId) {
        LPVideoView view = views.remove(mediaId);
        if (view != null) view.showStream(null);
    }

    public boolean isPlaying(String mediaId) {
        return views.containsKey(mediaId);
    }

    /** The last stream model seen for each user, by user id. */
    public Map<String, IMediaModel> getChmUserMediaModel() {
        return userMedia;
    }

    public void release() {
        for (String id : views.keySet().toArray(new String[0])) playAVClose(id);
    }
}
