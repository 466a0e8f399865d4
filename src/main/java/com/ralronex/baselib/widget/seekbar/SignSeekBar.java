/*
 * Holds a 0..100 seek bar's position as a float beside the bar's int progress. One internal
 * SeekBar listener forwards every change to the single OnProgressChangedListener, and on release
 * of the thumb sends the release call and then the final call.
 */
package com.ralronex.baselib.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar from 0 to 100 whose position can be set as a fraction; it tells its listener each
 * change (and whether the user made it), the release of the thumb, and the final value.
 */
public class SignSeekBar extends AppCompatSeekBar {

    public interface OnProgressChangedListener {
        void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);

        void onProgressActionUp(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);

        void onProgressFinally(SignSeekBar signSeekBar, int progress, float progressFloat);
    }

    private OnProgressChangedListener listener;
    private float progressFloat;

    public SignSeekBar(Context context) {
        this(context, null);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        // Registered through super; a later setOnSeekBarChangeListener on this bar would replace
        // this bridge and the custom callbacks would stop.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user moves overwrite the float; setProgress(42.6f) stores 42.6, the bar
                // shows 43, and the listener gets 43 and 42.6.
                if (fromUser) {
                    progressFloat = progress;
                }
                if (listener != null) {
                    listener.onProgressChanged(SignSeekBar.this, progress, progressFloat, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    // Both calls pass the bar's int progress and the last stored float, release
                    // first.
                    listener.onProgressActionUp(SignSeekBar.this, getProgress(), progressFloat, true);
                    listener.onProgressFinally(SignSeekBar.this, getProgress(), progressFloat);
                }
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /**
     * An int argument picks the inherited setProgress(int), which leaves progressFloat as it was.
     */
    public void setProgress(float progress) {
        // Clamped to 0..max: 150 becomes 100 and -3 becomes 0.
        progressFloat = Math.max(0, Math.min(getMax(), progress));
        super.setProgress(Math.round(progressFloat));
    }

    public float getProgressFloat() {
        return progressFloat;
    }
}
