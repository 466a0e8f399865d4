/*
 * Gives typed access to five views under the ConstraintLayout root of the
 * bjy_base_item_linear_graphic_content layout: a FlexboxLayout, an ImageFilterView and three
 * TextViews. inflate builds the tree and calls bind, which resolves each view by id in declaration
 * order. A binding exists only once all five are found.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.liveuibase.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BjyBaseItemLinearGraphicContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of the required views, so a layout without a view of this id makes bind throw.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView itemPublishContent;

  @NonNull
  public final TextView itemPublishTime;

  @NonNull
  public final ImageFilterView itemPublisherAvatar;

  @NonNull
  public final TextView itemPublisherName;

  private BjyBaseItemLinearGraphicContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull TextView itemPublishContent,
      @NonNull TextView itemPublishTime, @NonNull ImageFilterView itemPublisherAvatar,
      @NonNull TextView itemPublisherName) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.itemPublishContent = itemPublishContent;
    this.itemPublishTime = itemPublishTime;
    this.itemPublisherAvatar = itemPublisherAvatar;
    this.itemPublisherName = itemPublisherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so no layout params from a
   * parent are applied to the root.
   */
  @NonNull
  public static BjyBaseItemLinearGraphicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseItemLinearGraphicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root rather than the parent;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.bjy_base_item_linear_graphic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseItemLinearGraphicContentBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up; when a break leaves the block, it names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.item_publish_content;
      TextView itemPublishContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPublishContent == null) {
        break missingId;
      }

      id = R.id.item_publish_time;
      TextView itemPublishTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPublishTime == null) {
        break missingId;
      }

      id = R.id.item_publisher_avatar;
      ImageFilterView itemPublisherAvatar = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (itemPublisherAvatar == null) {
        break missingId;
      }

      id = R.id.item_publisher_name;
      TextView itemPublisherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPublisherName == null) {
        break missingId;
      }

      // The final cast means a root that is not a ConstraintLayout throws ClassCastException only
      // after all five lookups succeed.
      return new BjyBaseItemLinearGraphicContentBinding((ConstraintLayout) rootView, flexboxLayout,
          itemPublishContent, itemPublishTime, itemPublisherAvatar, itemPublisherName);
    }
    // For example, with item_publisher_avatar absent, the first three lookups pass and
    // item_publisher_name is never checked. getResourceName turns the stored id into the full
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
