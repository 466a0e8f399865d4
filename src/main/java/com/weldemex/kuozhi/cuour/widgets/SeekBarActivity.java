/*
 * Inflates a layout with eleven tappable views and gives each one a listener that hides that same
 * view. It then runs a six-step relay chain that ends by building a SeekBar set VISIBLE, fills a
 * text holder and shows a toast. Every click goes first through ClickTrackAspect, then changes
 * visibility, then goes to SensorsDataAutoTrackHelper. Touches are reported before normal
 * dispatch, and intents delivered to a reused instance go to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.widgets;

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

import holders.DemoTextHolderV;

public class SeekBarActivity extends Activity {
    /**
     * Entry point of the chain, which runs First, Second, Third, Fourth, Fifth, Sixth, then
     * showSeekBar. The widget is made six forwarding calls deep, and the file's method order does
     * not affect this.
     */
    public void relayFirst() {
        relaySecond();
    }

    public void relaySecond() {
        relayThird();
    }

    public void relayFifth() {
        relaySixth();
    }

    /**
     * Each call builds a fresh SeekBar on this Activity's context and keeps no reference to it.
     */
    public void showSeekBar() {
        new SeekBar(this).setVisibility(View.VISIBLE);
    }

    public void relaySixth() {
        showSeekBar();
    }

    public void relayThird() {
        relayFourth();
    }

    public void relayFourth() {
        relayFifth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById below. Each id must exist in this layout, because
        // a missing one returns null and setOnClickListener would then throw.
        setContentView(R.layout.layout_klplnrveoy);
        // The anonymous listener reads firstView from the enclosing method, so the local must stay
        // effectively final or the class will not compile. The same holds for all ten blocks after
        // it.
        View firstView = findViewById(R.id.pjlaqjujyo);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Every handler keeps the same order: tracking hook, then the visibility change,
                // then the SDK click report. Both trackers therefore record the tap around the
                // hide.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not move.
                // An invisible view also stops getting taps, so a user normally triggers this
                // handler once.
                firstView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.ybncwgzxur);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.xllypblifz);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.lpnjzvtpxm);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.wgiwtaydwr);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.hxapateflq);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.qlzzvbbmzq);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.eccipvjjrr);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.pubpdtokwm);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.kihnwkgqtu);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the last of eleven identical blocks. Each one differs only in the id it looks up
        // and the local it hides.
        View eleventhView = findViewById(R.id.xveqfldupy);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all eleven listeners are attached. The chain finishes before the toast is
        // built.
        relayFirst();
        DemoTextHolderV holder = new DemoTextHolderV();
        holder.textFirst = "UPDpAW5G5gC9jjGQOP13W";
        // The message comes from a string resource. It is shown on every creation, including when
        // a configuration change recreates the Activity.
        Toast.makeText(this, getString(R.string.htqnclebcn), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reported before super, so touches that children consume are still seen. The dispatch
        // result is returned as super gives it.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs only for a reused instance, so onCreate's listeners and toast are not redone. The
        // helper receives the intent after the platform has handled it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
