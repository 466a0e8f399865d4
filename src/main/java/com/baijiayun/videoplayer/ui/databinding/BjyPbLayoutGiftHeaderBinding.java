/*
 * Binds the gift header layout under a ConstraintLayout root to its three required children: an
 * inner ConstraintLayout container, a gift image and a name text. inflate builds the root and
 * hands it to bind, which also accepts an already-inflated view. bind finds the children by ID in
 * order and either returns the binding or throws, naming the first missing ID.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbLayoutGiftHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container distinct from rootView, even though both are ConstraintLayouts. It is found
   * by its own ID, giftBgContainer.
   */
  @NonNull
  public final ConstraintLayout giftBgContainer;

  /**
   * Uses the same ID constant as the award binding, but each binding searches only the root it was
   * given.
   */
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvName;

  private BjyPbLayoutGiftHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giftBgContainer, @NonNull ImageView ivGift,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.giftBgContainer = giftBgContainer;
    this.ivGift = ivGift;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbLayoutGiftHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbLayoutGiftHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_pb_layout_gift_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbLayoutGiftHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // giftBgContainer is checked first, then ivGift, then tvName. If only tvName is missing, the
    // message names tvName.
    missingId: {
      id = R.id.giftBgContainer;
      ConstraintLayout giftBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftBgContainer == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new BjyPbLayoutGiftHeaderBinding((ConstraintLayout) rootView, giftBgContainer,
          ivGift, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
