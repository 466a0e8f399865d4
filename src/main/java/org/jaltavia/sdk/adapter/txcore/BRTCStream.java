/*
 * Holds the state of one stream: the user and stream ids, plus flags for whether each of audio and
 * video is present, muted and available. The two mute flags are read and written under the
 * instance lock. Every other field is accessed without synchronization.
 */
package org.jaltavia.sdk.adapter.txcore;

import androidx.annotation.NonNull;

public class BRTCStream {
    private String userId;
    /**
     * A new stream starts with both tracks present, both muted and neither available, so callers
     * must clear mute and set availability themselves once media is confirmed.
     */
    private boolean hasVideo = true;
    private boolean hasAudio = true;
    private boolean isMuteVideo = true;
    private boolean isMuteAudio = true;
    private boolean isVideoAvailable = false;
    private boolean isAudioAvailable = false;
    private String streamId;

    public BRTCStream(@NonNull String userId, @NonNull String streamId) {
        this.userId = userId;
        this.streamId = streamId;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAudioAvailable() {
        return isAudioAvailable;
    }

    public boolean isHasAudio() {
        return hasAudio;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    /**
     * The mute getters and setters synchronize on this object, so a synchronized read on one
     * thread sees a mute change made on another.
     */
    synchronized public boolean isMuteAudio() {
        return isMuteAudio;
    }

    synchronized public boolean isMuteVideo() {
        return isMuteVideo;
    }

    public boolean isVideoAvailable() {
        return isVideoAvailable;
    }

    public void setAudioAvailable(boolean isAudioAvailable) {
        this.isAudioAvailable = isAudioAvailable;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    synchronized public void setMuteAudio(boolean muteAudio) {
        isMuteAudio = muteAudio;
    }

    synchronized public void setMuteVideo(boolean muteVideo) {
        isMuteVideo = muteVideo;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoAvailable(boolean videoAvailable) {
        isVideoAvailable = videoAvailable;
    }

    @Override
    public String toString() {
        // The video pair is labelled video_mute but prints hasVideo before isMuteVideo, in the
        // same order as the audio pair.
        return "BRTCStream(" + userId + "), audio=(" + hasAudio + "," + isMuteAudio + "), video_mute=(" + hasVideo + ", " + isMuteVideo + ")"
                + ", streamId=" + streamId;
    }
}
