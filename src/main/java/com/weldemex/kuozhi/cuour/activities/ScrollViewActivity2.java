package com.weldemex.kuozhi.cuour.activities;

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

import app.model.extra.LookupTableFour;

/**
 * Screen with one self-hiding view, a short relay chain ending in showScrollView(), a
 * LookupTableFour and a toast.
 */
public class ScrollViewActivity2 extends Activity {

    /**
     * Builds a ScrollView that is set VISIBLE but never attached.
     */
    public void showScrollView() {
        new android.widget.ScrollView(this).setVisibility(View.VISIBLE);
    }

    /**
     * Chain: C calls D, D calls A, and A calls showScrollView().
     */
    public void relayViaC() {
        relayViaD();
    }

    public void relayViaD() {
        relayViaA();
    }

    public void relayViaA() {
        showScrollView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Load the layout first so that findViewById can resolve the id below.
        setContentView(R.layout.layout_koskybpctf);

        // The view hides itself on its first tap and is never shown again in this class.
        final View view1 = findViewById(R.id.wirhlzyzkv);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker runs first, then the hide, then Sensors Data.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the delegation chain that ends in showScrollView()
        relayViaC();

        LookupTableFour obj = new LookupTableFour();
        obj.valueA = "LvGyTYCEuO0rmExPeKGGJwMruV5aZeu";
        obj.valueB = "cSFBkO8Hb";
        obj.valueC = "bkZyBDK0PQVtAEvrMwQeT2ZWo1Zbg";
        obj.valueD = "nLfFK8hsWhMvVYgHJMmrhsTszffTxZWaJPByU";
        obj.valueE = "mqlWWZqsU4Rj0rCdRelZq3FgC7blZtM8qtaxgGe3TW3f4J";
        obj.valueF = "kddMQnH";
        obj.valueG = "VuZQ7Zi2fw";
        obj.valueH = "UZmNpTpMwJJZSZwPEQexhwOsCNsU8w70HdYIDeVvB4whtf0";
        obj.valueI = "ZPLZ5YUMIIc0afNPw7v5YqHZdjs7gLFmhKTCFtuAKfxgEo";

        Toast.makeText(this, getString(R.string.ryjtuvbnvi), Toast.LENGTH_SHORT).show();
    }

    /**
     * Tracks each touch without altering which view handles it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * super first, then the push tracker reports the intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
