/*
 * Binds the fcr_edu_network_component layout, rooted in a LinearLayout, to four TextViews for
 * network delay, status, and upward and downward loss. bind resolves them in order and the private
 * constructor stores them once. Callers then set text through these final fields rather than
 * searching the tree each time.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FcrEduNetworkComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields are plain TextViews with no text set by this class; whatever fills them does
   * so through these references.
   */
  @NonNull
  public final TextView fcrTvNetworkDelay;

  @NonNull
  public final TextView fcrTvNetworkDownLoss;

  @NonNull
  public final TextView fcrTvNetworkStatus;

  @NonNull
  public final TextView fcrTvNetworkUpLoss;

  private FcrEduNetworkComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fcrTvNetworkDelay, @NonNull TextView fcrTvNetworkDownLoss,
      @NonNull TextView fcrTvNetworkStatus, @NonNull TextView fcrTvNetworkUpLoss) {
    this.rootView = rootView;
    this.fcrTvNetworkDelay = fcrTvNetworkDelay;
    this.fcrTvNetworkDownLoss = fcrTvNetworkDownLoss;
    this.fcrTvNetworkStatus = fcrTvNetworkStatus;
    this.fcrTvNetworkUpLoss = fcrTvNetworkUpLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrEduNetworkComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the caller to add
    // getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrEduNetworkComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView below throws
    // NullPointerException; whenever parent is supplied, it provides the root's LayoutParams.
    View root = inflater.inflate(R.layout.fcr_edu_network_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrEduNetworkComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing TextView ends the block with id set to it; for instance, if
    // fcr_tv_network_status is absent, fcr_tv_network_up_loss is never looked up.
    missingId: {
      id = R.id.fcr_tv_network_delay;
      TextView fcrTvNetworkDelay = ViewBindings.findChildViewById(rootView, id);
      if (fcrTvNetworkDelay == null) {
        break missingId;
      }

      id = R.id.fcr_tv_network_down_loss;
      TextView fcrTvNetworkDownLoss = ViewBindings.findChildViewById(rootView, id);
      if (fcrTvNetworkDownLoss == null) {
        break missingId;
      }

      id = R.id.fcr_tv_network_status;
      TextView fcrTvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (fcrTvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.fcr_tv_network_up_loss;
      TextView fcrTvNetworkUpLoss = ViewBindings.findChildViewById(rootView, id);
      if (fcrTvNetworkUpLoss == null) {
        break missingId;
      }

      return new FcrEduNetworkComponentBinding((LinearLayout) rootView, fcrTvNetworkDelay,
          fcrTvNetworkDownLoss, fcrTvNetworkStatus, fcrTvNetworkUpLoss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
