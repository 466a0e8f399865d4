/*
 * Binds a LinearLayout-rooted layout that holds four TextViews and exposes the root a second time
 * as studentAnswerResultLayout. bind looks up the four TextViews by id, in the order they are
 * declared, and stops at the first one that is absent. It then reuses the root rather than
 * searching for the fifth field. Both inflate methods inflate the layout and hand its root to
 * bind.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraIclickerAnswerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accuracy;

  @NonNull
  public final TextView correctAnswers;

  @NonNull
  public final TextView myAnswers;

  @NonNull
  public final TextView numberOfRespondents;

  @NonNull
  public final LinearLayout studentAnswerResultLayout;

  /**
   * studentAnswerResultLayout and rootView are the same object, because bind passes the root for
   * both.
   */
  private AgoraIclickerAnswerResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accuracy, @NonNull TextView correctAnswers, @NonNull TextView myAnswers,
      @NonNull TextView numberOfRespondents, @NonNull LinearLayout studentAnswerResultLayout) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.correctAnswers = correctAnswers;
    this.myAnswers = myAnswers;
    this.numberOfRespondents = numberOfRespondents;
    this.studentAnswerResultLayout = studentAnswerResultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraIclickerAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraIclickerAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; addView attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agora_iclicker_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraIclickerAnswerResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in 'id' for the error message.
    int id;
    missingId: {
      // Order decides which missing id gets reported. If correct_answers and my_answers were both
      // absent, the first two lookups run and the message names correct_answers.
      id = R.id.accuracy;
      TextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.correct_answers;
      TextView correctAnswers = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswers == null) {
        break missingId;
      }

      id = R.id.my_answers;
      TextView myAnswers = ViewBindings.findChildViewById(rootView, id);
      if (myAnswers == null) {
        break missingId;
      }

      id = R.id.number_of_respondents;
      TextView numberOfRespondents = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRespondents == null) {
        break missingId;
      }

      // No lookup happens here, because the root is reused for this field, so this step never
      // breaks out. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout studentAnswerResultLayout = (LinearLayout) rootView;

      return new AgoraIclickerAnswerResultBinding((LinearLayout) rootView, accuracy, correctAnswers,
          myAnswers, numberOfRespondents, studentAnswerResultLayout);
    }
    // This is reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
