/*
 * Holds the hand-up toast popup layout, whose root is itself an AgoraEduHandUpToastComponent, so
 * getRoot() and agoraHandsupToastComponent return the same object. Both inflate overloads end in
 * bind, which can also be called on a view inflated elsewhere.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.options.AgoraEduHandUpToastComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduHandsupToastPopupComponentBinding implements ViewBinding {
  @NonNull
  private final AgoraEduHandUpToastComponent rootView;

  /**
   * Same instance as rootView, because bind casts the root once and passes it for both.
   */
  @NonNull
  public final AgoraEduHandUpToastComponent agoraHandsupToastComponent;

  private AgoraEduHandsupToastPopupComponentBinding(@NonNull AgoraEduHandUpToastComponent rootView,
      @NonNull AgoraEduHandUpToastComponent agoraHandsupToastComponent) {
    this.rootView = rootView;
    this.agoraHandsupToastComponent = agoraHandsupToastComponent;
  }

  @Override
  @NonNull
  public AgoraEduHandUpToastComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduHandsupToastPopupComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduHandsupToastPopupComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agora_edu_handsup_toast_popup_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduHandsupToastPopupComponentBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a null root from producing a holder with
    // null fields. A root of another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AgoraEduHandUpToastComponent agoraHandsupToastComponent = (AgoraEduHandUpToastComponent) rootView;

    return new AgoraEduHandsupToastPopupComponentBinding((AgoraEduHandUpToastComponent) rootView, agoraHandsupToastComponent);
  }
}
