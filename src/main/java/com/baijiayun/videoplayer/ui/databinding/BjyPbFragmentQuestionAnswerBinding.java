/*
 * Binds the question-and-answer fragment layout, bjy_pb_fragment_question_answer, which has a
 * RelativeLayout root, an empty-state image with its tip text, and a RecyclerView list. inflate
 * inflates the layout and passes the root to bind; bind resolves the three children by id in that
 * order and keeps them with the root in final fields. Showing or hiding the empty-state views
 * against the list is left to the caller. A missing child stops bind with a NullPointerException
 * naming the first missing id.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbFragmentQuestionAnswerBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root view to that class; getRoot hands out this
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentQuestionAnswerEmpty;

  @NonNull
  public final TextView fragmentQuestionAnswerEmptyTips;

  @NonNull
  public final RecyclerView fragmentQuestionAnswerList;

  private BjyPbFragmentQuestionAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentQuestionAnswerEmpty,
      @NonNull TextView fragmentQuestionAnswerEmptyTips,
      @NonNull RecyclerView fragmentQuestionAnswerList) {
    this.rootView = rootView;
    this.fragmentQuestionAnswerEmpty = fragmentQuestionAnswerEmpty;
    this.fragmentQuestionAnswerEmptyTips = fragmentQuestionAnswerEmptyTips;
    this.fragmentQuestionAnswerList = fragmentQuestionAnswerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbFragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbFragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; the attach below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_pb_fragment_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbFragmentQuestionAnswerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_question_answer_empty;
      ImageView fragmentQuestionAnswerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuestionAnswerEmpty == null) {
        break missingId;
      }

      id = R.id.fragment_question_answer_empty_tips;
      TextView fragmentQuestionAnswerEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuestionAnswerEmptyTips == null) {
        break missingId;
      }

      id = R.id.fragment_question_answer_list;
      RecyclerView fragmentQuestionAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuestionAnswerList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new BjyPbFragmentQuestionAnswerBinding((RelativeLayout) rootView,
          fragmentQuestionAnswerEmpty, fragmentQuestionAnswerEmptyTips, fragmentQuestionAnswerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
