/*
 * Binds the chat_custom_tab_item layout, whose FrameLayout root holds two text views, item_chat_tv
 * and item_red_tip_tv, exposed as final fields. Inflate forwards to bind, which finds both
 * children by ID and throws a NullPointerException carrying the resource name of whichever is
 * absent first.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.liveuibase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatCustomTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemChatTv;

  @NonNull
  public final TextView itemRedTipTv;

  private ChatCustomTabItemBinding(@NonNull FrameLayout rootView, @NonNull TextView itemChatTv,
      @NonNull TextView itemRedTipTv) {
    this.rootView = rootView;
    this.itemChatTv = itemChatTv;
    this.itemRedTipTv = itemRedTipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_custom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCustomTabItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can report which child was missing.
    missingId: {
      id = R.id.item_chat_tv;
      TextView itemChatTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemChatTv == null) {
        break missingId;
      }

      id = R.id.item_red_tip_tv;
      TextView itemRedTipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRedTipTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the FrameLayout cast of the root happens last.
      return new ChatCustomTabItemBinding((FrameLayout) rootView, itemChatTv, itemRedTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
