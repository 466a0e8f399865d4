/*
 * Binds the web view container layout, whose RelativeLayout root is itself the container for
 * widgets, exposed as allWidgetsContainerLayout. The inflate methods build the layout and pass its
 * root to bind, which checks for null and casts it without searching for children.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;

public final class FcrWebviewContainerComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWidgetsContainerLayout;

  private FcrWebviewContainerComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWidgetsContainerLayout) {
    this.rootView = rootView;
    this.allWidgetsContainerLayout = allWidgetsContainerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrWebviewContainerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrWebviewContainerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation and only when attachToParent is true, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fcr_webview_container_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrWebviewContainerComponentBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps null out of the NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout allWidgetsContainerLayout = (RelativeLayout) rootView;

    return new FcrWebviewContainerComponentBinding((RelativeLayout) rootView,
        allWidgetsContainerLayout);
  }
}
