/*
 * Sets up a screen whose eight views each hide themselves when clicked, with every click and every
 * touch reported to the tracking helpers. onCreate inflates the layout first and then binds the
 * eight listeners. It then runs the relay chain from relayTen down to showDatePicker, fills a
 * ConfigHolderTwo with six strings and ends by showing a short toast. dispatchTouchEvent and
 * onNewIntent wrap the base Activity methods, so ClickTrackAspect and PushAutoTrackHelper see each
 * event alongside the normal handling. No fields are kept, and each listener reaches its view
 * through a captured final local.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigHolderTwo;

/**
 * Extends the plain android.app.Activity, so it relies directly on the framework lifecycle:
 * onCreate runs once per instance, and onNewIntent runs only when an existing instance is reused.
 */
public class EightViewsActivity extends Activity {


    /**
     * Builds a DatePicker with this activity as its Context and sets it VISIBLE; it is the single
     * method the relay chain reaches.
     */
    public void showDatePicker(){
        new DatePicker(this).setVisibility(View.VISIBLE);
    }

    // The relay methods only forward to one another; the chain ends in showDatePicker().
    public void relayOne(){ showDatePicker();}
    public void relayTwo(){ relaySeven();}

    public void relayThree(){ relayEleven();}

    public void relayFour(){ relayEight();}

    public void relayFive(){ relayTwo();}

    public void relaySix(){ relayFive();}

    public void relaySeven(){ relayTwelve();}

    public void relayEight(){ relayOne();}

    public void relayNine(){ relayFifteen();}

    /**
     * Starting at relayTen, the calls run Ten, Six, Five, Two, Seven, Twelve, Three, Eleven,
     * Thirteen, Nine, Fifteen, Fourteen, Four, Eight, One and then showDatePicker, so each of the
     * fifteen relays is passed once and the chain cannot loop.
     */
    public void relayTen(){ relaySix();}

    public void relayEleven(){ relayThirteen();}

    public void relayTwelve(){ relayThree();}

    public void relayThirteen(){ relayNine();}

    public void relayFourteen(){relayFour();}

    /**
     * Entering the chain at a later relay skips the steps before it; for example relayFifteen runs
     * only Fourteen, Four, Eight and One before showDatePicker.
     */
    public void relayFifteen(){ relayFourteen();}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else here; Activity throws
        // SuperNotCalledException if a subclass skips it.
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, otherwise those lookups
        // return null and the first setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_bgjiibixsu);
        // Declared final so the anonymous listener can capture it; if the layout lacks this id the
        // lookup returns null and onCreate fails on the next line.
        final View targetView = findViewById(R.id.igabavzsgw);
        targetView.setOnClickListener(new View.OnClickListener()
                                      {
                                          @Override
                                          @SensorsDataInstrumented
                                          public void onClick(View v)
                                          {
                                              // Order inside the listener: ClickTrackAspect sees
                                              // the click first, the view is hidden, then
                                              // SensorsDataAutoTrackHelper records it, so both
                                              // trackers are handed the same view v.
                                              ClickTrackAspect.trackClick(v);
                                              // INVISIBLE keeps the view's space in the layout,
                                              // unlike GONE, so the remaining views do not shift;
                                              // an invisible view no longer receives taps, and
                                              // nothing in this class shows it again.
                                              targetView.setVisibility(View.INVISIBLE);
                                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                          }
                                      }
        );
        final View targetView2 = findViewById(R.id.hvvgoayrtm);
        targetView2.setOnClickListener(new View.OnClickListener()
                                       {
                                           @Override
                                           @SensorsDataInstrumented
                                           public void onClick(View v)
                                           {
                                               ClickTrackAspect.trackClick(v);
                                               // Each later listener repeats the same three steps
                                               // for its own captured view, so a click hides only
                                               // the view that was clicked.
                                               targetView2.setVisibility(View.INVISIBLE);
                                               SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                           }
                                       }
        );
        final View targetView3 = findViewById(R.id.bzbkoxligf);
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
        final View targetView22 = findViewById(R.id.vvhwdxtawd);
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
        final View targetView43 = findViewById(R.id.eznclwicqc);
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
        final View targetView542 = findViewById(R.id.zpzqoqbznt);
        targetView542.setOnClickListener(new View.OnClickListener()
                                         {
                                             @Override
                                             @SensorsDataInstrumented
                                             public void onClick(View v)
                                             {
                                                 ClickTrackAspect.trackClick(v);
                                                 targetView542.setVisibility(View.INVISIBLE);
                                                 SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                             }
                                         }
        );
        final View targetView32 = findViewById(R.id.uwhbudwphe);
        targetView32.setOnClickListener(new View.OnClickListener()
                                        {
                                            @Override
                                            @SensorsDataInstrumented
                                            public void onClick(View v)
                                            {
                                                ClickTrackAspect.trackClick(v);
                                                targetView32.setVisibility(View.INVISIBLE);
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        }
        );
        final View targetView33 = findViewById(R.id.uqcwrqubgn);
        targetView33.setOnClickListener(new View.OnClickListener()
                                        {
                                            @Override
                                            @SensorsDataInstrumented
                                            public void onClick(View v)
                                            {
                                                ClickTrackAspect.trackClick(v);
                                                targetView33.setVisibility(View.INVISIBLE);
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        }
        );
        // Runs the whole relay chain once during creation, after all eight listeners are bound.
        relayTen();
        {
            // The braces confine holdertwo and the six strings to this block; the strings go into
            // part1 through part6 in declaration order.
            ConfigHolderTwo holdertwo = new ConfigHolderTwo();
            final String configcoo ="MbDi02MocAlwDCK55fZbePbiYg1PUrU05CC4ENkg6b3hYYhIbZeHF0cDLY8riU";
            final String configjyy ="wlfYVHN";
            final String configlmall ="wRZ1qjy8rKZ9TPiKCrnFV87fsnGaMjdF0p62qZN";
            final String configdl ="9gUrYcKJjGRw7sknaRlskQ6hqY";
            final String confignhhrb ="zUzPkc0zJ540JdNIAEJWUlqO0OYLboPQwZTMoIr";
            final String configcdutl ="H6akcI5yxmayc0I6a2cyQDIjRqqyQiA9aLT5gAk1clEbb49Ju4hmv";
            holdertwo.part1 = configcoo;
            holdertwo.part2 = configjyy;
            holdertwo.part3 = configlmall;
            holdertwo.part4 = configdl;
            holdertwo.part5 = confignhhrb;
            holdertwo.part6 = configcdutl;
        }
        // getString resolves the resource text for the current configuration; the toast is queued
        // last, after setup has finished.
        Toast.makeText(this, getString(R.string.mrrivkkoou), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // Every touch the activity receives is reported before normal dispatch, including touches
        // that land on views already hidden.
        ClickTrackAspect.trackTouchEvent(event);
        // Returning super's result keeps the framework's consumed flag; dropping this call would
        // stop touches from reaching any view, listeners included.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base method runs first, then PushAutoTrackHelper gets this activity and the new
        // intent; this method fires only when an existing instance is reused for a new intent, not
        // on first launch.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
