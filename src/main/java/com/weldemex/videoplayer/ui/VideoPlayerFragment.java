package com.weldemex.videoplayer.ui;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.weldemex.kuozhi.R;
import com.weldemex.videoplayer.view.VideoControllerView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.download.VideoDownloadManager;

import java.util.List;

import app.util.DensityUtil;

import player.PlayerListener;
import player.PlayerView;
import player.PlayerFactory;
import player.M3u8Stream;

import m3u8.M3u8Parser;
import m3u8.UrlUtils;

import player.ControllerListenerAdapter;

import tracking.ClickTrackAspect;

public class VideoPlayerFragment extends Fragment implements PlayerListener {

    public Uri mediaUri;
    public PlayerView player;

    public ViewGroup playerContainer;
    public VideoControllerView controllerView;
    public boolean resumeOnReturn;
    public AsyncTask<String, String, String> m3u8Task;

    public void bindControllerListener(VideoControllerView.ControllerListener controllerListener) {
        controllerView.setControllerListener(controllerListener);
    }

    public void onLandscapeChanged(boolean isLandscape) {
        // 自定义横竖切换逻辑
    }

    /**
     * Takes a Configuration orientation value; returns early if it already matches the current
     * one.
     */
    public void applyOrientation(int orientation) {
        if (orientation == getResources().getConfiguration().orientation) {
            return;
        }
        ViewParent view = getView().getParent();
        if (view == null) return;
        final ViewGroup viewGroup = (ViewGroup) view;
        ViewGroup.LayoutParams lp = viewGroup.getLayoutParams();
        // 1 and 0 are the requested-orientation values passed to the activity below; landscape
        // switches to 0.
        int activityOri = 1;
        // Value 2 is landscape: the parent fills the screen height, otherwise it is fixed at
        // 240dp.
        if (orientation == 2) {
            lp.height = -1;
            activityOri = 0;
        } else {
            lp.height = DensityUtil.dpToPx(requireContext(), 240.0F);
        }
        lp.width = -1;
        viewGroup.setLayoutParams(lp);
        getActivity().setRequestedOrientation(activityOri);
    }

    /**
     * Creates the player, adds its view under the controller and wires callbacks; mediaUri must be
     * set first because obtainPlayer reads it.
     */
    public final void initPlayer() {
        player = obtainPlayer();
        ViewParent oldParent = player.getView().getParent();
        if (oldParent != null) {
            ((ViewGroup) oldParent).removeView(player.getView());
        }
        playerContainer.addView(player.getView());
        controllerView.prepare();

        bindControllerListener(createControllerListener());
        controllerView.bringToFront();
        player.setController(controllerView);
        player.setOnErrorListener(this::onPlayerError);
    }

    /**
     * Reuses an existing player; the player type is chosen only on first creation from the current
     * mediaUri.
     */
    public final PlayerView obtainPlayer() {
        if (player == null) {
            if (VideoDownloadManager.isAliUrl(mediaUri.toString())) {
                player = PlayerFactory.getInstance().createOnlinePlayer(getContext());
            } else {
                player = PlayerFactory.getInstance().createLocalPlayer(getContext());
            }
        }
        return player;
    }

    public long getCurrentPosition() {
        if (player != null) {
            return player.getPosition();
        }
        return 0;
    }

