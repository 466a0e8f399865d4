/*
 * Binds the text chat item layout, bjy_pb_item_chat_text, whose LinearLayout root holds one
 * TextView. inflate creates the item and passes the root to bind, which finds the text view by id
 * and wraps both in an immutable binding. If the text view is absent, bind throws a
 * NullPointerException with its resource name; a root of another class fails the cast with
 * ClassCastException.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbItemChatTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pbItemChatText;

  private BjyPbItemChatTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pbItemChatText) {
    this.rootView = rootView;
    this.pbItemChatText = pbItemChatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbItemChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbItemChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets up the root's layout params here; attaching is done next, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_pb_item_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbItemChatTextBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pb_item_chat_text;
      TextView pbItemChatText = ViewBindings.findChildViewById(rootView, id);
      if (pbItemChatText == null) {
        break missingId;
      }

      return new BjyPbItemChatTextBinding((LinearLayout) rootView, pbItemChatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
