/*
 * Binds the fcr_ease_chat_layout layout, rooted in a RelativeLayout, to its hide icon, the
 * RelativeLayout around that icon, an unread text view and a FrameLayout container. inflate builds
 * the tree and hands it to bind, which resolves every required view in order or throws with the
 * first missing id.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FcrEaseChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * chatHideIcon and chatHideIconLayout are both resolved from the root rather than one from the
   * other, so each is found wherever it sits in the tree.
   */
  @NonNull
  public final AppCompatImageView chatHideIcon;

  @NonNull
  public final RelativeLayout chatHideIconLayout;

  @NonNull
  public final AppCompatTextView chatUnreadText;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FcrEaseChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView chatHideIcon, @NonNull RelativeLayout chatHideIconLayout,
      @NonNull AppCompatTextView chatUnreadText, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.chatHideIcon = chatHideIcon;
    this.chatHideIconLayout = chatHideIconLayout;
    this.chatUnreadText = chatUnreadText;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrEaseChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrEaseChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies LayoutParams here; attaching happens below so bind
    // sees the layout's root, not parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fcr_ease_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrEaseChatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null view; for example, if chat_unread_text is missing,
    // fragment_container is never searched and the error names chat_unread_text.
    missingId: {
      id = R.id.chat_hide_icon;
      AppCompatImageView chatHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatHideIcon == null) {
        break missingId;
      }

      id = R.id.chat_hide_icon_layout;
      RelativeLayout chatHideIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatHideIconLayout == null) {
        break missingId;
      }

      id = R.id.chat_unread_text;
      AppCompatTextView chatUnreadText = ViewBindings.findChildViewById(rootView, id);
      if (chatUnreadText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; any other root type throws ClassCastException.
      return new FcrEaseChatLayoutBinding((RelativeLayout) rootView, chatHideIcon,
          chatHideIconLayout, chatUnreadText, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
