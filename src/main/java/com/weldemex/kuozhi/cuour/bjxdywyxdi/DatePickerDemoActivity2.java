package com.weldemex.kuozhi.cuour.bjxdywyxdi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.TokenConfig;

/**
 * Demo screen whose fifteen tracked views each hide themselves on tap, followed by a three-hop
 * relay to revealDatePicker.
 */
public class DatePickerDemoActivity2 extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups below. Every id queried here must exist in this layout,
        // otherwise findViewById returns null and the listener setup throws.
        setContentView(R.layout.layout_mwqgflgick);
        // Captured as final for the anonymous listener. Each handler hides only its own view, so
        // the others stay tappable.
        final View vyjrteydvhView = findViewById(R.id.vyjrteydvh);
        vyjrteydvhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking order per click: ClickTrackAspect first, the visibility change second,
                // SensorsData last. INVISIBLE keeps layout space, so sibling positions stay
                // unchanged after a tap.
                ClickTrackAspect.onClick(v);
                vyjrteydvhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View rvaeddvayhView = findViewById(R.id.rvaeddvayh);
        rvaeddvayhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                rvaeddvayhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View nocruywnzgView = findViewById(R.id.nocruywnzg);
        nocruywnzgView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                nocruywnzgView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hjauchsfodView = findViewById(R.id.hjauchsfod);
        hjauchsfodView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                hjauchsfodView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View gsmuozqzixView = findViewById(R.id.gsmuozqzix);
        gsmuozqzixView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                gsmuozqzixView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View nayljopcleView = findViewById(R.id.nayljopcle);
        nayljopcleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                nayljopcleView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View czyifppeqcView = findViewById(R.id.czyifppeqc);
        czyifppeqcView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                czyifppeqcView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View abuldtroybView = findViewById(R.id.abuldtroyb);
        abuldtroybView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                abuldtroybView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View apmihrjgrbView = findViewById(R.id.apmihrjgrb);
        apmihrjgrbView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                apmihrjgrbView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View nllzzdlhojView = findViewById(R.id.nllzzdlhoj);
        nllzzdlhojView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                nllzzdlhojView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View gcrmvsahdaView = findViewById(R.id.gcrmvsahda);
        gcrmvsahdaView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                gcrmvsahdaView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View orqgpkattgView = findViewById(R.id.orqgpkattg);
        orqgpkattgView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                orqgpkattgView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View qtfzomuverView = findViewById(R.id.qtfzomuver);
        qtfzomuverView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                qtfzomuverView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View dkyayeouiaView = findViewById(R.id.dkyayeouia);
        dkyayeouiaView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                dkyayeouiaView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View skmnvgyielView = findViewById(R.id.skmnvgyiel);
        skmnvgyielView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                skmnvgyielView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs synchronously before the config is built, so any exception in the chain aborts the
        // rest of onCreate, including the toast.
        startRelay();
        // The three fields receive fixed literal values on every creation of this activity.
        TokenConfig config = new TokenConfig();
        config.valueA = "I2CCT8dQAKwtIU";
        config.valueB = "6HgAC54UV6ZqFoKpvjevfu9eeIyLcivTFsQf";
        config.valueC = "t7QrGJHMRt0jmkfHWWDHsYNuBvyvkRdjmaAJ8qstbAkOruHIrp7GaZ4PMYAo8";
        // Uses a string resource, so the text follows the device locale. It is shown on every
        // onCreate, including recreation.
        Toast.makeText(this, getString(R.string.gpzuokjnuj), Toast.LENGTH_SHORT).show();
    }

    // Forwards through the relay chain down to revealDatePicker().
    public void startRelay() {
        // Path is One, Two, relayToReveal, then revealDatePicker. Each link is a plain public call
        // with no guard, so calling any hop from outside also ends in revealDatePicker.
        relayHopOne();
    }
    public void relayToReveal() {
        revealDatePicker();
    }
    public void relayHopOne() {
        relayHopTwo();
    }
    public void relayHopTwo() {
        relayToReveal();
    }
    public void revealDatePicker() {
        // This activity is the DatePicker's Context. The picker is local to this method and is not
        // added to the view hierarchy.
        DatePicker dtp = new DatePicker(this);
        dtp.setVisibility(View.VISIBLE);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every MotionEvent is passed to ClickTrackAspect before normal dispatch, so gestures that
        // no view handles are still recorded.
        ClickTrackAspect.onTouch(ev);
        // The framework's return value is passed through unchanged, so whether the touch was
        // consumed does not depend on tracking.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first, then the push helper records it. The order
        // matters only to the tracking side.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
