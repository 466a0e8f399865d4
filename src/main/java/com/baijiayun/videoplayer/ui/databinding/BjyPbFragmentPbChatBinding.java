/*
 * Binds the chat fragment layout, bjy_pb_fragment_pb_chat, whose LinearLayout root holds a single
 * RecyclerView. inflate builds the tree and hands the root to bind, which finds the list by id and
 * stores it with the root; bind alone suits a view inflated elsewhere from the same layout.
 * Without the list, bind throws a NullPointerException carrying the id's resource name.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbFragmentPbChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPbFragmentChat;

  private BjyPbFragmentPbChatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPbFragmentChat) {
    this.rootView = rootView;
    this.rvPbFragmentChat = rvPbFragmentChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbFragmentPbChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbFragmentPbChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params without
    // adding it; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_pb_fragment_pb_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbFragmentPbChatBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_pb_fragment_chat;
      RecyclerView rvPbFragmentChat = ViewBindings.findChildViewById(rootView, id);
      if (rvPbFragmentChat == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BjyPbFragmentPbChatBinding((LinearLayout) rootView, rvPbFragmentChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
