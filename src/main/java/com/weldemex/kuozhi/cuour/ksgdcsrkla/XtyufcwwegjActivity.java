/*
 * Builds a screen from layout_tyufcwwegj in which each of seventeen views hides itself when
 * clicked. After wiring those views, onCreate runs a switch chain, fills a StringBundle with five
 * fixed strings and shows a short toast. Each click handler reports the click to a tracking hook,
 * sets its own view INVISIBLE, then reports the click to the Sensors Data auto-track helper.
 * refreshSwitch leads through updateSwitch, resetSwitch, syncSwitch and checkSwitch to showSwitch,
 * which makes a Switch and marks it VISIBLE. Touches reach a tracking hook before normal dispatch,
 * and new intents reach the push helper after the superclass.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.StringBundle;

public class XtyufcwwegjActivity extends Activity {

    /**
     * Entry point of the switch chain. It runs refreshSwitch, updateSwitch, resetSwitch,
     * syncSwitch, checkSwitch and then showSwitch, with every step only forwarding.
     */
    public void refreshSwitch() {
        updateSwitch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tyufcwwegj);
        // findViewById returns null when the inflated layout has no view with this id.
        // setOnClickListener would then throw a NullPointerException and onCreate would fail. The
        // same holds for all seventeen lookups below.
        final View option1 = findViewById(R.id.uaptoachty);
        // The view is held in a final local so the anonymous listener can capture it. The listener
        // is registered only on option1, so option1 and the v passed in are the same object.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Every handler keeps the same order: tracking hook, then the visibility change,
                // then the Sensors Data helper. Moving the visibility change would shift it
                // relative to the two reports.
                tracking.ClickTrackAspect.trackViewClick(v);
                // INVISIBLE keeps the view's layout space, so neighbouring views do not move when
                // it disappears; GONE would collapse that space.
                option1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option2 = findViewById(R.id.usgnudkyjp);
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option3 = findViewById(R.id.dwneypkmyc);
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option4 = findViewById(R.id.bjwsaebkiz);
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option5 = findViewById(R.id.ejkkjwwwyn);
        option5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option6 = findViewById(R.id.xwdsmkglso);
        option6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option7 = findViewById(R.id.jiundywckw);
        option7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option8 = findViewById(R.id.ggpovbzwbs);
        option8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option9 = findViewById(R.id.smsmdtixcx);
        option9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option10 = findViewById(R.id.jzsldctctq);
        option10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option11 = findViewById(R.id.krjdhxoxry);
        option11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option12 = findViewById(R.id.foqrpvrede);
        option12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option13 = findViewById(R.id.iwvmwzbhhd);
        option13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option14 = findViewById(R.id.cjeyliitur);
        option14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option15 = findViewById(R.id.ccnasrtlqb);
        option15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option16 = findViewById(R.id.gkcgyhezkd);
        option16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option17 = findViewById(R.id.peqoaabrxi);
        option17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all seventeen listeners are set, so the switch chain runs after every
        // click handler is wired.
        refreshSwitch();
        StringBundle record = new StringBundle();
        record.primary = "FGg1rT747O4eQq4tWl1lClzjEDKj";
        record.secondary = "jftiewGLzcM8Gp16duneRQSpTIFaYtUlacccTZimqS9V4VFB3imi5WBMlvcDLaaSZ";
        record.tertiary = "75hoBY4i2DjuB5ImrsovZO7mdwuN7vRTeDzciGqL";
        record.quaternary = "bBka7RdbcwmbEweLSiwu4B3E6HKnjSmr1WfEkUYQZY4SCRHKGFUjP09flVtqkRCbVfcFYLwMa7wO8iNCaJkTx52G0kNhK0QcfLuwgi8g";
        record.quinary = "tINeJ8mEweLRzkwPm3Bx7PnsKGtHF0zVL9LYUc8p7fHpFl9";
        // The text is looked up by resource id at runtime, so it follows the device's current
        // locale and resources.
        Toast.makeText(this, getString(R.string.ppjfhwyshm), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The hook receives each touch before any view does. Returning the superclass result
        // leaves consumption to the normal view hierarchy.
        tracking.ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after the framework's own handling, with both this activity and the received
        // intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Fifth link of the chain: syncSwitch calls this, and it calls showSwitch.
     */
    public void checkSwitch() {
        showSwitch();
    }

    /**
     * Fourth link: resetSwitch calls this, and it calls checkSwitch.
     */
    public void syncSwitch() {
        checkSwitch();
    }

    /**
     * Second link, reached from refreshSwitch; it hands off to resetSwitch.
     */
    public void updateSwitch() {
        resetSwitch();
    }

    /**
     * Third link, between updateSwitch and syncSwitch.
     */
    public void resetSwitch() {
        syncSwitch();
    }

    /**
     * End of the chain. The Switch uses this activity as its context and is neither attached to
     * the layout nor stored.
     */
    public void showSwitch() {
        new Switch(this).setVisibility(android.view.View.VISIBLE);
    }
}
