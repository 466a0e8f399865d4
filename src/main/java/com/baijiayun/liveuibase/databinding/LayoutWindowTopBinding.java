/*
 * Wraps an inflated layout whose root is a LinearLayout so callers reach its three
 * AppCompatImageView children and one TextView through typed fields instead of repeated lookups.
 * Callers either call inflate, which builds the view tree and passes its root to bind, or call
 * bind directly on a tree inflated elsewhere. bind checks that all four child views exist before
 * the private constructor stores them.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class LayoutWindowTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView windowTitledClose;

  @NonNull
  public final AppCompatImageView windowTitledMaxInFullLayer;

  @NonNull
  public final AppCompatImageView windowTitledMaxInSyncLayer;

  @NonNull
  public final TextView windowTitledTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the public
   * fields is ever null.
   */
  private LayoutWindowTopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView windowTitledClose,
      @NonNull AppCompatImageView windowTitledMaxInFullLayer,
      @NonNull AppCompatImageView windowTitledMaxInSyncLayer,
      @NonNull TextView windowTitledTitle) {
    this.rootView = rootView;
    this.windowTitledClose = windowTitledClose;
    this.windowTitledMaxInFullLayer = windowTitledMaxInFullLayer;
    this.windowTitledMaxInSyncLayer = windowTitledMaxInSyncLayer;
    this.windowTitledTitle = windowTitledTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_* attributes get no container to produce layout
   * params; use the three-argument form when a parent is known.
   */
  @NonNull
  public static LayoutWindowTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindowTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with attachToRoot true returns the parent
    // rather than the new root that bind needs; the parent is still given so it can supply layout
    // params for the root.
    View root = inflater.inflate(R.layout.layout_window_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindowTopBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the labeled block is left, the code
    // below still knows which resource was absent.
    int id;
    missingId: {
      id = R.id.window_titled_close;
      // Lookups run in a fixed order; if several views are missing, only the first one in this
      // order is reported.
      AppCompatImageView windowTitledClose = ViewBindings.findChildViewById(rootView, id);
      if (windowTitledClose == null) {
        break missingId;
      }

      id = R.id.window_titled_max_in_full_layer;
      AppCompatImageView windowTitledMaxInFullLayer = ViewBindings.findChildViewById(rootView, id);
      if (windowTitledMaxInFullLayer == null) {
        break missingId;
      }

      id = R.id.window_titled_max_in_sync_layer;
      AppCompatImageView windowTitledMaxInSyncLayer = ViewBindings.findChildViewById(rootView, id);
      if (windowTitledMaxInSyncLayer == null) {
        break missingId;
      }

      id = R.id.window_titled_title;
      TextView windowTitledTitle = ViewBindings.findChildViewById(rootView, id);
      if (windowTitledTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another class throws
      // ClassCastException here.
      return new LayoutWindowTopBinding((LinearLayout) rootView, windowTitledClose,
          windowTitledMaxInFullLayer, windowTitledMaxInSyncLayer, windowTitledTitle);
    }
    // getResourceName turns the integer id into its full resource name, so the exception message
    // names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
