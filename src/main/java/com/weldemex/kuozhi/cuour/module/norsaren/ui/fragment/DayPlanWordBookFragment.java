/*
 * Shows a new-word page with a row of three time-range buttons (seven days, thirty days, all), and
 * the clicked button is restyled to mark it as chosen. initView looks up the buttons and registers
 * this fragment as their click listener. afterViewCreated shows or hides the button row based on
 * the integer type argument. onClick maps each button to a number, and selectTab turns that number
 * into one highlighted button and two dimmed ones.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 生词本Fragment
 */

public class DayPlanWordBookFragment extends BaseToolbarFragment implements View.OnClickListener {
    public TextView sevenDayView;
    public TextView thirtyDayView;
    public TextView allDayView;
    public LinearLayout buttonLayout;
    /**
     * Integer read from the arguments; only the values 1 and 2 show the button row.
     */
    public int type;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wordbook_newword, container, false);
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // Bundle.getInt returns 0 when the key is missing, so a missing type hides the row.
        // buttonLayout must already be set by initView before this line runs.
        type = getArguments().getInt("type");
        if(type == 1 || type == 2){
            buttonLayout.setVisibility(View.VISIBLE);
        }else{
            buttonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        sevenDayView = view.findViewById(R.id.tv_seven_day);
        thirtyDayView = view.findViewById(R.id.tv_thirty_day);
        allDayView = view.findViewById(R.id.tv_all_day);
        buttonLayout = view.findViewById(R.id.linear_button);
        sevenDayView.setOnClickListener(this);
        thirtyDayView.setOnClickListener(this);
        allDayView.setOnClickListener(this);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        // Maps each button to a selectTab code: seven days is 1, thirty days is 2 and all is 3.
        // Clicks on any other view change nothing.
        int id = view.getId();
        if (id == R.id.tv_seven_day) {
            selectTab(1);
        } else if (id == R.id.tv_thirty_day) {
            selectTab(2);
        } else if (id == R.id.tv_all_day) {
            selectTab(3);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sets all three buttons on every call, so exactly one is highlighted. The chosen one gets the
     * button background and 15sp bold dark text, and the other two lose their background and drop
     * to 12sp regular grey. Values other than 1 to 3 match no case and leave the current styles as
     * they were.
     */
    public final void selectTab(int mType){
        switch (mType){
            case 1:
                //七日
                sevenDayView.setBackgroundResource(R.drawable.bg_wordbook_button);
                sevenDayView.setTextSize(15);
                sevenDayView.setTextColor(getResources().getColor(R.color.color_323C32));
                sevenDayView.setTypeface(Typeface.DEFAULT_BOLD);
                // Clearing the background with null is what removes an earlier highlight from this
                // button.
                thirtyDayView.setBackground(null);
                thirtyDayView.setTextSize(12);
                thirtyDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                thirtyDayView.setTypeface(Typeface.DEFAULT);
                allDayView.setBackground(null);
                allDayView.setTextSize(12);
                allDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                allDayView.setTypeface(Typeface.DEFAULT);

                break;
            case 2:
                //30
                sevenDayView.setBackground(null);
                sevenDayView.setTextSize(12);
                sevenDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                sevenDayView.setTypeface(Typeface.DEFAULT);
                thirtyDayView.setBackgroundResource(R.drawable.bg_wordbook_button);
                thirtyDayView.setTextSize(15);
                thirtyDayView.setTextColor(getResources().getColor(R.color.color_323C32));
                thirtyDayView.setTypeface(Typeface.DEFAULT_BOLD);
                allDayView.setBackground(null);
                allDayView.setTextSize(12);
                allDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                allDayView.setTypeface(Typeface.DEFAULT);
                break;
            case 3:
                //all
                sevenDayView.setBackground(null);
                sevenDayView.setTextSize(12);
                sevenDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                sevenDayView.setTypeface(Typeface.DEFAULT);
                thirtyDayView.setBackground(null);
                thirtyDayView.setTextSize(12);
                thirtyDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                thirtyDayView.setTypeface(Typeface.DEFAULT);
                allDayView.setBackgroundResource(R.drawable.bg_wordbook_button);
                allDayView.setTextSize(15);
                allDayView.setTextColor(getResources().getColor(R.color.color_323C32));
                allDayView.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }
}
