/*
 * Binds the toast layout: an icon, a message text and an inner RelativeLayout, all found under a
 * RelativeLayout root. Control runs from inflate to bind to the private constructor. The resulting
 * object holds the four references the caller uses to set the icon and the message. If a child is
 * missing, bind stops with a NullPointerException that names the resource id.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView agoraToastIcon;

  /**
   * Found among the root's descendants by id, so it is a separate view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout agoraToastLayout;

  @NonNull
  public final AppCompatTextView agoraToastMessage;

  private AgoraToastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView agoraToastIcon, @NonNull RelativeLayout agoraToastLayout,
      @NonNull AppCompatTextView agoraToastMessage) {
    this.rootView = rootView;
    this.agoraToastIcon = agoraToastIcon;
    this.agoraToastLayout = agoraToastLayout;
    this.agoraToastMessage = agoraToastMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters suited to that parent
    // without being added twice; the addView below does the one attach.
    View root = inflater.inflate(R.layout.agora_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in a fixed order: icon, inner layout, message. id is reassigned before
    // each one, so a break leaves it holding the first view that was not found.
    missingId: {
      id = R.id.agora_toast_icon;
      AppCompatImageView agoraToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (agoraToastIcon == null) {
        break missingId;
      }

      id = R.id.agora_toast_layout;
      RelativeLayout agoraToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraToastLayout == null) {
        break missingId;
      }

      id = R.id.agora_toast_message;
      AppCompatTextView agoraToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (agoraToastMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A different root element in the layout would throw
      // ClassCastException here, not a NullPointerException.
      return new AgoraToastLayoutBinding((RelativeLayout) rootView, agoraToastIcon,
          agoraToastLayout, agoraToastMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
