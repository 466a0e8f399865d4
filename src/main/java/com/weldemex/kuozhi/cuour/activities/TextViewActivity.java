/*
 * Sets up a screen of five tappable views that hide themselves when tapped, with each tap and
 * every touch reported to tracking helpers. After wiring the listeners, onCreate walks an
 * eight-call relay chain that ends in showTextView. It then fills a MusicPlayerManager's seven
 * string fields and shows a short toast. Each new intent is handed to PushAutoTrackHelper after
 * standard handling.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.MusicPlayerManager;

public class TextViewActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The layout must be set before the findViewById calls below, or each lookup
                // returns null and setOnClickListener throws.
                setContentView(R.layout.layout_wazlhzuxcl);
        // Final so the anonymous listener can capture it; v in onClick is this same view.
        final View firstView = findViewById(R.id.mgjlxaepig);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order per tap: custom tracker, hide, then the SDK helper. INVISIBLE keeps the
                // layout space, and an invisible view stops receiving taps, so each view hides
                // only once.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same self-hiding pattern; the five listeners share no state.
        final View secondView = findViewById(R.id.uzexgfwmnt);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.ggtaigrvat);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.vpncguxguh);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.dlwaawiszp);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The call runs Four, Two, One, Five, Three, Seven, Six and revealText before
        // showTextView, eight calls in all.
        relayStepFour();
        // The seven fields are assigned directly, one string literal each, so MusicPlayerManager
        // exposes them as writable fields.
        MusicPlayerManager musicPlayerManager = new MusicPlayerManager();
        musicPlayerManager.first = "DQ3mCFLwx6qOxQIPKF1JBOZThLVCuBNuG8AJq2f";
        musicPlayerManager.second = "eq2qO";
        musicPlayerManager.third = "e91nZTt04i9U1wrr4VWPUSzzGfmdeipt3aimvYI0";
        musicPlayerManager.fourth = "s9ePMAjlEy1W0bcEfwmlyRDtkaOnh3MsHs17Tlw6TusDVCpO6xpN2watm7flqZfYtHBi6BNOy66dYfP4kobLwlSrdZI";
        musicPlayerManager.fifth = "wMKs4pq90lHHmB8fdN53DyRmiFStahMeTqLF52zdCj5lYKBuuEHIPR5woU3tM2HnI4gHxA";
        musicPlayerManager.sixth = "Q1aaQ5QPKLwLv3R4uikixZP6EcWWv1rSFSFcVglEqgd7";
        musicPlayerManager.seventh = "oIrd0Gys1Rhi6w";
        // Runs last in onCreate and once per creation of the activity.
        Toast.makeText(TextViewActivity.this, getString(R.string.undwlewmfy), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is reported first; super's result is returned unchanged, so dispatch behaves
        // as usual.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Standard intent handling runs before the push tracking helper sees the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Final relay hop, reached from relayStepSix; it can also be called directly to create the
     * TextView without the chain.
     */
    public void revealText() {
        showTextView();
    }

    /**
     * Second hop, forwarding to relayStepOne.
     */
    public void relayStepTwo() {
        relayStepOne();
    }



    /**
     * Fifth hop, forwarding to relayStepSeven.
     */
    public void relayStepThree() {
        relayStepSeven();
    }



    // Start of a forwarding chain that ends in showTextView().
    public void relayStepFour() {
        // First hop, forwarding to relayStepTwo.
        relayStepTwo();
    }



    /**
     * End of the chain: builds a TextView on this activity's context and sets it VISIBLE,
     * returning nothing.
     */
    public void showTextView() {
        TextView tv = new TextView(TextViewActivity.this);
        tv.setVisibility(TextView.VISIBLE);
    }

    /**
     * Seventh hop, forwarding to revealText.
     */
    public void relayStepSix() {
        revealText();
    }



    /**
     * Fourth hop, forwarding to relayStepThree.
     */
    public void relayStepFive() {
        relayStepThree();
    }



    /**
     * Sixth hop, forwarding to relayStepSix.
     */
    public void relayStepSeven() {
        relayStepSix();
    }

    /**
     * Third hop, forwarding to relayStepFive.
     */
    public void relayStepOne() {
        relayStepFive();
    }
}
