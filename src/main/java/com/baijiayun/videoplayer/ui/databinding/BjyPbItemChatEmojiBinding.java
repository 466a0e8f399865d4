/*
 * Binds the emoji chat item layout, bjy_pb_item_chat_emoji: an image and a name text inside a
 * LinearLayout root. inflate creates the item and passes it to bind, which looks up the image and
 * name by id and stores them with the root. The group field is the root itself, so the binding
 * holds the same LinearLayout under two fields. A missing image or name makes bind throw a
 * NullPointerException naming that id.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbItemChatEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pbItemChatEmoji;

  @NonNull
  public final LinearLayout pbItemChatEmojiGroup;

  @NonNull
  public final TextView pbItemChatEmojiName;

  private BjyPbItemChatEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pbItemChatEmoji, @NonNull LinearLayout pbItemChatEmojiGroup,
      @NonNull TextView pbItemChatEmojiName) {
    this.rootView = rootView;
    this.pbItemChatEmoji = pbItemChatEmoji;
    this.pbItemChatEmojiGroup = pbItemChatEmojiGroup;
    this.pbItemChatEmojiName = pbItemChatEmojiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbItemChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbItemChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; adding happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_pb_item_chat_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbItemChatEmojiBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pb_item_chat_emoji;
      ImageView pbItemChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (pbItemChatEmoji == null) {
        break missingId;
      }

      // The group is the root cast again rather than a lookup, so it has no id check and can never
      // be the view reported missing; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout pbItemChatEmojiGroup = (LinearLayout) rootView;

      id = R.id.pb_item_chat_emoji_name;
      TextView pbItemChatEmojiName = ViewBindings.findChildViewById(rootView, id);
      if (pbItemChatEmojiName == null) {
        break missingId;
      }

      return new BjyPbItemChatEmojiBinding((LinearLayout) rootView, pbItemChatEmoji,
          pbItemChatEmojiGroup, pbItemChatEmojiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
