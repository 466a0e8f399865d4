/*
 * Inflates layout bjy_base_lottery_command_bubble_container and wraps its LinearLayout root with
 * four required children: two ConstraintLayouts and two TextViews, found by id. Only the
 * three-argument inflate is offered, so callers always state the parent and whether to attach.
 * bind nests one null check per child. The constructor is reached only when all four are present;
 * otherwise the code after the nesting throws.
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

/** Binds the views of layout bjy_base_lottery_command_bubble_container (the command-lottery bubble). */
public final class BjyBaseLotteryCommandBubbleContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout commandBubbleContainer;

  @NonNull
  public final TextView commandTv;

  @NonNull
  public final ConstraintLayout commandCountdownContainer;

  @NonNull
  public final TextView commandCountdownTv;

  private BjyBaseLotteryCommandBubbleContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout commandBubbleContainer, @NonNull TextView commandTv,
      @NonNull ConstraintLayout commandCountdownContainer, @NonNull TextView commandCountdownTv) {
    this.rootView = rootView;
    this.commandBubbleContainer = commandBubbleContainer;
    this.commandTv = commandTv;
    this.commandCountdownContainer = commandCountdownContainer;
    this.commandCountdownTv = commandCountdownTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseLotteryCommandBubbleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards, so bind gets the layout's own
    // LinearLayout. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.bjy_base_lottery_command_bubble_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseLotteryCommandBubbleContainerBinding bind(@NonNull View rootView) {
    // Each lookup reassigns id before searching, so a failed check leaves id on the view just
    // searched. For example, with command_tv missing, the search for command_countdown_container
    // never runs and the message names command_tv.
    int id = R.id.command_bubble_container;
    ConstraintLayout commandBubbleContainer = ViewBindings.findChildViewById(rootView, id);
    if (commandBubbleContainer != null) {
      id = R.id.command_tv;
      TextView commandTv = ViewBindings.findChildViewById(rootView, id);
      if (commandTv != null) {
        id = R.id.command_countdown_container;
        // Each lookup searches from rootView, not from a container found earlier, so nesting in
        // the layout does not change which views are found.
        ConstraintLayout commandCountdownContainer = ViewBindings.findChildViewById(rootView, id);
        if (commandCountdownContainer != null) {
          id = R.id.command_countdown_tv;
          TextView commandCountdownTv = ViewBindings.findChildViewById(rootView, id);
          if (commandCountdownTv != null) {
            // The cast requires the bound root itself to be a LinearLayout.
            return new BjyBaseLotteryCommandBubbleContainerBinding((LinearLayout) rootView,
                commandBubbleContainer, commandTv, commandCountdownContainer, commandCountdownTv);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