    /**
     * Shows the cause's message when there is one, since it is used in preference to the outer
     * exception's message.
     */
    public final void onPlayerError(String message, Object error) {
        if (error instanceof Exception) {
            Exception exception = (Exception) error;
            if (exception.getCause() != null) {
                showPlayError(exception.getCause().getMessage());
            } else {
                showPlayError(exception.getMessage());
            }
        } else {
            showPlayError(error.toString());
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onBufferingChanged(boolean isBuffering) {
    }

    @Override
    public void showController() {
        // Avoids touching views once the activity is gone or finishing.
        if (getActivity() == null || getContext() == null || getActivity().isFinishing())
            return;
        if (controllerView != null) {
            controllerView.setVisibility(View.VISIBLE);
        }
    }

    public VideoControllerView.ControllerListener createControllerListener() {
        return new ControllerListenerAdapter() {
            @Override
            public void onLandscapeChanged(boolean isLandscape) {
                super.onLandscapeChanged(isLandscape);
                VideoPlayerFragment.this.onLandscapeChanged(isLandscape);
            }

            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
                // Both the landscape hook and the layout change run for every orientation event
                // from the controller.
                VideoPlayerFragment.this.onLandscapeChanged(orientation == Configuration.ORIENTATION_LANDSCAPE);
                VideoPlayerFragment.this.applyOrientation(orientation);
            }
        };
    }

    public final void parseM3u8Stream(final Uri uri) {
        // Only remote paths ending in .m3u8 are parsed; local file URIs and everything else play
        // directly.
        boolean isM3u8 = !TextUtils.isEmpty(uri.getPath()) && !"file".equals(uri.getScheme()) && uri.getPath().endsWith(".m3u8");
        if (!isM3u8) {
            applyMediaSource(uri.toString());
            return;
        }
        // Cancels any earlier fetch so a stale playlist cannot apply its source after a newer
        // request.
        if (m3u8Task != null) {
            m3u8Task.cancel(true);
            m3u8Task = null;
        }
        m3u8Task = new AsyncTask<String, String, String>() {

            @Override
            public String doInBackground(String... params) {
                // The background fetch returns null if the fragment is detached, the task
                // cancelled or no context is left, and that null then shows the error dialog.
                if (isDetached() || isCancelled() || (getContext() == null))
                    return null;
                return M3u8Parser.fetchPlaylist(getContext(), params[0].toString());
            }

            @Override
            public void onPostExecute(String data) {
                if (TextUtils.isEmpty(data)) {
                    showPlayError("无法找到视频文件，请删除后重新加入下载");
                    return;
                }
                // Stream URLs are resolved against the base of mediaUri, which may differ from uri
                // if playUrl was called again.
                List<M3u8Stream> streams = M3u8Parser.parseStreams(UrlUtils.getBaseUrl(mediaUri.toString()), data);

                // A playlist with no variant streams is played as given.
                if ((streams == null) || streams.isEmpty()) {
                    applyMediaSource(uri.toString());
                    return;
                }
                controllerView.setM3U8StreamList(streams);
                // Keeps the stream the controller already has selected; otherwise plays the last
                // stream in the list.
                String url = controllerView.getCurrentM3U8Stream() == null ? streams.get(streams.size() - 1).getUrl() : controllerView.getCurrentM3U8Stream().getUrl();
                applyMediaSource(url);

            }
        };
        m3u8Task.execute(uri.toString());
    }

    /**
     * Synchronized so concurrent calls don't create two players.
     */
    public synchronized void playUrl(String url) {
        this.mediaUri = Uri.parse(url);
        if (player == null || player.getView().getParent() != playerContainer) {
            initPlayer();
        }
        // URLs matching isAliUrl skip m3u8 parsing and go straight to the player.
        if (VideoDownloadManager.isAliUrl(url)) {
            this.applyMediaSource(url);
        } else {
            parseM3u8Stream(mediaUri);
        }
    }

    public final void applyMediaSource(String url) {
        // Ignored until a player exists; the listener is reattached with every source.
        if (player != null) {
            player.setPlayerListener(this);
            player.setMediaSource(url);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        controllerView.onOrientationChanged(orientation);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the check below only detaches a view that was somehow
        // already attached.
        View view = inflater.inflate(R.layout.content_video_layout, null);
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (m3u8Task != null) {
            m3u8Task.cancel(true);
            m3u8Task = null;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        ClickTrackAspect.trackFragmentPause(this);
        super.onPause();
        // Remembers playback was running so onResume restarts it; a video paused by the user stays
        // paused.
        if (player != null && player.isPlaying()) {
            resumeOnReturn = true;
            player.pause();
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        ClickTrackAspect.trackFragmentResume(this);
        super.onResume();
        if (player != null) {
            if (resumeOnReturn) {
                player.play();
                resumeOnReturn = false;
            }
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hardware acceleration, screen-on and music volume keys apply to the whole host window,
        // not only this fragment.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        playerContainer = view.findViewById(R.id.fl_player_contaner);
        controllerView = view.findViewById(R.id.vc_player_controller);
        controllerView.enableFullScreen(true);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setCacheMode(boolean cached) {
        if (controllerView != null) {
            controllerView.setCached(cached);
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void play() {
        if (player != null) {
            player.play();
        }
    }

    public void showStreamList() {
        controllerView.setShowStream(true);
    }

    public void seekTo(long pos) {
        if (player != null) {
            player.seekTo(pos);
        }
    }

    /**
     * Restarts from position 0 and plays.
     */
    public void rePlay() {
        if (player != null) {
            player.seekTo(0);
            player.play();
        }
    }

    public final void showPlayError(String message) {
        // Non-cancelable, so the user must press the button to close it.
        new AlertDialog.Builder(getActivity(), androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert).setMessage(message).setTitle("播放失败").setCancelable(false).
                setPositiveButton("确认", (dialog, which) -> {
                    ClickTrackAspect.trackDialogClick(dialog, which);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).create().show();
    }

    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ClickTrackAspect.trackHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ClickTrackAspect.trackUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
