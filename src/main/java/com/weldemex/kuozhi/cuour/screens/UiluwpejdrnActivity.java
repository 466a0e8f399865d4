/*
 * Builds a screen from a layout, makes each of fifteen views hide itself when tapped, and reports
 * taps and touches to two tracking helpers. In onCreate the layout is inflated first, then every
 * listener is attached, then beginRelay runs a chain of sixteen forwarding methods that ends in
 * showImageView, then a model object is filled with fixed strings and a short toast is shown. Each
 * touch passes through dispatchTouchEvent, which logs it before normal dispatch. Each new intent
 * delivered to a running instance is handed to the push tracking helper after the base class has
 * handled it.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ImageLoader;

public class UiluwpejdrnActivity extends Activity {

    /**
     * One link in the forwarding chain; it holds no state and only calls the next method, so
     * removing or reordering any link changes whether showImageView is reached from beginRelay.
     */
    public void passAlong() {
        relayFurther();
    }

    public void passOn() {
        passDown();
    }

    public void passDown() {
        routeDown();
    }

    /**
     * Entry point of the chain, called from onCreate. The full order is beginRelay, passBack,
     * passAndWait, passWait, passForward, startRelay, relayBack, passOn, passDown, routeDown,
     * routeOver, routeAcross, passAlong, relayFurther, continueRelay, routeUp, then showImageView,
     * with no branch and no loop.
     */
    public void beginRelay() {
        passBack();
    }

    public void continueRelay() {
        routeUp();
    }

    public void relayFurther() {
        continueRelay();
    }

    public void relayBack() {
        passOn();
    }

    public void routeDown() {
        routeOver();
    }

    /**
     * Last forwarding link and the only one that calls showImageView, so the chain ends here.
     */
    public void routeUp() {
        showImageView();
    }

    public void routeAcross() {
        passAlong();
    }

    public void routeOver() {
        routeAcross();
    }

    /**
     * Creates an ImageView with this activity as its Context and sets it VISIBLE; the view is held
     * only in a local variable, and this method gives it no parent.
     */
    public void showImageView() {
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    public void startRelay() {
        relayBack();
    }

    public void passAndWait() {
        passWait();
    }

    public void passWait() {
        passForward();
    }

    public void passBack() {
        passAndWait();
    }

    public void passForward() {
        startRelay();
    }


    /**
     * setContentView has to run before any findViewById call because lookups search the inflated
     * layout; each id below must exist in that layout, or findViewById returns null and
     * setOnClickListener throws NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_iluwpejdrn);

        final View v0 = findViewById(R.id.vovokueqwj);
        // v0 is final so the anonymous listener can capture it; the listener is registered on v0
        // alone, so the v argument and v0 are the same view.
        v0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs first, so the click is recorded before the view's visibility
                // changes.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its space in the layout, so the surrounding
                // views do not move; taps no longer reach a hidden view, and nothing in this class
                // makes it visible again.
                v0.setVisibility(View.INVISIBLE);
                // The auto-track helper is called last, after the hide, with the same clicked
                // view.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same track, hide, report pattern as v0, differing only in the id; each listener touches
        // only its own view, so these fifteen blocks do not affect each other.
        final View v1 = findViewById(R.id.ikhlrwdvst);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v2 = findViewById(R.id.qmgohtqmja);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v3 = findViewById(R.id.zdgjeynlje);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v4 = findViewById(R.id.yrclwenpav);
        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v5 = findViewById(R.id.shoppllcsp);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v6 = findViewById(R.id.yzyjuxauhg);
        v6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v7 = findViewById(R.id.rldlgobotg);
        v7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v8 = findViewById(R.id.cybsaecfsr);
        v8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v9 = findViewById(R.id.ndcwhgiejo);
        v9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v10 = findViewById(R.id.haibftdczk);
        v10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v11 = findViewById(R.id.oflheoqmlp);
        v11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v12 = findViewById(R.id.fwyuogxtan);
        v12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v13 = findViewById(R.id.iwknsjpbjk);
        v13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the fifteen tap-to-hide views; the chain below starts only after all listeners
        // are attached.
        final View v14 = findViewById(R.id.wdhwxgkjrz);
        v14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the whole sixteen-link chain to showImageView synchronously on the main thread,
        // before the model object is built.
        beginRelay();
        // Local ImageLoader given eight fixed strings; the reference is neither stored in a field
        // nor passed on, so the object is reachable only until onCreate returns.
        ImageLoader obj0 = new ImageLoader();
        obj0.value1 = "DuYTcZLKcKTNBM6IH61YVPkJxJPTmbljh40c9mcEpmkSyDj7D8UOrUpcSubIkEiA4zi9knGi34rNZK9M8zEOUxAF6N7F1W7hhqetppRrIT";
        obj0.value2 = "bN7seBhzgS2BRaq7WAIPfpOZnFpHO";
        obj0.value3 = "ZYA8VxmZDCLKa0GD4i";
        obj0.value4 = "5V9y786T5ymSfYYu0NcYRTeoKZNvPgLwQW6jkE";
        obj0.value5 = "SgiO2a";
        obj0.value6 = "8tPRZ1VjGWf2LHBybxjSagRp1n";
        obj0.value7 = "9NMIcqt7RVET";
        obj0.value8 = "Cgf0LF2AJaTO";
        // The toast is shown last, after the layout, the listeners and the chain have all run.
        Toast.makeText(this, getString(R.string.mwhoxromrs), Toast.LENGTH_SHORT).show();
    }


    /**
     * Every touch that reaches this screen is logged before dispatch; returning the base result
     * keeps normal event handling intact, so the click listeners above still fire.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base class handles the intent before the push helper receives it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
