/*
 * Gives typed access to the bjy_pb_dialog_question_show layout. It is a LinearLayout root
 * containing a title container and title, a LinearLayout with ID dialog_close, a LinearLayout with
 * ID ll_show_container, and two text views, tv_no_answer and tv_standard_answer. Callers get an
 * instance from inflate or bind. bind is the single place that resolves and null-checks the six
 * children, and the private constructor only stores what bind found.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.videoplayer.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BjyPbDialogQuestionShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBaseTitle;

  @NonNull
  public final RelativeLayout dialogBaseTitleContainer;

  /**
   * Declared as a LinearLayout, so the view under dialog_close must be a LinearLayout or a
   * subclass; otherwise the assignment in bind fails at run time with a ClassCastException.
   */
  @NonNull
  public final LinearLayout dialogClose;

  @NonNull
  public final LinearLayout llShowContainer;

  @NonNull
  public final TextView tvNoAnswer;

  @NonNull
  public final TextView tvStandardAnswer;

  private BjyPbDialogQuestionShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBaseTitle, @NonNull RelativeLayout dialogBaseTitleContainer,
      @NonNull LinearLayout dialogClose, @NonNull LinearLayout llShowContainer,
      @NonNull TextView tvNoAnswer, @NonNull TextView tvStandardAnswer) {
    this.rootView = rootView;
    this.dialogBaseTitle = dialogBaseTitle;
    this.dialogBaseTitleContainer = dialogBaseTitleContainer;
    this.dialogClose = dialogClose;
    this.llShowContainer = llShowContainer;
    this.tvNoAnswer = tvNoAnswer;
    this.tvStandardAnswer = tvStandardAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbDialogQuestionShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbDialogQuestionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lets its LayoutParams type shape the root's layout params even when
    // attachToParent is false. When attachToParent is true, the root is then added to parent, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.bjy_pb_dialog_question_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbDialogQuestionShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. With tv_no_answer and
    // tv_standard_answer both absent, id is left at tv_no_answer and that name goes into the
    // exception.
    missingId: {
      id = R.id.dialog_base_title;
      TextView dialogBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseTitle == null) {
        break missingId;
      }

      id = R.id.dialog_base_title_container;
      RelativeLayout dialogBaseTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseTitleContainer == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      LinearLayout dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.ll_show_container;
      LinearLayout llShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShowContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_answer;
      TextView tvNoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_standard_answer;
      TextView tvStandardAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardAnswer == null) {
        break missingId;
      }

      return new BjyPbDialogQuestionShowBinding((LinearLayout) rootView, dialogBaseTitle,
          dialogBaseTitleContainer, dialogClose, llShowContainer, tvNoAnswer, tvStandardAnswer);
    }
    // getResourceName turns the numeric ID recorded in id back into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
