/*
 * Sets up a screen from a layout resource, makes six views hide themselves when tapped, runs a
 * chain of forwarding methods, fills a TimeFormatUtils with fixed strings and shows a short toast.
 * Each of the twenty Reveal methods calls exactly one other, so triggerReveal leads through
 * nineteen calls to showPlaceholderView and no method is reached twice. Raw touches, clicks and
 * new intents are all passed to tracking code, and the class keeps no fields of its own.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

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

import v7.TimeFormatUtils;

public class ZinqyeinnefActivity extends Activity {
    /**
     * Entry of the Reveal chain, whose path runs step, shift, forward, bounce, chain, echo, pipe,
     * handOff, nudge, pass, continue, cascade, advance, delegate, propagate, redirect, route and
     * finalize before reaching showPlaceholderView.
     */
    public void triggerReveal()
    {
        stepReveal();
    }
    public void bounceReveal()
    {
        chainReveal();
    }
    /**
     * End of the chain: creates a TextView with this Activity as its context and sets it VISIBLE,
     * but it is not added to any parent here, so the inflated layout stays as it was.
     */
    public void showPlaceholderView()
    {
        new TextView(this).setVisibility(View.VISIBLE);
    }
    public void cascadeReveal()
    {
        advanceReveal();
    }
    public void chainReveal()
    {
        echoReveal();
    }
    public void stepReveal()
    {
        shiftReveal();
    }
    public void advanceReveal()
    {
        delegateReveal();
    }
    public void passReveal()
    {
        continueReveal();
    }
    public void delegateReveal()
    {
        propagateReveal();
    }
    public void forwardReveal()
    {
        bounceReveal();
    }
    public void routeReveal()
    {
        finalizeReveal();
    }
    public void continueReveal()
    {
        cascadeReveal();
    }
    public void handOffReveal()
    {
        nudgeReveal();
    }
    public void propagateReveal()
    {
        redirectReveal();
    }
    public void redirectReveal()
    {
        routeReveal();
    }
    public void nudgeReveal()
    {
        passReveal();
    }
    public void shiftReveal()
    {
        forwardReveal();
    }
    public void pipeReveal()
    {
        handOffReveal();
    }
    public void finalizeReveal()
    {
        showPlaceholderView();
    }
    public void echoReveal()
    {
        pipeReveal();
    }
    @Override
    public void onCreate(Bundle payload)
    {
        super.onCreate(payload);
        // The layout has to be inflated before findViewById runs, because findViewById returns
        // null for an id it does not hold, and the setOnClickListener call that follows would then
        // throw a NullPointerException.
        setContentView(R.layout.layout_inqyeinnef);
        // Each view hides itself when tapped.
        final View view1 = findViewById(R.id.belgjckhfy);
        // The listener logs the click, then hides the view with INVISIBLE, which keeps its layout
        // space so the siblings stay in place, and then reports the click to Sensors Data; nothing
        // here shows the view again.
        view1.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        // Views two to six repeat this pattern, and each listener hides its captured final view,
        // which is the same object that arrives as vx.
        final View view2 = findViewById(R.id.waxqqiycjk);
        view2.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view3 = findViewById(R.id.urppkmtptp);
        view3.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view4 = findViewById(R.id.xhgcodyukg);
        view4.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view5 = findViewById(R.id.ojwowkleki);
        view5.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view6 = findViewById(R.id.swbhhcwqsx);
        view6.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        // Runs the Reveal chain once, after all six listeners are attached; the chain touches none
        // of those views.
        triggerReveal();
        TimeFormatUtils formatUtils = new TimeFormatUtils();
        formatUtils.first = "xJzGCQnLJv6g1vxEeZWGJT0cv7KazHwsEDhnKMW";
        formatUtils.second = "bxAJ0wMwMExwD1WdZyq1qPY3GMuP4Zi9sqT0iPU0pZZvTJZODwk";
        formatUtils.third = "BApS5vnBlQmaOA8GMV";
        // The toast text comes from a string resource, and the toast appears on every onCreate,
        // including recreation after a configuration change.
        String msg = getString(R.string.vgpqvpjmpp);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Report every touch before normal dispatch.
        ClickTrackAspect.trackTouch(event);
        // The result of the standard dispatch is returned, so which view consumes the touch is
        // decided as usual.
        return super.dispatchTouchEvent(event);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent)
    {
        // Runs when this existing instance receives a new intent; the base handler goes first, and
        // then push analytics receives this Activity and the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
