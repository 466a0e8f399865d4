/*
 * Builds a screen of nineteen views that each hide themselves on click. Clicks are reported to
 * ClickTrackAspect and SensorsDataAutoTrackHelper, and every touch is reported to
 * ClickTrackAspect. onCreate sets the layout, binds the nineteen listeners in order from
 * targetView0 to targetView18, runs the relay chain from relayTen to showEditText, fills a
 * ConfigHolderThree with eight strings and finally shows a short toast. The activity keeps no
 * fields, and each listener touches only the view it captures, so clicks never affect one another.
 * dispatchTouchEvent and onNewIntent wrap the base Activity methods with the tracking calls.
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

import config.ConfigHolderThree;

/**
 * Subclasses the plain Activity, so lifecycle callbacks come straight from the framework with no
 * support-library layer in between.
 */
public class NineteenViewsActivity extends Activity
{
    // The relay methods only forward to one another; the chain ends in showEditText().
    public void relayOne(){ relayFour();}
    public void relayTwo(){ relaySix();}

    /**
     * Creates an EditText with this activity as Context and marks it VISIBLE; relaySeven is its
     * only caller here.
     */
    public void showEditText()
    {
        new EditText(this).setVisibility(View.VISIBLE);
    }

    public void relayThree() { relayOne(); }

    /**
     * Entering mid-chain shortens the walk: relayFour runs only Five, Eight and Seven before
     * showEditText.
     */
    public void relayFour() { relayFive(); }

    public void relayFive() { relayEight(); }

    public void relaySix() { relayNine(); }

    public void relaySeven() { showEditText(); }

    public void relayEight() { relaySeven(); }

    public void relayNine() { relayEleven(); }

    /**
     * From relayTen the chain runs Two, Six, Nine, Eleven, Twelve, Three, One, Four, Five, Eight,
     * Seven and then showEditText, so each of the twelve relays runs once per call and no method
     * repeats.
     */
    public void relayTen() { relayTwo(); }

    public void relayEleven() { relayTwelve(); }

    /**
     * relayTwelve hands off to relayThree, so after it six more calls remain, Three, One, Four,
     * Five, Eight and Seven, before showEditText.
     */
    public void relayTwelve() { relayThree(); }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Calling super.onCreate first is required by Activity; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below, since those ids are looked up in this inflated
        // layout and a missing one yields null.
        setContentView(R.layout.layout_esljenlnwp);
        // Each view is held in a final local so its anonymous listener can reach it; the listener
        // uses the captured reference rather than v, though both name the same view here.
        final View targetView0 = findViewById(R.id.opbydrgslk);
        targetView0.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                // The click is reported to ClickTrackAspect before the view is hidden, so it still
                // sees the view as visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the slot in the layout so neighbours do not move; the hidden
                // view stops getting clicks, and no code in this class makes it visible again.
                targetView0.setVisibility(View.INVISIBLE);
                // The SensorsDataAutoTrackHelper record is the last step, after the visibility
                // change.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        // Listeners for targetView1 to targetView18 follow the same track, hide, track sequence;
        // only the resource id and the captured view differ.
        final View targetView1 = findViewById(R.id.fnxghvwlry);
        targetView1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView2 = findViewById(R.id.kekhhdnxje);
        targetView2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView3 = findViewById(R.id.lwrqepdmvp);
        targetView3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView4 = findViewById(R.id.byogbmvtmy);
        targetView4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView5 = findViewById(R.id.wpiqwgdbke);
        targetView5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView6 = findViewById(R.id.detosyleue);
        targetView6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView7 = findViewById(R.id.crhahmlmjw);
        targetView7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView8 = findViewById(R.id.zqffocsxoj);
        targetView8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView9 = findViewById(R.id.dmrkpqncqv);
        targetView9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView10 = findViewById(R.id.mklvfveyka);
        targetView10.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView11 = findViewById(R.id.nrkmwtlnau);
        targetView11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );
        final View targetView12 = findViewById(R.id.awtuyseakf);
        targetView12.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );

        final View targetView13 = findViewById(R.id.qhjhbwkvhd);
        targetView13.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );    final View targetView14 = findViewById(R.id.hflzkbywlp);
        // targetView14 is declared on the same line that closes the previous statement; binding
        // still proceeds in order up to targetView18.
        targetView14.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );    final View targetView15 = findViewById(R.id.kkgqivadmk);
        targetView15.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );    final View targetView16 = findViewById(R.id.ohzdthmddj);
        targetView16.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );    final View targetView17 = findViewById(R.id.hwizobytvm);
        targetView17.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );    final View targetView18 = findViewById(R.id.ktrpjqezwu);
        // targetView18 is the nineteenth and last view bound; only after it does the relay chain
        // run.
        targetView18.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ClickTrackAspect.trackClick(v);
                targetView18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        );

        // Triggers the full twelve-step relay chain once, after every listener is attached.
        relayTen();
        {
            // The block scopes holderthree and the eight strings; part1 through part8 receive them
            // in the order declared, configshoudw first and configdcwnix last.
            ConfigHolderThree holderthree = new ConfigHolderThree();
            final String configshoudw ="uelHrZ41unfBO6raK8hq3Kyh72YY2IgDBaAoxkFZuMcsLpSA286TgLbws11";
            final String configrhj ="GayFKIejRC6oG9OZre0IE";
            final String configodwiork ="zfKLIcYE1YhTr4j0eILRMcp5GsJwv81nTS9VZvnVeLS3QyKrg9Ug6";
            final String configt ="JbThhahwJoOPns0KRZ";
            final String configyu ="WZkZ16twMNfIc81gbTsu0e0TrwUizHfKDAHx8CKnLKoz5VRt187EBiWeJcLo2clYFPiwfwjjA";
            final String configrl ="teG8Zdf2kvUMqyKTMbJSwZIOexvh2w7aoeNgmCCABgi1O8Ys0czhC5SclK1mRQmVDshIZU6aPUfLDZv1gv3G0";
            final String configerc ="4B";
            final String configdcwnix ="4zrg3UHPRf9";
            holderthree.part1 = configshoudw;
            holderthree.part2 = configrhj;
            holderthree.part3 = configodwiork;
            holderthree.part4 = configt;
            holderthree.part5 = configyu;
            holderthree.part6 = configrl;
            holderthree.part7 = configerc;
            holderthree.part8 = configdcwnix;
        }
        // The toast is the final step of onCreate; LENGTH_SHORT selects the platform's short
        // display time.
        Toast.makeText(this, getString(R.string.yzaokjdpqp), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // Touches are reported before any view sees them, so taps on hidden views are still
        // recorded here.
        ClickTrackAspect.trackTouchEvent(event);
        // super's return value tells the framework whether the touch was consumed; without this
        // call no listener would fire.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base handling runs before PushAutoTrackHelper receives the activity and the intent;
        // this path runs only when an existing instance gets a new intent, never on first
        // creation.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
