/*
 * Runs an on-demand video screen. onPostCreate builds the kit's screen from intent extras only
 * when no subclass set videoView in onCreate, and it then listens for the prepared status to build
 * the quiz dialog. Player status and playing-time streams, observed on the main thread, drive the
 * horse lamp, the capture-blocking flag, quiz pauses and the background notification. The
 * notification's builder, icon, duration and position fields are shared by createNotification,
 * updatePlayState and updatePlayTime. onPause records whether the video was playing so that onStop
 * can continue it in a floating window. onDestroy releases streams, the animator, the receiver and
 * the notification.
 */
package com.baijiayun.videoplayer.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.bean.HorseLamp;
import com.baijiayun.videoplayer.bean.VideoInfo;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.dialog.VideoQuizDialogFragment;
import com.baijiayun.videoplayer.ui.event.UIEventKey;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.baijiayun.videoplayer.ui.utils.PiPHelper;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The kit's on-demand video screen: plays the video named by the intent extra "videoId" (see
 * PBRoomUI.startPlayVideo) as its VideoPlayerConfig allows, with the questions set at times of the
 * video, the owner's scrolling horse lamp, a notification while playing in the background, and a
 * floating window (picture-in-picture) when the screen leaves the front.
 *
 * A screen of the app may extend it: one that lays out its own BJYVideoView in onCreate (and puts
 * it in videoView) builds its player itself; the kit's screen is built only when no subclass did.
 */
public class VideoPlayActivity extends AppCompatActivity {

    /**
     * The channel id, used both when creating the channel and when building each notification.
     */
    private static final String NOTIFICATION_CHANNEL = "bjy_player_background_audio";
    /**
     * One fixed id, so each post replaces the same notification and onDestroy can cancel it.
     */
    private static final int NOTIFICATION_ID = 0x62a7;
    /**
     * Broadcast action of the notification's play/pause button; the receiver filters on exactly
     * this action.
     */
    private static final String ACTION_PLAY_PAUSE = "com.baijiayun.videoplayer.ui.PLAY_PAUSE";

    /**
     * Set either by a subclass in onCreate or by initKitScreen. If it is still null after
     * onPostCreate, quiz listening is skipped.
     */
    protected BJYVideoView videoView;
    /**
     * Only set by initKitScreen here. onPause and onStop test it for null, so a screen without it
     * never opens a floating window.
     */
    protected IBJYVideoPlayer bjyVideoPlayer;
    protected VideoPlayerConfig videoPlayerConfig;
    protected ViewGroup marqueeContainer;
    /**
     * Comes from the videoId extra; it is 0 when the extra is absent.
     */
    protected long videoId;
    protected String token;
    /**
     * The last orientation passed to requestLayout; back and toggle handling read it.
     */
    protected boolean isLandscape;
    protected Disposable subscriptionOfVideoPrepare;
    protected Disposable subscriptionOfPlayingTime;
    /**
     * Null when the current video has no questions; onKitPlayingTime checks it on every time tick.
     */
    protected VideoQuizDialogFragment videoQuizDialogFragment;

