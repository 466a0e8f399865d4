/*
 * Loads a layout with one tappable view that hides itself when tapped, reporting the tap to
 * ClickTrackAspect before and to the Sensors Data autotrack helper after. It then runs an
 * eleven-method delegation chain ending in showRelativeLayout, sets four fields on a local
 * ToastUtils and shows a toast. Touch events and new intents go to the same tracking hooks as the
 * other activities here.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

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

import data.ToastUtils;

public class RelativeLayoutActivity extends Activity{
    public void refreshRelativeLayout(){
        bindRelativeLayout();
    }
    public void resetRelativeLayout(){
        clearRelativeLayout();
    }
    public void updateRelativeLayout(){
        rebuildRelativeLayout();
    }
    public void applyRelativeLayout(){
        syncRelativeLayout();
    }
    public void prepareRelativeLayout(){
        applyRelativeLayout();
    }
    public void syncRelativeLayout(){
        reloadRelativeLayout();
    }
    public void bindRelativeLayout(){
        prepareRelativeLayout();
    }
    public void rebuildRelativeLayout(){
        showRelativeLayout();
    }
    public void showRelativeLayout(){
        // The chain ends here by creating a RelativeLayout with this activity as the context and
        // setting it VISIBLE, outside the content view.
        View layout = new RelativeLayout(this);
        layout.setVisibility(View.VISIBLE);
    }
    public void reloadRelativeLayout(){
        resetRelativeLayout();
    }
    public void clearRelativeLayout(){
        updateRelativeLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_fbqkbjrlcx);
        View view1=findViewById(R.id.ykphufxzki);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, and a hidden view receives no
                // more taps.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The delegation order is refresh, bind, prepare, apply, sync, reload, reset, clear,
        // update, rebuild and then show. Each step calls exactly one other method.
        refreshRelativeLayout();
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.first = "k2k8z8n9cfRC4GLBxn7koU4kwFz";
        toastUtils.second = "M0ra7YA3mKCkIhGNg4H1HNbtVK5TzbScQihxZwfcVtJ6P31lVFU9Ob6fdc";
        toastUtils.third = "rvL8lBLWjONzT9tv6Drbr05VgYQe4Vjsxuxa";
        toastUtils.fourth = "hO9s2";
        // The toast is raised on every onCreate, including when the activity is recreated.
        Toast.makeText(this, getString(R.string.dqvcxfcmso), Toast.LENGTH_SHORT).show();
    }
       @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {
     ClickTrackAspect.trackTouch(ev);
     return super.dispatchTouchEvent(ev);
   }
   @Override
   @SensorsDataInstrumented
   public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
