/*
 * Binds the bjy_base_window_pk layout to four child fields. Both inflate overloads create a
 * detached root, add it to a parent when asked, and pass it to bind. bind looks up the children in
 * order and builds the binding only if all four exist; otherwise it throws, naming the first
 * absent id.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyBaseWindowPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any view class declared with id div_view binds.
   */
  @NonNull
  public final View divView;

  @NonNull
  public final ImageView windowCloseIv;

  @NonNull
  public final FrameLayout windowContainer;

  @NonNull
  public final TextView windowTitleTv;

  /**
   * The constructor is reached only from bind, so every field is non-null once an instance exists.
   */
  private BjyBaseWindowPkBinding(@NonNull ConstraintLayout rootView, @NonNull View divView,
      @NonNull ImageView windowCloseIv, @NonNull FrameLayout windowContainer,
      @NonNull TextView windowTitleTv) {
    this.rootView = rootView;
    this.divView = divView;
    this.windowCloseIv = windowCloseIv;
    this.windowContainer = windowContainer;
    this.windowTitleTv = windowTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseWindowPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseWindowPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. The root is always created unattached and added
    // below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.bjy_base_window_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseWindowPkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block at the first failed lookup and skips the return, and id keeps the
    // id of that lookup for the message.
    missingId: {
      id = R.id.div_view;
      View divView = ViewBindings.findChildViewById(rootView, id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.window_close_iv;
      ImageView windowCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (windowCloseIv == null) {
        break missingId;
      }

      id = R.id.window_container;
      // A view with id window_container that is not a FrameLayout passes the null check and then
      // throws ClassCastException at this assignment.
      FrameLayout windowContainer = ViewBindings.findChildViewById(rootView, id);
      if (windowContainer == null) {
        break missingId;
      }

      id = R.id.window_title_tv;
      TextView windowTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (windowTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even when
      // all four children were found.
      return new BjyBaseWindowPkBinding((ConstraintLayout) rootView, divView, windowCloseIv,
          windowContainer, windowTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
