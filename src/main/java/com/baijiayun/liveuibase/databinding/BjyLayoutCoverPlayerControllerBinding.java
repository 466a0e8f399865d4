/*
 * Wraps the bjy_layout_cover_player_controller layout: a ConstraintLayout root holding two
 * AppCompatImageViews, a SeekBar and two text views. inflate creates the tree and passes it to
 * bind. bind takes the root itself as the bottom container and looks up the other five children by
 * id in a fixed order. An instance is built only when every lookup succeeds; otherwise bind throws
 * with the resource name of the first missing id.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyLayoutCoverPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable, and
   * layout changes made through one appear through the other.
   */
  @NonNull
  public final ConstraintLayout coverPlayerControllerBottomContainer;

  @NonNull
  public final AppCompatImageView coverPlayerControllerImageViewPlayState;

  @NonNull
  public final AppCompatImageView coverPlayerControllerImageViewPlayZoom;

  @NonNull
  public final SeekBar coverPlayerControllerSeekBar;

  @NonNull
  public final TextView coverPlayerControllerTextViewCurrTime;

  @NonNull
  public final TextView coverPlayerControllerTextViewTotalTime;

  /**
   * Reached only from bind once all lookups have passed, which keeps every public field non-null.
   */
  private BjyLayoutCoverPlayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverPlayerControllerBottomContainer,
      @NonNull AppCompatImageView coverPlayerControllerImageViewPlayState,
      @NonNull AppCompatImageView coverPlayerControllerImageViewPlayZoom,
      @NonNull SeekBar coverPlayerControllerSeekBar,
      @NonNull TextView coverPlayerControllerTextViewCurrTime,
      @NonNull TextView coverPlayerControllerTextViewTotalTime) {
    this.rootView = rootView;
    this.coverPlayerControllerBottomContainer = coverPlayerControllerBottomContainer;
    this.coverPlayerControllerImageViewPlayState = coverPlayerControllerImageViewPlayState;
    this.coverPlayerControllerImageViewPlayZoom = coverPlayerControllerImageViewPlayZoom;
    this.coverPlayerControllerSeekBar = coverPlayerControllerSeekBar;
    this.coverPlayerControllerTextViewCurrTime = coverPlayerControllerTextViewCurrTime;
    this.coverPlayerControllerTextViewTotalTime = coverPlayerControllerTextViewTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyLayoutCoverPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent to interpret its layout_ attributes; the
    // caller has to add it to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyLayoutCoverPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind needs, rather than
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.bjy_layout_cover_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyLayoutCoverPlayerControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root view itself is the bottom container.
      ConstraintLayout coverPlayerControllerBottomContainer = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist; the bottom container needs no lookup and
      // can never be the id reported as missing.
      id = R.id.cover_player_controller_image_view_play_state;
      AppCompatImageView coverPlayerControllerImageViewPlayState = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerImageViewPlayState == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_image_view_play_zoom;
      AppCompatImageView coverPlayerControllerImageViewPlayZoom = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerImageViewPlayZoom == null) {
        break missingId;
      }

      // If the seek bar is absent, the two time text views below are never looked up and the error
      // names cover_player_controller_seek_bar.
      id = R.id.cover_player_controller_seek_bar;
      SeekBar coverPlayerControllerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerSeekBar == null) {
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

      // rootView is cast again here; it already passed the same cast at the start of the block, so
      // this one cannot fail.
      return new BjyLayoutCoverPlayerControllerBinding((ConstraintLayout) rootView,
          coverPlayerControllerBottomContainer, coverPlayerControllerImageViewPlayState,
          coverPlayerControllerImageViewPlayZoom, coverPlayerControllerSeekBar,
          coverPlayerControllerTextViewCurrTime, coverPlayerControllerTextViewTotalTime);
    }
    // id still holds the value set just before the failing lookup, which is why each step assigns
    // it before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
