/*
 * Sets up a screen where one view hides itself when tapped, then runs a three-hop forwarding chain
 * that builds an unattached ImageView, fills a local ImageConfig and shows a toast. Touches,
 * clicks and new intents are passed to the tracking hooks.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ImageConfig;

public class ImageViewActivity3
extends Activity {
    public void showImageView() {
        ImageView imageView;
        imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * The chain runs startImageDisplay, relayImageDisplay, forwardImageDisplay, then
     * showImageView, synchronously during onCreate.
     */
    public void startImageDisplay() {
        this.relayImageDisplay();
    }

    public void forwardImageDisplay() {
        this.showImageView();
    }

    public void relayImageDisplay() {
        this.forwardImageDisplay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookup. If the id is missing from it, findViewById
        // returns null and setOnClickListener throws.
        this.setContentView(R.layout.layout_zxtgugtlcz);
        View targetView = this.findViewById(R.id.ehqckyllhu);
        targetView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's layout space, and the hidden view gets no further
                // clicks.
                targetView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.startImageDisplay();
        // The config stays local to onCreate and is not read after its field is set.
        ImageConfig imageConfig = new ImageConfig();
        String text1 = "8l6SKJC44tGaegL5eLz1NzN2tsx1vnehyiIuRsxrPmhUhK824gpGTId7nnv0G5Edz3";
        imageConfig.text1 = text1;
        Toast.makeText(this, this.getString(R.string.xmwatixxvo), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass handles the intent before the push helper sees it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
