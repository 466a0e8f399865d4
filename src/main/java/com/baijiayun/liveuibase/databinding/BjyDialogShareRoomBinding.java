/*
 * Binds the bjy_dialog_share_room layout, whose root is a LinearLayout, to an object that exposes
 * its one required RecyclerView. inflate creates the layout and calls bind; bind looks up the
 * RecyclerView and throws if it is absent.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyDialogShareRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lpDialogShareRecycler;

  private BjyDialogShareRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lpDialogShareRecycler) {
    this.rootView = rootView;
    this.lpDialogShareRecycler = lpDialogShareRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyDialogShareRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding for the layout root rather than the parent; parent must be non-null when
   * attachToParent is true, since the root is added to it here.
   */
  @NonNull
  public static BjyDialogShareRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_dialog_share_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyDialogShareRoomBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block: the id is already known here, so the
    // exception is thrown inline with its resource name.
    int id = R.id.lp_dialog_share_recycler;
    RecyclerView lpDialogShareRecycler = ViewBindings.findChildViewById(rootView, id);
    if (lpDialogShareRecycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
    return new BjyDialogShareRoomBinding((LinearLayout) rootView, lpDialogShareRecycler);
  }
}
