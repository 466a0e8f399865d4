/*
 * Inflates a layout, makes five views hide themselves when tapped, walks a twenty-two-method Date
 * forwarding chain, writes fixed strings into fifteen fields of an OfflineMessageParser and shows
 * a short toast. Each Date method calls exactly one other; the chain enters at handOffDate and
 * ends at showDatePickerView. Declaration order has nothing to do with call order, so trace the
 * calls, not the file. Raw touches, clicks and new intents all reach tracking code, and the class
 * holds no fields.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import v7.OfflineMessageParser;

public class ZmdbviaptgeActivity extends Activity {
    /**
     * Chain end: builds a DatePicker with this Activity as its context and marks it VISIBLE, but
     * no parent receives it here, so the inflated layout is left unchanged.
     */
    public void showDatePickerView()
    {
        new DatePicker(this).setVisibility(View.VISIBLE);
    }
    public void advanceDate()
    {
        shiftDate();
    }
    public void cascadeDate()
    {
        relayDate();
    }
    public void chainDate()
    {
        finalizeDate();
    }
    public void stepDate()
    {
        cascadeDate();
    }
    public void forwardDate()
    {
        redirectDate();
    }
    public void passDate()
    {
        propagateDate();
    }
    public void delegateDate()
    {
        forwardDate();
    }
    public void routeDate()
    {
        triggerDate();
    }
    public void continueDate()
    {
        echoDate();
    }
    public void handOffDate()
    {
        routeDate();
    }
    public void propagateDate()
    {
        delegateDate();
    }
    public void redirectDate()
    {
        pipeDate();
    }
    /**
     * Fifth hop, reached from bounceDate and leading to advanceDate; it is separate from
     * relayDate, which comes much later on the path, between cascadeDate and chainDate.
     */
    public void relayDateBack()
    {
        advanceDate();
    }
    public void relayDate()
    {
        chainDate();
    }
    public void nudgeDate()
    {
        showDatePickerView();
    }
    public void shiftDate()
    {
        continueDate();
    }
    public void pipeDate()
    {
        stepDate();
    }
    /**
     * Twentieth method on the path, and it leads to nudgeDate, which is the only method that calls
     * showDatePickerView directly.
     */
    public void finalizeDate()
    {
        nudgeDate();
    }
    public void echoDate()
    {
        passDate();
    }
    public void triggerDate()
    {
        bounceDate();
    }
    public void bounceDate()
    {
        relayDateBack();
    }
    @Override
    public void onCreate(Bundle payload)
    {
        super.onCreate(payload);
        // Inflation must come before the findViewById calls, because an id missing from this
        // layout yields null and makes the next setOnClickListener throw.
        setContentView(R.layout.layout_mdbviaptge);
        // Each view hides itself when tapped.
        final View view1 = findViewById(R.id.bogcvjtvnb);
        // Logs the click, hides the view with INVISIBLE so that its space in the layout is kept,
        // then reports the click to Sensors Data; nothing in this class restores the view.
        view1.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        // Views two to five follow the same pattern; vx and the captured final view refer to the
        // same object.
        final View view2 = findViewById(R.id.zjbcfqxkvv);
        view2.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view3 = findViewById(R.id.qhqwkbngpi);
        view3.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view4 = findViewById(R.id.uozprmrsip);
        view4.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view5 = findViewById(R.id.igffzxnuqz);
        view5.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        // The path runs route, trigger, bounce, relayDateBack, advance, shift, continue, echo,
        // pass, propagate, delegate, forward, redirect, pipe, step, cascade, relay, chain,
        // finalize and nudge, then showDatePickerView, which makes twenty-two nested frames below
        // onCreate at its deepest.
        handOffDate();
        // Each of the fifteen public fields is assigned a fixed literal, first through fifteenth
        // in order, by writing the field directly rather than through setters.
        OfflineMessageParser parser = new OfflineMessageParser();
        parser.first = "DeInAapDw85ZOLudm";
        parser.second = "rAw5uDnlRyni5vRZtcMNoc8INQFlxoVCEUDi83";
        parser.third = "U1Zi3ntYn7f2GyPJqQrpHmiBEoBq59ZjbNgZFApatEgngWrzEf2q2Q";
        parser.fourth = "O70xtFZzgW0qJC8yi0PbhRKB4lygP518Q";
        parser.fifth = "EImZOmLZNKjQU1LWfgkTqCbUsl";
        parser.sixth = "e9qk7OxEmVLUIObeDhEDiqj7hoEMj3H5HMEqHn";
        parser.seventh = "gbEwowID5as5i2YLPLrHapGPrx8pLq6aD";
        parser.eighth = "bJe4fwdZWzZKYpfVNOdxdOBaZMWGHJqHPOhaEBKV0JsQQZQ";
        parser.ninth = "O9pO5E7w8t3FeO0SBT0Zi1nSfBcf2fFFigUpK3";
        parser.tenth = "3s5C8h6um0eLmta6TPmUVKj4xudicpW";
        parser.eleventh = "60hyP12RQQQ19RxEkT1pqKMMZoRfRnMBFI1vY4wjqOj3";
        parser.twelfth = "3SQgEMUrMaJIOK56wjHQlMZIE5fbEDkhZMw9rDCE3w6V14I";
        parser.thirteenth = "xu09UpysZI9pIbzDQVdZJzZ7yYq";
        parser.fourteenth = "oi9VMLnb2iNBnC8arK3cnBJBzp4vNO5xJRhZ1yfTZwoISpkH5fjTd1nPQxbKZiA5h9G";
        parser.fifteenth = "yBu";
        // Looks up the message from a string resource and shows it briefly each time onCreate
        // runs, which includes recreation after a configuration change.
        String msg = getString(R.string.xtsukqudsi);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Report every touch before normal dispatch.
        ClickTrackAspect.trackTouch(event);
        // The value from the standard dispatch is returned unchanged, so consumption of the touch
        // follows the normal view rules.
        return super.dispatchTouchEvent(event);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent)
    {
        // Called on an existing instance that gets a new intent; the base handler runs first, then
        // push analytics gets this Activity and that intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
