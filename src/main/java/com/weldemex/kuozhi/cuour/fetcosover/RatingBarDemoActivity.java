/*
 * Sets up a screen where two tappable views hide themselves on click, with ClickTrackAspect told
 * before the hide and the Sensors helper after it. onCreate loads the layout, wires both
 * listeners, runs an eleven-step chain that builds a RatingBar, fills a ServerKeyConfig and shows
 * a toast. All touches reach trackTouch before the views, and new intents reach the push helper
 * after super.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ServerKeyConfig;

public class RatingBarDemoActivity extends Activity {
    /**
     * hop11 ends the chain by calling showRatingBar. Starting from hop1, the calls run hop1
     * through hop11 in order, eleven calls in all, before the widget is built.
     */
    public void hop11() {
        showRatingBar();
    }

    /**
     * Uses this activity as the RatingBar's context, which is valid because the call comes from
     * onCreate.
     */
    public void showRatingBar() {
        RatingBar x = new RatingBar(this);
        x.setVisibility(View.VISIBLE);
    }

    public void hop1() {
        hop2();
    }

    public void hop2() {
        hop3();
    }

    public void hop3() {
        hop4();
    }

    public void hop4() {
        hop5();
    }

    public void hop5() {
        hop6();
    }

    public void hop6() {
        hop7();
    }

    public void hop7() {
        hop8();
    }

    public void hop8() {
        hop9();
    }

    public void hop9() {
        hop10();
    }

    public void hop10() {
        hop11();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids looked up below must exist in this layout, or the lookup returns null and
        // setOnClickListener throws.
        setContentView(R.layout.layout_jmmxhyngox);
        View lvjokuiyzp = findViewById(R.id.lvjokuiyzp);
        // The captured local makes each click hide the tapped view itself. INVISIBLE keeps its
        // space, and hidden views get no further taps.
        lvjokuiyzp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Order per click: trackClick, then the hide, then trackViewOnClick, which sees
                // the view already invisible.
                ClickTrackAspect.trackClick(view);
                lvjokuiyzp.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View lllkzogdeb = findViewById(R.id.lllkzogdeb);
        lllkzogdeb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                lllkzogdeb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Forwards through hop1..hop11 down to showRatingBar().
        hop1();

        // Runs after the chain, so the RatingBar has already been built when these eleven fields
        // are assigned.
        ServerKeyConfig serverKeyConfig = new ServerKeyConfig();
        serverKeyConfig.first = "GeQojTEIZgryJwBUhmsmch4otfZGZMGtVHMvkWnGjnTqFTaaZKrP1Zfs0IDrZtD83e68K3It7j8t";
        serverKeyConfig.second = "mD7k71w2J6HLmRKlimsaoW000n8mo08IsbZIyO7kB";
        serverKeyConfig.third = "KbZpZ1OoAjev6F4gN99S2GZ1";
        serverKeyConfig.fourth = "Kb5EkoNAKGRDlutDF";
        serverKeyConfig.fifth = "ZY7ep5k7UYoL5SJ60iA";
        serverKeyConfig.sixth = "o8Jgp1Z1HokZfd2RiagUkm52ayuCVDFteZNU0tdhPnmQ3gOU";
        serverKeyConfig.seventh = "4R2zuwI122Z1R6Blu6FiCfZI1AI99lvYs287NRxUZy";
        serverKeyConfig.eighth = "mf5GbvJuywZsRktMja";
        serverKeyConfig.ninth = "AlI2EqWxQ6ZssnTsmj10ir9MZuqtcgcCVx0RyEE";
        serverKeyConfig.tenth = "fwU6z1bKHmLTr";
        serverKeyConfig.eleventh = "47IpmFpoiUmruggtIJEq2h7QIaNZMZ";
        Toast.makeText(this, getString(R.string.qyczyzwkpm), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is recorded before dispatch, and the handled flag from super is returned
        // unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Push tracking gets the new intent only after super.onNewIntent has run.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
