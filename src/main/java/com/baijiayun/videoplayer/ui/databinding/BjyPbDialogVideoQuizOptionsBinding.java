/*
 * Turns the quiz option row layout into typed view references: inflate builds the tree from
 * bjy_pb_dialog_video_quiz_options and passes its root to bind, which looks up four child views by
 * id and wraps them, with the root, in one immutable binding. bind can also be called directly on
 * a view already inflated from this layout. A child missing from the tree makes bind throw a
 * NullPointerException naming the resource, so a broken layout fails when the row is created
 * rather than when a field is first used.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbDialogVideoQuizOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alphabeticOptions;

  @NonNull
  public final ImageFilterView alphabeticOptionsBackground;

  @NonNull
  public final ImageView itemSelectedIv;

  @NonNull
  public final TextView optionsContent;

  private BjyPbDialogVideoQuizOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alphabeticOptions, @NonNull ImageFilterView alphabeticOptionsBackground,
      @NonNull ImageView itemSelectedIv, @NonNull TextView optionsContent) {
    this.rootView = rootView;
    this.alphabeticOptions = alphabeticOptions;
    this.alphabeticOptionsBackground = alphabeticOptionsBackground;
    this.itemSelectedIv = itemSelectedIv;
    this.optionsContent = optionsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbDialogVideoQuizOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbDialogVideoQuizOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params for the root; attaching
    // happens below, and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.bjy_pb_dialog_video_quiz_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbDialogVideoQuizOptionsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one checked, alphabetic_options.
      id = R.id.alphabetic_options;
      TextView alphabeticOptions = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticOptions == null) {
        break missingId;
      }

      id = R.id.alphabetic_options_background;
      ImageFilterView alphabeticOptionsBackground = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticOptionsBackground == null) {
        break missingId;
      }

      id = R.id.item_selected_iv;
      ImageView itemSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedIv == null) {
        break missingId;
      }

      id = R.id.options_content;
      TextView optionsContent = ViewBindings.findChildViewById(rootView, id);
      if (optionsContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BjyPbDialogVideoQuizOptionsBinding((ConstraintLayout) rootView, alphabeticOptions,
          alphabeticOptionsBackground, itemSelectedIv, optionsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
