/*
 * Inflates a layout with sixteen views that each hide themselves on tap, runs a relay chain that
 * ends in constructing a ToggleButton, and shows a short toast at the end of onCreate. Every
 * listener follows the same three steps: report to ClickTrackAspect, set its own view INVISIBLE,
 * then report to SensorsDataAutoTrackHelper. Touches on the activity are sent to ClickTrackAspect
 * before dispatch. Re-delivered intents go to PushAutoTrackHelper once super has run.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.basic.TextTripleRecord;

public class ToggleButtonDemoActivity extends Activity {

    /**
     * The chain from onCreate runs Four, Seven, Five, Six, Two, One, Three, then showToggleButton.
     * All seven relays lie on it, so each of them ends by building the button.
     */
    public void relayOne(){
        relayThree();
    }
    /**
     * The ToggleButton is created with this activity as context and only set VISIBLE. It is
     * neither stored nor attached to any layout.
     */
    public void showToggleButton(){
        new ToggleButton(this).setVisibility(View.VISIBLE);
    }
    public void relayTwo(){
        relayOne();
    }
    public void relayThree(){
        showToggleButton();
    }
    public void relayFour(){
        relaySeven();
    }
    public void relayFive(){
        relaySix();
    }
    public void relaySix(){
        relayTwo();
    }
    public void relaySeven(){
        relayFive();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nzgibmxyyj);
        // All sixteen lookups use ids from the layout set just above. If any id is missing from
        // it, findViewById returns null and the following setOnClickListener throws a
        // NullPointerException.
        View hideOnClickView1 = findViewById(R.id.cejomyywxl);
        hideOnClickView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking happens before the hide, so ClickTrackAspect is called while the view
                // is still VISIBLE.
                ClickTrackAspect.trackViewClick(v);hideOnClickView1.setVisibility(View.INVISIBLE);
                // This second report comes after the visibility change, so
                // SensorsDataAutoTrackHelper is called with the view already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView2 = findViewById(R.id.safgaumyji);
        hideOnClickView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each listener refers only to its own captured view. A tap hides that one view
                // and leaves the other fifteen as they were.
                ClickTrackAspect.trackViewClick(v);hideOnClickView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView3 = findViewById(R.id.zlakcekreh);
        hideOnClickView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView4 = findViewById(R.id.elkfliuyzi);
        hideOnClickView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView5 = findViewById(R.id.ykblkcvpfd);
        hideOnClickView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView6 = findViewById(R.id.ugobzyckjn);
        hideOnClickView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView7 = findViewById(R.id.tgdvwdcqxc);
        hideOnClickView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // INVISIBLE, unlike GONE, keeps the view's measured space, so the remaining views
                // keep their positions however many are hidden.
                ClickTrackAspect.trackViewClick(v);hideOnClickView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView8 = findViewById(R.id.qrdmvzjwlk);
        hideOnClickView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView9 = findViewById(R.id.wjcxhvsxlq);
        hideOnClickView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView10 = findViewById(R.id.mmoouklsea);
        hideOnClickView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A view set INVISIBLE no longer gets touches from its parent, so this listener
                // does not fire again unless something makes the view VISIBLE.
                ClickTrackAspect.trackViewClick(v);hideOnClickView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView11 = findViewById(R.id.yutpiczaup);
        hideOnClickView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView12 = findViewById(R.id.asahnskapd);
        hideOnClickView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView13 = findViewById(R.id.myhhsuamnv);
        hideOnClickView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView14 = findViewById(R.id.ljxwgsvahm);
        hideOnClickView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView15 = findViewById(R.id.rttbixzqvy);
        hideOnClickView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The same capture rule holds here: hideOnClickView15 must stay effectively final
                // because the anonymous class reads it.
                ClickTrackAspect.trackViewClick(v);hideOnClickView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView16 = findViewById(R.id.ymsretsgut);
        hideOnClickView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView16.setVisibility(View.INVISIBLE);
                // This is the last of the sixteen listeners. Wiring another view means repeating
                // this lookup and listener block with a new id.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The relay chain starts only after all sixteen listeners are attached, and it runs to
        // completion before the block below.
        relayFour();

        // Filled in but never read.
        {
            TextTripleRecord textTripleRecord = new TextTripleRecord();
            textTripleRecord.first = "6Twrk3SpHhgYxG2EBq6CunQu3ObYZ1TeJmVmNyNZtzhBQ4iYsQ0Mu0BaD9vBsHSfnaF9baapSzk";
            textTripleRecord.second = "n5ZyEs6fiJ6qnxCprf9xKhnPPQVN1Qz9gGk1vfHpMJRF1yS";
            textTripleRecord.third = "w8Tt5ykoNxnApv0SHU";

        }
        // getString resolves the text from the current resources and throws
        // Resources.NotFoundException if the id has no string. The toast appears once onCreate
        // returns and the window is drawn.
        Toast.makeText(this, getString(R.string.fyrftktscr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs for every touch the window delivers, before any view handles it. Returning
        // super's result leaves dispatch unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // This runs only when an intent reaches an instance that already exists, such as under
        // singleTop launch mode, not on first creation.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
