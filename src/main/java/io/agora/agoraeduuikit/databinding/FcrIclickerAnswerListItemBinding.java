/*
 * Binds the fcr_iclicker_answer_list_item layout, rooted in a ConstraintLayout, to three
 * AppCompatTextViews for answers, name and time, plus one plain View. inflate builds the tree, and
 * bind resolves all four children in order before the private constructor stores them. As a
 * result, no field of a returned binding is null.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FcrIclickerAnswerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView; the view with id answers_gridView must be one, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView answersGridView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final View view;

  private FcrIclickerAnswerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answersGridView, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView time, @NonNull View view) {
    this.rootView = rootView;
    this.answersGridView = answersGridView;
    this.name = name;
    this.time = time;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrIclickerAnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrIclickerAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the root is added after inflation so bind
    // receives the layout root, not parent.
    View root = inflater.inflate(R.layout.fcr_iclicker_answer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrIclickerAnswerListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing view stops the lookups; if name is absent, for example, time and view are
    // never searched and the message reports the name id.
    missingId: {
      id = R.id.answers_gridView;
      AppCompatTextView answersGridView = ViewBindings.findChildViewById(rootView, id);
      if (answersGridView == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FcrIclickerAnswerListItemBinding((ConstraintLayout) rootView, answersGridView,
          name, time, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
