/*
 * Sets up a screen from a layout resource and wires four views so that tapping one hides it. It
 * then runs a chain of seventeen methods that ends by building a DatePicker, fills a local
 * ImageLoader and shows a short toast. Each tap goes to ClickTrackAspect before the view is hidden
 * and to the Sensors Data autotrack helper after. Every touch event also passes through
 * ClickTrackAspect first, and new intents go to the Sensors Data push helper after the platform
 * has handled them.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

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

import data.ImageLoader;

public class DatePickerActivity extends Activity{
    public void restoreDatePicker(){
        bindDatePicker();
    }
    public void rebuildDatePicker(){
        redrawDatePicker();
    }
    public void updateDatePicker(){
        setupDatePicker();
    }
    public void initDatePicker(){
        clearDatePicker();
    }
    public void showDatePicker(){
        // The chain ends here. The DatePicker is created with this activity as its context and set
        // VISIBLE without being added to the layout that onCreate installed.
        View datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }
    public void syncDatePicker(){
        reloadDatePicker();
    }
    public void applyDatePicker(){
        updateDatePicker();
    }
    public void setupDatePicker(){
        showDatePicker();
    }
    public void reloadDatePicker(){
        loadDatePicker();
    }
    public void loadDatePicker(){
        prepareDatePicker();
    }
    public void resumeDatePicker(){
        restoreDatePicker();
    }
    public void resetDatePicker(){
        applyDatePicker();
    }
    public void redrawDatePicker(){
        renewDatePicker();
    }
    public void renewDatePicker(){
        resetDatePicker();
    }
    public void prepareDatePicker(){
        initDatePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below, because the ids are looked up in this
        // layout. An id missing from it gives null, and the following setOnClickListener call then
        // throws NullPointerException.
        this.setContentView(R.layout.layout_kucbqlqzwh);
        View view1=findViewById(R.id.velmqsriog);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect sees the click while the view is still shown. INVISIBLE keeps the
                // view's layout space, so its neighbours do not move, and a hidden view gets no
                // further taps, so each handler fires at most once while the view stays hidden.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2=findViewById(R.id.ukeevbzkna);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3=findViewById(R.id.vfmclxyggn);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4=findViewById(R.id.dmhubpdwnh);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each chain method forwards to exactly one other with no branching, so the order from
        // here is resume, restore, bind, sync, reload, load, prepare, init, clear, rebuild,
        // redraw, renew, reset, apply, update, setup, show. Entering at any point ends in
        // showDatePicker.
        resumeDatePicker();
        // The four fields are assigned in order, first to fourth, on an instance held only in this
        // local variable.
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.first = "3uiBErGZWBGHYHKFyI3u8BWmHF35lJ1KRKa";
        imageLoader.second = "7SJgnHzzhqq62m2qZPxDste7ugZ6hzfkuQRk0EVk9ME8AgxJe";
        imageLoader.third = "V1pN9kRGfi4fUBjBzOVPaO40Gs";
        imageLoader.fourth = "RsKCPFrhyhVG6JnDbkla5PyO7kuDUJNPDbW";
        // The toast appears on every onCreate, so recreating the activity, for example after a
        // rotation, shows it again.
        Toast.makeText(this, getString(R.string.cnugvgbqfn), Toast.LENGTH_SHORT).show();
    }
    public void bindDatePicker(){
        syncDatePicker();
    }
    public void clearDatePicker(){
        rebuildDatePicker();
    }
       @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {
     // Every touch reaches the tracker before normal dispatch. The result from super is returned
     // unchanged, so only the views decide whether the event is consumed.
     ClickTrackAspect.trackTouch(ev);
     return super.dispatchTouchEvent(ev);
   }
   @Override
   @SensorsDataInstrumented
   public void onNewIntent(Intent intent) {
    // The platform processes the intent first, and then the push helper receives both this
    // activity and the intent.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
