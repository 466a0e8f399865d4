/*
 * Collects the settings of a platform AlertDialog through chained setters and applies them in
 * build(). Title, message and cancel flag go in before create(); the buttons are attached to the
 * created dialog; button colours and focus wait for the show listener. Each setter returns the
 * builder, and the int overloads resolve a string resource through the context at the moment they
 * are called.
 */
package com.baijiayun.liveuibase.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * The kit's confirmation dialog in the room theme: title, content, a positive and a negative
 * button with their colours, and what each does. show() builds and shows it.
 */
public class ThemeMaterialDialogBuilder {

    /** What a button does; which is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    public interface SingleButtonCallback {
        void onClick(Dialog dialog, int which);
    }

    private final Context context;
    private CharSequence title;
    private CharSequence content;
    private CharSequence positiveText;
    private CharSequence negativeText;
    /**
     * Null means the button keeps its theme colour; widgetColor fills only the ones still null.
     */
    private Integer positiveColor;
    private Integer negativeColor;
    private boolean negativeFocus;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private SingleButtonCallback onPositive;
    private SingleButtonCallback onNegative;

    public ThemeMaterialDialogBuilder(Context context) {
        this.context = context;
    }

    public ThemeMaterialDialogBuilder title(CharSequence title) {
        this.title = title;
        return this;
    }

    public ThemeMaterialDialogBuilder title(int resId) {
        return title(context.getString(resId));
    }

    public ThemeMaterialDialogBuilder content(CharSequence content) {
        this.content = content;
        return this;
    }

    public ThemeMaterialDialogBuilder content(int resId) {
        return content(context.getString(resId));
    }

    public ThemeMaterialDialogBuilder positiveText(CharSequence text) {
        this.positiveText = text;
        return this;
    }

    public ThemeMaterialDialogBuilder positiveText(int resId) {
        return positiveText(context.getString(resId));
    }

    public ThemeMaterialDialogBuilder negativeText(CharSequence text) {
        this.negativeText = text;
        return this;
    }

    public ThemeMaterialDialogBuilder negativeText(int resId) {
        return negativeText(context.getString(resId));
    }

    public ThemeMaterialDialogBuilder positiveColor(int color) {
        this.positiveColor = color;
        return this;
    }

    public ThemeMaterialDialogBuilder negativeColor(int color) {
        this.negativeColor = color;
        return this;
    }

    /** The accent of the dialog's widgets; the buttons take it unless given their own colours. */
    public ThemeMaterialDialogBuilder widgetColor(int color) {
        // Only fills colours still unset, so an explicit positiveColor or negativeColor wins
        // whether it is called before or after this. For example, positiveColor(red) then
        // widgetColor(blue) leaves red on the positive button and blue on the negative;
        // widgetColor(blue) then positiveColor(red) ends the same way.
        if (positiveColor == null) positiveColor = color;
        if (negativeColor == null) negativeColor = color;
        return this;
    }

    public ThemeMaterialDialogBuilder negativeFocus(boolean focus) {
        this.negativeFocus = focus;
        return this;
    }

    public ThemeMaterialDialogBuilder cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ThemeMaterialDialogBuilder canceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        return this;
    }

    public ThemeMaterialDialogBuilder onPositive(SingleButtonCallback callback) {
        this.onPositive = callback;
        return this;
    }

    public ThemeMaterialDialogBuilder onNegative(SingleButtonCallback callback) {
        this.onNegative = callback;
        return this;
    }

    public AlertDialog build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // An empty title is treated like none, so no title is set; an empty content still sets a
        // message.
        if (title != null && title.length() > 0) builder.setTitle(title);
        if (content != null) builder.setMessage(content);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        // A button exists only when its text was given, and its callback is optional. The callback
        // receives the built dialog, not the listener's interface. AlertDialog dismisses itself
        // after a button click, whether or not a callback ran.
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, (d, which) -> {
                if (onPositive != null) onPositive.onClick(dialog, which);
            });
        }
        if (negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, (d, which) -> {
                if (onNegative != null) onNegative.onClick(dialog, which);
            });
        }
        // Touching outside cancels only when the dialog is cancelable at all.
        dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
        // The buttons are reachable through getButton only once the dialog is shown, so colours
        // and focus are applied in the show listener.
        dialog.setOnShowListener(d -> {
            Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (positive != null && positiveColor != null) positive.setTextColor(positiveColor);
            if (negative != null && negativeColor != null) negative.setTextColor(negativeColor);
            if (negative != null && negativeFocus) negative.requestFocus();
        });
        return dialog;
    }

    public AlertDialog show() {
        AlertDialog dialog = build();
        dialog.show();
        return dialog;
    }
}
