/*
 * Option picker over numbers, filled by adding integer ranges.
 */
package app.picker;

import android.app.Activity;

public class NumberPicker extends OptionPicker<Number> {

    public NumberPicker(Activity activity) {
        super(activity, new Number[0]);
    }

    public void addRange(int start , int end , int interval) {
        // Both ends inclusive: start 1, end 5, interval 2 adds 1, 3 and 5.
        for (int i = start; i <= end; i += interval) {
            addItem(i);
        }
    }

    public void selectNumber(int selectedNumber) {
        super.selectItem(selectedNumber);
    }
}
