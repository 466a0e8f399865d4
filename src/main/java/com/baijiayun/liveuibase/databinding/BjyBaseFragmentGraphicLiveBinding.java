/*
 * Wraps one inflated layout as typed, non-null references to its root and eight children,
 * including a RecyclerView wrapped by a SmartRefreshLayout. inflate always produces an unattached
 * root first, optionally adds it to a parent, and then hands it to bind. bind checks each required
 * ID in turn and throws on the first one absent, so a returned instance is always fully populated.
 * Instances cannot be built any other way because the constructor is private.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes its views as public final fields, so the references cannot be swapped after bind
 * returns.
 */
public final class BjyBaseFragmentGraphicLiveBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot(), typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView graphicContentRecycler;

  @NonNull
  public final ImageView graphicNoContentIv;

  @NonNull
  public final TextView graphicNoContentTv;

  @NonNull
  public final ImageView placeIv;

  @NonNull
  public final TextView placeTv;

  @NonNull
  public final ImageView sequenceIv;

  @NonNull
  public final TextView sequenceTv;

  /**
   * Typed as the SmartRefreshLayout library class, so the XML element with this ID must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so bind is the single construction path and its null checks guarantee every argument
   * is present.
   */
  private BjyBaseFragmentGraphicLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView graphicContentRecycler, @NonNull ImageView graphicNoContentIv,
      @NonNull TextView graphicNoContentTv, @NonNull ImageView placeIv, @NonNull TextView placeTv,
      @NonNull ImageView sequenceIv, @NonNull TextView sequenceTv,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.graphicContentRecycler = graphicContentRecycler;
    this.graphicNoContentIv = graphicNoContentIv;
    this.graphicNoContentTv = graphicNoContentTv;
    this.placeIv = placeIv;
    this.placeTv = placeTv;
    this.sequenceIv = sequenceIv;
    this.sequenceTv = sequenceTv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseFragmentGraphicLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root then has no LayoutParams from the
    // XML until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentGraphicLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at inflation; the parent only contributes LayoutParams, and
    // attaching is done by hand below so root stays the layout's own root view.
    View root = inflater.inflate(R.layout.bjy_base_fragment_graphic_live, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseFragmentGraphicLiveBinding bind(@NonNull View rootView) {
    // Lookups are sequential, and the first missing ID ends binding with a NullPointerException
    // built from its resource name. For example, a layout lacking place_iv fails after the three
    // earlier IDs were found, and sequence_iv and the rest are never checked.
    String missingId;
    int id;
    id = R.id.graphic_content_recycler;
    // Matches descendants of rootView only; the root itself is bound by the cast at the end, not
    // by lookup.
    RecyclerView graphicContentRecycler = ViewBindings.findChildViewById(rootView, id);
    if (graphicContentRecycler == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.graphic_no_content_iv;
    ImageView graphicNoContentIv = ViewBindings.findChildViewById(rootView, id);
    if (graphicNoContentIv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.graphic_no_content_tv;
    TextView graphicNoContentTv = ViewBindings.findChildViewById(rootView, id);
    if (graphicNoContentTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.place_iv;
    ImageView placeIv = ViewBindings.findChildViewById(rootView, id);
    if (placeIv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.place_tv;
    TextView placeTv = ViewBindings.findChildViewById(rootView, id);
    if (placeTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.sequence_iv;
    ImageView sequenceIv = ViewBindings.findChildViewById(rootView, id);
    if (sequenceIv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.sequence_tv;
    TextView sequenceTv = ViewBindings.findChildViewById(rootView, id);
    if (sequenceTv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.smart_refresh_layout;
    SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (smartRefreshLayout == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout root is not a ConstraintLayout. This check happens
    // last, after every child lookup has passed.
    return new BjyBaseFragmentGraphicLiveBinding((ConstraintLayout) rootView, graphicContentRecycler,
        graphicNoContentIv, graphicNoContentTv, placeIv, placeTv, sequenceIv, sequenceTv,
        smartRefreshLayout);
  }
}
