/*
 * Builds a screen from a layout resource, makes three of its views hide themselves when tapped,
 * and reports taps and touches to two tracking helpers. During onCreate it runs a fifteen-call
 * relay chain that ends by creating a detached FrameLayout, fills a local DemoConfigG with sixteen
 * string literals, and then shows a short toast. Each click handler keeps the same order: the
 * custom click tracker first, then the visibility change, then the Sensors Data click report.
 * Touch tracking runs before normal dispatch, while push tracking runs after the framework's
 * onNewIntent.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import config.DemoConfigG;

public class FrameLayoutActivity extends Activity {

    public void forwardToShowFrame() {
        showFrameLayout();
    }

    public void showFrameLayout() {
        showFrameLayoutNow();
    }

    public void forwardToRelayOne() {
        forwardToShowFrame();
    }

    /**
     * Third link of the chain that starts at relayToNinth. The methods are declared out of call
     * order, so follow the calls rather than the names.
     */
    public void forwardToRelayTwo() {
        relayToFourth();
    }

    public void forwardToRelayThree() {
        forwardToRelayOne();
    }

    public void relayToFourth() {
        relayToSixth();
    }

    public void relayToFifth() {
        relayToTenth();
    }

    public void relayToSixth() {
        relayToSeventh();
    }

    public void relayToSeventh() {
        relayToEighth();
    }

    public void relayToEighth() {
        relayToEleventh();
    }

    /**
     * Start of the chain called from onCreate: relayToNinth, forwardToRelayTwo, relayToFourth,
     * relayToSixth, relayToSeventh, relayToEighth, relayToEleventh, relayToTwelfth, relayToFifth,
     * relayToTenth, forwardToRelayThree, forwardToRelayOne, forwardToShowFrame, showFrameLayout,
     * showFrameLayoutNow. The chain has no cycle; rewiring any link back to an earlier one would
     * recurse until StackOverflowError.
     */
    public void relayToNinth() {
        forwardToRelayTwo();
    }

    public void relayToTenth() {
        forwardToRelayThree();
    }

    public void relayToEleventh() {
        relayToTwelfth();
    }

    /**
     * Last link of the chain. The FrameLayout uses this activity as its context and is neither
     * added to a parent nor stored, so the displayed layout stays as it is.
     */
    public void showFrameLayoutNow() {
        new FrameLayout(this).setVisibility(View.VISIBLE);
    }

    public void relayToTwelfth() {
        relayToFifth();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the lookups below. An id missing from this layout makes
        // findViewById return null, and the next setOnClickListener would then throw
        // NullPointerException.
        setContentView(R.layout.layout_lyfotsrdck);

        // The view is final so the anonymous listener can hide it. INVISIBLE keeps its layout
        // space, so neighbouring views do not shift.
        final View firstView = findViewById(R.id.gcyeekpqfo);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The custom tracker sees the click before the view is hidden. The Sensors Data
                // report comes last, so both helpers receive the same view.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View secondView = findViewById(R.id.fxoghegwpn);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirdView = findViewById(R.id.cpyigxcvyy);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // Runs synchronously before the config object is built.
        relayToNinth();

        DemoConfigG demoConfigG = new DemoConfigG();
        demoConfigG.first = "BgiVPWa6KblWEFDEUkJB7kWZZ5pZRRijh75x1";
        demoConfigG.second = "TCLWwwa09ejbDmlQVM76vPLkIbcwIb2uSq1Wn3rxjWcUUAiPB6xGVIWOjWgwas3EePqBw4mD15yv4TZJ";
        demoConfigG.third = "nLUMonSJEf1LeIsWTt7EK5";
        demoConfigG.fourth = "kp39qfpym5zDqxy8Dt7yZ8uamFuLzcJ";
        demoConfigG.fifth = "Y9ZPYapvwYUybDqhc6TEdkA";
        demoConfigG.sixth = "ieU9DIz5cP8lJIYsk1nH8NwOdaHpZoGrNIqo3xmu4J5IyH2P6UVYClAjYtfyv4NCkwupH2pAVh9";
        demoConfigG.seventh = "fegOwe6GcExCzeqMHum3CaaWCmFsnyH";
        demoConfigG.eighth = "i4qwv";
        demoConfigG.ninth = "psdHORwu9Br1G2ET9F9y0rgumRt";
        demoConfigG.tenth = "oiZ2PqqLSUf1ROq2jogJP09Pp1Veup9FAs2vECSlq2taA7nZqBB58R";
        demoConfigG.eleventh = "EtVMIAERcaJReFCrR6Yz22RbI9j3mi1U";
        demoConfigG.twelfth = "YuEYtEobiz8tuUcNyMMATMcMu51TI3";
        demoConfigG.thirteenth = "uKu2m66aoO5qqO7ilB6WuhAWPnJ5ND0nCPfyA6rMO8QKLCqqlmd2";
        demoConfigG.fourteenth = "lqGADkizLMZNNsntyBmRcgGGPLPdtNT5RFhgIT";
        demoConfigG.fifteenth = "UbiGSEkFrVgpZTfRi6p0fzCqzmoZz1fUroGnAZjSYw8Ty8PFIJ1K97FzhFWbMxvaqrfovt4mfbb";
        demoConfigG.sixteenth = "ekaz30LbcPSFKL0inu7SmqI4fktMooUyZp8YsnZ0paOmzWvuNHoO08euKElEv9uJY3HmicL6Td4Jscut";

        Toast.makeText(this, getString(R.string.llwkbhtunf), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaching this activity is recorded before normal dispatch. Super's result is
        // returned unchanged, so tracking does not alter whether the touch is consumed.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework call runs first, and only then is the intent handed with this activity to
        // the push tracking helper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
