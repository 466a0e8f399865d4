/*
 * Binds the chat panel layout: inflate loads it, optionally adds it to a parent and hands the root
 * to bind, which checks nine required children by id and stores them in final fields. The
 * background layout field is the root itself rather than a looked-up child, so it and getRoot
 * return the same RelativeLayout. A missing child stops bind with a NullPointerException naming
 * its id; otherwise callers use the public fields.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set from the root in bind, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout agoraChatBackgroundLayout;

  @NonNull
  public final RelativeLayout agoraChatButtonLayout;

  @NonNull
  public final AppCompatImageView agoraChatIconClose;

  @NonNull
  public final RelativeLayout agoraChatInputLayout;

  /**
   * Looked up among the root's children by its own id, so it is a different view from the root.
   */
  @NonNull
  public final RelativeLayout agoraChatLayout;

  @NonNull
  public final AppCompatEditText agoraChatMessageEdit;

  @NonNull
  public final AppCompatImageView agoraChatMuteIcon;

  @NonNull
  public final AppCompatTextView agoraChatSendBtn;

  @NonNull
  public final View agoraChatTitleDivider;

  @NonNull
  public final RelativeLayout agoraChatTitleLayout;

  private AgoraChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agoraChatBackgroundLayout,
      @NonNull RelativeLayout agoraChatButtonLayout,
      @NonNull AppCompatImageView agoraChatIconClose,
      @NonNull RelativeLayout agoraChatInputLayout, @NonNull RelativeLayout agoraChatLayout,
      @NonNull AppCompatEditText agoraChatMessageEdit,
      @NonNull AppCompatImageView agoraChatMuteIcon, @NonNull AppCompatTextView agoraChatSendBtn,
      @NonNull View agoraChatTitleDivider, @NonNull RelativeLayout agoraChatTitleLayout) {
    this.rootView = rootView;
    this.agoraChatBackgroundLayout = agoraChatBackgroundLayout;
    this.agoraChatButtonLayout = agoraChatButtonLayout;
    this.agoraChatIconClose = agoraChatIconClose;
    this.agoraChatInputLayout = agoraChatInputLayout;
    this.agoraChatLayout = agoraChatLayout;
    this.agoraChatMessageEdit = agoraChatMessageEdit;
    this.agoraChatMuteIcon = agoraChatMuteIcon;
    this.agoraChatSendBtn = agoraChatSendBtn;
    this.agoraChatTitleDivider = agoraChatTitleDivider;
    this.agoraChatTitleLayout = agoraChatTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView below does any
    // attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.agora_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraChatLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException ahead of the missing-view check.
      RelativeLayout agoraChatBackgroundLayout = (RelativeLayout) rootView;

      id = R.id.agora_chat_button_layout;
      // Lookups follow this order and stop at the first absence, so at most one missing id is
      // reported per call.
      RelativeLayout agoraChatButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatButtonLayout == null) {
        break missingId;
      }

      id = R.id.agora_chat_icon_close;
      AppCompatImageView agoraChatIconClose = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatIconClose == null) {
        break missingId;
      }

      id = R.id.agora_chat_input_layout;
      RelativeLayout agoraChatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatInputLayout == null) {
        break missingId;
      }

      id = R.id.agora_chat_layout;
      RelativeLayout agoraChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatLayout == null) {
        break missingId;
      }

      id = R.id.agora_chat_message_edit;
      AppCompatEditText agoraChatMessageEdit = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatMessageEdit == null) {
        break missingId;
      }

      id = R.id.agora_chat_mute_icon;
      AppCompatImageView agoraChatMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatMuteIcon == null) {
        break missingId;
      }

      id = R.id.agora_chat_send_btn;
      AppCompatTextView agoraChatSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatSendBtn == null) {
        break missingId;
      }

      id = R.id.agora_chat_title_divider;
      // The divider is typed as a plain View, so any view class with this id passes.
      View agoraChatTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatTitleDivider == null) {
        break missingId;
      }

      id = R.id.agora_chat_title_layout;
      RelativeLayout agoraChatTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatTitleLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView and agoraChatBackgroundLayout are
      // passed as the same object.
      return new AgoraChatLayoutBinding((RelativeLayout) rootView, agoraChatBackgroundLayout,
          agoraChatButtonLayout, agoraChatIconClose, agoraChatInputLayout, agoraChatLayout,
          agoraChatMessageEdit, agoraChatMuteIcon, agoraChatSendBtn, agoraChatTitleDivider,
          agoraChatTitleLayout);
    }
    // id names the lookup that failed, e.g. a missing send button gives the resource name for
    // agora_chat_send_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
