/*
 * Holds typed references to the views of the teacher block shown inside the consultation detail
 * layout. There is no inflate method. ConsultationDetailBinding.bind passes in the view it found
 * under the detailView id. bind here then checks nine required children below that view in order,
 * building the binding from all of them or throwing on the first missing one.
 */
package consultation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;
import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.consultation.R;

/**
 * A view binding class for the teacher details block included in the consultation detail layout.
 */
public final class TeacherCaseBinding implements ViewBinding {
  /**
   * bind casts its argument to RoundConstraintLayout, so the view carrying the detailView id in
   * the parent layout must be of that type, or binding fails with a ClassCastException.
   */
  @NonNull
  public final RoundConstraintLayout root;

  @NonNull
  public final TextView planning;

  @NonNull
  public final AppCompatImageView planningIv;

  @NonNull
  public final TextView process;

  @NonNull
  public final TextView processTv;

  @NonNull
  public final RoundImageView teacherAvatar;

  @NonNull
  public final TextView teacherIntroduction;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView totalCase;

  @NonNull
  public final AppCompatImageView totalCaseIv;

  /**
   * Takes ten views in field order, and bind passes them by position. TextView neighbours such as
   * process and processTv would still compile if swapped, and would then show the wrong text.
   */
  public TeacherCaseBinding(@NonNull RoundConstraintLayout root, @NonNull TextView planning,
      @NonNull AppCompatImageView planningIv, @NonNull TextView process,
      @NonNull TextView processTv, @NonNull RoundImageView teacherAvatar,
      @NonNull TextView teacherIntroduction, @NonNull TextView teacherName,
      @NonNull TextView totalCase, @NonNull AppCompatImageView totalCaseIv) {
    this.root = root;
    this.planning = planning;
    this.planningIv = planningIv;
    this.process = process;
    this.processTv = processTv;
    this.teacherAvatar = teacherAvatar;
    this.teacherIntroduction = teacherIntroduction;
    this.teacherName = teacherName;
    this.totalCase = totalCase;
    this.totalCaseIv = totalCaseIv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TeacherCaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just searched
    // for. That skips the return and reaches the throw, which names that view.
    missingId: {
      id = R.id.planning;
      TextView planning = ViewBindings.findChildViewById(rootView, id);
      if (planning == null) {
        break missingId;
      }

      id = R.id.planningIv;
      AppCompatImageView planningIv = ViewBindings.findChildViewById(rootView, id);
      if (planningIv == null) {
        break missingId;
      }

      id = R.id.process;
      TextView process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      id = R.id.processTv;
      TextView processTv = ViewBindings.findChildViewById(rootView, id);
      if (processTv == null) {
        break missingId;
      }

      // Example: if only teacherAvatar is absent, planning through processTv pass, the break fires
      // here, and the message names teacherAvatar.
      id = R.id.teacherAvatar;
      RoundImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacherIntroduction;
      TextView teacherIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (teacherIntroduction == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.totalCase;
      TextView totalCase = ViewBindings.findChildViewById(rootView, id);
      if (totalCase == null) {
        break missingId;
      }

      id = R.id.totalCaseIv;
      AppCompatImageView totalCaseIv = ViewBindings.findChildViewById(rootView, id);
      if (totalCaseIv == null) {
        break missingId;
      }

      return new TeacherCaseBinding((RoundConstraintLayout) rootView, planning, planningIv,
          process, processTv, teacherAvatar, teacherIntroduction, teacherName, totalCase,
          totalCaseIv);
    }
    // getResourceName converts the numeric id to its package:type/entry form. Because this block
    // is bound from ConsultationDetailBinding.bind, the exception also surfaces from there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
