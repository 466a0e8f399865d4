/*
 * Shows one media stream. onCreateView builds a frame with an LPVideoView filling it and a white
 * name label pinned to the bottom. changeVideoState routes the stream through the router's live
 * room player. The last model passed in is kept so that onDestroy can close that stream's
 * playback. iRouter must be set, as newInstance does, before changeVideoState runs, because that
 * method reads the router without a null check.
 */
package com.baijiayun.groupclassui.window.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.InteractiveBaseWindow;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;

/**
 * One stream of the small-class room in a window: the video (played by the room's player while it
 * is on) over a bottom bar with its user's name.
 */
public class VideoWindow extends InteractiveBaseWindow {
    private LPVideoView videoView;
    private TextView bottomView;
    private IMediaModel mediaModel;

    public VideoWindow(Context context) {
        super(context);
    }

    public static VideoWindow newInstance(Context context, IRouter router) {
        VideoWindow window = new VideoWindow(context);
        // The plain constructor leaves the inherited router unset, so this factory is the path
        // that makes the window able to play.
        window.iRouter = router;
        return window;
    }

    @Override
    public View onCreateView(Context context) {
        FrameLayout root = new FrameLayout(context);
        videoView = new LPVideoView(context);
        root.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomView = new TextView(context);
        bottomView.setTextColor(Color.WHITE);
        root.addView(bottomView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    /**
     * Both setters use views made in onCreateView, so they can only be called after the view
     * exists.
     */
    public void setAspectRatio(LPConstants.LPAspectRatio aspectRatio) {
        videoView.setAspectRatio(aspectRatio);
    }

    public void setBottomVisibility(int visibility) {
        bottomView.setVisibility(visibility);
    }

    /** Plays the stream while its video is on, else closes it. */
    public void changeVideoState(IMediaModel model) {
        mediaModel = model;
        // A model without a user clears the label, so a previous user's name is not left on
        // screen.
        bottomView.setText(model.getUser() == null ? "" : model.getUser().getName());
        if (model.isVideoOn()) {
            // Playback is asked for by media id, and the player renders into this window's own
            // video view.
            iRouter.getLiveRoom().getPlayer().playVideo(model.getMediaId(), videoView);
        } else {
            iRouter.getLiveRoom().getPlayer().playAVClose(model.getMediaId());
        }
    }

    @Override
    public void onDestroy() {
        // The close is sent only when a stream was ever given and a router exists, so a window
        // that never played skips the player.
        if (mediaModel != null && iRouter != null) iRouter.getLiveRoom().getPlayer().playAVClose(mediaModel.getMediaId());
        super.onDestroy();
    }
}
