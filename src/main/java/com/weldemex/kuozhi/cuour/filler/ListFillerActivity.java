/*
 * Builds a screen from one layout resource and wires sixteen views so that each tap is reported to
 * two trackers and hides the tapped view. onCreate then runs a fourteen-step relay ending in the
 * creation of a ListView, fills a NineTextRecord with fixed literals and shows a short toast, in
 * that order. The relay methods appear out of call order in the class, but Java resolves calls by
 * name, so declaration order has no effect on the path startRelay, relayFirst, relaySecond onward.
 * All window touches are logged in dispatchTouchEvent, and new intents go to PushAutoTrackHelper
 * after the base class handles them.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import model.NineTextRecord;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class ListFillerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must come before the lookups, since findViewById only searches the
        // current content view. An id missing from this layout yields null, and the next
        // setOnClickListener then throws.
        setContentView(R.layout.layout_bhjgvxreur);
        // The local is captured by the anonymous listener below, so it is effectively final. The
        // listener targets this exact view rather than reading v.
        View view0 = findViewById(R.id.tqqvxxvacm);
        view0.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Tap sequence: ClickTrackAspect first, then the view is hidden, then
                // SensorsDataAutoTrackHelper, which therefore sees the view already INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, unlike GONE, keeps the view's space in the layout. Because an
                // invisible view stops receiving touches, a second tap on the same spot does not
                // reach this listener.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Repeats the view0 pattern; each block is independent, so hiding one view leaves the
        // others clickable.
        View view1 = findViewById(R.id.dacqhetink);
        view1.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.pqltzscftw);
        view2.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.yyoqsvfkii);
        view3.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.qehyajuwiu);
        view4.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.bssspduusi);
        view5.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.urryfcwofa);
        view6.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.ptbcpxxbot);
        view7.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.fetpujdfhr);
        view8.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.gupkuhrtpo);
        view9.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // From here on, the views continue the same pattern up to the sixteenth, view15.
        View view10 = findViewById(R.id.twuillsreg);
        view10.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.qaupsjevix);
        view11.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.bezscpahov);
        view12.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.xixiksuenz);
        view13.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.wrccqozrhw);
        view14.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Sixteenth and last wired view; any further view in the layout needs its own block to get
        // the hide-on-tap behaviour.
        View view15 = findViewById(R.id.kzlcfohhms);
        view15.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The call is synchronous: the whole chain down to showListView completes before the
        // record is built, so the toast is always shown last.
        startRelay();

        // The record is local to onCreate; each of its nine text fields is assigned a fixed
        // literal of a different length.
        NineTextRecord record = new NineTextRecord();
        record.text1 = "mvbB";
        record.text2 = "0j0GhzLeBgh6J6xVWSS";
        record.text3 = "1gAYPorDBtslcj0vScBjsMkhRJqRvTZ";
        record.text4 = "3l8UYPGNtBvJjlu4jNYenGq0bfnL8M2C1dntRTJWS5nngqLdHqczECu1J5knsNW81ZhJnsn0zhy6sUOyhkK33HOzafxSOWPSGZHuUj";
        record.text5 = "BQ8SMKZZH57twetAPrqqZBfcZ0dv9";
        record.text6 = "IfDgVv2ZuUURJYa79xb1BMQjRCqrJZHyhkMk7";
        record.text7 = "vmIk0JlyfWGNed8JKb5IpmRJ0gFr42HLbx2UB4lZTHY0IaJvRezzjEDuZ4fm9hNf1rJHwlrt25Dpn5y6apHwkfRK6";
        record.text8 = "eWUyJ8TGc3pwNC8zo5EKRgtHorx3ThxK0WcCbkwdKrtE4TjOZPktNoQUrQYw6qoHTzJp";
        record.text9 = "ipAT9YN2p41cztA9WPnRZERZiazq6OS";
        // The message comes from a string resource that must exist in this build; LENGTH_SHORT
        // selects the framework's short display time.
        Toast.makeText(this,getString(R.string.bcqlftltbx),Toast.LENGTH_SHORT).show();
    }

    /**
     * Declared before relayFirst, yet reached only through it when the chain starts at startRelay;
     * each step simply forwards to the next.
     */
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
     * Unlike the twelve-step layout screen, this chain continues through relayThirteenth and
     * relayFourteenth before reaching showListView.
     */
    public void relayTwelfth() {
        relayThirteenth();
    }

    public void relayThirteenth() {
        relayFourteenth();
    }

    /**
     * Final relay step: it hands off to showListView, giving fourteen relay frames plus startRelay
     * on the stack at that point.
     */
    public void relayFourteenth() {
        showListView();
    }

    /**
     * Creates a ListView with this activity as context, with no adapter set, and marks it VISIBLE.
     * The instance exists only in this local, and this method does not attach it to the content
     * view.
     */
    public void showListView() {
        ListView lv = new ListView(this);
        lv.setVisibility(View.VISIBLE);
    }

    // Passes through the whole relay chain down to showListView().
    public void startRelay() {
        relayFirst();
    }

    /**
     * Entry point of the chain proper: startRelay calls this, and it calls relaySecond, which is
     * declared further up the class.
     */
    public void relayFirst() {
        relaySecond();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs each MotionEvent before dispatch, including touches consumed by children or landing
        // on hidden views. The base class result is returned as is, so this hook never changes
        // which view handles an event.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base class runs first, then PushAutoTrackHelper gets the same intent object. The
        // framework calls this method only when an existing instance receives a new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
