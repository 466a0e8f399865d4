/*
 * Builds a screen from layout_ymrmgjthkx where five views each hide themselves when clicked, with
 * every click and touch reported to tracking helpers. onCreate wires the listeners, then calls
 * toggleRelayF, which passes through thirteen single-call relay methods to showToggleChain. After
 * that it fills a ConstantsBlockC object and shows a short toast, and touch dispatch and new
 * Intents are forwarded to the trackers.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import app.model.bean.ConstantsBlockC;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ZymrmgjthkxActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first lets the five findViewById calls find their views; without it
        // they return null and the listener setup throws.
        setContentView(R.layout.layout_ymrmgjthkx);

        // Each of the five blocks captures its own local view, so a click hides only the view that
        // was clicked.
        View firstView = findViewById(R.id.ewmcpxybte);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps layout space so the remaining views do not reflow, and the
                // hidden view no longer gets touches.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.unsnojzgrq);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.alobutsqme);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.zwihigqwbi);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.clzemjurqn);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The path goes F, J, G, L, C2, H, M, B2, A, I, K, N, D2 and then showToggleChain, and it
        // completes before the ConstantsBlockC setup and the toast.
        toggleRelayF();
        ConstantsBlockC constantsBlockC = new ConstantsBlockC();
        constantsBlockC.constantA = "V0fqJx6yjREmoy9RzqDObfc8etAIq2iSQlAqT";
        constantsBlockC.constantB = "MtscKdo3IqeOZxWWIBdSQ8mmQZOab6";
        constantsBlockC.constantC = "jD4bdymBImFBJ7yf4hGLDvtq8JGHe0xY6LpMbp6aVg8AZDEmIRzNUArbM";
        constantsBlockC.constantD = "Zek9Ka8RFbR8K";
        constantsBlockC.constantE = "hinVxpgpEBSTSgUSYS71Rly9zyHTQTLy3vI04sHUU7OcS9aY2GnQPnk3UphuNZBNuOg";
        constantsBlockC.constantF = "TZWULRI5gk54dkMhiRCsy3u6LWrwZkI2icIMTQfkTodRW";
        constantsBlockC.constantG = "ZjBCIAaq21gBlt6fHzq1P1hfZYotBVivJRzKeB42Dc3svDutEZq8Epv25zU";
        constantsBlockC.constantH = "20Zcs2xV9rFe";
        constantsBlockC.constantI = "MJZ5oNoJr72T2J9sykGsOZxAzf0fO3bin";
        constantsBlockC.constantJ = "JZf96sxNe6CNu3e52VI1P4I";
        constantsBlockC.constantK = "cAfs2bx7ijpQx1rZUYVyqwV7gz13EB4NHBTttrHvkDrf";
        constantsBlockC.constantL = "Q7hOizN7s3vnjjuh6heyLdQAD";
        Toast.makeText(this, getString(R.string.drvsrymxuj), Toast.LENGTH_SHORT).show();
    }

    /**
     * The relay names do not follow call order: toggleRelayA is reached from toggleRelayB2 and
     * goes on to toggleRelayI, so trace the chain by its calls, not its letters.
     */
    public void toggleRelayA() {
        toggleRelayI();
    }

    public void toggleRelayB2() {
        toggleRelayA();
    }

    public void toggleRelayC2() {
        toggleRelayH();
    }

    /**
     * toggleRelayD2 is the last relay and the only one that calls showToggleChain.
     */
    public void toggleRelayD2() {
        showToggleChain();
    }

    public void toggleRelayF() {
        toggleRelayJ();
    }

    public void toggleRelayG() {
        toggleRelayL();
    }

    public void toggleRelayH() {
        toggleRelayM();
    }

    public void toggleRelayI() {
        toggleRelayK();
    }

    public void toggleRelayJ() {
        toggleRelayG();
    }

    public void toggleRelayK() {
        toggleRelayN();
    }

    public void toggleRelayL() {
        toggleRelayC2();
    }

    public void toggleRelayM() {
        toggleRelayB2();
    }

    public void toggleRelayN() {
        toggleRelayD2();
    }

    /**
     * Creates a ToggleButton with this activity as its Context and sets it VISIBLE, ending the
     * relay chain.
     */
    public void showToggleChain() {
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records each touch before any child view handles it and returns super's result
        // unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs before the push helper gets the new Intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
