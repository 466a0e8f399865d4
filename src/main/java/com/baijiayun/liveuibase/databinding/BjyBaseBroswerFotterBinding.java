/*
 * Binds a layout whose ConstraintLayout root holds a StateButton, a CheckBox and a TextView to
 * typed fields. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up each child by id and builds the binding only when all three are found; otherwise it throws a
 * NullPointerException naming the first absent id. The constructor is private, so every instance
 * comes from bind, and its fields never change after construction.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.StateButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BjyBaseBroswerFotterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateButton windowPublishBrowserBtnPublish;

  @NonNull
  public final CheckBox windowPublishBrowserCb;

  @NonNull
  public final TextView windowPublishBrowserTvTips;

  /**
   * Private so that every instance passes through bind's lookups; the arguments are stored exactly
   * as given.
   */
  private BjyBaseBroswerFotterBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton windowPublishBrowserBtnPublish,
      @NonNull CheckBox windowPublishBrowserCb, @NonNull TextView windowPublishBrowserTvTips) {
    this.rootView = rootView;
    this.windowPublishBrowserBtnPublish = windowPublishBrowserBtnPublish;
    this.windowPublishBrowserCb = windowPublishBrowserCb;
    this.windowPublishBrowserTvTips = windowPublishBrowserTvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseBroswerFotterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // resolved against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseBroswerFotterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // rather than the new root, and bind would then search and cast the wrong view. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.bjy_base_broswer_fotter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseBroswerFotterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checks run in the order the fields are declared, so when several children are absent only
    // the first one, the publish button, is named.
    missingId: {
      id = R.id.window_publish_browser_btn_publish;
      StateButton windowPublishBrowserBtnPublish = ViewBindings.findChildViewById(rootView, id);
      if (windowPublishBrowserBtnPublish == null) {
        break missingId;
      }

      id = R.id.window_publish_browser_cb;
      CheckBox windowPublishBrowserCb = ViewBindings.findChildViewById(rootView, id);
      if (windowPublishBrowserCb == null) {
        break missingId;
      }

      id = R.id.window_publish_browser_tv_tips;
      TextView windowPublishBrowserTvTips = ViewBindings.findChildViewById(rootView, id);
      if (windowPublishBrowserTvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new BjyBaseBroswerFotterBinding((ConstraintLayout) rootView,
          windowPublishBrowserBtnPublish, windowPublishBrowserCb, windowPublishBrowserTvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
