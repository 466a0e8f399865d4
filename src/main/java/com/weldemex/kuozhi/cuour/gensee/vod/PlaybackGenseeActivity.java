/*
 * Plays a replay from one of two sources: a downloaded file path, or an online room identified by
 * its InitParam. initView creates a single VODPlayer, hands it to the top and bottom fragments and
 * wires the play image and position bar, while initData chooses the source and starts playback.
 * The player's listener callbacks are the only code that sets the shared playing and finished
 * flags and moves the bar and time text, and togglePlay reads those flags to decide between pause,
 * resume and replay. The player is released in onDestroy.
 */
package com.weldemex.kuozhi.cuour.gensee.vod;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gensee.entity.InitParam;
import com.gensee.media.VODPlayer;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.gensee.fragment.GSTopViewFragment;
import com.weldemex.kuozhi.cuour.gensee.fragment.GsBottomViewFragment;

import app.util.DateUtils2;
import app.util.ToastUtils;
import base.BasePresenter2;
import share.ShareParam;

/**
 * The third provider's replay (opened by lanvoVex.LanvoVex): online with the room's InitParam as
 * "play_param" (its 8-digit number, else its live id, names the replay), or a downloaded one
 * with "isLocal" and its "localPath". The document pane is on top, the video pane in the small
 * window; below them play/pause, the position bar and the time. A replay with a saved position
 * ("share_param") resumes there.
 */
@Route(path = "/weldemex/gensee/vod")
public class PlaybackGenseeActivity extends BaseToolbarActivity<BasePresenter2> implements VODPlayer.OnVodPlayListener {

    /**
     * The one player shared by this screen and both fragments, so a seek or pause here shows in
     * every pane.
     */
    public VODPlayer vodPlayer;
    public GSTopViewFragment topViewFragment;
    public GsBottomViewFragment bottomViewFragment;
    public ImageView playImage;
    public SeekBar seekBar;
    public TextView timeText;
    /**
     * Treated as milliseconds: showPosition divides it by 1000 before formatting, and onInit uses
     * it as the bar's maximum.
     */
    public int duration;
    public boolean playing;
    public boolean finished;
    /**
     * Milliseconds to seek to once the player is ready; 0 means start from the beginning. onInit
     * clears it after seeking so that a later init does not jump back.
     */
    public int resumePosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gensee_vod;
    }

    @Override
    public void initView() {
        updateTitle(getIntent().getStringExtra("title"));
        vodPlayer = new VODPlayer();

        topViewFragment = new GSTopViewFragment();
        topViewFragment.vodPlayer = vodPlayer;
        bottomViewFragment = new GsBottomViewFragment();
        bottomViewFragment.vodPlayer = vodPlayer;
        // commitNow attaches both fragments at once instead of on a later frame, so they already
        // hold the player when this method returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_top_view, topViewFragment)
                .replace(R.id.fl_bottom_view, bottomViewFragment)
                .commitNow();

        playImage = findViewById(R.id.iv_play);
        seekBar = findViewById(R.id.seek_bar);
        timeText = findViewById(R.id.tv_time);

        playImage.setOnClickListener(v -> togglePlay());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            // Seeking happens only when the finger lifts, not on every drag step;
            // onProgressChanged stays empty so the bar's own updates from showPosition never
            // trigger a seek.
            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                vodPlayer.seekTo(bar.getProgress());
            }
        });
    }

    @Override
    public void initData() {
        ShareParam shareParam = (ShareParam) getIntent().getSerializableExtra("share_param");
        if (shareParam != null) {
            // The saved position is in seconds. For example, 95 becomes 95000, the unit the player
            // and the bar use.
            resumePosition = shareParam.getLastPlayPosition() * 1000;
        }
        String vod;
        if (getIntent().getBooleanExtra("isLocal", false)) {
            vod = getIntent().getStringExtra("localPath");
        } else {
            InitParam initParam = (InitParam) getIntent().getSerializableExtra("play_param");
            // The number is used when it is non-empty, otherwise the live id. With no param at
            // all, null is passed to play.
            vod = initParam == null ? null
                    : !TextUtils.isEmpty(initParam.getNumber()) ? initParam.getNumber() : initParam.getLiveId();
        }
        vodPlayer.play(getApplicationContext(), vod, this);
    }

    public void togglePlay() {
        // After the replay ends, a tap starts it again from the beginning. Removing share_param
        // keeps initData from setting a resume point again.
        if (finished) {
            finished = false;
            getIntent().removeExtra("share_param");
            initData();
        } else if (playing) {
            vodPlayer.pause();
        } else {
            vodPlayer.resume();
        }
    }

    public void showPosition(int position) {
        seekBar.setProgress(position);
        // For example, position 65000 and duration 600000 format as 65 and 600 seconds, joined by
        // "/".
        timeText.setText(DateUtils2.formatDuration(position / 1000) + "/" + DateUtils2.formatDuration(duration / 1000));
    }

    @Override
    public void onInit(int result, int duration) {
        // On failure the toast is the only effect: playing stays false and the bar keeps no
        // maximum.
        if (result != VODPlayer.RESULT_OK) {
            ToastUtils.showLongToast(this, getString(R.string.gensee_replay_missing));
            return;
        }
        this.duration = duration;
        playing = true;
        seekBar.setMax(duration);
        playImage.setSelected(true);
        showPosition(0);
        // The seek happens only when the saved point lies strictly inside the replay. For example,
        // 95000 within 600000 seeks there; 0, or a point at or past the end, plays from the start.
        if (resumePosition > 0 && resumePosition < duration) {
            vodPlayer.seekTo(resumePosition);
            resumePosition = 0;
        }
    }

    @Override
    public void onPosition(int position) {
        showPosition(position);
    }

    @Override
    public void onPlayPause() {
        playing = false;
        playImage.setSelected(false);
    }

    @Override
    public void onPlayResume() {
        playing = true;
        playImage.setSelected(true);
    }

    @Override
    public void onSeek(int position) {
        showPosition(position);
    }

    @Override
    public void onPlayStop() {
        playing = false;
        // finished makes the next tap of the play image replay the file instead of calling resume.
        finished = true;
        playImage.setSelected(false);
    }

    @Override
    public void onDestroy() {
        if (vodPlayer != null) {
            vodPlayer.release();
        }
        super.onDestroy();
    }
}
