/*
 * Builds a screen from layout_ybakczcmqo and makes each of fifteen views hide itself when tapped.
 * At the end of onCreate it runs a forward-only chain of relay methods, fills a RequestParamsA and
 * shows a short toast. Each relay does nothing but call one other method, so entering the chain
 * anywhere ends in exactly one showSeekBar() call with no loop. Click handlers report to
 * ClickTrackAspect before hiding the view and to SensorsDataAutoTrackHelper after.
 * dispatchTouchEvent reports every touch before normal dispatch, and onNewIntent passes new
 * intents to PushAutoTrackHelper after the framework has handled them.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import params.RequestParamsA;

public class IybakczcmqoActivity extends Activity {
    /**
     * Eighth of the fifteen relay links counted from onCreate's entry point. From here, seven more
     * relays run before showSeekBar().
     */
    public void relayToRouteStart() {
        relayToRouteInitEnd();
    }

    public void relayToRouteEnd() {
        relayToRouteHead();
    }

    public void relayToRouteInit() {
        relayToRouteMidEndChain();
    }

    public void relayToRouteMid() {
        relayToSeekBarChain();
    }

    /**
     * Last step of the chain and the only relay target that does work rather than forwarding.
     */
    public void showSeekBar() {
        // SeekBar needs a Context, so this must run on an activity that has been created. The bar
        // is kept only in this local variable.
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
    }

    public void relayFromRouteEnd() {
        relayToRouteEnd();
    }

    public void relayFromRouteInit() {
        relayFromRouteEnd();
    }

    public void relayFromRouteMid() {
        relayFromRouteInit();
    }

    /**
     * Entry point that onCreate calls. All fifteen relays are reached from here, in the order
     * relayToRouteFinal, relayFromRouteMid, relayFromRouteInit, relayFromRouteEnd,
     * relayToRouteEnd, relayToRouteHead, relayToRouteStart and on to showSeekBar(). The chain must
     * stay acyclic: a relay that called an earlier link would recurse until StackOverflowError.
     */
    public void relayFromRouteStart() {
        relayToRouteFinal();
    }

    /**
     * Fifteenth and final relay link, directly ahead of showSeekBar().
     */
    public void relayToSeekBar() {
        showSeekBar();
    }

    public void relayToRouteMidEnd() {
        relayToRouteMid();
    }

    public void relayToRouteInitEnd() {
        relayToRouteInit();
    }

    public void relayToSeekBarChain() {
        relayToSeekBar();
    }

    /**
     * The method names do not follow call order. This "To...Final" link is the second step, not
     * the last.
     */
    public void relayToRouteFinal() {
        relayFromRouteMid();
    }

    public void relayToRouteHead() {
        relayToRouteStart();
    }

    /**
     * Eleventh link. It leads back into relayToRouteMidEnd and relayToRouteMid before reaching the
     * SeekBar relays.
     */
    public void relayToRouteMidEndChain() {
        relayToRouteMidEnd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, because those lookups search the hierarchy
        // inflated here.
        setContentView(R.layout.layout_ybakczcmqo);
        // findViewById returns null when this id is not in layout_ybakczcmqo. The
        // setOnClickListener call on the next line would then throw NullPointerException and abort
        // onCreate.
        View firstView = findViewById(R.id.zfarvqtpwe);
        // The anonymous listener captures the effectively final local firstView. The same
        // hide-on-tap block repeats for every one of the fifteen views below, each bound to its
        // own id.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The click reaches ClickTrackAspect first, while the view is still visible.
                ClickTrackAspect.onViewClicked(view);
                // INVISIBLE hides the view but keeps its layout space, so neighbouring views do
                // not shift. Nothing in this class sets it visible again, so a second tap on it is
                // not expected.
                firstView.setVisibility(View.INVISIBLE);
                // Runs after the view is hidden, with the same view object that onClick received.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View secondView = findViewById(R.id.ouikmpvgyk);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.nmuhwhjacr);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.kkcdgnjsos);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.upvwgdthvm);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.vreszuisbs);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = findViewById(R.id.jraegrkwoh);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighthView = findViewById(R.id.hkndpyvngv);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View ninthView = findViewById(R.id.dxoxrdrduj);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tenthView = findViewById(R.id.kpjyyxbccz);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eleventhView = findViewById(R.id.jijyxkgyjd);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View twelfthView = findViewById(R.id.pmuaxmsker);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirteenthView = findViewById(R.id.chjeiipggz);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourteenthView = findViewById(R.id.vkaccdxgnv);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifteenthView = findViewById(R.id.hkmwvcnddw);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs the relay chain that ends in showSeekBar().
        relayFromRouteStart();
        // A new RequestParamsA held only in this local variable. Its eleven fields, paramA through
        // paramK, are each assigned once from a fixed literal.
        RequestParamsA requestParamsA = new RequestParamsA();
        requestParamsA.paramA = "dfYVxs35uZWniQmBGUu89rbh6j5MGQhqTOUOER14";
        requestParamsA.paramB = "pnTdGGeDgEel33wdLBbQ8Lq2";
        requestParamsA.paramC = "qHxftNLgaMru6LYYm";
        requestParamsA.paramD = "2GZFPrm5tUeqZxDauPql4VYET46taTiEmNSuJF45c4sdIMQjZA86vRN2BaZkPYztNICKSI2dIb69dI";
        requestParamsA.paramE = "vmulD4CFKkHmwq2MHMjFS";
        requestParamsA.paramF = "kgruFD0URH7xi3Yktzw09e";
        requestParamsA.paramG = "kcOu3r3wm3yW46KiuoU56RA89ULkVMJAjoCJxbH1tjoD77vDR7pogz0lk6mOiodt8bx3T3W7mcuMi";
        requestParamsA.paramH = "DEs0i8qxygIetUYArM9Tm22i03RNAeGBCgpu7PKOR4LP8";
        requestParamsA.paramI = "iGRh3ZWK56AzjRayTEkayjEG6ND98q";
        requestParamsA.paramJ = "dZZoggtuUmU0L0uMIWPjDmxK9EeVyk";
        requestParamsA.paramK = "Jp3viQyWpounrmb75yM5d6sR26ZJjAYB3Auqx8Ap6uWD";
        // Shown last, after the relay chain has returned and the parameters are set. LENGTH_SHORT
        // uses the system's short display duration.
        Toast.makeText(this, getString(R.string.qhkcnrvtcr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event reaches ClickTrackAspect before the view hierarchy sees it, including
        // touches that later become the clicks handled above.
        ClickTrackAspect.onTouchDispatched(ev);
        // Returning the superclass result keeps normal dispatch and consumption unchanged.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework hook runs first. super.onNewIntent does not replace getIntent(), which
        // still returns the intent that launched the activity.
        super.onNewIntent(intent);
        // Hands this activity and the newly delivered intent to PushAutoTrackHelper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
