/*
 * Builds a screen from layout_grid whose ten hide buttons each make themselves invisible when
 * tapped, with every tap reported to ClickTrackAspect and to the Sensors Data helper. After the
 * buttons are wired, onCreate runs runGridChain, a straight run of fifteen relay methods that ends
 * in showGrid. It then fills a MeditationViewModel with fixed strings and shows a short toast.
 * Every touch on the window passes through dispatchTouchEvent for tracking before normal dispatch,
 * and a new intent for a running instance goes to PushAutoTrackHelper. The class declares no
 * fields, so all work happens in locals during onCreate.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import holder.MeditationViewModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class GridActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the framework checks that an Activity subclass
        // called it and throws if it did not.
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call below; without it, each
        // lookup would return null and the following setOnClickListener would throw.
        setContentView(R.layout.layout_grid);
        // If layout_grid has no view with this id, findViewById returns null and the next line
        // throws a NullPointerException, ending onCreate before the chain and the toast.
        View hideButton = findViewById(R.id.grid_hide_button);
        // The listener refers to hideButton itself, which Java allows only because the local is
        // never reassigned.
        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Inside the handler the custom tracker sees the click first, then the button is
                // hidden, then the Sensors helper records the same view. INVISIBLE keeps the
                // button's space, so the other buttons do not move. An invisible view receives no
                // further touches, so this handler fires once per button unless something makes it
                // visible again.
                ClickTrackAspect.trackClick(v);
                hideButton.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The nine numbered buttons below repeat the same pattern with their own ids, so a change
        // in behaviour has to be made in all ten handlers alike.
        View hideButton1 = findViewById(R.id.grid_hide_button_1);
        hideButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton2 = findViewById(R.id.grid_hide_button_2);
        hideButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton3 = findViewById(R.id.grid_hide_button_3);
        hideButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton4 = findViewById(R.id.grid_hide_button_4);
        hideButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton5 = findViewById(R.id.grid_hide_button_5);
        hideButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton6 = findViewById(R.id.grid_hide_button_6);
        hideButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton7 = findViewById(R.id.grid_hide_button_7);
        hideButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton8 = findViewById(R.id.grid_hide_button_8);
        hideButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton9 = findViewById(R.id.grid_hide_button_9);
        hideButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs synchronously on the main thread, seventeen calls deep (runGridChain, relayStage1
        // to relayStage15, showGrid), and finishes before the view model is filled and the toast
        // appears.
        runGridChain();
        // A new MeditationViewModel is created on every onCreate, including a recreate after
        // rotation, and its nine public fields are set one by one to literal strings.
        MeditationViewModel meditationViewModel = new MeditationViewModel();
        meditationViewModel.title = "YF7UB3uZn5npE6oxFFbTy6VK9zEGzCQR";
        meditationViewModel.subtitle = "Zftbv3xFAYHzMDARdMHKl6ME6EFR0U3pAWxf";
        meditationViewModel.summary = "0AyryFHnEaEA9DnscT2nicUZCVljezy0LxAxRGiFOCvUq0kAmvcQb9Ve9qqql7";
        meditationViewModel.detail = "kUAdImHHkGxtpnWw497Dhw69zDJ7YQtlHWbwWAhwdj";
        meditationViewModel.caption = "A0KmEI9lYVhIPlcgiyeFlQIQWwCLuWIU6c4xfhmJ6dxPucFJa";
        meditationViewModel.note = "ogeFr6SY6wJddIhFxT";
        meditationViewModel.tag = "k";
        meditationViewModel.code = "kwY3Y4rAhwTaTcPyp86BcuTWYQCarIvGSK0y4QGKGhhV";
        meditationViewModel.hint = "77YZOgwOxKyEZD3Y4xqBlHHtvoilM";
        // The text comes from the grid_toast string resource and shows for the short duration each
        // time onCreate runs.
        Toast.makeText(this, getString(R.string.grid_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        // Every touch event for the window reaches this point before any view, so the tracker also
        // sees touches on hidden buttons that no listener handles.
        tracking.ClickTrackAspect.trackTouchEvent(event);
        // Returning super's result keeps normal dispatch; without this call no view in the layout
        // would get touches.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super.onNewIntent runs first so the framework handles the intent before it is handed to
        // the push helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Entry to the relay chain: each relayStage method only calls the next one, so the chain has
     * no branching and its sole effect is the showGrid call at the end.
     */
    public void runGridChain() {
        relayStage1();
    }

    public void relayStage1() {
        relayStage2();
    }

    public void relayStage2() {
        relayStage3();
    }

    public void relayStage3() {
        relayStage4();
    }

    public void relayStage4() {
        relayStage5();
    }

    public void relayStage5() {
        relayStage6();
    }

    public void relayStage6() {
        relayStage7();
    }

    public void relayStage7() {
        relayStage8();
    }

    public void relayStage8() {
        relayStage9();
    }

    public void relayStage9() {
        relayStage10();
    }

    public void relayStage10() {
        relayStage11();
    }

    public void relayStage11() {
        relayStage12();
    }

    public void relayStage12() {
        relayStage13();
    }

    public void relayStage13() {
        relayStage14();
    }

    public void relayStage14() {
        relayStage15();
    }

    /**
     * Last relay stage, and the only one that leaves the chain, by calling showGrid.
     */
    public void relayStage15() {
        showGrid();
    }

    public void showGrid() {
        // Builds a GridView with this activity as its Context and sets it VISIBLE; no reference is
        // kept, so each call makes a new instance and then drops it.
        new GridView(this).setVisibility(View.VISIBLE);
    }

}
