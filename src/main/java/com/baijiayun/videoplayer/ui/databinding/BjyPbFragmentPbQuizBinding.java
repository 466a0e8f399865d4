/*
 * Binds the quiz fragment layout, bjy_pb_fragment_pb_quiz: a LinearLayout root with a ProgressBar
 * and a LollipopFixedWebView child. inflate creates the tree and calls bind, which resolves both
 * children by id, progress bar first, and packs them with the root into an immutable holder. If
 * either child is absent, bind stops at the first absent one and throws a NullPointerException
 * that names its resource id.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.playback.ppt.animppt.LollipopFixedWebView;
import com.baijiayun.videoplayer.ui.R;

public final class BjyPbFragmentPbQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbWebViewQuiz;

  @NonNull
  public final LollipopFixedWebView wvQuizMain;

  private BjyPbFragmentPbQuizBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbWebViewQuiz, @NonNull LollipopFixedWebView wvQuizMain) {
    this.rootView = rootView;
    this.pbWebViewQuiz = pbWebViewQuiz;
    this.wvQuizMain = wvQuizMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbFragmentPbQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbFragmentPbQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only contributes layout params; the root is added
    // to it next only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bjy_pb_fragment_pb_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbFragmentPbQuizBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pb_web_view_quiz;
      ProgressBar pbWebViewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (pbWebViewQuiz == null) {
        break missingId;
      }

      id = R.id.wv_quiz_main;
      // The lookup's generic result is cast to the declared type, so a view with this id of
      // another class makes this assignment throw ClassCastException.
      LollipopFixedWebView wvQuizMain = ViewBindings.findChildViewById(rootView, id);
      if (wvQuizMain == null) {
        break missingId;
      }

      return new BjyPbFragmentPbQuizBinding((LinearLayout) rootView, pbWebViewQuiz, wvQuizMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
