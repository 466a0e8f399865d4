/*
 * Binds the bjy_layout_lottery_content layout, whose ConstraintLayout root holds a LinearLayout,
 * two text views and a plain View. inflate builds the tree from the layout and hands it to bind.
 * bind finds the four children by id and returns a holder with all of them, or throws naming the
 * first id it did not find.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyLayoutLotteryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvLotteryTip;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as View, so the lookup accepts any widget that has the viewDiv id.
   */
  @NonNull
  public final View viewDiv;

  private BjyLayoutLotteryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvLotteryTip,
      @NonNull TextView tvNickname, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvLotteryTip = tvLotteryTip;
    this.tvNickname = tvNickname;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyLayoutLotteryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyLayoutLotteryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root's layout_ attributes become LayoutParams of the parent's
    // type; the root is attached only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.bjy_layout_lottery_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyLayoutLotteryContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvLotteryTip;
      TextView tvLotteryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTip == null) {
        break missingId;
      }

      // Lookups stop at the first null: if tvNickname is missing, viewDiv is never checked and the
      // message names tvNickname.
      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.viewDiv;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new BjyLayoutLotteryContentBinding((ConstraintLayout) rootView, llContainer,
          tvLotteryTip, tvNickname, viewDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
