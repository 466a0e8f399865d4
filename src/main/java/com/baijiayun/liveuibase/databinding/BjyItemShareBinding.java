/*
 * Wraps the layout R.layout.bjy_item_share in a typed holder over a ConstraintLayout root with two
 * TextViews and an AppCompatImageView. inflate creates the view tree and passes its root to bind.
 * bind resolves each child by id in turn and builds the holder only once all three are found. The
 * first failure throws a NullPointerException carrying that view's resource name.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyItemShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lpItemShareCorner;

  @NonNull
  public final AppCompatImageView lpItemShareIcon;

  @NonNull
  public final TextView lpItemShareTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private BjyItemShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lpItemShareCorner, @NonNull AppCompatImageView lpItemShareIcon,
      @NonNull TextView lpItemShareTitle) {
    this.rootView = rootView;
    this.lpItemShareCorner = lpItemShareCorner;
    this.lpItemShareIcon = lpItemShareIcon;
    this.lpItemShareTitle = lpItemShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the parent's layout params on the root; the addView below
    // attaches on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.bjy_item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyItemShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lp_item_share_corner;
      TextView lpItemShareCorner = ViewBindings.findChildViewById(rootView, id);
      if (lpItemShareCorner == null) {
        break missingId;
      }

      id = R.id.lp_item_share_icon;
      AppCompatImageView lpItemShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (lpItemShareIcon == null) {
        break missingId;
      }

      // Checked last, so if both lp_item_share_icon and lp_item_share_title are missing, the
      // message names only lp_item_share_icon.
      id = R.id.lp_item_share_title;
      TextView lpItemShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpItemShareTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new BjyItemShareBinding((ConstraintLayout) rootView, lpItemShareCorner, lpItemShareIcon,
          lpItemShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
