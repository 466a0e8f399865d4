/*
 * Builds a screen from a layout resource with eighteen tappable views. Each tap goes first to the
 * generic click tracker, then hides the view with INVISIBLE, and is finally passed to the Sensors
 * helper. After the wiring, onCreate calls hideOverlay, the head of one linear chain that runs
 * through all eighteen helper methods of the class and ends in showTimePicker. The order of that
 * chain is fixed by which method each one calls, not by the order in which they are declared.
 * onCreate then assigns six string fields on a local ToastUtils and shows a short toast.
 * Meanwhile, dispatchTouchEvent and onNewIntent report touches and new intents alongside normal
 * framework handling.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import holders.ToastUtils;

public class ConcealTimePickerActivity extends Activity {

    public void restartDisplay() {
        renderLayout();
    }

    /**
     * Entry point from onCreate. Calls go to resetView, syncView, refreshLayout, reloadDisplay,
     * restartDisplay, renderLayout, rebuildView, refreshDisplay, applyLayout, applyDisplay,
     * syncLayout, updateLayout, resetLayout, refreshPicker, relayPicker, showPicker and finally
     * showTimePicker.
     */
    public void hideOverlay() {
        resetView();
    }

    /**
     * Fourth link in the chain, between syncView and reloadDisplay. Starting here skips only
     * hideOverlay, resetView and syncView, and still ends in showTimePicker.
     */
    public void refreshLayout() {
        reloadDisplay();
    }

    public void resetLayout() {
        refreshPicker();
    }

    public void reloadDisplay() {
        restartDisplay();
    }

    public void refreshDisplay() {
        applyLayout();
    }

    public void rebuildView() {
        refreshDisplay();
    }

    /**
     * No method in the chain branches or returns a value, so each one's effect is exactly the
     * remainder of the chain. For example, renderLayout leads to eleven further calls, from
     * rebuildView through to showTimePicker.
     */
    public void renderLayout() {
        rebuildView();
    }

    public void updateLayout() {
        resetLayout();
    }

    /**
     * Last forward before the one method in the chain that actually creates a widget. Every path
     * through the class reaches showTimePicker via this call.
     */
    public void showPicker() {
        showTimePicker();
    }

    public void applyLayout() {
        applyDisplay();
    }

    public void applyDisplay() {
        syncLayout();
    }

    public void resetView() {
        syncView();
    }

    public void syncView() {
        refreshLayout();
    }

    public void refreshPicker() {
        relayPicker();
    }

    public void syncLayout() {
        updateLayout();
    }

    public void showTimePicker() {
        // Builds a TimePicker with this activity as its context and sets it VISIBLE without adding
        // it to any parent. It is therefore not drawn on this screen and is released after the
        // call.
        new TimePicker(this).setVisibility(View.VISIBLE);
    }

    public void relayPicker() {
        showPicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the eighteen lookups below. Each id has to exist in it,
        // since a null view would throw when its listener is attached.
        setContentView(R.layout.layout_koujqcfzsc);

        View view0 = findViewById(R.id.rvdzkzcfhh);
        // Each anonymous listener captures its own effectively final local view, which is the same
        // object passed in as v.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking order per tap: the generic click hook first, then the visibility
                // change, then the Sensors helper. Both trackers therefore see the same view, once
                // before and once after it is hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the other seventeen views do not
                // move. Touches stop reaching a view that is not VISIBLE, so repeated taps here no
                // longer call this handler.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.qcvuaiwhfa);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.ewcvtsfueo);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.bovadezxsn);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.ycamqogquc);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.lvezjatbuf);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.lbxzkhefnr);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.rybwqhxwhh);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.cihanhojcu);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.hkzdbcohzw);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.ojytsfaddo);
        // Each of the eighteen listeners is independent: it reads and hides only its own view, so
        // tapping one never changes another or the chain's result.
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.bhjhgjnymo);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.ncdprajysh);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.oafnwjldmp);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.dgsiiyjwsp);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = findViewById(R.id.otdwbbqorv);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view16 = findViewById(R.id.scsryxgeak);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view17 = findViewById(R.id.wvirqbiolo);
        // Last of the eighteen listeners. It must be attached before hideOverlay below so that the
        // chain runs only once the whole screen is wired.
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the eighteen-method chain once per onCreate, ending with one TimePicker being
        // created and discarded.
        hideOverlay();

        // The object is held only in this local variable. Its six fields receive plain assignments
        // and go out of scope when onCreate returns.
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.part1 = "GHvQxgiLp9pK3NH1zNsaWytF2TvFfLFDdik7wlVFcI2LUcSDTJPVpswqvoULS9iYbbM7T4";
        toastUtils.part2 = "U4uGuIW35oJIidNPhkhnBhbm2FcE2oDcNWnq5U";
        toastUtils.part3 = "Ohdz00OEdESQ1jZE79mGA3av2zRKYWl4WZBe3LK6cinMOjkaJfp39YBbD4gi9M4WPlwJpKkypQxio3og6n5ZhdKazgrbLRB";
        toastUtils.part4 = "MnM6RBQPkNkelJ8pPnl6igyqOOvxNwMiB0Ndta2NGopgrAZ9nP5To87mqF";
        toastUtils.part5 = "rinJbB2EOi6vtBCDirvKAQ6OUbREO7qoP3M";
        toastUtils.part6 = "";

        // getString throws if the resource id is missing. The toast shows for the LENGTH_SHORT
        // duration after all setup above has finished.
        Toast.makeText(this, getString(R.string.kuvgckxucy), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch, including ones that never become clicks, is recorded before the framework
        // dispatches it. The super result is returned unchanged, so consumption of the event does
        // not depend on tracking.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super so the framework handles the intent first. The helper receives the
        // new intent itself, because getIntent keeps returning the original unless setIntent is
        // used.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
