/*
 * Builds the layout_table screen, in which sixteen hide buttons each turn invisible when tapped.
 * Each tap is reported to ClickTrackAspect before the button is hidden and to the Sensors Data
 * helper after. Once the buttons are wired, onCreate runs runTableChain, eighteen relay methods in
 * a straight line ending in showTable, then fills an ImageLoader with fifteen fixed strings and
 * shows a short toast. The activity keeps no fields. Every touch passes through dispatchTouchEvent
 * for tracking, and any new intent for a running instance goes to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import holder.ImageLoader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class TableLayoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to come first, because the framework throws if an Activity subclass
        // skips it.
        super.onCreate(savedInstanceState);
        // Must come before the lookups, since findViewById finds nothing until the content view is
        // set.
        setContentView(R.layout.layout_table);
        // A null result here, from an id missing in layout_table, makes the next call throw and
        // aborts the rest of onCreate, including the chain and the toast.
        View hideButton = findViewById(R.id.table_hide_button);
        // The anonymous listener refers to hideButton, which Java allows only because the local is
        // never reassigned.
        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The handler tracks first, then hides the button with INVISIBLE, which keeps the
                // button's cell in the table so the other buttons stay in place. The view then
                // ignores touches, so a second tap cannot happen until it is shown again. The
                // Sensors call records the same view last.
                ClickTrackAspect.trackClick(v);
                hideButton.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The fifteen numbered buttons follow with ids table_hide_button_1 to table_hide_button_15
        // and identical handlers. Each handler hides the local it closes over, so naming the wrong
        // variable in one handler would hide a different button.
        View hideButton1 = findViewById(R.id.table_hide_button_1);
        hideButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton2 = findViewById(R.id.table_hide_button_2);
        hideButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton3 = findViewById(R.id.table_hide_button_3);
        hideButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton4 = findViewById(R.id.table_hide_button_4);
        hideButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton5 = findViewById(R.id.table_hide_button_5);
        hideButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton6 = findViewById(R.id.table_hide_button_6);
        hideButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton7 = findViewById(R.id.table_hide_button_7);
        hideButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton8 = findViewById(R.id.table_hide_button_8);
        hideButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton9 = findViewById(R.id.table_hide_button_9);
        hideButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Buttons 10 to 15 are wired the same way; a button in the layout that gets no lookup here
        // has no listener and never hides.
        View hideButton10 = findViewById(R.id.table_hide_button_10);
        hideButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton11 = findViewById(R.id.table_hide_button_11);
        hideButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton12 = findViewById(R.id.table_hide_button_12);
        hideButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton13 = findViewById(R.id.table_hide_button_13);
        hideButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton14 = findViewById(R.id.table_hide_button_14);
        hideButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton15 = findViewById(R.id.table_hide_button_15);
        hideButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs on the main thread before the ImageLoader setup and the toast, twenty calls deep
        // (runTableChain, relayStage1 to relayStage18, showTable).
        runTableChain();
        // A new ImageLoader is made on each onCreate and held only in this local; each of its
        // fifteen public fields is set to a literal string.
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.title = "GnTELoFw6Q8Z8dAxCsevpJZoy2baA8jw0WxK0ImOmWtkF5re4LLanw3AmWJlve3PfDJ0o3Ho3GtW";
        imageLoader.subtitle = "48IKB2sd7dK2xSgaOv4EjUOKIbj";
        imageLoader.summary = "KpKqqLQYcGLRW31EZ93dhwFcaOA90YAYnvnik5mVtepZoIKrYCQaE";
        imageLoader.detail = "jwdKdfog9EafRpY4CFsKdqS6sIQxAnLgATyVtyb88zJTix06R1I2";
        imageLoader.caption = "kuR8t6sBRztMIBNfTYSZzvKkgUq5rkwJNqRx0W";
        imageLoader.note = "rGuhqGpSy2TbuL4MBECSRAORDJd4SUF7djPMNgdgVAmfnau1R8wMLPSEI";
        imageLoader.tag = "9bPeDfw7VY";
        imageLoader.code = "KydMbn";
        imageLoader.hint = "m0zLZ0ViIolJlx0QxuwHV0CtUeucYK2cJMbhsvP";
        imageLoader.message = "11vks0TKHi2mKmS";
        imageLoader.description = "JeV44PFr1fu7JTG8U4S2cDY7iUyJBZRx";
        imageLoader.header = "kDM511A9Nntz2DTImx0l8y9m4RptKU365yWcDzMbK6SFbpFJ52tMtKQjySgzzr";
        imageLoader.footer = "VutFcp92RpUFJIDgOIiVJUeydqPwe7YDvuBwWStBmOCv7onhK0";
        imageLoader.token = "GWWy0t13Zd9friid1nvkQBOTZqeom4hyedivKBAHKMt";
        imageLoader.alias = "OJPIbQTuDVWh9yUDtdy3Fv29h4PKn8r5JGTcKvQQgLCKl9tsFjzitpZgwme5aHW4AG84H4";
        // Shows the table_toast string for the short duration on every onCreate, so a
        // configuration change that recreates the activity shows it again.
        Toast.makeText(this, getString(R.string.table_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        // Every touch for the window passes here before reaching any view, so the tracker also
        // records touches on invisible buttons and on empty space.
        tracking.ClickTrackAspect.trackTouchEvent(event);
        // Delegating keeps normal dispatch and returns whether some view consumed the event.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first, and then the push helper receives it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Starts the relay; it and every relayStage method take no arguments, return nothing and only
     * call the next step.
     */
    public void runTableChain() {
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

    public void relayStage15() {
        relayStage16();
    }

    public void relayStage16() {
        relayStage17();
    }

    public void relayStage17() {
        relayStage18();
    }

    /**
     * Final stage, and the only one that calls something other than another relay: showTable.
     */
    public void relayStage18() {
        showTable();
    }

    public void showTable() {
        // Builds a TableLayout with this activity as its Context and sets it VISIBLE; nothing
        // keeps the reference, so each call makes a new instance that is then dropped.
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

}
