/*
 * Builds a screen from layout_ijtdwbqvch in which sixteen views each hide themselves when clicked.
 * Each click is reported to ClickTrackAspect before the view is hidden and to
 * SensorsDataAutoTrackHelper after it. Once the listeners are attached, onCreate runs a chain of
 * twelve relayTo methods from relayToD down to showCheckBox, fills a LongTokenConfig and shows a
 * short toast. Every touch passes through ClickTrackAspect.trackTouch before normal dispatch. Each
 * new intent delivered to a running instance goes to PushAutoTrackHelper after super.onNewIntent.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.LongTokenConfig;

public class DijtdwbqvchActivity extends Activity {

    /**
     * Creates a CheckBox with this activity as its context and marks it VISIBLE. It is the end of
     * the relay chain and is reached only through relayToA.
     */
    public void showCheckBox() {
        CheckBox temp = new CheckBox(this);
        temp.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards to relayToF. Entering the chain here runs only the tail K, F, M, E, A and then
     * showCheckBox, skipping the earlier steps that relayToD would take.
     */
    public void relayToK () {
        relayToF();
    }

    public void relayToH () {
        relayToL();
    }

    public void relayToC () {
        relayToH();
    }

    /**
     * The only relay that leaves the relayTo family. Every path through the chain finishes here in
     * showCheckBox.
     */
    public void relayToA () {
        showCheckBox();
    }

    public void relayToM () {
        relayToE();
    }

    public void relayToB () {
        relayToK();
    }

    public void relayToL () {
        relayToI();
    }

    public void relayToG () {
        relayToB();
    }

    /**
     * Entry point used by onCreate. The twelve hops run D, C, H, L, I, G, B, K, F, M, E, A and
     * then showCheckBox. They contain no cycle, so the chain always ends. A new link that pointed
     * back to an earlier relay would recurse until a StackOverflowError.
     */
    public void relayToD () {
        relayToC();
    }

    public void relayToF () {
        relayToM();
    }

    public void relayToI () {
        relayToG();
    }

    public void relayToE () {
        relayToA();
    }

    /**
     * Order matters here. setContentView must come before the findViewById lookups, because they
     * search the inflated layout. The relay chain, the config and the toast follow only after all
     * sixteen listeners are attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ijtdwbqvch);

        // findViewById returns null if the id is missing from layout_ijtdwbqvch, and the
        // setOnClickListener call would then throw a NullPointerException. The same holds for all
        // sixteen lookups.
        View firstView = findViewById(R.id.suhmhheqso);
        // All sixteen listeners follow this pattern. Each captures its own local view, which is
        // the same object that arrives as v.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reported before the visibility change, so the tracker sees the view while it is
                // still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so neighbouring views do not shift. The
                // view also stops receiving touches, so this listener cannot fire again while the
                // view stays hidden.
                firstView.setVisibility(View.INVISIBLE);
                // A second report of the same click, made after the view has been hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.wbovrgxqhp);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.qmmpvxqmtz);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.pxnxkrwqjk);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.nltbbpnlvc);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.wrxinlciwb);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.ctcridnawy);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.ylntegdirh);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.ttuxrzpurj);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.nfettrxjov);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.adtuizogxt);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.bzarfbpbrc);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.hdkaodkmtt);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.mndmvjtbri);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.qnehpxuztl);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixteenthView = findViewById(R.id.okaashbzss);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the whole relay chain synchronously inside onCreate, before the config is built.
        relayToD();

        // Sets fourteen string fields on a new LongTokenConfig that is held only in this local
        // variable.
        LongTokenConfig tokenConfig = new LongTokenConfig();
        tokenConfig.firstToken = "v7pIKfbIL8gKIaTK1m7dG9jq";
        tokenConfig.secondToken = "SrWRMW0sZts8RIqOxfh95Rn";
        tokenConfig.thirdToken = "Zxm7WOpZwSrdzEsgjAchQwgUcV485Yo";
        tokenConfig.fourthToken = "uKTmH9BOW23uS2ZxkY6qk3URlZ1b7SlehCUg6kz0pMKgDhTwToCJn8Zj0F7wqJZBr";
        tokenConfig.fifthToken = "xeHZcglE6HNZCbkrS5TQtUQlJQSb";
        tokenConfig.sixthToken = "p4uDyNxUiom5W";
        tokenConfig.seventhToken = "LlNCI0auCHC4RBCq4ZJSATYag396JJvU1Hs";
        tokenConfig.eighthToken = "iACkZkZEMajoOFPOAzMZhfvuNnmWOlv";
        tokenConfig.ninthToken = "nWrs50uTxtSRAe3eG1H1J3oBZBoPCSU6";
        tokenConfig.tenthToken = "DHcuHMum6uiYLlnPmtZqgze4UMd";
        tokenConfig.eleventhToken = "MlS5qeuuGC3kcPGPs";
        tokenConfig.twelfthToken = "4ZOVWvqFWU86O7PiUm0gw3r3BNiCViqr6ckk56mxSw7BV0RDOw1Mv2LrH";
        tokenConfig.thirteenthToken = "Bkfa9RDUgfAT09x7iJiY87TTJYMEr0AfYVWWyKnRdbq8jCB79nG";
        tokenConfig.fourteenthToken = "NluN9NAwZ";

        // Shown each time onCreate runs, including any recreation of the activity.
        Toast.makeText(this, getString(R.string.xttxnoydog), Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes every touch to trackTouch first and then returns super's result unchanged, so views
     * still get normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }
    /**
     * super.onNewIntent runs first, and then PushAutoTrackHelper receives this activity and the
     * intent. The framework calls this only when an existing instance receives a new intent, not
     * at first launch.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
