/*
 * Inflates one layout and gives eight views a click handler that reports the tap to two trackers
 * and makes the view invisible. Setup then runs a five-link relay chain ending in showSwitch,
 * fills a ConfigBlockTwo with fixed strings and shows a short toast. Touch events and new intents
 * are passed to tracking helpers alongside the standard framework handling.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import w7.ConfigBlockTwo;

public class SwitchFillerActivity extends Activity {


    /**
     * Fourth link of the chain that onCreate starts at relayDelta. The order is Delta, Charlie,
     * Echo, Alpha, Foxtrot, then showSwitch. A link that calls back into an earlier one would
     * recurse until a StackOverflowError.
     */
    public void relayAlpha() {
        relayFoxtrot();
    }

    /**
     * Creates a Switch with this activity as its Context and marks it VISIBLE. It is never added
     * to the inflated layout.
     */
    public void showSwitch() {
        new Switch(this).setVisibility(View.VISIBLE);
    }

    public void relayCharlie() {
        relayEcho();
    }

    /**
     * Entry point of the chain, called once from onCreate after all eight listeners are set.
     */
    public void relayDelta() {
        relayCharlie();
    }

    public void relayEcho() {
        relayAlpha();
    }

    public void relayFoxtrot() {
        showSwitch();
    }

    /**
     * setContentView must precede every findViewById. A null result, from an uninflated layout or
     * a missing id, would make the setOnClickListener call on that view throw a
     * NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rppeqjaigu);
        // Each view hides itself when tapped.
        final View view0 = findViewById(R.id.jsrybnhbcx);
        // The tap is reported to ClickTrackAspect, then view0 is set INVISIBLE, which keeps its
        // layout space and stops further taps, then the Sensors Data helper records it. The same
        // steps repeat for each id through view7.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.rsokcvcyft);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.yyqtnvzqbq);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.lkekpmjsct);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.bzjhvvsssa);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.zbouqlkdyf);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.ymnoacvkzx);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.dhfdaucxwe);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the relay chain after the listeners are set and before the config block and the
        // toast.
        relayDelta();
        // A ConfigBlockTwo local to onCreate; its fourteen fields text1 to text14 are set from
        // fixed literals.
        ConfigBlockTwo calligraphy = new ConfigBlockTwo();

        calligraphy.text1 = "Wo8NviP48Z4tajPlybP";
        calligraphy.text2 = "VnT48Mpv1PAHHlDxCsWaJyrFe2EJrye7WYxuy226HnJ4qstV2FEDAS1VU886JJ7C1IC";
        calligraphy.text3 = "nbSI3lJzl6TFmeMZbUQpzWhq3HceYvo59aUTLm";
        calligraphy.text4 = "9Jm0nZgWvr7y";
        calligraphy.text5 = "jv4vlMYVKE2Wh8d0GrgPiONbh6K4p";
        calligraphy.text6 = "A7gBEaCuTexmnNY0Fg3CHDByFj34CUE5ddNbogf7Z4Ri8A8I2VtzJuLANkpb3vBNt5SRee418KtWDWABecTPLOJK7Iq3jgGaQrE";
        calligraphy.text7 = "synu9BhFis2yhHZzhHuZ3J3gmFcyncIme9Vz6harFZyh4or";
        calligraphy.text8 = "pgSngQ68m0ZJFJAG71diQ9wgG9qPv5ZtM";
        calligraphy.text9 = "YYgdF5K3aFI9";
        calligraphy.text10 = "34c1jwMDcp2pMIm9z9jZsKjd6PMyi2I8JIz736gRNZAaMFi7";
        calligraphy.text11 = "aRcDoYFdWTr5ybGS9biekGCDqPs48ko";
        calligraphy.text12 = "nQgjd44L7SR64fiW3";
        calligraphy.text13 = "e3DNGiVTurws";
        calligraphy.text14 = "6ZMxhfJV";

        // The toast text is read with getString, which throws Resources.NotFoundException if the
        // id has no value.
        Toast.makeText(this, getString(R.string.yryzybpwlm), Toast.LENGTH_SHORT)
            .show();
    }

    /**
     * Reports each touch for the window to ClickTrackAspect, then returns the result of normal
     * dispatch unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The framework handling runs before the push helper sees this activity and the new intent.
     * getIntent keeps the earlier intent, because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
