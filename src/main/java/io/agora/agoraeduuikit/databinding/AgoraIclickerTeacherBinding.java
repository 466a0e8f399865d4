/*
 * Binds a layout rooted at a FrameLayout with fifteen exposed views: text views, two image views,
 * a GridView, two LinearLayouts, a RecyclerView and the root itself as teacherLayout. bind
 * searches for fourteen of them by id, in the order they are declared, and breaks out at the first
 * that is absent. The constructor is private and is reached only after every lookup succeeds, so
 * each public field is final and non-null. Both inflate methods create the root view and pass it
 * to bind, which is also open to callers holding an already inflated view.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraIclickerTeacherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView accuracy;

  @NonNull
  public final AppCompatTextView accuracyTextView;

  @NonNull
  public final AppCompatTextView actionAnswer;

  @NonNull
  public final LinearLayout answeringLayout;

  @NonNull
  public final AppCompatTextView correctAnswers;

  @NonNull
  public final AppCompatTextView correctAnswersTextView;

  @NonNull
  public final AppCompatImageView plusImg;

  @NonNull
  public final GridView presetAnswersGridview;

  @NonNull
  public final LinearLayout presetLayout;

  @NonNull
  public final AppCompatTextView respondents;

  @NonNull
  public final AppCompatTextView respondentsTextView;

  @NonNull
  public final AppCompatTextView startAnswer;

  @NonNull
  public final RecyclerView studentResultsRecyclerView;

  @NonNull
  public final AppCompatImageView surplusImg;

  /**
   * This is the same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final FrameLayout teacherLayout;

  /**
   * Only bind calls this, once all fourteen lookups have returned non-null views.
   */
  private AgoraIclickerTeacherBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView accuracy, @NonNull AppCompatTextView accuracyTextView,
      @NonNull AppCompatTextView actionAnswer, @NonNull LinearLayout answeringLayout,
      @NonNull AppCompatTextView correctAnswers,
      @NonNull AppCompatTextView correctAnswersTextView, @NonNull AppCompatImageView plusImg,
      @NonNull GridView presetAnswersGridview, @NonNull LinearLayout presetLayout,
      @NonNull AppCompatTextView respondents, @NonNull AppCompatTextView respondentsTextView,
      @NonNull AppCompatTextView startAnswer, @NonNull RecyclerView studentResultsRecyclerView,
      @NonNull AppCompatImageView surplusImg, @NonNull FrameLayout teacherLayout) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.accuracyTextView = accuracyTextView;
    this.actionAnswer = actionAnswer;
    this.answeringLayout = answeringLayout;
    this.correctAnswers = correctAnswers;
    this.correctAnswersTextView = correctAnswersTextView;
    this.plusImg = plusImg;
    this.presetAnswersGridview = presetAnswersGridview;
    this.presetLayout = presetLayout;
    this.respondents = respondents;
    this.respondentsTextView = respondentsTextView;
    this.startAnswer = startAnswer;
    this.studentResultsRecyclerView = studentResultsRecyclerView;
    this.surplusImg = surplusImg;
    this.teacherLayout = teacherLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraIclickerTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so whoever adds it to
    // a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraIclickerTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and addView does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_iclicker_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraIclickerTeacherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in 'id' for the error message.
    int id;
    missingId: {
      // Lookups search only under this root, so ids such as accuracy and correct_answers, which
      // other layouts also use, cannot pick up views from elsewhere. If accuracy and plus_Img were
      // both missing, the first lookup breaks out and only accuracy is named.
      id = R.id.accuracy;
      AppCompatTextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.accuracy_TextView;
      AppCompatTextView accuracyTextView = ViewBindings.findChildViewById(rootView, id);
      if (accuracyTextView == null) {
        break missingId;
      }

      id = R.id.action_answer;
      AppCompatTextView actionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (actionAnswer == null) {
        break missingId;
      }

      // answering_Layout and preset_Layout are found by id like any other child; only the root is
      // taken by cast.
      id = R.id.answering_Layout;
      LinearLayout answeringLayout = ViewBindings.findChildViewById(rootView, id);
      if (answeringLayout == null) {
        break missingId;
      }

      id = R.id.correct_answers;
      AppCompatTextView correctAnswers = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswers == null) {
        break missingId;
      }

      id = R.id.correct_answers_TextView;
      AppCompatTextView correctAnswersTextView = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswersTextView == null) {
        break missingId;
      }

      id = R.id.plus_Img;
      AppCompatImageView plusImg = ViewBindings.findChildViewById(rootView, id);
      if (plusImg == null) {
        break missingId;
      }

      id = R.id.preset_answers_gridview;
      GridView presetAnswersGridview = ViewBindings.findChildViewById(rootView, id);
      if (presetAnswersGridview == null) {
        break missingId;
      }

      id = R.id.preset_Layout;
      LinearLayout presetLayout = ViewBindings.findChildViewById(rootView, id);
      if (presetLayout == null) {
        break missingId;
      }

      id = R.id.respondents;
      AppCompatTextView respondents = ViewBindings.findChildViewById(rootView, id);
      if (respondents == null) {
        break missingId;
      }

      id = R.id.respondents_TextView;
      AppCompatTextView respondentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (respondentsTextView == null) {
        break missingId;
      }

      id = R.id.start_answer;
      AppCompatTextView startAnswer = ViewBindings.findChildViewById(rootView, id);
      if (startAnswer == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to RecyclerView happens at this assignment. A
      // view with this id but a different type would throw ClassCastException here rather than
      // yield null.
      id = R.id.student_results_RecyclerView;
      RecyclerView studentResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (studentResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.surplus_Img;
      AppCompatImageView surplusImg = ViewBindings.findChildViewById(rootView, id);
      if (surplusImg == null) {
        break missingId;
      }

      // This involves no lookup. The cast throws ClassCastException if the root is not a
      // FrameLayout, and it runs only after the fourteen searches have succeeded.
      FrameLayout teacherLayout = (FrameLayout) rootView;

      // The root appears twice in this call, as rootView and as teacherLayout.
      return new AgoraIclickerTeacherBinding((FrameLayout) rootView, accuracy, accuracyTextView,
          actionAnswer, answeringLayout, correctAnswers, correctAnswersTextView, plusImg,
          presetAnswersGridview, presetLayout, respondents, respondentsTextView, startAnswer,
          studentResultsRecyclerView, surplusImg, teacherLayout);
    }
    // This runs only on the break path; id holds the first lookup that failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
