/*
 * Pairs a wheel entry's index and text with the TextWheelPicker it belongs to; only index and
 * picker have getters.
 */
package picker;

import com.wheelpicker.widget.TextWheelPicker;

/**
 * 滚轮条目项模型
 */
public class WheelItem {
    public int index;
    public TextWheelPicker picker;
    public String text;

    public WheelItem(int index, String text, TextWheelPicker picker) {
        this.index = index;
        this.text = text;
        this.picker = picker;
    }

    public int getIndex() {
        return index;
    }

    public TextWheelPicker getPicker() {
        return picker;
    }
}
