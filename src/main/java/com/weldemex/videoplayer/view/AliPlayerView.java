/*
 * Wraps an Aliyun AliPlayer in a FrameLayout that implements PlayerView, rendering into a
 * TextureView display view and showing a spinner while loading. The constructor inflates the
 * layout and calls initPlayer, which registers this view's methods as the player's callbacks.
 * setMediaSource then picks a VidAuth or URL source and calls prepare, and auto-play starts
 * playback. Callbacks feed shared state: onInfo updates position and pushes it to the controller,
 * onStateChanged sets the playing flag, and onPrepared sets prepared, lists multi-bitrate tracks
 * and applies any earlier seek. The attached controller calls back through
 * getDefaultControllerListener for play, pause, speed, track and seek.
 */
package com.weldemex.videoplayer.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.videoview.AliDisplayView;
import com.weldemex.kuozhi.R;

import options.ControllerOptions;
import app.AppConfig;
import app.download.VideoDownloadManager;

import java.util.ArrayList;
import java.util.List;

import player.ErrorListener;
import player.M3u8Stream;
import player.PlayerListener;
import player.PlayerView;
import touch.ControllerTouchHelper;

public class AliPlayerView extends FrameLayout implements PlayerView {

    public AliPlayer player;

    public final AliDisplayView displayView;

    public VideoControllerView controller;

    public ProgressBar progressBar;

    public ErrorListener errorListener;

    public PlayerListener listener;

    /**
     * Tracks window attachment; updateProgress pushes progress to the controller only while this
     * is true.
     */
    public boolean attached;

    /**
     * False from setMediaSource until onPrepared; while false, seekTo stores the target in
     * pendingSeek instead of calling the player.
     */
    public boolean prepared;

    /**
     * Last position taken from a CurrentPosition info event; getPosition returns it without
     * querying the player.
     */
    public long position;

    private boolean playing;

    /**
     * Seek target held until onPrepared. It is set to -1 once applied, and only values above 0 are
     * replayed, so a stored 0 is not replayed.
     */
    public long pendingSeek = 0;

    public AliPlayerView(Context context) {
        this(context, null);
    }

