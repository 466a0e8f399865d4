/*
 * Sets up a screen from layout_tofixjwpbp whose fifteen views each hide themselves when clicked.
 * Each click goes to ClickTrackAspect before the view changes and to SensorsDataAutoTrackHelper
 * after it. After binding the listeners, onCreate runs a twelve-step relay chain ending in
 * showRadioButton, fills a MeditationViewModel and shows a short toast. Every touch reaching the
 * activity is also reported to ClickTrackAspect, and a re-delivered intent goes to
 * PushAutoTrackHelper after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.MeditationViewModel;

/**
 * Declares no fields; the only per-view state is the final local each anonymous listener captures.
 */
public class UtofixjwpbpActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        // Activity throws SuperNotCalledException if super.onCreate is skipped.
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below. An id missing from this
        // layout makes findViewById return null, and the following setOnClickListener then throws
        // NullPointerException.
        setContentView(R.layout.layout_tofixjwpbp);

        // Declared final so the anonymous listener can capture it. It is the same object as the
        // onClick argument, because this listener is registered only on view0.
        final View view0 = findViewById(R.id.hpmqocmtet);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The reporting order is the same in all fifteen listeners: ClickTrackAspect sees
                // the click before the visibility change, SensorsDataAutoTrackHelper after it.
                ClickTrackAspect.trackViewClick(view);
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift.
                // An invisible view normally receives no touches, so each view can be hidden by a
                // click only once per creation of the activity.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // view1 to view14 repeat the view0 pattern, each hiding only itself.
        final View view1 = findViewById(R.id.ruazxfdcau);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view2 = findViewById(R.id.nngodxyemg);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.ppzgxaluge);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.rapirczwdg);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.nzleaurlii);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.sgeijlmzwg);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view7 = findViewById(R.id.aumyryngno);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view8 = findViewById(R.id.adggpoqwff);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view9 = findViewById(R.id.stziwqkqto);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view10 = findViewById(R.id.mafilkcfca);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view11 = findViewById(R.id.uuykwwojlb);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view12 = findViewById(R.id.yitcoprbxh);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view13 = findViewById(R.id.ywmayhltpo);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view14 = findViewById(R.id.eayroxzfec);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Walks the relay chain that ends in showRadioButton().
        relayToRadioL();

        // The model is a local of onCreate, so a fresh one is built every time the activity is
        // created, including recreation after a configuration change.
        MeditationViewModel model = new MeditationViewModel();
        model.first = "hiCjxNR0RZihUmVKq";
        model.second = "NHN6wN87D6uF75eDLPyl5hNvnvMh7nFJixtdy8hvve0PpMQ9rThZSpU";
        model.third = "lULSqgT2tBhadWKUqO1Z5JEeQAtZMUGKwPGMQtYU";
        model.fourth = "RszY2Ttqca42KUFtzByd7G75101ABBnlN0vWxqSMQkFcbH";
        model.fifth = "7ZfioHCaJ3Muj0lFEOHg0POs1uYP";
        model.sixth = "utf22213YgqRfiN";
        model.seventh = "5zn9ubJ1Zucq4mMG";
        model.eighth = "pvZMC9p8tW";
        model.ninth = "T9tF8SWYuNYdLQ10atkMwdPTPx0E";
        model.tenth = "U9k6zkxv2cD7QzFHKZm";
        model.eleventh = "HivBrUM8L90fypCNkMjelLL6mDyolnEtef0WCR7Tfgioh60q";
        model.twelfth = "5q0wygfa7dkqvPoWUy3eD00iZQJ3mj40GdDRMQgxFvdrdA5sQI5hST1j8Vn";
        model.thirteenth = "5ihg9xWMcZ5pGP3kq98205WZDbbRPiZa0z0eEJ4tJ8S8fTas4";

        // The text comes from a string resource, so it follows the device locale; the toast
        // appears again whenever onCreate runs.
        Toast.makeText(this, getString(R.string.dgqqeohwdm), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every MotionEvent is reported before normal dispatch, not only taps on the fifteen
        // views, so the tracker sees it whichever child consumes it.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Step eight of the chain. Each relay is public and only forwards, so calling one directly
     * runs just its tail; for example, relayToRadioA runs J, D, K, C and then showRadioButton.
     */
    public void relayToRadioA() {
        relayToRadioJ();
    }

    public void relayToRadioB() {
        relayToRadioF();
    }

    /**
     * Twelfth and last relay, and the only caller of showRadioButton.
     */
    public void relayToRadioC() {
        showRadioButton();
    }

    public void relayToRadioD() {
        relayToRadioK();
    }

    public void relayToRadioE() {
        relayToRadioB();
    }

    public void relayToRadioF() {
        relayToRadioM();
    }

    public void relayToRadioG() {
        relayToRadioA();
    }

    public void relayToRadioH() {
        relayToRadioE();
    }

    /**
     * Reached twelve relay frames below onCreate. It builds a RadioButton with this activity as
     * its Context, marks it VISIBLE and holds it only in a local.
     */
    public void showRadioButton() {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
    }

    public void relayToRadioJ() {
        relayToRadioD();
    }

    public void relayToRadioK() {
        relayToRadioC();
    }

    /**
     * Entry used by onCreate; the chain is L, H, E, B, F, M, G, A, J, D, K, C. The path is linear,
     * so a relay pointing back to an earlier one would recurse until StackOverflowError.
     */
    public void relayToRadioL() {
        relayToRadioH();
    }

    public void relayToRadioM() {
        relayToRadioG();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling runs first, then PushAutoTrackHelper gets the new intent. getIntent()
        // still returns the starting intent, since setIntent is not called here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
