/*
 * Shows ten tappable views, click_hide_nine_1 to _10, each of which becomes invisible when tapped,
 * with the click reported first to ClickTrackAspect and then to Sensors Data. onCreate attaches
 * the listeners and runs a twelve-method forwarding chain from completeLayout down to
 * showLinearLayout. It then fills a BaseViewModel with string literals and shows a toast.
 * dispatchTouchEvent reports every touch before normal dispatch, and onNewIntent forwards the
 * intent of a reused instance to Sensors Data push tracking. No fields carry state between these
 * calls.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.BaseViewModel;

public class ClickHideNineActivity extends Activity {

    /**
     * Each of the twelve chain methods forwards to exactly one other, so the order has no branch
     * or loop. From here, only prepareLayout, displayLinearLayout and showLinearLayout remain.
     */
    public void refreshLayout() {
        prepareLayout();
    }

    public void restoreLayout() {
        resetLayout();
    }

    public void prepareLayout() {
        displayLinearLayout();
    }

    public void updateLayout() {
        restoreLayout();
    }

    public void displayLinearLayout() {
        showLinearLayout();
    }

    public void renderLayout() {
        updateLayout();
    }

    public void applyLayout() {
        renderLayout();
    }

    public void commitLayout() {
        applyLayout();
    }

    public void finishLayout() {
        commitLayout();
    }

    /**
     * Head of the chain that onCreate uses. The order is complete, finish, commit, apply, render,
     * update, restore, reset, refresh, prepare, displayLinearLayout, showLinearLayout, which is
     * eleven hops in all.
     */
    public void completeLayout() {
        finishLayout();
    }

    /**
     * End of the chain and its only effect: it builds a LinearLayout on this activity's Context
     * and sets it VISIBLE, apart from the views inflated in onCreate.
     */
    public void showLinearLayout() {
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }

    public void resetLayout() {
        refreshLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below. All ten click_hide_nine ids must exist in this
        // layout, or a lookup returns null and its setOnClickListener throws a
        // NullPointerException.
        setContentView(R.layout.layout_click_hide_nine);

        // Id suffix n goes to the local button(n-1), so _1 goes to button and _10 to button9. Each
        // captured local must stay effectively final for its anonymous listener.
        View button = this.findViewById(R.id.click_hide_nine_1);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Every listener runs ClickTrackAspect, then hides the view, then calls Sensors
                // Data, so the Sensors Data call already sees the view as INVISIBLE. The hidden
                // view keeps its layout space and no longer receives taps.
                button.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button1 = this.findViewById(R.id.click_hide_nine_2);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button2 = this.findViewById(R.id.click_hide_nine_3);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button3 = this.findViewById(R.id.click_hide_nine_4);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button4 = this.findViewById(R.id.click_hide_nine_5);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button5 = this.findViewById(R.id.click_hide_nine_6);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button6 = this.findViewById(R.id.click_hide_nine_7);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button7 = this.findViewById(R.id.click_hide_nine_8);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button8 = this.findViewById(R.id.click_hide_nine_9);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Tenth and last view, with id click_hide_nine_10 bound to button9.
        View button9 = this.findViewById(R.id.click_hide_nine_10);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after all ten listeners exist. The chain never touches the inflated views, so it
        // does not change which views respond to taps.
        completeLayout();
        // Filled here and not used further
        BaseViewModel baseViewModel = new BaseViewModel();
        baseViewModel.value1 = "cS52PLZhpSNhzxKZaocmmyBoWUGmVbM9EDKNN9hTvTNA96GiNoOERscrMn70tR3AxndiBip4MaxYMpA6ZBZw9r1q5HPK9b6LztcmUHqM";
        baseViewModel.value2 = "HcbIcwTUim4ARYK3mCB7akpl2";
        baseViewModel.value3 = "46UO8IYr58cr9Mo622jzu8m7PPSJSzpFpEDSzgHyhbB";
        baseViewModel.value4 = "TwcifYJqYYTBSgIajFFP2mA9QqEIU7P";
        baseViewModel.value5 = "C2Wg5jgjR3P4loewCpUzfjzRESJL360wxN";
        baseViewModel.value6 = "Irx7HStLjLMhrd0KWgqb7ZGVL5DKs6Or1ds7aTK2rwQb7gQaH64Mzj";
        baseViewModel.value7 = "mBExl5gtJuL";
        baseViewModel.value8 = "3LsymbUZz7NOGPHphm7CYUj1Y3Ni3YsP5bmmFr11HjcbKmYfsKMQ";
        baseViewModel.value9 = "hY5BAUmEbfKbZtPKsgV";
        baseViewModel.value10 = "3ua5KJfUE9vfsa";
        // Final step of onCreate, so the toast shows on each creation or recreation but not on
        // onNewIntent. getString resolves the text from the current locale.
        Toast.makeText(this, getString(R.string.click_hide_nine_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaches trackTouch before normal dispatch, including touches on hidden views
        // or on empty space.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super handles the intent first; Sensors Data push tracking then receives it, while
        // getIntent() still returns the launch intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
