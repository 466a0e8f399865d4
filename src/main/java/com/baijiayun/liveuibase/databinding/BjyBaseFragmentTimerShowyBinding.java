/*
 * Binds the views of the bjy_base_fragment_timer_showy layout to typed fields. inflate creates the
 * view tree and hands its root to bind, which looks up each required child by id and builds the
 * holder, or throws on the first child that is absent.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.liveuibase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BjyBaseFragmentTimerShowyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCloseIv;

  @NonNull
  public final RelativeLayout dialogTimerShowyBg;

  @NonNull
  public final ImageView dialogTimerShowyLogo;

  @NonNull
  public final TextView dialogTimerShowyTime;

  @NonNull
  public final View dialogViewSpace;

  private BjyBaseFragmentTimerShowyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCloseIv, @NonNull RelativeLayout dialogTimerShowyBg,
      @NonNull ImageView dialogTimerShowyLogo, @NonNull TextView dialogTimerShowyTime,
      @NonNull View dialogViewSpace) {
    this.rootView = rootView;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogTimerShowyBg = dialogTimerShowyBg;
    this.dialogTimerShowyLogo = dialogTimerShowyLogo;
    this.dialogTimerShowyTime = dialogTimerShowyTime;
    this.dialogViewSpace = dialogViewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseFragmentTimerShowyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentTimerShowyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent is passed only so
    // the root gets layout params from it, and the next line does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bjy_base_fragment_timer_showy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseFragmentTimerShowyBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a break leaves the labeled block, it still holds the
    // id of the view that was not found, and the error message can name it.
    int id;
    missingId: {
      id = R.id.dialog_close_iv;
      ImageView dialogCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      // The root is itself the background layout, so no lookup is needed and dialogTimerShowyBg is
      // the same object getRoot returns. The cast throws ClassCastException if bind is given a
      // view that is not a RelativeLayout.
      RelativeLayout dialogTimerShowyBg = (RelativeLayout) rootView;

      id = R.id.dialog_timer_showy_logo;
      ImageView dialogTimerShowyLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerShowyLogo == null) {
        break missingId;
      }

      id = R.id.dialog_timer_showy_time;
      TextView dialogTimerShowyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerShowyTime == null) {
        break missingId;
      }

      id = R.id.dialog_view_space;
      View dialogViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewSpace == null) {
        break missingId;
      }

      return new BjyBaseFragmentTimerShowyBinding((RelativeLayout) rootView, dialogCloseIv,
          dialogTimerShowyBg, dialogTimerShowyLogo, dialogTimerShowyTime, dialogViewSpace);
    }
    // Reached only through a break. For example, if dialog_timer_showy_time is missing, the
    // dialog_view_space lookup is skipped, and id still holds the missing view's id, which becomes
    // its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
