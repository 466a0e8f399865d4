/*
 * Binds the timer fragment layout to typed view references: inflate builds the tree from
 * R.layout.bjy_base_fragment_timer and passes its root to bind. bind looks up each of the fifteen
 * child views by ID and hands them to a private constructor that only stores them. Every view is
 * required, so the first missing ID stops binding with a NullPointerException naming it. The root
 * is cast to RelativeLayout only after all lookups succeed.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

/**
 * Has no optional fields, so a built instance never holds a null view reference.
 */
public final class BjyBaseFragmentTimerBinding implements ViewBinding {

  /**
   * The layout's top-level view, obtained by casting the view given to bind and returned by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All view fields below are required; bind checks each one for null before the constructor runs.
   */
  @NonNull
  public final TextView dialogBaseTitle;

  @NonNull
  public final RelativeLayout dialogBaseTitleContainer;

  @NonNull
  public final CheckedTextView dialogEnd;

  @NonNull
  public final ConstraintLayout dialogTimerBottom;

  @NonNull
  public final EditText dialogTimerEtMinFirst;

  @NonNull
  public final EditText dialogTimerEtMinSecond;

  @NonNull
  public final EditText dialogTimerEtSecondFirst;

  @NonNull
  public final EditText dialogTimerEtSecondSecond;

  @NonNull
  public final AppCompatImageView dialogTimerExit;

  @NonNull
  public final ConstraintLayout dialogTimerSetting;

  @NonNull
  public final CheckedTextView dialogTimerTvCountDown;

  @NonNull
  public final CheckedTextView dialogTimerTvCountUp;

  @NonNull
  public final TextView dialogTimerTvRisk;

  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final CheckedTextView tvPublish;

  /**
   * Private so that instances exist only after bind's checks; it assigns each argument unchanged.
   */
  private BjyBaseFragmentTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogBaseTitle, @NonNull RelativeLayout dialogBaseTitleContainer,
      @NonNull CheckedTextView dialogEnd, @NonNull ConstraintLayout dialogTimerBottom,
      @NonNull EditText dialogTimerEtMinFirst, @NonNull EditText dialogTimerEtMinSecond,
      @NonNull EditText dialogTimerEtSecondFirst, @NonNull EditText dialogTimerEtSecondSecond,
      @NonNull AppCompatImageView dialogTimerExit, @NonNull ConstraintLayout dialogTimerSetting,
      @NonNull CheckedTextView dialogTimerTvCountDown,
      @NonNull CheckedTextView dialogTimerTvCountUp, @NonNull TextView dialogTimerTvRisk,
      @NonNull ConstraintLayout llTab, @NonNull CheckedTextView tvPublish) {
    this.rootView = rootView;
    this.dialogBaseTitle = dialogBaseTitle;
    this.dialogBaseTitleContainer = dialogBaseTitleContainer;
    this.dialogEnd = dialogEnd;
    this.dialogTimerBottom = dialogTimerBottom;
    this.dialogTimerEtMinFirst = dialogTimerEtMinFirst;
    this.dialogTimerEtMinSecond = dialogTimerEtMinSecond;
    this.dialogTimerEtSecondFirst = dialogTimerEtSecondFirst;
    this.dialogTimerEtSecondSecond = dialogTimerEtSecondSecond;
    this.dialogTimerExit = dialogTimerExit;
    this.dialogTimerSetting = dialogTimerSetting;
    this.dialogTimerTvCountDown = dialogTimerTvCountDown;
    this.dialogTimerTvCountUp = dialogTimerTvCountUp;
    this.dialogTimerTvRisk = dialogTimerTvRisk;
    this.llTab = llTab;
    this.tvPublish = tvPublish;
  }

  /**
   * Narrows the return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static BjyBaseFragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a non-null parent only supplies layout params, and the attach is
    // done explicitly below.
    View root = inflater.inflate(R.layout.bjy_base_fragment_timer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in field order and throws for the first one missing. For example, with only
   * dialog_timer_exit absent, the eight lookups before it succeed, then id keeps
   * R.id.dialog_timer_exit and the exception reports it.
   */
  @NonNull
  public static BjyBaseFragmentTimerBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, with
    // id set to the missing view's ID.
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

      id = R.id.dialog_end;
      CheckedTextView dialogEnd = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnd == null) {
        break missingId;
      }

      id = R.id.dialog_timer_bottom;
      ConstraintLayout dialogTimerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerBottom == null) {
        break missingId;
      }

      id = R.id.dialog_timer_et_min_first;
      EditText dialogTimerEtMinFirst = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerEtMinFirst == null) {
        break missingId;
      }

      id = R.id.dialog_timer_et_min_second;
      EditText dialogTimerEtMinSecond = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerEtMinSecond == null) {
        break missingId;
      }

      id = R.id.dialog_timer_et_second_first;
      EditText dialogTimerEtSecondFirst = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerEtSecondFirst == null) {
        break missingId;
      }

      id = R.id.dialog_timer_et_second_second;
      EditText dialogTimerEtSecondSecond = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerEtSecondSecond == null) {
        break missingId;
      }

      id = R.id.dialog_timer_exit;
      AppCompatImageView dialogTimerExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerExit == null) {
        break missingId;
      }

      id = R.id.dialog_timer_setting;
      ConstraintLayout dialogTimerSetting = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerSetting == null) {
        break missingId;
      }

      id = R.id.dialog_timer_tv_count_down;
      CheckedTextView dialogTimerTvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerTvCountDown == null) {
        break missingId;
      }

      id = R.id.dialog_timer_tv_count_up;
      CheckedTextView dialogTimerTvCountUp = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerTvCountUp == null) {
        break missingId;
      }

      id = R.id.dialog_timer_tv_risk;
      TextView dialogTimerTvRisk = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerTvRisk == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      ConstraintLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      CheckedTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException and not before.
      return new BjyBaseFragmentTimerBinding((RelativeLayout) rootView, dialogBaseTitle,
          dialogBaseTitleContainer, dialogEnd, dialogTimerBottom, dialogTimerEtMinFirst,
          dialogTimerEtMinSecond, dialogTimerEtSecondFirst, dialogTimerEtSecondSecond,
          dialogTimerExit, dialogTimerSetting, dialogTimerTvCountDown, dialogTimerTvCountUp,
          dialogTimerTvRisk, llTab, tvPublish);
    }
    // Converts the ID to its resource name, such as package:id/tv_publish, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
