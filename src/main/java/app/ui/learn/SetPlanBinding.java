/*
 * Binds the views of the set-plan screen layout: icons and labels for three notice channels, a
 * notice time with its label, a close icon and a save button. Both inflate overloads end in bind,
 * which looks up ten child views by ID, casts the root to ConstraintLayout and passes them to the
 * constructor. Several fields carry names that differ from their layout IDs, so a field name
 * cannot be used directly to find its view in the layout.
 */
package app.ui.learn;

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

import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;

public final class SetPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the ID appPush, not appPushIcon; the same holds for phoneCallIcon from phoneCall
   * and smsNoticeIcon from smsNotice.
   */
  @NonNull
  public final ImageView appPushIcon;

  @NonNull
  public final TextView appPushTag;

  /**
   * Filled from the ID closeIV, so the layout uses that ID for this icon.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTimeTag;

  @NonNull
  public final ImageView phoneCallIcon;

  @NonNull
  public final TextView phoneCallTag;

  /**
   * Filled from the ID saveBtn, so renaming the field leaves the lookup unchanged and renaming the
   * ID breaks bind.
   */
  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final ImageView smsNoticeIcon;

  @NonNull
  public final TextView smsNoticeTag;

  /**
   * Stores the references without checks; bind is where every view is confirmed present and of the
   * declared class.
   */
  public SetPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appPushIcon,
      @NonNull TextView appPushTag, @NonNull ImageView closeIcon, @NonNull TextView noticeTime,
      @NonNull TextView noticeTimeTag, @NonNull ImageView phoneCallIcon,
      @NonNull TextView phoneCallTag, @NonNull RoundTextView saveButton,
      @NonNull ImageView smsNoticeIcon, @NonNull TextView smsNoticeTag) {
    this.rootView = rootView;
    this.appPushIcon = appPushIcon;
    this.appPushTag = appPushTag;
    this.closeIcon = closeIcon;
    this.noticeTime = noticeTime;
    this.noticeTimeTag = noticeTimeTag;
    this.phoneCallIcon = phoneCallIcon;
    this.phoneCallTag = phoneCallTag;
    this.saveButton = saveButton;
    this.smsNoticeIcon = smsNoticeIcon;
    this.smsNoticeTag = smsNoticeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachment off lets it compute matching layout
    // parameters, while any attaching happens through addView below.
    View root = inflater.inflate(R.layout.fbc_activity_set_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from appPush to smsNoticeTag; the first null result breaks out with id set to
      // that view's ID.
      id = R.id.appPush;
      ImageView appPushIcon = ViewBindings.findChildViewById(rootView, id);
      if (appPushIcon == null) {
        break missingId;
      }

      id = R.id.appPushTag;
      TextView appPushTag = ViewBindings.findChildViewById(rootView, id);
      if (appPushTag == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.noticeTime;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.noticeTimeTag;
      TextView noticeTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (noticeTimeTag == null) {
        break missingId;
      }

      id = R.id.phoneCall;
      ImageView phoneCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallIcon == null) {
        break missingId;
      }

      id = R.id.phoneCallTag;
      TextView phoneCallTag = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallTag == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      RoundTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.smsNotice;
      ImageView smsNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsNoticeIcon == null) {
        break missingId;
      }

      id = R.id.smsNoticeTag;
      TextView smsNoticeTag = ViewBindings.findChildViewById(rootView, id);
      if (smsNoticeTag == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new SetPlanBinding((ConstraintLayout) rootView, appPushIcon, appPushTag, closeIcon,
          noticeTime, noticeTimeTag, phoneCallIcon, phoneCallTag, saveButton, smsNoticeIcon,
          smsNoticeTag);
    }
    // The message uses the resource name, not the field name, so a missing phoneCall view reports
    // id/phoneCall rather than phoneCallIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
