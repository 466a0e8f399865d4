/*
 * Shows a screen of sixteen views that each hide themselves when tapped, and reports every tap and
 * touch to two tracking helpers. onCreate inflates the layout and attaches one click listener per
 * view id. It then enters the relay chain at relayShowRatingBarJ, fills a ConfigPayloadAlt and
 * shows a short toast. The ten relay methods only forward calls, and the chain from
 * relayShowRatingBarJ passes through all of them before reaching showRatingBar. dispatchTouchEvent
 * and onNewIntent add tracking calls on top of the default Activity behaviour and keep its result.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import config.ConfigPayloadAlt;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ZqndvlqgyapActivity extends Activity {

    /**
     * Builds a RatingBar with this activity as its Context and sets it VISIBLE; the method does
     * not attach it to any layout, so the inflated screen stays as it was.
     */
    public void showRatingBar() {
        RatingBar rb = new RatingBar(this); rb.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards to relayShowRatingBarH, which continues through G, F, K and C before showRatingBar
     * runs.
     */
    public void relayShowRatingBarB() {
        relayShowRatingBarH();
    }

    /**
     * Final relay: every relay chain in this class reaches showRatingBar through this method.
     */
    public void relayShowRatingBarC() {
        showRatingBar();
    }

    public void relayShowRatingBarD() {
        relayShowRatingBarI();
    }

    public void relayShowRatingBarE() {
        relayShowRatingBarB();
    }

    public void relayShowRatingBarF() {
        relayShowRatingBarK();
    }

    public void relayShowRatingBarG() {
        relayShowRatingBarF();
    }

    public void relayShowRatingBarH() {
        relayShowRatingBarG();
    }

    public void relayShowRatingBarI() {
        relayShowRatingBarE();
    }

    /**
     * Entry point called from onCreate; the chain from here is J, D, I, E, B, H, G, F, K, C, so
     * each of the ten relays runs once and no path loops back.
     */
    public void relayShowRatingBarJ() {
        relayShowRatingBarD();
    }

    public void relayShowRatingBarK() {
        relayShowRatingBarC();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate has to run first, otherwise the Activity framework throws.
        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls, which only find ids inside this layout; a
        // missing id returns null and the setOnClickListener call after it would throw.
        setContentView(R.layout.layout_qndvlqgyap);

        // The sixteen blocks that follow share one pattern: find a view by id, then on click
        // report it to ClickTrackAspect, make it INVISIBLE, and report it to
        // SensorsDataAutoTrackHelper.
        View target0 = findViewById(R.id.lpnsasgsgt);
        target0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reported while the view is still visible, since the hide happens on the next
                // line.
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE rather than GONE keeps the space the view takes, so nothing else in
                // the layout moves; no code here shows the view again, and the listener is not
                // removed.
                target0.setVisibility(View.INVISIBLE);
                // By this point the view is already INVISIBLE when SensorsDataAutoTrackHelper
                // receives it.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target1 = findViewById(R.id.gnfrrxnmtj);
        target1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target2 = findViewById(R.id.mnigewpzzq);
        target2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target3 = findViewById(R.id.ritvaahrxy);
        target3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target4 = findViewById(R.id.rwalesnaxn);
        target4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target5 = findViewById(R.id.fktnfirerk);
        target5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target6 = findViewById(R.id.qyisjdrqgv);
        target6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target7 = findViewById(R.id.dpxuyuxbyt);
        target7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target8 = findViewById(R.id.tjobykoaiu);
        target8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target9 = findViewById(R.id.cwwnoimiet);
        target9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target10 = findViewById(R.id.zehtpojvjl);
        target10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target11 = findViewById(R.id.onvdgasbxc);
        target11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target12 = findViewById(R.id.zaiorcrfdp);
        target12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target13 = findViewById(R.id.auwdxzmoti);
        target13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target14 = findViewById(R.id.thnihxqyao);
        target14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the sixteen view lookups, target0 through target15, each with an identical click
        // handler.
        View target15 = findViewById(R.id.spjajxpyxd);
        target15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay chain J, D, I, E, B, H, G, F, K, C, ending in showRatingBar, eleven calls
        // deep counting showRatingBar.
        relayShowRatingBarJ();


        // Creates a new ConfigPayloadAlt and sets its six fields, value1 through value6, to fixed
        // string literals, in field order.
        config.ConfigPayloadAlt config41 = new config.ConfigPayloadAlt();
                config41.value1 = "IriHWwoY7Q2IHnRIPYdnjWip";
        config41.value2 = "r3ZYA9RbvJfFaa8if1DYmvQ7okpPaf7ROhBsiQzp4tDBcjD3x03b";
        config41.value3 = "oMdt0YRn9Om66J8ZfsTxnHCTuxM92gZWn4ZjqiZRfnM39pf0l0x";
        config41.value4 = "pz9RYax";
        config41.value5 = "SpthZTzyQvjyiiCSOb8EFNNyiq95wyl1chdA2hMiKobuREtgtJUbyaWIUzc2i";
        config41.value6 = "Fhn0I8qrK1cZpxbRAMJvWUSd";
        // Short toast with the text of R.string.dwrctumows; because it is part of onCreate, it
        // shows again each time the activity is recreated, for example on rotation.
        Toast.makeText(this, getString(R.string.dwrctumows), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event for this window goes to ClickTrackAspect before normal dispatch; the
        // base result is returned as is, so event consumption does not change.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent() keeps returning the launching intent after this call unless setIntent is
        // used, because Activity.onNewIntent does not replace it.
        super.onNewIntent(intent);
        // PushAutoTrackHelper receives this activity and the newly delivered intent only after the
        // base handling.
        PushAutoTrackHelper.onNewIntent(this, intent);

    }
}
