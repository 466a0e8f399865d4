/*
 * Lower counterpart of the top fragment: it inflates fragment_bottomview_gs and hands its video
 * view, rather than the document view, to the live or on-demand player assigned before creation.
 * Both views are placed in the media-overlay layer before a player is attached. As in the top
 * fragment, player and vodPlayer must be set before initView runs, or no player receives the view.
 */
package com.weldemex.kuozhi.cuour.gensee.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.gensee.media.VODPlayer;
import com.gensee.player.Player;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

public class GsBottomViewFragment extends BaseToolbarFragment {

    public GSVideoView videoView;
    public GSDocViewGx docView;
    public Player player;
    public VODPlayer vodPlayer;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottomview_gs,container,false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        videoView = view.findViewById(R.id.gs_video_view);
        docView = view.findViewById(R.id.gs_doc_view);
        videoView.renderDefault(); // 初始化视频显示区域

        // Both views request the media-overlay z-order before a player starts drawing into the
        // video view.
        docView.setZOrderMediaOverlay(true);
        videoView.setZOrderMediaOverlay(true);
        if (player!=null){
            player.setGSVideoView(videoView);

        }
        if (vodPlayer!=null){
            vodPlayer.setGSVideoView(videoView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the references held here are cleared; the players and the views passed to them are
        // left as they are.
        if (videoView != null) {
            videoView = null;
        }
        if (docView != null) {
            docView = null;
        }
    }
}
