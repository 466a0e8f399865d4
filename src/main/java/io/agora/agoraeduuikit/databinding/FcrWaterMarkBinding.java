/*
 * Binds the watermark layout, whose only view is its root, a FcrMarqueeTextView; the root field
 * and fcrWaterMark point to the same object. bind does no child lookups: it checks for null, casts
 * the root and wraps it.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.agora.edu.component.view.FcrMarqueeTextView;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;

public final class FcrWaterMarkBinding implements ViewBinding {
  @NonNull
  private final FcrMarqueeTextView rootView;

  @NonNull
  public final FcrMarqueeTextView fcrWaterMark;

  private FcrWaterMarkBinding(@NonNull FcrMarqueeTextView rootView,
      @NonNull FcrMarqueeTextView fcrWaterMark) {
    this.rootView = rootView;
    this.fcrWaterMark = fcrWaterMark;
  }

  @Override
  @NonNull
  public FcrMarqueeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the marquee root itself, which bind then casts; with
    // true the inflater would return parent and the cast would fail.
    View root = inflater.inflate(R.layout.fcr_water_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrWaterMarkBinding bind(@NonNull View rootView) {
    // A null cast would succeed, so this check keeps null out of the NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FcrMarqueeTextView fcrWaterMark = (FcrMarqueeTextView) rootView;

    return new FcrWaterMarkBinding((FcrMarqueeTextView) rootView, fcrWaterMark);
  }
}
