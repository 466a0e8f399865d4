/*
 * Binds the agora_grouping_leave_layout layout: a LinearLayout root holding a RadioGroup and two
 * RadioButtons, each found by ID. inflate creates the tree and passes its root to bind, which
 * throws at the first view it cannot find and names that ID.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgoraGroupingLeaveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID from the root, like the two buttons; bind does not check that the buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup agoraGroupExit;

  @NonNull
  public final RadioButton agoraGroupExitBig;

  @NonNull
  public final RadioButton agoraGroupExitPage;

  private AgoraGroupingLeaveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup agoraGroupExit, @NonNull RadioButton agoraGroupExitBig,
      @NonNull RadioButton agoraGroupExitPage) {
    this.rootView = rootView;
    this.agoraGroupExit = agoraGroupExit;
    this.agoraGroupExitBig = agoraGroupExitBig;
    this.agoraGroupExitPage = agoraGroupExitPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraGroupingLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraGroupingLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root for bind. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.agora_grouping_leave_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraGroupingLeaveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so the exception reports only the first missing ID even if later
    // ones are missing too.
    missingId: {
      id = R.id.agora_group_exit;
      RadioGroup agoraGroupExit = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (agoraGroupExit == null) {
        break missingId;
      }

      id = R.id.agora_group_exit_big;
      RadioButton agoraGroupExitBig = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (agoraGroupExitBig == null) {
        break missingId;
      }

      id = R.id.agora_group_exit_page;
      RadioButton agoraGroupExitPage = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (agoraGroupExitPage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AgoraGroupingLeaveLayoutBinding((LinearLayout) rootView, agoraGroupExit,
          agoraGroupExitBig, agoraGroupExitPage);
    }
    // Turns the numeric ID into its resource name, so a missing agora_group_exit_big gives a
    // message ending in id/agora_group_exit_big.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
