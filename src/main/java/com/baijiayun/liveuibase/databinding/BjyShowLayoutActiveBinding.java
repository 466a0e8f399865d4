/*
 * Binds the bjy_show_layout_active layout, exposing its buy, content and name text views and the
 * product image as typed final fields on a ConstraintLayout root. Inflate loads the layout,
 * optionally attaches it by hand, and delegates to bind. Bind resolves the four children in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find.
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

import com.baijiayun.liveuibase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BjyShowLayoutActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView productIv;

  private BjyShowLayoutActiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyTv,
      @NonNull TextView contentTv, @NonNull TextView nameTv, @NonNull ImageView productIv) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.contentTv = contentTv;
    this.nameTv = nameTv;
    this.productIv = productIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowLayoutActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowLayoutActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root takes layout params from parent, then adds it
    // only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bjy_show_layout_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowLayoutActiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before checking, so a break leaves the exact missing ID for
    // the message below.
    missingId: {
      id = R.id.buy_tv;
      TextView buyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type shows up as
      // ClassCastException only when no child is missing.
      return new BjyShowLayoutActiveBinding((ConstraintLayout) rootView, buyTv, contentTv, nameTv,
          productIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
