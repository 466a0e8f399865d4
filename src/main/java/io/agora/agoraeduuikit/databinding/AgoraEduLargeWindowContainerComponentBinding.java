/*
 * Binds the large-window container layout, a FrameLayout root holding an
 * AgoraEduScreenShareComponent, and exposes the root a second time as allWidgetsContainerLayout.
 * The inflate overloads inflate unattached, optionally add the view to the parent, then call bind,
 * which throws if the screen share view is absent.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.AgoraEduScreenShareComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduLargeWindowContainerComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AgoraEduScreenShareComponent agoraEduScreenShare;

  /**
   * Same FrameLayout as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout allWidgetsContainerLayout;

  private AgoraEduLargeWindowContainerComponentBinding(@NonNull FrameLayout rootView,
      @NonNull AgoraEduScreenShareComponent agoraEduScreenShare,
      @NonNull FrameLayout allWidgetsContainerLayout) {
    this.rootView = rootView;
    this.agoraEduScreenShare = agoraEduScreenShare;
    this.allWidgetsContainerLayout = allWidgetsContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduLargeWindowContainerComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduLargeWindowContainerComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.agora_edu_large_window_container_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduLargeWindowContainerComponentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.agora_edu_screen_share;
      // This is the only required child. A null here jumps past the return to the error at the
      // end, which names agora_edu_screen_share.
      AgoraEduScreenShareComponent agoraEduScreenShare = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduScreenShare == null) {
        break missingId;
      }

      // The cast runs after the child check, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      FrameLayout allWidgetsContainerLayout = (FrameLayout) rootView;

      return new AgoraEduLargeWindowContainerComponentBinding((FrameLayout) rootView, agoraEduScreenShare,
          allWidgetsContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
