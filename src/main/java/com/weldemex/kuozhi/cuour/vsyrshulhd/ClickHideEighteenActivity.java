/*
 * Lays out eighteen tappable views and makes each one invisible once it is tapped. Every click is
 * reported to ClickTrackAspect and to Sensors Data click tracking, and every touch is reported to
 * ClickTrackAspect. onCreate inflates the layout, attaches one listener per view id, runs the
 * refreshAll chain, fills a SettingsData object and then shows a short toast. onNewIntent forwards
 * the intent of a reused instance to Sensors Data push tracking. No fields hold state; each
 * listener keeps only the local view reference it captured in onCreate.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.SettingsData;

public class ClickHideEighteenActivity extends Activity {

    /**
     * Passes straight through to showCheckBox with no check or state of its own, as the middle
     * link between refreshAll and showCheckBox.
     */
    public void refreshCheckBox() {
        showCheckBox();
    }

    /**
     * Entry point that onCreate calls once all eighteen listeners are attached; it reaches
     * showCheckBox through refreshCheckBox.
     */
    public void refreshAll() {
        refreshCheckBox();
    }

    /**
     * Builds a CheckBox with this activity as its Context and sets it VISIBLE; the instance is
     * kept only for this call, and the views inflated in onCreate are not touched.
     */
    public void showCheckBox() {
        new CheckBox(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because the lookups search the content view set
        // here. Every id from click_hide_eighteen_1 to _18 must exist in this layout, or its
        // lookup returns null and the following setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_click_hide_eighteen);

        // Id suffixes run one ahead of the local names: click_hide_eighteen_1 goes to button, _2
        // to button1, and so on up to _18, which goes to button17.
        View button = this.findViewById(R.id.click_hide_eighteen_1);
        // The anonymous listener captures button, so the local must stay effectively final;
        // assigning it again anywhere in onCreate would stop the class from compiling.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Every listener follows the same order: report v to ClickTrackAspect, hide the
                // view, then report v to SensorsDataAutoTrackHelper.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift.
                // ViewGroup touch dispatch skips an invisible child, so later taps on that spot no
                // longer reach this listener. A recreated activity inflates the layout again, so
                // all eighteen views return.
                button.setVisibility(View.INVISIBLE);
                // Runs after setVisibility, so by this point v already reports INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button1 = this.findViewById(R.id.click_hide_eighteen_2);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button2 = this.findViewById(R.id.click_hide_eighteen_3);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button3 = this.findViewById(R.id.click_hide_eighteen_4);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button4 = this.findViewById(R.id.click_hide_eighteen_5);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button5 = this.findViewById(R.id.click_hide_eighteen_6);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button6 = this.findViewById(R.id.click_hide_eighteen_7);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button7 = this.findViewById(R.id.click_hide_eighteen_8);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button8 = this.findViewById(R.id.click_hide_eighteen_9);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button9 = this.findViewById(R.id.click_hide_eighteen_10);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button10 = this.findViewById(R.id.click_hide_eighteen_11);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button11 = this.findViewById(R.id.click_hide_eighteen_12);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button12 = this.findViewById(R.id.click_hide_eighteen_13);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button13 = this.findViewById(R.id.click_hide_eighteen_14);
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button14 = this.findViewById(R.id.click_hide_eighteen_15);
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button15 = this.findViewById(R.id.click_hide_eighteen_16);
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button16 = this.findViewById(R.id.click_hide_eighteen_17);
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The last of the eighteen pairs binds id click_hide_eighteen_18 to button17 and is wired
        // exactly like the first.
        View button17 = this.findViewById(R.id.click_hide_eighteen_18);
        button17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Called only after every listener is set; the chain never touches the inflated views, so
        // it has no effect on which of them respond to taps.
        refreshAll();
        // Filled here and not used further
        SettingsData settingsData = new SettingsData();
        settingsData.value1 = "v5w4GQLEONdqhYkrzH3k8x0kyOG4";
        settingsData.value2 = "PuLElI1Pdg3YflQ5OcMu";
        settingsData.value3 = "iBNOM9xkhNMVrpZBpVtAVwxgqRzZ";
        settingsData.value4 = "qfY0GZ7tLPzHY2200wDubcaTETuYxPcWTaUl";
        settingsData.value5 = "V1ZjYgcS8hdxZoCy3fmSEdFGl9NBhzyr5Cdt5Hv4Sn";
        settingsData.value6 = "iS6P0RNUF6mVSz4bGmMwFwRl5lSRtF9iv2qcxE1YekaEJDnWDA";
        settingsData.value7 = "F71UecAZqOE1KpZnB27hSDMPNkbAuraZFzKwEK1t";
        settingsData.value8 = "CDWS2Hq1af2UBYfF4PHVzVxvp2tggM";
        // Shown last and once per onCreate call, so the toast appears again each time the activity
        // is recreated but not when onNewIntent reuses the instance. getString resolves the text
        // from the current locale's resources.
        Toast.makeText(this, getString(R.string.click_hide_eighteen_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Receives each touch event, including down, move and up, before any child view does, so
        // trackTouch also sees touches that never become a click.
        ClickTrackAspect.trackTouch(event);
        // Returns the result of super unchanged, so tracking does not alter whether the event
        // counts as handled; the super call is what delivers touches to the views and their
        // listeners.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first. This method is reached only when an existing instance is reused, so
        // onCreate does not repeat and views hidden earlier stay hidden.
        super.onNewIntent(intent);
        // Passes this activity and the new intent to Sensors Data push tracking. getIntent() still
        // returns the launch intent, because setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
