/*
 * Shows a short-lived overlay with a percentage and an audio or brightness icon over a
 * half-transparent background. init inflates the layout, binds the icon and text, and creates a
 * Handler whose message 0 fades the view out. showChange makes the view visible and reschedules
 * that message for 1000 ms later, so repeated calls keep it shown until one second after the last
 * call. onDetachedFromWindow drops any pending hide.
 */
package com.weldemex.videoplayer.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldemex.kuozhi.R;

public class ChangeBarView extends FrameLayout {

    public ImageView icon;

    public TextView infoText;

    public Handler handler;

    public ChangeBarView(Context context) {
        super(context, null);
        init();
    }

    public ChangeBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ChangeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        init();
    }

    public void hide() {
        // The fade-out animation runs on the view while its visibility is set to GONE at once.
        startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
        setVisibility(GONE);
    }

    public void applyBackground() {
        Drawable drawable = getResources().getDrawable(R.drawable.controller_play_seek_bg);
        // Alpha 128 out of 255 draws the background at about half opacity.
        drawable.setAlpha(128);
        setBackground(drawable);
    }

    @SuppressLint("HandlerLeak")
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_audio_change_bar_layout, this, true);
        icon = findViewById(R.id.iv_icon);
        infoText = findViewById(R.id.tv_info);
        applyBackground();

        // The no-argument Handler binds to the Looper of the thread running init, which is the
        // thread constructing the view.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    hide();
                }
            }
        };
    }

    public void showChange(int percent, boolean isAudio) {
        setVisibility(VISIBLE);
        infoText.setText(percent + "%");

        if (isAudio) {
            icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_controller_audio));
        } else {
            icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_controller_brightness));
        }
        // Removing any pending message first restarts the one-second timer instead of stacking
        // several hides.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(0);
    }
}
