package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;

/**
 * View binding for the layout file <code>sykt_layout_controller_bottom_bar.xml</code>.
 */
public final class ControllerBottomBarBinding implements ViewBinding {
  /**
   * The actual root view of the layout xml.
   */
  @NonNull
  public final View rootView;

  /**
   * The actual name: <code>@+id/iv_change_video</code> of the view's binding field.
   */
  @NonNull
  public final ImageView changeVideo;

  /**
   * The actual name: <code>@+id/iv_full_screen</code> of the view's binding field.
   */
  @NonNull
  public final ImageView fullScreen;

  /**
   * The actual name: <code>@+id/iv_speaker_audio</code> of the view's binding field.
   */
  @NonNull
  public final ImageView speakerAudio;

  /**
   * The actual name: <code>@+id/iv_speaker_video</code> of the view's binding field.
   */
  @NonNull
  public final ImageView speakerVideo;

  /**
   * The actual name: <code>@+id/play_status</code> of the view's binding field.
   */
  @NonNull
  public final ImageView playStatus;

  /**
   * The actual name: <code>@+id/sb_controller_progress</code> of the view's binding field.
   */
  @NonNull
  public final SeekBar progressBar;

  /**
   * The actual name: <code>@+id/tv_now_time</code> of the view's binding field.
   */
  @NonNull
  public final TextView nowTime;

  /**
   * The actual name: <code>@+id/tv_total_time</code> of the view's binding field.
   */
  @NonNull
  public final TextView totalTime;

  /**
   * The actual name: <code>@+id/video_controller</code> of the view's binding field.
   */
  @NonNull
  public final Group videoController;

  /**
   * Fields keep the references passed here; all ten are expected non-null.
   */
  public ControllerBottomBarBinding(@NonNull View rootView, @NonNull ImageView changeVideo,
      @NonNull ImageView fullScreen, @NonNull ImageView speakerAudio,
      @NonNull ImageView speakerVideo, @NonNull ImageView playStatus, @NonNull SeekBar progressBar,
      @NonNull TextView nowTime, @NonNull TextView totalTime, @NonNull Group videoController) {
    this.rootView = rootView;
    this.changeVideo = changeVideo;
    this.fullScreen = fullScreen;
    this.speakerAudio = speakerAudio;
    this.speakerVideo = speakerVideo;
    this.playStatus = playStatus;
    this.progressBar = progressBar;
    this.nowTime = nowTime;
    this.totalTime = totalTime;
    this.videoController = videoController;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code parent} is {@code null}.
   */
  @NonNull
  public static ControllerBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, because the layout is merged into parent rather than inflated as its
    // own root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the bar's views become children of parent.
    inflater.inflate(R.layout.sykt_layout_controller_bottom_bar, parent);
    // Binding parent, not a new root, since the merged layout has no root of its own.
    return bind(parent);
  }

  /**
   * Bind an existing view hierarchy to the given layout or throw a
   * {@link NullPointerException} if a required view is missing.
   */
  @NonNull
  public static ControllerBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine lookups run in order; the first null one stops the rest.
    missingId: {
      // Binding fields have shorter names than their ids, such as changeVideo for iv_change_video.
      id = R.id.iv_change_video;
      ImageView changeVideo = ViewBindings.findChildViewById(rootView, id);
      if (changeVideo == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.iv_speaker_audio;
      ImageView speakerAudio = ViewBindings.findChildViewById(rootView, id);
      if (speakerAudio == null) {
        break missingId;
      }

      id = R.id.iv_speaker_video;
      ImageView speakerVideo = ViewBindings.findChildViewById(rootView, id);
      if (speakerVideo == null) {
        break missingId;
      }

      id = R.id.play_status;
      ImageView playStatus = ViewBindings.findChildViewById(rootView, id);
      if (playStatus == null) {
        break missingId;
      }

      id = R.id.sb_controller_progress;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView nowTime = ViewBindings.findChildViewById(rootView, id);
      if (nowTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.video_controller;
      // A constraint Group is still a view with an id, so it is found like the others.
      Group videoController = ViewBindings.findChildViewById(rootView, id);
      if (videoController == null) {
        break missingId;
      }

      return new ControllerBottomBarBinding(rootView, changeVideo, fullScreen, speakerAudio,
          speakerVideo, playStatus, progressBar, nowTime, totalTime, videoController);
    }
    // id is the resource of the missing view; its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
