/*
 * View binding for one chat message row: a ConstraintLayout with an avatar, the text content and
 * an image area made of a container, the image, a mask text and an exclamation text. Only the
 * three-argument inflate exists; it inflates, optionally attaches, then binds, and bind checks the
 * six children in order, stopping at the first one missing.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;
import com.weldemex.live.chat.widgets.RoundImageView;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chatImage;

  @NonNull
  public final TextView chatImageExclamation;

  @NonNull
  public final TextView chatImageMask;

  @NonNull
  public final RoundImageView chatUserAvatar;

  @NonNull
  public final RelativeLayout imgContainer;

  @NonNull
  public final TextView messageContent;

  public ChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView chatImage,
      @NonNull TextView chatImageExclamation, @NonNull TextView chatImageMask,
      @NonNull RoundImageView chatUserAvatar, @NonNull RelativeLayout imgContainer,
      @NonNull TextView messageContent) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.chatImageExclamation = chatImageExclamation;
    this.chatImageMask = chatImageMask;
    this.chatUserAvatar = chatUserAvatar;
    this.imgContainer = imgContainer;
    this.messageContent = messageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated detached and added to parent only when attachToParent is true, so with
    // false the caller is responsible for adding it.
    View root = inflater.inflate(R.layout.bjy_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup to the shared error path with id still set to
    // that view's id; for example a layout without img_container passes the first four lookups and
    // then reports img_container.
    missingId: {
      id = R.id.chat_image;
      AppCompatImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chat_image_exclamation;
      TextView chatImageExclamation = ViewBindings.findChildViewById(rootView, id);
      if (chatImageExclamation == null) {
        break missingId;
      }

      id = R.id.chat_image_mask;
      TextView chatImageMask = ViewBindings.findChildViewById(rootView, id);
      if (chatImageMask == null) {
        break missingId;
      }

      id = R.id.chat_user_avatar;
      // RoundImageView comes from the live chat widgets package; the generic lookup casts to it on
      // assignment.
      RoundImageView chatUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatUserAvatar == null) {
        break missingId;
      }

      id = R.id.img_container;
      RelativeLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      // All six children were found, so every field of the binding is non-null.
      return new ChatItemBinding((ConstraintLayout) rootView, chatImage, chatImageExclamation,
          chatImageMask, chatUserAvatar, imgContainer, messageContent);
    }
    // Thrown as NullPointerException carrying the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
