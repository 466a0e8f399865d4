/*
 * Binds one choice row of a vote list: a LinearLayout root with a check image and a choice text.
 * inflate builds the row from its layout resource and passes the root to bind, and bind can also
 * wrap a row view inflated elsewhere. bind finds both children by ID and returns the binding,
 * otherwise throwing a NullPointerException that names the first missing ID.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FcrVoteChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView voteChoiceItemCheck;

  @NonNull
  public final TextView voteChoiceItemText;

  private FcrVoteChoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView voteChoiceItemCheck, @NonNull TextView voteChoiceItemText) {
    this.rootView = rootView;
    this.voteChoiceItemCheck = voteChoiceItemCheck;
    this.voteChoiceItemText = voteChoiceItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrVoteChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrVoteChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, inflating against it yields layout params fitting that parent, while
    // attach false makes the call return the row's own root for bind.
    View root = inflater.inflate(R.layout.fcr_vote_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrVoteChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the break skips the text lookup and the message names
      // vote_choice_item_check.
      id = R.id.vote_choice_item_check;
      ImageView voteChoiceItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (voteChoiceItemCheck == null) {
        break missingId;
      }

      id = R.id.vote_choice_item_text;
      TextView voteChoiceItemText = ViewBindings.findChildViewById(rootView, id);
      if (voteChoiceItemText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here.
      return new FcrVoteChoiceItemBinding((LinearLayout) rootView, voteChoiceItemCheck,
          voteChoiceItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
