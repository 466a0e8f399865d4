/*
 * Binds the fcr_hand_waving_layout layout, rooted in a RelativeLayout, to one GifImageView from
 * the android-gif-drawable library. inflate builds the tree and bind resolves the image view, so
 * callers hold a non-null reference to it without searching the tree.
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
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class FcrHandWavingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView handWavingImg;

  private FcrHandWavingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView handWavingImg) {
    this.rootView = rootView;
    this.handWavingImg = handWavingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrHandWavingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrHandWavingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done separately so bind gets the layout's
    // root. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fcr_hand_waving_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrHandWavingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hand_waving_img;
      // findChildViewById is generic, so if the view with this id is not a GifImageView, the
      // assignment throws ClassCastException rather than yielding null.
      GifImageView handWavingImg = ViewBindings.findChildViewById(rootView, id);
      if (handWavingImg == null) {
        break missingId;
      }

      return new FcrHandWavingLayoutBinding((RelativeLayout) rootView, handWavingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
