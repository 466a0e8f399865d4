package com.weldemex.kuozhi.cuour.bjxdywyxdi;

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

import data.EmptyStateHolder;

/**
 * Demo screen with nine self-hiding tracked views and a linear nine-hop relay to revealScrollView.
 */
public class ScrollViewDemoActivity2 extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls. A missing id yields null and a
        // NullPointerException on the following setOnClickListener.
        setContentView(R.layout.layout_ymrfhmfqlx);
        // Final so the anonymous OnClickListener can reference it. A tap hides only this view.
        final View ouuejvqmutView = findViewById(R.id.ouuejvqmut);
        ouuejvqmutView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect is called before the view hides and SensorsData after, so both
                // see the click while the view is still in its pre-tap state. INVISIBLE rather
                // than GONE keeps the layout geometry fixed.
                ClickTrackAspect.onClick(v);
                ouuejvqmutView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fmsnykegrbView = findViewById(R.id.fmsnykegrb);
        fmsnykegrbView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                fmsnykegrbView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View wictcijztwView = findViewById(R.id.wictcijztw);
        wictcijztwView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                wictcijztwView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View mvyafojowvView = findViewById(R.id.mvyafojowv);
        mvyafojowvView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                mvyafojowvView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View kzcttcqwvpView = findViewById(R.id.kzcttcqwvp);
        kzcttcqwvpView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                kzcttcqwvpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View mqvfhwiyxuView = findViewById(R.id.mqvfhwiyxu);
        mqvfhwiyxuView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                mqvfhwiyxuView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sxxjmdcehwView = findViewById(R.id.sxxjmdcehw);
        sxxjmdcehwView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                sxxjmdcehwView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View yoygexsrbuView = findViewById(R.id.yoygexsrbu);
        yoygexsrbuView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                yoygexsrbuView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View jhahzainrxView = findViewById(R.id.jhahzainrx);
        jhahzainrxView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                jhahzainrxView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Enters at hop Nine and counts down Nine to One, then relayToReveal and revealScrollView:
        // eleven synchronous calls on the UI thread.
        startRelayAlt();
        // Constructed and not kept, so only its constructor's side effects matter here.
        new EmptyStateHolder();
        // Shown on every onCreate, so it reappears after configuration changes.
        Toast.makeText(this, getString(R.string.zlexedqpex), Toast.LENGTH_SHORT).show();
    }
    // Forwards through the relay chain down to revealScrollView().
    public void startRelayAlt() {
        relayHopNine();
    }
    public void relayHopOne() {
        relayToReveal();
    }
    public void relayHopTwo() {
        relayHopOne();
    }
    public void relayHopThree() {
        relayHopTwo();
    }
    public void relayHopFour() {
        relayHopThree();
    }
    public void relayHopFive() {
        relayHopFour();
    }
    public void relayHopSix() {
        relayHopFive();
    }
    public void relayHopSeven() {
        relayHopSix();
    }
    public void relayHopEight() {
        relayHopSeven();
    }
    public void relayHopNine() {
        relayHopEight();
    }
    public void relayToReveal() {
        revealScrollView();
    }
    public void revealScrollView() {
        // Built with this activity as Context and kept local, so it is not part of the content
        // view.
        ScrollView sv = new ScrollView(this);
        sv.setVisibility(View.VISIBLE);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records each touch before dispatch. This hook covers touches that never become clicks.
        ClickTrackAspect.onTouch(ev);
        // Keeps the framework's consumed or not-consumed result intact.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework processes the intent before the push tracking helper reads it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
