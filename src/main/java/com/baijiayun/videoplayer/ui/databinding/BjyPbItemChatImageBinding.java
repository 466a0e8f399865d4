/*
 * Binds the image chat item layout, bjy_pb_item_chat_image: a LinearLayout root holding an image,
 * an exclamation text and a name text. inflate creates the item and calls bind, which looks up the
 * image, exclamation and name by id in that order and keeps them with the root. The group field is
 * the root view itself, so getRoot and pbItemChatImageGroup return the same object. If any
 * looked-up child is missing, bind throws a NullPointerException naming the first missing id.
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

public final class BjyPbItemChatImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pbItemChatImage;

  @NonNull
  public final TextView pbItemChatImageExclamation;

  @NonNull
  public final LinearLayout pbItemChatImageGroup;

  @NonNull
  public final TextView pbItemChatImageName;

  private BjyPbItemChatImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pbItemChatImage, @NonNull TextView pbItemChatImageExclamation,
      @NonNull LinearLayout pbItemChatImageGroup, @NonNull TextView pbItemChatImageName) {
    this.rootView = rootView;
    this.pbItemChatImage = pbItemChatImage;
    this.pbItemChatImageExclamation = pbItemChatImageExclamation;
    this.pbItemChatImageGroup = pbItemChatImageGroup;
    this.pbItemChatImageName = pbItemChatImageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params since attachToRoot is false; the root is added
    // below when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bjy_pb_item_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbItemChatImageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pb_item_chat_image;
      ImageView pbItemChatImage = ViewBindings.findChildViewById(rootView, id);
      if (pbItemChatImage == null) {
        break missingId;
      }

      id = R.id.pb_item_chat_image_exclamation;
      TextView pbItemChatImageExclamation = ViewBindings.findChildViewById(rootView, id);
      if (pbItemChatImageExclamation == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so only the three looked-up children can trigger
      // the missing-view error; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout pbItemChatImageGroup = (LinearLayout) rootView;

      id = R.id.pb_item_chat_image_name;
      TextView pbItemChatImageName = ViewBindings.findChildViewById(rootView, id);
      if (pbItemChatImageName == null) {
        break missingId;
      }

      return new BjyPbItemChatImageBinding((LinearLayout) rootView, pbItemChatImage,
          pbItemChatImageExclamation, pbItemChatImageGroup, pbItemChatImageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
