/*
 * Binds a ConstraintLayout-rooted layout to a close image, a Switch, two TextViews and a divider
 * View. It also exposes the root a second time through a public field. inflate creates the
 * hierarchy unattached, optionally adds it to a parent, and then calls bind. bind resolves each
 * child ID in order, casts the root partway through, and throws on the first failure. Every
 * instance is built by bind.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyBaseFragmentProductSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivClose and the other public fields are final and non-null once bind returns.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the same object as rootView, so callers can use either this field or getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Switch swPrice;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as plain View, so any view class carrying this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewDiv;

  /**
   * Private; only bind constructs instances.
   */
  private BjyBaseFragmentProductSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout root, @NonNull Switch swPrice,
      @NonNull TextView tv, @NonNull TextView tvPrice, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.root = root;
    this.swPrice = swPrice;
    this.tv = tv;
    this.tvPrice = tvPrice;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseFragmentProductSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentProductSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent never receives the view during inflation; it only supplies LayoutParams, so root
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.bjy_base_fragment_product_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseFragmentProductSettingBinding bind(@NonNull View rootView) {
    // If iv_close is missing, binding fails before the root cast; any later failure names the
    // first absent ID in this order.
    String missingId;
    int id;
    id = R.id.iv_close;
    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
    if (ivClose == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout's root view is itself bound as "root".
    ConstraintLayout root = (ConstraintLayout) rootView;
    // The root cast above runs before these lookups, so a root of another type throws
    // ClassCastException before sw_price or any later ID is checked.
    id = R.id.sw_price;
    Switch swPrice = ViewBindings.findChildViewById(rootView, id);
    if (swPrice == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv;
    TextView tv = ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_price;
    TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
    if (tvPrice == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.view_div;
    View viewDiv = ViewBindings.findChildViewById(rootView, id);
    if (viewDiv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView is passed here and also as root, so both refer to one instance.
    return new BjyBaseFragmentProductSettingBinding((ConstraintLayout) rootView, ivClose, root,
        swPrice, tv, tvPrice, viewDiv);
  }
}
