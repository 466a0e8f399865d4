/*
 * Sets up a screen of thirteen tappable views that each hide themselves when tapped, with every
 * tap reported to two trackers and every touch to ClickTrackAspect. After wiring the listeners,
 * onCreate starts a fourteen-call relay chain at relayStepThirteen that ends in showTimePicker. It
 * then fills the fourteen string fields of an OfflineMessageParser and shows a short toast. The
 * relay method numbers do not follow call order; each method is called from exactly one place, so
 * following the calls is the only way to find the next hop. Each new intent goes to
 * PushAutoTrackHelper after standard handling.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.OfflineMessageParser;

public class TimePickerActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Must come before the findViewById calls below; otherwise every lookup is null
                // and the first setOnClickListener throws a NullPointerException.
                setContentView(R.layout.layout_citvkkgwmz);
        // Final so the anonymous listener can capture it; the listener is attached only here, so v
        // in onClick is this view.
        final View firstView = findViewById(R.id.hjslvibcko);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Per tap: custom tracker, then hide, then the SDK helper. INVISIBLE keeps the
                // view's space in the layout, and an invisible view no longer gets taps, so each
                // listener fires at most once.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same self-hiding pattern as the first view; the thirteen listeners share no state, so
        // views can be hidden in any order.
        final View secondView = findViewById(R.id.xmuudszjzk);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.wfvnlidoft);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.zrchnfbzto);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.wylnovwmuy);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.zrewcgqxnj);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.gqskhrpfse);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.rlqjqorvbv);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.jbswhafgwr);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tenth of the thirteen identical listeners; adding a view means copying this block with a
        // new id and final local.
        final View tenthView = findViewById(R.id.xseshygbmr);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.byzmlmmotc);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.cmgdtwstaz);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView = findViewById(R.id.xmelzuurvi);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all thirteen listeners are attached. The path is Thirteen, Seven, Eight,
        // Four, Three, Five, Twelve, Ten, relayToRoot, Two, Eleven, Six, Nine, One, then
        // showTimePicker.
        relayStepThirteen();
        // A new parser is built on every onCreate, and its fourteen fields are set directly to
        // string literals, one each, in field order.
        OfflineMessageParser offlineMessageParser = new OfflineMessageParser();
        offlineMessageParser.first = "c4Ezq59O3Z";
        offlineMessageParser.second = "UvfjiwlLnqPH0P7sK7vOLZl3TEbY6xq6";
        offlineMessageParser.third = "0Lpw7qdVZ5lJtrNtZQI";
        offlineMessageParser.fourth = "mfSdgvxH7tbqZGEuN7GRUzSAP35agV";
        offlineMessageParser.fifth = "FMwQaImQUoxGnlmK7h";
        offlineMessageParser.sixth = "E6y1zK9fjksAPEZsGcSBIS1wu5pHedB6yC";
        offlineMessageParser.seventh = "Z5wYNIpxLQRLAQzv8MyCpcn4BWuOwJzV4s8aFFvLs0YghNjfSEZF";
        offlineMessageParser.eighth = "JYn2dB3Pj3YY1UQFc";
        offlineMessageParser.ninth = "jSaVMs9AQ6AbPraYc6tFnBIoZxHgdQotw";
        offlineMessageParser.tenth = "J5GyFSoD7esfdx3okrcfaIK2OGsw8APq1xBImGhT";
        offlineMessageParser.eleventh = "Z3UrW6JkyRg9P4bG";
        offlineMessageParser.twelfth = "p5A4V02nBoM0bIHEJUUQxz";
        offlineMessageParser.thirteenth = "tnOGldyHjBZqlwzZVUPNd";
        offlineMessageParser.fourteenth = "kkLdaFi9xls7d2YoQVgiJq5QYAJIPyanHd1lalEMi5eI287gABnV8c9cShIzknY6StAszNEI";
        // Runs last in onCreate, once per creation of the activity, so recreating it shows the
        // toast again.
        Toast.makeText(TimePickerActivity.this, getString(R.string.bjsovzvldq), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is reported first, and the result of super is returned unchanged, so touch
        // handling is not altered.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Standard intent handling runs first, then the push tracking helper gets the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Ninth hop: reached from relayStepTen, forwards to relayStepTwo.
     */
    public void relayToRoot() {
        relayStepTwo();
    }



    /**
     * Fourteenth and last hop, reached from relayStepNine.
     */
    public void relayStepOne() {
        showTimePicker();
    }




    /**
     * Tenth hop, forwarding to relayStepEleven.
     */
    public void relayStepTwo() {
        relayStepEleven();
    }




    /**
     * Fifth hop, forwarding to relayStepFive.
     */
    public void relayStepThree() {
        relayStepFive();
    }




    /**
     * Fourth hop, forwarding to relayStepThree.
     */
    public void relayStepFour() {
        relayStepThree();
    }


    /**
     * Sixth hop, forwarding to relayStepTwelve.
     */
    public void relayStepFive() {
        relayStepTwelve();
    }




    /**
     * Twelfth hop, forwarding to relayStepNine.
     */
    public void relayStepSix() {
        relayStepNine();
    }




    /**
     * Second hop, reached from relayStepThirteen, forwarding to relayStepEight.
     */
    public void relayStepSeven() {
        relayStepEight();
    }




    /**
     * Third hop, forwarding to relayStepFour.
     */
    public void relayStepEight() {
        relayStepFour();
    }




    /**
     * Thirteenth hop, forwarding to relayStepOne.
     */
    public void relayStepNine() {
        relayStepOne();
    }




    /**
     * Eighth hop, forwarding to relayToRoot.
     */
    public void relayStepTen() {
        relayToRoot();
    }




    /**
     * End of the chain: builds a TimePicker on this activity's context and sets it VISIBLE,
     * returning nothing.
     */
    public void showTimePicker() {
        TimePicker t = new TimePicker(TimePickerActivity.this);
        t.setVisibility(TimePicker.VISIBLE);
    }



    /**
     * Eleventh hop, forwarding to relayStepSix.
     */
    public void relayStepEleven() {
        relayStepSix();
    }




    /**
     * Seventh hop, forwarding to relayStepTen.
     */
    public void relayStepTwelve() {
        relayStepTen();
    }




    // Start of a forwarding chain that ends in showTimePicker().
    public void relayStepThirteen() {
        // First hop, forwarding to relayStepSeven.
        relayStepSeven();
    }

}
