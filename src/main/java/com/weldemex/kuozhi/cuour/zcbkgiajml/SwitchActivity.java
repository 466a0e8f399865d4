/*
 * Inflates a layout in which five views each hide themselves when clicked, with each click
 * recorded by ClickTrackAspect before hiding and by the Sensors Data helper after. onCreate then
 * walks a chain of twenty-one relay methods that ends in showSwitch, which makes a new Switch
 * visible. A TextRecord is filled with ten text values, and a short toast from a string resource
 * is shown. Touch events go through ClickTrackAspect.trackTouch before normal dispatch, and new
 * intents reach the push tracking helper after the superclass.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TextRecord;

/**
 * Has no fields; its only state is the inflated views and the locals that onCreate creates.
 */
public class SwitchActivity extends Activity {

    public void relayTwentieth() {
        relayTwentyFirst();
    }

    public void relayEleventh() {
        relayTwelfth();
    }

    /**
     * Last numbered relay; it calls showSwitch directly, with no separate routing method in
     * between.
     */
    public void relayTwentyFirst() {
        showSwitch();
    }

    public void relayFourth() {
        relayFifth();
    }

    public void relaySecond() {
        relayThird();
    }

    /**
     * Entry of the chain. Each relayN calls the next number, from First through TwentyFirst, and
     * then showSwitch. The declarations are scattered through the class, so trace the calls to
     * find the order. Starting at any later step skips the earlier ones but still reaches
     * showSwitch.
     */
    public void relayFirst() {
        relaySecond();
    }

    public void relayFifth() {
        relaySixth();
    }

    public void relayEighth() {
        relayNinth();
    }

    public void relayNineteenth() {
        relayTwentieth();
    }

    public void relayFifteenth() {
        relaySixteenth();
    }

    public void relaySixth() {
        relaySeventh();
    }

    public void relayNinth() {
        relayTenth();
    }

    public void relayThird() {
        relayFourth();
    }

    public void relaySeventeenth() {
        relayEighteenth();
    }

    public void relaySixteenth() {
        relaySeventeenth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, because findViewById searches the tree inflated
        // here. An absent id gives null, and setOnClickListener then throws.
        setContentView(R.layout.layout_pdtsoptsne);

        // The same lookup, listener and hide pattern repeats for each of the five views.
        View firstView = findViewById(R.id.hogtkxdnvg);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the layout space, so the other views stay where
                // they are. It sits between the two tracking calls, so both see the same click.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View secondView = findViewById(R.id.kbvnzmcotm);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View thirdView = findViewById(R.id.nsdzwvgjad);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View fourthView = findViewById(R.id.tlvprjhvsu);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View fifthView = findViewById(R.id.glxuipqxtm);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Walks the relay chain down to showSwitch().
        relayFirst();

        // Populated after the relay chain and before the toast, and held only in this local.
        TextRecord textRecord = new TextRecord();
        textRecord.text1 = "b8RM6Z6hcVLeRCApwnlEEemW6SL99HtV2FmueChDGmdI7CHbyU3P5NNarcUfM1mqdwefcDrqZqI4Gr7eQnv";
        textRecord.text2 = "tCwc7P1Abo5PQRKRiVw7GK3QcdF";
        textRecord.text3 = "ztWTPMLpqRZcvOSG1UTaTbPl3lvjTAOBVflCOznuarlNLlz3JQ6h";
        textRecord.text4 = "c8fvJA8RAEbT61BYjV74MsARSH5sBE8jaOeFQS5sZdlaFreusBrg3qB4";
        textRecord.text5 = "TrTDFAUW7oIyBbYbw84ziFwkzWdmbL3NIvJhGzYFxA";
        textRecord.text6 = "2WbJfh";
        textRecord.text7 = "8gBYmC93m73BGxRW8Bw80glmEw9TzDQUVOIf6t3aVKGpT2UbfxPRy";
        textRecord.text8 = "wH2qAiNW5YLdEnat1YybxWu2cymCI3OTWfd0CMNUSZj9";
        textRecord.text9 = "gadxxrwKbFWD0Vn7Q2IGZwcPf0anoraZBqyTNqT9YetOnceBBBQUWw8G3j";
        textRecord.text10 = "ZMtrJxJaDfz2rpLhN2Ltt4jkZC6HZZqcNdtAvCxf3ZVeOS6DYCdYt";
        // Shown as the last step of onCreate for LENGTH_SHORT, with text taken from a string
        // resource.
        Toast.makeText(this, getString(R.string.uewphlrdbn), Toast.LENGTH_SHORT).show();
    }

    public void relayEighteenth() {
        relayNineteenth();
    }

    /**
     * Creates a new Switch with this activity as its context and marks it VISIBLE. Only that
     * instance changes, and no view in the content layout is touched.
     */
    public void showSwitch() {
        new Switch(this).setVisibility(View.VISIBLE);
    }

    public void relayTenth() {
        relayEleventh();
    }

    public void relayTwelfth() {
        relayThirteenth();
    }

    public void relayFourteenth() {
        relayFifteenth();
    }

    public void relayThirteenth() {
        relayFourteenth();
    }

    public void relaySeventh() {
        relayEighth();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records each touch before the superclass routes it, so events that no view consumes are
        // recorded too.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass call comes first, then the push helper receives this activity and the new
        // intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
