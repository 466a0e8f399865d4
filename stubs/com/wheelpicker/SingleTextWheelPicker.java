/* Stand-in for the wheel picker library's single-column text picker (com.wheelpicker, not served). */
package com.wheelpicker;

import android.content.Context;

import com.wheelpicker.widget.TextWheelPicker;

public class SingleTextWheelPicker extends TextWheelPicker {

    public SingleTextWheelPicker(Context context) {
        super(context);
    }
}
