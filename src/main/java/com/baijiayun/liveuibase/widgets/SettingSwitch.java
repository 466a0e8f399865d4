package com.baijiayun.liveuibase.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.baijiayun.liveuibase.widgets.switchCompat.MultiSwitchCompat;

/** The on/off switch of the settings pages (position 0 = on). */
public class SettingSwitch extends MultiSwitchCompat {
    public SettingSwitch(Context context) {
        super(context);
    }

    public SettingSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the state without telling the listener. */
    public void setCheckedStatus(boolean checked) {
        setCheckedStatus(checked, false);
    }

    /** Shows the state; with notify the listener hears it as a change. */
    public void setCheckedStatus(boolean checked, boolean notify) {
        show(checked ? 0 : 1);
        if (notify) notifyCheckedChanged();
    }
}
