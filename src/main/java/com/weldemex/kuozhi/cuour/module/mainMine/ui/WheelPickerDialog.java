/*
 * Bottom sheet dialog that holds a single-column wheel picker over a list of strings, starting at
 * a given index. Done passes the picked value to the listener, if one was given, and closes the
 * dialog; Cancel just closes it.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.weldemex.kuozhi.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wheelpicker.MultipleTextWheelPicker;

import java.util.ArrayList;
import java.util.List;

import picker.PickerConfigurer;
import picker.PickerOptions;

import tracking.ClickTrackAspect;

public class WheelPickerDialog extends Dialog {

    public final List<String> items;
    public final int selectedIndex;
    public final OnPickedListener listener;

    /**
     * The list, the starting index and the listener are only stored here and are used when
     * onCreate builds the picker; the listener may be null.
     */
    public WheelPickerDialog(@NonNull Context context, int selectedIndex, List<String> items, OnPickedListener listener) {
        super(context, com.ralronex.baselib.R.style.BottomSheetDialogStyle);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_id_card_type_select);
        Window window = getWindow();
        window.getDecorView().setPadding(0,0,0,0);
        // Pins the window to the bottom of the screen at full width, with its height wrapping the
        // content; the decor padding is cleared so the sheet reaches the screen edges.
        window.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // A tap outside the dialog dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(true);


        initPicker();
    }

    public final void initPicker() {
        PickerOptions pickerOptions = PickerOptions.createDefaultStyle(getContext())
                .setBackgroundColor(0xFFDDDDDD)
                .setTextColor(0xFF6A788E)
                .setVisibleItemCount(7)
                .setTextSize(getContext().getResources().getDimensionPixelSize(com.wheelpicker.R.dimen.px34))
                .setItemSpace(getContext().getResources().getDimensionPixelSize(com.wheelpicker.R.dimen.px35))
                .build();
        // The picker takes one list and one starting index per column, so wrapping the list and
        // selectedIndex gives a single column; e.g. three items with selectedIndex 1 start on the
        // second item.
        List<List<String>> dataList = new ArrayList<>();
        dataList.add(items);
        List<Integer> defaultItems = new ArrayList<>();
        defaultItems.add(selectedIndex);
        MultipleTextWheelPicker picker = new MultipleTextWheelPicker<>(getContext(), defaultItems, dataList);
        PickerConfigurer.applyStyle(picker, pickerOptions);

        FrameLayout pickerContainer = findViewById(R.id.pickViewContainer);
        pickerContainer.addView(picker.getView());

        findViewById(R.id.selectDone).setOnClickListener(v -> onConfirmClick(picker, v));
        findViewById(R.id.selectCancel).setOnClickListener(v -> onCancelClick(v));
    }

    @SensorsDataInstrumented
    public final void onConfirmClick(MultipleTextWheelPicker picker, View v) {
        ClickTrackAspect.beforeClick(v);
        // getPickedVal holds one value per column, here a single string, and the raw list goes to
        // the listener as it is.
        List pickedVal = picker.getPickedVal();
        if (null != listener) {
            listener.onPicked(pickedVal);
        }
        // The dialog is dismissed whether or not a listener was set.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void onCancelClick(View v){
        ClickTrackAspect.beforeClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnPickedListener {
        void onPicked(List<String> tags);
    }

}
