/*
 * Plays the explanation video of a question inside a fragment placed in fl_video_container. When
 * both the video_id and video_url extras are present, the URL is played at once; otherwise the
 * result extra is sent to the point-video lookup and the returned URI is played. When message 101
 * arrives an end image is shown over the video, and tapping it hides the image and fetches the
 * video again. Rotation, the back buttons and back press switch between a full-screen landscape
 * layout and a portrait layout of fixed height, tracked in isFullScreen. The latest request's
 * Disposable is kept so onDestroy can cancel it.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.PointVideoBean;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;
import com.weldemex.kuozhi.cuour.module.zxing.video.VideoParsePlayerFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.api.ApiService2;
import subscriber.CommonSubscriber;
import tracking.ClickTrackAspect;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import app.network.ApiClient;
import app.http.ApiException;
import event.EventMessage;

import java.util.HashMap;

@Route(path = "/weldemex/exam/parsevideo")
public class QuestionParseVideoActivity extends BaseToolbarActivity implements View.OnClickListener {


    private FrameLayout videoContainer;

    private String videoId;
    private String videoUrl;

    /**
     * True while the container fills the screen. It is set both by onConfigurationChanged and by
     * toggleFullScreen, and read by onBackPressed.
     */
    private boolean isFullScreen;
    private ImageView backButton4;
    private ImageView backFullButton;
    private LinearLayout fullTopBar;
    private Toolbar toolBar;
    /**
     * Raw result string from the launch intent. It is the argument of the point-video lookup and
     * is checked for its suffix on replay.
     */
    private String pointVideoResult;
    /**
     * Holds only the most recent request, since each load overwrites it; disposed in onDestroy.
     */
    private Disposable videoDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_parse_video;
    }

    /**
     * Nothing is loaded here; initView starts either direct playback or the lookup.
     */
    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        videoContainer = findViewById(R.id.fl_video_container);
        videoEndImage = findViewById(R.id.img_video_end);
        backButton4 = (ImageView) findViewById(R.id.back);
        backFullButton = (ImageView) findViewById(R.id.back_full);
        fullTopBar = (LinearLayout) findViewById(R.id.ll_full_topbar);
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        backButton4.setOnClickListener(this);
        backFullButton.setOnClickListener(this);

        videoEndImage.setOnClickListener(this);
        videoUrl = getIntent().getStringExtra("video_url");
        videoId = getIntent().getStringExtra("video_id");
        pointVideoResult = getIntent().getStringExtra("result");
        Log.i("BaseExam", "video_url----" + videoId);

        // Both extras must be non-empty for direct playback. If either is missing, the point-video
        // lookup runs, even when the result extra is empty.
        if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(videoUrl)) {
            // The first and third arguments are passed empty; only the URL is given.
            VideoParsePlayerFragment fragment = VideoParsePlayerFragment.newInstance("", videoUrl, "");
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_video_container, fragment);
            fragmentTransaction.commit();
        } else {
            loadPointVideo(pointVideoResult);
        }
    }

    /**
     * Overlay shown when message 101 arrives; tapping it hides it and starts a new fetch.
     */
    private ImageView videoEndImage;

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        int id = view.getId();
        // Both back buttons go through onBackPressed, so a tap in full screen first leaves full
        // screen instead of closing.
        if (id == R.id.back || id == R.id.back_full) {
            onBackPressed();
        } else if (id == R.id.img_video_end) {
            videoEndImage.setVisibility(View.GONE);
            // Result strings ending in "pointVideo", or screens that were first loaded by
            // point-video lookup, are fetched again as a point video. Anything else is fetched by media id.
            if ((!TextUtils.isEmpty(pointVideoResult) && pointVideoResult.endsWith("pointVideo"))
                    || TextUtils.isEmpty(videoId) || TextUtils.isEmpty(videoUrl)) {
                loadPointVideo(pointVideoResult);
            } else {
                loadVideoByMediaId();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * 处理横竖屏切换
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Container and end image get the same size in each orientation so the image covers the
        // video. That is full screen in landscape, and match-parent width with the xdp_220 height
        // in portrait. The toolbar colour and padding are set the same way in both branches.
        ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
        ViewGroup.LayoutParams videoLayoutParams = videoEndImage.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Records the mode from the new orientation, so a rotation by the device keeps
            // onBackPressed in step.
            isFullScreen = true;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;


            fullTopBar.setVisibility(View.VISIBLE);
            toolBar.setBackgroundColor(0x59000000);
            toolBar.setPadding(0, 0, 0, 0);
            backButton4.setVisibility(View.GONE);
        } else {
            isFullScreen = false;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);


            videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoLayoutParams.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);


            fullTopBar.setVisibility(View.GONE);
            toolBar.setBackgroundColor(0x59000000);
            toolBar.setPadding(0, 0, 0, 0);
            backButton4.setVisibility(View.VISIBLE);
        }
        videoEndImage.setLayoutParams(videoLayoutParams);
        videoContainer.setLayoutParams(layoutParams);

    }

    @Override
    public void onBackPressed() {
        // If landscape was requested or isFullScreen is true, back calls toggleFullScreen instead
        // of finishing; with isFullScreen true that restores the portrait layout.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || isFullScreen) {
            toggleFullScreen();
        } else {
            finish();
        }
    }

    /**
     * Flips isFullScreen and applies the same sizes and bar visibility as onConfigurationChanged.
     * It then also requests the matching orientation: landscape when entering and portrait when
     * leaving.
     */
    private void toggleFullScreen() {
        ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
        ViewGroup.LayoutParams videoLayoutParams = videoEndImage.getLayoutParams();
        if (!isFullScreen) {
            isFullScreen = true;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            fullTopBar.setVisibility(View.VISIBLE);
            toolBar.setBackgroundColor(0x59000000);
            toolBar.setPadding(0, 0, 0, 0);
            backButton4.setVisibility(View.GONE);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            isFullScreen = false;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);
            videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoLayoutParams.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);

            fullTopBar.setVisibility(View.GONE);
            toolBar.setBackgroundColor(0x59000000);
            toolBar.setPadding(0, 0, 0, 0);
            backButton4.setVisibility(View.VISIBLE);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        videoEndImage.setLayoutParams(videoLayoutParams);
        videoContainer.setLayoutParams(layoutParams);

    }


    private void loadVideoByMediaId() {
        // An empty id is only logged; the request is still sent with it.
        if (TextUtils.isEmpty(videoId)) {
            Log.i("BaseExam", "mQuestion.mediaId 为 空 !!!");
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("mediaId", videoId);
        // Runs on the io scheduler and delivers results on the main thread, so the fragment
        // transaction in onSuccess happens on the UI thread.
        ApiClient.createInstance().createDefaultService(ApiService2.class).getQuestionVideoUrl(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Replaces any earlier Disposable, so only this request is cancelled in
                        // onDestroy.
                        videoDisposable = disposable;
                    }
                })
                .subscribe(new CommonSubscriber<QRCodeVideoUrlBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        // A failed media lookup shows a fixed toast and leaves the screen open,
                        // unlike the point-video lookup.
                        ToastUtils.showLongToast(context, "视频地址错误");
                    }

                    @Override
                    public void onSuccess(QRCodeVideoUrlBean info) {
                        if (info != null) {
                            // Null data or an empty URI leaves the container as it is, and the end
                            // image stays hidden because onClick already hid it.
                            if (info.getData() != null && !TextUtils.isEmpty(info.getData().getVideoUri())) {
                                // replace swaps out any fragment already in the container, so a
                                // replay starts a fresh player.
                                VideoParsePlayerFragment fragment = VideoParsePlayerFragment.newInstance("", info.getData().getVideoUri(), "");
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.fl_video_container, fragment);
                                transaction.commit();
                            }
                        }
                    }
                });
    }


    /**
     * Sends the raw result string to the scan-code video endpoint through the primary service
     * rather than the default one.
     */
    private void loadPointVideo(String pointVideoResult) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getScanCodeVideo(pointVideoResult)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        videoDisposable = disposable;
                    }
                })
                .subscribe(new CommonSubscriber<PointVideoBean>() {
                    @Override
                    public void onFail(ApiException e) {
                        // A failed lookup closes the screen and then shows the error's display
                        // message, using the activity as context.
                        QuestionParseVideoActivity.this.finish();
                        ToastUtils.showLongToast(QuestionParseVideoActivity.this, e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(PointVideoBean info) {
                        // Plays only a non-empty URI; otherwise nothing is shown and the screen
                        // stays open.
                        if (info.getData() != null && !TextUtils.isEmpty(info.getData().getVideoUri())) {
                            VideoParsePlayerFragment fragment = VideoParsePlayerFragment.newInstance("", info.getData().getVideoUri(), "");
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.fl_video_container, fragment);
                            transaction.commit();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels the last pending request before the base teardown, so its callbacks are not
        // delivered after the screen is destroyed.
        if (videoDisposable != null) {
            videoDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Code 27 hides the toolbar and 28 shows it again, while 101 shows the end image that
        // onClick uses to replay. Other codes get only the base handling.
        switch (message.getCode()) {
            case 27:
                toolBar.setVisibility(View.GONE);
                break;
            case 28:
                toolBar.setVisibility(View.VISIBLE);
                break;
            case 101:
                videoEndImage.setVisibility(View.VISIBLE);
                break;
        }
    }
}
