/*
 * Binds the bjy_fragment_quiz layout, which has a LinearLayout root, to five public fields. bind
 * requires the ProgressBar and the BJWebViewImpl but takes the divider, close icon and title as
 * found, so those three are null in a layout that omits them. inflate builds the tree and always
 * hands it to bind. A missing required view ends in a NullPointerException naming its id.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.baijiayun.liveuibase.R;

public final class BjyFragmentQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbWebViewQuiz;

  /**
   * Null whenever the bound layout has no quiz_divider_view, so callers must check before use; the
   * same holds for the next two fields.
   */
  @Nullable
  public final View quizDividerView;

  @Nullable
  public final AppCompatImageView quizIcClose;

  @Nullable
  public final TextView quizTvTitle;

  @NonNull
  public final BJWebViewImpl wvQuizMain;

  private BjyFragmentQuizBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbWebViewQuiz, @Nullable View quizDividerView,
      @Nullable AppCompatImageView quizIcClose, @Nullable TextView quizTvTitle,
      @NonNull BJWebViewImpl wvQuizMain) {
    this.rootView = rootView;
    this.pbWebViewQuiz = pbWebViewQuiz;
    this.quizDividerView = quizDividerView;
    this.quizIcClose = quizIcClose;
    this.quizTvTitle = quizTvTitle;
    this.wvQuizMain = wvQuizMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyFragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyFragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; attaching happens below when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyFragmentQuizBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id;
    // the divider, close icon and title are optional.
    int id;
    missingId: {
      id = R.id.pb_web_view_quiz;
      ProgressBar pbWebViewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (pbWebViewQuiz == null) {
        break missingId;
      }

      id = R.id.quiz_divider_view;
      // No null check here: a missing divider just leaves the field null. id still moves on, so a
      // later failure reports the right view.
      View quizDividerView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.quiz_ic_close;
      AppCompatImageView quizIcClose = ViewBindings.findChildViewById(rootView, id);

      id = R.id.quiz_tv_title;
      TextView quizTvTitle = ViewBindings.findChildViewById(rootView, id);

      // Example: if the layout has the web view but no title, quizTvTitle is null, this lookup
      // succeeds, and the binding is built; if the web view is missing instead, id is wv_quiz_main
      // at the break.
      id = R.id.wv_quiz_main;
      BJWebViewImpl wvQuizMain = ViewBindings.findChildViewById(rootView, id);
      if (wvQuizMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the three optional views are
      // passed through as null when absent.
      return new BjyFragmentQuizBinding((LinearLayout) rootView, pbWebViewQuiz, quizDividerView,
          quizIcClose, quizTvTitle, wvQuizMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
