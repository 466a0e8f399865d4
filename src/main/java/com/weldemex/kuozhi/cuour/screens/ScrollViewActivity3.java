package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.CoverUrl;

/**
 * Screen with six views that each hide themselves on first tap, plus touch and push tracking
 * hooked into the Activity callbacks.
 */
public class ScrollViewActivity3 extends Activity {

    // These methods only forward to one another; the chain ends in creating an unattached ScrollView.
    public void showContent() {
        showScrollView();
    }

    public void showLayout() {
        showSection();
    }

    public void showPage() {
        showLayout();
    }

    /**
     * The ScrollView is never added to any parent, so making it VISIBLE shows nothing on screen.
     * It becomes unreachable as soon as the method returns.
     */
    public void showScrollView() {
        new ScrollView(this).setVisibility(View.VISIBLE);
    }

    public void showPanel() {
        showContent();
    }

    public void showSection() {
        showPanel();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. Called earlier, every lookup
        // returns null and the setOnClickListener calls throw.
        setContentView(R.layout.layout_mhuymzxowa);
        // Each view id has to exist in this layout, or the lookup returns null and onCreate fails
        // on the next line.
        final View baseView = findViewById(R.id.anctmujgwk);
        // The listener captures its own final view, so a tap hides exactly that view. INVISIBLE
        // keeps its layout space, so siblings do not move. An invisible view gets no further
        // touches, so each listener can fire only once.
        baseView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The project's own click tracker runs before the view is hidden, and the Sensors
                // helper runs after, so both record the same view.
                ClickTrackAspect.trackViewClick(view);
                baseView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.zmmgxwtsnf);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.wgucifhrpf);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.bglfxmvmno);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.goztqbqjqa);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.kbulwctjnt);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // This runs after all listeners are set. It only walks the forwarding chain and leaves the
        // visible layout unchanged.
        showPage();
        // The filled-in object is not used afterwards.
        CoverUrl coverUrl = new CoverUrl();
        coverUrl.first = "2yFoqZyWPc5HS5o6tjIg4wKa7U1zTUeUIjxKZAnima64Wn36Zt9YzgxWb0CZedOt1gVV4IxUGNSw77cLiUQU60fsG";
        coverUrl.second = "CKstSBfVrHIahtYwnzJvFWchcZfJ2G99EYlS";
        coverUrl.third = "AwgUKjSKZ0350JtHznkpt58xxiADs5brjMj1iBZpGwp5YBW04ZTnGP";
        coverUrl.fourth = "LywrlK9d67OfZCTMycsV3n6rBOwr6IYJztKc";
        coverUrl.fifth = "ALkNFwAVE0qcEijfmyl5TEWMLo7clvgAASjh8rGtJvOnL4PW6YZ1PoYU4Y0ynmTRc1zJr4O8tORP93C";
        coverUrl.sixth = "uFTnMp3WDiVsm9RKCbfFS3GD8ZiZ2YrLbekCW7ZmdrnBwaf2cDTnM0QD";
        coverUrl.seventh = "xqW9qaorIesg92iVWEaBaGhjJhpPaef7dprZmORckrGSEL2JKxwGG3vGd4CtTtRVjP85eiVzFO4pupS";
        coverUrl.eighth = "GyYwmLrncJQMHuKki7QmCi5ZjU1vABfpbN";
        coverUrl.ninth = "z4RFjo9bHETuEFKkTSLZvL7tcF3H";
        coverUrl.tenth = "lMoLomAkm1SQYOaZDqEdH4vcpCcrhQ0l";
        coverUrl.eleventh = "uCkZppYxu2kCvcINQd48ZCOLsy8fLyytik";
        coverUrl.twelfth = "uTdyPMloVJ5KeT27xp2ELZR41jKccZa3PG3kdS4q7";
        coverUrl.thirteenth = "kRYgnHeQMNTsxrH8SCb8hBZLw8l4lLG";
        // The message text comes from a string resource, so it follows the device locale. The
        // toast appears every time onCreate runs, including after recreation.
        Toast.makeText(this, getString(R.string.rsqvpbroxz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is recorded before normal dispatch. Returning super's result keeps
        // handled/unhandled semantics unchanged for the window.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform handler runs first, then the push helper sees the same intent that
        // relaunched this existing instance.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
