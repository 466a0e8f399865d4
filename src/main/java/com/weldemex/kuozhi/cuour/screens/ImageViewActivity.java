/*
 * Builds a screen from layout_ynmigpayvj in which seven views each hide themselves when tapped. It
 * then runs a 21-call forwarding chain that ends in showImageView, fills a PrefKeys object with
 * fixed strings and shows a short Toast. A tap on any of the seven views passes through
 * ClickTrackAspect.trackClick before the view is hidden and through
 * SensorsDataAutoTrackHelper.trackViewOnClick after it. Every touch on the screen first reaches
 * ClickTrackAspect.trackTouch in dispatchTouchEvent. The forwardStep methods share no state, and
 * forwardStep1 is the only one that reaches showImageView.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.PrefKeys;

public class ImageViewActivity extends Activity {

    public void forwardStep15() {
        forwardStep14();
    }

    public void forwardStep12() {
        forwardStep11();
    }

    /**
     * Bottom of the chain and the only step that does anything other than forward to the step
     * below it.
     */
    public void forwardStep1() {
        showImageView();
    }

    public void forwardStep9() {
        forwardStep8();
    }

    public void forwardStep2() {
        forwardStep1();
    }

    /**
     * Entry point used by onCreate: each forwardStepN calls forwardStepN-1, so one call here nests
     * 21 calls, 21, 20, … 1, before showImageView runs. Deleting or renumbering a step breaks
     * every step above it.
     */
    public void forwardStep21() {
        forwardStep20();
    }

    /**
     * Constructs a new ImageView that uses this activity as its Context and marks that instance
     * VISIBLE.
     */
    public void showImageView() {
        new ImageView(this).setVisibility(View.VISIBLE);
    }

    public void forwardStep16() {
        forwardStep15();
    }

    public void forwardStep10() {
        forwardStep9();
    }

    public void forwardStep13() {
        forwardStep12();
    }

    public void forwardStep14() {
        forwardStep13();
    }

    public void forwardStep6() {
        forwardStep5();
    }

    public void forwardStep11() {
        forwardStep10();
    }

    public void forwardStep8() {
        forwardStep7();
    }

    public void forwardStep18() {
        forwardStep17();
    }

    public void forwardStep4() {
        forwardStep3();
    }

    public void forwardStep5() {
        forwardStep4();
    }

    public void forwardStep20() {
        forwardStep19();
    }

    public void forwardStep3() {
        forwardStep2();
    }

    public void forwardStep7() {
        forwardStep6();
    }

    public void forwardStep17() {
        forwardStep16();
    }

    public void forwardStep19() {
        forwardStep18();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must be initialised before setContentView and the view lookups that
        // follow.
        super.onCreate(savedInstanceState);
        // The inflated layout must contain all seven ids looked up below, because findViewById
        // returns null for an absent id and the following setOnClickListener would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_ynmigpayvj);
        View firstView = findViewById(R.id.whwwgjkxfh);
        // The listener captures firstView, which is the same object as v because the listener is
        // registered on it. The order inside is ClickTrackAspect, then hide, then the SensorsData
        // call.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout so neighbours do not shift, and
                // nothing in this class makes it visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as the first view, repeated for each of the second through seventh ids.
        View secondView = findViewById(R.id.lsexkpduvr);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.eaxgmbqndd);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.cmmoiiwote);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.tnabqvyjth);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.jufslslptd);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.qrezssdduj);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Walks the forwarding chain down to showImageView()
        forwardStep21();
        // Makes fifteen assignments of fixed strings to a new PrefKeys instance, field first
        // through fifteenth.
        PrefKeys prefKeys = new PrefKeys();
        prefKeys.first = "ho6pS0jzJ4ImzH7gYpVleeb";
        prefKeys.second = "C3a3mZnbEIStVolJeqnkaD9LRz3Yo2QuL4BFOFUwGYZqn7jr";
        prefKeys.third = "lBYlrMYbaORor5KBMthhtg6mdC1iGZ";
        prefKeys.fourth = "uqxFgVamoDPTkOQftf";
        prefKeys.fifth = "mutwjK1Fy9O6e";
        prefKeys.sixth = "dJb7DDvUEs0x7aA6jZtcV1Zq8qqyWJYuLWRJH2dgFiQo8sf8Z";
        prefKeys.seventh = "0yNWyRCZeSzaeAnfBej3zQSRchHKkcwTyEsi5pzNr";
        prefKeys.eighth = "zSiMwML1ZN8UgZUCRAUhgLM5EC0276lAeGkks076skkgIkxw8dFwvHaBR9ZbLmn16uWbh9tc4g";
        prefKeys.ninth = "6YtGCOGyolFICjJtBUBT2Cj5PYP1xLO";
        prefKeys.tenth = "Gfw45JChFULDYJRRUxzoQ1EV3ZQ96mosvLHOZp3vvAFH7t4pyNixhmPuIOyAtunIYZCeFMBA";
        prefKeys.eleventh = "i29TBjUG6wo5aaRl";
        prefKeys.twelfth = "mImJDG2q";
        prefKeys.thirteenth = "8vfRnZYNvBgQRHVfbswPn0fj5t5";
        prefKeys.fourteenth = "TF5YrdwbFEZFxsrGWs2IkbUpyM1xGsIeYP0WRJ8w4GaSworQUa9JE5Cnatw4kpr2bf1BS";
        prefKeys.fifteenth = "ovghOWc2U7UP5azNR0";
        // Runs last in onCreate, after the listeners and the chain, showing the lnpjiqoodp string
        // resource for a short duration.
        Toast.makeText(ImageViewActivity.this, getString(R.string.lnpjiqoodp), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports every touch to ClickTrackAspect before normal dispatch, including touches on
        // views with no listener. Returning the superclass result leaves the activity's handling
        // unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when an intent reaches an already running instance instead of creating a new one.
        // The superclass runs first, then PushAutoTrackHelper receives this activity and the new
        // intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
