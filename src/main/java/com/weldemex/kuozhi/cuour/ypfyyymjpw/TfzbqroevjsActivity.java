/*
 * Sets up a screen from a layout resource, then gives each of a series of its views a click
 * listener that reports the click to ClickTrackAspect, makes that view invisible, and then reports
 * the click to the Sensors Data auto-track helper. After the listeners are attached, onCreate runs
 * a chain of relay methods that ends by constructing a GridView. It then fills a local TextConfig
 * with fixed strings and shows a short toast. Every touch reaching the activity goes to
 * ClickTrackAspect.trackTouch before normal dispatch, and new intents are forwarded to the push
 * auto-track helper after the framework has handled them.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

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

import rc.TextConfig;

/**
 * Declares no fields, so all state lives in the inflated views and in the locals of onCreate; the
 * listeners reach their views through captured locals that are never reassigned.
 */
public class TfzbqroevjsActivity extends Activity {

    // The relay steps call one another in a chain that ends in createGridView().
    public void relayGridStep1() { createGridView(); }
    /**
     * Starting from relayGridStep10, the calls run through steps 10, 2, 5, 12, 6, 9, 8, 4, 11, 7,
     * 3 and 1, and then into createGridView, twelve relay calls in all. Pointing any step at a
     * target that leads back into the chain would recurse until the stack overflows.
     */
    public void relayGridStep2() { relayGridStep5(); }
    public void relayGridStep3() { relayGridStep1(); }
    public void relayGridStep4() { relayGridStep11(); }
    public void relayGridStep5() { relayGridStep12(); }
    public void relayGridStep6() { relayGridStep9(); }
    public void relayGridStep7() { relayGridStep3(); }
    public void relayGridStep8() { relayGridStep4(); }
    public void relayGridStep9() { relayGridStep8(); }
    /**
     * This is the only relay step that onCreate calls, and it is the head of the chain.
     */
    public void relayGridStep10() { relayGridStep2(); }
    /**
     * Constructs the GridView with this activity as its Context. That works only after
     * super.onCreate has run, and onCreate meets this by starting the chain after setContentView.
     */
    public void createGridView() {
        GridView gridView = new GridView(this);

        gridView.setVisibility(View.VISIBLE);
    }
    public void relayGridStep11() { relayGridStep7(); }
    public void relayGridStep12() { relayGridStep6(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: Activity throws SuperNotCalledException when an onCreate override skips
        // the super call.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call. Before this point the lookups
        // return null, and the setOnClickListener calls below would throw NullPointerException.
        setContentView(R.layout.layout_fzbqroevjs);
        // Each of these views hides itself when clicked.
        View grid3 = findViewById(R.id.pkcrwebbji);
        // The parameter gridView is the view that received the click, which for this listener is
        // grid3 itself. Capturing grid3 in the anonymous class is legal because the local is never
        // reassigned.
        grid3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                // Runs before the visibility change, so ClickTrackAspect sees the view while it is
                // still VISIBLE.
                ClickTrackAspect.trackClick(gridView);
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift.
                // Android stops delivering touches to an invisible view, and nothing here makes it
                // visible again, so in practice this listener fires only once.
                grid3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        // Each listener captures its own local, so clicking one view hides only that view and
        // leaves the others as they are.
        View grid4 = findViewById(R.id.pkxpqprwap);
        grid4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid5 = findViewById(R.id.uzldfwspgq);
        grid5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid6 = findViewById(R.id.ucugdsmxdi);
        grid6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid7 = findViewById(R.id.hnszhaaqgr);
        grid7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid8 = findViewById(R.id.xzdxcnjqra);
        grid8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid9 = findViewById(R.id.ltywqdinyn);
        grid9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid10 = findViewById(R.id.obmtlrwvbo);
        grid10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid11 = findViewById(R.id.evlmtwzqzn);
        grid11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid12 = findViewById(R.id.bmztmrpjtv);
        grid12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid13 = findViewById(R.id.njkioydkjm);
        grid13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });


        // Every id looked up in this method must exist in layout_fzbqroevjs; if one is missing,
        // findViewById returns null and that view's setOnClickListener call fails.
        View grid15 = findViewById(R.id.ldwpnacjrg);
        grid15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid17 = findViewById(R.id.zjilzabikh);
        grid17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid18 = findViewById(R.id.ctypfkrszs);
        grid18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid19 = findViewById(R.id.ovbsaghfce);
        grid19.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid19.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid20 = findViewById(R.id.oakztkmjxu);
        grid20.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid20.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid21 = findViewById(R.id.oagdfybcrf);
        grid21.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid21.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        View grid22 = findViewById(R.id.ueyzccfogd);
        grid22.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View gridView) {
                ClickTrackAspect.trackClick(gridView);
                grid22.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(gridView);
            }
        });

        // The chain runs synchronously on the calling thread, so the GridView has been built
        // before the TextConfig below is created.
        relayGridStep10();
        // Sets the thirteen fields first through thirteenth of a new TextConfig to fixed literals,
        // in field order.
        TextConfig config = new TextConfig();
        config.first = "3MRoagGlqIQHsUPOVRSRLdCY";
        config.second = "QaE2JyZWUTTELP4Gpr0QrC3crKAByGIEkJDjB2VK";
        config.third = "cAzGzD1V57zYAo1kfvZiDZIYWjqiNn2GPRFz";
        config.fourth = "peYDZaaULzwdZWLWY2UuBFk0JKd4DTNVMA6t";
        config.fifth = "hElIevYrYmw4AhR37qdVvRlKGAOzG5w9rG2S";
        config.sixth = "lWdLnAr9uYBDUM1osFK1HA55kf3aT";
        config.seventh = "c7MNnsBhm41v9AfwehOVdy8";
        config.eighth = "wOwSgcBdOvp";
        config.ninth = "iUo4RJsb8tZRk6w73hiu0O2pOZrnj0Wu";
        config.tenth = "pdQBjeyB93nCE91pfeRhwWAh3ayGL4WReIsT10pCxAgaZQwbFkmdyszm529rmNQHJ";
        config.eleventh = "ZYoSsI3WCA2CB5QTzf6EIZg0C3wMByBFLVF";
        config.twelfth = "5T6biZKnrwnx1yTTitqWV54bYU3EhzbKkNCh";
        config.thirteenth = "FKiHOMgQYcvpCW3qKRlg1nodU";
        // Shown last in onCreate, after the listeners and the config are in place. It uses the
        // qugwlxgmer string resource with LENGTH_SHORT, and makeText displays nothing until show()
        // is called.
        Toast.makeText(TfzbqroevjsActivity.this, this.getString(R.string.qugwlxgmer), Toast.LENGTH_SHORT).show();

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Receives every touch event sent to this activity, including ones a child view later
        // consumes, before the window dispatches it.
        ClickTrackAspect.trackTouch(ev);
        // Returning the result of super keeps normal dispatch, so the click listeners still
        // receive their events.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called when a running instance is reused for a new intent. Super runs first so the
        // framework handles the intent before the push helper sees it. getIntent() keeps returning
        // the original intent because nothing here calls setIntent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
