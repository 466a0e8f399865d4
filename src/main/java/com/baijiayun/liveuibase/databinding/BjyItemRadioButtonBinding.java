/*
 * Wraps the layout R.layout.bjy_item_radio_button, whose root is a single RadioButton with no
 * bound children, so bind only null-checks and casts the root view.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

public final class BjyItemRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private BjyItemRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the parent's layout params; addView below attaches on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_item_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyItemRadioButtonBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and end up in the @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BjyItemRadioButtonBinding((RadioButton) rootView);
  }
}
