/*
 * Builds a screen from one layout resource and wires sixteen views so that a tap is logged by
 * ClickTrackAspect, hides the view and is logged by SensorsDataAutoTrackHelper. After wiring,
 * onCreate runs a sixteen-step relay whose last step creates a RadioButton. It then fills a
 * two-field TwoTextRecord and shows a short toast. Control moves strictly from onCreate to
 * startRelay, then down the chain and back. dispatchTouchEvent and onNewIntent report every touch
 * and every redelivered intent to the trackers.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import model.TwoTextRecord;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class RadioFillerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // findViewById works only once the content view is set, so this call must come first. Each
        // id used below must be present in this layout, or the lookup returns null and setting the
        // listener throws.
        setContentView(R.layout.layout_juxxahzdlv);
        // Kept as an effectively final local so the anonymous listener can capture it and hide
        // this exact view.
        View view0 = findViewById(R.id.wbyxwaqede);
        view0.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Order inside each listener: record with ClickTrackAspect, hide, then record with
                // SensorsDataAutoTrackHelper. The second record therefore sees the view in its
                // INVISIBLE state.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE leaves the view's footprint in the layout, so nothing around it
                // shifts. Invisible views get no touch events, so each listener runs at most once
                // unless visibility is restored elsewhere.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same three-step listener as view0; the blocks share no state, so each view hides on its
        // own tap.
        View view1 = findViewById(R.id.jfpooilcbg);
        view1.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.pvdqzmotfd);
        view2.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.almtmjvwhp);
        view3.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.gskvmhodan);
        view4.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.iqeilaynru);
        view5.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.bsvlzmzsur);
        view6.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.vpnkjcxhik);
        view7.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.qjpvgoatgf);
        view8.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.nkgoauvekb);
        view9.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Views 10 through 15 repeat the identical wiring with their own ids.
        View view10 = findViewById(R.id.amividykhm);
        view10.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.cttyxovlif);
        view11.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.ivsqrfltbg);
        view12.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.kimjgbvwuu);
        view13.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.mmntyioony);
        view14.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the sixteen wired views; a view added to the layout without such a block keeps
        // its visibility when tapped.
        View view15 = findViewById(R.id.alohtfbfib);
        view15.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs entirely on the calling thread before returning. The record assignment and the
        // toast therefore start only after showRadioButton has completed.
        startRelay();

        // The record lives only in this method and is given two fixed literals, one per field.
        TwoTextRecord record = new TwoTextRecord();
        record.text1 = "gNmcgFDihVO0oEU87O5wTP2EdpSNEbwfuF4pUptOgIhfvrCYviiG4JvqVDw8aI";
        record.text2 = "L5Q0Ffyd17e";
        // Shown once per onCreate, after the relay; the text is a string resource that must exist,
        // and LENGTH_SHORT is the framework's short duration.
        Toast.makeText(this,getString(R.string.nwlgqbakiy),Toast.LENGTH_SHORT).show();
    }

    // Passes through the whole relay chain down to showRadioButton().
    public void startRelay() {
        relayFirst();
    }

    /**
     * Each step forwards to the next with no arguments or return value. Being public, any step can
     * be called directly and still ends in showRadioButton.
     */
    public void relayFirst() {
        relaySecond();
    }

    public void relaySecond() {
        relayThird();
    }

    public void relayThird() {
        relayFourth();
    }

    public void relayFourth() {
        relayFifth();
    }

    public void relayFifth() {
        relaySixth();
    }

    public void relaySixth() {
        relaySeventh();
    }

    public void relaySeventh() {
        relayEighth();
    }

    public void relayEighth() {
        relayNinth();
    }

    public void relayNinth() {
        relayTenth();
    }

    public void relayTenth() {
        relayEleventh();
    }

    public void relayEleventh() {
        relayTwelfth();
    }

    /**
     * This screen's chain is the longest of the three filler screens: relayThirteenth through
     * relaySixteenth extend it past the layout screen's twelve steps.
     */
    public void relayTwelfth() {
        relayThirteenth();
    }

    public void relayThirteenth() {
        relayFourteenth();
    }

    public void relayFourteenth() {
        relayFifteenth();
    }

    public void relayFifteenth() {
        relaySixteenth();
    }

    /**
     * Sixteenth and final relay. At this point sixteen relay frames plus startRelay are on the
     * stack, and all of them unwind once showRadioButton returns.
     */
    public void relaySixteenth() {
        showRadioButton();
    }

    /**
     * Creates a RadioButton with this activity as context and sets it VISIBLE. It is held only in
     * a local, and this method does not place it in any view group.
     */
    public void showRadioButton() {
        RadioButton rb = new RadioButton(this);
        rb.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every window touch is handed to ClickTrackAspect before the views see it, even if a
        // child consumes it. The base dispatch result passes through unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Base handling first, then PushAutoTrackHelper with the same intent. The framework
        // invokes this when an existing instance is reused for a new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
