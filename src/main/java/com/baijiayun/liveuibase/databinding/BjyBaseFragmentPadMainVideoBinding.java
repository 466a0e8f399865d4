/*
 * Binds a FrameLayout-rooted layout to three children: two FrameLayout containers and a TextView.
 * inflate creates the root unattached, optionally adds it to a parent, and passes it to bind. bind
 * throws on the first ID it cannot find beneath the root.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyBaseFragmentPadMainVideoBinding implements ViewBinding {
  /**
   * Private; getRoot() exposes it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout placeHolderContainer;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private BjyBaseFragmentPadMainVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout placeHolderContainer, @NonNull TextView timeTv,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.placeHolderContainer = placeHolderContainer;
    this.timeTv = timeTv;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseFragmentPadMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentPadMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, keeping root the layout's own root while the parent, if any,
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.bjy_base_fragment_pad_main_video, parent, false);
    // A null parent combined with a true flag throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseFragmentPadMainVideoBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // These two IDs are camelCase in the layout, unlike time_tv. A missing one fails with a
    // NullPointerException naming it, and later IDs are not checked.
    id = R.id.placeHolderContainer;
    FrameLayout placeHolderContainer = ViewBindings.findChildViewById(rootView, id);
    if (placeHolderContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.time_tv;
    TextView timeTv = ViewBindings.findChildViewById(rootView, id);
    if (timeTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.videoContainer;
    FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
    if (videoContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new BjyBaseFragmentPadMainVideoBinding((FrameLayout) rootView, placeHolderContainer,
        timeTv, videoContainer);
  }
}
