package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.TextBundleW;

/**
 * Smallest of the three activities: two views that hide on tap and a three-step ListView relay.
 */
public class ListViewActivity2 extends Activity {

    /**
     * The chain runs C, A and ends here. The ListView has no parent, so making it VISIBLE shows
     * nothing on screen.
     */
    public void relayB() {
        ListView listView = new ListView(ListViewActivity2.this);
        listView.setVisibility(View.VISIBLE);
    }

    public void relayA() {
        relayB();
    }

    public void relayC() {
        relayA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_otxcvyhssa);
        // A null result from a missing id in layout_otxcvyhssa would throw on the next line.
        View hideableView1 = findViewById(R.id.pwzybyqgth);
        hideableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the layout unchanged. A hidden view stops taking taps, so it
                // hides only once.
                hideableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView2 = findViewById(R.id.vdptrhkwxu);
        hideableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs C, A, B, which creates the detached ListView.
        relayC();
        TextBundleW textBundleW = new TextBundleW();
        textBundleW.url = "QKeph9V3uCSuQkRN9rLIJKCZwxbzAccUoT5gL8h65nbZe39M8iE65";
        textBundleW.format = "o41JjzIsVxxgPFAJZk9YA3ZOZ0zC7LItGDi5IMMt6gm";
        textBundleW.mimeType = "yKgeudZGrbwQrF2do2Zd3yY4UtTUN15cqUc1C6ppYvYkYT52R5FsM38fVCVPn";
        textBundleW.image = "oo22syUvaHENRO4uvR";
        textBundleW.extractor = "Q6KDoJNd0xDm1KdJ";
        textBundleW.skuTypeId = "Ad0PZFdk1RbxpELz8UmnwiirryY2CkQYInRs";
        textBundleW.photo = "taZZumeJbSu3lLKSjZ4HAo6JyxpGTybuwVk1F940zZ";

        Toast.makeText(this, getString(R.string.lrivubmrdx), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is logged before dispatch, and the result from super is passed through
        // unchanged.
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
