/*
 * Sets up a layout with eight views that each hide themselves when tapped. ClickTrackAspect
 * records the tap first and the Sensors Data autotrack helper reports it after the view is hidden.
 * onCreate then runs a four-step chain that ends by creating a ViewFlipper, sets three fields on a
 * local ConfigParams and shows a short toast. Every touch passes through ClickTrackAspect before
 * normal dispatch, and new intents reach the Sensors Data push helper after super has handled
 * them.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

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

import data.ConfigParams;

public class ViewFlipperActivity extends Activity{
    /**
     * The chain is refresh, update, applyFlipperVisibility and then show. Each method makes one
     * call and none of them branch.
     */
    public void refreshFlipper(){
        updateFlipper();
    }
    public void applyFlipperVisibility(){
        showFlipper();
    }
    public void updateFlipper(){
        applyFlipperVisibility();
    }
    public void showFlipper(){
        // The ViewFlipper is created with this activity as its context and set VISIBLE, but it is
        // not placed in the layout that onCreate set.
        View flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The eight ids below are looked up in this layout, so it has to be set first. If one is
        // missing, findViewById returns null and the listener registration throws.
        this.setContentView(R.layout.layout_taiasbjbhe);
        View view1=findViewById(R.id.oloelxmecj);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect records the click while the view is still visible, and the Sensors
                // Data call comes after the hide. Every handler in this file keeps that order.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2=findViewById(R.id.sbqrduooyj);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the other seven views stay where
                // they are.
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3=findViewById(R.id.guirbfejyb);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4=findViewById(R.id.bbwzocixzi);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5=findViewById(R.id.tnvvhrvsen);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                // A view that has been hidden no longer receives touches, so this handler cannot
                // run again unless the view is shown again.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6=findViewById(R.id.wtnxyvbkld);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7=findViewById(R.id.qekozvpwoz);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The last of the eight listeners is registered here. Each handler changes only its own
        // captured view.
        View view8=findViewById(R.id.cwpbisfsxn);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain runs after every listener has been registered.
        refreshFlipper();
        // The three fields are set in order on an instance kept only in this local variable.
        ConfigParams configParams = new ConfigParams();
        configParams.first = "lZJ9bpF3UEA03vZWKAlM2prZV1iZ2HEkNCaAuaKIC3hz6u3Nkq4ywGa7QxbG0";
        configParams.second = "ijRpia5ox5Fx4EZlVvFkRQ2M7Yeeu7qYWlOvb7DpgimYOttaK";
        configParams.third = "tPKb1K1f6wYgsPJEe";
        // The message comes from a string resource and is shown once per onCreate.
        Toast.makeText(this, getString(R.string.czrycipgqi), Toast.LENGTH_SHORT).show();
    }
       @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {
     // Every touch event is recorded first, and the boolean from super is returned unchanged.
     ClickTrackAspect.trackTouch(ev);
     return super.dispatchTouchEvent(ev);
   }
   @Override
   @SensorsDataInstrumented
   public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The push helper is called only after the platform's onNewIntent handling has finished.
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
