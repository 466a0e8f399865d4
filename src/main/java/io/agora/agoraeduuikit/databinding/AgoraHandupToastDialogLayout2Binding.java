/*
 * Binds a layout with a RelativeLayout root and no child views, so the binding holds only the
 * root.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraHandupToastDialogLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AgoraHandupToastDialogLayout2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraHandupToastDialogLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraHandupToastDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView does the attaching, so it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agora_handup_toast_dialog_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraHandupToastDialogLayout2Binding bind(@NonNull View rootView) {
    // Checking explicitly gives a NullPointerException that names rootView. A non-null view that
    // is not a RelativeLayout fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AgoraHandupToastDialogLayout2Binding((RelativeLayout) rootView);
  }
}
