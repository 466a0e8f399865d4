/*
 * Builds a screen of ten views that each hide themselves when tapped, with every click and touch
 * also reported to ClickTrackAspect and the SensorsData helpers. onCreate inflates the layout and
 * attaches one listener per view. It then calls bounceTextView, which starts a chain of twenty
 * one-line methods ending in createTextView, where a TextView is built in memory. A local
 * ItemOrder is then filled with literal strings and a short toast is shown. onNewIntent and
 * dispatchTouchEvent pass their events to tracking and keep the standard Activity behaviour.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import model.ItemOrder;

/**
 * Screen whose views hide themselves when tapped.
 */
public class TextViewDemoActivity extends Activity {

    // Builds a TextView that is never attached to the layout.
    public void createTextView() {
        // Built with this Activity as its Context. The local variable is the only reference to it.
        TextView textView = new TextView(this);
        // A new View is already VISIBLE by default, so the state stays the same.
        textView.setVisibility(View.VISIBLE);
    }

    public void dispatchTextView() {
        deferTextView();
    }

    public void routeTextView() {
        passTextView();
    }

    public void forwardTextView() {
        delegateTextView();
    }

    /**
     * Entry point of the chain, called once from onCreate. Each method calls exactly one other:
     * wrap, gate, flush, build, queue, spin, idle, route, pass, forward, delegate, revive, nudge,
     * dispatch, defer, pump, drain and prepare lead to createTextView.
     */
    public void bounceTextView() {
        wrapTextView();
    }

    public void deferTextView() {
        pumpTextView();
    }

    public void prepareTextView() {
        createTextView();
    }

    public void queueTextView() {
        spinTextView();
    }

    public void buildTextView() {
        queueTextView();
    }

    public void wrapTextView() {
        gateTextView();
    }

    public void passTextView() {
        forwardTextView();
    }

    /**
     * Middle link. forwardTextView reaches it, and it calls reviveTextView. Renaming or reordering
     * a link breaks the path from bounceTextView to createTextView.
     */
    public void delegateTextView() {
        reviveTextView();
    }

    public void drainTextView() {
        prepareTextView();
    }

    public void flushTextView() {
        buildTextView();
    }

    public void pumpTextView() {
        drainTextView();
    }

    public void reviveTextView() {
        nudgeTextView();
    }

    public void spinTextView() {
        idleTextView();
    }

    /**
     * Connects the first half of the chain, ending at spinTextView, to routeTextView.
     */
    public void idleTextView() {
        routeTextView();
    }

    public void nudgeTextView() {
        dispatchTextView();
    }

    public void gateTextView() {
        flushTextView();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below. Without the inflated layout each lookup is null
        // and the listener call throws NullPointerException.
        setContentView(R.layout.layout_ijpjgdxzbv);

        // The id must be present in layout_ijpjgdxzbv. The variable is final so the anonymous
        // listener can capture it.
        final View tapTarget1 = this.findViewById(R.id.dlekxqojmw);
        tapTarget1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Runs while the view is still VISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the layout slot, so the other targets stay in place. An
                // invisible view gets no further taps, so this handler runs at most once per view
                // unless the view is shown again.
                tapTarget1.setVisibility(View.INVISIBLE);
                // Reports the same click again, after it has been handled.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Repeats the first target's pattern. Targets three to ten do the same with their own ids.
        final View tapTarget2 = this.findViewById(R.id.xcbfbukzeb);
        tapTarget2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget3 = this.findViewById(R.id.rlxlkhmgez);
        tapTarget3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget4 = this.findViewById(R.id.duopuwnoyq);
        tapTarget4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget5 = this.findViewById(R.id.kqvsolxrfc);
        tapTarget5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget6 = this.findViewById(R.id.jpmgmsclhl);
        tapTarget6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget7 = this.findViewById(R.id.kvhctxeszd);
        tapTarget7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget8 = this.findViewById(R.id.eamtjitlpz);
        tapTarget8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget9 = this.findViewById(R.id.lpcofywrbf);
        tapTarget9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget10 = this.findViewById(R.id.lrmbxhnajj);
        tapTarget10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the full chain on the calling thread once all ten listeners are set.
        bounceTextView();
        // Assigns ten fields, first through tenth, of a new local ItemOrder from string literals.
        ItemOrder itemOrder1 = new ItemOrder();
        itemOrder1.first = "aZ50GHCn5KabUZjKwNZoKV6MC9kHrsIOqCFVrUEfP9z5VJKpL732Js";
        itemOrder1.second = "PGsmpYF1DErjvS2cHJrQum18jMctC";
        itemOrder1.third = "MEepACavWmtj7qPIGfMe";
        itemOrder1.fourth = "ucBCKqTjn2YoP9rTTx6fKnARL6Un1chikVDrNfo1";
        itemOrder1.fifth = "ptAkLu1njZVKBdjuAM6ceIizxqx15cnC2";
        itemOrder1.sixth = "5r61yHnZWPIRyAjPOLJS6HHBMeoZ";
        itemOrder1.seventh = "SoQEzZi5tm9EGwk75sj";
        itemOrder1.eighth = "cPig77K2tZqnpitbU6Oy1H4R4OGIAoIocTDVHGJ1nEu90sMZbx3N4";
        itemOrder1.ninth = "UWVFcRHyKJASHO10p9mwduE3ZVGmwNR5bQKyIb74SMCh5BHHve6RzPrx3NptcZKxW";
        itemOrder1.tenth = "UywHW70awVR9EDvEBeMRb0L0ZCZNUD0ARKY";
        // The text comes from a string resource and follows the locale. show() queues the toast
        // without blocking onCreate.
        Toast.makeText(this, this.getString(R.string.httrfptszh), Toast.LENGTH_SHORT).show();
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent() is not updated here, so the new intent is read only from this parameter,
        // which the push helper receives next.
        super.onNewIntent(intent);
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is reported before dispatch, whether or not any view handles it.
        tracking.ClickTrackAspect.trackTouch(ev);
        // Returns exactly what super returns, so which view handles the touch is unchanged.
        return super.dispatchTouchEvent(ev);
    }
}
