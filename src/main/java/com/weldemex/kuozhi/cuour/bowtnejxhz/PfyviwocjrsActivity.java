/*
 * Builds a screen from one layout in which twelve views, each found by id, become invisible when
 * tapped. Each tap is reported to ClickTrackAspect before the hide and to the Sensors Data helper
 * after it. onCreate also runs a nineteen-method delegation chain, entered at initLinearLayout,
 * whose final link creates a LinearLayout and marks it VISIBLE. It then sets thirteen string
 * fields on a FeatureSwitch and shows a short toast. Touch events pass through ClickTrackAspect
 * before normal dispatch, and new intents go to the Sensors Data push helper after the default
 * handling.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.FeatureSwitch;

public class PfyviwocjrsActivity extends Activity {

    /**
     * Declaration order does not match call order, so trace the chain by following each body
     * rather than reading from top to bottom.
     */
    public void displayLinearLayout() {
        showLinearLayout();
    }

    public void prepareLinearLayout() {
        revealLinearLayout();
    }

    /**
     * Creates a new LinearLayout on every call. It is neither stored nor added to a parent here,
     * so VISIBLE affects only that instance and nothing in the inflated layout.
     */
    public void showLinearLayout() {
        new LinearLayout(PfyviwocjrsActivity.this).setVisibility(View.VISIBLE);
    }

    public void enterLinearLayout() {
        stageLinearLayout();
    }

    public void queueLinearLayout() {
        sendLinearLayout();
    }

    public void bindLinearLayout() {
        attachLinearLayout();
    }

    public void handOffLinearLayout() {
        enterLinearLayout();
    }

    public void attachLinearLayout() {
        applyLinearLayout();
    }

    public void wrapLinearLayout() {
        queueLinearLayout();
    }

    public void forwardLinearLayout() {
        passLinearLayout();
    }

    /**
     * Example: entering here runs the last seven links in order: handOff, enter, stage, prepare,
     * reveal, display, show.
     */
    public void passLinearLayout() {
        handOffLinearLayout();
    }

    public void beginLinearLayout() {
        buildLinearLayout();
    }

    public void buildLinearLayout() {
        bindLinearLayout();
    }

    public void resolveLinearLayout() {
        wrapLinearLayout();
    }

    public void revealLinearLayout() {
        displayLinearLayout();
    }

    public void stageLinearLayout() {
        prepareLinearLayout();
    }

    /**
     * Entry point, called once from onCreate; it reaches showLinearLayout in eighteen hops: begin,
     * build, bind, attach, apply, resolve, wrap, queue, send, forward, pass, handOff, enter,
     * stage, prepare, reveal, display, show. Each method is called by exactly one other and none
     * calls back up, so the chain ends; adding a call back up would recurse until the stack
     * overflowed.
     */
    public void initLinearLayout() {
        beginLinearLayout();
    }

    public void sendLinearLayout() {
        forwardLinearLayout();
    }

    public void applyLinearLayout() {
        resolveLinearLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the lookups below. A null from findViewById, whether
        // no layout is set or the id is missing, makes the next setOnClickListener throw
        // NullPointerException.
        setContentView(R.layout.layout_fyviwocjrs);

        // Each view below hides itself when clicked.
        final View firstView = findViewById(R.id.xradjghxyi);
        // A final local lets the anonymous listener reach the view; the captured view and the v
        // argument are the same object.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order per click: ClickTrackAspect first while the view is visible, then the
                // hide, then the Sensors Data event.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so nothing around it moves; this class
                // never restores VISIBLE.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View secondView = findViewById(R.id.wurwcrljga);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.lkgjesdlag);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.uirghqfqqo);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthView = findViewById(R.id.qpxwpirkgr);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthView = findViewById(R.id.osdgtbntmt);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each listener refers only to its own captured view, so one tap hides exactly one view.
        final View seventhView = findViewById(R.id.pwqmblusdn);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthView = findViewById(R.id.fnieqxukxc);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthView = findViewById(R.id.slzdaemycd);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tenthView = findViewById(R.id.jwlsluldyz);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eleventhView = findViewById(R.id.bcovrnxiai);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the twelve lookups; adding a view means a new id in layout_fyviwocjrs and
        // another block like this.
        final View twelfthView = findViewById(R.id.omjblfegbr);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the call chain that ends in showLinearLayout().
        initLinearLayout();

        // A local FeatureSwitch whose thirteen fields are set to fixed literals; it is not kept on
        // the activity.
        FeatureSwitch rio = new FeatureSwitch();
        rio.first = "5Sf2icwSrE";
        rio.second = "edjFWJ21y8HiYcwV9isQsjH";
        rio.third = "PRhjtdmFBHlGb0HmB";
        rio.fourth = "EQ2M5DWoOrneSNRKwuPEb3NqRrCwhWtLc";
        rio.fifth = "pv3Zx7fNZjqKYzTdDS0OpKLD6APrgiAPWFg60EFVDpxR42wD9CYGAvTmJiqj2ox8a2ttA5R";
        rio.sixth = "7lqkZALDePz1nY5pswyUhZ0D11l5";
        rio.seventh = "HIIsgJBSEwAAtfhLb5mSWisY";
        rio.eighth = "cuGkPjnZkpMit2pPhY6TxmNjYQJCt";
        rio.ninth = "9zx7kVGtsZkf14UIuFgZq12ZcFk17aYGQBq5xZdxcJKYGpRDckKNBPZZHTwC5oB";
        rio.tenth = "NfWtAowTZj12TGeHNTCgt7TErwkEIHcYIjJ36yf2zMSmNV49V1bd";
        rio.eleventh = "2DacLfY5b8mYbxH4gULrY4aZngdSOfwgZCrfEi2F";
        rio.twelfth = "q4dlQlnw2qu4y7M97dehNm9";
        rio.thirteenth = "6etNa6Y2eoDoaTyOkd65dILSQxaNeSNIfF5wBm5Fao69y";

        // Shown last in onCreate, after the chain and the field assignments; the text comes from a
        // string resource.
        Toast.makeText(PfyviwocjrsActivity.this,  getString(R.string.fkbrbvyxqu), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes every touch to ClickTrackAspect first and returns the default dispatch result
        // unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the default handling; without a setIntent call, getIntent() still returns the
        // launching intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
