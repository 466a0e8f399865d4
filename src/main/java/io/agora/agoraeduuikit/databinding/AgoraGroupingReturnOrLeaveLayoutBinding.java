/*
 * Gives typed access to the views of one inflated layout: two image buttons, each with its own
 * surrounding RelativeLayout, two AppCompatButtons and one text view. Both inflate methods end in
 * bind, and callers holding an existing view can call bind directly. bind resolves every child by
 * id in a fixed order. It builds the object only once all seven are found, so a binding never
 * exists with a missing reference.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraGroupingReturnOrLeaveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView agoraGroupingLeaveClassButton;

  @NonNull
  public final RelativeLayout agoraGroupingLeaveClassLayout;

  @NonNull
  public final AppCompatImageView agoraReturnMainRoomButton;

  @NonNull
  public final RelativeLayout agoraReturnMainRoomLayout;

  @NonNull
  public final AppCompatButton groupingCancel;

  @NonNull
  public final AppCompatButton groupingConfirm;

  @NonNull
  public final AppCompatTextView groupingExit;

  private AgoraGroupingReturnOrLeaveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView agoraGroupingLeaveClassButton,
      @NonNull RelativeLayout agoraGroupingLeaveClassLayout,
      @NonNull AppCompatImageView agoraReturnMainRoomButton,
      @NonNull RelativeLayout agoraReturnMainRoomLayout, @NonNull AppCompatButton groupingCancel,
      @NonNull AppCompatButton groupingConfirm, @NonNull AppCompatTextView groupingExit) {
    this.rootView = rootView;
    this.agoraGroupingLeaveClassButton = agoraGroupingLeaveClassButton;
    this.agoraGroupingLeaveClassLayout = agoraGroupingLeaveClassLayout;
    this.agoraReturnMainRoomButton = agoraReturnMainRoomButton;
    this.agoraReturnMainRoomLayout = agoraReturnMainRoomLayout;
    this.groupingCancel = groupingCancel;
    this.groupingConfirm = groupingConfirm;
    this.groupingExit = groupingExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for the root, so the
   * caller supplies them when it adds the root somewhere.
   */
  @NonNull
  public static AgoraGroupingReturnOrLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraGroupingReturnOrLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so it can build
    // layout params for the root. addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.agora_grouping_return_or_leave_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraGroupingReturnOrLeaveLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in 'id' for the error message.
    int id;
    missingId: {
      // Only the first absent id is reported. If grouping_cancel is missing, the four earlier
      // lookups succeed and the fifth breaks out, so the message names grouping_cancel even if
      // grouping_confirm is missing too.
      id = R.id.agora_grouping_leave_class_button;
      AppCompatImageView agoraGroupingLeaveClassButton = ViewBindings.findChildViewById(rootView, id);
      if (agoraGroupingLeaveClassButton == null) {
        break missingId;
      }

      id = R.id.agora_grouping_leave_class_layout;
      RelativeLayout agoraGroupingLeaveClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraGroupingLeaveClassLayout == null) {
        break missingId;
      }

      id = R.id.agora_return_main_room_button;
      AppCompatImageView agoraReturnMainRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (agoraReturnMainRoomButton == null) {
        break missingId;
      }

      id = R.id.agora_return_main_room_layout;
      RelativeLayout agoraReturnMainRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraReturnMainRoomLayout == null) {
        break missingId;
      }

      id = R.id.grouping_cancel;
      AppCompatButton groupingCancel = ViewBindings.findChildViewById(rootView, id);
      if (groupingCancel == null) {
        break missingId;
      }

      id = R.id.grouping_confirm;
      AppCompatButton groupingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (groupingConfirm == null) {
        break missingId;
      }

      id = R.id.grouping_exit;
      AppCompatTextView groupingExit = ViewBindings.findChildViewById(rootView, id);
      if (groupingExit == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null. The cast throws
      // ClassCastException if the root handed to bind is not a LinearLayout.
      return new AgoraGroupingReturnOrLeaveLayoutBinding((LinearLayout) rootView,
          agoraGroupingLeaveClassButton, agoraGroupingLeaveClassLayout,
          agoraReturnMainRoomButton, agoraReturnMainRoomLayout, groupingCancel, groupingConfirm,
          groupingExit);
    }
    // This runs only on the break path, and it turns the int id into its full resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
