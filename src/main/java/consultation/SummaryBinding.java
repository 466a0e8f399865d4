/*
 * Holds typed references to the views of the summary activity layout: a back image, a title,
 * summary text with its tag, and a teacher avatar, name and introduction. The inflate overloads
 * inflate unattached and call bind. bind checks seven required children in order and throws on the
 * first missing one.
 */
package consultation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.consultation.R;

/**
 * A view binding class for the layout {@code cs_activity_summary.xml}.
 */
public final class SummaryBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView summaryContentTv;

  @NonNull
  public final TextView summaryTag;

  @NonNull
  public final RoundImageView teacherAvatar;

  @NonNull
  public final TextView teacherIntroduction;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView title;

  public SummaryBinding(@NonNull ConstraintLayout root, @NonNull ImageView back,
      @NonNull TextView summaryContentTv, @NonNull TextView summaryTag,
      @NonNull RoundImageView teacherAvatar, @NonNull TextView teacherIntroduction,
      @NonNull TextView teacherName, @NonNull TextView title) {
    this.root = root;
    this.back = back;
    this.summaryContentTv = summaryContentTv;
    this.summaryTag = summaryTag;
    this.teacherAvatar = teacherAvatar;
    this.teacherIntroduction = teacherIntroduction;
    this.teacherName = teacherName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the inflater has no container to turn the root's layout attributes into
   * layout params.
   */
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching separately keeps the returned
    // view the layout's own root.
    View root = inflater.inflate(R.layout.cs_activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id still holding the id just searched for, which skips the
    // return and reaches the throw naming that view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.summaryContentTv;
      TextView summaryContentTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryContentTv == null) {
        break missingId;
      }

      id = R.id.summaryTag;
      TextView summaryTag = ViewBindings.findChildViewById(rootView, id);
      if (summaryTag == null) {
        break missingId;
      }

      // teacherAvatar, teacherName and teacherIntroduction use the same R.id constants as
      // TeacherCaseBinding. findChildViewById only searches below this root, so the two layouts do
      // not pick up each other's views.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SummaryBinding((ConstraintLayout) rootView, back, summaryContentTv, summaryTag,
          teacherAvatar, teacherIntroduction, teacherName, title);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
