/*
 * Sets up a screen of fourteen tappable views, each hiding itself when tapped, with every click
 * reported to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper after it.
 * onCreate then calls paintOverlay, which starts a chain of twenty methods ending in
 * createRelativeOverlay. Next it fills sixteen string fields of a GridSettings object and shows a
 * short toast. The methods share no fields, so the only state they touch is the views found in
 * onCreate and the layout built at the end of the chain. Touch events and new intents go through
 * the same tracking helpers before or after platform handling.
 */
package com.weldemex.kuozhi.cuour.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.GridSettings;

public class RelativeOverlayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every one of the fourteen ids must exist in this layout. A missing one gives a null from
        // findViewById and a NullPointerException at its setOnClickListener, which leaves the
        // later views without listeners.
        setContentView(R.layout.layout_inbnsytlun);
        View firstView = findViewById(R.id.vdxydviwmu);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                // INVISIBLE keeps the view's space, so its siblings keep their positions after the
                // hide.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.erxmpzahra);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Views three to fourteen follow the same pattern; each listener captures only its own
        // local, so one tap hides exactly one view.
        View thirdView = findViewById(R.id.azjzvafffg);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.mmhzrvwbtk);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.tyzpvyqllm);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.dplzigegqf);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.lnzmaorviw);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.gyqyiozgcv);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.joaozzhswy);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tenthView = findViewById(R.id.vtggjskzri);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eleventhView = findViewById(R.id.qfoknztwjf);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View twelfthView = findViewById(R.id.gjzpeikwus);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Nothing in this class sets any of these views back to VISIBLE, so each one stays hidden
        // once tapped until the activity is recreated.
        View thirteenthView = findViewById(R.id.vddosjyxvr);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourteenthView = findViewById(R.id.ovzlxeoslm);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // paintOverlay is the chain's only entry point used here, and it returns only after all
        // twenty methods have run, so the settings and toast below always follow the built layout.
        paintOverlay();
        // The object is created after the chain returns, and fields value1 to value16 are filled
        // in numeric order with fixed literals.
        GridSettings gridSettings = new GridSettings();
        gridSettings.value1 = "HOsT7Pt961VZKflEtM3zl59UjpVS7j9ApZ97W4UETTGeeBulTRV";
        gridSettings.value2 = "oNhl5PM0gKIeIGpch7DhOuDUWj2NmpLB4";
        gridSettings.value3 = "i9jPZRanhcwVNgEBqCeYUVjb8MQSdizAbV6RZdoe7xxQtnHPWtYO43TpMadKiPwyUjY";
        gridSettings.value4 = "jIDCvNAR2uqvRzfOMuPS1GyCZp0";
        gridSettings.value5 = "xtFdC4FMuSQQnO101ccHVwB5J5KfqBbPKwIsyKWMA8bIi";
        gridSettings.value6 = "Q2eKpUvZj1jLto62LwlZyQPkm7WZakCQY0ODWFffqG";
        gridSettings.value7 = "hZKpOiLZwTHEiU18RTTq0nd30t2gRZNvwQ4";
        gridSettings.value8 = "6ZCtvVprnJUMZRyndFFYfw79fFw29DkKWeuI0WI5HiNnhCr5DrIteCNzwPUITtoAjLdgoMwZTpQcUq";
        gridSettings.value9 = "s0gW";
        gridSettings.value10 = "Rg4fjSTZ1KyRva1i4E3FY5qwJpG3uk";
        gridSettings.value11 = "lZPFSryTgeoharstbod4h8N4Lgex83neT";
        gridSettings.value12 = "iNtGmzo54Z2zY4xxn6Ns";
        gridSettings.value13 = "9t8ARuF1SwrJlTEFLBsZyJ";
        gridSettings.value14 = "UjDu5aDGhZzCqeLZDfaTUwsSBnCB7yRErJoRMTt";
        gridSettings.value15 = "9FzdaZlKyt1QMDY827gZ3CWk7";
        gridSettings.value16 = "IzifhB1xAE5USa";
        // The toast text comes from a string resource, so it follows the device locale; the toast
        // is the last step of onCreate.
        Toast.makeText(this, getString(R.string.bpomngrbug), Toast.LENGTH_SHORT).show();
    }

    public void renderOverlay() {
        updateOverlay();
    }

    public void ensureOverlay() {
        presentOverlay();
    }

    public void toggleOverlay() {
        revealOverlay();
    }

    public void paintOverlay() {
        // First hop; the order then continues render, update, reset, clear, drain, flush, probe,
        // scan, inspect, check, verify, confirm, ensure, present, display, toggle, reveal,
        // showRelativeOverlay and createRelativeOverlay.
        renderOverlay();
    }
    public void verifyOverlay() {
        confirmOverlay();
    }

    public void confirmOverlay() {
        ensureOverlay();
    }

    public void probeOverlay() {
        scanOverlay();
    }

    public void checkOverlay() {
        // checkOverlay calls verifyOverlay, which is declared above it. The chain is a straight
        // line with no branch or loop, so adding any call to an earlier method would recurse until
        // the stack overflows.
        verifyOverlay();
    }

    public void inspectOverlay() {
        checkOverlay();
    }

    public void updateOverlay() {
        // The chain is declared out of order in this class, so follow the calls rather than the
        // order of the file: update leads to reset, which is declared near the end.
        resetOverlay();
    }

    public void scanOverlay() {
        inspectOverlay();
    }

    public void revealOverlay() {
        showRelativeOverlay();
    }

    public void presentOverlay() {
        displayOverlay();
    }

    public void clearOverlay() {
        drainOverlay();
    }

    public void drainOverlay() {
        flushOverlay();
    }

    public void flushOverlay() {
        probeOverlay();
    }

    public void displayOverlay() {
        toggleOverlay();
    }

    public void showRelativeOverlay() {
        // Second-to-last hop; only createRelativeOverlay does any work beyond calling the next
        // method.
        createRelativeOverlay();
    }

    // Builds a layout that is never attached to the window.
    public void createRelativeOverlay() {
        // The RelativeLayout gets this activity as its Context and lives only in a local variable;
        // setting VISIBLE matches the default visibility of a new view.
        RelativeLayout view = new RelativeLayout(this);
        view.setVisibility(View.VISIBLE);
    }

    public void resetOverlay() {
        clearOverlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouchEvent(ev);
        // The result from super is returned unchanged, so whether a touch is consumed depends only
        // on the view hierarchy, not on tracking.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs before PushAutoTrackHelper, which is given this activity and the new intent;
        // getIntent still returns the original intent, because nothing here calls setIntent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
