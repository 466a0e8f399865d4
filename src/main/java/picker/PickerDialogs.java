/*
 * Opens bottom-sheet wheel pickers for one list or several parallel lists, and reports the choice
 * when the confirm button is pressed. Each method resolves the style, builds the wheel, applies
 * the style, wraps the wheel in a sheet through PickerConfigurer, and shows it. Only after that
 * does it attach the confirm handler. The handler records the click with ClickTrackAspect before
 * the listener call and with SensorsDataAutoTrackHelper after it.
 */
package picker;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wheelpicker.BottomSheet;
import com.wheelpicker.MultipleTextWheelPicker;
import com.wheelpicker.SingleTextWheelPicker;

import helper.ListHelper;
import tracking.ClickTrackAspect;
import ui.wheel.ListWheelAdapter;

import java.util.List;

public class PickerDialogs {

    public static <T> void showSinglePicker(Context context, @Nullable T selectedItem,
                                            @NonNull List<T> items,
                                            @Nullable PickerOptions options,
                                            OnItemPickedListener listener) {
        PickerOptions opt = PickerConfigurer.resolveStyle(context, options);
        SingleTextWheelPicker picker = new SingleTextWheelPicker(context);
        PickerConfigurer.applyStyle(picker, opt);
        picker.setAdapter(new ListWheelAdapter(items));
        // A negative index counts as no match, so the wheel starts on the first item; the picked
        // index is set only for matches past index 0.
        int matchIndex = ListHelper.indexOf(selectedItem, items);
        picker.setCurrentItem(matchIndex < 0 ? 0 : matchIndex);
        if (matchIndex > 0) {
            picker.setPickedIndex(matchIndex);
        }
        BottomSheet dialog = PickerConfigurer.createSheet(context, opt, picker);
        dialog.show();
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Without a listener the confirm click is only tracked.
                if (listener != null) {
                    int index = picker.getPickedIndex();
                    // The picked index must lie inside items, because it is used to fetch the data
                    // value handed back.
                    listener.onItemPicked(index, picker.getPickedData(), items.get(index));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public static <T> void showMultiplePicker(Context context,
                                              @Nullable List<Integer> selectedItemList,
                                              @NonNull List<List<?>> itemList,
                                              @Nullable PickerOptions options,
                                              OnMultiItemPickedListener listener){
        // Shows the same sheet as the cascade picker, but with linked updates off and no cascade
        // listener.
        showCascadePicker(context, selectedItemList, itemList, options, false,  listener, null);
    }

    public static <T> void showCascadePicker(Context context,
                                              @Nullable List<Integer> selectedItemList,
                                              @NonNull List<List<?>> itemList,
                                              @Nullable PickerOptions options,
                                              boolean isCascade,
                                             OnMultiItemPickedListener listener,
                                              CascadeListener cascadeListener) {
        PickerOptions opt = PickerConfigurer.resolveStyle(context, options);
        MultipleTextWheelPicker picker;
        // In cascade mode the wheels get CascadeNode objects built from the selections; otherwise
        // the raw selections and lists go to the picker unchanged.
        if (isCascade) {
            picker = new MultipleTextWheelPicker<T>(context,
                    CascadeNode.buildNodes(selectedItemList, itemList));
        } else {
            picker = new MultipleTextWheelPicker<T>(context, selectedItemList, itemList);
        }
        // Called even when cascadeListener is null, as it is from showMultiplePicker.
        picker.setOnCascadeWheelListener(cascadeListener);
        PickerConfigurer.applyStyle(picker, opt);
        BottomSheet dialog = PickerConfigurer.createSheet(context, opt, picker);
        dialog.show();
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (listener != null) {
                    List pickedVal = picker.getPickedVal();
                    List pickedIndex = picker.getPickedIndex();
                    List pickedData = picker.getPickedData();
                    // Arguments go in the order indexes, values, data, matching the listener's
                    // selectedList, selectedItem and datas.
                    listener.onMultiItemPicked(pickedIndex, pickedVal, pickedData);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
