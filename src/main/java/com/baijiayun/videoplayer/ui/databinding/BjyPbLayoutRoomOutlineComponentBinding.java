/*
 * Binds the layout bjy_pb_layout_room_outline_component: a FrameLayout root holding the
 * RelativeLayout bjplayerRlRoomOutlineContainer and the RecyclerView bjplayerRvPptRoomOutLine.
 * inflate creates the tree and passes its root to bind, which resolves both children in that order
 * and throws NullPointerException with the absent view's resource name if either is missing.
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

public final class BjyPbLayoutRoomOutlineComponentBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bjplayerRlRoomOutlineContainer;

  @NonNull
  public final RecyclerView bjplayerRvPptRoomOutLine;

  private BjyPbLayoutRoomOutlineComponentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bjplayerRlRoomOutlineContainer,
      @NonNull RecyclerView bjplayerRvPptRoomOutLine) {
    this.rootView = rootView;
    this.bjplayerRlRoomOutlineContainer = bjplayerRlRoomOutlineContainer;
    this.bjplayerRvPptRoomOutLine = bjplayerRvPptRoomOutLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbLayoutRoomOutlineComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate delegates here with a null parent and false; a caller passing true
   * must also pass a parent, since addView is called on it.
   */
  @NonNull
  public static BjyPbLayoutRoomOutlineComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_pb_layout_room_outline_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbLayoutRoomOutlineComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked before the RecyclerView, so a layout missing both reports the
      // container's id.
      id = R.id.bjplayer_rl_room_outline_container;
      RelativeLayout bjplayerRlRoomOutlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (bjplayerRlRoomOutlineContainer == null) {
        break missingId;
      }

      id = R.id.bjplayer_rv_ppt_room_out_line;
      RecyclerView bjplayerRvPptRoomOutLine = ViewBindings.findChildViewById(rootView, id);
      if (bjplayerRvPptRoomOutLine == null) {
        break missingId;
      }

      // Both children are non-null here; the only remaining failure is a ClassCastException if the
      // root is not a FrameLayout.
      return new BjyPbLayoutRoomOutlineComponentBinding((FrameLayout) rootView,
          bjplayerRlRoomOutlineContainer, bjplayerRvPptRoomOutLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
