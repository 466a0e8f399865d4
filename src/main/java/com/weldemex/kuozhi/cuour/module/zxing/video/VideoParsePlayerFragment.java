/*
 * Plays one video inside the base player fragment and reports how it was watched over EventBus.
 * newInstance puts the cover URL, video URL and length into the arguments, and onCreate reads them
 * back. onCreate also builds a cover view with a blurred copy of the cover as its background.
 * onViewCreated then starts playback with the query string cut off the URL. A controller listener
 * records the progress callbacks in the public fields, and onFinish and onDestroy post those
 * fields as a map. Orientation changes are forwarded as event codes, and focus changes play or
 * pause the video.
 */
package com.weldemex.kuozhi.cuour.module.zxing.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.BlurBuilder;
import app.util.GlideUtils;
import app.util.ToastUtils;

import event.EventMessage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldemex.kuozhi.R;
import com.weldemex.videoplayer.ui.VideoPlayerFragment;
import com.weldemex.videoplayer.view.VideoControllerView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tracking.ClickTrackAspect;

import player.M3u8Stream;

import player.ControllerListenerAdapter;

/**
 * 视频详情播放
 */
public class VideoParsePlayerFragment extends VideoPlayerFragment implements View.OnFocusChangeListener {
    /**
     * Argument keys shared by newInstance and onCreate; both sides must use the same constant, or
     * onCreate reads null for that value.
     */
    public static String ARG_COVER_URL = "cover_url";
    public static String ARG_VIDEO_LENGTH = "video_length";
    public static String ARG_VIDEO_URL = "video_url";

    /**
     * Holds whole seconds, written only when the stream changes, through
     * getCurrentPositionSeconds.
     */
    public long playPosition; //播放位置
    public String coverUrl; //封面url
    public String videoUrl; //视频url
    public String videoLength; //视频长度
    /**
     * Overwritten on every progress callback and reported divided by 1000, so 65432 ms is sent as
     * "65".
     */
    public int lastPlayPosition; //lastPlayPosition最后一次播放位置（毫秒）
    /**
     * Grows by one for each onProgressChanged callback, so it counts callbacks rather than
     * measuring elapsed time.
     */
    public int stayTime = 0; //stayTime停留时间
    /**
     * Built once in onCreate by createAudioContainerView, before any view exists.
     */
    public View containerView; //自定义布局
    public ImageView coverImageView;
    public int videoTotal; //videoTotal视频长度（毫秒）

