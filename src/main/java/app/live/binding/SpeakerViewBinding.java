/*
 * Binds a speaker tile by inflating its layout directly into a required parent and then finding
 * six child views under that parent: camera, close and mic buttons, a closed-video image, the
 * video container and a bottom mask. The parent becomes the binding's root, and bind yields either
 * all six views or a NullPointerException naming the first id it could not find.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;

public final class SpeakerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView speakerCameraBtn;

  @NonNull
  public final ImageView speakerCloseBtn;

  @NonNull
  public final ImageView speakerMicBtn;

  @NonNull
  public final AppCompatImageView speakerVideoClosed;

  @NonNull
  public final FrameLayout speakerVideoView;

  /**
   * Typed as a plain View, so a view of any class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View speakerVideoViewBottomMask;

  public SpeakerViewBinding(@NonNull View rootView, @NonNull ImageView speakerCameraBtn,
      @NonNull ImageView speakerCloseBtn, @NonNull ImageView speakerMicBtn,
      @NonNull AppCompatImageView speakerVideoClosed, @NonNull FrameLayout speakerVideoView,
      @NonNull View speakerVideoViewBottomMask) {
    this.rootView = rootView;
    this.speakerCameraBtn = speakerCameraBtn;
    this.speakerCloseBtn = speakerCloseBtn;
    this.speakerMicBtn = speakerMicBtn;
    this.speakerVideoClosed = speakerVideoClosed;
    this.speakerVideoView = speakerVideoView;
    this.speakerVideoViewBottomMask = speakerVideoViewBottomMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because @NonNull is not enforced at run time; a null would otherwise reach the
    // inflater, which needs a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent at once, so calling inflate twice on the same parent
    // adds a second set of views carrying the same ids.
    inflater.inflate(R.layout.sylive_layout_speaker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SpeakerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.speaker_camera_btn;
      ImageView speakerCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakerCameraBtn == null) {
        break missingId;
      }

      id = R.id.speaker_close_btn;
      ImageView speakerCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakerCloseBtn == null) {
        break missingId;
      }

      id = R.id.speaker_mic_btn;
      ImageView speakerMicBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakerMicBtn == null) {
        break missingId;
      }

      id = R.id.speaker_video_closed;
      AppCompatImageView speakerVideoClosed = ViewBindings.findChildViewById(rootView, id);
      if (speakerVideoClosed == null) {
        break missingId;
      }

      id = R.id.speaker_video_view;
      FrameLayout speakerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (speakerVideoView == null) {
        break missingId;
      }

      // Checked last; if only this view is absent, the five earlier lookups still run and id holds
      // R.id.speaker_video_view_bottom_mask for the message.
      id = R.id.speaker_video_view_bottom_mask;
      View speakerVideoViewBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (speakerVideoViewBottomMask == null) {
        break missingId;
      }

      // Camera, close and mic are all ImageView, so swapping any of them here would still compile
      // but bind the wrong buttons.
      return new SpeakerViewBinding(rootView, speakerCameraBtn, speakerCloseBtn, speakerMicBtn,
          speakerVideoClosed, speakerVideoView, speakerVideoViewBottomMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
