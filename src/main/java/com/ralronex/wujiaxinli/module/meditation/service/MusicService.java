/*
 * Runs a foreground Android service that plays meditation audio chapters through one static
 * MediaPlayer. Broadcast actions drive it, and so do the buttons on its notification and on its
 * floating overlay. Playback state is shared through the CourseHelper singleton: the current and
 * neighbouring tracks, the play status, speed, loop mode and seek position. A start request either
 * loads the source with prepareAsync and continues in onPrepared, or resumes directly. Progress is
 * polled once a second on a background HandlerThread and then reported to the server. The service
 * must pass through onStartCommand, which calls initService, before the notification, overlay,
 * handler and player exist.
 */
package com.ralronex.wujiaxinli.module.meditation.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.AppConfig;
import app.common.NotificationHelper;
import app.http.ApiException;
import app.proxy.ProxyCacheManager;
import app.util5.AppRouter;
import app.util.DensityUtil;
import app.util5.ImageLoader;
import app.util5.TouchAreaHelper;
import app.util.ToastUtils;
import app.util5.UrlUtils;

import broadcast.BroadcastHelper;

import event.EventMessage;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.bean.MusicInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import permission.FloatWindowPermission;

import image.RoundCornerTransform;

import java.io.IOException;
import java.util.List;

import log.TraceLogger;

import listener.BroadcastListener;

import com.bumptech.glide.request.target.CustomTarget;

import course.CourseApi;
import course.CourseHelper;

import org.greenrobot.eventbus.Subscribe;

import subscriber2.CommonSubscriber;

import tracking.ClickTrackAspect;

