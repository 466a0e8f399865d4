/*
 * Inflates one layout and gives six of its views a click listener that reports the tap to
 * ClickTrackAspect, makes the view invisible and then reports it to the Sensors Data auto-track
 * helper. onCreate then calls a two-step chain that ends in showImageView, fills a TextPentadeca
 * with fifteen fixed strings and shows a short toast. Touches on the window go to
 * ClickTrackAspect.trackTouch before normal dispatch, and new intents reach the Sensors Data push
 * helper after the superclass has handled them. The class keeps no fields.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import holder.TextPentadeca;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;

/**
 * 点击页面中的各个视图后，该视图会被隐藏
 */

public class ImageHideActivity extends Activity {

    /** 创建一个 ImageView 并设为可见 */
    public void showImageView() {
        // Built with this activity as its Context.
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Step1 is the only link that calls showImageView directly.
     */
    public void showImageViewStep1() {
        showImageView();
    }

    /**
     * Step2 is the top of this short chain and the one onCreate calls; it reaches showImageView
     * through Step1.
     */
    public void showImageViewStep2() {
        showImageViewStep1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below; each id has to exist in this layout, or findViewById
        // returns null and the call on the following line throws.
        setContentView(R.layout.layout_vzvsjbsyvg);

        View view0 = findViewById(R.id.lnucledsux);
        view0.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                // Reporting happens before hiding, so trackClick sees the view while it is still
                // visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the space the view took, so the rest of the
                // layout stays in place.
                v.setVisibility(View.INVISIBLE);
                // Reported to Sensors Data after the view is already invisible.
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.imtbjnbznn);
        view1.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.akgdkhoejm);
        view2.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.iwuayqcvaj);
        view3.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.xotzqpxgxq);
        view4.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The sixth and last listener; all six share the same three-call body.
        View view5 = findViewById(R.id.msuamhizcl);
        view5.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Runs after every listener is set, so the chain's work happens once per onCreate.
        showImageViewStep2();

        // The fifteen public fields are filled first to fifteenth, and the object lives only in
        // this local.
        TextPentadeca list = new TextPentadeca();
        list.first = "nGF4kytptOqxIVdMP0";
        list.second = "n1eMwGlePM6UZu9shBpIG2";
        list.third = "bs7OnZzqWbizRMYDMl9zVb2vy2dSKlC37KNBURW2K9oaVZLZwj";
        list.fourth = "fvQK4A22qBfl63tbaLMSMR";
        list.fifth = "VDJd89xuSgZvyPBe14TSfVxWzpqzxfMmrFc9swA1hNg";
        list.sixth = "ZFksNuJKyNZuLlGh4OBbZKx6VFL";
        list.seventh = "msKRgzP3tmZ4wEBum6HWl";
        list.eighth = "fvZy8eZhQwlbdIR38Hwu0ZwuC";
        list.ninth = "EwqFyGuHg9Q27LAil8Vyygl46WNSYaiGYCu9y3UsuYFZJn5";
        list.tenth = "pW0kyhsTNHH7vwj7hy4";
        list.eleventh = "HrJPYYLW0s05LQ9anIL7xHCFKWBBLxrkas4ZV30BAK9WiWUZD6";
        list.twelfth = "5DsefyuKyV0LYpvlpaw4mAS23RkKkadhDIFoJg6MegVuswW9EHYlWSF4PZF58mEUJ";
        list.thirteenth = "rFapvPqZbDd0cl5bngEQ3oDCuZ1Zz4AUZffA9nsVx";
        list.fourteenth = "2vGZeHkbu5UDttJtI5iLQZkxkUcrpq3";
        list.fifteenth = "4bHURZmWwHMvysub3AmlYgl5cSiffumtWOVRgb1IF";

        // Shown once per onCreate, so it appears again whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.cutqsmprya), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every window touch is passed to trackTouch first, then dispatched as usual, with super's
        // result returned unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper runs after the superclass has handled the new intent.
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
