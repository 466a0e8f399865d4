/*
 * A time picker for a reminder. initView builds a CircleType wheel bounded from 0:00 to 23:59 and
 * preselects a time from setInitialTime, or the current clock if none is given. It then keeps
 * selectedTime in step with the wheel as the hour or minute changes. Each of the two buttons
 * passes the current selectedTime and a type code to the TimeSelectListener, and neither dismisses
 * the dialog, so the listener must do that. setInitialTime only takes effect if called before the
 * view is built.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.view.picker.picker.CircleType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import tracking.ClickTrackAspect;
import app.util.DensityUtil;

import java.util.Calendar;

public class WordBookRemindDialog extends BaseDialogFragment{

    private TextView leftButton, rightButton;

    private LinearLayout wheelContainer;

    private TimeSelectListener listener;

    /**
     * initialTime defaults to null. selectedTime starts at "00:00" but is overwritten in initView
     * before any button can be pressed.
     */
    private String initialTime, selectedTime = "00:00";

    @Override
    public int getLayoutId() {
        return R.layout.dialog_word_book_remind;
    }

    public void setInitialTime(String initialTime) {
        this.initialTime = initialTime;
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        wheelContainer = view.findViewById(R.id.ll_wheelView);
        leftButton = view.findViewById(R.id.tv_left);
        rightButton = view.findViewById(R.id.tv_right);

        CircleType wheelView = new CircleType(getActivity(), 3);
        wheelView.setHourCyclic(false);
        wheelView.setMinuteCyclic(false);

        wheelView.setStartTime(0, 0);
        wheelView.setEndTime(23, 59);

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        // Preselect the given "HH:mm" time, otherwise the current time
        if (!TextUtils.isEmpty(initialTime)) {
            // For example, "08:30" splits into two parts and selects 8:30, while "0830" has one
            // part and falls back to the current time. Extra parts such as seconds are ignored,
            // and a non-numeric part makes Integer.valueOf throw NumberFormatException.
            String[] arr = initialTime.split(":");
            if (arr.length > 1) {
                wheelView.setSelectedTime(Integer.valueOf(arr[0]), Integer.valueOf(arr[1]));
            } else {
                wheelView.setSelectedTime(hour, minute);
            }
        } else {
            wheelView.setSelectedTime(hour, minute);
        }
        // Read back from the wheel rather than from the input, so the string reflects the
        // selection the wheel actually holds.
        selectedTime = wheelView.getSelectedHour() + ":" +wheelView.getSelectedMinute();
        wheelView.setTextSize(DensityUtil.dp2px(getActivity(), 15.0F));

        wheelView.setOnTimeChangedListener(new CircleType.TimeChangeListener() {
            @Override
            public void onHourSelected(int index, String value) {
                // Each callback joins its new value with the other wheel's current selection, so
                // selectedTime holds both parts after either change.
                selectedTime = value + ":" +wheelView.getSelectedMinute();
            }

            @Override
            public void onMinuteSelected(int index, String value) {
                selectedTime = wheelView.getSelectedHour() + ":" +value;
            }
        });

        wheelContainer.addView(wheelView.getView());

        // The select type tells which button was pressed: 2 for left, 1 for right
        leftButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // With no listener, taps only reach the tracking calls; the dialog stays open
                // either way.
                if (listener != null) {
                    listener.onTimeSelected(selectedTime, 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if (listener != null) {
                    listener.onTimeSelected(selectedTime, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 80% of the display width with wrapped height, reapplied on each onStart.
        getDialog().getWindow().setLayout((int)(dm.widthPixels*0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface TimeSelectListener {
        void onTimeSelected(String time, int selectType);
    }
}
