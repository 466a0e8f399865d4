/*
 * Builds a screen from layout_dmguqgmicf with two views that hide themselves on click, each click
 * reported to ClickTrackAspect and then to Sensors Data. onCreate then enters a thirteen-method
 * forwarding chain at queueScroll that ends in showScrollView. It also fills a StorageKeys object
 * with ten fixed strings and shows a short toast. Touches and new intents go to the same tracking
 * helpers as they arrive.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.StorageKeys;

public class LdmguqgmicfActivity extends Activity {

    public void chainScroll() {
        bounceScroll();
    }

    public void deferScroll() {
        chainScroll();
    }

    /**
     * Chain entry. It runs echoScroll, redirectScroll, mirrorScroll, passScroll, relayScroll,
     * hopScroll, reflectScroll, routeScroll, deferScroll, chainScroll and bounceScroll, then
     * showScrollView. Each link is one unconditional call, so no link may point back into the
     * chain.
     */
    public void queueScroll() {
        echoScroll();
    }

    /**
     * Creates a ScrollView with this activity as context and sets it VISIBLE; it is never added to
     * the screen.
     */
    public void showScrollView() {
        new ScrollView(this).setVisibility(View.VISIBLE);
    }

    public void relayScroll() {
        hopScroll();
    }

    public void hopScroll() {
        reflectScroll();
    }

    public void reflectScroll() {
        routeScroll();
    }

    public void echoScroll() {
        redirectScroll();
    }

    public void mirrorScroll() {
        passScroll();
    }

    public void passScroll() {
        relayScroll();
    }

    public void redirectScroll() {
        mirrorScroll();
    }

    public void routeScroll() {
        deferScroll();
    }

    public void bounceScroll() {
        showScrollView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dmguqgmicf);
        final View firstView = findViewById(R.id.dxqnwhusxg);
        // Both listeners record the click, set their own captured view INVISIBLE so the layout
        // keeps its space, then report to Sensors Data.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.glouewmrgy);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        queueScroll();
        // Fills a new local StorageKeys with ten fixed strings, first to tenth.
        StorageKeys storageKeys = new StorageKeys();
        storageKeys.first = "UJMMOSfztGrelD1edRhyCLq";
        storageKeys.second = "MAYzMHNYVATq4MuRxc1772ljTzp9fOEaEE7t2kz9SCGAN2oLFDM5";
        storageKeys.third = "nJZzRLgZmS9RZl3ZFmbp3Y28q7WlZdpDVf";
        storageKeys.fourth = "gxC7U1Nh3c2UQA1slmveZfM4c5dxwFxDCHG6BdeWy9r5oeuTrqpZ";
        storageKeys.fifth = "PBxZLOMIMwqDUNady8x2yGSz1icSTK";
        storageKeys.sixth = "KBwpS7o";
        storageKeys.seventh = "nlK75f8xSkGbcDPuMOAMIkgwrYANIjllzHavJ9sbxMYPVQi";
        storageKeys.eighth = "TdtOKjYFfuh6";
        storageKeys.ninth = "les782LWiug9xZDZaCui5IQEnuictZf2dAsmKpp";
        storageKeys.tenth = "SOd0WLNn1Yja3w9CLdZfiCkaWFydDErB1I0OyEtbDHELzYwSZmqJCUJOHEzgNAqV48y";
        Toast.makeText(this, getString(R.string.hbcmorfslt), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records each touch before super dispatches it, and returns super's result as is.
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
