/*
 * Binds the two children of the agora_widget_vote_build_choice_layout layout, an AppCompatEditText
 * and an AppCompatTextView, under a ConstraintLayout root. inflate builds the tree and hands it to
 * bind, which requires both ids to be present before it creates an instance.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgoraWidgetVoteBuildChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText choiceContent;

  @NonNull
  public final AppCompatTextView index;

  /**
   * Private, so instances come only from bind after both views have been found.
   */
  private AgoraWidgetVoteBuildChoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText choiceContent, @NonNull AppCompatTextView index) {
    this.rootView = rootView;
    this.choiceContent = choiceContent;
    this.index = index;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraWidgetVoteBuildChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraWidgetVoteBuildChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only provides layout params; the explicit
    // addView attaches the view when the flag asks for it.
    View root = inflater.inflate(R.layout.agora_widget_vote_build_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraWidgetVoteBuildChoiceLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its id names it in the error.
    int id;
    missingId: {
      id = R.id.choice_content;
      AppCompatEditText choiceContent = ViewBindings.findChildViewById(rootView, id);
      if (choiceContent == null) {
        break missingId;
      }

      // When this layout is inflated several times, each bind call searches only under its own
      // root, so every binding holds its own pair of views.
      id = R.id.index;
      AppCompatTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      return new AgoraWidgetVoteBuildChoiceLayoutBinding((ConstraintLayout) rootView, choiceContent,
          index);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
