/*
 * Binds the menu layout: a FrameLayout root containing the RelativeLayout bjplayerRvLl and the
 * RecyclerView rvBjplayer. inflate builds the view tree and passes its root to bind, which checks
 * both children before constructing the binding, so callers can use either field without a null
 * check.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbLayoutMenuComponentBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bjplayerRvLl;

  @NonNull
  public final RecyclerView rvBjplayer;

  private BjyPbLayoutMenuComponentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bjplayerRvLl, @NonNull RecyclerView rvBjplayer) {
    this.rootView = rootView;
    this.bjplayerRvLl = bjplayerRvLl;
    this.rvBjplayer = rvBjplayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbLayoutMenuComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbLayoutMenuComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards keeps root as the inflated FrameLayout, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.bjy_pb_layout_menu_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbLayoutMenuComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bjplayerRvLl is checked first, so if both views are absent the exception names
      // bjplayer_rv_ll; rvBjplayer is reported only when the first lookup succeeds.
      id = R.id.bjplayer_rv_ll;
      RelativeLayout bjplayerRvLl = ViewBindings.findChildViewById(rootView, id);
      if (bjplayerRvLl == null) {
        break missingId;
      }

      id = R.id.rv_bjplayer;
      RecyclerView rvBjplayer = ViewBindings.findChildViewById(rootView, id);
      if (rvBjplayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new BjyPbLayoutMenuComponentBinding((FrameLayout) rootView, bjplayerRvLl, rvBjplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
