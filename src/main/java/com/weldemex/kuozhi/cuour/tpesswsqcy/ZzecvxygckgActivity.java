/*
 * Builds a screen of thirteen tappable views that each hide themselves when tapped, and reports
 * clicks and touches to two trackers. onCreate loads the layout, wires the listeners and runs a
 * nine-call relay chain that ends by building a GridView. It then fills a TimeFormatUtils with
 * fixed strings and shows a toast. Every touch goes to the click tracker before normal dispatch,
 * and a new intent delivered to the running activity goes to the push tracker.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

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

import data.TimeFormatUtils;

public class ZzecvxygckgActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, and setContentView must run before any findViewById
        // call, because the lookups search the tree it installs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zecvxygckg);

        // Each of the thirteen ids, view0 through view12, must exist in layout_zecvxygckg; a
        // missing id gives null, and setOnClickListener then throws.
        final View view0 = findViewById(R.id.pmrxguqeuk);
        // The view is captured as a final local so the anonymous listener can refer to it; each
        // listener hides only its own view.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Click tracking runs before the view is hidden and the analytics helper runs
                // after it; all thirteen listeners keep this order.
                ClickTrackAspect.onViewClick(v);
                // INVISIBLE keeps the view's layout space, so its neighbours stay in place.
                // Invisible views receive no touches, and nothing here restores visibility, so
                // this listener stops firing after the first tap.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.deywpwjdvj);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.towlxdhzvf);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.hzlzcwjops);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.lpcppzeeqg);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.yvwswuwcdx);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.dobcytcedj);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.naolvhwcqc);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.dkprumhpww);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.rbsnkywhjy);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.ekmzhpgwui);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.lrmozacayk);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view12 = findViewById(R.id.lfxhjzdzak);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The chain runs C → A → B → J → I → E → G → H → D → showGridView; the letters do not
        // follow the call order, so trace it by the method bodies.
        relayGridViewC();


        // Sets the four fields a through d of a new TimeFormatUtils to fixed literal values.
        TimeFormatUtils timeFormatUtils = new TimeFormatUtils();
        timeFormatUtils.a = "jcoDweQ3Cc14nM";
        timeFormatUtils.b = "2tAaFx6Ml7tGiZWZmDAaQYcRfs4LmgfiV";
        timeFormatUtils.c = "fdnwYr0F6kFNIbJKa4ew1N6xQuHOGTZB5";
        timeFormatUtils.d = "hlPytYymj3s2tAy9NmHg3qkrLfeU";


        // The toast text comes from a string resource and is shown after every earlier step in
        // onCreate has finished.
        Toast.makeText(ZzecvxygckgActivity.this, getString(R.string.ddjwhyfxll), Toast.LENGTH_SHORT).show();

    }



    /**
     * Second relay step, reached from C; it forwards to B.
     */
    public void relayGridViewA() {
        ZzecvxygckgActivity.this.relayGridViewB();
    }

    public void relayGridViewB() {
        ZzecvxygckgActivity.this.relayGridViewJ();
    }

    /**
     * Entry point of the chain, called from onCreate; it forwards to A.
     */
    public void relayGridViewC() {
        ZzecvxygckgActivity.this.relayGridViewA();
    }

    /**
     * Last relay step, reached from H; it leaves the chain by calling showGridView.
     */
    public void relayGridViewD() {
        ZzecvxygckgActivity.this.showGridView();
    }

    public void relayGridViewE() {
        ZzecvxygckgActivity.this.relayGridViewG();
    }

    /**
     * Creates a new GridView on each call, with this activity as its Context, and sets it to
     * VISIBLE.
     */
    public void showGridView() {

        GridView gridView = new GridView(ZzecvxygckgActivity.this);
        gridView.setVisibility(GridView.VISIBLE);

    }

    public void relayGridViewG() {
        ZzecvxygckgActivity.this.relayGridViewH();
    }

    public void relayGridViewH() {
        ZzecvxygckgActivity.this.relayGridViewD();
    }

    public void relayGridViewI() {
        ZzecvxygckgActivity.this.relayGridViewE();
    }

    /**
     * Reached from B; it forwards to I, which continues through E, G and H.
     */
    public void relayGridViewJ() {
        ZzecvxygckgActivity.this.relayGridViewI();
    }


    /**
     * super.onNewIntent runs first, then the push tracker gets the intent that was passed in.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final Intent mIntent = intent;
        //sensorsdata埋点信息
        PushAutoTrackHelper.onNewIntent(this, mIntent);
    }

    /**
     * Each touch goes to the click tracker first; super's result is returned as is, so tracking
     * does not change which view handles the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