public class MusicService extends Service implements MediaPlayer.OnCompletionListener,
                                                     MediaPlayer.OnPreparedListener,
                                                     MediaPlayer.OnSeekCompleteListener,
                                                     BroadcastListener,
                                                     MediaPlayer.OnInfoListener,MediaPlayer.OnErrorListener,
        View.OnClickListener {

    /**
     * Log tag; also used as the prefix of the trace line written for each EventBus message.
     */
    public static String TAG = "MusicService";
    /**
     * Static so that the progress handler's thread can reach it through getMediaPlayer; onDestroy
     * nulls it, which makes startPlay rebuild the service state on the next request.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * Runs on handlerThread's looper; message 0 keeps re-posting itself every second while the
     * player is playing.
     */
    public Handler progressHandler;

    /**
     * 注册音频播放 切换广播的特殊Receiver
     */
    public BroadcastReceiver receiver;
    /**
     * Created lazily by initProgressHandler and quit in onDestroy; its looper backs
     * progressHandler.
     */
    public HandlerThread handlerThread = null;
    /**
     * Built once in initNotification and reused by every notify call, so changes made to
     * notificationViews appear on the next notify.
     */
    public Notification     notification;
    /**
     * Shared RemoteViews for both the collapsed and the expanded layout; updateNotification
     * rewrites its texts, icons and click intents in place.
     */
    public RemoteViews      notificationViews;
    public NotificationManager notificationManager;
    /**
     * Cover image URL last requested for the notification; it keeps updateNotification from
     * reloading the same image on every state change.
     */
    public String      lastCoverUrl;
    /**
     * 进度上报
     */
    public CourseApi   courseApi;

    /**
     * Overlay window state. floatView is inflated once, and floatViewAdded records whether it is
     * currently attached to the window manager.
     */
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View floatView;
    /**
     * Guards addView and removeView so that the overlay is never added twice or removed when it is
     * not attached.
     */
    public boolean floatViewAdded = false;

    public ImageView floatCoverImage;
    public TextView  floatTitle;
    public ImageView floatPlayStatus;
    public ImageView floatExit;
    public View floatContainer;

    /**
     * 控制服务开启一次
     */
    public static boolean isRunning;

    /**
     * Returns null when the service is already running, so callers must check for null before
     * starting it; otherwise it builds the explicit intent and passes it to
     * NotificationHelper.startForegroundCompat.
     */
    public static Intent buildStartIntent() {
        if (isRunning) {
            Log.e(TAG, "MusicService is running...");
            return null;
        }
        Log.e(TAG, "MusicService starting...");
        Context context = AppConfig.getContext();
        Intent intent = new Intent(context, MusicService.class);

        NotificationHelper.startForegroundCompat(intent);
        return intent;
    }

    /**
     * Stops the service through the application context; onDestroy then releases the player and
     * clears isRunning.
     */
    public static void stopMusicService() {
        Log.e(TAG, "MusicService stoping..." );
        Context context = AppConfig.getContext();
        context.stopService(new Intent(context, MusicService.class));
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers with EventBus for onMessageReceived and with BroadcastHelper for onReceive;
        // onDestroy undoes both registrations.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        receiver = BroadcastHelper.getInstance().registerReceiver(this,this,receiver);

    }

    @Override
    public void onDestroy() {
        // Tears down in dependency order: the receivers first, then the polling thread and its
        // handler, then the player, so that no late callback touches a released player.
        super.onDestroy();
        Log.e(TAG, "MusicService stop" );
        BroadcastHelper.getInstance().unregisterReceiver(this, receiver);
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
        if(progressHandler != null){
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler=null;
        }
        if (mediaPlayer != null) {
            // stop before release moves the player out of any active state; the static field is
            // then nulled so getMediaPlayer returns null on the polling thread.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        unregisterPassReceiver();
        // Clearing the flag lets buildStartIntent create a start intent again.
        isRunning = false;
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        pausedByFocusLoss = false;
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        //移除音频焦点监听
         audioManager.abandonAudioFocus(audioFocusListener);
    }


    /**
     * this every time notified,we update view and control player here
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Each action maps to one player or UI step. START and PAUSE also refresh the overlay and
        // the notification afterwards, so both show the play status that startPlay or pausePlay
        // just stored. NEXT and PRE only pick the track, and switchMusic then re-sends START.
        if (intent != null) {
            String action = intent.getAction();
            switch (action) {
                case "ACTION_RESET_AUDIO_PLAYER":
                    Log.e(TAG, "onMusicStatuesChange ==MusicPlayAction.ACTION_RESET_AUDIO_PLAYER");
                    showOrHideFloatView(false);
                    resetPlayer();
                    break;
                case "ACTION_MUSIC_STATUS_CHANGE_START":
                    Log.e(TAG, "onMusicStatuesChange ==MusicPlayAction.ACTION_START");
                    startPlay();
                    updateFloatViewInfo();
                    updateNotification();
                    break;
                case "ACTION_MUSIC_STATUS_CHANGE_PAUSE":
                // A finished track is handled like a pause, so the overlay and notification switch
                // back to the play icon.
                case "ACTION_MUSIC_PLAY_COMPLETE":
                    Log.e(TAG, "onMusicStatuesChange ==MusicPlayAction.ACTION_PAUSE" );
                    pausePlay();
                    updateFloatViewInfo();
                    updateNotification();
                    break;
                case "ACTION_MUSIC_STATUS_CHANGE_NEXT":
                    Log.e(TAG, "onMusicStatuesChange ==MusicPlayAction.ACTION_NEXT" );
                    playNext();
                    break;
                case "ACTION_MUSIC_STATUS_CHANGE_PRE":
                    Log.e(TAG, "onMusicStatuesChange ==MusicPlayAction.ACTION_PRE" );
                    playPre();
                    break;
                case "ACTION_MUSIC_STATUS_CHANGE_STOP":
                    updateNotification();
                    break;
                case "ACTION_MUSIC_SET_PLAY_SPEED":
                    Log.e(TAG, "onMusicStatuesChange ==MusicPlayAction.ACTION_SET_PLAY_SPEED" );
                    updatePlaySpeed();
                    break;
                case "ACTION_MUSIC_STATUS_CHANGE_SEEK":
                    Log.e(TAG, "onMusicStatuesChange ==MusicPlayAction.ACTION_SEEK" );
                    seekToProgress();
                    break;
                case "ACTION_SHOW_AUDIO_FLOAT_WINDOW":
                    showOrHideFloatView(true);
                    break;
                case "ACTION_HIDE_AUDIO_FLOAT_WINDOW":
                    showOrHideFloatView(false);
                    break;
                case "ACTION_RESTORE_AUDIO_FLOAT_WINDOW":
                    restoreFloatView();
                    break;
                case "ACTION_RESUME_AUDIO_FLOAT_WINDOW":
                    resumeFloatView();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Hook for the analytics SDK; it does not affect playback.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // initService runs on every start command, so each init step reuses objects it already
        // created rather than replacing them.
        initService();
        isRunning = true;
        // The result comes from the base Service, so restart behaviour is left at the platform
        // default.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The order matters: the notification manager must exist before initNotification registers the
     * channel, and the notification must be built before updateNotification edits it; the player
     * comes last.
     */
    public void initService() {
        notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        // Registered here on each start and unregistered only in onDestroy.
        registerPassReceiver();
        initNotification();
        updateNotification();
        initFloatView();
        initCourseApi();
        initProgressHandler();
        initMediaPlayer();
    }

    public final void initCourseApi() {
        if(courseApi == null){
            courseApi = new CourseApi();
        }
    }

    /**
     * Builds an immutable broadcast PendingIntent for a notification button. Each action gets its
     * own request code (1 start, 2 pause, 3 previous, 4 next), and FLAG_CANCEL_CURRENT replaces
     * any earlier intent with that code on each refresh.
     */
    public final PendingIntent createPendingIntent(String action, int requestCode) {
        Intent intent = new Intent(action);
        PushAutoTrackHelper.hookIntentGetBroadcast(this, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, this, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    /**
     * Sets up the overlay without showing it; setFloatViewVisible attaches it later. The view is
     * inflated only once, but layoutParams are rebuilt on each call.
     */
    public final void initFloatView() {
        if(windowManager == null){
            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        }
        if(floatView == null){
            floatView = LayoutInflater.from(this).inflate(R.layout.layout_audio_play_float_window, null);
        }
        // 创建布局参数
        layoutParams = new WindowManager.LayoutParams();
        // Overlays need TYPE_APPLICATION_OVERLAY from Android O on; older releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Not focusable and not touch-modal, so key input stays with the app below and touches
        // outside the bar pass through to it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.x = 0;
        // Anchored at the bottom centre, raised 60 dp from the bottom edge and stretched to the
        // full width.
        layoutParams.y = DensityUtil.dpToPx(this,60);

        floatContainer = floatView.findViewById(R.id.cl_container);
        floatCoverImage = floatView.findViewById(R.id.iv_img);
        floatTitle = floatView.findViewById(R.id.tv_title);
        floatPlayStatus = floatView.findViewById(R.id.iv_play_status);
        floatExit = floatView.findViewById(R.id.iv_exit);

        // All three clickable views share onClick, which tells them apart by view id.
        floatContainer.setOnClickListener(this);
        floatPlayStatus.setOnClickListener(this);
        floatExit.setOnClickListener(this);

        // Enlarges the small play and exit icons' hit areas by 8 dp without changing their drawn
        // size.
        TouchAreaHelper.expandTouchAreaDp(floatPlayStatus, 8);
        TouchAreaHelper.expandTouchAreaDp(floatExit, 8);
    }


    /**
     * Reuses the static player if one survives, and re-attaches this instance's listeners so
     * callbacks reach the current service object.
     */
    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Looping is off because repeat is handled in onCompletion according to CourseHelper's
        // loop mode.
        mediaPlayer.setLooping(false);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnErrorListener(this);
    }


    /**
     * Builds the ongoing foreground notification and calls startForeground. The same id is later
     * used in updateNotification, so each notify replaces this notification and never adds a
     * second one.
     */
    public final void initNotification() {
        if(notificationViews == null){
            notificationViews = new RemoteViews(getPackageName(), R.layout.layout_music_notification);
        }
        // Both image slots start with the launcher icon until the course cover has loaded.
        notificationViews.setImageViewResource(R.id.iv_img, com.ralronex.baselib.R.mipmap.ic_launcher);
        notificationViews.setImageViewResource(R.id.iv_logo, com.ralronex.baselib.R.mipmap.ic_launcher);
        String channelId = null;
        // From Android O a channel is required; it is set up without lights, vibration or sound so
        // that playback updates stay silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    NotificationHelper.createDefaultChannel();
            channelId = channel.getId();
            channel.enableLights(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.enableVibration(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
        // Tapping the notification body opens the app's launch activity.
        Intent intentDetail = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intentDetail, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intentDetail, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, intentDetail, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notification = new NotificationCompat.Builder(this, channelId)
                .setCustomContentView(notificationViews)
                .setCustomBigContentView(notificationViews)
                .setSmallIcon(com.ralronex.baselib.R.mipmap.ic_launcher)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setAutoCancel(false)
                .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                .build();
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // Promotes the service to the foreground with the notification just built.
        startForeground(16777218, notification);
    }

    /**
     * Refreshes the notification from CourseHelper state and then notifies. When the course cover
     * URL changes, it also starts an asynchronous image load that notifies a second time when the
     * image arrives.
     */
    public final void updateNotification() {
        MusicInfoBean musicInfoBean = CourseHelper.getInstance().getCurrentMusic();
        // With no current chapter the texts fall back to "--" placeholders.
        if (musicInfoBean == null || musicInfoBean.getChapter() == null) {
            notificationViews.setTextViewText(R.id.tv_title, "--");
            notificationViews.setTextViewText(R.id.tv_desc, "--");
        } else {
            Chapter chapter = musicInfoBean.getChapter();
            notificationViews.setTextViewText(R.id.tv_title, chapter.getChapterTitle());
            notificationViews.setTextViewText(R.id.tv_desc, chapter.getChapterContent());
        }
        int playStatus = CourseHelper.getInstance().getPlayStatus();
        // Status 0 means playing. Only then does the button show the pause image; every other
        // status shows the play image.
        if (playStatus != 0) {
            notificationViews.setImageViewResource(R.id.iv_play, R.drawable.img_notify_play);
        } else {
            notificationViews.setImageViewResource(R.id.iv_play, R.drawable.img_notify_pause);
        }
        // Click targets follow the status: 0 sends pause and any other status sends start, except
        // -1. Status -1 means a track is switched but not yet loaded, so the button is given no
        // intent.
        if(playStatus == 0){
            notificationViews.setOnClickPendingIntent(R.id.iv_play, createPendingIntent("ACTION_MUSIC_STATUS_CHANGE_PAUSE", 2));
        } else if(-1 == playStatus){
            notificationViews.setOnClickPendingIntent(R.id.iv_play, null);
        } else {
            notificationViews.setOnClickPendingIntent(R.id.iv_play, createPendingIntent("ACTION_MUSIC_STATUS_CHANGE_START", 1));
        }

        // Next and previous are greyed out and get no click intent when CourseHelper has no
        // neighbouring track.
        if (CourseHelper.getInstance().getNextMusic() != null) {
            notificationViews.setOnClickPendingIntent(R.id.iv_next, createPendingIntent("ACTION_MUSIC_STATUS_CHANGE_NEXT", 4));
            notificationViews.setImageViewResource(R.id.iv_next, R.drawable.img_notify_next);
        } else {
            notificationViews.setOnClickPendingIntent(R.id.iv_next, null);
            notificationViews.setImageViewResource(R.id.iv_next, R.drawable.img_notify_next_gray);
        }
        if (CourseHelper.getInstance().getPreviousMusic() != null) {
            notificationViews.setOnClickPendingIntent(R.id.iv_pre, createPendingIntent("ACTION_MUSIC_STATUS_CHANGE_PRE", 3));
            notificationViews.setImageViewResource(R.id.iv_pre, R.drawable.img_notify_pre);
        } else {
            notificationViews.setOnClickPendingIntent(R.id.iv_pre, null);
            notificationViews.setImageViewResource(R.id.iv_pre, R.drawable.img_notify_pre_gray);
        }
        NotificationManager notificationManager = getNotificationManager(this);
        Notification notification = getNotification(this);
        notificationManager.notify(16777218, notification);
        PushAutoTrackHelper.onNotify(notificationManager, 16777218, notification);


        CourseBean courseBean = CourseHelper.getInstance().getCourse();
        // Loads the cover only when the course has a non-empty image URL that differs, ignoring
        // case, from the one requested last time.
        if (courseBean != null && !TextUtils.isEmpty(courseBean.getCourseImg())
                && !courseBean.getCourseImg().equalsIgnoreCase(lastCoverUrl)) {
            // The URL is recorded before the request finishes, so updates that follow do not start
            // a duplicate load.
            lastCoverUrl = courseBean.getCourseImg();
            com.bumptech.glide.Glide.with(this)
                    .asBitmap()
                    .load(courseBean.getCourseImg())
                    .optionalTransform(new RoundCornerTransform(this, DensityUtil.dpToPx(this, 8f), RoundCornerTransform.CornerType.ALL, DensityUtil.dpToPx(this, 70f), DensityUtil.dpToPx(this, 70f)))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            // Runs after the service may have rebuilt its views, so it reads the
                            // fields again through the static accessors and checks them for null.
                            setLastCoverUrl(MusicService.this, courseBean.getCourseImg());
                            if (getNotificationViews(MusicService.this) != null) {
                                getNotificationViews(MusicService.this).setImageViewBitmap(R.id.iv_img, resource);
                            }
                            if (getNotificationManager(MusicService.this) != null) {
                                NotificationManager notificationManager = getNotificationManager(MusicService.this);
                                Notification notification = getNotification(MusicService.this);
                                notificationManager.notify(16777218, notification);
                                PushAutoTrackHelper.onNotify(notificationManager, 16777218, notification);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Clearing the stored URL makes the next updateNotification load the
                            // cover again.
                            setLastCoverUrl(MusicService.this, null);
                        }
                    });
        }
    }





    /**
     * Mirrors the course cover, the title and the play or pause icon onto the overlay; it does
     * nothing until both the view and a course exist.
     */
    public final void updateFloatViewInfo() {
        CourseBean courseBean =  CourseHelper.getInstance().getCourse();
        if (floatView != null && courseBean != null) {
            ImageLoader.loadCircleImageNoCache(this, R.mipmap.test_recommend_list, courseBean.getCourseImg(), floatCoverImage);
            floatTitle.setText(courseBean.getCourseTitle());
            // Same rule as the notification: only status 0 (playing) shows the pause image.
            if (CourseHelper.getInstance().getPlayStatus() != 0) {
                floatPlayStatus.setImageResource(R.drawable.img_play_small);
            } else {
                floatPlayStatus.setImageResource(R.drawable.img_pause_small);
            }
        }
    }

    /**
     * Set only when a transient focus loss paused the player directly; AUDIOFOCUS_GAIN resumes
     * playback only in that case.
     */
    public boolean pausedByFocusLoss = false;

    /**
     * One listener instance, so the request in resumePlay and the abandon call in onDestroy refer
     * to the same object.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> onAudioFocusChange(focusChange);

    /**
     * A transient loss or a duck request pauses the player directly and leaves CourseHelper's
     * status at 0, so playback can resume on gain. A permanent loss sends the pause action
     * instead, so the status, progress report and UI all update and nothing resumes automatically.
     */
    public final void onAudioFocusChange(int focusChange) {
        if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT){
            // 暂时失去焦点：暂停播放
            if(mediaPlayer != null && mediaPlayer.isPlaying()){
                mediaPlayer.pause();
                pausedByFocusLoss = true;
            }
        } else if(focusChange == AudioManager.AUDIOFOCUS_LOSS){
            // 完全失去焦点：暂停播放
            if(mediaPlayer != null && mediaPlayer.isPlaying()){
                BroadcastHelper.getInstance().sendAction(this, "ACTION_MUSIC_STATUS_CHANGE_PAUSE");
            }
        } else if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
            // 可降低音量时同样暂停播放
            if(mediaPlayer != null && mediaPlayer.isPlaying()){
                mediaPlayer.pause();
                pausedByFocusLoss = true;
            }
        } else if(focusChange == AudioManager.AUDIOFOCUS_GAIN){
            if(pausedByFocusLoss){
                if(mediaPlayer != null && !mediaPlayer.isPlaying()){
                    // Resumes only when playback was paused for focus and is still stopped, then
                    // clears the flag so a later gain cannot restart playback that the user
                    // paused.
                    mediaPlayer.start();
                    pausedByFocusLoss = false;
                }
            }
        }
    }

    /**
     * Registers passReceiver through the Context with BroadcastHelper's action filter, so that
     * system broadcasts such as the notification button intents are received.
     */
    public final void registerPassReceiver() {
        if (passReceiver == null) {
            passReceiver = new PassBroadCastReceiver();
        }
        registerReceiver(passReceiver, BroadcastHelper.getInstance().getActionFilter());
    }

    /**
     * Marks the next chapter's temporary position as -1, which makes resumePlay seek to the start
     * instead of restoring the last learned position; playPre does the same for the previous
     * track.
     */
    public final void playNext() {
        MusicInfoBean musicBean = CourseHelper.getInstance().getNextMusic();
        if (musicBean != null && musicBean.getChapter() != null) {
            musicBean.getChapter().setLastLearnPositionTmp(-1);
        }
        switchMusic(musicBean);
    }

    /**
     * 播放上一首
     */
    public final void playPre() {
        MusicInfoBean musicBean = CourseHelper.getInstance().getPreviousMusic();
        if (musicBean != null && musicBean.getChapter() != null) {
            musicBean.getChapter().setLastLearnPositionTmp(-1);
        }
        switchMusic(musicBean);
    }

    /**
     * Restarts the track that is already current; onCompletion uses it to repeat one track.
     */
    private void switchToCurrentMusic() {
        MusicInfoBean musicBean = CourseHelper.getInstance().getCurrentMusic();
        switchMusic(musicBean);
    }

    /**
     * 切换播放进度
     */
    public final void seekToProgress() {
        if(mediaPlayer != null){
            // The seek position is a percentage of the duration in milliseconds. For example, a
            // position of 25 on a 200000 ms track gives 0.25 × 200000 = 50000 ms.
            mediaPlayer.seekTo((int) (CourseHelper.getInstance().getSeekPosition() / 100.f * mediaPlayer.getDuration()));
        }
    }


    /**
     * 切换但前播放电台
     */
    public final void switchMusic(MusicInfoBean musicBean) {
        // A non-null track is stored as current with status -1, and START is sent so that
        // startPlay loads its source anew. A null track pauses playback and shows a toast.
        if (musicBean != null) {
            BroadcastHelper.getInstance().sendAction(this, "ACTION_MUSIC_HAS_NEXT_OR_PRE_DATA");
            CourseHelper.getInstance().setCurrentMusic(musicBean);
            CourseHelper.getInstance().setPlayStatus(-1);
            BroadcastHelper.getInstance().sendAction(this, "ACTION_MUSIC_STATUS_CHANGE_START");
        } else {
            BroadcastHelper.getInstance().sendAction(this,"ACTION_MUSIC_STATUS_CHANGE_PAUSE");
            ToastUtils.showShortToast(this, "暂无相关播放信息！");
        }
    }

    /**
     * Applies CourseHelper's speed to the player, ignoring an IllegalStateException from a player
     * that is not ready. When the status is 2 (paused) it then re-sends the pause action to
     * re-apply the paused state.
     */
    public void updatePlaySpeed() {
        if(mediaPlayer != null){
            try {
                mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(CourseHelper.getInstance().getSpeed()) );
            } catch (IllegalStateException e) {
                Log.e(TAG, "updatePlaySpeed =" + e.toString());
            }
        }
        int status = CourseHelper.getInstance().getPlayStatus();
        if(2 == status){
            BroadcastHelper.getInstance().sendAction(MusicService.this, "ACTION_MUSIC_STATUS_CHANGE_PAUSE");
        }
    }


    /**
     * Forwards system broadcasts; created once and registered on each start.
     */
    public PassBroadCastReceiver passReceiver;

    /**
     * Hands each received action on to BroadcastHelper.sendAction, the same channel the service
     * uses for its own actions, so that notification presses reach onReceive.
     */
    public class PassBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this,context,intent);
            Log.e(TAG, " PassBroadCastReceiver onReceive:" + intent.getAction());
            String action = intent.getAction();
            BroadcastHelper.getInstance().sendAction(context, action);
        }
    }



    /**
     * Skips the call when no receiver was ever created.
     */
    public final void unregisterPassReceiver() {
        if (passReceiver != null) {
            unregisterReceiver(passReceiver);
        }
    }

    /**
     * Creates the background thread and its handler only once. Message 0 reads the position,
     * stores it in CourseHelper, broadcasts a progress change and re-posts itself after 1000 ms,
     * but only while the player is playing, so the loop ends by itself after a pause.
     */
    private void initProgressHandler() {
        if (progressHandler == null) {
            if (handlerThread == null) {
                handlerThread = new HandlerThread("HandlerThread");
                handlerThread.start();
            }
            progressHandler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 0) {
                        MediaPlayer player = getMediaPlayer();
                        try {
                            if(player != null && player.isPlaying()){
                                int position = player.getCurrentPosition();
                                CourseHelper.getInstance().setProgress(position);
                                Log.e(TAG, "onProgressChange " + position);
                                BroadcastHelper.getInstance().sendAction(AppConfig.getContext(), "ACTION_MUSIC_STATUS_PROGRESS_CHANGE");
                                sendEmptyMessageDelayed(0, 1000);
                            }
                        } catch (IllegalStateException e) {
                            Log.e(TAG, "onProgressChange " + e.toString());
                        }
                    }
                }
            };
        }
    }

    /**
     * 开始播放
     */
    public void startPlay() {
        // Checks the player, then the chapter, its URL and the audio format, and only then plays.
        // Status -1 (new track) or 7 (completed or errored) needs a fresh prepare; any other
        // status, such as 2 (paused) or 8 (prepared), goes straight to resumePlay.
        MusicInfoBean musicBean = CourseHelper.getInstance().getCurrentMusic();
        // After onDestroy the static player is null. The service state is then rebuilt and START
        // re-sent, so the request runs again with a player.
        if (mediaPlayer == null) {
            Log.e(TAG, "startPlay mMediaPlayer is null");
            initService();
            BroadcastHelper.getInstance().sendAction(this, "ACTION_MUSIC_STATUS_CHANGE_START");
            return;
        }

        if (musicBean == null || musicBean.getChapter() == null) {
            return;
        }
        String playUrl = musicBean.getChapter().getMeditationUrl();
        if (TextUtils.isEmpty(playUrl)) {
            ToastUtils.showShortToast(this, "当前小节播放链接为空！");
            return;
        }

        if (!UrlUtils.isAudioUrl(playUrl)) {
            ToastUtils.showShortToast(this, "不支持的音频格式！");
            return;
        }
        try {
            int status = CourseHelper.getInstance().getPlayStatus();
            if (status == -1 || status == 7) {
                setDataSourceAndPrepare(musicBean);
            } else {
                resumePlay();
            }
            // Set after prepareAsync is issued, so that onPrepared can find it and continue into
            // resumePlay.
            pendingStart = true;
        } catch (IOException e) {
            // A failed data-source setup is reported as a status error broadcast rather than
            // thrown to the caller.
            Log.e(TAG, "startPlay IOException=" + e.toString());
            e.printStackTrace();
            BroadcastHelper.getInstance().sendAction(this, "ACTION_MUSIC_STATUS_ERROR");
        }
    }
    /**
     * Counts the reloads in resumePlay after setPlaybackParams fails; it is cleared once a resume
     * gets past that point.
     */
    public int retryCount = 0;
    public boolean pendingStart;

    /**
     * reset returns the player to the idle state so setDataSource is allowed from any state. The
     * chapter URL is passed through the cache proxy, and prepareAsync returns at once, so playback
     * continues in onPrepared.
     */
    public final void setDataSourceAndPrepare(MusicInfoBean musicBean) throws IOException {
        mediaPlayer.reset();
        mediaPlayer.setDataSource(ProxyCacheManager.getProxy().getProxyUrl(musicBean.getChapter().getMeditationUrl()));
        mediaPlayer.prepareAsync();
    }

    /**
     * Announces the resume, requests audio focus, starts the player and applies any saved position
     * and the speed. It then restarts the progress loop and records status 0, the duration and the
     * played seconds before refreshing the UI.
     */
    public final void resumePlay(){
        BroadcastHelper.getInstance().sendAction(this, "ACTION_MUSIC_STATUS_CHANGE_RESUME");
        //获取音频焦点
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        mediaPlayer.start();
        //设置播放的进度
        if(CourseHelper.getInstance().getCurrentMusic() != null && CourseHelper.getInstance().getCurrentMusic().getChapter() != null){
            int progress = CourseHelper.getInstance().getCurrentMusic().getChapter().getLastLearnPositionTmp();
            // The saved position is in seconds and is restored only if it lies inside the track
            // with one second to spare. For a 300000 ms track, 300000 / 1000 − 1 = 299, so
            // positions 1 to 298 seek; -1 set by next or previous seeks to the start.
            if(progress > 0 && progress < mediaPlayer.getDuration() / 1000 - 1){
                mediaPlayer.seekTo(progress * 1000);
            } else if(progress == -1){
                mediaPlayer.seekTo(0 *  1000);
            }
            // Cleared to 0 so that later resumes of the same chapter do not seek back again.
            CourseHelper.getInstance().getCurrentMusic().getChapter().setLastLearnPositionTmp(0);
        }
        try {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(CourseHelper.getInstance().getSpeed()) );
        } catch (Exception e){
            // The count rises before the check, so failures 1 to 3 reload the source and return,
            // and onPrepared starts over. On the fourth failure the method carries on and marks
            // the track as playing anyway.
            retryCount++;
            e.printStackTrace();
            try {
                if(retryCount < 4) {
                    setDataSourceAndPrepare(CourseHelper.getInstance().getCurrentMusic());
                    return;
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            Log.e(TAG, "resumePlay  =" + e.toString());
        }
        retryCount = 0;
        initProgressHandler();
        if (progressHandler != null){
            // Clears any pending poll before posting a new one, so that two loops never run at
            // once.
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler.sendEmptyMessageDelayed(0, 1000);
        }
        CourseHelper.getInstance().setPlayStatus(0);
        CourseHelper.getInstance().setDuration(mediaPlayer.getDuration());
        CourseHelper.getInstance().setPlayedSeconds(mediaPlayer.getCurrentPosition()/1000);
        pendingStart = false;
        updateFloatViewInfo();
        updateNotification();
    }

    /**
     * Acts only while the player is actually playing. It records status 2 and stores the current
     * position, in whole seconds, as the total seconds before reporting progress.
     */
    public void pausePlay() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            CourseHelper.getInstance().setPlayStatus(2);
            CourseHelper.getInstance().setTotalSeconds(mediaPlayer.getCurrentPosition() / 1000);
            reportPlayProgress();
        }
    }

    /**
     * 重置所有音频
     */
    public final void resetPlayer() {
        // Returns the player to idle and clears the playlist, the current track, the float flag
        // and the speed, so the next start begins from an empty state.
        if(mediaPlayer != null){
            mediaPlayer.reset();
        }
        CourseHelper.getInstance().setPlayStatus(-1);
        List<MusicInfoBean> musicInfoBeans = CourseHelper.getInstance().getPlaylist();
        if(musicInfoBeans != null){
            // The list is emptied in place before the reference is dropped, so other holders of
            // the same list also see it empty.
            musicInfoBeans.clear();
        }
        CourseHelper.getInstance().setPlaylist(null);
        CourseHelper.getInstance().setCurrentMusic(null);
        CourseHelper.getInstance().setFloatShowing(false);
        CourseHelper.getInstance().setSpeed(1.0f);
        updateFloatViewInfo();
    }


    @Subscribe
    public void onMessageReceived(EventMessage<Object> receivedMsg) {
        TraceLogger.info( TAG + ":messageEvent" + receivedMsg.getCode());
        if(10035 == receivedMsg.getCode() ||  10096 == receivedMsg.getCode()){
            BroadcastHelper.getInstance().sendAction(getApplicationContext(),"ACTION_MUSIC_STATUS_CHANGE_PAUSE");
        }
    }

    /**
     * Builds the overlay first if it has not been built. Without a current course the overlay can
     * only be hidden, because there is nothing to show in it.
     */
    public final void showOrHideFloatView(boolean show) {
        //需要先检查 windowManager和 layoutParams 是否已经被初始化
        if(windowManager == null || layoutParams == null){
            initFloatView();
        }
        CourseBean courseBean = CourseHelper.getInstance().getCourse();
        if (courseBean == null) {
            Log.e(TAG, "showHideFloatView =" + show + " courseBean is null");
            if(!show){
                setFloatViewVisible(false);
            }
            return;
        }
        updateFloatViewInfo();
        setFloatViewVisible(show);

    }

    /**
     * Showing needs the overlay permission; without it a toast is shown and the view stays
     * detached. Hiding needs no permission.
     */
    public final void setFloatViewVisible(boolean visible) {
        if (visible) {
            if(!FloatWindowPermission.isGranted(this)){
                ToastUtils.showShortToast(this, "请开启悬浮窗权限以使用悬浮播放功能！");
                return;
            }
            if (!floatViewAdded) {
                windowManager.addView(floatView, layoutParams);
                floatViewAdded = true;
            }
        } else {
            if (floatViewAdded) {
                windowManager.removeView(floatView);
                floatViewAdded = false;
            }
        }

    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // At completion the full duration, in whole seconds, is reported as the total before
        // status 7 is set.
        CourseHelper.getInstance().setTotalSeconds(mediaPlayer.getDuration() / 1000);
        reportPlayProgress();
        BroadcastHelper.getInstance().sendAction(this, "ACTION_MUSIC_PLAY_COMPLETE");
        CourseHelper.getInstance().setPlayStatus(7);

        int playLoop = CourseHelper.getInstance().getLoopMode();
        Log.e(TAG, "onCompletion ==MusicPlayAction.ACTION_PAUSE  mode=" + playLoop);
        // Loop mode 0 stops after the track; mode 1 replays the same track by reloading it through
        // switchMusic.
        if (playLoop == 0) {

        } else if (playLoop == 1) {
            switchToCurrentMusic();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Status 8 marks a prepared source, so a later START resumes it without preparing again.
        CourseHelper.getInstance().setPlayStatus(8);
        if (pendingStart) {
            resumePlay();
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        // Lets listeners refresh their position once a seek has finished.
        BroadcastHelper.getInstance().sendAction(this, "ACTION_MUSIC_SEEK_COMPLETE");
    }


    /**
     * 目前用来上报播放进度
     */
    public final void reportPlayProgress() {
        // A played value above the total is reset to 0, and a negative total skips the report. For
        // example, played 120 with total 90 is reported as 0 out of 90.
        initCourseApi();
        int playedSeconds = CourseHelper.getInstance().getPlayedSeconds();
        int totalSeconds = CourseHelper.getInstance().getTotalSeconds();
        if(playedSeconds > totalSeconds){
            playedSeconds = 0;
        }
        if(totalSeconds < 0){
            return;
        }
        CourseBean courseBean =  CourseHelper.getInstance().getCourse();
        MusicInfoBean musicInfoBean = CourseHelper.getInstance().getCurrentMusic();
        // Nothing is sent without a course and a current chapter, because both ids are part of the
        // request.
        if (courseBean == null || musicInfoBean == null || musicInfoBean.getChapter() == null) {
            return;
        }
        // The request runs on the IO scheduler and its result is delivered on the main thread. On
        // success it tells observers to reload the course info.
        courseApi.reportStudyProgress(courseBean.getId(), musicInfoBean.getChapter().getId(), playedSeconds, totalSeconds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>(){
                    @Override
                    public void accept( io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action(){
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {

                    @Override
                    public void onSuccess( BaseEntity<Object> data) {
                        EventModel.getInstance().isRequestCourseInfo.postValue(true);
                    }

                    @Override
                    public void onFailure( ApiException apiException) {
                        Log.e(TAG, apiException.toString());
                    }

                });
    }

    /**
     * Saves whether the overlay is attached and then hides it; resumeFloatView later shows it
     * again only if it was attached at that point.
     */
    public final void restoreFloatView(){
        CourseHelper.getInstance().setFloatShowing(floatViewAdded);
        //隐藏悬浮框
        showOrHideFloatView(false);
    }

    /**
     * Does nothing while the overlay is attached; otherwise it restores the visibility saved by
     * restoreFloatView.
     */
    public final void resumeFloatView() {
        if (!floatViewAdded) {
            showOrHideFloatView(CourseHelper.getInstance().isFloatShowing());
        }
    }


    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false leaves info events unhandled.
        return false;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e(TAG,"MediaPlayer  onError callback="+what+" extra="+extra);
        // Status 7 makes the next startPlay load the source again.
        CourseHelper.getInstance().setPlayStatus(7);
        // Clearing pendingStart stops a later onPrepared from starting playback. Returning true
        // marks the error as handled, so MediaPlayer does not also call onCompletion.
        pendingStart = false;
        BroadcastHelper.getInstance().sendAction(this, "ACTION_MUSIC_STATUS_ERROR");
        updateFloatViewInfo();
        updateNotification();
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // The container opens the meditation audio screen for the course's goods id. The play icon
        // toggles between pause, when the status is 0, and start. Exit pauses, resets the playlist
        // and stops the service.
        if (v.getId() == R.id.cl_container) {
            CourseBean courseBean = CourseHelper.getInstance().getCourse();
            if (courseBean != null) {
                AppRouter.openMeditationAudio(this,courseBean.getGoodsId());
            }
        } else if (v.getId() == R.id.iv_play_status) {
            if(CourseHelper.getInstance().getPlayStatus() == 0){
                BroadcastHelper.getInstance().sendAction(this, "ACTION_MUSIC_STATUS_CHANGE_PAUSE");
            } else  {
                BroadcastHelper.getInstance().sendAction(this, "ACTION_MUSIC_STATUS_CHANGE_START");
            }
        } else if (v.getId() == R.id.iv_exit) {
            pausePlay();
            BroadcastHelper.getInstance().sendAction(this, "ACTION_RESET_AUDIO_PLAYER");
            stopMusicService();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static accessors let the progress handler and the cover-load callback read state through the
     * service reference they hold.
     */
    public static MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public static void setLastCoverUrl(MusicService service, String lastCoverUrl) {
        service.lastCoverUrl = lastCoverUrl;
    }

    public static Notification getNotification(MusicService service) {
        return service.notification;
    }

    public static NotificationManager getNotificationManager(MusicService service) {
        return service.notificationManager;
    }

    public static RemoteViews getNotificationViews(MusicService service) {
        return service.notificationViews;
    }

}
