/*
 * Plays one video in landscape, full screen. It takes the URL from the launching intent, or
 * fetches it from the server by id when either the id or the URL extra is empty, then places a
 * VideoParsePlayerFragment in the video container. Clicks and bus messages drive an end-of-play
 * overlay: a message carrying stay and total times decides which replay or plan controls show, and
 * that same message reports study progress to the server. The URL-fetch subscription is held in a
 * CompositeDisposable that onDestroy disposes, and both fetch callbacks return early once it is
 * disposed, so no fragment or toast follows destruction.
 */
package com.weldemex.kuozhi.cuour.module.mba;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.PointVideoBean;
import com.weldemex.kuozhi.cuour.module.zxing.video.VideoParsePlayerFragment;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.api.ApiService2;
import app.endpoint.ApiUrls;
import app.network.ApiClient;
import app.session.UserSession;
import subscriber.CommonSubscriber;
import tracking.ClickTrackAspect;
import event.EventMessage;
import app.http.ApiException;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/weldemex/classroom/parsevideo/mba")
public class MBAParseVideoActivity extends BaseToolbarActivity implements View.OnClickListener {

    public FrameLayout videoContainer;
    public LinearLayout fullTopBar;
    public Toolbar toolBar;
    /**
     * Starts false and every write in this class sets it to false, so updateLayoutForOrientation
     * takes its full-size landscape branch.
     */
    public boolean fullscreen = false;
    public ImageView backView;
    public ImageView fullBackView;
    public TextView fullCourseName;
    public TextView courseName;
    public ConstraintLayout bgLayout;
    public TextView restartPlay;
    public TextView restartPlayAlt;
    public TextView obtainPlan;
    public TextView tipText;
    public ImageView replayIcon;
    public String videoUrl;
    public String videoId;
    public String videoTitle;
    public String classRoomId;
    public String videoType;
    /**
     * Collects each URL-fetch subscription so onDestroy can cancel it; once disposed, the
     * callbacks treat isDisposed as the signal to do nothing.
     */
    private final CompositeDisposable videoUrlDisposables = new CompositeDisposable();


