/*
 * A screen that, once created, makes each of five views in its layout hide itself when clicked,
 * walks a chain of relay methods that ends by building a Button, fills a PairTextBean with fixed
 * text, and shows a short toast. Touches and clicks are reported to ClickTrackAspect and to the
 * Sensors Data helpers. New intents are passed to the push tracking helper after the platform has
 * handled them.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.bean2.PairTextBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class PqxladqfzicActivity extends Activity {
    // The relayStep methods call each other in a fixed chain that ends in showButton().
    public void relayStepOne(){
        relayStepNine();
    }
    public void relayStepTwo(){
        relayStepFour();
    }
    public void relayStepThree(){
        showButton();
    }
    public void relayStepFour(){
        relayStepSeven();
    }
    public void relayStepFive(){
        relayStepSix();
    }
    public void relayStepSix(){
        relayStepTwo();
    }
    public void relayStepSeven(){
        relayStepThree();
    }
    /**
     * Builds a Button with this activity as its Context and sets it VISIBLE; the Button is held
     * only in a local variable and is not added to the layout here.
     */
    public void showButton(){
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }
    public void relayStepNine(){
        relayStepEleven();
    }
    public void relayStepTen(){
        relayStepFive();
    }
    public void relayStepEleven(){
        relayStepTen();
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below, because those lookups search the
        // content view set here.
        setContentView(R.layout.layout_qxladqfzic);
        // If this id is not in the layout just set, findViewById returns null and
        // setOnClickListener on the next line throws NullPointerException.
        final View firstView=findViewById(R.id.uiekkiabft);
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Inside every handler ClickTrackAspect sees the click first, then the view is
                // hidden, and Sensors Data records the click last. INVISIBLE keeps the view's
                // space in the layout, unlike GONE.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView=findViewById(R.id.rrxkhbrrwb);
        secondView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView=findViewById(R.id.mfmygjsggh);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView=findViewById(R.id.bhgozphzfp);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView=findViewById(R.id.hbzbbxrfbf);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all five listeners are attached; the chain is synchronous, so onCreate
        // does not go on until showButton returns.
        relayStepOne();
        // Both fields get fixed strings, and the bean is not passed on anywhere within onCreate.
        PairTextBean pairTextBean = new PairTextBean();
        pairTextBean.first = "JNGcwG6zP5Oy3BA4ZZVv7N6otHtCmcVPCdsZyTMKKN9bAiL2A0xxBVpvrh";
        pairTextBean.second = "7EfI6vjScfbb0yubN89uuNeEb6m1su9Ql49VvN3a8O0LtC475zoS9UmU7dxzZnKpzQ3";

        Toast.makeText(this, getString(R.string.wsqhpiefpc),
                Toast.LENGTH_SHORT).show();;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches ClickTrackAspect before normal dispatch; returning super's result
        // leaves touch handling to the platform.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super.onNewIntent runs first, then the push helper gets this activity and the new
        // intent.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
