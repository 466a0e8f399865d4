/*
 * Builds a screen with one view that hides itself when tapped, then runs a five-step relay chain
 * ending in showTable. It then fills a UserBookInfo with fixed strings and shows a short toast.
 * Clicks go through ClickTrackAspect, then hide the view, then go to SensorsDataAutoTrackHelper.
 * Touches are passed to ClickTrackAspect before dispatch, and intents delivered through
 * onNewIntent go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.data.UserBookInfo;

public class TableFillerActivity extends Activity {

    // Each relay hands over to the next one until showTable() is reached.

    public void relaySecond(){
        relayThird();
    }

    public void relayFirst(){
        // Called from onCreate. The chain follows the names, relayFirst to relayFifth, not the
        // order of declaration, and nests five calls deep before showTable.
        relaySecond();
    }

    public void relayFifth(){
        showTable();
    }

    public void showTable() {
        TableLayout table=  new TableLayout(this);
        table.setVisibility(View.VISIBLE);
    }

    public void relayFourth(){
        relayFifth();
    }

    public void relayThird(){
        relayFourth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookup below; otherwise findViewById returns null and
        // setOnClickListener throws.
        setContentView(R.layout.layout_gvdpyyutsu);

        View firstView = findViewById(R.id.kjxrgpkljj);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, and the hidden view no longer receives
                // taps.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after the listener is attached. It finishes synchronously before the UserBookInfo
        // is built and the toast is queued.
        relayFirst();

        UserBookInfo userBookInfo = new UserBookInfo();
        userBookInfo.first = "9T4xZmfxf2Yhcxb7yO5qjfsfie3KO4rv3Srwjambk9tkZC1uVMQ7fRWk3B";userBookInfo.second = "U4BApQju0Kb";userBookInfo.third = "qj0Q1qRiEmpQnafIG4kC7NZdRsR4ojKHiuDWA4HJpSj4ecAVBtSk4MD";userBookInfo.fourth = "s4lIr3TFVJ7rjpLN6fd66Jubshjqsrq6Otqea857o";
        Toast.makeText(this, getString(R.string.vpuihmfwql), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