    /**
     * Made in onPostCreate for any screen that has a videoView, subclasses included.
     */
    private Disposable subscriptionOfQuiz;
    /**
     * Created on the first onStop that opens a floating window, then reused.
     */
    private PiPHelper pipHelper;
    /**
     * Captured in onPause, before onStop runs.
     */
    private boolean playingWhenPaused;
    private TextView marqueeView;
    private ObjectAnimator marqueeAnimator;
    /**
     * Text chosen by checkHorseLampConfig; null means no lamp runs.
     */
    private String horseLampText;
    private int marqueeColor = Color.WHITE;
    /**
     * Text size in sp; 14 when the lamp gives no positive size.
     */
    private int marqueeSize = 14;
    /**
     * Null until createNotification runs; postNotification does nothing before then.
     */
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Registered the first time a notification is created, and unregistered in onDestroy.
     */
    private BroadcastReceiver playPauseReceiver;
    /**
     * postNotification rebuilds from this icon and the duration and position below, so each update
     * changes one part and keeps the others.
     */
    private int notificationPlayStateIcon;
    private long notificationDuration;
    private long notificationPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate of any subclass, so a subclass that set videoView keeps its own
        // player.
        if (videoView == null) {
            initKitScreen();
        }
        // initKitScreen sets videoView, so this also holds for the kit's screen. Quizzes are
        // rebuilt each time the status reaches prepared.
        if (videoView != null) {
            subscriptionOfQuiz = videoView.getObservableVideoStatus()
                    .filter(status -> status == PlayerStatus.STATE_PREPARED)
                    .subscribe(status -> prepareQuizzes(videoView.getVideoInfo()));
        }
    }

    /** The kit's own screen, for the video and config of the intent. */
    private void initKitScreen() {
        setContentView(R.layout.bjy_player_activity_video_play);
        Intent intent = getIntent();
        // A missing extra falls back to the VideoPlayerConfig defaults.
        videoPlayerConfig = (VideoPlayerConfig) intent.getSerializableExtra(PBRoomUI.EXTRA_VIDEO_PLAYER_CONFIG);
        if (videoPlayerConfig == null) {
            videoPlayerConfig = new VideoPlayerConfig();
        }
        videoId = intent.getLongExtra(PBRoomUI.EXTRA_VIDEO_ID, 0L);
        token = intent.getStringExtra(PBRoomUI.EXTRA_TOKEN);
        // On Android 8 and later the channel must exist before the notification is posted, which
        // happens once the video is prepared.
        if (videoPlayerConfig.supportBackgroundAudio) {
            checkOrCreateNotificationChannel();
        }
        marqueeContainer = findViewById(R.id.bjy_player_video_container);
        videoView = findViewById(R.id.bjy_player_video_view);
        // The player is bound to this screen's lifecycle and built with the looping, background,
        // breakpoint and user settings from the config.
        bjyVideoPlayer = new VideoPlayerFactory.Builder()
                .setContext(this)
                .setLifecycle(getLifecycle())
                .setSupportBackgroundAudio(videoPlayerConfig.supportBackgroundAudio)
                .setSupportLooping(videoPlayerConfig.supportLooping)
                .setSupportBreakPointPlay(videoPlayerConfig.supportBreakPointPlay)
                .setUserInfo(videoPlayerConfig.userName, videoPlayerConfig.userId)
                .build();
        videoView.initPlayer(bjyVideoPlayer);
        videoView.setComponentEventListener(this::onKitComponentEvent);
        // Status and time callbacks touch views, so they are delivered on the main thread.
        subscriptionOfVideoPrepare = videoView.getObservableVideoStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onKitPlayerStatus);
        subscriptionOfPlayingTime = videoView.getObservablePlayingTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onKitPlayingTime);
        // Only an explicit true forces landscape; null or false lays out portrait without forcing
        // an orientation.
        if (videoPlayerConfig.isLandscape != null && videoPlayerConfig.isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            requestLayout(true);
        } else {
            requestLayout(false);
        }
        setSeekEnable(videoPlayerConfig.supportSeek);
        setVideoRateEnable(videoPlayerConfig.supportVideoRate);
        setToggleScreenEnable(videoPlayerConfig.enableToggleScreen);
        // Loading starts only after the subscriptions, layout and control switches are in place.
        videoView.setupOnlineVideoWithId(videoId, token);
    }

    private void onKitPlayerStatus(PlayerStatus status) {
        if (status == PlayerStatus.STATE_PREPARED) {
            // The lamp comes from the player once the video is prepared. checkHorseLampConfig also
            // stores the text, color and size that startMarqueeTape uses.
            if (checkHorseLampConfig(bjyVideoPlayer.getHorseLamp(), videoPlayerConfig)) {
                startMarqueeTape();
            }
            // FLAG_SECURE keeps the window out of screenshots and screen recordings.
            if (videoView.isEnablePreventScreenCapture()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
            if (videoPlayerConfig.supportBackgroundAudio) {
                VideoInfo info = videoView.getVideoInfo();
                // Duration and position are multiplied by 1000 as seconds to milliseconds, so a 95
                // s duration becomes 95000.
                createNotification(info.getVideoTitle(), videoPlayerConfig.notification.contentString,
                        info.getDuration() * 1000L, videoView.getCurrentPosition() * 1000L,
                        videoPlayerConfig.notification.largeIcon, videoPlayerConfig.notification.smallIcon,
                        R.drawable.bjplayer_ic_notification_pause, getClass());
            }
        } else if (videoPlayerConfig.supportBackgroundAudio) {
            // Any other status only swaps the button icon: pause while the video is started, play
            // for every other status.
            updatePlayState(status == PlayerStatus.STATE_STARTED
                    ? R.drawable.bjplayer_ic_notification_pause : R.drawable.bjplayer_ic_notification_play);
        }
    }

    private void onKitPlayingTime(Integer time) {
        if (videoQuizDialogFragment != null) {
            // -1 means no question is due at this time; any other value is the time to seek to
            // before asking.
            int showTime = videoQuizDialogFragment.isShowTime(time);
            if (showTime != -1) {
                // Pausing and seeking first holds playback at the question's time until the
                // quiz-done listener plays again.
                videoView.pause();
                videoView.seek(showTime);
                videoQuizDialogFragment.updateViewBeforeShow();
                showDialogFragment(videoQuizDialogFragment);
            }
        }
        if (videoPlayerConfig.supportBackgroundAudio) {
            // Progress is refreshed on every tick; time 30 of a 120 s video sets 30000 of 120000.
            updatePlayTime(time * 1000L, videoView.getDuration() * 1000L);
        }
    }

    private void onKitComponentEvent(int code, Bundle extra) {
        if (code == UIEventKey.CUSTOM_CODE_REQUEST_BACK) {
            // In landscape with toggling allowed, back returns to portrait instead of closing the
            // screen.
            if (isLandscape && videoPlayerConfig.enableToggleScreen) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                finish();
            }
        } else if (code == UIEventKey.CUSTOM_CODE_REQUEST_TOGGLE_SCREEN) {
            // Toggling picks the opposite of the orientation recorded in isLandscape.
            setRequestedOrientation(isLandscape
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Questions of the video: the dialog that asks them, or none when the video has none. */
    private void prepareQuizzes(VideoInfo info) {
        // Null info or an empty list clears the dialog, so the questions of an earlier video are
        // not asked.
        if (info == null || info.quizzes.isEmpty()) {
            videoQuizDialogFragment = null;
            return;
        }
        videoQuizDialogFragment = new VideoQuizDialogFragment();
        videoQuizDialogFragment.setQuizzes(info.quizzes);
        // Answering resumes the playback that onKitPlayingTime paused.
        videoQuizDialogFragment.setOnQuizDoneListener(quiz -> videoView.play());
    }

    /** Whether the screen may shrink into a floating window when it leaves the front. */
    public boolean isEnablePip() {
        // A subclass can return false to keep the screen out of a floating window.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The helper exists only after a floating window has been opened once.
        if (pipHelper != null) {
            pipHelper.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null player counts as not playing.
        playingWhenPaused = bjyVideoPlayer != null && bjyVideoPlayer.isPlaying();
    }

    /**
     * A video that was playing when the screen left the front goes on in a floating window (the
     * player pauses while its screen is not seen, so it is started again there).
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Every condition must hold: this screen and the SDK allow a floating window, both the
        // player and the view exist, the video was playing at pause, and the screen is not
        // closing.
        if (isEnablePip() && BJYPlayerSDK.supportPiP && bjyVideoPlayer != null && videoView != null
                && playingWhenPaused && !isFinishing()) {
            if (pipHelper == null) {
                pipHelper = new PiPHelper(this, bjyVideoPlayer);
            }
            bjyVideoPlayer.play();
            pipHelper.onStop(videoView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pipHelper != null) {
            pipHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lays out for the new orientation and keeps isLandscape in step for back handling.
        requestLayout(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    /** Lays the video out for this orientation: the whole screen in landscape, 16:9 at the top in portrait. */
    public void requestLayout(boolean landscape) {
        isLandscape = landscape;
        // isLandscape is stored before this check, so back and toggle still see the orientation
        // when there is no view.
        if (videoView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = videoView.getLayoutParams();
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Portrait height is width * 9 / 16 in integer math, so 1080 px wide gives 607 px.
            lp.height = landscape ? ViewGroup.LayoutParams.MATCH_PARENT
                    : getResources().getDisplayMetrics().widthPixels * 9 / 16;
            videoView.setLayoutParams(lp);
        }
        videoView.setLandscape(landscape);
    }

    /**
     * This setter and the two below need videoView set; initKitScreen calls them only after it is.
     */
    public void setSeekEnable(boolean enable) {
        videoView.setSeekEnable(enable);
    }

    public void setVideoRateEnable(boolean enable) {
        videoView.setVideoRateEnable(enable);
    }

    public void setToggleScreenEnable(boolean enable) {
        videoView.setToggleScreenEnable(enable);
    }

    public void showDialogFragment(DialogFragment fragment) {
        // Skips showing when the screen is closing or destroyed, or the fragment is already added.
        // It also skips after state is saved, because committing a fragment transaction then
        // throws IllegalStateException.
        if (isFinishing() || isDestroyed() || fragment.isAdded() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // Tagged with the fragment's simple class name.
        fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    // ------------------------------------------------------------------ horse lamp

    /**
     * Whether a horse lamp is to run over the video, and with what text: the lamp's own text, or,
     * for a lamp set without text, the viewer's name from the config.
     */
    public boolean checkHorseLampConfig(HorseLamp horseLamp, VideoPlayerConfig config) {
        // Cleared first, so a false return leaves no stale text for startMarqueeTape.
        horseLampText = null;
        if (horseLamp == null) {
            return false;
        }
        // The lamp's own text wins; the config's userName is used only when the lamp's value is
        // empty.
        if (!TextUtils.isEmpty(horseLamp.getValue())) {
            horseLampText = horseLamp.getValue();
        } else if (config != null && !TextUtils.isEmpty(config.userName)) {
            horseLampText = config.userName;
        }
        if (horseLampText == null) {
            return false;
        }
        // An empty or unparseable color string falls back to white.
        marqueeColor = parseColor(horseLamp.getColor());
        marqueeSize = horseLamp.getFontSize() > 0 ? horseLamp.getFontSize() : 14;
        return true;
    }

    /** Runs the horse lamp text from the right edge of the video to the left, over and over. */
    public void startMarqueeTape() {
        if (marqueeContainer == null || horseLampText == null) {
            return;
        }
        // The view is created once and reused on later prepared events.
        if (marqueeView == null) {
            marqueeView = new TextView(this);
            marqueeView.setId(R.id.bjy_player_horse_lamp);
            marqueeView.setSingleLine();
            marqueeContainer.addView(marqueeView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        marqueeView.setText(horseLampText);
        marqueeView.setTextColor(marqueeColor);
        marqueeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, marqueeSize);
        // Cancels the previous animation before starting a new one on the same view.
        if (marqueeAnimator != null) {
            marqueeAnimator.cancel();
        }
        // Uses the larger of the container and screen widths, so the text starts beyond the right
        // edge even before the container is laid out. For example, 1080 moves the text from 1080
        // to -1080 in 10 s, which is 216 px per second.
        float from = Math.max(marqueeContainer.getWidth(), getResources().getDisplayMetrics().widthPixels);
        marqueeAnimator = ObjectAnimator.ofFloat(marqueeView, View.TRANSLATION_X, from, -from);
        marqueeAnimator.setDuration(10_000);
        marqueeAnimator.setInterpolator(new LinearInterpolator());
        // Repeats until onDestroy cancels the animator.
        marqueeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        marqueeAnimator.start();
    }

    private static int parseColor(String color) {
        try {
            // Color.parseColor throws IllegalArgumentException for an unknown format, and that
            // case is caught and gives white.
            return TextUtils.isEmpty(color) ? Color.WHITE : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }

    // ------------------------------------------------------------------ background notification

    public void checkOrCreateNotificationChannel() {
        // Notification channels exist only from Android 8; earlier versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created only when it is missing; an existing one is kept as it is.
            if (nm.getNotificationChannel(NOTIFICATION_CHANNEL) == null) {
                nm.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL,
                        getString(R.string.bjy_player_notification_channel), NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    /**
     * Shows what is playing while the screen is in the background: title, text, progress (ms) and
     * a play/pause button (its icon playStateIcon) that works the player; a tap opens activityClass.
     */
    public void createNotification(String title, String content, long durationMs, long positionMs,
                                   int largeIcon, int smallIcon, int playStateIcon, Class<?> activityClass) {
        // The receiver is registered once, even when later prepared events call this again.
        if (playPauseReceiver == null) {
            playPauseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (videoView == null) {
                        return;
                    }
                    // The button toggles the player: it pauses while playing and plays otherwise.
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    } else {
                        videoView.play();
                    }
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_PLAY_PAUSE);
            // From Android 13 a receiver flag can be passed. Not exported means only broadcasts
            // from this app reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(playPauseReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(playPauseReceiver, filter);
            }
        }
        // FLAG_IMMUTABLE exists from Android 6, so older versions pass 0.
        int immutable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        // SINGLE_TOP reuses the instance on top of the task instead of stacking a new one.
        Intent open = new Intent(this, activityClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Ongoing keeps the notification from being swiped away, and only-alert-once keeps the
        // frequent reposts silent.
        notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon != 0 ? smallIcon : R.drawable.bjplayer_ic_notification_play)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, open, immutable | PendingIntent.FLAG_UPDATE_CURRENT));
        // A zero largeIcon means no large icon; a zero smallIcon falls back to the kit's play
        // drawable.
        if (largeIcon != 0) {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), largeIcon));
        }
        notificationPlayStateIcon = playStateIcon;
        notificationDuration = durationMs;
        notificationPosition = positionMs;
        // Posts at once, using the values stored just above.
        postNotification();
    }

    public void updatePlayState(int playStateIcon) {
        notificationPlayStateIcon = playStateIcon;
        postNotification();
    }

    public void updatePlayTime(long positionMs, long durationMs) {
        notificationPosition = positionMs;
        notificationDuration = durationMs;
        postNotification();
    }

    private void postNotification() {
        if (notificationBuilder == null) {
            return;
        }
        int immutable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        // setPackage restricts the broadcast to this app, which the receiver's filter expects.
        PendingIntent toggle = PendingIntent.getBroadcast(this, 0,
                new Intent(ACTION_PLAY_PAUSE).setPackage(getPackageName()), immutable);
        // Actions are cleared first so that each post carries exactly one play/pause button.
        notificationBuilder.clearActions()
                .addAction(notificationPlayStateIcon, getString(R.string.bjy_player_play_pause), toggle)
                .setProgress((int) notificationDuration, (int) Math.min(notificationPosition, notificationDuration), false);
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stream subscriptions are released so that their callbacks no longer reach this destroyed
        // screen.
        dispose(subscriptionOfVideoPrepare);
        dispose(subscriptionOfPlayingTime);
        dispose(subscriptionOfQuiz);
        if (marqueeAnimator != null) {
            marqueeAnimator.cancel();
        }
        if (pipHelper != null) {
            pipHelper.onDestroy();
        }
        if (playPauseReceiver != null) {
            unregisterReceiver(playPauseReceiver);
            // Cleared after unregistering.
            playPauseReceiver = null;
        }
        // Cancels only when a notification was built.
        if (notificationBuilder != null) {
            NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Accepts null, because some subscriptions exist only on the kit's screen.
     */
    private static void dispose(Disposable d) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }
}
