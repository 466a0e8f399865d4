/*
 * Builds a screen from layout_lpdqdkejzh with eleven views that become invisible when clicked,
 * each click also going to ClickTrackAspect and the Sensors Data helper. After the listeners are
 * attached, onCreate calls relaySeven, which passes through all seven relays to showLinearLayout.
 * It then sets one ConfigStringsD field and shows a toast. Touches are logged before normal
 * dispatch, and new intents go to PushAutoTrackHelper after super handles them.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigStringsD;

public class SlpdqdkejzhActivity extends Activity {
    /**
     * relayOne is the sixth link: Seven, Six, Four, Two, Eight, One, Three, then showLinearLayout.
     */
    public void relayOne() {
        relayThree();
    }

    public void relayTwo() {
        relayEight();
    }

    /**
     * relayThree is the final relay and the only caller of showLinearLayout. Pointing it at an
     * earlier link would create endless recursion.
     */
    public void relayThree() {
        showLinearLayout();
    }

    public void relayFour() {
        relayTwo();
    }

    /**
     * Creates a LinearLayout with this activity as Context and marks it VISIBLE. It is held only
     * in this local and is not placed in the inflated layout.
     */
    public void showLinearLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
    }

    public void relaySix() {
        relayFour();
    }

    /**
     * relaySeven is the entry point that onCreate calls. No relay named Five exists in this class.
     */
    public void relaySeven() {
        relaySix();
    }

    public void relayEight() {
        relayOne();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity throws if super.onCreate is not called.
        super.onCreate(savedInstanceState);
        // All the id lookups below need this layout inflated first, or they return null.
        setContentView(R.layout.layout_lpdqdkejzh);

        // A missing id makes findViewById return null, and the listener call throws. That stops
        // onCreate before relaySeven and the toast.
        View view1 = findViewById(R.id.cvrvbhlmzh);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is logged by ClickTrackAspect before the view is hidden and by the
                // Sensors Data helper after it.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so the layout doesn't shift. This class never
                // makes it visible again.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // view2 follows view1's steps with its own id. It can be captured by the listener because
        // it is assigned only once.
        View view2 = findViewById(R.id.ypyxuyxvvd);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.ibtizbddst);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.mratkuumwo);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.cnwadjrdcc);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.fjsbqyezdz);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.hosbnunapp);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.mxistxgyrv);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.mpupugitir);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.szqlkyikmb);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // view11 is the last view wired. Later views need their listeners attached before
        // relaySeven so that they are ready before the chain and the toast.
        View view11 = findViewById(R.id.rnfgpigvou);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The seven-link chain runs synchronously on the main thread before the config value is
        // set.
        relaySeven();

        // Only value1 of the new ConfigStringsD is set, to a fixed literal. The object stays in
        // this local.
        ConfigStringsD cs = new ConfigStringsD();
        cs.value1="c2rzdIc3hcdPZDc6YlMoreEtosOvZyBK2povyx6biAL";
        // Shows the ofjpaxagji string resource briefly on each onCreate.
        Toast.makeText(this, getString(R.string.ofjpaxagji), Toast.LENGTH_SHORT).show();
    }

    /***埋点***/
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Touches are logged before dispatch, and super's result is returned unchanged, so
        // handling stays the same.
        ClickTrackAspect.trackTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super first, then PushAutoTrackHelper gets the new intent. Because setIntent isn't
        // called, getIntent() keeps returning the original intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
