/*
 * Binds the three children of the agora_whiteborad_widget layout under a FrameLayout root: a
 * loading view, a whiteboard control component and a WhiteboardView. inflate builds the tree and
 * passes it to bind. bind looks up the three ids in order and creates the binding only if all of
 * them are found.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.agora.edu.component.loading.AgoraLoadingView;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardControlComponent;
import com.herewhite.sdk.WhiteboardView;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgoraWhiteboradWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AgoraLoadingView agoraEduLoading;

  @NonNull
  public final AgoraEduWhiteBoardControlComponent agoraWhiteboardControl;

  /**
   * Found by id like the other fields; bind does no setup on the whiteboard view, so any
   * configuration is done by the caller through this field.
   */
  @NonNull
  public final WhiteboardView agoraWhiteboardView;

  private AgoraWhiteboradWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull AgoraLoadingView agoraEduLoading,
      @NonNull AgoraEduWhiteBoardControlComponent agoraWhiteboardControl,
      @NonNull WhiteboardView agoraWhiteboardView) {
    this.rootView = rootView;
    this.agoraEduLoading = agoraEduLoading;
    this.agoraWhiteboardControl = agoraWhiteboardControl;
    this.agoraWhiteboardView = agoraWhiteboardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraWhiteboradWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraWhiteboradWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching. A
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.agora_whiteborad_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraWhiteboradWidgetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its id names it in the error.
    int id;
    missingId: {
      id = R.id.agora_edu_loading;
      AgoraLoadingView agoraEduLoading = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduLoading == null) {
        break missingId;
      }

      // If the loading view is found but this control is not, id still holds
      // R.id.agora_whiteboard_control when the block is left, and the thrown message ends with
      // id/agora_whiteboard_control.
      id = R.id.agora_whiteboard_control;
      AgoraEduWhiteBoardControlComponent agoraWhiteboardControl = ViewBindings.findChildViewById(rootView, id);
      if (agoraWhiteboardControl == null) {
        break missingId;
      }

      id = R.id.agora_whiteboard_view;
      WhiteboardView agoraWhiteboardView = ViewBindings.findChildViewById(rootView, id);
      if (agoraWhiteboardView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all three lookups have succeeded.
      return new AgoraWhiteboradWidgetBinding((FrameLayout) rootView, agoraEduLoading,
          agoraWhiteboardControl, agoraWhiteboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
