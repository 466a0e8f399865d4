/*
 * Wraps the loading layout, whose LinearLayout root holds one required TextView, loadingTipsTv.
 * Both inflate methods end in bind, which resolves that TextView and throws NullPointerException
 * naming its id if it is absent, so a returned binding has both fields set.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbLayoutLoadingComponentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingTipsTv;

  private BjyPbLayoutLoadingComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingTipsTv) {
    this.rootView = rootView;
    this.loadingTipsTv = loadingTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbLayoutLoadingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbLayoutLoadingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind receives the inflated LinearLayout
    // itself; attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.bjy_pb_layout_loading_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbLayoutLoadingComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_tips_tv;
      TextView loadingTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTipsTv == null) {
        break missingId;
      }

      // With only one lookup, any failure reaching the throw below reports loading_tips_tv; a root
      // that is not a LinearLayout fails this cast with ClassCastException.
      return new BjyPbLayoutLoadingComponentBinding((LinearLayout) rootView, loadingTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
