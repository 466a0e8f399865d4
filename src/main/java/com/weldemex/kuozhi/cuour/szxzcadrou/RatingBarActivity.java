/*
 * Builds a screen from layout layout_tdxbymxxgg in which five views each hide themselves on click.
 * Each click is reported to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper
 * after it. onCreate then calls scheduleRatingBar, which starts a single 21-method chain of
 * one-line forwards ending in createRatingBar, where a RatingBar is built and kept only locally.
 * After that it fills a local InfoBeanB and shows a short toast. Touches and new intents are
 * handled the same way as in GridViewActivity.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import app.bean.InfoBeanB;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import tracking.ClickTrackAspect;

public class RatingBarActivity extends Activity {
    public void relayRatingBar() {
        bounceRatingBar();
    }

    /**
     * The methods are declared out of call order, so trace the chain by following the calls rather
     * than the source order.
     */
    public void chainRatingBar() {
        showRatingBar();
    }

    public void passRatingBar() {
        handRatingBar();
    }

    public void routeRatingBar() {
        delegateRatingBar();
    }

    public void forwardRatingBar() {
        cascadeRatingBar();
    }

    /**
     * Chain order from here: schedule, relay, bounce, hop, skip, chain, show, route, delegate,
     * finish, forward, cascade, pass, hand, redirect, send, tunnel, transfer, pipe, link, create.
     * Each method appears once on this single path, so there is no cycle, and 20 calls nest before
     * the RatingBar is made.
     */
    public void scheduleRatingBar() {
        relayRatingBar();
    }

    public void hopRatingBar() {
        skipRatingBar();
    }

    public void bounceRatingBar() {
        hopRatingBar();
    }

    public void skipRatingBar() {
        chainRatingBar();
    }

    public void linkRatingBar() {
        createRatingBar();
    }

    public void cascadeRatingBar() {
        passRatingBar();
    }

    /**
     * The RatingBar uses this activity as its Context and is never added to the layout set in
     * onCreate, so the screen does not change.
     */
    public void createRatingBar() {
        RatingBar element = new RatingBar(this);
        element.setVisibility(View.VISIBLE);
    }

    public void showRatingBar() {
        routeRatingBar();
    }

    public void pipeRatingBar() {
        linkRatingBar();
    }

    public void tunnelRatingBar() {
        transferRatingBar();
    }

    public void sendRatingBar() {
        tunnelRatingBar();
    }

    /**
     * Entering mid-chain still reaches the build: from delegateRatingBar it takes 12 more calls,
     * through finish, forward, cascade, pass, hand, redirect, send, tunnel, transfer, pipe and
     * link, before createRatingBar.
     */
    public void delegateRatingBar() {
        finishRatingBar();
    }

    public void redirectRatingBar() {
        sendRatingBar();
    }

    public void transferRatingBar() {
        pipeRatingBar();
    }

    public void handRatingBar() {
        redirectRatingBar();
    }

    public void finishRatingBar() {
        forwardRatingBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView and every lookup, because Activity requires the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tdxbymxxgg);
        // The ids must exist in layout_tdxbymxxgg, or findViewById returns null and
        // setOnClickListener throws.
        final View firstView = findViewById(R.id.csfjkbseop);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reported while the view is still visible; the hide follows, and the Sensors Data
                // call sees the view already INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the layout space, so the other four views stay where they are.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View resId2131368812 = findViewById(R.id.msvmydifie);
        resId2131368812.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131368812.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View resourceId262 = findViewById(R.id.qfkwrzwmjy);
        resourceId262.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId262.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View viewId2131365439 = findViewById(R.id.fynugjgfcb);
        viewId2131365439.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId2131365439.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View resId2131374576 = findViewById(R.id.wsdbusnrfp);
        resId2131374576.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131374576.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all five listeners are attached, and returns once the whole chain has
        // built the RatingBar.
        scheduleRatingBar();
        InfoBeanB infoBean = new InfoBeanB();
        infoBean.name = "slrEcQFgqeK4xv";
        infoBean.title = "jhEgQels8QIJjbIwhnJfmjVItJN9TYrPZ511SnLVTfKSn8";
        infoBean.url = "y7RQ3BSlvjI7YNS2mggkqK";
        // The toast is shown on every onCreate, including each recreation of the activity.
        Toast.makeText(RatingBarActivity.this, getString(R.string.slfakzrrrw), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is reported before the default dispatch, whose result is returned
        // unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs before the push helper. getIntent() still returns the intent that created the
        // activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
