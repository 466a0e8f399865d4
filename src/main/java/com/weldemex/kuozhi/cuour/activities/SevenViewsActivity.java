/*
 * Shows a layout of seven views that each disappear when clicked. Every click goes to
 * ClickTrackAspect and SensorsDataAutoTrackHelper, and every touch goes to ClickTrackAspect.
 * onCreate inflates the layout, binds the seven listeners, walks the relay chain from relayFive to
 * showEditText, fills a ConfigHolderOne with eight strings and then shows a short toast. The
 * listeners share no state beyond the layout itself, and each captures its own final view.
 */
package com.weldemex.kuozhi.cuour.activities;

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

import config.ConfigHolderOne;

public class SevenViewsActivity extends Activity

{
    // The relay methods only forward to one another; the chain ends in showEditText().
    public void relayOne()
    {
        relayThree();
    }

    public void relayTwo()
    {
        // relayTwo leaves the relay naming and goes through revealEditText, which is the only
        // caller of showEditText in this class.
        revealEditText();
    }

    public void relayThree()
    {
        relayTwo();
    }

    /**
     * Constructs an EditText on this activity's Context and sets it VISIBLE.
     */
    public void showEditText()
    {
        new EditText(this).setVisibility(View.VISIBLE);
    }

    public void relayFour()
    {
        relayOne();
    }

    public void revealEditText()
    {
        showEditText();
    }

    /**
     * From relayFive the calls run Four, One, Three, Two, revealEditText and showEditText; each of
     * the five relays runs once per call, with no loop.
     */
    public void relayFive() { relayFour(); }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The base onCreate must run first; Activity checks that it was called and throws
        // SuperNotCalledException otherwise.
        super.onCreate(savedInstanceState);
        // Inflated before the lookups below; a findViewById against an id missing from this layout
        // returns null, and the listener call after it would throw.
        setContentView(R.layout.layout_auqlangurp);
        // Kept final so the anonymous listener can capture it.
        final View targetView = findViewById(R.id.rpvmergtpn);
        targetView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                // Order in each listener: report to ClickTrackAspect, hide the view with INVISIBLE
                // so it keeps its space, then report to SensorsDataAutoTrackHelper.
                ClickTrackAspect.trackClick(v);
                targetView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView0 = findViewById(R.id.byoxcevebe);
        targetView0.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView22 = findViewById(R.id.akiupnbhcs);
        targetView22.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView22.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView34 = findViewById(R.id.mhwcybtvge);
        targetView34.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView34.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView43 = findViewById(R.id.jzuocpxfmu);
        targetView43.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView43.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView54 = findViewById(R.id.rlbnmxvevy);
        targetView54.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView54.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView234 = findViewById(R.id.tqkyzdvcfk);
        targetView234.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView234.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        // Runs the relay chain once, after all seven listeners are set.
        relayFive();
        {
            // The braces limit holderone and its strings to this block; part1 to part8 are filled
            // in declaration order.
            ConfigHolderOne holderone = new ConfigHolderOne();
            final String configs ="1NiEK36sqdLdu3v2WH9egZdBngkeab3P1qP22tEy26nreyzKN0mMZwvcTFG";
            final String configtt ="6bBG8Dvg4qbo98uxxLIZAKaMpuspGHxY9ysadmosSc8";
            final String configsee ="TWJgs3u8OewWD6qn04KDQaw3S2zcTASOj";
            final String configsa ="q3fOZhMwnH2uYgk5q8CeBjDk";
            final String configdw ="WKtOnsf14VzZoNvOFlhCKy9smuH9CE2riN7zAgNLGxpjVB3UyuZuQov9";
            final String configsdf ="p9v6idYbnCCLVa5cS3R6rzbfs4NIFQFVE0Ac7RJRKoJG";
            final String configsdveee ="sofQkfkSK9zscwY3ZqU4wSB7AtM90M9VtnQBx8Fy0FCn";
            final String configllf ="DFv6Bs0SbT3cmJ5K66AuvpeRJ4gIB";
            holderone.part1 = configs;
            holderone.part2 = configtt;
            holderone.part3 = configsee;
            holderone.part4 = configsa;
            holderone.part5 = configdw;
            holderone.part6 = configsdf;
            holderone.part7 = configsdveee;
            holderone.part8 = configllf;
        }       Toast.makeText(this, getString(R.string.qxxxplervt), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // Every touch goes to ClickTrackAspect before the normal dispatch, whose result is
        // returned unchanged so consumed touches stay consumed.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs first; PushAutoTrackHelper then receives the activity and the new
        // intent, which happens only when an existing instance is reused.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
