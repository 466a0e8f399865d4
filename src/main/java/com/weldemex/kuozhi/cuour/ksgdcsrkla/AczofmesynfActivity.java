/*
 * Inflates a layout, makes thirteen views hide themselves when tapped, runs a twelve-method Block
 * forwarding chain, loads eleven fixed strings into a SettingsPayload and shows a short toast. The
 * chain starts at stepBlock, which onCreate calls, and goes through trigger, delegate, cascade,
 * pass, handOff, propagate, route, chain, continue and advance to showRelativeLayoutView. Each tap
 * reaches tracking code on two paths: every raw MotionEvent goes through dispatchTouchEvent, and
 * each click goes through its listener, which calls one tracker before hiding the view and the
 * Sensors Data helper after. New intents go to push analytics once the base handler has run. The
 * class keeps no fields.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w7.SettingsPayload;

public class AczofmesynfActivity extends Activity {
    /**
     * Second hop, reached from stepBlock and passing control on to delegateBlock.
     */
    public void triggerBlock()
    {
        delegateBlock();
    }
    /**
     * Chain end: creates a RelativeLayout with this Activity as its context and sets it VISIBLE;
     * it is not attached to any parent here, so the inflated screen does not change.
     */
    public void showRelativeLayoutView()
    {
        new RelativeLayout(this).setVisibility(View.VISIBLE);
    }
    public void cascadeBlock()
    {
        passBlock();
    }
    public void chainBlock()
    {
        continueBlock();
    }
    /**
     * Entry of the Block chain; each method calls exactly one other and none repeats, so a single
     * call from here always ends in showRelativeLayoutView after eleven hops.
     */
    public void stepBlock()
    {
        triggerBlock();
    }
    public void advanceBlock()
    {
        // Eleventh method on the path, reached from continueBlock, and the only caller of
        // showRelativeLayoutView.
        showRelativeLayoutView();
    }
    public void passBlock()
    {
        handOffBlock();
    }
    public void delegateBlock()
    {
        cascadeBlock();
    }
    public void routeBlock()
    {
        chainBlock();
    }
    public void continueBlock()
    {
        advanceBlock();
    }
    public void handOffBlock()
    {
        propagateBlock();
    }
    public void propagateBlock()
    {
        routeBlock();
    }
    @Override
    public void onCreate(Bundle payload)
    {
        super.onCreate(payload);
        // Must precede every findViewById below, because those lookups search only the inflated
        // hierarchy and return null for an absent id, which would make the next setOnClickListener
        // throw a NullPointerException.
        setContentView(R.layout.layout_czofmesynf);
        // Each view hides itself when tapped.
        final View view1 = findViewById(R.id.dorpqelzkd);
        // On a click the listener first logs it, then sets the view INVISIBLE, which keeps its
        // layout space so the positions of neighbouring views do not shift, and finally reports
        // the click to Sensors Data; no code here makes the view visible again.
        view1.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        // Views two to thirteen repeat this block unchanged apart from the id; the captured final
        // view and vx are the same object in each listener.
        final View view2 = findViewById(R.id.isckljbxcj);
        view2.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view3 = findViewById(R.id.qmsgkxaosg);
        view3.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view4 = findViewById(R.id.tvukezqwnx);
        view4.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view5 = findViewById(R.id.hlihwhhpop);
        view5.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view6 = findViewById(R.id.yohulvhptr);
        view6.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view7 = findViewById(R.id.akuiazkgvf);
        view7.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view8 = findViewById(R.id.bybpmgfydt);
        view8.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view9 = findViewById(R.id.ifrbqmobhr);
        view9.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view10 = findViewById(R.id.yzbfhusgeq);
        view10.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view11 = findViewById(R.id.wwoevsnmug);
        view11.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        final View view12 = findViewById(R.id.lvyvlxllpq);
        view12.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        // Last of thirteen hand-written blocks; nothing loops over the ids, so adding a tappable
        // view needs its id in the layout and another block like this.
        final View view13 = findViewById(R.id.yzxukmwzze);
        view13.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View vx){
                ClickTrackAspect.trackClick(vx);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(vx);
            }});
        // Runs the Block chain once, after all thirteen listeners are set; at its deepest it nests
        // twelve method frames below onCreate and touches none of the views above.
        stepBlock();
        // Writes fixed literals straight into eleven public fields of a new SettingsPayload, first
        // through eleventh, in declaration order.
        SettingsPayload settings = new SettingsPayload();
        settings.first = "cPeuC1tO3We7Ce7euemyGx";
        settings.second = "YZkKuV4EQr1tK7mWiKdISehDz3xosgVin3wrNP";
        settings.third = "7ZNeReLF7SSD1EGmncSrkKHFmNdE8Q4icI6FTQec1ZexO";
        settings.fourth = "9NFzT3UTW0AR9jHuwWf1smTFsygZjowT5R6IF79C0nAuIpZZZktqLtlBWPIHGEqZTha6CQQZC";
        settings.fifth = "z2t8aUcy0BbvQdDw3qNDbSFflV1JI02AKYMFhuPjc1ufj0Zk1Fjbddya";
        settings.sixth = "JxOZuahMr9SCeQoM7dLIBpx9ZxVKdZnos8CJ4yGYINMhKz0OzFh";
        settings.seventh = "J0L8JF1cuFMahSei08M";
        settings.eighth = "J1QNohyTvsTIBZbijzKGVIibo2E";
        settings.ninth = "C5wmbB0Csi6Hgvirz";
        settings.tenth = "ZNzSQ04SadMRJz04rQY1s5o2F4UZWhxQz9rohnzE6p8";
        settings.eleventh = "f4QrnY5jchDU6EsjZiYiP6M";
        // The message is read from a string resource and shown for Toast.LENGTH_SHORT on each
        // onCreate, including recreation after a configuration change.
        String msg = getString(R.string.lpfbtxmtkp);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Report every touch before normal dispatch.
        ClickTrackAspect.trackTouch(event);
        // Returns whatever the standard dispatch returns, so the view that consumes the touch is
        // chosen as usual.
        return super.dispatchTouchEvent(event);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent)
    {
        // Invoked when this running instance receives a new intent; the base handler goes first,
        // then push analytics is given this Activity and the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
