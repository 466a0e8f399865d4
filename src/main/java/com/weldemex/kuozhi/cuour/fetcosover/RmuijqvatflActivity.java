/*
 * Builds a screen from layout_muijqvatfl in which each of seventeen looked-up views hides itself
 * on the first tap, after reporting that tap to ClickTrackAspect and before passing it to the
 * Sensors Data auto-track helper. Once the listeners are set, onCreate enters a chain of eighteen
 * one-line methods at leadSpinner that ends in showSpinner creating a Spinner. It then fills a
 * CircleType and shows a short toast. Every touch for the window passes through ClickTrackAspect
 * before normal dispatch, and an intent delivered to an already running instance is handed to the
 * push tracking helper. No fields are shared, and the only required order is that setContentView
 * runs before the view lookups.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.CircleType;

public class RmuijqvatflActivity extends Activity {

    public void hopSpinner() {
        passSpinner();
    }

    public void tunnelSpinner() {
        linkSpinner();
    }

    public void bridgeSpinner() {
        hopSpinner();
    }

    public void linkSpinner() {
        bridgeSpinner();
    }

    public void echoSpinner() {
        bounceSpinner();
    }

    public void bounceSpinner() {
        forwardSpinner();
    }

    public void conduitSpinner() {
        pipeSpinner();
    }

    public void carrySpinner() {
        ferrySpinner();
    }

    public void passSpinner() {
        routeSpinner();
    }

    public void forwardSpinner() {
        relaySpinner();
    }

    public void ferrySpinner() {
        tunnelSpinner();
    }

    /**
     * Start of the forwarding chain that onCreate uses. Following each call in turn, lead, guide,
     * conduit, pipe, shuttle, carry, ferry, tunnel, link, bridge, hop, pass, route, echo, bounce,
     * forward and relay end in showSpinner, so entering at any link runs the rest of that path
     * once.
     */
    public void leadSpinner() {
        guideSpinner();
    }

    public void shuttleSpinner() {
        carrySpinner();
    }

    public void guideSpinner() {
        conduitSpinner();
    }

    public void relaySpinner() {
        showSpinner();
    }

    public void pipeSpinner() {
        shuttleSpinner();
    }

    /**
     * Every chain path ends here. It builds a Spinner with this activity as its context and marks
     * it visible, but the widget is held only in a local and is not added to the window's view
     * hierarchy here, so nothing new appears on screen.
     */
    public void showSpinner() {
        Spinner comp = new Spinner(this);
        comp.setVisibility(View.VISIBLE);
    }

    public void routeSpinner() {
        echoSpinner();
    }

    /**
     * Runs each time the framework creates a new instance of this activity, so the listeners, the
     * chain call and the toast repeat for every instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, because the IDs are resolved against this
        // inflated layout. An ID missing from it yields null, and the following setOnClickListener
        // call then throws.
        setContentView(R.layout.layout_muijqvatfl);
        View view0 = findViewById(R.id.wtljiiuggr);
        // The local view0 is effectively final, which lets the anonymous listener capture it. It
        // is the same object passed in as view, so hiding view0 hides the clicked view itself.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The tracking hook runs first, so it sees the view while the view is still
                // visible.
                ClickTrackAspect.onClickView(view);
                // INVISIBLE keeps the view's layout space, so its siblings do not shift. An
                // invisible view no longer receives touches, so in practice this handler fires
                // once per view until its visibility is set back.
                view0.setVisibility(View.INVISIBLE);
                // Reports the click to the Sensors Data SDK after the view is hidden. The
                // remaining sixteen handlers keep the same order.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The second through seventeenth views repeat the same hide-on-click pattern with their
        // own IDs from layout_muijqvatfl. Each listener captures only its own local, so tapping
        // one view never hides another.
        View view1 = findViewById(R.id.pcosntvrjy);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.nerzapjyut);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.mocadnwgfb);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.iaqiekkoto);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.psmixusito);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = findViewById(R.id.epronpnnsm);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = findViewById(R.id.neyuihmddr);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view8 = findViewById(R.id.byudvherld);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view9 = findViewById(R.id.begujzjyaw);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view10 = findViewById(R.id.yaeswqoanp);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view11 = findViewById(R.id.rmsexaddux);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view12 = findViewById(R.id.cbbrkrjape);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view13 = findViewById(R.id.ucqiyqsnie);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view14 = findViewById(R.id.dokcqyavmh);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view15 = findViewById(R.id.cdiplhmtvm);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // This is the last listener, and the chain call below runs only after it is registered.
        View view16 = findViewById(R.id.svcdvfnkhi);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Goes synchronously through the whole forwarding chain down to showSpinner before the
        // next statement.
        leadSpinner();
        // The CircleType is filled with two fixed strings and is kept only in this local.
        CircleType pojo = new CircleType();
        pojo.first = "nWgjLZehKqA";
        pojo.second = "0ckxPfGpjo9PzmKagRMEI8sIjyqg";
        // Shows a short toast with the boqzekjzbm string resource on each creation.
        Toast.makeText(this, getString(R.string.boqzekjzbm), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands every touch for this window to ClickTrackAspect before the views see it. Returning
        // the super result leaves event consumption unchanged.
        ClickTrackAspect.onTouchEvent(ev);
        return super .dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super. The framework delivers onNewIntent only when an existing instance is
        // reused, such as with a singleTop launch.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
