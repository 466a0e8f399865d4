/*
 * Presents a layout of seven tappable views that each hide themselves on click, and each click is
 * reported to ClickTrackAspect and then to the Sensors Analytics auto-tracker. onCreate then runs
 * a shuffled relay chain ending in showTextView, fills a ConfigValuesThree with eight fixed
 * strings and shows a toast. Every touch passes through ClickTrackAspect first, and new intents
 * reach the push tracker after the framework.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import v7.ConfigValuesThree;

public class TextViewChainActivity extends Activity {

    public void showTextView() {
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the seven lookups below. An id absent from this layout makes
        // findViewById return null, and setOnClickListener then throws a NullPointerException.
        setContentView(R.layout.layout_wtwpcxzfra);

        final View firstView;
        firstView = this.findViewById(R.id.isdpkkksiu);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The order is tracker, hide, then the Sensors Analytics report. INVISIBLE keeps
                // the view's space, unlike GONE, and a parent sends no touches to an invisible
                // child, so the user cannot click the view again while it is hidden.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View secondView;
        secondView = this.findViewById(R.id.bheuycphts);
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
        thirdView = this.findViewById(R.id.ikdizjxlbu);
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
        fourthView = this.findViewById(R.id.wqwzbkxixe);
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
        fifthView = this.findViewById(R.id.sioxznzfak);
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
        sixthView = this.findViewById(R.id.bwlwwatzud);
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
        seventhView = this.findViewById(R.id.qoxuhjzzcx);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The relay numbers do not give the call order. The chain goes relay11, relay12, relay1,
        // relay5, relay4, relay13, relay15, relay3, relay16, relay10, relay8, relay6, relay7,
        // relay2, relay14, relay17, then relayToTextView and showTextView, for eighteen calls in
        // all, all finished before the config object is built.
        relay11();


        // Held only in this local. Its eight fields get fixed literals, and nothing later in
        // onCreate reads them.
        ConfigValuesThree configValuesThree = new ConfigValuesThree();
        configValuesThree.first = "ec4Tj8RutaSHjYvuQdgkAr4y8mALsGDOnDvOZmVkSGLDeV3jR7hpmHQTrkS";
        configValuesThree.second = "lVU3FA7nmhkcIAkjx7CnEnZJjFwguCuMmxJJhUJgqLHr6jVD2nb";
        configValuesThree.third = "hyCdqOWbmnIJUB6xWdA4PlcM4CWobSZbM9Ueuh25qTLx8EHyG9ixz";
        configValuesThree.fourth = "s5NLa72GUePdc9ne5ODZCLhxBVAqvZx25eZuTlkU";
        configValuesThree.fifth = "hxC2lafF6iHxacLA0rhfs4jCccoxITOY4rZD2fOlgiIO4kt442C5WLw";
        configValuesThree.sixth = "FBLpZnOzFkTT2O6l68MS3KAMcMmhnBD";
        configValuesThree.seventh = "SEYgQuUqfZVgJC0UICv3s5enu56Bru";

        configValuesThree.eighth = "KgJmZ9YTU9fiIaDoF1K3DhIFomTi77vUePbtd2BRnLlQ3SrmBACGYySMrIojpP6DEzukZ9";

        Toast.makeText(this, getString(R.string.wmghxonypo), Toast.LENGTH_SHORT).show();
    }

    // Each relay only passes the call on; the chain ends in showTextView().
    public void relay10() {
        // Each link calls one not yet visited, so the chain ends. Pointing any relay back at an
        // earlier link would recurse until a StackOverflowError.
        relay8();
    }

    public void relay8() {
        relay6();
    }

    public void relay1() {
        relay5();
    }

    public void relay15() {
        relay3();
    }

    public void relay3() {
        relay16();
    }

    public void relay7() {
        relay2();
    }


    public void relay6() {
        relay7();
    }



    public void relay14() {
        relay17();
    }

    public void relay17() {
        relayToTextView();
    }

    public void relayToTextView() {
        showTextView();
    }

    public void relay5() {
        relay4();
    }

    public void relay16() {
        relay10();
    }


    public void relay13() {
        relay15();
    }


    public void relay2() {
        relay14();
    }

    public void relay12() {
        relay1();
    }

    public void relay4() {
        relay13();
    }

    public void relay11() {
        relay12();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch on this window before any view sees it. Returning super's result
        // keeps normal dispatch unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
