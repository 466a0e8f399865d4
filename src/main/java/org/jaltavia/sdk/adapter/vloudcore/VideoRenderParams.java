/*
 * Carries the settings for one video render: a display name, a user id, the parent video view held
 * weakly, a render size type and a background-colour flag. Callers fill a Builder through its
 * chained setters and call build, which copies each value into a new instance.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import java.lang.ref.WeakReference;

import org.jaltavia.sdk.BRTCVideoView;

public class VideoRenderParams {

    boolean enableVideoBkColored;

    public VideoRenderParams() {
    }

    public static class Builder {
        private String name;
        private String uerId;
        private WeakReference<BRTCVideoView> outParentView;
        BRTCVideoViewManager.VideoRenderType renderType;
        private boolean enableVideoBkColored;

        public VideoRenderParams build() {
            VideoRenderParams params = new VideoRenderParams();
            // Every builder field is copied as it is, so a name, user id or render type never set
            // on the builder arrives as null rather than as the field defaults declared below.
            params.name = name;
            params.userId = uerId;
            // A view that has already been collected leaves outParentView null; a live one gets a
            // fresh weak reference, so the result never keeps the view alive.
            if (outParentView != null && outParentView.get() != null) {
                params.outParentView = new WeakReference<>(outParentView.get());
            }
            params.renderType = renderType;
            params.enableVideoBkColored = enableVideoBkColored;
            return params;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUserId(String uerId) {
            this.uerId = uerId;
            return this;
        }

        public Builder setOutParentView(BRTCVideoView outParentView) {
            if (outParentView != null) {
                this.outParentView = new WeakReference<>(outParentView);
            }

            return this;
        }

        public Builder setRenderType(BRTCVideoViewManager.VideoRenderType renderType) {
            this.renderType = renderType;
            return this;
        }

        public Builder setEnableVideoBkColored(boolean enableVideoBkColored) {
            this.enableVideoBkColored = enableVideoBkColored;
            return this;
        }
    }


    public String name = "Unnamed";
    public String userId = "Unset";
    public WeakReference<BRTCVideoView> outParentView;
    BRTCVideoViewManager.VideoRenderType renderType = BRTCVideoViewManager.VideoRenderType.BIG;

}
