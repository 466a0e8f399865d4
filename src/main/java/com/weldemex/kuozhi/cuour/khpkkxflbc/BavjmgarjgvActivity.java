/*
 * Inflates a screen from a layout, gives eleven views a click listener that hides the clicked
 * view, and passes clicks, touches and new intents to two tracking helpers. In onCreate the layout
 * is set first so initView can find the views. Then relaySix starts a chain of single-call relay
 * methods that ends in showHiddenToggle. After that a StringRecord gets thirteen string literals
 * and a short toast shows a string resource. No fields are shared; the relay methods are linked
 * only by the calls they make.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import textrecords.StringRecord;

public class BavjmgarjgvActivity extends Activity  {

    /**
     * Seventh hop, reached from relayTwo. It continues to relaySeven; the numbers in the names do
     * not follow the order of the calls.
     */
    public void relayOne() {
        relaySeven();
    }

    public void relayTwo() {
        relayOne();
    }

    /**
     * Ninth hop; it goes to relayFive, which leads to the last relay.
     */
    public void relayThree() {
        relayFive();
    }

    /**
     * Second hop, reached from relaySix.
     */
    public void relayFour() {
        relayEight();
    }

    /**
     * Tenth hop; its call to relayNine leads directly to the toggle.
     */
    public void relayFive() {
        relayNine();
    }

    /**
     * Head of the chain that onCreate calls. The full path is six, four, eight, ten, eleven, two,
     * one, seven, three, five, nine and then showHiddenToggle, eleven relay calls with no method
     * visited twice. If any relay pointed back to one already on the path, the recursion would
     * never end and would throw StackOverflowError.
     */
    public void relaySix() {
        relayFour();
    }

    public void relaySeven() {
        relayThree();
    }

    public void relayEight() {
        relayTen();
    }

    /**
     * Last step of the chain. It creates a new ToggleButton with this activity as its context and
     * marks it VISIBLE; the inflated views are not changed.
     */
    public void showHiddenToggle() {
        new ToggleButton(this).setVisibility(View.VISIBLE);
    }

    /**
     * Final relay: the only one that leaves the relay methods.
     */
    public void relayNine() {
        showHiddenToggle();
    }

    public void relayTen() {
        relayEleven();
    }

    /**
     * Fifth hop; it loops back to the low-numbered relays through relayTwo.
     */
    public void relayEleven() {
        relayTwo();
    }

    /**
     * Looks up eleven views by id in the content view and gives each one its own anonymous
     * listener. It depends on setContentView having run: a missing id gives a null view, and the
     * setOnClickListener call then throws NullPointerException.
     */
    private void initView() {
        View firstView = findViewById(R.id.ewudlkhtjb);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect tracker is called before the view is hidden and the Sensors Data
                // helper after, so both record the click of a view that was still visible when
                // tapped.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its space, so the layout of the other views
                // stays the same; later taps on a hidden view do not reach this listener.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.kcfynwdtqy);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.scgrjjglwo);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.tbrrzdouit);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.svmpsccyuv);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.pczvpjvnuv);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.gylrzybecy);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.dhwlarktby);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.ymyyrqthug);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.lzhtljdhes);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.slgatnhevf);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each MotionEvent is passed to the tracker before the normal view dispatch, and super's
        // return value is kept, so touch handling behaves as if the tracker were not there.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform handling comes before the push tracking helper receives the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before initView, or findViewById would have no views to
        // search.
        setContentView(R.layout.layout_avjmgarjgv);
        initView();

        // Runs the relay chain, which ends in showHiddenToggle()
        relaySix();

        // Creates a StringRecord and sets its thirteen fields to fixed literals.
        StringRecord obj = new StringRecord();
        obj.first = "RlY68eqKmZb265Rk9UyOarrPxSBsPuKUJBvRFMNRTYD0YWIsj0SqAav5yz4QhT4h9BxWbiwZqfl";
        obj.second = "4Wrb2MDRKCsHHLLy6cxAj";
        obj.third = "odFYjw5NJPsNQ03";
        obj.fourth = "ZbRlo4AURYML7a3QvUYAmiIG1";
        obj.fifth = "SZlYzZNpb1Nhg";
        obj.sixth = "eU";
        obj.seventh = "jFr32a0HxswHWtKHkkjAH3VztxZV5lf9g1";
        obj.eighth = "31cvoEj7TZ4YVTGPVwDbTM";
        obj.ninth = "kZzxEink2ZVSMiDSkfjEGHbd5szKb2mmdZegA7O9p5qzsfhI1m";
        obj.tenth = "T6CeymuBg0M";
        obj.eleventh = "WZnm6WlnxL9sSStW3gYz63mAWo4";
        obj.twelfth = "7hR0JtcnVgf30k8f9GOqRqfkDGRHVTYkNzn1m3qR";
        obj.thirteenth = "ts8AeRqQPhUzCl";

        int resId = R.string.ybjpktilmv;
        // Shows the resource text for a short time; getString throws Resources.NotFoundException
        // when the id has no value for the current configuration.
        Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show();

    }
}
