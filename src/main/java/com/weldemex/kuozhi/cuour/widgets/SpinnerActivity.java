/*
 * Inflates one layout and gives eleven of its views a click listener that hides the clicked view.
 * It then walks a four-method chain ending in the construction of a Spinner, assigns fixed strings
 * to a new MusicPlayerManager and shows a toast. Clicks reach ClickTrackAspect before the view is
 * hidden and the Sensors Data helper after, while dispatchTouchEvent hands raw touches to
 * ClickTrackAspect ahead of normal dispatch. The activity keeps no fields, so everything shared
 * lives in onCreate's locals and in the listeners that capture them.
 */
package com.weldemex.kuozhi.cuour.widgets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.MusicPlayerManager;

/**
 * Screen whose views hide themselves when clicked.
 */
public class SpinnerActivity extends Activity {

    /**
     * The order matters: super.onCreate, then setContentView, then findViewById. Looking up ids
     * before the layout is inflated yields null, and the next setOnClickListener would throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_llfmbezcrt);

        View firstView = findViewById(R.id.zyesfcafoo);
        // Each listener is an anonymous class capturing its local View. The local must stay
        // effectively final for this to compile, so reassigning firstView later in onCreate would
        // break the build.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its measured space, so its siblings stay in
                // place. Once hidden, it receives no touches, so the user can hide it only once
                // per inflated layout.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.gzkqnxivdm);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.bstsnqilqb);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.cavwupycmx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.wfeawklbsg);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.bsylsbfixz);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.qdbmnwdfia);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.uytaufbfvm);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.ccbdlbhxdh);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.brfyedzlwl);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // If an id near the end is missing from this layout, the views wired before it already
        // have listeners when the NullPointerException is thrown.
        View eleventhView = findViewById(R.id.dvxxbtfjzo);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs launchSpinner, routeSpinner, displaySpinner and showSpinner in turn on the main
        // thread, before the manager and toast steps.
        launchSpinner();

        // Each of the eighteen public fields key0 through key17 of a fresh MusicPlayerManager
        // receives a fixed string literal, in index order.
        MusicPlayerManager manager = new MusicPlayerManager();
        manager.key0 = "jrmuuvNVy486d";
        manager.key1 = "NZDWAdLrxDvWIMcsZ78436x3HgIqiUsVJUazQBKu";
        manager.key2 = "O4PAzxddaVhLQO1stQd8SlnJwaUphR0YCAs";
        manager.key3 = "UUAdMjGwdfugKhB8rVVQ4a7jZ0Z2Vd9hazHDFohkW88pa2Wu3GzZg6SAGWuqqpC9KGBhyzQvOyBh3y1";
        manager.key4 = "deRRBTta9RpL4FEVVIZn";
        manager.key5 = "W4dQWdqN7TdNTjQY";
        manager.key6 = "3iCVVM5V0egx2uATQ5BRI061pI5AfTGwWpRZWYsv3r";
        manager.key7 = "mAfwRhw5c9aqlNcUVc8rjR59q27pSLIGZxn9ZOO6QdwJv3ih";
        manager.key8 = "rKQaIWJt";
        manager.key9 = "GyOgRFJF85Z7AB51AIdsfIoPRzMI";
        manager.key10 = "ZDlMN1juVZK8taVZ3ofsdrqOtwh54lA8wiAW3gsQPFpHeIpTY6zqcfbuhcQOHuBqAD6";
        manager.key11 = "9wgt63MGRFVZzIEPSw1Fo0UAPyPcJb";
        manager.key12 = "HyxDggBIv0YhEF2Fux6QjjBWOndN4F0xrpWlFwMM5ffhzOj5TUWHkwj";
        manager.key13 = "sH2LxxrSrRsa";
        manager.key14 = "uPLfgx983dc5nEdZ6zFqdsNczxnIZgZuvttHoLai39D59";
        manager.key15 = "MDi9ksZ5ilaBizrci5jy60Gx4U";
        manager.key16 = "FN3YbSfoDz4v0gHZZ7sGhJr1754PbCNGPoPsLkeZuMhTfu";
        manager.key17 = "ybNzJymTNLlhKEpPChU0g9gKvzv1";

        // getString looks up the toast text in the app's string resources; an unknown id would
        // throw Resources.NotFoundException at this point.
        Toast.makeText(this, getString(R.string.pbmbrjqvqw), Toast.LENGTH_SHORT).show();
    }

    /**
     * Start of a chain of calls that ends in showSpinner().
     */
    public void launchSpinner() {
        routeSpinner();
    }

    /**
     * routeSpinner and displaySpinner each forward one step with no arguments or checks. Because
     * they are public, either can be called directly to run just the tail of the chain.
     */
    public void routeSpinner() {
        displaySpinner();
    }

    public void displaySpinner() {
        showSpinner();
    }

    /**
     * Constructs a Spinner bound to this activity's context and marks it visible; the instance is
     * held only by the local variable.
     */
    public void showSpinner() {
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    /**
     * Touches are passed to ClickTrackAspect first, then to the normal dispatch, whose boolean
     * result is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tracking.ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Default handling runs before the Sensors Data push helper sees the new intent. getIntent()
     * still returns the original launch intent here, because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
