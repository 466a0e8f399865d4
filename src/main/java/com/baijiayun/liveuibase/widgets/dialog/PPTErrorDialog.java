/*
 * Builds an error dialog from a layout resource through a fluent Builder. The setters store a
 * description, a suggestion, and a label plus listener for each of two buttons. create() inflates
 * the layout, fills the two text views, configures each button, and returns a new dialog without
 * showing it. Setters may be called in any order, because nothing is read until create() runs, and
 * each create() call builds a separate dialog.
 */
package com.baijiayun.liveuibase.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import tracking.ClickTrackAspect;

import com.baijiayun.liveuibase.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PPTErrorDialog extends Dialog {

  /**
   * The constructor is private, so the only way to get an instance is Builder.create().
   */
  private PPTErrorDialog(@NonNull Context context) {
    super(context);
  }

  public static class Builder {

    private Context context;

    private String positiveText, negativeText;
    private DialogInterface.OnClickListener onPositiveClickListener, onNegativeClickListener;
    private String suggestionText;
    private String descriptionText;

    public Builder(Context context) {
      this.context = context;
    }

    public PPTErrorDialog create() {
      LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      final PPTErrorDialog dialog = new PPTErrorDialog(context);
      // The layout is inflated with no parent, so the dialog calls below attach it.
      View v = layoutInflater.inflate(R.layout.bjy_dialog_anim_ppt_overtime, null);
      dialog.addContentView(v, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      ((TextView) v.findViewById(R.id.anim_ppt_error_description)).setText(descriptionText);
      ((TextView) v.findViewById(R.id.anim_ppt_error_suggestion)).setText(suggestionText);

      // A null or empty label hides the negative button. A label without a listener shows the
      // button but attaches no click handler, so tapping it does not dismiss the dialog.
      if (TextUtils.isEmpty(negativeText))
        v.findViewById(R.id.anim_ppt_error_negative_btn).setVisibility(View.GONE);
      else {
        ((TextView) v.findViewById(R.id.anim_ppt_error_negative_btn)).setText(negativeText);
        if (onNegativeClickListener != null)
          v.findViewById(R.id.anim_ppt_error_negative_btn).setOnClickListener(view -> {
            ClickTrackAspect.onViewClicked(view);
            // The caller's listener runs first and receives this dialog and BUTTON_NEGATIVE. The
            // dialog is dismissed only after the listener returns.
            onNegativeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
          });
      }

      if (TextUtils.isEmpty(positiveText))
        v.findViewById(R.id.anim_ppt_error_positive_btn).setVisibility(View.GONE);
      else {
        ((TextView) v.findViewById(R.id.anim_ppt_error_positive_btn)).setText(positiveText);
        if (onPositiveClickListener != null)
          v.findViewById(R.id.anim_ppt_error_positive_btn).setOnClickListener(view -> {
            ClickTrackAspect.onViewClicked(view);
            // The positive button follows the same rules, reporting BUTTON_POSITIVE.
            onPositiveClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
          });
      }

      dialog.setContentView(v);
      // A transparent window background leaves only the layout's own background visible.
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      return dialog;
    }

    public Builder setDescriptionText(String descriptionText) {
      this.descriptionText = descriptionText;
      return this;
    }

    /**
     * Passing null or an empty label here hides the negative button the next time create() runs.
     */
    public Builder setNegative(String negativeText, DialogInterface.OnClickListener listener) {
      this.negativeText = negativeText;
      this.onNegativeClickListener = listener;
      return this;
    }

    public Builder setPositive(String positiveText, DialogInterface.OnClickListener listener) {
      this.positiveText = positiveText;
      this.onPositiveClickListener = listener;
      return this;
    }

    public Builder setSuggestionText(String suggestionText) {
      this.suggestionText = suggestionText;
      return this;
    }

  }
}
