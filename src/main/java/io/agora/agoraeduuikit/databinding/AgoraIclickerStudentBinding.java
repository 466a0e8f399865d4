/*
 * Binds a layout whose LinearLayout root is also exposed as studentLayout, and which contains a
 * GridView and an AppCompatTextView. bind finds the GridView first, takes the root by cast, then
 * finds the text view. A missing id ends in a NullPointerException that names the first absent
 * view. Both inflate methods funnel into bind.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraIclickerStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView answersGridView;

  @NonNull
  public final LinearLayout studentLayout;

  @NonNull
  public final AppCompatTextView submitBtn;

  private AgoraIclickerStudentBinding(@NonNull LinearLayout rootView,
      @NonNull GridView answersGridView, @NonNull LinearLayout studentLayout,
      @NonNull AppCompatTextView submitBtn) {
    this.rootView = rootView;
    this.answersGridView = answersGridView;
    this.studentLayout = studentLayout;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraIclickerStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraIclickerStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agora_iclicker_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraIclickerStudentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.answers_gridView;
      GridView answersGridView = ViewBindings.findChildViewById(rootView, id);
      if (answersGridView == null) {
        break missingId;
      }

      // This field is taken from the root rather than searched for, so it needs no id and cannot
      // break out. If answers_gridView is missing, the method leaves the block before this cast
      // runs.
      LinearLayout studentLayout = (LinearLayout) rootView;

      // If only submit_Btn is absent, the grid lookup and the root cast succeed, this lookup
      // returns null, and the thrown message names submit_Btn.
      id = R.id.submit_Btn;
      AppCompatTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new AgoraIclickerStudentBinding((LinearLayout) rootView, answersGridView,
          studentLayout, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
