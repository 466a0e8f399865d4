/*
 * Inflates the controller, loading and error layouts over a black background and hides the
 * controller parts that an on-demand video does not use. Nothing plays until initPlayer binds a
 * player. From then on, its status, time and error listeners drive the components, and
 * statusSubject and playingTimeSubject pass status and time on to observers. Controller taps act
 * on the player first and then report through sendEvent. componentVisibility is remembered so that
 * loading and error views shown later follow setComponentVisibility, and setupOnlineVideoWithId
 * remembers its arguments so the retry button can load the same video again.
 */
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.bean.VideoInfo;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutControllerComponentBinding;
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutErrorComponentBinding;
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutLoadingComponentBinding;
import com.baijiayun.videoplayer.ui.event.UIEventKey;
import com.baijiayun.videoplayer.ui.listener.IComponentEventListener;
import com.baijiayun.videoplayer.util.VideoPlayerUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The kit's on-demand video view: the player's picture (black here: the player draws no frames)
 * with three components over it. The controller (title, back, play/pause, times, seek bar, play
 * rate, orientation) follows the player and sends what the user does to the component event
 * listener (UIEventKey codes); the loading component shows while a video is being looked up; the
 * error component shows why a video can't play, with a retry.
 */
public class BJYVideoView extends FrameLayout {

