/*
 * Builds a screen of sixteen tappable views, each of which hides itself when tapped and reports
 * the tap to two click trackers, one before and one after the hide. After wiring the listeners,
 * onCreate walks a chain of seventeen one-line forwarding methods that ends in showButtonView,
 * fills an ActivityConfig with fixed strings, and shows a short toast. The order inside onCreate
 * matters: setContentView must run before any lookup, and the listeners are in place before the
 * chain runs. Every touch that reaches the activity is also reported through dispatchTouchEvent,
 * and a newly delivered intent is handed to the push tracker in onNewIntent.
 */
package com.weldemex.kuozhi.cuour.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ActivityConfig;

/**
 * Keeps no fields; the views live in final locals of onCreate, and the anonymous listeners capture
 * them from there.
 */
public class ButtonViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base class must run first, and Android throws SuperNotCalledException if
        // this call is skipped.
        super.onCreate(savedInstanceState);
        // Inflating the layout must come before the lookups below: findViewById returns null
        // before this point or for an id missing from this layout, and the following
        // setOnClickListener would then throw NullPointerException.
        setContentView(R.layout.layout_elwahszeiv);
        // Declared final so the anonymous listener can capture it; the v passed to onClick is this
        // same view, so hiding through either reference has the same effect.
        final View firstView = findViewById(R.id.cprsdpxiae);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // This tracker runs while the view is still VISIBLE, so it records the view as it
                // was at the moment of the tap.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so its siblings do not shift. An
                // invisible view no longer receives touches, and nothing in this class makes it
                // visible again, so each view can be tapped only once.
                firstView.setVisibility(View.INVISIBLE);
                // The SensorsData call runs last, after the visibility change, and the
                // @SensorsDataInstrumented annotation marks this method for that SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same three-step listener repeats for the remaining fifteen views. Each listener
        // hides only its own view, so taps on different views are independent and their order does
        // not matter.
        final View secondView = findViewById(R.id.rwyxtyaiyh);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.npowrcbmar);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.scosmxrjfx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.ebrntpbaau);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.dmjjejfbbg);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.gizmrlcowm);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.aoeaaiupce);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.jtsaugtwjb);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.wcfraxcmwd);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.wbkyndkapw);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.kzisnkeigi);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView = findViewById(R.id.enhwdylyyc);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourteenthView = findViewById(R.id.afjwihcuhb);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifteenthView = findViewById(R.id.qqhjxufgif);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixteenthView = findViewById(R.id.kkkabkrjvw);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the forwarding chain that ends in showButtonView().
        routeToPanelN();
        // A new instance is built on every onCreate, which includes each recreation of the
        // activity such as a configuration change, and its twelve fields are set in order from
        // first to twelfth.
        ActivityConfig detail = new ActivityConfig();
        detail.first = "mszupg9brgym69MsqwxBGE";
        detail.second = "b90qwcNyl815jk";
        detail.third = "nxY6CMGbWbPEl4BhGaKTTk1sVDWsjY3RqP";
        detail.fourth = "9JYmmbCTZO1zNdI4BFGF6hsaFgeSNj6voRj2vKbbQZjA6uW";
        detail.fifth = "li7I6eN2rqgDHW1zD0lUHqpE81C8ifLn2M9863rGZy7kO5wFff";
        detail.sixth = "fmZPBuWR5256GG9Uygffeyyew7c0nCa8P0QE";
        detail.seventh = "qPjoBmTwRr30JN9KUEFnw2pd0GuZk8jx4usH7rsCzfAEshMnC";
        detail.eighth = "fbtitHBCsWf6OTeG6Z9GcdPxBl";
        detail.ninth = "cNl2zkQ0nEk7ZZtYyKQQR3e3MDQ8iEDiShgSYz4lZrePLBC";
        detail.tenth = "daM4WZqLTGitduRm13tq";
        detail.eleventh = "9WOv5ATfhjuL7JIINCt9a";
        detail.twelfth = "JrLiZHBR8ycZfMmZRz3";
        // Shown once per onCreate, after the forwarding chain has returned. The text comes from
        // string resources, so it follows the device locale.
        Toast.makeText(this, getString(R.string.cvtwzijuph),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates a Button with this activity as its context and marks it VISIBLE. The button is not
     * added to any layout in this method, so the content view inflated in onCreate stays as it
     * was.
     */
    public void showButtonView() {
        new Button(this).setVisibility(View.VISIBLE);
    }

    /**
     * Last forwarding step before the end of the chain: B goes to G, and G calls showButtonView.
     */
    public void routeToPanelB() {
        routeToPanelG();
    }

    public void routeToPanelC() {
        routeToPanelI();
    }

    public void routeToPanelD() {
        routeToPanelL();
    }

    public void routeToPanelE() {
        routeToPanelQ();
    }

    public void routeToPanelF() {
        routeToPanelK();
    }

    public void routeToPanelG() {
        showButtonView();
    }

    public void routeToPanelH() {
        routeToPanelD();
    }

    public void routeToPanelI() {
        routeToPanelR();
    }

    public void routeToPanelJ() {
        routeToPanelP();
    }

    public void routeToPanelK() {
        routeToPanelE();
    }

    public void routeToPanelL() {
        routeToPanelB();
    }

    public void routeToPanelM() {
        routeToPanelO();
    }

    /**
     * Entry point called from onCreate. The path runs N, M, O, J, P, F, K, E, Q, C, I, R, H, D, L,
     * B, G and then showButtonView. That is seventeen unconditional forwarding calls, so every
     * call of N reaches showButtonView. Pointing any one step at a different method changes where
     * all later steps go.
     */
    public void routeToPanelN() {
        routeToPanelM();
    }

    public void routeToPanelO() {
        routeToPanelJ();
    }

    public void routeToPanelP() {
        routeToPanelF();
    }

    public void routeToPanelQ() {
        routeToPanelC();
    }

    public void routeToPanelR() {
        routeToPanelH();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs for every MotionEvent sent to this window, before any view handles it, so a tap on
        // one of the sixteen views is reported both here and by that view's listener.
        ClickTrackAspect.trackTouch(event);
        // Returns the base result unchanged, so normal dispatch to views and event consumption are
        // unaffected.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base handling runs first. getIntent() still returns the launching intent unless
        // setIntent is called, so the new intent is passed to the tracker directly.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
