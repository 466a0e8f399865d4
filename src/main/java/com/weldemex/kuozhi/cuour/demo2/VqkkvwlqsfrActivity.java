/*
 * Sets up a screen of eleven views that each turn INVISIBLE when clicked, then runs a
 * sixteen-method forwarding chain that creates a Button. It also builds an EmptyConfig and shows a
 * toast. Every click passes through ClickTrackAspect before the view is hidden and through the
 * Sensors Data helper after, and dispatchTouchEvent logs each touch before normal dispatch. The
 * chain has no branches: from propagateButton each method calls exactly one other until
 * routeButton, the only caller of showButton.
 */
package com.weldemex.kuozhi.cuour.demo2;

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

import config.EmptyConfig;

public class VqkkvwlqsfrActivity extends Activity {
    public void relayButton() {
        dispatchButton();
    }

    public void handButton() {
        passButton();
    }

    public void delegateButton() {
        navigateButton();
    }

    public void dispatchButton() {
        routeButton();
    }

    public void fireButton() {
        triggerButton();
    }

    public void passButton() {
        delegateButton();
    }

    public void propagateButton() {
        // Entry point called from onCreate; fourteen forwarding methods follow, fireButton first
        // and routeButton last, before showButton runs, and none of them pass data or check
        // conditions.
        fireButton();
    }

    public void navigateButton() {
        redirectButton();
    }

    public void showButton() {
        // Creates a Button with this activity as its Context and marks it VISIBLE; only this local
        // variable holds it.
        Button btn = new Button(this);
        btn.setVisibility(View.VISIBLE);
    }

    public void redirectButton() {
        forwardButton();
    }

    public void routeButton() {
        showButton();
    }

    public void reflectButton() {
        bounceButton();
    }

    public void forwardButton() {
        relayButton();
    }

    public void chainButton() {
        handButton();
    }

    public void bounceButton() {
        chainButton();
    }

    public void triggerButton() {
        reflectButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, because findViewById returns null for ids not in the
        // current content view and setOnClickListener would then throw.
        setContentView(R.layout.layout_qkkvwlqsfr);

        View tybqvlnagt = findViewById(R.id.tybqvlnagt);
        // The listener captures tybqvlnagt, which is allowed because the local is effectively
        // final; each of the eleven views gets its own listener that affects only itself.
        tybqvlnagt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space so the layout does not reflow, and an invisible
                // view stops receiving touches, so repeat taps on it are not delivered.
                tybqvlnagt.setVisibility(View.INVISIBLE);
                // Comes after the hide, so this report sees the view already INVISIBLE while
                // ClickTrackAspect saw it visible.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View enjoydutba = findViewById(R.id.enjoydutba);
        enjoydutba.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                enjoydutba.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View jkolktafls = findViewById(R.id.jkolktafls);
        jkolktafls.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                jkolktafls.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View mkbgohdtbb = findViewById(R.id.mkbgohdtbb);
        mkbgohdtbb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                mkbgohdtbb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View krsqvcnytb = findViewById(R.id.krsqvcnytb);
        krsqvcnytb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                krsqvcnytb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View llljgieuqk = findViewById(R.id.llljgieuqk);
        llljgieuqk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                llljgieuqk.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ddnabfghmz = findViewById(R.id.ddnabfghmz);
        ddnabfghmz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ddnabfghmz.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View yexlgstsnn = findViewById(R.id.yexlgstsnn);
        yexlgstsnn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                yexlgstsnn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View cgrrqnqjqv = findViewById(R.id.cgrrqnqjqv);
        cgrrqnqjqv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cgrrqnqjqv.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View wywnwalori = findViewById(R.id.wywnwalori);
        wywnwalori.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                wywnwalori.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the eleven registrations; every listener is attached before the chain and toast
        // below run.
        View hqlnjotpjv = findViewById(R.id.hqlnjotpjv);
        hqlnjotpjv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hqlnjotpjv.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // Runs the forwarding chain synchronously, so the Button is created before EmptyConfig and
        // before the toast.
        propagateButton();
                // The new EmptyConfig is not assigned, so it cannot be reached again after this
                // statement.
                new EmptyConfig();

        // Shown last in onCreate with this activity as context; getString throws
        // Resources.NotFoundException if the resource id is not present, and no toast appears.
        Toast.makeText(VqkkvwlqsfrActivity.this,getString(R.string.tttymyqmjj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records each event before super, so touches are logged even when a child view handles
        // them.
        ClickTrackAspect.trackTouch(event);
        // Returning super's result keeps the normal dispatch outcome.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super; the push helper is given this intent directly because getIntent
        // keeps the original one unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
