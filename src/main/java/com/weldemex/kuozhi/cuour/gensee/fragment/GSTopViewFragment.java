/*
 * Hosts the upper Gensee display area. It inflates fragment_topview_gs, looks up its video and
 * document views, and attaches the document view to whichever of the live player and the on-demand
 * player the owner assigned. initView reads the public player and vodPlayer fields, so they must
 * be set before the view is created.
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

public class GSTopViewFragment extends BaseToolbarFragment {

    public GSVideoView videoView;
    public GSDocViewGx docView;
    public Player player;
    public VODPlayer vodPlayer;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_topview_gs,container,false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        videoView = view.findViewById(R.id.gs_video_view);
        docView = view.findViewById(R.id.gs_doc_view);
        // Prepares the video surface with its default rendering before any player draws into it.
        videoView.renderDefault(); // 初始化视频显示区域
        if (player!=null){
            player.setGSDocViewGx(docView);
        }
        if (vodPlayer!=null){
            vodPlayer.setGSDocViewGx(docView);
        }
    }

    @Override
    public void onDestroy() {
        // Clears only this fragment's view references; any player that was given the document view
        // keeps its own reference.
        super.onDestroy();
        if (videoView != null) {
            videoView = null;
        }
        if (docView != null) {
            docView = null;
        }
    }
}
