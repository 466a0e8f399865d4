/*
 * In this stub the builder's user name and preferred definitions are stored but never read by the
 * VideoPlayer constructor, so they take no effect on the built player.
 */
package com.baijiayun.videoplayer;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.baijiayun.constant.VideoDefinition;

import java.util.ArrayList;
import java.util.List;

/** Stand-in (player core): builds the on-demand player (see VideoPlayer). */
public final class VideoPlayerFactory {

    private VideoPlayerFactory() {
    }

    public static class Builder {
        Context context;
        Lifecycle lifecycle;
        boolean supportBackgroundAudio;
        boolean supportLooping;
        boolean supportBreakPointPlay;
        String userName;
        String userId;
        List<VideoDefinition> preferredDefinitions = new ArrayList<>();

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** The player pauses while the owner is not seen (stopped; unless background audio is on), and goes at its end. */
        public Builder setLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        public Builder setSupportBackgroundAudio(boolean supportBackgroundAudio) {
            this.supportBackgroundAudio = supportBackgroundAudio;
            return this;
        }

        public Builder setSupportLooping(boolean supportLooping) {
            this.supportLooping = supportLooping;
            return this;
        }

        /** Starts each video where it was last left. */
        public Builder setSupportBreakPointPlay(boolean supportBreakPointPlay) {
            this.supportBreakPointPlay = supportBreakPointPlay;
            return this;
        }

        public Builder setUserInfo(String userName, String userId) {
            this.userName = userName;
            this.userId = userId;
            return this;
        }

        public Builder setPreferredDefinitions(List<VideoDefinition> definitions) {
            this.preferredDefinitions = definitions == null ? new ArrayList<>() : new ArrayList<>(definitions);
            return this;
        }

        public IBJYVideoPlayer build() {
            if (context == null) {
                throw new IllegalStateException("context is required");
            }
            return new VideoPlayer(this);
        }
    }
}
