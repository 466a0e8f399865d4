/*
 * Sets up a screen of ten tappable views that each hide themselves when clicked, and each click is
 * reported to ClickTrackAspect before the Sensors Analytics auto-tracker. Once the listeners are
 * in place, onCreate runs the longest relay chain here, which ends in showScrollView. It then
 * fills a ConfigValuesOne with seventeen fixed strings and shows a toast. Touch events pass
 * through ClickTrackAspect before normal dispatch, and new intents go to the push tracker after
 * the framework.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import v7.ConfigValuesOne;

public class ScrollViewChainActivity extends Activity {

    /**
     * Reached only at the end of the relay chain from onCreate; builds a ScrollView with this
     * activity as its context and sets it VISIBLE.
     */
    public void showScrollView() {
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups below. Any id missing from this layout makes findViewById
        // return null, and the following setOnClickListener then throws a NullPointerException.
        setContentView(R.layout.layout_rfqjezmfwu);

        // The final local lets the anonymous listener capture this view and hide it. All ten views
        // use this pattern independently of one another.
        final View firstView;
        firstView = this.findViewById(R.id.pfshqrtkcf);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Each handler follows this order: the tracker sees the click, the view turns
                // INVISIBLE, and the Sensors Analytics call reports the click. An invisible view
                // keeps its layout space but gets no touches from its parent, so it cannot be
                // clicked again until something makes it visible.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View secondView;
        secondView = this.findViewById(R.id.heuikxccdg);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirdView;
        thirdView = this.findViewById(R.id.tsaquzqtfi);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourthView;
        fourthView = this.findViewById(R.id.wjqeaaukhv);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fifthView;
        fifthView = this.findViewById(R.id.xisnigvycr);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View sixthView;
        sixthView = this.findViewById(R.id.fvjjpwbtxo);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View seventhView;
        seventhView = this.findViewById(R.id.txiekgtccj);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eighthView;
        eighthView = this.findViewById(R.id.hmqkutzxpe);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View ninthView;
        ninthView = this.findViewById(R.id.xbfvodomib);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View tenthView;
        tenthView = this.findViewById(R.id.inhmrmmhrl);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs synchronously before the config object and the toast. The calls go relay1, relay2
        // and on through relay20, then relayToScrollView, then showScrollView, for twenty-two
        // calls in all.
        relay1();

        // Held only in this local. Each field gets a fixed literal, and nothing later in onCreate
        // reads them.
        ConfigValuesOne configValuesOne = new ConfigValuesOne();
        configValuesOne.first = "DRpOkYgSYpL";
        configValuesOne.second = "IE8AUW7mlm4kjxyTZKZZZhyVhJgEk6DVdHeJ1nfZnKeKGjDulbTMxxlsdLFBhhuVW1dEV7J9C";
        configValuesOne.third = "hCqtBUIgdiqhdiOysG3OWBeB16N2sfiLmDntnmY1s7eaMNlvCZqsM2hm";
        configValuesOne.fourth = "NkDkpqibe3mhHF5ou34phGjylRy0FRrSQJoy4u7ZvKHQQsSnJhpq";
        configValuesOne.fifth = "SBREddQ9yKMYRtFb2KZDUmkx5YaUCNYDAlAvyBODsO2wlKQn9mGkPSiiNElOyDcF";
        configValuesOne.sixth = "wtlvdzejIqkpMii2ZVqDDaEnYUB";
        configValuesOne.seventh = "03weeyID";
        configValuesOne.eighth = "MqD74uI7HKF5a6J42H80iruvtsRi6TNVhkZxxatnmZ";
        configValuesOne.ninth = "AVNIZ1Z0xRZ7AmA3C2o2YlP72rD7iErajrdUdcFTsdOr";
        configValuesOne.tenth = "qMZlVHNsHSgiRJLTIOGUFvOudgQo5c0iTgSW24IrU3yr506LtZbRMUCr6A5puwDqWZ0HMo";
        configValuesOne.eleventh = "Q0bqgoM2gRi1f4227Mtvg";
        configValuesOne.twelfth = "fN2nDjBdb1Hopk";
        configValuesOne.thirteenth = "H9Yqw3a4Hqmp3j0esItMgsvwhO4QxtrheZVEkxRivNdGe";
        configValuesOne.fourteenth = "3iIaVzerSCv4jjvDGISZsWl3vImNe6qg1ACOrKwi";
        configValuesOne.fifteenth = "60JxwKkQx15vQ121jUmKvQglo4H6liPhsLTrP8V3UD90zwZe5yxekzHOidqCb7qQz9KIhrNIWwztLzw2fEQbbkaa74T24Ov397m7UcqgoqjRDs6W2r0KPLqM";
        configValuesOne.sixteenth = "EsMMC";
        configValuesOne.seventeenth = "gkZyG6cM6rPrglU3Y8mPWWcl";

        // getString picks the resource for the current locale. The toast shows on every run of
        // onCreate, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.gzzjhhofkj), Toast.LENGTH_SHORT).show();
    }

    // Each relay only passes the call on; the chain ends in showScrollView().
    public void relay5() {
        // The methods are declared out of numeric order, but each relayN calls relayN+1 up to
        // relay20, which hands off to relayToScrollView. A call back to a lower number would make
        // the chain recurse until a StackOverflowError.
        relay6();
    }

    public void relay16() {
        relay17();
    }

    public void relay9() {
        relay10();
    }

    public void relay13() {
        relay14();
    }

    public void relay10() {
        relay11();
    }



    public void relay14() {
        relay15();
    }

    public void relay18() {
        relay19();
    }

    public void relay2() {
        relay3();
    }

    public void relay1() {
        relay2();
    }

    public void relay20() {
        relayToScrollView();
    }

    public void relayToScrollView() {
        showScrollView();
    }

    public void relay19() {
        relay20();
    }

    public void relay7() {
        relay8();
    }

    public void relay3() {
        relay4();
    }


    public void relay17() {
        relay18();
    }

    public void relay6() {
        relay7();
    }

    public void relay15() {
        relay16();
    }

    public void relay4() {
        relay5();
    }



    public void relay12() {
        relay13();
    }


    public void relay8() {
        relay9();
    }

    public void relay11() {
        relay12();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every touch delivered to this window, including touches that later become clicks,
        // before any view handles it. Returning super's result keeps normal dispatch unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first, and then the push helper gets it. This runs when
        // an existing instance is reused, and onCreate does not run again in that case.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
