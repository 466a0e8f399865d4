/*
 * Builds a screen from one layout and gives eleven views click listeners that each hide only the
 * view that was clicked, with ClickTrackAspect.trackClick called before the hide and
 * SensorsDataAutoTrackHelper.trackViewOnClick after it. Window touches are passed to
 * ClickTrackAspect.trackTouch before normal dispatch, and intents delivered to the running
 * activity go to PushAutoTrackHelper after the platform handles them. In onCreate, after the
 * listeners are set, a chain of single-call methods runs synchronously and ends by building a
 * detached RatingBar, and then a short toast is shown.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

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

import config.ConfigSetTwo;

public class RatingHideActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before every findViewById below; without a content view the lookups
        // return null and the first setOnClickListener throws.
        setContentView(R.layout.layout_bjxpwkeqdu);

        // A null result here, from an id missing in this layout, makes the next line throw and
        // stops onCreate before the rest of the listeners are set.
        View firstView = findViewById(R.id.xjrdgzckiw);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is reported to trackClick while the view is still visible; the hide
                // happens next, and trackViewOnClick is called last.
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                firstView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.eiisliqzka);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                secondView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each listener hides only its own view; clicking one view never changes the visibility of
        // the others.
        View thirdView = findViewById(R.id.kdqykodujf);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                thirdView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.xbljeurycy);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                fourthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.ikhzkdjmwb);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                fifthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.gnzhhlkkce);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                sixthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same hide-on-click pattern; no code in this activity sets a hidden view back to VISIBLE,
        // so a view hidden here stays hidden until the activity is created again.
        View seventhView = findViewById(R.id.bicaotulei);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                seventhView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.flgmuuhvxr);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                eighthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.qqmjbffemv);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                ninthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // If two views share an id in the layout, findViewById returns the first match, so one of
        // them would get no listener.
        View tenthView = findViewById(R.id.ppjohdixcy);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                tenthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.tdphphkwvs);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                eleventhView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs before the toast and on the same thread, so the entire relay finishes before
        // onCreate continues.
        startRatingRoute();

        // 填充配置对象（创建后不再使用）
        ConfigSetTwo configSet = new ConfigSetTwo();
        configSet.first = "PTpxqlQnAHgb93RxOvZitGUeVtIdNqvwrmLSHtZEiN7VNTBk7YPQmlQkZxNw3JmsKmLIEzFUtIv5ZNDHv1zRrLJuUZjycECD";
        configSet.second = "Ghhm1pLaVCyngyZCwr1bQJJZlrDD8xA";
        configSet.third = "p5ZoxjSP1z5lVdsA5npLDFUgCsrPcQSRcOC9fkyGvqcru";

        // The message text is read from a string resource, so it follows the device language.
        Toast.makeText(this, getString(R.string.jdwlsdqpzi), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every motion event on the window is passed to trackTouch first; the super result is
        // returned unchanged, so clicks still reach the listeners above.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Calling super first keeps the platform's handling of the new intent; getIntent() is not
        // updated, because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    // 入口方法：逐级转调，最终创建一个 RatingBar 并设为可见
    public void startRatingRoute() {
        // Trace: relayRatingStart, pauseRatingFlow, relayRatingOut, startRatingFlow,
        // relayRatingFlow, Mid, Late, End, Tail, Loop, Back, Step, beginRatingFlow, stage,
        // continue, resume, advance, routeToRatingBar, relayRatingNext, showRatingBar. The call
        // order does not follow the names: pauseRatingFlow runs before startRatingFlow.
        relayRatingStart();
    }

    public void relayRatingStart() {
        // Every method in the chain is public and calls exactly one method, so entering at any
        // link runs only the links after it.
        pauseRatingFlow();
    }

    public void pauseRatingFlow() {
        relayRatingOut();
    }

    public void relayRatingOut() {
        startRatingFlow();
    }

    public void startRatingFlow() {
        relayRatingFlow();
    }

    public void relayRatingFlow() {
        relayRatingMid();
    }

    public void relayRatingMid() {
        relayRatingLate();
    }

    public void relayRatingLate() {
        relayRatingEnd();
    }

    public void relayRatingEnd() {
        relayRatingTail();
    }

    public void relayRatingTail() {
        relayRatingLoop();
    }

    public void relayRatingLoop() {
        // The name suggests a loop, but this method makes one forward call and never calls back
        // into an earlier link, so the chain always ends.
        relayRatingBack();
    }

    public void relayRatingBack() {
        relayRatingStep();
    }

    public void relayRatingStep() {
        beginRatingFlow();
    }

    public void beginRatingFlow() {
        stageRatingFlow();
    }

    public void stageRatingFlow() {
        continueRatingFlow();
    }

    public void continueRatingFlow() {
        resumeRatingFlow();
    }

    public void resumeRatingFlow() {
        advanceRatingFlow();
    }

    public void advanceRatingFlow() {
        // Despite its name this method does not show anything itself; it passes on to
        // relayRatingNext, which passes on to showRatingBar.
        routeToRatingBar();
    }

    public void routeToRatingBar() {
        relayRatingNext();
    }

    public void relayRatingNext() {
        showRatingBar();
    }

    public void showRatingBar() {
        // The RatingBar uses this activity as its Context but is not added to any parent view, so
        // the visibility call affects only that new object.
        new RatingBar(this).setVisibility(View.VISIBLE);
    }
}
