/*
 * Inflates a layout, attaches a listener to eleven of its views that hides the tapped view, and
 * runs a twenty-one-method forwarding chain that ends by creating a RelativeLayout. onCreate
 * enters the chain at reloadLayout. From there, each forwarding method calls exactly one other,
 * and the path passes through all twenty-one methods once before reaching showRelativeLayout, so
 * none runs twice and none is skipped. hideLayout, cleanLayout and finishLayout, like the rest,
 * only forward the call. Touches, clicks and new intents are also passed to analytics helpers
 * alongside normal handling.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.LayoutServiceConfig;

public class GzndmbtwzhyActivity extends Activity {

    /**
     * The eleventh step from reloadLayout. Entering here instead runs the last eleven methods
     * (prepare, apply, update, finish, clean, reveal, rebuild, start, redraw, refresh, show).
     */
    public void prepareLayout() {
        applyLayout();
    }

    public void showRelativeLayout() {
        // Built with this activity as its Context and held only in a local variable, with no
        // children or layout params set.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    public void restartLayout() {
        commitLayout();
    }

    public void resetLayout() {
        syncLayout();
    }

    public void syncLayout() {
        sizeLayout();
    }

    public void refreshLayout() {
        showRelativeLayout();
    }

    /**
     * The head of the chain and onCreate's entry point. Calling it again reruns all twenty-one
     * steps and creates another RelativeLayout.
     */
    public void reloadLayout() {
        restartLayout();
    }

    public void rebuildLayout() {
        startLayout();
    }

    public void redrawLayout() {
        refreshLayout();
    }

    public void renderLayout() {
        prepareLayout();
    }

    public void paintLayout() {
        drawLayout();
    }

    public void drawLayout() {
        resetLayout();
    }

    public void revealLayout() {
        rebuildLayout();
    }

    public void updateLayout() {
        finishLayout();
    }

    public void startLayout() {
        redrawLayout();
    }

    public void applyLayout() {
        updateLayout();
    }

    public void commitLayout() {
        // Only forwards to paintLayout; no view's visibility changes here.
        hideLayout();
    }

    public void sizeLayout() {
        renderLayout();
    }

    public void finishLayout() {
        // Only forwards to revealLayout; there is nothing to clear, since the class holds no
        // fields.
        cleanLayout();
    }

    public void cleanLayout() {
        revealLayout();
    }

    public void hideLayout() {
        paintLayout();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_zndmbtwzhy);
        // Each of the eleven blocks below looks up a view by id in layout_zndmbtwzhy. findViewById
        // returns null for an absent id, and setOnClickListener then throws, which stops onCreate
        // before the chain and the Toast run.
        final View firstView = findViewById(R.id.shgqhvlyws);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The order per tap is ClickTrackAspect.trackClick, then the visibility change,
                // then SensorsDataAutoTrackHelper.trackViewOnClick.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the measured space, so the other ten views keep their positions.
                firstView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.wrczpsphuz);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.pnyjbwnuii);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.ybrhwpzfyl);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.rruwtptohq);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.sbrpgakzed);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View seventhView = findViewById(R.id.usdcdvzbgo);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eighthView = findViewById(R.id.lcbfdiuwql);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View ninthView = findViewById(R.id.szuegmyufd);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View tenthView = findViewById(R.id.qhciuhoiai);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eleventhView = findViewById(R.id.dearjtvpsv);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eleventhView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The chain runs synchronously, so all twenty-one steps finish before the config is filled
        // and the Toast is shown.
        reloadLayout();
        // Eleven fields, alpha through lambda, are set on an instance local to onCreate.
        LayoutServiceConfig config = new LayoutServiceConfig();
        config.alpha = "HKlAwk1i2WW5mIJH0MGMR5u5GlG";
        config.beta = "zvJo31G78iBzB";
        config.gamma = "nnrFiOZ0xyqRLLaNLyeLmaAc9mzew9gc5ZAruuuB4mvZl83M48EuOOGjNoLIxCjOq8V4kodHRUP";
        config.delta = "V5zxSMxMTTVMWlJT2zGSzhJTdlnn03ZAsTv9ZIadBSsI";
        config.epsilon = "5MnGbU9cCKynsz6e7";
        config.zeta = "I8Owr1xZDE0WaZh38SC2ssCN0kWTDZ8uKAz370Z";
        config.eta = "Blg6iM6uwuICVmpYwLunoJSeH2I0TI";
        config.theta = "1xKLuUhEoTiD5ZkeejWo0S1Njhgyi103PgZ9bDhfOZo";
        config.iota = "tjGFBpq7uApOoWZ3JLM1v";
        config.kappa = "yB0kYYrVpYVCAJxJt6yvZEF1kJV6I7z6PIciOa6Eo";
        config.lambda = "QqbWgzxmj9hh1De2SRRxet5VGQWA0kiJdOoh0SvEFtytSY7C04YEH6C49hocH4";
        // The text comes from a string resource and Toast.LENGTH_SHORT sets the display time. It
        // is shown each time onCreate completes.
        Toast.makeText(this,getString(R.string.vsmqdmkwfu),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is recorded before dispatch. The return value is super's, so which view
        // consumes the event is unaffected.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base class handles the intent first, then the push helper receives this activity and
        // that intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
