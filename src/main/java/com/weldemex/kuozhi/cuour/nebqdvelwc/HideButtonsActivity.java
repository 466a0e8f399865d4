/*
 * Builds a screen with four tappable views, each of which hides itself when tapped and reports the
 * tap to ClickTrackAspect and SensorsDataAutoTrackHelper. onCreate inflates the layout, wires the
 * listeners, runs a relay chain from startChain to showButton, fills a local AuthConfig with
 * literal strings and shows a short toast. Every touch goes through dispatchTouchEvent to
 * ClickTrackAspect before normal dispatch. onNewIntent hands re-delivered intents to
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.AuthConfig;

public class HideButtonsActivity extends Activity {
    /**
     * The relays call one another in the order of the ordinal in their names, not their order in
     * the class. For example, relayEighth reaches relayNinth, which passes on to relayTenth.
     */
    public void relayNinth() {
        relayTenth();
    }

    public void relayFourth() {
        relayFifth();
    }

    public void relayThird() {
        relayFourth();
    }

    public void relaySixteenth() {
        showButton();
    }

    public void relayFifteenth() {
        relaySixteenth();
    }

    /**
     * Builds a new Button with this activity as its Context and sets it VISIBLE. The Button is not
     * added to any layout and no reference to it is kept.
     */
    public void showButton() {
        new Button(this).setVisibility(View.VISIBLE);
    }

    public void relayTenth() {
        relayEleventh();
    }

    public void relaySeventh() {
        relayEighth();
    }

    public void relayEleventh() {
        relayTwelfth();
    }

    public void startChain() {
        relaySecond();
    }

    public void relayThirteenth() {
        relayFourteenth();
    }

    public void relaySecond() {
        relayThird();
    }

    public void relayTwelfth() {
        relayThirteenth();
    }

    public void relaySixth() {
        relaySeventh();
    }

    public void relayFourteenth() {
        relayFifteenth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. Otherwise each lookup returns null
        // and the setOnClickListener after it throws a NullPointerException.
        setContentView(R.layout.layout_nunqinuqhx);
        final View clickTarget1 = findViewById(R.id.yrkapmcbgw);
        clickTarget1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tap goes to ClickTrackAspect before the view is hidden and to
                // SensorsDataAutoTrackHelper after.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so siblings do not shift. An invisible view
                // gets no more touches, and nothing in this class restores it, so each target
                // hides once per instance.
                clickTarget1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget2 = findViewById(R.id.bvoinczdam);
        clickTarget2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget3 = findViewById(R.id.ytkzxhhbhx);
        clickTarget3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget4 = findViewById(R.id.ocxxfxxtay);
        clickTarget4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the relay chain that ends in showButton().
        startChain();
        AuthConfig authConfig = new AuthConfig();
        authConfig.value1 = "3szC2YLFPIa91Sh2V3lUKZsj1304NGOJ4nwMHLzrSlYCMQfDw";
        authConfig.value2 = "G8LlW67IvtvqCqtZp1fsx1nBfOCAeaTuCNUjiSQE5s";
        authConfig.value3 = "n3UUjOxjZVkde0L4NmRoiUirMG8B0ZZtVCZVhSbZI30vxKZT8jZnsE0oGe";
        authConfig.value4 = "Md3wfksZyL72435qZDahO1ZEg0SZaOZN05GBP9p5pWFMhWK9eQ";
        authConfig.value5 = "jxUFhhmjRpLc4MkZ17cGSCE0corsw";
        // The toast appears on every onCreate, including each recreation of the activity.
        Toast.makeText(this, getString(R.string.fwumjmkxyq), Toast.LENGTH_SHORT).show();
    }

    public void relayEighth() {
        relayNinth();
    }

    public void relayFifth() {
        relaySixth();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch reaches ClickTrackAspect first, and the default dispatch result is returned
        // as is.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super.onNewIntent runs before PushAutoTrackHelper sees the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
