/*
 * Binds the agora_edu_whiteboard_componet layout, a FrameLayout root with one child container
 * found by ID. With only one required view, bind checks it inline instead of using a labeled
 * block.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgoraEduWhiteboardComponetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found among the root's children, so it is a separate view nested inside rootView.
   */
  @NonNull
  public final FrameLayout agoraEduWhiteboardContainer;

  private AgoraEduWhiteboardComponetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout agoraEduWhiteboardContainer) {
    this.rootView = rootView;
    this.agoraEduWhiteboardContainer = agoraEduWhiteboardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduWhiteboardComponetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduWhiteboardComponetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root for bind. addView below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_edu_whiteboard_componet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduWhiteboardComponetBinding bind(@NonNull View rootView) {
    int id = R.id.agora_edu_whiteboard_container;
    FrameLayout agoraEduWhiteboardContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (agoraEduWhiteboardContainer == null) {
      // Converts the numeric ID into its resource name so the exception names the missing view
      // instead of a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new AgoraEduWhiteboardComponetBinding((FrameLayout) rootView,
        agoraEduWhiteboardContainer);
  }
}