    /**
     * The order a rate tap cycles through: from 2.0 it goes to 0.75, and from 0.75 it wraps back
     * to 1.0.
     */
    private static final float[] RATES = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};

    private final BjyPbLayoutControllerComponentBinding controller;
    private final BjyPbLayoutLoadingComponentBinding loading;
    private final BjyPbLayoutErrorComponentBinding error;
    /**
     * Publish subjects replay nothing, so a new observer gets only the events that come after it
     * subscribes.
     */
    private final PublishSubject<PlayerStatus> statusSubject = PublishSubject.create();
    private final PublishSubject<Integer> playingTimeSubject = PublishSubject.create();

    private IBJYVideoPlayer player;
    private IComponentEventListener componentEventListener;
    private long videoId;
    private String token;
    private boolean seekEnable = true;
    private boolean videoRateEnable = true;
    private boolean toggleScreenEnable = true;
    /**
     * The visibility that the loading and error views take when a player event shows them, so
     * hidden components stay hidden.
     */
    private int componentVisibility = VISIBLE;
    /**
     * True while the seek bar is being dragged, so player time updates don't move the thumb under
     * the finger.
     */
    private boolean userSeeking;

    public BJYVideoView(Context context) {
        this(context, null);
    }

    public BJYVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BJYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching, then added in this order, so the error view draws over the
        // loading view and both draw over the controller.
        controller = BjyPbLayoutControllerComponentBinding.inflate(inflater, this, false);
        loading = BjyPbLayoutLoadingComponentBinding.inflate(inflater, this, false);
        error = BjyPbLayoutErrorComponentBinding.inflate(inflater, this, false);
        addView(controller.getRoot());
        addView(loading.getRoot());
        addView(error.getRoot());
        // The loading and error views stay hidden until a player status or error shows them.
        loading.getRoot().setVisibility(GONE);
        error.getRoot().setVisibility(GONE);
        // parts of the replay room's controller that an on-demand video has no use for
        controller.controllerLockIv.setVisibility(GONE);
        controller.coverPlayerControllerFrame.setVisibility(GONE);
        controller.coverPlayerControllerRoomOutline.setVisibility(GONE);
        controller.coverPlayerControllerSubtitle.setVisibility(GONE);
        controller.coverPlayerControllerSubtitleTop.setVisibility(GONE);
        controller.coverPlayerControllerRateTop.setVisibility(GONE);
        controller.coverPlayerControllerSubtitleView.setVisibility(GONE);
        initController();
        // Retry loads the last video and token again; it does nothing until a player is bound.
        error.retryBtn.setOnClickListener(v -> {
            if (player != null) {
                setupOnlineVideoWithId(videoId, token);
            }
        });
        // Starts the bar and the times at zero until a player reports.
        showTime(0, 0);
    }

    private void initController() {
        controller.coverPlayerControllerImageViewBackIcon.setOnClickListener(v ->
                sendEvent(UIEventKey.CUSTOM_CODE_REQUEST_BACK, null));
        controller.coverPlayerControllerImageViewSwitchScreen.setOnClickListener(v ->
                sendEvent(UIEventKey.CUSTOM_CODE_REQUEST_TOGGLE_SCREEN, null));
        controller.coverPlayerControllerImageViewPlayState.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            // The player is asked for its state at tap time rather than trusting the icon, and the
            // listener hears about the change only after the player has acted.
            if (player.isPlaying()) {
                player.pause();
                sendEvent(UIEventKey.CUSTOM_CODE_REQUEST_PAUSE, null);
            } else {
                player.play();
                sendEvent(UIEventKey.CUSTOM_CODE_REQUEST_PLAY, null);
            }
        });
        controller.coverPlayerControllerRate.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            // A rate is matched by exact float equality. A rate that isn't in RATES falls back to
            // RATES[0]; for example, 1.5 goes to 2.0 and 3.0 goes to 1.0.
            float next = RATES[0];
            for (int i = 0; i < RATES.length; i++) {
                if (RATES[i] == player.getPlayRate()) {
                    next = RATES[(i + 1) % RATES.length];
                    break;
                }
            }
            player.setPlayRate(next);
            showRate(next);
            Bundle extra = new Bundle();
            extra.putFloat(UIEventKey.KEY_RATE, next);
            sendEvent(UIEventKey.CUSTOM_CODE_REQUEST_RATE, extra);
        });
        controller.coverPlayerControllerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, only the current-time text follows the thumb; the seek itself
                // waits for the release.
                if (fromUser) {
                    controller.coverPlayerControllerTextViewCurrTime.setText(VideoPlayerUtils.formatDuration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userSeeking = false;
                // One seek per drag, at the release position.
                seekByUser(seekBar.getProgress());
            }
        });
        // Shows 1.0X until initPlayer shows the player's own rate.
        showRate(1f);
    }

    /** Binds the player: from now on the components follow it. */
    public void initPlayer(IBJYVideoPlayer player) {
        this.player = player;
        player.addOnPlayerStatusChangeListener(this::onStatusChange);
        player.addOnPlayingTimeChangeListener((currentTime, duration) -> {
            // The bar freezes during a drag, but observers of playingTimeSubject still get every
            // time update.
            if (!userSeeking) {
                showTime(currentTime, duration);
            }
            playingTimeSubject.onNext(currentTime);
        });
        player.addOnPlayerErrorListener((code, message) -> {
            // An error replaces the loading view, with the code formatted into the error string
            // and a null message shown as empty.
            loading.getRoot().setVisibility(GONE);
            error.errorCodeTv.setText(getContext().getString(R.string.bjy_player_error_code, code));
            error.errorMsgTv.setText(message == null ? "" : message);
            error.getRoot().setVisibility(componentVisibility);
        });
        // Brings the controller in line with a player that may already be playing or have a rate
        // set.
        showPlaying(player.isPlaying());
        showRate(player.getPlayRate());
    }

    private void onStatusChange(PlayerStatus status) {
        switch (status) {
            // A new video: the old error goes away, loading shows, and the times are reset.
            case STATE_INITIALIZED:
                error.getRoot().setVisibility(GONE);
                loading.getRoot().setVisibility(componentVisibility);
                showTime(0, 0);
                break;
            case STATE_PREPARED:
                loading.getRoot().setVisibility(GONE);
                VideoInfo info = player.getVideoInfo();
                controller.coverPlayerControllerTextViewVideoTitle.setText(info == null ? "" : info.getVideoTitle());
                // The title and times come from the player once it is prepared; a missing video
                // info gives an empty title.
                showTime(player.getCurrentPosition(), player.getDuration());
                break;
            case STATE_PLAYBACK_COMPLETED:
                // On completion the bar is set to the end, even if the last time update came
                // earlier.
                showTime(player.getDuration(), player.getDuration());
                break;
            default:
                break;
        }
        // Any status other than STATE_STARTED shows the play icon.
        showPlaying(status == PlayerStatus.STATE_STARTED);
        // Observers hear the status after the components have been updated.
        statusSubject.onNext(status);
    }

    private void seekByUser(int position) {
        // Drags are still delivered when seeking is off, but they are neither performed nor
        // reported.
        if (player == null || !seekEnable) {
            return;
        }
        // The position is in the player's time unit, because showTime gives the bar the player's
        // duration as its max.
        player.seek(position);
        Bundle extra = new Bundle();
        extra.putInt(UIEventKey.KEY_POSITION, position);
        sendEvent(UIEventKey.CUSTOM_CODE_REQUEST_SEEK, extra);
    }

    private void showPlaying(boolean playing) {
        // selected = playing: the icon then offers "pause"
        controller.coverPlayerControllerImageViewPlayState.setSelected(playing);
        controller.coverPlayerControllerImageViewPlayState.setContentDescription(getContext().getString(
                playing ? R.string.bjy_player_pause : R.string.bjy_player_play));
    }

    private void showTime(int position, int duration) {
        // The max is set before the progress because the seek bar clamps progress to the max;
        // otherwise a position past an old, smaller max would be cut short.
        controller.coverPlayerControllerSeekBar.setMax(duration);
        controller.coverPlayerControllerSeekBar.setProgress(position);
        controller.coverPlayerControllerTextViewCurrTime.setText(VideoPlayerUtils.formatDuration(position));
        controller.coverPlayerControllerTextViewTotalTime.setText(VideoPlayerUtils.formatDuration(duration));
    }

    private void showRate(float rate) {
        // Relies on the float's text form: 1.25f shows as 1.25X and 1f as 1.0X.
        controller.coverPlayerControllerRate.setText(rate + "X");
    }

    private void sendEvent(int code, Bundle extra) {
        if (componentEventListener != null) {
            componentEventListener.onReceiverEvent(code, extra);
        }
    }

    public void setComponentEventListener(IComponentEventListener listener) {
        this.componentEventListener = listener;
    }

    /** Shows or hides the components (the picture stays), e.g. while in a floating window. */
    public void setComponentVisibility(int visibility) {
        // Hiding hides every component. Showing restores the controller, and the error or loading
        // view only when the player is in the matching state.
        componentVisibility = visibility;
        controller.getRoot().setVisibility(visibility);
        if (visibility != VISIBLE) {
            loading.getRoot().setVisibility(visibility);
            error.getRoot().setVisibility(visibility);
        } else if (player != null && player.getPlayerStatus() == PlayerStatus.STATE_ERROR) {
            error.getRoot().setVisibility(VISIBLE);
        } else if (player != null && player.getPlayerStatus() == PlayerStatus.STATE_INITIALIZED) {
            loading.getRoot().setVisibility(VISIBLE);
        }
    }

    public void setSeekEnable(boolean enable) {
        seekEnable = enable;
        // Disabling the bar blocks drags, and seekByUser checks the flag as well.
        controller.coverPlayerControllerSeekBar.setEnabled(enable);
    }

    public void setVideoRateEnable(boolean enable) {
        videoRateEnable = enable;
        // A hidden rate button can't be tapped, so the rate can't change from the controller.
        controller.coverPlayerControllerRate.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setToggleScreenEnable(boolean enable) {
        toggleScreenEnable = enable;
        controller.coverPlayerControllerImageViewSwitchScreen.setVisibility(enable ? VISIBLE : GONE);
    }

    /** Shows which orientation the screen is in: the switch icon then offers the other one. */
    public void setLandscape(boolean landscape) {
        controller.coverPlayerControllerImageViewSwitchScreen.setSelected(landscape);
    }

    public boolean isSeekEnable() {
        return seekEnable;
    }

    public boolean isVideoRateEnable() {
        return videoRateEnable;
    }

    public boolean isToggleScreenEnable() {
        return toggleScreenEnable;
    }

    /**
     * Needs a player already bound by initPlayer. The id and token are kept so that retry can
     * repeat this call.
     */
    public void setupOnlineVideoWithId(long videoId, String token) {
        this.videoId = videoId;
        this.token = token;
        player.setupOnlineVideoWithId(videoId, token);
    }

    public void play() {
        if (player != null) {
            player.play();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void seek(int position) {
        if (player != null) {
            player.seek(position);
        }
    }

    /**
     * With no player bound, the queries return 0, false or null.
     */
    public int getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public VideoInfo getVideoInfo() {
        return player == null ? null : player.getVideoInfo();
    }

    public boolean isEnablePreventScreenCapture() {
        VideoInfo info = getVideoInfo();
        // True only when the player has video info and that info asks to prevent screen capture.
        return info != null && info.preventScreenCapture;
    }

    public Observable<PlayerStatus> getObservableVideoStatus() {
        return statusSubject;
    }

    public Observable<Integer> getObservablePlayingTime() {
        return playingTimeSubject;
    }
}
