/*
 * Holds typed references to an ImageFilterView, a CheckImageView and an inner ConstraintLayout
 * from the bjy_base_item_floating_iv_message layout. inflate builds the tree and passes its root
 * to bind, which resolves the three children by id in a fixed order and stops at the first one
 * absent.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.common.CheckImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BjyBaseItemFloatingIvMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView floatingAvatarIv;

  @NonNull
  public final CheckImageView floatingContentIv;

  @NonNull
  public final ConstraintLayout floatingRealItem;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private BjyBaseItemFloatingIvMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView floatingAvatarIv, @NonNull CheckImageView floatingContentIv,
      @NonNull ConstraintLayout floatingRealItem) {
    this.rootView = rootView;
    this.floatingAvatarIv = floatingAvatarIv;
    this.floatingContentIv = floatingContentIv;
    this.floatingRealItem = floatingRealItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseItemFloatingIvMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException. The inflater itself never attaches the root.
   */
  @NonNull
  public static BjyBaseItemFloatingIvMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_base_item_floating_iv_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseItemFloatingIvMessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the later lookups and the
    // constructor. It reaches the exception code with id still set to the id that failed.
    missingId: {
      id = R.id.floating_avatar_iv;
      ImageFilterView floatingAvatarIv = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (floatingAvatarIv == null) {
        break missingId;
      }

      id = R.id.floating_content_iv;
      CheckImageView floatingContentIv = (CheckImageView) ViewBindings.findChildViewById(rootView, id);
      if (floatingContentIv == null) {
        break missingId;
      }

      id = R.id.floating_real_item;
      // Looked up beneath the root rather than taken from it, even though the root is a
      // ConstraintLayout too.
      ConstraintLayout floatingRealItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatingRealItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind got a view that is not a ConstraintLayout, even
      // after all three children were found.
      return new BjyBaseItemFloatingIvMessageBinding((ConstraintLayout) rootView, floatingAvatarIv,
          floatingContentIv, floatingRealItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
