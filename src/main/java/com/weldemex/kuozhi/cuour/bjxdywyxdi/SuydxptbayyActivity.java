/*
 * Builds a screen from layout_uydxptbayy in which seven views each hide themselves when tapped,
 * with taps, touches and new intents also passed to tracking helpers. onCreate wires the
 * listeners, then calls refreshProgressBar, which forwards through updateProgressBar to
 * showProgressBar. It then fills thirteen fields of a ConfigMulti and shows a short toast.
 */
package com.weldemex.kuozhi.cuour.bjxdywyxdi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigMulti;

public class SuydxptbayyActivity extends Activity {
    /**
     * Head of a three-step chain: refreshProgressBar, then updateProgressBar, then
     * showProgressBar. Neither forwarding method calls back, so the chain ends after one
     * ProgressBar is built.
     */
    public void refreshProgressBar() {
        updateProgressBar();
    }

    public void updateProgressBar() {
        showProgressBar();
    }

    public void showProgressBar() {
        // The ProgressBar uses this activity as Context and is held only here, outside the layout
        // set in onCreate.
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before every findViewById call, since the ids are looked up in this inflated
        // layout.
        setContentView(R.layout.layout_uydxptbayy);
        // Each view hides itself when clicked
        View view1 = findViewById(R.id.dywpnypnyt);
        // If R.id.dywpnypnyt is not in the layout, view1 is null and this call throws
        // NullPointerException.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker reports the click first, the view is hidden, and then the
                // Sensors Data helper reports the same view.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout but it is no longer drawn or
                // touched, and no code here shows it again.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This block and the five after it repeat the view1 pattern with their own ids and
        // captured locals.
        View view2 = findViewById(R.id.uwkonghxku);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.oexcfengdi);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.fqwlfbgqer);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.rxhlqujtlg);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.zlehrvhdcy);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.cvqgyglfem);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Called after all seven listeners exist; its only effect is the off-screen ProgressBar at
        // the end of the chain.
        refreshProgressBar();
        // The thirteen fields are assigned one by one from first to thirteenth, and the object is
        // held only in this local.
        ConfigMulti configMulti = new ConfigMulti();
        configMulti.first = "Yy4WW3FEv2hCB2Ur2B30PhUpphi5mcWsBuyK75atdDnCoyHiLOAtoUms";
        configMulti.second = "jVdBykh4o1S5GZVgJBUteJTJl7rnBPmQlw";
        configMulti.third = "mNihJnLhNQVyG7q3o77w8FQrZjrjotVfAw";
        configMulti.fourth = "Dz9z2luOEYQPaf1w8m0lZcoLv51yLs450WBrFezLj5mdfOVaaHayMpzbRY1n";
        configMulti.fifth = "iDfMrgzIcYF024cAnkZcKiDJHTsI2jzCua1ZA";
        configMulti.sixth = "6tmnP524Icu1vndkPe8bdzZbaICxMSn6WAkhKb";
        configMulti.seventh = "tCqze1902fl03asGHCwUT5BmTbWJr6sdJPu6pkhp36nOgOk";
        configMulti.eighth = "2AldK2qZO9oYHZvBSf56p8F5jZM9WzIDV5twy8wmM6";
        configMulti.ninth = "eNKoMiF10dBmO5EQjSfVZK9uJCFAmtQ8oM4NT4";
        configMulti.tenth = "nx2C71gQ6CH8zjnfcA3fW";
        configMulti.eleventh = "4C2";
        configMulti.twelfth = "L900jPZRSnureTHUbZPdxVwoDPvTYD1K3J7ArOhQwJz4lAZzM8QIPVqeovF7zZyGznJBA";
        configMulti.thirteenth = "kzwQdz90PgPWuJ3fmzdL0zQspiakE4beZgi2xtwRZrYJouFcg5FZt4YZ2Qkp";
        // getString resolves the text from resources and throws Resources.NotFoundException if the
        // id is missing.
        Toast.makeText(this, getString(R.string.qqvtfqawvt), Toast.LENGTH_SHORT).show();

    }

    // Reports every touch to the tracker before normal dispatch
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs before super so every event is recorded, including ones a child view consumes.
        ClickTrackAspect.trackTouch(event);
        // Returning the result of super leaves event handling exactly as it would be without
        // tracking.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper receives the newly delivered intent after super; getIntent still returns the
        // one the activity started with.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
