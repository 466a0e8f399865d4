/*
 * Gives typed access to a tab item layout made of a tip icon and a title text inside a
 * RelativeLayout root. The inflate methods build the layout and pass its root to bind, which finds
 * both children in order and builds the binding, or throws a NullPointerException naming the first
 * one missing.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FcrViewPagerTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView title;

  private FcrViewPagerTabItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTips, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrViewPagerTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrViewPagerTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's root; the addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.fcr_view_pager_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrViewPagerTabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that after a break it still holds the ID of the view not
    // found; if iv_tips is missing, title is never searched.
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FcrViewPagerTabItemLayoutBinding((RelativeLayout) rootView, ivTips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
