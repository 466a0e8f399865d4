/*
 * Inflates layout_jbqyycwxxm and makes each of fifteen views hide itself when tapped, recording
 * the tap with ClickTrackAspect and the Sensors click helper. onCreate then starts an eight-link
 * call chain whose only effect is creating a visible Switch, fills a KeyBundleTwo with two fixed
 * strings and shows a toast. The chain runs startReveal, prepareReveal, bridgeSwitch, routeReveal,
 * continueReveal, relaySwitch, revealSwitch and makeSwitchVisible. The links are declared out of
 * that order. Touches are tracked before dispatch, and new intents are passed to the push tracker.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.extra.KeyBundleTwo;

public class LjbqyycwxxmActivity extends Activity {

    /**
     * Entry point of the chain, called once from onCreate. Each link makes exactly one call with
     * no branch or state, so removing or renaming any link stops the chain before the Switch is
     * created.
     */
    public void startReveal() {
        prepareReveal();
    }

    /**
     * Fifth link: reached from routeReveal, it passes on to relaySwitch. Calling it directly runs
     * only the last four links.
     */
    public void continueReveal() {
        relaySwitch();
    }

    /**
     * Second link: called by startReveal, it hands on to bridgeSwitch.
     */
    public void prepareReveal() {
        bridgeSwitch();
    }

    /**
     * Seventh link: it calls makeSwitchVisible, the only link that creates anything.
     */
    public void revealSwitch() {
        makeSwitchVisible();
    }

    public void relaySwitch() {
        revealSwitch();
    }

    /**
     * Third link: called by prepareReveal, it continues to routeReveal.
     */
    public void bridgeSwitch() {
        routeReveal();
    }

    /**
     * End of the chain. It takes no arguments and returns nothing, so no caller gets a reference
     * to the Switch it builds.
     */
    public void makeSwitchVisible() {
        // The Switch needs this activity as its Context, which ties every link of the chain to a
        // live activity instance.
        Switch toggle = new Switch(this);
        toggle.setVisibility(View.VISIBLE);
    }

    /**
     * Fourth link: called by bridgeSwitch, it goes on to continueReveal.
     */
    public void routeReveal() {
        continueReveal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must precede setContentView, and every findViewById below depends on
        // layout_jbqyycwxxm containing that id. A missing id yields null and a
        // NullPointerException at setOnClickListener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jbqyycwxxm);

        View view0 = findViewById(R.id.guqaiwkmqm);
        // The listener hides view0, the same view it is attached to, after ClickTrackAspect has
        // seen the tap and before the Sensors helper reports it. Invisible views are skipped in
        // touch dispatch, so each view takes at most one tap and keeps its layout space
        // afterwards.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.xxwzhrdpqv);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.wtdmjgrhcn);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // view1 through view14 repeat this wiring with their own ids. Each listener names its own
        // captured variable, so a block copied without renaming that variable would hide a
        // different view than the one tapped.
        View view3 = findViewById(R.id.xlvoecaovm);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.wplptcoexs);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.iatoxwrnyn);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.vttqqybksw);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.xftntnurym);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.rpeyghoykk);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // view9 follows the same order: record the tap, hide, then report it to Sensors.
        View view9 = findViewById(R.id.auxitaemza);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.ajzflvnool);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.xduznzxsig);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.wpmvrurgtn);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.vijrbvmoto);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.deqeiuzifr);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all fifteen listeners are attached, so a failure while creating the Switch
        // cannot leave views unwired.
        startReveal();
        // The two fields are filled with fixed literals after the chain has finished and before
        // the toast.
        KeyBundleTwo keyBundle = new KeyBundleTwo();
        keyBundle.value1="zMz7meRFsM8D2n0nkdH4y5jlSikGnJzKLnlBfRgy";
        keyBundle.value2="wLwVLHSgAIqR4ZA";

        // Shown last. Its text is a string resource, so it follows the device locale.
        Toast.makeText(this, getString(R.string.ulnkmwaqgm), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Recording the touch before super dispatches it means the tracker sees every event,
        // consumed or not. super's result is returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs first; the push helper then receives this activity together with
        // the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
