/*
 * Binds the fcr_iclicker_answer_preset_item layout, whose root is a CheckedTextView. As a result,
 * iclickerAnswerItemText and getRoot() return the same object, and bind performs no child lookup.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;

public final class FcrIclickerAnswerPresetItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView iclickerAnswerItemText;

  private FcrIclickerAnswerPresetItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView iclickerAnswerItemText) {
    this.rootView = rootView;
    this.iclickerAnswerItemText = iclickerAnswerItemText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrIclickerAnswerPresetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrIclickerAnswerPresetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fcr_iclicker_answer_preset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrIclickerAnswerPresetItemBinding bind(@NonNull View rootView) {
    // With no lookup to dereference rootView, a null argument would otherwise pass through the
    // casts and yield null fields, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Checked state and text set through this field change the root view itself, since both
    // references point to one CheckedTextView.
    CheckedTextView iclickerAnswerItemText = (CheckedTextView) rootView;

    return new FcrIclickerAnswerPresetItemBinding((CheckedTextView) rootView,
        iclickerAnswerItemText);
  }
}
