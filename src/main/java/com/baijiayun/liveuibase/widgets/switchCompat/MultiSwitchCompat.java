/*
 * Wraps a SwitchCompat in a layout and keeps its own position, mapping the inner switch's checked
 * state to it. Every change, from a tap or from code, goes through show(), which sets the inner
 * switch under the fromCode guard. The inner switch's checked-change listener advances the
 * position and notifies only when the change came from a tap.
 */
package com.baijiayun.liveuibase.widgets.switchCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A switch with positions: with no option list it has two (0 = on, 1 = off); with a list of
 * options (setSubOptionList) each tap moves to the next option, whose name the switch shows. A tap
 * tells the listener the new position; setting the position from code tells no one.
 */
public class MultiSwitchCompat extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundButton switchCompat, int checkedPosition);
    }

    private final SwitchCompat switchCompat;
    private final List<String> options = new ArrayList<>();
    private OnCheckedChangeListener listener;
    /**
     * Starts at 1, the off position when there are no options.
     */
    private int checkedPosition = 1;
    /**
     * setChecked calls the checked-change listener at once. This flag makes show()'s own
     * setChecked calls skip it, so they neither advance the position nor notify.
     */
    private boolean fromCode;

    public MultiSwitchCompat(Context context) {
        this(context, null);
    }

    public MultiSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        switchCompat = new SwitchCompat(context);
        addView(switchCompat, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        switchCompat.setOnCheckedChangeListener((button, isChecked) -> {
            if (fromCode) return;
            // With options, the tap's checked value is ignored. For example, three options at
            // position 2 go to (2 + 1) % 3 = 0, and show() sets the switch back to checked.
            int next = options.isEmpty() ? (isChecked ? 0 : 1) : (checkedPosition + 1) % options.size();
            show(next);
            if (listener != null) listener.onCheckedChanged(button, checkedPosition);
        });
        setOnClickListener(v -> {
            // Taps on the surrounding layout act as taps on the switch, unless it is disabled.
            if (isEnabled()) switchCompat.performClick();
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setSubOptionList(List<String> subOptions) {
        options.clear();
        if (subOptions != null) options.addAll(subOptions);
        // Clamps the kept position to the new mode: with no options, 2 becomes 1; with two
        // options, 5 becomes 1.
        show(options.isEmpty() ? Math.min(checkedPosition, 1) : Math.max(0, Math.min(checkedPosition, options.size() - 1)));
    }

    public void setCheckedPosition(int position) {
        if (position < 0) return;
        show(position);
    }

    /** Tells the listener the position shown now. */
    protected void notifyCheckedChanged() {
        if (listener != null) listener.onCheckedChanged(switchCompat, checkedPosition);
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    protected void show(int position) {
        checkedPosition = position;
        fromCode = true;
        if (options.isEmpty()) {
            switchCompat.setChecked(position == 0);
        } else {
            switchCompat.setChecked(true);
            switchCompat.setText(options.get(Math.min(position, options.size() - 1)));
        }
        fromCode = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        switchCompat.setEnabled(enabled);
    }
}