    public AliPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_aliplayer_layout, this);
        displayView = findViewById(R.id.arf_exo_content);
        progressBar = findViewById(R.id.pb_player_progress);
        // The TextureView surface is chosen before initPlayer hands displayView to the player.
        displayView.setPreferDisplayView(AliDisplayView.DisplayViewType.TextureView);
        initPlayer();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setController(VideoControllerView controller) {
        this.controller = controller;
        // Turns on the controller's rate and screen options, then routes the controller's actions
        // back to this view through the default listener.
        ControllerOptions controllerOptions = new ControllerOptions.ControllerOptionsBuilder()
                .addOption("rate", true)
                .addOption("screen", true)
                .build();
        this.controller.setControllerOptions(controllerOptions);
        this.controller.setControllerListener(getDefaultControllerListener());
    }

    @Override
    public void setPlayerListener(PlayerListener playerListener) {
        this.listener = playerListener;
    }

    @Override
    public void seekTo(long position) {
        log("seekPosition:" + position);
        // Negative positions are ignored. Before preparation the value is kept for onPrepared; for
        // example, seekTo(30000) right after setMediaSource is applied once the player reports
        // prepared.
        if (position >= 0) {
            if (prepared) {
                player.seekTo(position);
            } else {
                pendingSeek = position;
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When a controller is set, key events go to it, its result is returned, and this view's
        // own key handling is skipped.
        if (controller != null) {
            return controller.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    public VideoControllerView.ControllerListener getDefaultControllerListener() {
        return new VideoControllerView.ControllerListener() {
            @Override
            public void onLockChanged(boolean isLock) {

            }

            @Override
            public void onStreamChanged(M3u8Stream m3u8Stream) {
                // The index comes from TrackInfo.index, recorded in onPrepared, so it names the
                // same track inside the player.
                player.selectTrack(m3u8Stream.getIndex());
            }

            @Override
            public void onSpeedChanged(float speed) {
                player.setSpeed(speed);
            }

            @Override
            public void onVolumeChanged(int volume) {

            }

            @Override
            public void onPlayPauseChanged(boolean playing) {
                if (playing) {
                    play();
                } else {
                    pause();
                }
            }

            @Override
            public void onGestureChanged(int position, int duration) {

            }

            @Override
            public void onSeek(int sec) {
                // The value is forwarded unchanged to seekTo, which passes it to the player or
                // holds it until preparation.
                seekTo(sec);
            }
        };
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public boolean isPlaying() {
        // This reports the live playback state, as last delivered through onStateChanged.
        return playing;
    }

    public final void initPlayer() {
        player = AliPlayerFactory.createAliPlayer(getContext());
        player.setTraceId(AppConfig.getApiUrl());
        // With auto-play on, playback begins by itself after prepare(); setMediaSource never calls
        // play().
        player.setAutoPlay(true);
        player.setDisplayView(displayView);
        player.setOnInfoListener(this::onInfo);
        player.setOnPreparedListener(this::onPrepared);
        player.setOnStateChangedListener(this::onStateChanged);
        // The spinner is shown while the player buffers and hidden when buffering ends;
        // setMediaSource and onPrepared also set it.
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {

                log("onLoadingBegin ");
                progressBar.setVisibility(VISIBLE);
            }

            @Override
            public void onLoadingEnd() {
                log("onLoadingEnd ");
                progressBar.setVisibility(GONE);
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                log("onLoadingProgress i=" + i + ", v=" + v);
            }
        });
        player.setOnCompletionListener(this::onCompletion);
        player.setOnVideoSizeChangedListener(this::onVideoSizeChanged);
        player.setOnErrorListener(this::onError);
    }

    /**
     * Maps the five definition codes FD, LD, SD, HD and OD to display labels for the stream menu;
     * any other code is returned unchanged.
     */
    public final String getDefinitionLabel(String definition) {
        switch (definition) {
            case "FD":
                return "流畅";
            case "LD":
                return "标清";
            case "SD":
                return "高清";
            case "HD":
                return "超清";
            case "OD":
                return "原画";
        }

        return definition;
    }

    public final void onInfo(InfoBean infoBean) {
        // Position, buffered-position and download-speed events are not logged; every other info
        // code is.
        if (infoBean.getCode() != InfoCode.CurrentPosition
                && infoBean.getCode() != InfoCode.BufferedPosition
                && infoBean.getCode() != InfoCode.CurrentDownloadSpeed) {
            log("OnInfoListener code:" + infoBean.getCode() + ", extraMsg:" + infoBean.getExtraMsg() + ", extraValue:" + infoBean.getExtraValue());
        }
        // Each CurrentPosition event stores its extra value as position and refreshes the
        // controller's progress.
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            position = infoBean.getExtraValue();
            updateProgress();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each ACTION_DOWN toggles the controller between visible and invisible. Every touch is
        // consumed by returning true, even when no controller is set.
        if (controller != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (controller.getVisibility() == View.VISIBLE) {
                        controller.setVisibility(View.INVISIBLE);
                    } else {
                        controller.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        if (controller == null) {
            return false;
        }

        controller.setVisibility(View.VISIBLE);
        return true;
    }

    public final void onPrepared() {
        log("OnPreparedListener");
        // prepared is set before the pending seek below, so seekTo calls the player directly
        // instead of storing the value again.
        prepared = true;
        if (listener != null) {
            listener.onPrepared();
        }
        progressBar.setVisibility(GONE);
        //多码率
        MediaInfo mediaInfo = player.getMediaInfo();
        List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
        // A stream list is built only when there is more than one track. Only VOD-type tracks are
        // added, each with its label, play URL and player index.
        if (trackInfos != null && trackInfos.size() > 1) {
            List<M3u8Stream> m3u8Streams = new ArrayList<>();
            for (TrackInfo trackInfo : trackInfos) {
                if (trackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
                    String definitionLabel = getDefinitionLabel(trackInfo.getVodDefinition());
                    M3u8Stream m3u8Stream = new M3u8Stream();
                    m3u8Stream.setDefinition(definitionLabel);
                    m3u8Stream.setUrl(trackInfo.getVodPlayUrl());
                    m3u8Stream.setIndex(trackInfo.index);
                    m3u8Streams.add(m3u8Stream);
                }
            }
            controller.setM3U8StreamList(m3u8Streams);
        }
        // After the seek is applied, pendingSeek becomes -1 so a later preparation does not repeat
        // it.
        if (pendingSeek > 0) {
            seekTo(pendingSeek);
            pendingSeek = -1;
        }
    }

    @Override
    public void pause() {
        log("pause");
        player.pause();
    }

    @Override
    public void play() {
        log("play");
        player.start();
    }

    public final void onStateChanged(int newState) {
        log("onStateChangedListener state:" + newState);
        // playing is true only in the started state; paused, completed or any other state makes it
        // false.
        playing = newState == IPlayer.started;
        if (listener != null) {
            listener.onPlayingChanged(newState == IPlayer.started);
            // The controller's play state is updated only inside this check, so it follows state
            // changes only when a player listener is set.
            controller.setPlaying(newState == IPlayer.started);
        }
    }

    public final void onCompletion() {
        log("OnCompletionListener");
        if (listener != null) {
            listener.onFinish();
        }
    }

    public final void onVideoSizeChanged(int width, int height) {
        log("OnVideoSizeChangedListener width:" + width + ", height:" + height);
        // The context is cast to Activity, so this view must live in an Activity. On each size
        // change, a new touch helper carrying the new size replaces the controller's previous one.
        ControllerTouchHelper controllerTouchHelper = new ControllerTouchHelper((Activity) getContext());
        controllerTouchHelper.setVideoSize(width, height);
        controller.setControllerViewTouchHelper(controllerTouchHelper);
    }

    @Override
    public void setMediaSource(String url) {
        // the query carries the play credentials, so it is left out of the log
        log("setMediaSource url:" + Uri.parse(url).buildUpon().clearQuery().build());
        // prepared is cleared so that seeks requested during the new preparation are held in
        // pendingSeek.
        prepared = false;
        progressBar.setVisibility(VISIBLE);

        Uri uri = Uri.parse(url);
        // alivideo URLs with a vid parameter play through VidAuth, and alivideo URLs without one
        // are treated as local files. Any other scheme goes to the player as a plain URL.
        if ("alivideo".equals(uri.getScheme())) {
            String vid = uri.getQueryParameter("vid");
            if (!TextUtils.isEmpty(vid)) {
                String token = uri.getQueryParameter("token");
                // getQueryParameter decodes '+' as a space, so spaces are turned back into '+' to
                // restore the playAuth value.
                String playAuth = uri.getQueryParameter("playAuth").replace(" ", "+");

                VidAuth vidAuth = VideoDownloadManager.createVidAuth(vid, token, playAuth);
                List<Definition> definitionList = new ArrayList<>();
                // Only the automatic definition is requested, which leaves the choice of
                // definition to the player.
                definitionList.add(Definition.DEFINITION_AUTO);
                vidAuth.setDefinition(definitionList);

                player.setDataSource(vidAuth);
            } else {
                VideoDownloadManager.initPrivateService(getContext());

                UrlSource urlSource = new UrlSource();
                urlSource.setUri(url.replace("alivideo://local", ""));
                player.setDataSource(urlSource);
            }
        } else {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(url);
            player.setDataSource(urlSource);
        }
        // prepare() runs for every source type, and its completion arrives in onPrepared.
        player.prepare();
    }

    @Override
    public void setOnErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void stop() {
        log("onStop");
        releasePlayer();
    }

    public final void onError(ErrorInfo errorInfo) {
        log("OnErrorListener code:" + errorInfo.getCode() + ", msg:" + errorInfo.getMsg() + ", extra:" + errorInfo.getExtra());
        if (errorListener != null) {
            // Only the message reaches the error listener, under the fixed tag onPlayerError; the
            // code and extra are only logged.
            errorListener.onPlayerError("onPlayerError", errorInfo.getMsg());
        }
    }

    public final void log(String msg) {
        Log.d("AliPlayerView", msg);
    }


    public final void releasePlayer() {
        log("releasePlayer");
        // The null check makes repeated calls do nothing; after release, the player field is null.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public final void updateProgress() {
        // The controller is updated only while this view is visible and attached. The long
        // position and duration are cast to int for it.
        if (getVisibility() == VISIBLE && attached) {
            controller.setProgress((int) (position), (int) (player.getDuration()));
        }
    }
}
