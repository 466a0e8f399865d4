/*
 * Builds a screen from its layout with fourteen views that hide themselves when tapped, runs a
 * short table layout chain, fills a fifteen-field settings bundle and shows a toast. Clicks,
 * touches and new intents are passed to tracking helpers. refreshTableLayout reaches
 * showTableLayout through displayTableLayout; showTableLayout creates a TableLayout that is not
 * added to this screen.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.SettingsBundle;

/**
 * Holds no fields; each click listener captures only its own local view, so no listener can hide
 * another view.
 */
public class TableLayoutActivity extends Activity {

    /**
     * Creates a detached table layout and makes it visible.
     */
    public void showTableLayout() {
        TableLayout view = new TableLayout(this);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Entry point called from onCreate. The chain has two hops, refresh then display, before
     * showTableLayout does the work.
     */
    public void refreshTableLayout() {
        displayTableLayout();
    }

    /**
     * Middle link: it forwards to showTableLayout and adds no behaviour of its own.
     */
    public void displayTableLayout() {
        showTableLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups: findViewById returns null unless this layout holds each id,
        // and setOnClickListener on null throws.
        setContentView(R.layout.layout_wvxsxygdwj);

        // Each view hides itself when clicked.
        View clickableView1 = findViewById(R.id.yrtyyltetg);
        // The listener captures clickableView1, which is the same object as the view parameter, so
        // either reference hides the same view.
        clickableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The custom tracker records the click before the view is hidden; the analytics
                // helper records it after.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so the other thirteen views keep
                // their positions.
                clickableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView2 = findViewById(R.id.qwclukjwlp);
        clickableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView3 = findViewById(R.id.okcdrhjcus);
        clickableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Each lookup stands alone: hiding this view has no effect on the listeners of the views
        // before or after it.
        View clickableView4 = findViewById(R.id.gyitiurwpu);
        clickableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView5 = findViewById(R.id.obggaqeyar);
        clickableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView6 = findViewById(R.id.cwxanfseoy);
        clickableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // If an id here were missing from the layout, the exception would end onCreate, so later
        // views would get no listener, the chain would not run and no toast would appear.
        View clickableView7 = findViewById(R.id.lsevhkaubr);
        clickableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView8 = findViewById(R.id.qfedzrfhvy);
        clickableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView9 = findViewById(R.id.mfuzwprufd);
        clickableView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // A tap does not reach an invisible child, so each of these listeners fires at most once
        // per activity instance.
        View clickableView10 = findViewById(R.id.pyndwwjqwa);
        clickableView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView11 = findViewById(R.id.riyxsjreur);
        clickableView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView12 = findViewById(R.id.qqrhktttyz);
        clickableView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView13 = findViewById(R.id.azwnakjvtu);
        clickableView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Last of the fourteen lookups; after it, every view declared above hides itself on a tap.
        View clickableView14 = findViewById(R.id.frchiktpzb);
        clickableView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs after all fourteen listeners are attached; it creates one TableLayout and makes it
        // visible without adding it to the screen.
        refreshTableLayout();

        // The bundle is held only in a local variable of onCreate; its fields value1 to value15
        // are each assigned one string literal below.
        SettingsBundle settingsBundle = new SettingsBundle();
        settingsBundle.value1 = "yK2l";
        settingsBundle.value2 = "kR5bNpC7fBWN7STuI2nqC6";
        settingsBundle.value3 = "uTDxsnqlN4MBnRF4GNfz";
        settingsBundle.value4 = "65QIqVYJgkfFWCh9aqUCo4xG3iAYFxVsdCc3";
        settingsBundle.value5 = "FIID61ZHsCfg1OA0Fgksl";
        settingsBundle.value6 = "NHpCqZ9UQcry1kgSdQZO2p9N46mBsoC";
        settingsBundle.value7 = "wUvkjbYxLZcZbFcJ9NVQSPgBuW1jObGMFCL9mDkJez2DRfNWZbm5r2QTax9LpJ";
        settingsBundle.value8 = "PS2jwsuZbM";
        settingsBundle.value9 = "hRCm4ZoPfqH14sUCUDvq3Ye2bgxHzmjddRfgS9fk3wU0sdtu";
        settingsBundle.value10 = "rYcrpIR5lSfYs36jCNinFxnTZRqeu1utQNF0cq";
        settingsBundle.value11 = "mGorgSxWbFW";
        settingsBundle.value12 = "YEmomRb5vHBQ0cqVZrUq8txsBEOC7TqV";
        settingsBundle.value13 = "ZNHxZHotBod8hBYG4mhZKUsS1ktybGbe99Fbf0pBin7FnGBV7ysKTL";
        settingsBundle.value14 = "KNDmSyD3219YiMi";
        // Final assignment; the toast follows only after all fifteen fields are set.
        settingsBundle.value15 = "OPSlM6hwzTCr6rc2usfGQyyll8RkFfsKi7Lecj21s2FPhaDxTpePmWHeDN027lZFcNIYodsUlqe5qIxRFkyZRwvmlGu5GlP0w6";

        // Shown last for Toast.LENGTH_SHORT, once every earlier step has finished without
        // throwing.
        Toast.makeText(this, getString(R.string.qpgrzcjnwg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent evt) {
        // Every touch that reaches the activity is recorded before normal dispatch; returning
        // super's result keeps the consumed flag unchanged.
        ClickTrackAspect.trackTouch(evt);
        return super.dispatchTouchEvent(evt);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called instead of onCreate when an existing instance receives a new intent. super runs
        // first, then the push helper receives that intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
