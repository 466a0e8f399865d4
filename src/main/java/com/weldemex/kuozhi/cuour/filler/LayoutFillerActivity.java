/*
 * Builds a screen from one layout resource and wires eleven views so that a tap reports the click
 * to two trackers and hides the tapped view. It then runs a twelve-step relay of calls ending in
 * the creation of a LinearLayout. The framework drives only onCreate, dispatchTouchEvent and
 * onNewIntent here. onCreate must set the content view before any lookup, and calls startRelay
 * before filling a FiveTextRecord and showing a short toast. Every touch on the window reaches
 * ClickTrackAspect before normal dispatch, and redelivered intents go to PushAutoTrackHelper after
 * the base class handles them.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import model.FiveTextRecord;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class LayoutFillerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set first because findViewById searches it. Each id below has
        // to exist in this layout, otherwise the lookup returns null and the following
        // setOnClickListener throws.
        setContentView(R.layout.layout_njkokzrgef);
        // view0 is captured by the anonymous listener, so it must stay effectively final; the
        // listener hides the very view it is registered on.
        View view0 = findViewById(R.id.fjsaxlyoey);
        view0.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Per tap the order is: ClickTrackAspect.trackClick, then hide, then
                // SensorsDataAutoTrackHelper.trackViewOnClick, so the second tracker is handed a
                // view that is already INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so siblings do not move. An invisible
                // view no longer receives touch events, so this listener fires at most once unless
                // the view is made visible again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same track, hide, track sequence as view0, bound to its own view through its own
        // captured local.
        View view1 = findViewById(R.id.bavkipunap);
        view1.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.mqxxpxhdpa);
        view2.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.bszxzhipxp);
        view3.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.baksuqrvlf);
        view4.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.valxagkbom);
        view5.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.blobohhqoh);
        view6.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.zlwqjnxvmm);
        view7.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.wdielzzjuo);
        view8.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.yxmtsipqfk);
        view9.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the eleven wired views; a view added to the layout gets the hide-on-tap
        // behaviour only if it is given a block like these.
        View view10 = findViewById(R.id.tiyxappbiq);
        view10.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs synchronously on the main thread and returns only after showLinearLayout has
        // finished, so the record and toast below come after the whole relay.
        startRelay();

        // Local record filled field by field with fixed literals; it lives only for the rest of
        // onCreate.
        FiveTextRecord record = new FiveTextRecord();
        record.text1 = "QiMUt63d0yFsP4DLCvqV9V2ecrdtxMndhCPjShuWljFSfCFRFEMJsbjojuKOrtNGclF3bAhs";
        record.text2 = "EzZjcFY2eHuOzvs7bQtHKEPaQOe0B34EP2dvDARoGydL0PzLS6nUPZWMrluYVM";
        record.text3 = "tV4GqT4YZtJ5MkLiMO4ismFJeZv7vzz02rf1WtJR2DKzk08tGyZn4jGrw7HjliU9Ik8hpOKlY";
        record.text4 = "fwnru1dfGBNowxllK0QyulhFh50NBWWO53IIP0NGWzSYQnkKYISFhpO";
        record.text5 = "Kbl8ZZPDWhGys8RO";
        // Shown after every listener is attached and the relay has run; the text comes from a
        // string resource, and LENGTH_SHORT selects the framework's short display time.
        Toast.makeText(this,getString(R.string.uhwgmmnseh),Toast.LENGTH_SHORT).show();
    }

    // Passes through the whole relay chain down to showLinearLayout().
    public void startRelay() {
        relayFirst();
    }

    /**
     * Each relay method only forwards to the next one, adding one stack frame. Because they are
     * public, a caller entering at any step still ends in showLinearLayout.
     */
    public void relayFirst() {
        relaySecond();
    }

    public void relaySecond() {
        relayThird();
    }

    public void relayThird() {
        relayFourth();
    }

    public void relayFourth() {
        relayFifth();
    }

    public void relayFifth() {
        relaySixth();
    }

    public void relaySixth() {
        relaySeventh();
    }

    public void relaySeventh() {
        relayEighth();
    }

    public void relayEighth() {
        relayNinth();
    }

    public void relayNinth() {
        relayTenth();
    }

    public void relayTenth() {
        relayEleventh();
    }

    public void relayEleventh() {
        relayTwelfth();
    }

    public void relayTwelfth() {
        showLinearLayout();
    }

    /**
     * Builds a LinearLayout with this activity as its context and marks it VISIBLE. The object is
     * held only in a local variable, and this method does not add it to the content view.
     */
    public void showLinearLayout() {
        LinearLayout lay = new LinearLayout(this);
        lay.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every MotionEvent for the window is passed to ClickTrackAspect before normal dispatch,
        // including events a child later consumes. The base class result is returned unchanged, so
        // tracking does not alter which view handles the touch.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Base handling runs first, then PushAutoTrackHelper receives the same intent. The
        // framework calls this when an existing instance is handed a new intent instead of being
        // recreated.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
