/*
 * Plain Dialog with an optional title, a message and up to two buttons, configured through the
 * nested Builder. The Builder setters store texts and listeners, and the Res variants resolve
 * string resources with the builder's context. show constructs the dialog from the builder and
 * shows it. onCreate then reads the builder to fill the layout, hiding any button without text and
 * hiding the divider between the buttons unless both are shown. Each button click calls its
 * listener, if there is one, and then dismisses the dialog.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import tracking.ClickTrackAspect;

import com.ralronex.wujiaxinli.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommonDialog2 extends Dialog {

    public static class Builder {
        public Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence negativeText;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener positiveListener;
        /**
         * When true, onCreate recolours the title and message with color_2a4066 and gives the
         * positive button the theme green.
         */
        public boolean highlightPositive = false;

        public Builder(@NonNull Context context){
            this.context = context;
        }

        public Builder setHighlightPositive(boolean highlightPositive) {
            this.highlightPositive = highlightPositive;
            return this;
        }

        public Builder setTitleRes(@StringRes int resId){
            title = context.getString(resId);
            return this;
        }

        public Builder setTitle(CharSequence title){
            this.title = title;
            return this;
        }

        public Builder setMessageRes(@StringRes int resId){
            message = context.getString(resId);
            return this;
        }

        public Builder setMessage(CharSequence message){
            this.message = message;
            return this;
        }

        public Builder setNegativeButtonRes(@StringRes int resId, DialogInterface.OnClickListener listener){
            return setNegativeButton(context.getString(resId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener){
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButtonRes(@StringRes int resId, DialogInterface.OnClickListener listener){
            return setPositiveButton(context.getString(resId), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener){
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog from the current builder state, so repeated calls show
         * separate dialogs.
         */
        public CommonDialog2 show(){
            CommonDialog2 dialog = new CommonDialog2(this);
            dialog.show();
            return dialog;
        }
    }

    public Builder builder;

    /**
     * Leaves builder null, while onCreate reads builder unconditionally; only the Builder
     * constructor sets it.
     */
    public CommonDialog2(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    public CommonDialog2(Builder builder){
        this(builder.context);
        this.builder = builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common2);
        TextView vTitle = findViewById(R.id.dialog_common2_title);
        // The title is made visible only when non-empty; otherwise it keeps the visibility from
        // the layout.
        if(!TextUtils.isEmpty(builder.title)) {
            vTitle.setVisibility(View.VISIBLE);
            vTitle.setText(builder.title);
        }
        TextView vContent = findViewById(R.id.dialog_common2_content);
        vContent.setText(builder.message);
        // Counts the buttons that have text, and the divider line stays only when both do. For
        // example, with only positive text the count is 1, so the line is hidden.
        int count = 0;
        TextView vNegative = findViewById(R.id.dialog_common2_negative_btn);
        if(!TextUtils.isEmpty(builder.negativeText)){
            vNegative.setText(builder.negativeText);
            count++;
        }else{
            vNegative.setVisibility(View.GONE);
        }
        // Listeners are attached even to hidden buttons, but a view set to GONE receives no taps.
        vNegative.setOnClickListener(this::onNegativeClick);
        TextView vPositive = findViewById(R.id.dialog_common2_positive_btn);
        if(!TextUtils.isEmpty(builder.positiveText)){
            vPositive.setText(builder.positiveText);
            count++;
        }else{
            vPositive.setVisibility(View.GONE);
        }
        vPositive.setOnClickListener(this::onPositiveClick);
        if(count != 2){
            findViewById(R.id.dialog_common2_btn_line).setVisibility(View.GONE);
        }
        if(builder.highlightPositive){
            vTitle.setTextColor(getContext().getColor(R.color.color_2a4066));
            vContent.setTextColor(getContext().getColor(R.color.color_2a4066));
            vPositive.setTextColor(getContext().getColor(com.ralronex.baselib.R.color.theme_green));
        }
    }

    @SensorsDataInstrumented
    public final void onNegativeClick(View view){
        // The listener receives this dialog and BUTTON_NEGATIVE. dismiss runs afterwards whether
        // or not a listener is set, so the listener cannot keep the dialog open.
        ClickTrackAspect.onViewClick(view);
        if(builder.negativeListener != null){
            builder.negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onPositiveClick(View view){
        // Same flow as the negative button, using BUTTON_POSITIVE.
        ClickTrackAspect.onViewClick(view);
        if(builder.positiveListener != null){
            builder.positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
