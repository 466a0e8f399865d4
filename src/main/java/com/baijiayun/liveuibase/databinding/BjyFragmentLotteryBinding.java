/*
 * Binds the bjy_fragment_lottery layout, which has a ConstraintLayout root, to six public fields:
 * a FocusConstraintLayout, three ImageViews and two nested ConstraintLayouts. inflate produces the
 * view tree and passes it to bind, which looks up each child by its camelCase id in field order.
 * Every child is required, so the first miss ends binding with a NullPointerException that carries
 * that id's name. The fields are final and set once in the private constructor.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.focus.FocusConstraintLayout;

public final class BjyFragmentLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FocusConstraintLayout, so the view with id btnSubmit must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FocusConstraintLayout btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLotteryHeader;

  @NonNull
  public final ImageView ivSubmit;

  /**
   * This and lotteryContentLayout are always children found by id and never the root itself,
   * because the lookup skips the root.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout lotteryContentLayout;

  private BjyFragmentLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FocusConstraintLayout btnSubmit, @NonNull ImageView ivClose,
      @NonNull ImageView ivLotteryHeader, @NonNull ImageView ivSubmit,
      @NonNull ConstraintLayout layoutContainer,
      @NonNull ConstraintLayout lotteryContentLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.ivLotteryHeader = ivLotteryHeader;
    this.ivSubmit = ivSubmit;
    this.layoutContainer = layoutContainer;
    this.lotteryContentLayout = lotteryContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when requested; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bjy_fragment_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyFragmentLotteryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      FocusConstraintLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Example: if ivClose is missing, btnSubmit has already been found, id is R.id.ivClose at
      // the break, and the four lookups after it are skipped.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLotteryHeader;
      ImageView ivLotteryHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryHeader == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.lotteryContentLayout;
      ConstraintLayout lotteryContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryContentLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new BjyFragmentLotteryBinding((ConstraintLayout) rootView, btnSubmit, ivClose,
          ivLotteryHeader, ivSubmit, layoutContainer, lotteryContentLayout);
    }
    // The message ends with id/ and the failed camelCase name, for example id/ivClose in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
