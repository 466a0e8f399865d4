/*
 * Holds the roster popup layout, whose root is itself an AgoraEduRosterComponent, so getRoot() and
 * agoraRosterWidget are one object. Inflation goes through either inflate overload into bind,
 * which does no child lookups.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.options.AgoraEduRosterComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduRosterPopupComponentBinding implements ViewBinding {
  @NonNull
  private final AgoraEduRosterComponent rootView;

  @NonNull
  public final AgoraEduRosterComponent agoraRosterWidget;

  private AgoraEduRosterPopupComponentBinding(@NonNull AgoraEduRosterComponent rootView,
      @NonNull AgoraEduRosterComponent agoraRosterWidget) {
    this.rootView = rootView;
    this.agoraRosterWidget = agoraRosterWidget;
  }

  @Override
  @NonNull
  public AgoraEduRosterComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduRosterPopupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduRosterPopupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.agora_edu_roster_popup_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduRosterPopupComponentBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a holder with null fields would be
    // returned. A root that is not a roster component fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast is used as the constructor's first argument, so both fields share one
    // reference.
    AgoraEduRosterComponent agoraRosterWidget = (AgoraEduRosterComponent) rootView;

    return new AgoraEduRosterPopupComponentBinding((AgoraEduRosterComponent) rootView, agoraRosterWidget);
  }
}
