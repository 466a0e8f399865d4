/*
 * Keeps the player's state (playing, position, duration, speed, definition, full screen, lock) in
 * fields, and updateControls recomputes every control's visibility and label from those fields
 * after any change. Changes come in two ways: the player reports through setPlaying, setProgress
 * and setM3U8StreamList, and the user acts through clicks and touches, which are turned into
 * ControllerListener calls. Each broadcast iterates a copy of the listener list. Touch gestures
 * run in three steps: the down event decides whether the gesture is on the video, the first move
 * past the touch slop fixes one drag mode, and the up event either seeks, ends the drag or hides
 * the controls.
 */
package com.weldemex.videoplayer.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldemex.kuozhi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import options.ControllerOptions;
import player.M3u8Stream;
import touch.ControllerTouchHelper;

/**
 * The controls over a playing video: play/pause, the progress bar with the position and length,
 * the speed and definition choices, the full-screen button (with a lock while in full screen) and
 * the gestures on the picture: a tap hides the controls (the player view shows them again), a
 * sideways drag seeks, a drag up or down changes the brightness (left half) or the volume (right
 * half) and shows it in the change bar. What the user does goes to every listener set: the
 * player's own and the screen's.
 */
public class VideoControllerView extends FrameLayout {

    /**
     * nextSpeed walks this array and wraps from the last entry back to the first.
     */
    public static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f};

    /** The events of the controls. Positions and durations are in milliseconds. */
    public interface ControllerListener {

        void onLockChanged(boolean isLock);

        void onStreamChanged(M3u8Stream m3u8Stream);

        void onSpeedChanged(float speed);

        void onVolumeChanged(int volume);

        void onPlayPauseChanged(boolean playing);

        /** A sideways drag is at this position (not yet sought). */
        void onGestureChanged(int position, int duration);

        void onSeek(int position);

        default void onDoubleSpeedChanged(boolean isDoubleSpeedPlaying) {
        }

        /** The player reached this position. */
        default void onProgressChanged(int position, int duration) {
        }

        /** The full-screen button: full screen (landscape) or not. */
        default void onLandscapeChanged(boolean isLandscape) {
        }

        /** The orientation (Configuration.ORIENTATION_*) the screen is to take or has taken. */
        default void onOrientationChanged(int orientation) {
        }
    }

    private final List<ControllerListener> listeners = new ArrayList<>();
    private final List<M3u8Stream> streams = new ArrayList<>();
    public ImageView playPauseView;
    public TextView positionView;
    public TextView durationView;
    public TickSeekBar seekBar;
    public TextView speedView;
    public TextView streamView;
    public ImageView fullScreenView;
    public ImageView lockView;
    public TextView gestureView;
    public ChangeBarView changeBarView;
    /**
     * Starts with the builder's defaults; updateControls asks it for "rate" and "screen", each
     * defaulting to enabled.
     */
    private ControllerOptions options = new ControllerOptions.ControllerOptionsBuilder().build();
    private ControllerTouchHelper touchHelper;
    private M3u8Stream currentStream;
    private boolean playing;
    private boolean fullScreenEnabled;
    private boolean fullScreen;
    private boolean locked;
    private boolean cached;
    private boolean showStream;
    /**
     * True while a finger is on the seek bar; setProgress then leaves the bar where the user holds
     * it.
     */
    private boolean tracking;
    /**
     * Index into SPEEDS, starting at 0 (1.0x).
     */
    private int speedIndex;
    private int position;
    private int duration;

    // the drag in progress
    private static final int DRAG_NONE = 0;
    private static final int DRAG_SEEK = 1;
    private static final int DRAG_BRIGHTNESS = 2;
    private static final int DRAG_VOLUME = 3;
    /**
     * Fixed by the first move past the slop and kept until up or cancel.
     */
    private int dragMode;
    /**
     * Decided on the down event, so a gesture that starts off the video or while locked never
     * drags.
     */
    private boolean dragOnVideo;
    private float downX;
    private float downY;
    /**
     * The seek target of a sideways drag, in milliseconds.
     */
    private int dragPosition;

    public VideoControllerView(Context context) {
        this(context, null);
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so the lookups below search its children.
        LayoutInflater.from(context).inflate(R.layout.view_video_controller_layout, this, true);
        playPauseView = findViewById(R.id.iv_controller_play);
        positionView = findViewById(R.id.tv_controller_position);
        durationView = findViewById(R.id.tv_controller_duration);
        seekBar = findViewById(R.id.sb_controller_seek);
        speedView = findViewById(R.id.tv_controller_speed);
        streamView = findViewById(R.id.tv_controller_stream);
        fullScreenView = findViewById(R.id.iv_controller_full_screen);
        lockView = findViewById(R.id.iv_controller_lock);
        gestureView = findViewById(R.id.tv_controller_gesture);
        changeBarView = findViewById(R.id.cbv_controller_change);

        playPauseView.setOnClickListener(v -> {
            for (ControllerListener listener : listeners()) {
                // Asks for the opposite of the stored state; the icon only changes when the player
                // calls setPlaying back.
                listener.onPlayPauseChanged(!playing);
            }
        });
        speedView.setOnClickListener(v -> nextSpeed());
        streamView.setOnClickListener(v -> chooseStream());
        fullScreenView.setOnClickListener(v -> toggleFullScreen());
        lockView.setOnClickListener(v -> toggleLock());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags update the label here; player progress sets it in setProgress.
                if (fromUser) {
                    positionView.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                tracking = false;
                // One onSeek per drag, sent on release rather than on each step.
                seek(bar.getProgress());
            }
        });
        // With the defaults this shows 1.0X and hides the definition, full-screen and lock
        // controls.
        updateControls();
    }

    /** Adds a listener (once); the controls tell all of them. */
    public void setControllerListener(ControllerListener controllerListener) {
        // Null and already-present listeners (by equals) are ignored, so each listener is told
        // once per event.
        if (controllerListener != null && !listeners.contains(controllerListener)) {
            listeners.add(controllerListener);
        }
    }

    private List<ControllerListener> listeners() {
        // Each broadcast iterates a copy, so a listener that adds a listener during a callback
        // does not disturb the loop.
        return new ArrayList<>(listeners);
    }

    public void setControllerOptions(ControllerOptions controllerOptions) {
        // Must not be null: updateControls queries it straight away.
        this.options = controllerOptions;
        updateControls();
    }

    public void setControllerViewTouchHelper(ControllerTouchHelper helper) {
        this.touchHelper = helper;
    }

    /** A new video: nothing played yet, the controls shown. */
    public void prepare() {
        playing = false;
        position = 0;
        duration = 0;
        // A max of 0 also keeps the tick marks from drawing until the first setProgress.
        seekBar.setMax(0);
        seekBar.setProgress(0);
        positionView.setText(formatTime(0));
        durationView.setText(formatTime(0));
        setVisibility(VISIBLE);
        updateControls();
    }

    public void enableFullScreen(boolean enable) {
        this.fullScreenEnabled = enable;
        updateControls();
    }

    /** A saved (downloaded) video: it has no definitions to choose from. */
    public void setCached(boolean cached) {
        this.cached = cached;
        updateControls();
    }

    public void setShowStream(boolean showStream) {
        this.showStream = showStream;
        updateControls();
    }

    public void setM3U8StreamList(List<M3u8Stream> list) {
        streams.clear();
        if (list != null) {
            streams.addAll(list);
        }
        // The chosen definition is matched again by URL in the new list; with no match it becomes
        // null and the label falls back to the last stream. With duplicate URLs the last match
        // wins.
        if (currentStream != null) {
            M3u8Stream same = null;
            for (M3u8Stream stream : streams) {
                if (stream.getUrl() != null && stream.getUrl().equals(currentStream.getUrl())) {
                    same = stream;
                }
            }
            currentStream = same;
        }
        updateControls();
    }

    public List<M3u8Stream> getM3U8StreamList() {
        return streams;
    }

    /** The definition the user chose; null until one is chosen. */
    public M3u8Stream getCurrentM3U8Stream() {
        return currentStream;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        // The selected state and the accessibility description follow the player, not the click.
        playPauseView.setSelected(playing);
        playPauseView.setContentDescription(getResources().getString(playing ? R.string.video_controller_pause : R.string.video_controller_play));
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isLocked() {
        return locked;
    }

    public float getSpeed() {
        return SPEEDS[speedIndex];
    }

    /** The player reached position of duration (milliseconds). */
    public void setProgress(int position, int duration) {
        this.position = position;
        this.duration = duration;
        // While the user holds the bar or drags to seek, the bar stays on the user's position, but
        // the values are still stored for updateSeekBar.
        if (!tracking && dragMode != DRAG_SEEK) {
            seekBar.setMax(duration);
            seekBar.setProgress(position);
            positionView.setText(formatTime(position));
        }
        // The duration label and the listeners are updated on every report, even mid-drag.
        durationView.setText(formatTime(duration));
        for (ControllerListener listener : listeners()) {
            listener.onProgressChanged(position, duration);
        }
    }

    public void setSeekBarTicks(List<TickSeekBar.Tick> ticks) {
        seekBar.setTicks(ticks);
    }

    /** Draws the progress bar again (its marks may have changed). */
    public void updateSeekBar() {
        // Restores the bar from the last reported position and duration.
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        seekBar.invalidate();
    }

    /** The screen took this orientation: the full-screen state follows it. */
    public void onOrientationChanged(int orientation) {
        // Only landscape counts as full screen; leaving it also clears the lock, so the lock never
        // survives in portrait.
        fullScreen = orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (!fullScreen) {
            locked = false;
        }
        updateControls();
        for (ControllerListener listener : listeners()) {
            listener.onOrientationChanged(orientation);
        }
    }

    public void toggleFullScreen() {
        // Listeners get both events; if the screen then reports the matching orientation through
        // onOrientationChanged, the state stays the same.
        fullScreen = !fullScreen;
        if (!fullScreen) {
            locked = false;
        }
        updateControls();
        for (ControllerListener listener : listeners()) {
            listener.onLandscapeChanged(fullScreen);
            listener.onOrientationChanged(fullScreen ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT);
        }
    }

    private void toggleLock() {
        locked = !locked;
        updateControls();
        for (ControllerListener listener : listeners()) {
            listener.onLockChanged(locked);
        }
    }

    private void nextSpeed() {
        float before = getSpeed();
        // From index 3 (2.0x) the next index is 0 (1.0x).
        speedIndex = (speedIndex + 1) % SPEEDS.length;
        float speed = getSpeed();
        speedView.setText(formatSpeed(speed));
        for (ControllerListener listener : listeners()) {
            listener.onSpeedChanged(speed);
            // Fires only when 2x is crossed: 1.5 to 2.0 sends true, 2.0 to 1.0 sends false, 1.0 to
            // 1.25 sends nothing.
            if ((before >= 2f) != (speed >= 2f)) {
                listener.onDoubleSpeedChanged(speed >= 2f);
            }
        }
    }

    private void chooseStream() {
        if (streams.isEmpty()) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), streamView);
        for (int i = 0; i < streams.size(); i++) {
            // Each item's id is its index, which the click handler uses to pick the stream.
            menu.getMenu().add(Menu.NONE, i, i, streams.get(i).getDefinition());
        }
        menu.setOnMenuItemClickListener(item -> {
            selectStream(streams.get(item.getItemId()));
            return true;
        });
        menu.show();
    }

    /** The user chose this definition. */
    public void selectStream(M3u8Stream stream) {
        currentStream = stream;
        updateControls();
        for (ControllerListener listener : listeners()) {
            listener.onStreamChanged(stream);
        }
    }

    private void seek(int target) {
        positionView.setText(formatTime(target));
        for (ControllerListener listener : listeners()) {
            listener.onSeek(target);
        }
    }

    private void updateControls() {
        // Either option turned off hides its control regardless of the other flags.
        boolean rate = options.isEnabled("rate", true);
        boolean screen = options.isEnabled("screen", true);
        speedView.setVisibility(rate && !locked ? VISIBLE : GONE);
        speedView.setText(formatSpeed(getSpeed()));
        // The definition picker needs showStream on, a non-saved video, at least one stream and no
        // lock.
        boolean streamShown = showStream && !cached && !streams.isEmpty() && !locked;
        streamView.setVisibility(streamShown ? VISIBLE : GONE);
        // Before any choice, the label shows the last stream in the list.
        M3u8Stream shown = currentStream != null ? currentStream : streams.isEmpty() ? null : streams.get(streams.size() - 1);
        streamView.setText(shown != null ? shown.getDefinition() : "");
        fullScreenView.setVisibility(fullScreenEnabled && screen && !locked ? VISIBLE : GONE);
        fullScreenView.setSelected(fullScreen);
        // The lock button exists only in full screen; when locked, the playback bar and its labels
        // disappear.
        lockView.setVisibility(fullScreen ? VISIBLE : GONE);
        lockView.setSelected(locked);
        int bars = locked ? GONE : VISIBLE;
        playPauseView.setVisibility(bars);
        seekBar.setVisibility(bars);
        positionView.setVisibility(bars);
        durationView.setVisibility(bars);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                downY = event.getY();
                dragMode = DRAG_NONE;
                // The helper must be set and must place the down point inside the video; begin()
                // runs once per gesture before any change.
                dragOnVideo = !locked && touchHelper != null && touchHelper.isInVideo(downX, downY, getWidth(), getHeight());
                if (dragOnVideo) {
                    touchHelper.begin();
                }
                // Returning true on the down event claims the rest of the gesture for this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragOnVideo) {
                    drag(event.getX() - downX, event.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Also covers touches that never passed the slop, sideways drags with no known
                // duration and touches off the video: all of them hide the controls.
                if (dragMode == DRAG_NONE) {
                    // a tap: the controls go away until the player view is tapped
                    setVisibility(INVISIBLE);
                } else if (dragMode == DRAG_SEEK) {
                    gestureView.setVisibility(GONE);
                    // Reset before seek so the seek's listeners no longer see a drag in progress.
                    dragMode = DRAG_NONE;
                    seek(dragPosition);
                }
                dragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled seek drag hides the readout without seeking.
                gestureView.setVisibility(GONE);
                dragMode = DRAG_NONE;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void drag(float dx, float dy) {
        if (dragMode == DRAG_NONE) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            // Movement within the slop in both axes is still a tap.
            if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
                return;
            }
            if (Math.abs(dx) >= Math.abs(dy)) {
                // Sideways wins ties; with a duration of 0 the mode stays none, so the next move
                // is judged again.
                dragMode = duration > 0 ? DRAG_SEEK : DRAG_NONE;
            } else {
                // Vertical drags pick brightness or volume by which half the finger went down in.
                dragMode = downX < getWidth() / 2f ? DRAG_BRIGHTNESS : DRAG_VOLUME;
            }
            if (dragMode == DRAG_NONE) {
                return;
            }
        }
        // The width and height of at least 1 avoid a division by zero before layout.
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        switch (dragMode) {
            // The whole width stands for the whole video: width 1000, duration 600000, position
            // 120000, dx 250 gives 270000, clamped to 0..duration.
            case DRAG_SEEK:
                // the whole width is the whole video
                dragPosition = Math.max(0, Math.min(duration, position + (int) (dx / width * duration)));
                gestureView.setText(formatTime(dragPosition) + " / " + formatTime(duration));
                gestureView.setVisibility(VISIBLE);
                for (ControllerListener listener : listeners()) {
                    listener.onGestureChanged(dragPosition, duration);
                }
                break;
            case DRAG_BRIGHTNESS:
                // The drag is negated so that dragging up gives a positive fraction of the height;
                // the helper applies the change and returns the value for the bar.
                changeBarView.showChange(touchHelper.changeBrightness(-dy / height), false);
                break;
            case DRAG_VOLUME:
                int percent = touchHelper.changeVolume(-dy / height);
                changeBarView.showChange(percent, true);
                // Listeners get the helper's volume after the change, once per move.
                int volume = touchHelper.getVolume();
                for (ControllerListener listener : listeners()) {
                    listener.onVolumeChanged(volume);
                }
                break;
        }
    }

    public static String formatTime(int ms) {
        // Negative times show as zero; 65000 gives "01:05" and 3725000 gives "1:02:05".
        int seconds = Math.max(0, ms) / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static String formatSpeed(float speed) {
        // Whole speeds keep one decimal ("1.0X", "2.0X"); others print as Java prints the float
        // ("1.25X", "1.5X").
        return (speed == (int) speed ? String.format(Locale.US, "%.1f", speed) : String.valueOf(speed)) + "X";
    }
}
