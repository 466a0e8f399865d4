/*
 * Builds a screen from a layout, makes two views hide themselves on tap, and calls a two-step
 * forwarding chain that ends by creating a Switch. It then fills eighteen payload fields with
 * fixed strings and shows a short Toast. Each click is reported to ClickTrackAspect before the
 * view is hidden and to SensorsDataAutoTrackHelper after. Touch events and new intents go to the
 * same tracking helpers as in the other activities.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.SwitchPayload;

public class SwitchActivity extends Activity {

    /**
     * Creates a Switch with this activity as its Context and sets it VISIBLE. The widget is not
     * added to the screen by this method.
     */
    public void showSwitch() {
        new Switch(this).setVisibility(View.VISIBLE);
    }

    /**
     * onCreate enters here; the path is switchRouteB, switchRouteC, then showSwitch, so the Switch
     * is created once per onCreate.
     */
    public void switchRouteB() {
        switchRouteC();
    }

    public void switchRouteC() {
        showSwitch();
    }
    /**
     * Runs on each creation of the activity, including recreation after a configuration change, so
     * the whole sequence below repeats.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jzqxhiqkzp);

        // A missing id in this layout makes findViewById return null, and the listener call then
        // throws.
        View firstView = findViewById(R.id.dngifhslgw);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE rather than GONE keeps the view's space, so the rest of the layout
                // does not move when it disappears.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.nvwqwhbfum);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Forwards through the route methods down to showSwitch()
        switchRouteB();
        // Sets fields first through eighteenth to constant literals; nothing here sets a
        // nineteenth field.
        SwitchPayload payload = new SwitchPayload();
        payload.first = "ANVLfp9U24irNFAofDZHKOdgOueJTBguQ";
        payload.second = "JSiDgEsyjVESqDkaeGs";
        payload.third = "uEgZ7IzxDhfsf0OtFAwktebzZBHnaVeWYpHTHSTnBWGKcFtQwHMmTkdzBerA70HvIILKb1ZEvF6v26lx2LAPZy077P7p";
        payload.fourth = "P8WpSLIPusG8xWlr5O";
        payload.fifth = "U3hiH9Qp1pQHTtyTwEZuQlpIpnYaj48rY9pLAbeRhFhR";
        payload.sixth = "QhJiSa38jpzQd2F9H9Iuot35LBHKyuUYO4nHqZ4aKkM";
        payload.seventh = "V6WbRtwwnKH1Z9DJ4oKYpUC3IGfW1zDgRB7gzUZ8uy3Vec";
        payload.eighth = "7tcH2iLsAOxMZYZZGPvHa6aP7Q4zxpEW2CjkvWZMQcZDIn20AeZPaoCGKUIUdYrWspDOP9HlswgrxArY";
        payload.ninth = "gqcZHyHPiM9JsCGP15yPtEH1KGVTZaGFbdjoF37OjHmcsnGQ";
        payload.tenth = "9iaeTOsQ4EO7S5y2Cziq3UBc94Z87p0NruO";
        payload.eleventh = "pxnmKGgQ";
        payload.twelfth = "ISrMUPQM5mtpcbMpESSo8s36fJFR5IAUgKocPdN3WF8fCV2AGyIWjLr0YjBwK0yyTcvWIIDtjNl";
        payload.thirteenth = "olSAZgJK73VUh564rN5PeuUbuiCe70UaaZN2GAT48nFm0HBfWLi3eq4DPSmQe0juQnOhz4BIlZoW4BPee";
        payload.fourteenth = "PovLPyaKKyshlugSSWcdd";
        payload.fifteenth = "YxZJpGJ8256Q8h13gZp0KrvHSPaKyG7SO";
        payload.sixteenth = "EGd9QRuyCMDl2ZsMojRoy0TQSOcv7e6ZRHoCvdwFD18ijvwheyhC8AdM";
        payload.seventeenth = "3TO4SWLgMV6woLY7ZzLxLGS7QLtTaaQaM1xf9jJ6N2QLzbP4lKSK";
        payload.eighteenth = "LOUekaTp";

        // Shown after the chain and payload steps, once per onCreate, with text taken from a
        // string resource.
        Toast.makeText(this, getString(R.string.volmcxsetn), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super.onNewIntent runs before the push helper, so the platform handling finishes first.
     * getIntent keeps returning the original intent.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
