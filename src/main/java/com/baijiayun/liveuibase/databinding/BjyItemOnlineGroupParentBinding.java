/*
 * Wraps the layout R.layout.bjy_item_online_group_parent in a typed holder over a RelativeLayout
 * root with five child views. inflate builds the view tree and passes its root to bind. bind looks
 * each child up by id in a fixed order and only then calls the private constructor, so every
 * public field of a returned binding is non-null. The first id not found ends the lookups and
 * becomes the name in the thrown NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.CircleTextView;

public final class BjyItemOnlineGroupParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleTextView ctvItemOnlineParent;

  @NonNull
  public final AppCompatImageView itemOnlineParentEnterSubRoomIv;

  @NonNull
  public final ImageView ivItemOnlineParentState;

  @NonNull
  public final TextView tvItemOnlineParentNumber;

  @NonNull
  public final TextView tvItemOnlineParentTitle;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private BjyItemOnlineGroupParentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleTextView ctvItemOnlineParent,
      @NonNull AppCompatImageView itemOnlineParentEnterSubRoomIv,
      @NonNull ImageView ivItemOnlineParentState, @NonNull TextView tvItemOnlineParentNumber,
      @NonNull TextView tvItemOnlineParentTitle) {
    this.rootView = rootView;
    this.ctvItemOnlineParent = ctvItemOnlineParent;
    this.itemOnlineParentEnterSubRoomIv = itemOnlineParentEnterSubRoomIv;
    this.ivItemOnlineParentState = ivItemOnlineParentState;
    this.tvItemOnlineParentNumber = tvItemOnlineParentNumber;
    this.tvItemOnlineParentTitle = tvItemOnlineParentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyItemOnlineGroupParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyItemOnlineGroupParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params on the root; the
    // conditional addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bjy_item_online_group_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyItemOnlineGroupParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id holds the last id tried, so after a break it identifies the missing view; lookups run
    // from ctv_item_online_parent to tv_item_online_parent_title, and only the first missing one
    // is reported.
    missingId: {
      id = R.id.ctv_item_online_parent;
      CircleTextView ctvItemOnlineParent = ViewBindings.findChildViewById(rootView, id);
      if (ctvItemOnlineParent == null) {
        break missingId;
      }

      id = R.id.item_online_parent_enter_sub_room_iv;
      AppCompatImageView itemOnlineParentEnterSubRoomIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineParentEnterSubRoomIv == null) {
        break missingId;
      }

      id = R.id.iv_item_online_parent_state;
      ImageView ivItemOnlineParentState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOnlineParentState == null) {
        break missingId;
      }

      id = R.id.tv_item_online_parent_number;
      TextView tvItemOnlineParentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOnlineParentNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_online_parent_title;
      TextView tvItemOnlineParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOnlineParentTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires a RelativeLayout root
      // element.
      return new BjyItemOnlineGroupParentBinding((RelativeLayout) rootView, ctvItemOnlineParent,
          itemOnlineParentEnterSubRoomIv, ivItemOnlineParentState, tvItemOnlineParentNumber,
          tvItemOnlineParentTitle);
    }
    // If, for example, both image views are absent, the message names
    // item_online_parent_enter_sub_room_iv, since the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
