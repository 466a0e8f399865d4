/*
 * Inflates a layout, makes each of eleven looked-up views hide itself when clicked, then runs a
 * sixteen-method call chain that ends by building a ViewFlipper, fills a local LabelRecord and
 * shows a short toast. For every click, ClickTrackAspect.trackClick runs, the view turns
 * INVISIBLE, and SensorsDataAutoTrackHelper.trackViewOnClick records it. Touch events pass through
 * ClickTrackAspect.trackTouch before normal dispatch, and new intents go to PushAutoTrackHelper
 * after the framework's handling. The class holds no fields.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import records.LabelRecord;

public class ViewFlipperDemoActivity extends Activity {

    /**
     * Reached only from sixteenthHop; the ViewFlipper uses this activity as its context and is
     * referenced only by the local viewFlipper.
     */
    public void showViewFlipper() {
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }

    public void secondHop() {
        thirdHop();
    }

    /**
     * Final hop: the chain runs firstHop through sixteenthHop strictly in name order, then leaves
     * here, whatever order the methods are declared in.
     */
    public void sixteenthHop() {
        showViewFlipper();
    }

    public void thirdHop() {
        fourthHop();
    }

    public void seventhHop() {
        eighthHop();
    }

    public void tenthHop() {
        eleventhHop();
    }

    // Entry of a call chain that ends in showViewFlipper()
    public void firstHop() {
        secondHop();
    }

    public void twelfthHop() {
        thirteenthHop();
    }

    public void thirteenthHop() {
        fourteenthHop();
    }

    public void ninthHop() {
        tenthHop();
    }

    public void fifteenthHop() {
        sixteenthHop();
    }

    public void fifthHop() {
        sixthHop();
    }

    public void eleventhHop() {
        twelfthHop();
    }

    public void eighthHop() {
        ninthHop();
    }

    /**
     * Because every hop is public, entering here runs fifthHop through sixteenthHop and then
     * showViewFlipper, thirteen further calls, instead of the full chain.
     */
    public void fourthHop() {
        fifthHop();
    }

    public void sixthHop() {
        seventhHop();
    }

    public void fourteenthHop() {
        fifteenthHop();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first and setContentView must precede every findViewById, or
        // the lookups below return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_njaprserrw);
        // If the id is absent from the inflated layout, findViewById returns null and the listener
        // call on the next line throws NullPointerException; the same holds for all eleven
        // lookups.
        View firstView = findViewById(R.id.shrlfiqggu);
        // The listener captures firstView, so that local must remain effectively final; the ten
        // views after it follow the same pattern.
        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // trackClick runs while the view is still visible; if it throws, the view is not
                // hidden and trackViewOnClick does not run.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the remaining views do not shift;
                // nothing here restores VISIBLE.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.ysyqbkulrx);
        secondView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.vghfgxdtqq);
        thirdView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.ykbthslhyx);
        fourthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.gzvufwzjgn);
        fifthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.kgykbpggrz);
        sixthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.bojlzcgiar);
        seventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.ffnplnwvfm);
        eighthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.vafvrdbhat);
        ninthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.gwgvssxfpu);
        tenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.lyjeckybtl);
        eleventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Called only after all eleven listeners are attached; onCreate waits for the chain to
        // reach showViewFlipper and return.
        firstHop();
        // Filled here but not read afterwards
        LabelRecord labelRecord = new LabelRecord();
        // Six fields, first to sixth, each get one literal string in order.
        labelRecord.first="0eYw";
        labelRecord.second="JITSnKdC7caR972lj7stW97897yIhh3ZFKM8EBBbWMG9lVMFTLIOy9Ssa5E0g2";
        labelRecord.third="NKHwJvFF04F3PnNs67BffDjpi7x35sIA64gQKpFqVB4VZqAqhVFSZTV8aVI6FQaQ1puLrFCsPAcL1x5DZ9kQeCSkLc";
        labelRecord.fourth="sPFYNuy0Je9IqO9nV0PYBd3JnP9Nq";
        labelRecord.fifth="5w3xQ2z4drke2HEyKG";
        labelRecord.sixth="ZDuZNeuWr6IWWaS1fZS2tKzHc3vAs";
    // Last step of onCreate, so the toast appears on every creation, including after a
    // configuration change; getString throws Resources.NotFoundException if the id has no value.
    Toast.makeText(this, getString(R.string.dqlqjqlrfe), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent $touchevent) {
        // Every touch event reaches trackTouch before any view; if it throws, dispatch never
        // happens.
        ClickTrackAspect.trackTouch( $touchevent);
        // super's result is returned unchanged, so whether the event counts as consumed is decided
        // by the normal view dispatch.
        return super.dispatchTouchEvent( $touchevent);
    }@Override
     @SensorsDataInstrumented
    public void onNewIntent(Intent intent){
        // The framework's onNewIntent runs before the push helper; setIntent is not called, so
        // getIntent() still gives the intent that launched the activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
