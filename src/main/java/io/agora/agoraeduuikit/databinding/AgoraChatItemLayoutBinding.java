/*
 * Binds the views of a chat item layout: inflate loads the layout resource, optionally adds it to
 * a parent, and passes the root to bind, which looks up five required children by id and keeps
 * them in final fields. A child that cannot be found stops bind with a NullPointerException naming
 * the resource id. Otherwise callers reach the views through the public fields and the
 * ConstraintLayout root through getRoot.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraChatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar agoraChatItemLoading;

  @NonNull
  public final AppCompatTextView agoraChatItemMessage;

  @NonNull
  public final AppCompatTextView agoraChatItemUserName;

  @NonNull
  public final AppCompatTextView agoraChatSendFailButton;

  @NonNull
  public final Guideline guideLine;

  private AgoraChatItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar agoraChatItemLoading,
      @NonNull AppCompatTextView agoraChatItemMessage,
      @NonNull AppCompatTextView agoraChatItemUserName,
      @NonNull AppCompatTextView agoraChatSendFailButton, @NonNull Guideline guideLine) {
    this.rootView = rootView;
    this.agoraChatItemLoading = agoraChatItemLoading;
    this.agoraChatItemMessage = agoraChatItemMessage;
    this.agoraChatItemUserName = agoraChatItemUserName;
    this.agoraChatSendFailButton = agoraChatSendFailButton;
    this.guideLine = guideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must add it to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agora_chat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraChatItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.agora_chat_item_loading;
      // Lookups run in a fixed order and stop at the first absence, so only the first missing view
      // gets reported.
      ContentLoadingProgressBar agoraChatItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatItemLoading == null) {
        break missingId;
      }

      id = R.id.agora_chat_item_message;
      AppCompatTextView agoraChatItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatItemMessage == null) {
        break missingId;
      }

      id = R.id.agora_chat_item_user_name;
      AppCompatTextView agoraChatItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatItemUserName == null) {
        break missingId;
      }

      id = R.id.agora_chat_send_fail_button;
      AppCompatTextView agoraChatSendFailButton = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatSendFailButton == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AgoraChatItemLayoutBinding((ConstraintLayout) rootView, agoraChatItemLoading,
          agoraChatItemMessage, agoraChatItemUserName, agoraChatSendFailButton, guideLine);
    }
    // id still holds the failed lookup: if the user name view is absent, the message carries the
    // resource name of agora_chat_item_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
