package com.weldemex.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.videoplayer.ui.VideoPlayerFragment;
import com.weldemex.videoplayer.view.AliPlayerView;

import java.time.Duration;

/** What the player tests share: the screen's player, waiting for it, the clock, a finger. */
public final class Players {

    private Players() {
    }

    /** The player fragment the screen holds in its video container, once it is there. */
    public static VideoPlayerFragment fragment(FragmentActivity screen) {
        Wait.until("the player fragment", () -> current(screen) != null);
        return current(screen);
    }

    public static VideoPlayerFragment current(FragmentActivity screen) {
        Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.fl_video_container);
        return f instanceof VideoPlayerFragment ? (VideoPlayerFragment) f : null;
    }

    /** The fragment's player once its video is prepared (it then plays by itself). */
    public static AliPlayerView prepared(VideoPlayerFragment fragment) {
        Wait.until("the video prepared", () -> fragment.player != null && ((AliPlayerView) fragment.player).prepared);
        return (AliPlayerView) fragment.player;
    }

    /** Lets the given seconds of play pass. */
    public static void play(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A finger put down at (x, y) of the view, moved by (dx, dy) in steps, and lifted. */
    public static void drag(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 4, y + dy * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    public static void tap(View view) {
        drag(view, view.getWidth() / 2f, view.getHeight() / 2f, 0, 0);
    }
}
