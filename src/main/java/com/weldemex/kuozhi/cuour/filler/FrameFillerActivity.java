/*
 * Builds a screen of eleven views, each of which hides itself when tapped, then runs a chain of
 * eleven relay methods that ends in showFrame. After the chain it fills a ScoreInfo with fixed
 * strings and shows a short toast. Each click first goes through ClickTrackAspect; the view is
 * then hidden and the click is reported to SensorsDataAutoTrackHelper. Every touch that reaches
 * the activity is passed to ClickTrackAspect before normal dispatch. Intents delivered through
 * onNewIntent go to PushAutoTrackHelper after the platform handling.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import app.data.ScoreInfo;

public class FrameFillerActivity extends Activity {

    // Each relay hands over to the next one until showFrame() is reached.

    public void relaySeventh(){
        relayEighth();
    }

    /**
     * Entry point of the chain, called from onCreate. The relays are declared out of call order,
     * so read them by the ordinal in each name: relayFirst calls relaySecond, and so on up to
     * relayEleventh. The calls nest eleven deep, so showFrame runs while every relay is still on
     * the stack.
     */
    public void relayFirst(){
        relaySecond();
    }

    public void relayNinth(){
        relayTenth();
    }

    public void relayEleventh(){
        // Last link and the only relay that calls showFrame rather than another relay, so any
        // change to the chain must keep this call at its end.
        showFrame();
    }

    public void relayFifth(){
        relaySixth();
    }

    public void relayEighth(){
        relayNinth();
    }

    public void relayThird(){
        relayFourth();
    }

    public void relayFourth(){
        relayFifth();
    }

    public void showFrame() {
        // The FrameLayout is built with this activity as its Context, so it keeps a reference to
        // the activity for as long as it lives.
        FrameLayout frame=  new FrameLayout(this);
        frame.setVisibility(View.VISIBLE);
    }

    public void relaySecond(){
        relayThird();
    }

    public void relayTenth(){
        relayEleventh();
    }

    public void relaySixth(){
        relaySeventh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below. Without the inflated layout each lookup
        // returns null and the next setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_cqufrsbopd);

        // Each of the eleven views below follows the same pattern: look it up by id, then attach
        // an anonymous listener that hides only that view. The anonymous class can capture the
        // local variable because it is never reassigned.
        View firstView = findViewById(R.id.wekcyaahwc);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Per click, ClickTrackAspect sees the event before the view is hidden, and
                // SensorsDataAutoTrackHelper reports it after. Both receive the same view v.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so neighbouring
                // views do not move. An INVISIBLE view also receives no touches, and nothing in
                // this class shows it again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.vhbtlgsdqg);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.yhgyhsyxzd);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.shiolvodqe);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.hvhillxlfw);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.nxoasihcjg);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.fcqjehmuja);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.drwwnbqgnb);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.dvhjngwffy);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.trckhidaup);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.akkjfqxybj);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs only after all eleven listeners are attached. The chain is synchronous, so
        // showFrame has returned before the ScoreInfo below is built.
        relayFirst();

        ScoreInfo scoreInfo = new ScoreInfo();
        scoreInfo.first = "qMnWrVdc40zWNfelZinbGZbH2nyFD";scoreInfo.second = "Y6rTeD84BKb6nayZJWMalyGUVsjZ9H5FcnBUwsSKo1V61NdPd330G600UUtZygWtpadAZiHdRrrt7motn3";scoreInfo.third = "0psCGvqWzLyjE1cUUunj0ltZGJeP9VPENJ";
        // Queued once per onCreate, so the toast appears again each time the activity is created
        // anew.
        Toast.makeText(this, getString(R.string.eopxqzjhta), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaching the activity is recorded first. The superclass result is returned
        // unchanged, so views consume events exactly as they would without the tracking call.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // onNewIntent runs instead of onCreate when an existing instance receives a new intent.
        // Only intents delivered that way reach PushAutoTrackHelper, and only after the platform
        // handling.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
