/*
 * Stand-in for the wheel picker library's adapter contract (com.wheelpicker, not served): what a
 * wheel reads its rows from. The app's ui.wheel.BaseWheelAdapter / ListWheelAdapter implement it.
 */
package com.wheelpicker;

import android.database.DataSetObserver;

public interface WheelAdapter {

    int getCount();

    boolean isEmpty();

    /** The text the wheel shows in row {@code position}. */
    String getItemText(int position);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