    @Override
    public int getLayoutId() {
        return R.layout.activity_mba_parse_video;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Resets the bar settings left by the base call and hides the status bar so the player can
        // use the whole screen.
        ImmersionBar.with(activity).reset().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    public void initData() {
        fullCourseName.setText(videoTitle);
        // Applies the full-size layout and requests landscape orientation when the screen's data
        // is set up.
        updateLayoutForOrientation();
    }

    @Override
    public void initView() {
        videoContainer = findViewById(R.id.fl_video_container);
        fullTopBar = findViewById(R.id.ll_full_topbar);
        toolBar = findViewById(R.id.tool_bar);
        backView = findViewById(R.id.back);
        fullBackView = findViewById(R.id.back_full);
        bgLayout = findViewById(R.id.ll_bg);
        fullCourseName = findViewById(R.id.tv_course_name_full);
        courseName = findViewById(R.id.tv_course_name);
        restartPlay = findViewById(R.id.tv_restart_play);
        replayIcon = findViewById(R.id.iv_replay);
        tipText = findViewById(R.id.tv_text);
        restartPlayAlt = findViewById(R.id.tv_restart_play1);
        obtainPlan = findViewById(R.id.tv_obtain_plan);

        // The portrait title stays hidden; the title inside fullTopBar is the one that receives
        // videoTitle.
        courseName.setVisibility(View.GONE);
        backView.setOnClickListener(this);
        fullBackView.setOnClickListener(this);
        restartPlay.setOnClickListener(this);
        obtainPlan.setOnClickListener(this);
        restartPlayAlt.setOnClickListener(this);

        videoUrl = getIntent().getStringExtra("video_url");
        videoId = getIntent().getStringExtra("video_id");
        videoTitle = getIntent().getStringExtra("video_title");
        classRoomId = getIntent().getStringExtra("classRoomId");
        videoType = getIntent().getStringExtra("type");
        Log.i("BaseExam", "video_url----" + videoId);
        // If either extra is missing or empty, the URL is looked up on the server by id; only with
        // both present is the intent's URL played directly. Example: video_id "12" with no
        // video_url still goes to the server, which supplies the URL.
        if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(videoUrl)) {
            loadPointVideo(videoId);
        } else {
            // Only the URL argument is filled, the other two are empty strings; replace removes
            // any player already in the container.
            VideoParsePlayerFragment fragment = VideoParsePlayerFragment.newInstance("", videoUrl, "");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_video_container, fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Asks the server for the playable URL of videoId on an IO thread and handles the reply on the
     * main thread. A failure closes the activity and shows the server's message. A success with a
     * non-empty URL installs a new player fragment, while null data or an empty URL leaves the
     * screen unchanged. Called from initView and again by both replay buttons, each call adding
     * one more disposable to videoUrlDisposables.
     */
    private void loadPointVideo(String videoId) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getPrestudyAbilityVideoUrl(videoId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering at subscribe time, before any result arrives, lets onDestroy
                        // cancel a request that is still in flight.
                        videoUrlDisposables.add(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<PointVideoBean>() {
                    @Override
                    public void onFail(ApiException error) {
                        if (videoUrlDisposables.isDisposed()) {
                            return;
                        }
                        MBAParseVideoActivity.this.finish();
                        ToastUtils.showLongToast(activity, error.getErrorMessage());

                    }

                    @Override
                    public void onSuccess(PointVideoBean bean) {
                        if (videoUrlDisposables.isDisposed()) {
                            return;
                        }
                        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getUrl())) {
                            // Same placement as the direct path in initView, but using the URL
                            // from the reply, and it replaces whatever player the container holds.
                            VideoParsePlayerFragment fragment = VideoParsePlayerFragment.newInstance("", bean.getData().getUrl(), "");
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.fl_video_container, fragment);
                            fragmentTransaction.commit();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Not calling super skips the default back handling, including any fragment back stack;
        // the activity simply finishes.
        finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Click tracking runs before the switch and trackViewOnClick after it, whatever branch is
        // taken.
        ClickTrackAspect.trackClick(view);
        switch (view.getId()) {
            case R.id.back:
            case R.id.back_full:
                onBackPressed();
                break;
            case R.id.tv_restart_play:
            case R.id.tv_restart_play1:
                // Replay always fetches the URL again by videoId, even when the first play used
                // the intent's URL, and hides every overlay view; the new fragment replaces the
                // old one.
                loadPointVideo(videoId);
                bgLayout.setVisibility(View.GONE);
                tipText.setVisibility(View.GONE);
                replayIcon.setVisibility(View.GONE);
                restartPlayAlt.setVisibility(View.GONE);
                restartPlay.setVisibility(View.GONE);
                obtainPlan.setVisibility(View.GONE);
                break;
            case R.id.tv_obtain_plan:
                // The classroom id and current session token are filled into a relative page path,
                // which ApiUrls.lessonUrl turns into the URL for the web view route. Example:
                // classroomId 7 and token abc give getPlan.html?classroomId=7&token=abc before
                // that call.
                String url = String.format("getPlan.html?classroomId=%s&token=%s", classRoomId, UserSession.instance.getToken());
                ARouter.getInstance().build("/weldemex/webview/mba_study")
                        .withString("url", ApiUrls.lessonUrl(url)).navigation();
                // Broadcasts code 70 on the bus just before this screen finishes.
                EventBus.getDefault().post(new EventMessage<>(70));
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        switch (message.getCode()) {
            case 28:
                toolBar.setVisibility(View.VISIBLE);
                break;
            case 27:
                toolBar.setVisibility(View.GONE);
                break;
            case 69:
                // Code 69 must carry a HashMap of strings with stayTime and videoTotal as integer
                // text; another type fails the cast, and missing or non-numeric values make
                // Integer.valueOf throw. Progress is reported before the values are parsed.
                HashMap<String, String> map = (HashMap<String, String>) message.getData();
                reportStudyProgress(map);
                String stayTime = map.get("stayTime");
                String videoTotal = map.get("videoTotal");
                Integer stay = Integer.valueOf(stayTime);
                // The threshold is 60% of the total, truncated toward zero: videoTotal 100 gives
                // 60, and videoTotal 7 gives 4 because 4.2 is cut.
                int videoHave = (int) (Integer.valueOf(videoTotal) * 0.6);
                Log.i("AAAA", stay + "==" + videoHave);
                bgLayout.setVisibility(View.VISIBLE);
                // Strictly more than the threshold counts as watched: with total 100, stay 61
                // passes and stay 60 does not. Watched videos of type "2" get the replay icon and
                // its button; other types get the plan button, the other replay button and the
                // tip. At or below the threshold only the replay icon and its button show.
                if (stay > videoHave) {
                    if ("2".equals(videoType)) {
                        replayIcon.setVisibility(View.VISIBLE);
                        restartPlayAlt.setVisibility(View.VISIBLE);
                    } else {
                        obtainPlan.setVisibility(View.VISIBLE);
                        restartPlay.setVisibility(View.VISIBLE);
                        tipText.setVisibility(View.VISIBLE);
                        replayIcon.setVisibility(View.GONE);
                        restartPlayAlt.setVisibility(View.GONE);
                    }

                } else {
                    obtainPlan.setVisibility(View.GONE);
                    restartPlay.setVisibility(View.GONE);
                    tipText.setVisibility(View.GONE);
                    replayIcon.setVisibility(View.VISIBLE);
                    restartPlayAlt.setVisibility(View.VISIBLE);
                }

                break;
            case 71:
                reportStudyProgress((HashMap<String, String>) message.getData());
                break;
        }
    }

    /**
     * Sends the player's map to the server with the classroom, user and video ids; the reply and
     * any failure are ignored.
     */
    public final void reportStudyProgress(Map<String, String> map) {
        ApiClient.createInstance().createPrimaryService(ApiService2.class).reportPrestudyPlay(classRoomId, UserSession.instance.getUserIdString(),
                videoId, map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onFail(ApiException error) {

                    }

                    @Override
                    public void onSuccess(BaseEntity bean) {

                    }
                });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
        fullscreen = false;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        fullTopBar.setVisibility(View.VISIBLE);
        // Same toolbar styling as in updateLayoutForOrientation; the 0x59 alpha over black makes
        // the bar partly see-through.
        toolBar.setBackgroundColor(0x59000000);// 改变颜色
        toolBar.setPadding(0, 0, 0, 0);// 取消内边距
        backView.setVisibility(View.GONE);
        videoContainer.setLayoutParams(layoutParams);
    }

    /**
     * Sizes the video container from fullscreen: false fills the screen, shows the full-screen top
     * bar and requests landscape; true uses the xdp_220 height, shows the small back button and
     * requests portrait. Both branches leave fullscreen false and give the toolbar the same colour
     * and zero padding.
     */
    private void updateLayoutForOrientation() {
        ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
        if (!fullscreen) {
            fullscreen = false;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            fullTopBar.setVisibility(View.VISIBLE);
            courseName.setVisibility(View.GONE);
            toolBar.setBackgroundColor(0x59000000);// 改变颜色
            toolBar.setPadding(0, 0, 0, 0);// 取消内边距
            backView.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            fullscreen = false;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);
            fullTopBar.setVisibility(View.GONE);
            toolBar.setBackgroundColor(0x59000000);// 改变颜色
            toolBar.setPadding(0, 0, 0, 0);// 取消内边距
            backView.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Setting the params again makes the container lay out with the changed size.
        videoContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        // Disposing before super cancels a pending URL fetch and marks the composite disposed,
        // which the fetch callbacks check.
        videoUrlDisposables.dispose();
        super.onDestroy();
    }
}
