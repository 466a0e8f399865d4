/*
 * Plays one classroom video lesson inside the shared video player and keeps the learner's place.
 * onCreate reads the ids and URL from the arguments, builds an audio-mode view with a blurred
 * cover backdrop and restores the saved second offset into position. onViewCreated then starts
 * playback, which strips the query from the URL and seeks to that offset. The controller listener
 * and the lifecycle callbacks save the position through LessonRecords when playback or the
 * fragment pauses, and start or stop the DownloadStatsReporter as play and pause toggle.
 * Orientation and finish events are broadcast on the EventBus by numeric type.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.weldemex.kuozhi.R;
import com.weldemex.videoplayer.ui.VideoPlayerFragment;
import com.weldemex.videoplayer.view.VideoControllerView;

import app.download.DownloadStatsReporter;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import app.lesson.LessonRecords;

import org.greenrobot.eventbus.Subscribe;

import player.ControllerListenerAdapter;

import com.bumptech.glide.request.RequestOptions;

import app.session.UserSession;

import player.M3u8Stream;

import com.bumptech.glide.request.target.CustomTarget;

import tracking.ClickTrackAspect;

import com.bumptech.glide.request.transition.Transition;

import app.util.BlurBuilder;
import app.util.GlideUtils;
import app.util.ToastUtils;

public class ClassroomEssenceVideoFragment extends VideoPlayerFragment implements View.OnFocusChangeListener {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    public static String videoUrlKey = "video_url";
    public static String videoIdKey = "video_id";
    public static String collectionIdKey = "collection_id";
    public static String classroomIdKey = "classroom_id";
    public static String lessonIdKey = "lesson_id";
    /**
     * Only coverUrl starts as an empty string; videoUrl stays null until onCreate reads it from
     * the arguments.
     */
    public String videoUrl, coverUrl = "";
    public String videoId, collectionId, classroomId, lessonId, sessionKey;
    public ImageView ivMiniPlayee;
    /**
     * Seek target in seconds, not milliseconds, because startPlay multiplies it by 1000. After
     * onCreate it holds the saved learning offset, and a stream change overwrites it with the
     * current second.
     */
    public long position;
    public View audioContainer;

    // Drops the query string from the url
    public final String cutUrl(String url) {
        // Worked cases: "a.m3u8?t=1" splits into ["a.m3u8", "t=1"] and returns "a.m3u8". "a.m3u8?"
        // splits into just ["a.m3u8"] because split drops trailing empty strings, so the length
        // check fails and the URL comes back unchanged, question mark included. A null or
        // query-free URL is returned as is.
        if (url != null && url.contains("?")) {
            String[] array = url.split("\\?");
            return array.length > 1 ? array[0] : url;
        }
        return url;
    }

    public final View createAudioView() {
        // Inflated with a null parent, so the root's layout params are not applied until the
        // caller attaches the view; the cover image and mask are looked up on this detached tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_audio_container_layout, null);
        ivMiniPlayee = view.findViewById(R.id.rl_audio_cover);
        ImageView ivBgMask = view.findViewById(R.id.iv_bg_mask);
        GlideUtils.loadUrl(getContext(), R.drawable.bg_home_livecourse_def, coverUrl, ivMiniPlayee);
        // The #AARRGGBB string gives black with alpha 0x80, roughly half opaque, laid over the
        // blurred background.
        ivBgMask.setBackgroundColor(Color.parseColor("#80000000"));

        RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // A second, bitmap-only load of the same cover feeds the blur, while the GlideUtils load
        // above fills the small cover image itself.
        Glide.with(getContext())
                .asBitmap()
                .load(coverUrl)
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @SuppressLint("NewApi")
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // The load finishes asynchronously, so the fragment may be gone by then;
                        // getResources throws on a fragment that is no longer attached, hence the
                        // early return.
                        if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
                            return;
                        }

                        // The bitmap is blurred with radius 8 and sampling 4 and then set as the
                        // background of the whole audio view, not just the cover.
                        Bitmap blurBitmap = BlurBuilder.with(getContext()).bitmap(bitmap)
                                .radius(8)
                                .blurType(BlurBuilder.BlurType.FAST_BLUR)
                                .sampling(4)
                                .build();

                        BitmapDrawable drawable = new BitmapDrawable(getResources(), blurBitmap);

                        view.setBackground(drawable);
                    }
                });

        // The cover is a square of a third of the screen width
        ViewGroup.LayoutParams lp = ivMiniPlayee.getLayoutParams();
        // Example: on a 1080-pixel-wide display the cover becomes 360 by 360 pixels.
        int width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        lp.width = lp.height = width / 3;
        ivMiniPlayee.setLayoutParams(lp);
        return view;
    }

    // Current position in seconds, 0 if it cannot be read
    public final int getCurrentPositionTrim() {
        try {
            // getCurrentPosition is in milliseconds, and integer division drops the fraction, so
            // 65432 ms gives 65. Any exception from the player becomes 0 instead of propagating.
            return (int) (getCurrentPosition() / 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void loadPlayState() {
        // With an empty or null URL nothing is played, and a long toast shows the no_video string
        // instead.
        if (!TextUtils.isEmpty(videoUrl)) {
            setCacheMode(false);
            startPlay();
        } else {
            ToastUtils.showLongToast(getActivity(), getResources().getString(R.string.no_video));
        }
    }

    public final void startPlay() {
        playUrl(cutUrl(videoUrl));
        // position is in seconds: the learned one, or the one captured at a stream change; the
        // player holds the seek until the new source is prepared.
        seekTo(position * 1000L);
    }

    public final void saveLearnPosition() {
        // Runs on pause and whenever playback stops, so the saved position follows the latest
        // stop. Within the last second of the video 0 is saved, so a lesson watched to its end
        // starts over when reopened instead of ending at once.
        int seconds = getCurrentPosition() >= getDuration() - 1000L ? 0 : getCurrentPositionTrim();
        // The record is keyed by lessonId and also carries the user id from sessionKey and the
        // videoId.
        LessonRecords.saveLesson(lessonId, seconds, sessionKey, videoId);
    }

    @Override
    public void onLandscapeChanged(boolean isLandscape) {
        // Type 28 is posted for landscape and 27 for portrait; subscribers elsewhere act on these
        // numbers.
        int type = isLandscape ? 28 : 27;
        EventBus.getDefault().post(new EventMessage<>(type));
    }


    @Override
    public void applyOrientation(int orientation) {
        super.applyOrientation(orientation);
    }


    @Override
    public VideoControllerView.ControllerListener createControllerListener() {
        // Each override calls the adapter's own handler first and then adds this fragment's
        // behaviour; the overrides that only call super add nothing.
        return new ControllerListenerAdapter() {
            @Override
            public void onLandscapeChanged(boolean state) {
                super.onLandscapeChanged(state);
                ClassroomEssenceVideoFragment.this.onLandscapeChanged(state);
            }

            @Override
            public void onStreamChanged(M3u8Stream m) {
                super.onStreamChanged(m);
                // Stores the current second, so position holds the spot playback had reached when
                // the stream changed.
                position = getCurrentPositionTrim();
            }

            @Override
            public void onSpeedChanged(float speed) {
                super.onSpeedChanged(speed);
            }

            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
                applyOrientation(orientation);
            }

            @Override
            public void onPlayPauseChanged(boolean playState) {
                super.onPlayPauseChanged(playState);
                if (playState) {
                    // Every play re-initialises the reporter with the current ids before starting
                    // it. All four ids must be decimal integer strings, because Integer.parseInt
                    // throws NumberFormatException on anything else, null included.
                    DownloadStatsReporter.getInstance(getContext()).init(Integer.parseInt(videoId), Integer.parseInt(lessonId), Integer.parseInt(classroomId), Integer.parseInt(collectionId), "video");
                    DownloadStatsReporter.getInstance(getContext()).start();
                } else {
                    saveLearnPosition();
                    DownloadStatsReporter.getInstance(getContext()).stop();
                }
            }

            @Override
            public void onSeek(int progress) {
                super.onSeek(progress);
            }
        };
    }

    @Override
    public void onBufferingChanged(boolean isBuffering) {
        super.onBufferingChanged(isBuffering);
    }


    public static ClassroomEssenceVideoFragment newInstance(String classroomId, String videoUrl, String videoId, String lessonId, String collectionId) {
        Bundle bundle = new Bundle();
        ClassroomEssenceVideoFragment fragment = new ClassroomEssenceVideoFragment();
        // The Bundle is attached before it is filled. This works because the fragment keeps the
        // same Bundle object, so getArguments sees the later puts.
        fragment.setArguments(bundle);
        bundle.putString(classroomIdKey, classroomId);
        bundle.putString(videoUrlKey, videoUrl);
        bundle.putString(videoIdKey, videoId);
        bundle.putString(collectionIdKey, collectionId);
        bundle.putString(lessonIdKey, lessonId);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // sessionKey is the current user's id string, later passed to LessonRecords.saveLesson.
        sessionKey = UserSession.instance.getUserIdString();
        classroomId = bundle.getString(classroomIdKey);
        videoId = bundle.getString(videoIdKey);
        videoUrl = bundle.getString(videoUrlKey);
        lessonId = bundle.getString(lessonIdKey);
        collectionId = bundle.getString(collectionIdKey);
        // Built here, once the fragment is attached, because createAudioView needs getContext;
        // coverUrl is read at this point.
        audioContainer = createAudioView();
        int seconds = LessonRecords.getLessonVersion(lessonId);
        // A stored value of 0 leaves position unchanged, so a lesson with no saved offset starts
        // from the field's current value, which is 0 on a fresh instance.
        position = seconds != 0 ? seconds : position;
        // EventBus.register requires at least one @Subscribe method, which the empty
        // onReceiveMessage supplies. The isRegistered check avoids the exception that registering
        // the same object twice raises.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, not in onDestroy, pairs with the re-registration in onViewCreated,
        // so a view rebuilt on the same instance receives events again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stopping the reporter here ends reporting when the view goes away, even if playback
        // never reported a pause.
        DownloadStatsReporter.getInstance(getContext()).stop();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Type 101 is broadcast when the player reports that it has finished.
        EventBus.getDefault().post(new EventMessage<>(101));
        DownloadStatsReporter.getInstance(getContext()).stop();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ClickTrackAspect.trackFocusChange(v, hasFocus);
        // Focus drives playback: gaining it plays, and losing it pauses.
        if (hasFocus) {
            play();
        } else {
            pause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        saveLearnPosition();
    }

    @Subscribe
    public void onReceiveMessage(EventMessage message) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadPlayState();
        showStreamList();
        // The reporter is initialised and started here as well as on each play event, with the
        // same requirement that all four ids parse as integers.
        DownloadStatsReporter.getInstance(getContext()).init(Integer.parseInt(videoId), Integer.parseInt(lessonId), Integer.parseInt(classroomId), Integer.parseInt(collectionId), "video");
        DownloadStatsReporter.getInstance(getContext()).start();
    }
}
