/*
 * Chained setters only store text, colour and listeners in fields; onCreate applies them to the
 * inflated binding. Setters therefore have to be called before the dialog is first shown, since
 * later calls never reach the views. onCreate hides the title row, study-report entry and icon,
 * then uses the choice mode to decide which positive button and whether the negative button
 * appear.
 */
package com.baijiayun.livebase.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.baijiayun.livebase.databinding.UibaseBaseDialogLayoutBinding;

/**
 * The kit's common prompt (layout uibase_base_dialog_layout): a message with one or two buttons.
 * The choice mode says how many buttons and whether the positive one is blue or red (a warning).
 */
public class CommonDialog extends AppCompatDialog {

    public enum ChoiceMode {
        Single_Blue, Single_Red, Double_Blue, Double_Red
    }

    private final ChoiceMode choiceMode;
    private final UibaseBaseDialogLayoutBinding binding;
    private String mainText;
    private String subtitle;
    /**
     * Boxed so that null means the layout's own subtitle colour is kept.
     */
    private Integer subtitleColor;
    private String positiveText;
    private String negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public CommonDialog(Context context, ChoiceMode choiceMode) {
        super(context);
        this.choiceMode = choiceMode;
        // Inflated at construction without a parent, so onCreate only has to set it as content.
        this.binding = UibaseBaseDialogLayoutBinding.inflate(LayoutInflater.from(context));
    }

    public CommonDialog setMainDisplayText(String text) {
        this.mainText = text;
        return this;
    }

    public CommonDialog setSubtitleDisplayText(String text) {
        this.subtitle = text;
        return this;
    }

    public CommonDialog setSubtitleTextColor(int color) {
        this.subtitleColor = color;
        return this;
    }

    public CommonDialog setPositive(String text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public CommonDialog setNegative(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // A transparent window lets only the layout's own background show.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.bjyscBaseDialogMainDisplay.setText(mainText);
        // The subtitle row disappears when the text is null or empty.
        binding.bjyscBaseDialogSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        binding.bjyscBaseDialogSubtitle.setText(subtitle);
        if (subtitleColor != null) binding.bjyscBaseDialogSubtitle.setTextColor(subtitleColor);
        binding.rlTitleContainer.setVisibility(View.GONE);
        binding.bjyscBaseDialogShowStudyReport.setVisibility(View.GONE);
        binding.bjyscBaseDialogIcon.setVisibility(View.GONE);
        // For example, Double_Red gives red and two buttons: the red positive and the negative
        // button show while the blue one is hidden; Single_Blue shows only the blue positive
        // button.
        boolean red = choiceMode == ChoiceMode.Single_Red || choiceMode == ChoiceMode.Double_Red;
        boolean twoButtons = choiceMode == ChoiceMode.Double_Blue || choiceMode == ChoiceMode.Double_Red;
        binding.bjyscBaseDialogPositiveBlue.setVisibility(red ? View.GONE : View.VISIBLE);
        binding.bjyscBaseDialogPositiveRed.setVisibility(red ? View.VISIBLE : View.GONE);
        binding.bjyscBaseDialogNegative.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
        // The click handler goes on the visible positive button only.
        View positive = red ? binding.bjyscBaseDialogPositiveRed : binding.bjyscBaseDialogPositiveBlue;
        // A null text leaves the button label from the layout.
        if (positiveText != null) {
            (red ? binding.bjyscBaseDialogPositiveRed : binding.bjyscBaseDialogPositiveBlue).setText(positiveText);
        }
        if (negativeText != null) binding.bjyscBaseDialogNegative.setText(negativeText);
        // With a listener set, the dialog is not dismissed here, so the listener must dismiss it
        // itself; without one, the tap just dismisses.
        positive.setOnClickListener(v -> {
            if (positiveListener != null) positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            else dismiss();
        });
        // The handler is set even in single modes, where this button stays hidden.
        binding.bjyscBaseDialogNegative.setOnClickListener(v -> {
            if (negativeListener != null) negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            else dismiss();
        });
        // The close icon only dismisses and never calls the negative listener.
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}
