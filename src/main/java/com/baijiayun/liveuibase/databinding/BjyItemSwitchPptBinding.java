/*
 * Holds typed references to the views of the bjy_item_switch_ppt layout: a RelativeLayout root
 * containing a text view, a nested RelativeLayout and two image views. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id and either
 * returns a holder with every field set or throws. bind can also wrap a tree that was inflated
 * elsewhere.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyItemSwitchPptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPptOrder;

  @NonNull
  public final RelativeLayout itemPptRl;

  @NonNull
  public final ImageView itemPptView;

  @NonNull
  public final ImageView ivPptDelete;

  private BjyItemSwitchPptBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemPptOrder,
      @NonNull RelativeLayout itemPptRl, @NonNull ImageView itemPptView,
      @NonNull ImageView ivPptDelete) {
    this.rootView = rootView;
    this.itemPptOrder = itemPptOrder;
    this.itemPptRl = itemPptRl;
    this.itemPptView = itemPptView;
    this.ivPptDelete = ivPptDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyItemSwitchPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyItemSwitchPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root instead of
    // parent, while a non-null parent still supplies LayoutParams for it; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bjy_item_switch_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyItemSwitchPptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried in a fixed order and the first miss ends the search; for example, if
    // item_ppt_rl is absent the error names it and iv_ppt_delete is never looked up.
    missingId: {
      id = R.id.item_ppt_order;
      TextView itemPptOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemPptOrder == null) {
        break missingId;
      }

      id = R.id.item_ppt_rl;
      RelativeLayout itemPptRl = ViewBindings.findChildViewById(rootView, id);
      if (itemPptRl == null) {
        break missingId;
      }

      id = R.id.item_ppt_view;
      ImageView itemPptView = ViewBindings.findChildViewById(rootView, id);
      if (itemPptView == null) {
        break missingId;
      }

      id = R.id.iv_ppt_delete;
      ImageView ivPptDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPptDelete == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new BjyItemSwitchPptBinding((RelativeLayout) rootView, itemPptOrder, itemPptRl,
          itemPptView, ivPptDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
