/*
 * Wraps one VideoWindow in a full-size FrameLayout so that the video can sit on screen as its own
 * movable window. The container owns the inner window and destroys it from its own onDestroy. The
 * allowTouch flag is handed to the base window as given.
 */
package com.baijiayun.groupclassui.window.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baijiayun.groupclassui.window.InteractiveBaseWindow;
import com.baijiayun.livecore.models.imodels.IMediaModel;

/** Holds a VideoWindow on the screen; it can be dragged only when allowed. */
public class VideoContainerWindow extends InteractiveBaseWindow {
    private final VideoWindow videoWindow;
    private IMediaModel mediaModel;

    public VideoContainerWindow(Context context, VideoWindow videoWindow, boolean allowTouch) {
        super(context);
        this.videoWindow = videoWindow;
        // The cast of view to ViewGroup holds as long as view is the FrameLayout that onCreateView
        // returns.
        this.allowTouch = allowTouch;
        ((ViewGroup) view).addView(videoWindow.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(Context context) {
        return new FrameLayout(context);
    }

    public void initMediaModel(IMediaModel mediaModel) {
        this.mediaModel = mediaModel;
    }

    public VideoWindow getVideoWindow() {
        return videoWindow;
    }

    @Override
    public void onDestroy() {
        // The inner window goes first so that its stream playback is closed before the container
        // itself is torn down.
        videoWindow.onDestroy();
        super.onDestroy();
    }
}