    /**
     * Loads the cover twice: once into the image view with a placeholder drawable, and once as a
     * bitmap that is blurred and set as the root background. The image view is then sized to a
     * square a third of the display width, so 1080 px gives 360 by 360.
     */
    private View createAudioContainerView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_audio_container_layout, null);
        coverImageView = view.findViewById(R.id.rl_audio_cover);
        ImageView mView = view.findViewById(R.id.iv_bg_mask);
        GlideUtils.loadResource(getContext(), R.drawable.bg_home_livecourse_def, coverUrl, coverImageView);
        // 背景图
        mView.setBackgroundColor(Integer.MIN_VALUE);

        // With DiskCacheStrategy.NONE, this bitmap request neither reads from nor writes to
        // Glide's disk cache.
        RequestOptions mOptions = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        Glide.with(getContext()).asBitmap().load(coverUrl).apply(mOptions).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }

            @Override
            @SuppressLint("NewApi")
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                // The bitmap can arrive after the screen has closed; returning here keeps
                // getContext and getResources from being used on a fragment with no activity.
                if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
                    return;
                }
                // Samples the bitmap down by 4, then blurs it with radius 8, before wrapping it as
                // the background drawable.
                Bitmap blurBitmap = BlurBuilder.with(getContext()).bitmap(resource).radius(8).blurType(BlurBuilder.BlurType.FAST_BLUR).sampling(4).build();
                BitmapDrawable bitmap = new BitmapDrawable(getResources(), blurBitmap);
                view.setBackground(bitmap);
            }
        });

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params = coverImageView.getLayoutParams();
        params.width = width / 3;
        params.height = width / 3;
        coverImageView.setLayoutParams(params);
        return view;
    }

    /**
     * A null or empty URL shows a toast and never reaches the player. Otherwise cache mode is
     * turned off before playback starts.
     */
    private void startPlay() {
        if (!TextUtils.isEmpty(videoUrl)) {
            setCacheMode(false);
            playVideo();
        } else {
            ToastUtils.showShortToast(getActivity(), getResources().getString(R.string.no_video));
        }
    }

    /**
     * The arguments bundle is the one source onCreate reads. A fragment made without this method
     * has null arguments, and onCreate then throws NullPointerException.
     */
    public static VideoParsePlayerFragment newInstance(String coverUrl,
                                                       String videoUrl,
                                                       String videoLength) {
        Bundle mArguments = new Bundle();
        VideoParsePlayerFragment fragment = new VideoParsePlayerFragment();
        fragment.setArguments(mArguments);
        mArguments.putString(ARG_VIDEO_LENGTH, videoLength);
        mArguments.putString(ARG_COVER_URL, coverUrl);
        mArguments.putString(ARG_VIDEO_URL, videoUrl);
        return fragment;
    }

    private void playVideo() {
        playUrl(stripQuery(videoUrl));
    }

    /**
     * Static accessors through which the anonymous controller listener reads and writes this
     * fragment's fields.
     */
    public static int getStayTime(VideoParsePlayerFragment videoParsePlayerFragment) {
        return videoParsePlayerFragment.stayTime;
    }

    public static void setStayTime(VideoParsePlayerFragment videoParsePlayerFragment, int i) {
        videoParsePlayerFragment.stayTime = i;
    }

    public static void setPlayPosition(VideoParsePlayerFragment videoParsePlayerFragment, long j) {
        videoParsePlayerFragment.playPosition = j;
    }

    public static void setVideoTotal(VideoParsePlayerFragment videoParsePlayerFragment, int i) {
        videoParsePlayerFragment.videoTotal = i;
    }

    public static void setLastPlayPosition(VideoParsePlayerFragment videoParsePlayerFragment, int i) {
        videoParsePlayerFragment.lastPlayPosition = i;
    }

    public static int getCurrentPositionSeconds(VideoParsePlayerFragment videoParsePlayerFragment) {
        return videoParsePlayerFragment.readCurrentPositionSeconds();
    }

    /**
     * Turns the base player's millisecond position into whole seconds by integer division, so
     * 12999 gives 12; any exception gives 0.
     */
    private int readCurrentPositionSeconds() {
        try {
            return (int) (getCurrentPosition() / 1000);
        } catch (Exception e) {
            // 获取失败时按 0 处理
        }
        return 0;
    }

    /**
     * Keeps the text before the first question mark, so "a/b.m3u8?t=1" becomes "a/b.m3u8". Null
     * and URLs without "?" come back unchanged. "x?" also comes back unchanged, because split
     * drops the trailing empty part and leaves one element.
     */
    private String stripQuery(String url) {
        if (url != null && url.contains("?")) {
            String splits[] = url.split("\\?");
            if (splits.length > 1) {
                return splits[0];
            }
        }
        return url;
    }

    /**
     * Also reached from the controller listener's onLandscapeChanged, so toggling full screen from
     * the controls posts the same codes.
     */
    @Override
    public void onLandscapeChanged(boolean isLandscape) {
        // 横屏与竖屏分别发送不同的事件码
        int outStatus = isLandscape ? 28 : 27;
        EventBus.getDefault().post(new EventMessage<>(outStatus));
    }

    @Override
    public void applyOrientation(int orientation) {
        super.applyOrientation(orientation);
    }

    @Override
    public VideoControllerView.ControllerListener createControllerListener() {
        // Each override first runs the adapter's default, then updates this fragment's fields or
        // forwards the call to the fragment.
        return new ControllerListenerAdapter() {
            @Override
            public void onProgressChanged(int currentPos, int duration) {
                super.onProgressChanged(currentPos, duration);
                // Order matters only for reporting: the count, the latest position and the
                // duration are all refreshed together, so a report always pairs the last known
                // position with its duration.
                setStayTime(VideoParsePlayerFragment.this, getStayTime(VideoParsePlayerFragment.this) + 1);
                setLastPlayPosition(VideoParsePlayerFragment.this, currentPos);
                setVideoTotal(VideoParsePlayerFragment.this, duration);
                Log.i("MMMMMMM", "position = " + currentPos + "= duration =" + duration);
            }

            @Override
            public void onSeek(int checkin) {
                super.onSeek(checkin);
                Log.i("MMMMMMM", "position = " + checkin);
            }

            @Override
            public void onStreamChanged(M3u8Stream stream) {
                super.onStreamChanged(stream);
                // When the user switches streams, the position at the moment of the switch is
                // saved in seconds.
                setPlayPosition(VideoParsePlayerFragment.this, getCurrentPositionSeconds(VideoParsePlayerFragment.this));
            }

            @Override
            public void onLandscapeChanged(boolean isFullScreen) {
                super.onLandscapeChanged(isFullScreen);
                VideoParsePlayerFragment.this.onLandscapeChanged(isFullScreen);
            }

            @Override
            public void onSpeedChanged(float speed) {
                super.onSpeedChanged(speed);
            }

            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
                // Passes the listener's orientation straight to applyOrientation, which here
                // defers to the base class.
                applyOrientation(orientation);
            }

            @Override
            public void onDoubleSpeedChanged(boolean isDoubleSpeedPlaying) {
                super.onDoubleSpeedChanged(isDoubleSpeedPlaying);
            }
        };
    }

    @Override
    public void onBufferingChanged(boolean isBuffering) {
        super.onBufferingChanged(isBuffering);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        coverUrl = args.getString(ARG_COVER_URL);
        videoLength = args.getString(ARG_VIDEO_LENGTH);
        videoUrl = args.getString(ARG_VIDEO_URL);
        containerView = createAudioContainerView();
        // The guard prevents registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //上报播放进度
        Map<String, String> video = new HashMap<>();
        // Position and total are converted from ms to seconds and stayTime is sent unchanged, all
        // as strings. Code 71 tells this report apart from the one onFinish posts under 69.
        video.put("lastPlayPosition", String.valueOf(lastPlayPosition / 1000));
        video.put("stayTime", String.valueOf(stayTime));
        video.put("videoTotal", String.valueOf(videoTotal / 1000));
        EventMessage message = new EventMessage(video, 71);
        EventBus.getDefault().post(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering happens with the view, before onDestroy runs, so onDestroy's own post is
        // not delivered back to this subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Posts a bare code 101 first, then the same progress map that onDestroy builds, under
        // code 69.
        EventBus.getDefault().post(new EventMessage<>(101));
        //上报播放进度
        Map<String, String> video = new HashMap<>();
        video.put("lastPlayPosition", String.valueOf(lastPlayPosition / 1000));
        video.put("stayTime", String.valueOf(stayTime));
        video.put("videoTotal", String.valueOf(videoTotal / 1000));
        EventMessage message = new EventMessage(video, 69);
        EventBus.getDefault().post(message);
    }

    @Override
    public void onFocusChange(final View v, boolean hasFocus) {
        // The tracking call runs on every focus change, before playback is toggled.
        ClickTrackAspect.trackFocusChange(v, hasFocus);
        if (hasFocus) {
            play();
        } else {
            pause();
        }
    }

    @Subscribe
    public void onReceiveMessage(EventMessage message) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Playback begins only once the view exists, and the stream list is shown after the play
        // request.
        startPlay();
        showStreamList();
    }
}
