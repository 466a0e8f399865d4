/*
 * Shows a bottom, full-width dialog holding one wheel of PickerItem values and reports the chosen
 * one when confirm is pressed. The constructor builds the dialog and wires its buttons; show then
 * loads the list into the wheel, subscribes to its selection, resets the choice to the first
 * element and opens the dialog. selectedItem is the shared state: the wheel's select callback and
 * resetSelection write it, and confirm hands it to the listener. Cancel only dismisses.
 */
package com.weldemex.commonlib.util.pickerView;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import picker.PickerItem;
import tracking.ClickTrackAspect;

public class OptionPickerDialog {

    public Dialog dialog;
    public TextView cancelButton;
    public TextView confirmButton;
    public PickerView pickerOne;
    public PickerView pickerTwo;
    public TextView titleView;
    public Context context;
    public OnOptionSelectListener listener;
    /**
     * Passed to PickerView.setData as this same list, which the wheel rotates in place when
     * looping. Its order here therefore follows the wheel, and the list must be mutable and
     * non-empty.
     */
    public ArrayList<PickerItem> items;
    public PickerItem selectedItem;
    public boolean enabled = true;

    /**
     * createDialog must run before bindViews, because binding looks up views inside the dialog's
     * content.
     */
    public OptionPickerDialog(Context context, ArrayList<PickerItem> datas, OnOptionSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = datas;
        createDialog();
        bindViews();
    }


    public final void setupPickerListener() {
        pickerOne.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(PickerItem item) {
                selectedItem = item;
            }
        });
    }

    public final void animateView(View view) {
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)
        );
        scaleAnimator.setDuration(200);
        scaleAnimator.start();
    }

    /**
     * With one item or none, the wheel stops taking touches, because PickerView drops events while
     * canScroll is false.
     */
    public final void updateScrollEnabled() {
        if (items.size() > 1) {
            pickerOne.setCanScroll(true);
        } else {
            pickerOne.setCanScroll(false);
        }
    }

    /**
     * Built once. The dialog starts non-cancelable and ignores outside touches, so only the two
     * buttons close it unless setCancelable2 or setCanceledOnTouchOutside change that. Its width
     * is set to the full pixel width of the default display.
     */
    public final void createDialog() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.OptionPickerDialog);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ktc_dialog_option_picker);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = dm.widthPixels;
            window.setAttributes(params);
        }
    }

    public final void bindViews() {
        pickerOne = dialog.findViewById(R.id.one_pv);
        pickerTwo = dialog.findViewById(R.id.two_pv);
        cancelButton = dialog.findViewById(R.id.tv_cancle);
        confirmButton = dialog.findViewById(R.id.tv_select);
        titleView = dialog.findViewById(R.id.title);
        // Only the first wheel is used; the second stays hidden.
        pickerTwo.setVisibility(View.GONE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                // Passes whatever selectedItem holds at this moment; the listener must be
                // non-null.
                listener.onOptionSelected(selectedItem);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * items.get(0) throws on an empty list, so show needs at least one item.
     */
    public final void fillData() {
        pickerOne.setData(items);
        pickerOne.setSelected(items.get(0));
        updateScrollEnabled();
    }

    public void setCancelable2(boolean flag) {
        dialog.setCancelable(flag);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /**
     * Changes how the wheel places and rotates items in setData and setSelected, so call it before
     * show.
     */
    public void setLoop(boolean loop) {
        if (!enabled) {
            return;
        }
        pickerOne.setIsLoop(loop);
    }

    public void resetSelection() {
        if (!enabled) {
            return;
        }
        selectedItem = items.get(0);
        pickerOne.setSelected(selectedItem);
        animateView(pickerOne);
        updateScrollEnabled();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Order matters: fillData gives the wheel its list before the listener is attached and the
     * reset acts on that list.
     */
    public void show() {
        enabled = true;
        fillData();
        setupPickerListener();
        resetSelection();
        dialog.show();
    }

    public interface OnOptionSelectListener {
        void onOptionSelected(PickerItem item);
    }
}
