/*
 * Inflates one layout and wires nineteen views so that a tap reports the click to two trackers and
 * makes that view invisible. At the end of setup it shows a short toast. During onCreate a
 * five-step chain of relay methods ends in showButton, and a StringRecord is filled with fixed
 * values. Every touch reaching the activity is reported to ClickTrackAspect before normal
 * dispatch. A new intent delivered to a running instance goes to the Sensors Data push helper
 * after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.StringRecord;

/**
 * Extends android.app.Activity directly and declares no fields, so the only per-screen state is
 * the view reference each click listener captures.
 */
public class ButtonFillerActivity extends Activity {

    /**
     * Second link of the chain that onCreate starts at relayBravo. The full order is Bravo, Alpha,
     * Charlie, Foxtrot, Echo, then showButton. Each link only forwards, so the chain must stay
     * free of loops; a call back to an earlier link would recurse until a StackOverflowError.
     */
    public void relayAlpha() {
        relayCharlie();
    }

    /**
     * Entry point of the relay chain, called once from onCreate after every listener is in place.
     */
    public void relayBravo() {
        relayAlpha();
    }

    /**
     * The call order does not follow the alphabetical order of the names, so trace the calls
     * rather than the names when editing.
     */
    public void relayCharlie() {
        relayFoxtrot();
    }

    /**
     * Creates a Button with this activity as its Context and marks it VISIBLE. The button is never
     * added to the content view or any parent, so what appears on screen comes only from the
     * layout set in onCreate.
     */
    public void showButton() {
        new Button(this).setVisibility(View.VISIBLE);
    }

    public void relayEcho() {
        showButton();
    }

    public void relayFoxtrot() {
        relayEcho();
    }

    /**
     * super.onCreate must run first, then setContentView. findViewById returns null until the
     * layout is inflated, or when the layout lacks one of the ids, and the setOnClickListener call
     * on that view would then throw a NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_kuoxxyqbco);
        // Each view hides itself when tapped.
        final View view0 = findViewById(R.id.cakkxwibhy);
        // The listener hides the captured final view0 rather than its v parameter; both are the
        // same view, because the listener is set only on view0. trackClick runs before the hide
        // and trackViewOnClick runs after it, so both trackers see the tap.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so siblings do not shift. An invisible
                // view stops receiving touches, so each view hides only once, and nothing in this
                // class shows it again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Repeats the view0 pattern for each remaining id through view18. Each view needs its own
        // final local, because an anonymous listener can capture only effectively final variables.
        final View view1 = findViewById(R.id.wwfhimlrbh);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.rdszaaxosj);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.hlgksxftys);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.blkmfjmebc);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.biesjrwhwl);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.zeqejnjdwp);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.funyzbmxlr);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.qmeoxtednt);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.bbgsmtekvr);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.kbbnrtkrqk);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.lkryienela);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view12 = findViewById(R.id.lokjyrfgkb);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view13 = findViewById(R.id.axpzvioejn);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view14 = findViewById(R.id.xtimtevjka);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view15 = findViewById(R.id.ncugikjbyj);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view16 = findViewById(R.id.yjjuyvaizd);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view17 = findViewById(R.id.hvsrgywvue);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view18 = findViewById(R.id.gogswozkyx);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the relay chain to showButton after all nineteen listeners exist and before the
        // toast.
        relayBravo();
        // The record stays local to onCreate, and its four fields are set one by one from fixed
        // literals.
        StringRecord protect = new StringRecord();

        protect.first = "gsr51LlnyGG";
        protect.second = "EP7rfyJTiAT84EgZHM9MOycHLfa4TZ2";
        protect.third = "k0GiG7a46RkMVH07tAWG6i6Wb7";
        protect.fourth = "w5RfONvm1fJPp4bp7BNRHtm";

        // The toast text comes from a string resource. getString throws
        // Resources.NotFoundException if that id has no value.
        Toast.makeText(this, getString(R.string.eslfawnmwp), Toast.LENGTH_SHORT)
            .show();
    }

    /**
     * Every touch event for the window passes through here first, including touches over views
     * that are already hidden. The event is reported to ClickTrackAspect, then handed to normal
     * dispatch, whose result decides whether the event counts as consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs when an intent reaches an instance that already exists. The framework handling runs
     * first, then the push helper receives this activity and the new intent. getIntent still
     * returns the earlier intent, because setIntent is not called here.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
