/*
 * Keeps one video renderer per stream, keyed by a name built from the user id, render type and an
 * optional stream extra-info string. Adding for a name that already exists attaches another view
 * to the existing renderer instead of creating a new one. Removing or disposing calls the
 * renderer's dispose before dropping it from the map. The background-colour flag is read only when
 * a renderer is created, so changing it does not affect existing renderers.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.baijiayun.bjyutils.log.LogUtil;

import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCVideoView;

public class BRTCVideoViewManager {
    private static final String TAG = "VloudVideoViewManager";
    private static final String STREAM_EXTRA_INFO_KEY_ID = "STREAM_EXTRA_INFO";

    /**
     * The string form of each type becomes part of the renderer key, for example "Big" in
     * "u1_Big".
     */
    public enum VideoRenderType {
        BIG("Big"),
        SUB("Sub");

        private final String name;

        VideoRenderType(String name) {
            this.name = name;
        }

        @NonNull
        @Override
        public String toString() {
            return name;
        }
    }

    private final ConcurrentHashMap<String, BRTCVideoRenderer> videoRenderers =
            new ConcurrentHashMap<>();
    private boolean enableVideoBkColored;

    /**
     * Builds "userId_Type" and appends "_" plus the bundle's extra-info string when a bundle is
     * given. For example, user "u1", type SUB and extra info "cam" give "u1_Sub_cam". A bundle
     * without that key appends "_null", because Bundle.getString returns null for a missing key.
     */
    private String generateRendererName(String userId, VideoRenderType renderType, Bundle extraInfo) {
        StringBuilder rendererName = new StringBuilder(userId + "_" + renderType.toString());
        if (extraInfo != null) {
            rendererName.append("_").append(extraInfo.getString(STREAM_EXTRA_INFO_KEY_ID));
        }
        return rendererName.toString();
    }

    /**
     * An existing renderer with the same key only gains another view. A new renderer attaches the
     * given view in its constructor.
     */
    public void addVideoRenderer(String userId, BRTCVideoView outParentView,
                                 VideoRenderType renderType, Bundle extraInfo) {
        String rendererName = generateRendererName(userId, renderType, extraInfo);
        BRTCVideoRenderer renderer = videoRenderers.get(rendererName);
        if (renderer != null) {
            LogUtil.i(TAG, "Found exist BRTCVideoRenderer named " + rendererName + ", add a new one");
            renderer.addVideoView(outParentView);
            return;
        }

        BRTCVideoRenderer newRenderer = new BRTCVideoRenderer(new VideoRenderParams.Builder()
            .setName(rendererName)
            .setUserId(userId)
            .setOutParentView(outParentView)
            .setRenderType(renderType)
            .setEnableVideoBkColored(enableVideoBkColored)
            .build());

        LogUtil.i(TAG, "Add a new VloudVideoRenderer named " + rendererName);
        videoRenderers.put(rendererName, newRenderer);
    }

    /**
     * Disposes every renderer before clearing the map, so native sinks and stats threads are
     * released and not just unreferenced.
     */
    public void dispose() {
        for (BRTCVideoRenderer renderer: videoRenderers.values()) {
            renderer.dispose();
        }
        videoRenderers.clear();
    }

    public BRTCVideoRenderer getVideoRenderer(String userId, VideoRenderType type, Bundle extraInfo) {
        String rendererName = generateRendererName(userId, type, extraInfo);
        return videoRenderers.get(rendererName);
    }

    /**
     * Disposes the renderer if present; removing an absent key from the map is harmless.
     */
    public void removeVideoRenderer(String userId, VideoRenderType renderType, Bundle extraInfo) {
        String rendererName = generateRendererName(userId, renderType, extraInfo);
        BRTCVideoRenderer renderer = videoRenderers.get(rendererName);
        if (renderer != null) {
            LogUtil.i(TAG, "Remove VloudVideoRenderer named " + rendererName);
            renderer.dispose();
        }
        videoRenderers.remove(rendererName);
    }

    /**
     * Affects only renderers created by later addVideoRenderer calls.
     */
    public void setEnableVideoBkColored(boolean color) {
        enableVideoBkColored = color;
    }
}
