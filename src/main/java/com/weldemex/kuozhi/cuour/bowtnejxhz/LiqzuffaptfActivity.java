/*
 * Builds a screen from layout_iqzuffaptf and makes each of ten views hide itself when tapped. At
 * the end of onCreate it runs a chain of six relay methods, fills a RequestParamsC and shows a
 * short toast. The relays only forward, in the order relayToRatingA, D, F, E, B, C, ending in one
 * showRatingBar() call with no loop. Click handlers report to ClickTrackAspect before hiding the
 * view and to SensorsDataAutoTrackHelper after. dispatchTouchEvent reports every touch, and
 * onNewIntent passes new intents to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import params.RequestParamsC;

public class LiqzuffaptfActivity extends Activity {
    /**
     * Entry point that onCreate calls, first of six links. A relay that called back to an earlier
     * link would recurse until StackOverflowError.
     */
    public void relayToRatingA() {
        relayToRatingD();
    }

    public void relayToRatingB() {
        relayToRatingC();
    }

    /**
     * Sixth and last link. It is the only relay that calls showRatingBar().
     */
    public void relayToRatingC() {
        showRatingBar();
    }

    public void relayToRatingD() {
        relayToRatingF();
    }

    public void relayToRatingE() {
        relayToRatingB();
    }

    public void showRatingBar() {
        // RatingBar is built with this activity as its Context and is kept only in this local
        // variable.
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
    }

    /**
     * Third link, reached from relayToRatingD. The letters do not match call order: F runs before
     * E, B and C.
     */
    public void relayToRatingF() {
        relayToRatingE();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups below, which search the hierarchy inflated here.
        setContentView(R.layout.layout_iqzuffaptf);
        // If the id is absent from layout_iqzuffaptf, findViewById returns null and the next line
        // throws NullPointerException.
        View firstView = findViewById(R.id.culgpvnjqz);
        // The listener captures the effectively final local firstView. The ten listeners in this
        // method all follow this pattern, each with its own view.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking sees the view while it is still visible.
                ClickTrackAspect.onViewClicked(view);
                // INVISIBLE keeps the view's layout space. Nothing in this class shows it again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View secondView = findViewById(R.id.hajmfsjiru);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.zoxgougxcb);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.znjvwgowrt);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.wmfxancvkc);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.nbgbwbsnmz);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = findViewById(R.id.irjkcalmsc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighthView = findViewById(R.id.jniexisovq);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View ninthView = findViewById(R.id.vllhcapuer);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tenthView = findViewById(R.id.pbopgjsgbz);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs the relay chain that ends in showRatingBar().
        relayToRatingA();
        // A new RequestParamsC kept only in this local variable. Its seven fields, paramA through
        // paramG, are each assigned once from fixed literals.
        RequestParamsC requestParamsC = new RequestParamsC();
        requestParamsC.paramA = "tPLdUxwE5qkh4YcEfKh96R5oqipFZo5SaSRJZ3DQKO0zQVftOgixLgwnTf";
        requestParamsC.paramB = "sQZWOQgH5y6Zuj2y0UAYGm1ZCZAnaPGKL4RkOCVvWZxSbKCe";
        requestParamsC.paramC = "neBKfR07NJJlYqbnAZL";
        requestParamsC.paramD = "wK7RluZNaZxWUqu1cykFAnhBf";
        requestParamsC.paramE = "uSadYJMH40QN4lZoRw1BM8JgFvZokhrOY";
        requestParamsC.paramF = "mduOoPKsa4shCaLFInx7kUMsmVJm";
        requestParamsC.paramG = "lRknozxyUQYfN6sajKAdVOicE4ZaY3tb0dmDWaCH11";
        // The final step of onCreate, after the relay chain has run and the parameters are set.
        Toast.makeText(this, getString(R.string.byuwkemxor), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called for every touch before the activity dispatches it to its views.
        ClickTrackAspect.onTouchDispatched(ev);
        // Returning the superclass result leaves touch handling as it would be without tracking.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework hook runs first. getIntent() is not replaced by this call.
        super.onNewIntent(intent);
        // Forwards this activity and the new intent to PushAutoTrackHelper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
