/*
 * Wraps the activity_agora_class_small layout, giving callers its root ConstraintLayout plus
 * fourteen typed children. These include area containers for the board, header and video, and the
 * header, teacher-video and user-list-video components. They also include options with their item
 * FrameLayout, the whiteboard, large window container, watermark and web view container, an inner
 * ConstraintLayout and the teaching aid container. Either inflate overload produces the root and
 * delegates to bind. Bind looks up every child in a fixed order and only then calls the private
 * constructor. Each field is final, so a binding reflects exactly the views that existed when bind
 * ran.
 */
package io.agora.agoraclasssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.AgoraEduHeadComponent;
import com.agora.edu.component.AgoraEduListVideoComponent;
import com.agora.edu.component.AgoraEduVideoComponent;
import com.agora.edu.component.FcrWaterMarkComponent;
import com.agora.edu.component.common.AgoraEduFrameContainerView;
import com.agora.edu.component.common.AgoraEduLinearContainerView;
import com.agora.edu.component.options.AgoraEduOptionsComponent;
import com.agora.edu.component.teachaids.component.AgoraEduTeachAidContainerComponent;
import com.agora.edu.component.teachaids.component.FCRLargeWindowContainerComponent;
import com.agora.edu.component.teachaids.webviewwidget.FcrWebViewContainerComponent;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardComponent;

import io.agora.agoraclasssdk.R;

public final class ActivityAgoraClassSmallBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is a different object from rootActiveLayout, although
   * both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgoraEduFrameContainerView agoraAreaBoard;

  @NonNull
  public final AgoraEduLinearContainerView agoraAreaHeader;

  @NonNull
  public final LinearLayoutCompat agoraAreaVideo;

  @NonNull
  public final AgoraEduHeadComponent agoraClassHead;

  @NonNull
  public final AgoraEduVideoComponent agoraClassTeacherVideo;

  @NonNull
  public final AgoraEduListVideoComponent agoraClassUserListVideo;

  @NonNull
  public final AgoraEduOptionsComponent agoraEduOptions;

  @NonNull
  public final FrameLayout agoraEduOptionsItemContainer;

  @NonNull
  public final AgoraEduWhiteBoardComponent agoraEduWhiteboard;

  @NonNull
  public final FCRLargeWindowContainerComponent agoraLargeWindowContainer;

  @NonNull
  public final FcrWaterMarkComponent agoraWaterMark;

  @NonNull
  public final FcrWebViewContainerComponent fcrEduWebView;

  /**
   * Found by R.id.root_active_layout among rootView's descendants, so it is never rootView itself;
   * code adding or constraining views must pick the right one of the two.
   */
  @NonNull
  public final ConstraintLayout rootActiveLayout;

  @NonNull
  public final AgoraEduTeachAidContainerComponent teachAidContainer;

  /**
   * Arguments are matched by position. Since rootView and rootActiveLayout share the
   * ConstraintLayout type, swapping them here or in bind would still compile but expose the wrong
   * view through each field.
   */
  private ActivityAgoraClassSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgoraEduFrameContainerView agoraAreaBoard,
      @NonNull AgoraEduLinearContainerView agoraAreaHeader,
      @NonNull LinearLayoutCompat agoraAreaVideo, @NonNull AgoraEduHeadComponent agoraClassHead,
      @NonNull AgoraEduVideoComponent agoraClassTeacherVideo,
      @NonNull AgoraEduListVideoComponent agoraClassUserListVideo,
      @NonNull AgoraEduOptionsComponent agoraEduOptions,
      @NonNull FrameLayout agoraEduOptionsItemContainer,
      @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard,
      @NonNull FCRLargeWindowContainerComponent agoraLargeWindowContainer,
      @NonNull FcrWaterMarkComponent agoraWaterMark,
      @NonNull FcrWebViewContainerComponent fcrEduWebView,
      @NonNull ConstraintLayout rootActiveLayout,
      @NonNull AgoraEduTeachAidContainerComponent teachAidContainer) {
    this.rootView = rootView;
    this.agoraAreaBoard = agoraAreaBoard;
    this.agoraAreaHeader = agoraAreaHeader;
    this.agoraAreaVideo = agoraAreaVideo;
    this.agoraClassHead = agoraClassHead;
    this.agoraClassTeacherVideo = agoraClassTeacherVideo;
    this.agoraClassUserListVideo = agoraClassUserListVideo;
    this.agoraEduOptions = agoraEduOptions;
    this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
    this.agoraEduWhiteboard = agoraEduWhiteboard;
    this.agoraLargeWindowContainer = agoraLargeWindowContainer;
    this.agoraWaterMark = agoraWaterMark;
    this.fcrEduWebView = fcrEduWebView;
    this.rootActiveLayout = rootActiveLayout;
    this.teachAidContainer = teachAidContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgoraClassSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached; the caller attaches getRoot(), for example
    // with setContentView, before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgoraClassSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters matching
    // parent's type while still returning the layout root for bind.
    View root = inflater.inflate(R.layout.activity_agora_class_small, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraClassSmallBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing resource. For
    // example, if fcr_edu_web_view is absent, the eleven earlier lookups succeed, id is left at
    // R.id.fcr_edu_web_view, and root_active_layout and teachAid_Container are never checked.
    missingId: {
      id = R.id.agora_area_board;
      AgoraEduFrameContainerView agoraAreaBoard = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaBoard == null) {
        break missingId;
      }

      id = R.id.agora_area_header;
      AgoraEduLinearContainerView agoraAreaHeader = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaHeader == null) {
        break missingId;
      }

      id = R.id.agora_area_video;
      // The result is cast to the declared type without a check, so a view of another class with
      // this ID throws ClassCastException rather than taking the missing-view path.
      LinearLayoutCompat agoraAreaVideo = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaVideo == null) {
        break missingId;
      }

      id = R.id.agora_class_head;
      AgoraEduHeadComponent agoraClassHead = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassHead == null) {
        break missingId;
      }

      id = R.id.agora_class_teacher_video;
      AgoraEduVideoComponent agoraClassTeacherVideo = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassTeacherVideo == null) {
        break missingId;
      }

      id = R.id.agora_class_user_list_video;
      AgoraEduListVideoComponent agoraClassUserListVideo = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassUserListVideo == null) {
        break missingId;
      }

      id = R.id.agora_edu_options;
      AgoraEduOptionsComponent agoraEduOptions = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduOptions == null) {
        break missingId;
      }

      id = R.id.agora_edu_options_item_container;
      FrameLayout agoraEduOptionsItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduOptionsItemContainer == null) {
        break missingId;
      }

      id = R.id.agora_edu_whiteboard;
      AgoraEduWhiteBoardComponent agoraEduWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduWhiteboard == null) {
        break missingId;
      }

      id = R.id.agora_large_window_container;
      FCRLargeWindowContainerComponent agoraLargeWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (agoraLargeWindowContainer == null) {
        break missingId;
      }

      id = R.id.agora_water_mark;
      FcrWaterMarkComponent agoraWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (agoraWaterMark == null) {
        break missingId;
      }

      id = R.id.fcr_edu_web_view;
      FcrWebViewContainerComponent fcrEduWebView = ViewBindings.findChildViewById(rootView, id);
      if (fcrEduWebView == null) {
        break missingId;
      }

      id = R.id.root_active_layout;
      // Searched only among descendants of rootView, so it resolves only if the layout has a
      // nested view with this ID; the root's own ID does not satisfy it.
      ConstraintLayout rootActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootActiveLayout == null) {
        break missingId;
      }

      id = R.id.teachAid_Container;
      AgoraEduTeachAidContainerComponent teachAidContainer = ViewBindings.findChildViewById(rootView, id);
      if (teachAidContainer == null) {
        break missingId;
      }

      // The root is cast after all fourteen lookups succeed; a layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityAgoraClassSmallBinding((ConstraintLayout) rootView, agoraAreaBoard,
          agoraAreaHeader, agoraAreaVideo, agoraClassHead, agoraClassTeacherVideo,
          agoraClassUserListVideo, agoraEduOptions, agoraEduOptionsItemContainer,
          agoraEduWhiteboard, agoraLargeWindowContainer, agoraWaterMark, fcrEduWebView,
          rootActiveLayout, teachAidContainer);
    }
    // Reached only through a break, so id is always the first required view that was not found;
    // its full resource name makes the exception message identify it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
