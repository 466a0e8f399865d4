/*
 * Binds the views of the bjy_base_layout_cover_player_controller layout, whose root is a
 * ConstraintLayout, into final typed fields. The inflate overloads inflate that layout and hand
 * its root to bind. bind checks eight child views by id in order and builds the binding only when
 * all are present. coverPlayerControllerBottomContainer is never looked up: bind takes it from the
 * root view itself, so it and getRoot() return the same object, and changes made through one show
 * on the other. A missing child ends in a NullPointerException naming the first absent id.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyBaseLayoutCoverPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view in bind rather than found by id, so it always refers to the same view
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout coverPlayerControllerBottomContainer;

  @NonNull
  public final AppCompatImageView coverPlayerControllerImageViewPlayState;

  @NonNull
  public final AppCompatImageView coverPlayerControllerImageViewPlayZoom;

  @NonNull
  public final ImageView coverPlayerControllerPauseIv;

  @NonNull
  public final SeekBar coverPlayerControllerSeekBar;

  @NonNull
  public final TextView coverPlayerControllerSeekTotalTv;

  @NonNull
  public final TextView coverPlayerControllerSeekValueTv;

  @NonNull
  public final TextView coverPlayerControllerTextViewCurrTime;

  @NonNull
  public final TextView coverPlayerControllerTextViewTotalTime;

  /**
   * Private. bind is the only caller, and it passes the root twice: once as rootView and once as
   * coverPlayerControllerBottomContainer.
   */
  private BjyBaseLayoutCoverPlayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverPlayerControllerBottomContainer,
      @NonNull AppCompatImageView coverPlayerControllerImageViewPlayState,
      @NonNull AppCompatImageView coverPlayerControllerImageViewPlayZoom,
      @NonNull ImageView coverPlayerControllerPauseIv, @NonNull SeekBar coverPlayerControllerSeekBar,
      @NonNull TextView coverPlayerControllerSeekTotalTv,
      @NonNull TextView coverPlayerControllerSeekValueTv,
      @NonNull TextView coverPlayerControllerTextViewCurrTime,
      @NonNull TextView coverPlayerControllerTextViewTotalTime) {
    this.rootView = rootView;
    this.coverPlayerControllerBottomContainer = coverPlayerControllerBottomContainer;
    this.coverPlayerControllerImageViewPlayState = coverPlayerControllerImageViewPlayState;
    this.coverPlayerControllerImageViewPlayZoom = coverPlayerControllerImageViewPlayZoom;
    this.coverPlayerControllerPauseIv = coverPlayerControllerPauseIv;
    this.coverPlayerControllerSeekBar = coverPlayerControllerSeekBar;
    this.coverPlayerControllerSeekTotalTv = coverPlayerControllerSeekTotalTv;
    this.coverPlayerControllerSeekValueTv = coverPlayerControllerSeekValueTv;
    this.coverPlayerControllerTextViewCurrTime = coverPlayerControllerTextViewCurrTime;
    this.coverPlayerControllerTextViewTotalTime = coverPlayerControllerTextViewTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseLayoutCoverPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the returned root stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseLayoutCoverPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent. When parent is
    // given, it still supplies that root's layout params.
    View root = inflater.inflate(R.layout.bjy_base_layout_cover_player_controller, parent, false);
    // Attachment happens after inflation. With attachToParent true, parent must be non-null since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseLayoutCoverPlayerControllerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child exists. This container never takes part in the
      // missing-id checks.
      ConstraintLayout coverPlayerControllerBottomContainer = (ConstraintLayout) rootView;

      id = R.id.cover_player_controller_image_view_play_state;
      // Lookups are ordered, and the first null breaks out with id still holding that step's
      // value. For example, if only the seek bar were missing, the three lookups before it would
      // succeed and the message would name cover_player_controller_seek_bar.
      AppCompatImageView coverPlayerControllerImageViewPlayState = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerImageViewPlayState == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_image_view_play_zoom;
      AppCompatImageView coverPlayerControllerImageViewPlayZoom = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerImageViewPlayZoom == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_pause_iv;
      ImageView coverPlayerControllerPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerPauseIv == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_seek_bar;
      SeekBar coverPlayerControllerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerSeekBar == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_seek_total_tv;
      TextView coverPlayerControllerSeekTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerSeekTotalTv == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_seek_value_tv;
      TextView coverPlayerControllerSeekValueTv = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerSeekValueTv == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_text_view_curr_time;
      TextView coverPlayerControllerTextViewCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerTextViewCurrTime == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_text_view_total_time;
      TextView coverPlayerControllerTextViewTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerTextViewTotalTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The root is cast again here
      // and passed alongside the container taken from it.
      return new BjyBaseLayoutCoverPlayerControllerBinding((ConstraintLayout) rootView,
          coverPlayerControllerBottomContainer, coverPlayerControllerImageViewPlayState,
          coverPlayerControllerImageViewPlayZoom, coverPlayerControllerPauseIv, coverPlayerControllerSeekBar,
          coverPlayerControllerSeekTotalTv, coverPlayerControllerSeekValueTv,
          coverPlayerControllerTextViewCurrTime, coverPlayerControllerTextViewTotalTime);
    }
    // getResourceName converts the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
