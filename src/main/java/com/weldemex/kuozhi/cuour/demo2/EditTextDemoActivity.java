/*
 * Sets up a screen whose five tappable views each hide themselves when tapped. Each tap is
 * reported to two tracking helpers, and each touch on the window is logged before normal dispatch.
 * onCreate loads the layout, attaches one listener per view, runs a chain of relay methods that
 * ends in showEditText, fills a FirstConfig and shows a short toast. onNewIntent hands a relaunch
 * intent to the push tracking helper after the framework has handled it.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.FirstConfig;

public class EditTextDemoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the lookups below; without a content view every findViewById returns
        // null and the first setOnClickListener throws.
        setContentView(R.layout.layout_ofjfjtvgbk);

        // The loaded layout must contain this id, since findViewById returns null for an absent
        // one and the listener call would then throw NullPointerException.
        View firstView = findViewById(R.id.zggionxvia);

        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Per tap the custom tracker runs first, then the hide, then the SDK helper, which
                // therefore receives the view already INVISIBLE. An INVISIBLE view keeps its
                // layout space but no longer gets touches, so this listener fires again only after
                // the view is made visible.
                ClickTrackAspect.trackViewClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same tap handling as the first view; each listener hides only the view it captured, so
        // tapping one never hides another.
        View secondView = findViewById(R.id.rpotbtlkxv);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.eepkxncjkr);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.tvigdqhcgs);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.ohlvjidbju);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts a relay path with no loop: D calls G, then B, K, L, H, E, J, F, A and C follow in
        // turn, and C calls showEditText. Every relay method lies on this path, so calling any of
        // them directly also ends in showEditText.
        relayEditTextD();

        FirstConfig firstConfig = new FirstConfig();
        firstConfig.first = "LekCsPCGu4UTuIJVUAFDQQF6qj";
        firstConfig.second = "GyaJwZ2MMCjwLRtfG2c2t5u5";
        firstConfig.third = "mVKiR34h";
        firstConfig.fourth = "JlL7G0hc0j2tKYh94itqAeE1y86b6yiaso628YsFs7dSHGOQRFkGu91DWi0Og0AK65uFV4IwxdIt";
        firstConfig.fifth = "ZMgUkznJs3kb9TF9OH447QfbZTwUIvQ5qhc905ZZURq";
        firstConfig.sixth = "xU4ZliNr5oFwT2g7q1w7HvDPej7WVCGAcnwnjJWEibprF";
        firstConfig.seventh = "cWA";
        firstConfig.eighth = "QRybUhORyL3Pe6bxOxe5UMvcLf1ZrncVgTnBTUubbu6UNAp";
        firstConfig.ninth = "ZpVSPhPgwvp6Ig9g";
        Toast.makeText(this, getString(R.string.twhvlqjkni),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logged before super, so touches that a child view consumes are recorded too; super's
        // result is returned unchanged, so dispatch behaves as in a plain Activity.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first, then the helper sees it; getIntent still returns
        // the launch intent because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    public void relayEditTextA() {


        relayEditTextC();
    }


    public void relayEditTextB() {
        relayEditTextK();


    }

    public void relayEditTextC() {


        showEditText();
    }


    public void relayEditTextD() {


        relayEditTextG();
    }

    public void relayEditTextE() {


        relayEditTextJ();
    }

    public void relayEditTextF() {


        relayEditTextA();
    }


    public void relayEditTextG() {


        relayEditTextB();
    }

    public void relayEditTextH() {


        relayEditTextE();
    }




    /**
     * End of the relay path; builds an EditText with this activity as its context and sets it
     * VISIBLE.
     */
    public void showEditText() {


        EditText v = new EditText(this);
        v.setVisibility(View.VISIBLE);
    }



    public void relayEditTextJ() {


        relayEditTextF();
    }

    public void relayEditTextK() {


        relayEditTextL();
    }

    public void relayEditTextL() {


        relayEditTextH();
    }
}
