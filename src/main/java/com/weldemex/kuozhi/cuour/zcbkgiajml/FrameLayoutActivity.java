/*
 * Builds a screen from a layout resource in which nine views each hide themselves when clicked.
 * Each click is reported to ClickTrackAspect before the view is hidden and to the Sensors Data
 * helper after. During onCreate a chain of eight relay methods runs in order and ends in
 * showFrameLayout, which makes a new FrameLayout visible. A CircleType is then filled with twelve
 * text values, and a short toast from a string resource is shown. Every touch passes through
 * ClickTrackAspect.trackTouch before normal dispatch, and a new intent goes to the push tracking
 * helper after the superclass handles it.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.CircleType;

/**
 * Declares no fields, so its state lives only in the inflated views and in the local objects that
 * onCreate creates.
 */
public class FrameLayoutActivity extends Activity {

    /**
     * Final step of the relay chain: relayEighth reaches it, and it passes straight on to
     * showFrameLayout.
     */
    public void routeShowFrame() {
        showFrameLayout();
    }

    public void relayFifth() {
        relaySixth();
    }

    public void relaySeventh() {
        relayEighth();
    }

    public void relayThird() {
        relayFourth();
    }

    public void relayFourth() {
        relayFifth();
    }

    /**
     * Entry of the chain. First calls Second, and so on through Eighth, then routeShowFrame and
     * showFrameLayout. The methods are declared out of order, so follow the calls rather than
     * their positions. Every step is public, and entering midway runs only the remaining steps.
     */
    public void relayFirst() {
        relaySecond();
    }

    public void relaySecond() {
        relayThird();
    }

    public void relaySixth() {
        relaySeventh();
    }

    /**
     * Leaves the numbered relays for routeShowFrame. Any new link must keep the chain free of
     * cycles, or the calls would recurse until the stack overflows.
     */
    public void relayEighth() {
        routeShowFrame();
    }

    public void showFrameLayout() {
        // Creates a fresh FrameLayout with this activity as its context and sets it VISIBLE. Only
        // that new instance changes, and the views already in the content layout keep their state.
        new FrameLayout(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because they search the view tree this
        // inflates. An id missing from the layout yields null, and the next setOnClickListener
        // then throws.
        setContentView(R.layout.layout_obdcagvcpo);

        // This block and the eight after it share one pattern: look up a view, and on click record
        // it with ClickTrackAspect, hide it, then report it to SensorsDataAutoTrackHelper.
        View firstView = findViewById(R.id.hqdgcryoqd);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Runs before the view is hidden, so the tracker receives the view while it is
                // still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so its siblings don't shift. The
                // listener can use this local because it is effectively final.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View secondView = findViewById(R.id.cyqeurrild);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View thirdView = findViewById(R.id.mkcpbfzqdc);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View fourthView = findViewById(R.id.ktmlqrylgr);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View fifthView = findViewById(R.id.klfqmoftky);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View sixthView = findViewById(R.id.qmtkqasosd);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View seventhView = findViewById(R.id.qwwcmgarst);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View eighthView = findViewById(R.id.qurpuxlzfc);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View ninthView = findViewById(R.id.lkyjepuuva);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Walks the relay chain down to showFrameLayout().
        relayFirst();

        // Filled after the relay chain has run and before the toast. The object is held only in
        // this local variable.
        CircleType circleType = new CircleType();
        circleType.text1 = "dRR3ZKxFKY6EpnryQ2";
        circleType.text2 = "iVwZCZgvSaPhWg60";
        circleType.text3 = "BBMz4aQ";
        circleType.text4 = "rHay5BhYzi2k2Y2KtrvzjpmgZGsZdcwFsJFrqKF7BaByQdnpOjJMNrctZ4QT3ionPMeZNZQJZzI9u8Y6nKINdjTcrtC7Zde";
        circleType.text5 = "8547Wwcwh0wgCmaENQtvkdA3WM0hnpOJCnf72QYhZHzQ5r8L90Y";
        circleType.text6 = "r9KOMKQoa0Im6SNpdKS2dk6zIjk";
        circleType.text7 = "jheSJFLe96juNBe4vZPfSBLak5pc6R3NiKeWOmDOiezD3c";
        circleType.text8 = "wDIZkd6OcmZUyTt65ZQU";
        circleType.text9 = "WY0VvFOEy1McfGYR78";
        circleType.text10 = "Th3cfxIPwpI3glUbGVZZm5phR0d9ixPgPTGJfUusTRc7Lq9ZQPybKUEtOfyYG6vbfplidxN0znA6NJH";
        circleType.text11 = "rAsxZHgYpPn6ONsm9WyrIg1N9AcNh9fILZdl";
        circleType.text12 = "FAd0B3HVj7BzZLZieeBbOVl7D3Hxbc7IEV7cAQzYiOJxb";
        // Runs last in onCreate and uses LENGTH_SHORT. The text is resolved through the activity's
        // resources at call time.
        Toast.makeText(this, getString(R.string.vvatfuqznb), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event reaches trackTouch before the view tree sees it.
        ClickTrackAspect.trackTouch(event);
        // Returning the superclass result means normal dispatch alone decides whether the event
        // was consumed.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass handles the intent first, then the push helper receives the same intent
        // together with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
