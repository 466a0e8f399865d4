/*
 * Binds the fcr_edu_private_component layout, whose root is itself a TextView, so the binding's
 * single child field and its root are the same view object.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;

public final class FcrEduPrivateComponentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView fcrText;

  private FcrEduPrivateComponentBinding(@NonNull TextView rootView, @NonNull TextView fcrText) {
    this.rootView = rootView;
    this.fcrText = fcrText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrEduPrivateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrEduPrivateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fcr_edu_private_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrEduPrivateComponentBinding bind(@NonNull View rootView) {
    // No child lookup happens here to fail on null, so a null root is rejected explicitly instead
    // of producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is anything other than a TextView.
    TextView fcrText = (TextView) rootView;

    return new FcrEduPrivateComponentBinding((TextView) rootView, fcrText);
  }
}
