/*
 * Binds the countdown widget's content layout: inflate loads it, optionally adds it to a parent
 * and hands the root to bind, which finds eight required children by id and keeps them, plus the
 * root, in final fields. rootLayout is the root itself, so it and getRoot return the same
 * LinearLayout. A missing child makes bind throw a NullPointerException naming its id, and the
 * binding is built only after every lookup succeeds.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.teachaids.CountDownClock;

import io.agora.agoraeduuikit.R;

public final class AgoraCountdownWidgetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionBtn;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final CountDownClock countdownClock;

  @NonNull
  public final RelativeLayout countdownTitle;

  @NonNull
  public final TextView countdownTitleText;

  @NonNull
  public final AppCompatEditText durationEditText;

  @NonNull
  public final RelativeLayout durationLayout;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView second;

  private AgoraCountdownWidgetContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionBtn, @NonNull AppCompatImageView closeImg,
      @NonNull CountDownClock countdownClock, @NonNull RelativeLayout countdownTitle,
      @NonNull TextView countdownTitleText, @NonNull AppCompatEditText durationEditText,
      @NonNull RelativeLayout durationLayout, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView second) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.closeImg = closeImg;
    this.countdownClock = countdownClock;
    this.countdownTitle = countdownTitle;
    this.countdownTitleText = countdownTitleText;
    this.durationEditText = durationEditText;
    this.durationLayout = durationLayout;
    this.rootLayout = rootLayout;
    this.second = second;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraCountdownWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraCountdownWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; addView below attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agora_countdown_widget_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraCountdownWidgetContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.action_Btn;
      // Lookups run in order and stop at the first absence, so only one missing id is reported per
      // call.
      AppCompatTextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.close_Img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.countdown_clock;
      CountDownClock countdownClock = ViewBindings.findChildViewById(rootView, id);
      if (countdownClock == null) {
        break missingId;
      }

      id = R.id.countdown_title;
      RelativeLayout countdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (countdownTitle == null) {
        break missingId;
      }

      id = R.id.countdown_title_text;
      TextView countdownTitleText = ViewBindings.findChildViewById(rootView, id);
      if (countdownTitleText == null) {
        break missingId;
      }

      id = R.id.duration_EditText;
      AppCompatEditText durationEditText = ViewBindings.findChildViewById(rootView, id);
      if (durationEditText == null) {
        break missingId;
      }

      id = R.id.duration_Layout;
      RelativeLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a non-LinearLayout root throws ClassCastException
      // only after the seven lookups above have succeeded, and a missing view among those is
      // reported first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.second;
      // Checked after the root cast, so with a wrong root type a missing second view is never
      // reported.
      AppCompatTextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView and rootLayout are the same object.
      return new AgoraCountdownWidgetContentBinding((LinearLayout) rootView, actionBtn, closeImg,
          countdownClock, countdownTitle, countdownTitleText, durationEditText, durationLayout,
          rootLayout, second);
    }
    // id is the failed lookup: e.g. if countdown_clock is absent after actionBtn and closeImg were
    // found, the message names countdown_clock's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
