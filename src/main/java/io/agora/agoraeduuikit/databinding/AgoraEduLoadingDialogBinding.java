/*
 * Binds the loading dialog layout, a ConstraintLayout root containing an AgoraLoadingView, and
 * exposes the root again as allWidgetsContainerLayout. Either inflate overload inflates unattached
 * and hands the view to bind. bind fails with a NullPointerException naming the id when the
 * loading view is not found.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.loading.AgoraLoadingView;

import io.agora.agoraeduuikit.R;

public final class AgoraEduLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgoraLoadingView agoraLoadingView;

  /**
   * Refers to the root ConstraintLayout, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout allWidgetsContainerLayout;

  private AgoraEduLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgoraLoadingView agoraLoadingView,
      @NonNull ConstraintLayout allWidgetsContainerLayout) {
    this.rootView = rootView;
    this.agoraLoadingView = agoraLoadingView;
    this.allWidgetsContainerLayout = allWidgetsContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only contributes layout params. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.agora_edu_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduLoadingDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.agora_loading_view;
      // Null when no descendant carries agora_loading_view. That sends control to the error below,
      // with id still set to agora_loading_view.
      AgoraLoadingView agoraLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (agoraLoadingView == null) {
        break missingId;
      }

      // The root type is checked only by this cast; a view that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout allWidgetsContainerLayout = (ConstraintLayout) rootView;

      return new AgoraEduLoadingDialogBinding((ConstraintLayout) rootView, agoraLoadingView,
          allWidgetsContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
