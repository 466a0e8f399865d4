/*
 * Hosts a video player fragment and switches between a portrait layout, where the player is a
 * fixed-height strip, and a landscape full-screen layout. initView reads the intent extras and
 * puts the first fragment in the container. The on-screen back buttons and the system back key
 * either finish the screen or call toggleFullScreen, which changes the layout and requests an
 * orientation. onConfigurationChanged applies the same layouts when the system reports an
 * orientation change. Tapping the end image asks the server for a fresh playback URI by media id
 * and replaces the fragment with one built from it. The isFullScreen flag is shared by all of
 * these paths.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api.ApiService2;
import app.network.ApiClient;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomEssenceVideoFragment;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;

import java.util.HashMap;
import java.util.Map;

import subscriber.CommonSubscriber;

import tracking.ClickTrackAspect;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.http.ApiException;

@Route(path = "/weldemex/classroom/essenceVideo")
public class ClassroomEssenceVideoActivity extends BaseToolbarActivity implements View.OnClickListener {

  // 全屏播放为横屏 顶部模块
  public LinearLayout fullTopBar;
  // 全屏布局中 后退按钮
  public ImageView fullBackButton;
  // 全屏布局中 视频信息
  public TextView courseNameView;

  // 播放视频的布局
  public FrameLayout frameContainer;
  // toolBar
  public Toolbar toolBar;
  // 后退按钮
  public ImageView backButton3;
  // 是否全屏
  public boolean isFullScreen = false;
  // video_url
  public String videoUrl;
  public String lessonId;
  public String collectionId;
  /**
   * Read with a default of 0, so a missing extra reaches the fragment as the string "0".
   */
  public int classroomId;
  public String videoId;
  public ImageView videoEndImage;
  /**
   * Holds only the subscription from the latest loadVideo call, so onDestroy can dispose it; each
   * new call overwrites the previous one.
   */
  private io.reactivex.disposables.Disposable loadDisposable;

  @Override
  public int getLayoutId() {
    return R.layout.activity_essence_parse_video;
  }

  @Override
  public void initView() {
    // 播放视频的布局
    frameContainer = findViewById(R.id.fl_video_container);
    // 全屏布局顶部的模块
    fullTopBar = findViewById(R.id.ll_full_topbar);
    // toolbar
    toolBar = findViewById(R.id.tool_bar);
    // 返回键
    backButton3 = findViewById(R.id.back);
    fullBackButton = findViewById(R.id.back_full);
    courseNameView = findViewById(R.id.tv_course_name);
    videoEndImage = findViewById(R.id.img_video_end);
    backButton3.setOnClickListener(this);
    fullBackButton.setOnClickListener(this);
    videoEndImage.setOnClickListener(this);

    // Any of these string extras is null when absent and is passed on to the fragment unchanged.
    videoUrl = getIntent().getStringExtra("video_url");
    videoId = getIntent().getStringExtra("video_id");
    lessonId = getIntent().getStringExtra("lesson_id");
    collectionId = getIntent().getStringExtra("collection_id");
    classroomId = getIntent().getIntExtra("classroomId", 0);
    Log.i("BaseExam", "video_url----" + videoId);

    ClassroomEssenceVideoFragment play = ClassroomEssenceVideoFragment.newInstance(String.valueOf(classroomId), videoUrl, videoId, lessonId, collectionId);
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    // replace removes any fragment already in the container, so only one player fragment is
    // attached at a time.
    transaction.replace(R.id.fl_video_container, play);
    transaction.commit();

  }

  @Override
  public void onBackPressed() {
    // Finishes only in portrait when no landscape orientation has been requested; otherwise the
    // first back press leaves full screen through toggleFullScreen and a second press finishes.
    if ((getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) && !isFullScreen) {
      finish();
    } else {
      toggleFullScreen();
    }
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    ClickTrackAspect.trackViewClick(v);
    switch (v.getId()) {
      // 后退按钮
      case R.id.back:
      // Both back buttons fall through to the same handling as the system back key.
      case R.id.back_full:
        onBackPressed();
        break;
      case R.id.img_video_end:
        // Hidden before the request starts; onSuccess shows it again when no usable URI comes
        // back.
        videoEndImage.setVisibility(View.GONE);
        loadVideo();
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    ViewGroup.LayoutParams fullVideoLayoutParams = frameContainer.getLayoutParams();
    ViewGroup.LayoutParams imgLearningParams = videoEndImage.getLayoutParams();
    // Landscape makes the container and the end image fill the parent, shows the full-screen top
    // bar and hides the portrait back button and course name.
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {    // 切换为横屏时
      isFullScreen = true;
      // 视频分辨率
      fullVideoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      fullVideoLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      imgLearningParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      imgLearningParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

      fullTopBar.setVisibility(View.VISIBLE);

      // ToolBar
      toolBar.setBackgroundColor(0x59000000);
      int paddingFull = 0;
      toolBar.setPadding(paddingFull, paddingFull, paddingFull, paddingFull);

      backButton3.setVisibility(View.GONE);
      courseNameView.setVisibility(View.GONE);
    } else {    // 切换成竖屏时
      isFullScreen = false;
      // 视频分辨率
      fullVideoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      // Portrait restores the fixed xdp_220 height for both the player and the end image, so the
      // image always covers the same area as the player.
      fullVideoLayoutParams.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);
      imgLearningParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      imgLearningParams.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);

      fullTopBar.setVisibility(View.GONE);

      // ToolBar
      toolBar.setBackgroundColor(0x59000000);
      int padding = 0;
      toolBar.setPadding(0, padding, 0, padding);
      backButton3.setVisibility(View.VISIBLE);
      courseNameView.setVisibility(View.VISIBLE);

    }
    // The edited params objects must be set back on the views to trigger a new layout pass.
    videoEndImage.setLayoutParams(imgLearningParams);
    frameContainer.setLayoutParams(fullVideoLayoutParams);
  }


  /**
   * Applies the layout for the opposite of the current isFullScreen state and then requests that
   * orientation. Unlike onConfigurationChanged, it leaves courseNameView unchanged.
   */
  private void toggleFullScreen() {
    // 视频分辨率
    ViewGroup.LayoutParams fullVideoLayoutParams = frameContainer.getLayoutParams();

    ViewGroup.LayoutParams imgLearningParams = videoEndImage.getLayoutParams();
    if (!isFullScreen) {
      isFullScreen = true;
      // 视频分辨率
      fullVideoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      fullVideoLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      imgLearningParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      imgLearningParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

      fullTopBar.setVisibility(View.VISIBLE);
      //toolBar
      toolBar.setBackgroundColor(0x59000000);
      int padding = 0;
      toolBar.setPadding(0, padding, 0, padding);

      backButton3.setVisibility(View.GONE);

      // 横屏播放
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else {
      int padding;
      isFullScreen = false;
      // 视频分辨率
      fullVideoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      fullVideoLayoutParams.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);

      imgLearningParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      imgLearningParams.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);

      fullTopBar.setVisibility(View.GONE);
      // ToolBar
      toolBar.setBackgroundColor(0x59000000);
      padding = 0;
      toolBar.setPadding(0, padding, 0, padding);
      backButton3.setVisibility(View.VISIBLE);

      // 竖屏

      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    videoEndImage.setLayoutParams(imgLearningParams);
    frameContainer.setLayoutParams(fullVideoLayoutParams);
  }

  /**
   * Rebuilds the player with a URI fetched by media id. An empty videoId is only logged, and the
   * request is still sent with that value.
   */
  public final void loadVideo() {

    if (TextUtils.isEmpty(videoId)) {
      Log.i("BaseExam", "mQuestion.mediaId 为 空 !!!");
    }
    Map<String, String> params = new HashMap<>();
    params.put("mediaId", videoId);
    // The network call runs on the io scheduler, and the results are delivered on the main thread
    // so the callbacks can update views and fragments.
    ApiClient.createInstance()
        .createDefaultService(ApiService2.class)
        .getQuestionVideoUrl(params)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
          @Override
          public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
            loadDisposable = disposable;
          }
        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnTerminate(new Action() {
          @Override
          public void run() throws Exception {
          }
        }).subscribe(new CommonSubscriber<QRCodeVideoUrlBean>() {
      @Override
      public void onFail(ApiException e) {
        ToastUtils.showLongToast(context, "视频地址错误");
      }

      @Override
      public void onSuccess(QRCodeVideoUrlBean result) {
        // A null result, null data or empty URI brings the end image back so the user can retry.
        if (result != null && result.getData() != null && !TextUtils.isEmpty(result.getData().getVideoUri())) {
          ClassroomEssenceVideoFragment play = ClassroomEssenceVideoFragment.newInstance(String.valueOf(classroomId), result.getData().getVideoUri(), videoId, lessonId, collectionId);
          FragmentManager manager = getSupportFragmentManager();
          FragmentTransaction transaction = manager.beginTransaction();
          transaction.replace(R.id.fl_video_container, play);
          // commitAllowingStateLoss lets the replacement go through even if the response arrives
          // after the activity's state has been saved, which would make a plain commit throw.
          transaction.commitAllowingStateLoss();
        } else {
          videoEndImage.setVisibility(View.VISIBLE);
          ToastUtils.showLongToast(context, "视频地址错误");
        }
      }
    });

  }

  @Override
  public void initData() {
  }

  @Override
  public void onDestroy() {
    // Cancels the pending URL request so its callbacks do not touch views after destruction.
    if (loadDisposable != null) {
      loadDisposable.dispose();
    }
    super.onDestroy();
  }

  @Override
  public void onReceiveMessage(EventMessage message) {
    super.onReceiveMessage(message);
    // Types other than 27, 28 and 101 are handled only by the base class call above.
    switch (message.getType()) {
      case 27:
        toolBar.setVisibility(View.GONE);
        break;
      case 28:
        toolBar.setVisibility(View.VISIBLE);
        break;
      case 101:
        videoEndImage.setVisibility(View.VISIBLE);
        break;
      default:
        break;
    }
  }
}
