/*
 * Builds a screen from layout_wogfafnwkg in which six views hide themselves when tapped, with each
 * tap reported to two click trackers. onCreate wires the listeners, runs a forwarding chain that
 * ends in one new TableLayout, fills a local ConfigBlockG with fixed strings and shows a short
 * toast. Touch events and newly delivered Intents go to the tracking helpers as they pass through
 * the usual Activity handling.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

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

import settings.ConfigBlockG;

public class AwogfafnwkgActivity extends Activity {

    /**
     * Last forwarding link before the widget is made; it is reached from refreshViews.
     */
    public void renderViews() {
        createTableLayout();
    }

    public void configureViews() {
        initializeViews();
    }

    public void buildViews() {
        composeViews();
    }

    public void initializeViews() {
        arrangeViews();
    }

    public void arrangeViews() {
        layoutViews();
    }

    public void assembleViews() {
        mountViews();
    }

    public void mountViews() {
        attachViews();
    }

    public void setupViews() {
        configureViews();
    }

    /**
     * Builds a TableLayout in this Activity's context and sets it VISIBLE; the view is only
     * constructed and configured here, and nothing stores a reference to it.
     */
    public void createTableLayout() {
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

    public void composeViews() {
        assembleViews();
    }

    public void attachViews() {
        bindViews();
    }

    /**
     * Starts the chain: setup, configure, initialize, arrange, layout, load, build, compose,
     * assemble, mount, attach, bind, style, refresh, render, then createTableLayout. No link calls
     * back to an earlier one, so each call makes one TableLayout.
     */
    public void prepareViews() {
        setupViews();
    }

    public void styleViews() {
        refreshViews();
    }

    public void refreshViews() {
        renderViews();
    }

    /**
     * Forwards to loadViews, which is declared below onCreate, and from there the chain continues
     * at buildViews.
     */
    public void layoutViews() {
        loadViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Activity requires subclasses' onCreate to
        // call through to it.
        super.onCreate(savedInstanceState);

        // Inflates the layout before any lookup, since findViewById returns null until the layout
        // is inflated.
        setContentView(R.layout.layout_wogfafnwkg);

        // Each id must be present in layout_wogfafnwkg, or setOnClickListener on the null result
        // throws NullPointerException.
        final View target1 = findViewById(R.id.xjyvgjvdvp);
        target1.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               // ClickTrackAspect sees the click before the view is hidden, and the Sensors helper
               // sees it after.
               ClickTrackAspect.trackClick(view);
               target1.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        // Repeats the target1 pattern for each id through target6.
        final View target2 = findViewById(R.id.gxhgajqblb);
        target2.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target2.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target3 = findViewById(R.id.feitlzmcdz);
        target3.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target3.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target4 = findViewById(R.id.nvwmmpjxvp);
        target4.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target4.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target5 = findViewById(R.id.nlazsshazu);
        target5.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target5.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target6 = findViewById(R.id.thrpfvczpc);
        target6.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target6.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        // Runs after the listeners are set; prepareViews lists the path.
        prepareViews();

        // Fills a new ConfigBlockG local with fixed literals, set in order from first through
        // fifteenth.
        ConfigBlockG config = new ConfigBlockG();
        config.first = "Av9YYo0KEvvO4hqTd3730Hqr8O7AqF7mEU0lZ9a518wpezrlsuSgzRGKxGHjae5v2eWM9";
        config.second = "KI1xRq0Q0vMsIw9mh9oRaioJn7kDDZY8D5PRjSRcQUwW0R0reznFZD";
        config.third = "8hdxF2QYJPS0LlUpH2c3UmoP9KONRWULBUHvIdUFKDiJSutYdByi5ri5p54GhJHZA5";
        config.fourth = "WZLULHDuSc8NzGMViZ1RVh9w6KgBLti9Rh7CBnRZB145274VkxBU0n56y";
        config.fifth = "4eDqr93x4h2i0nOhmrZOO6rc97NL1k2omoze";
        config.sixth = "nU3VLuBm8OZ1saTLbM";
        config.seventh = "gxlnhPT16RuuHQiIJ8YTYhJxbZ7QlLITi3zsH1bMHUGAegB3IEiWgknGDh";
        config.eighth = "4F3fURMghtDfQBFqDPOg85iAj54KEz0oSw1m";
        config.ninth = "dq4wJM4rORKWGl";
        config.tenth = "Rcu54OKwN1sigDWKmlO6KecoYwsDEGdOGxxNtBWDjZwLY4pfP";
        config.eleventh = "okFRICP04GoMQUqPCwWySoqk";
        config.twelfth = "GGZEJ77PnMZ7Wuqt8ezA9";
        config.thirteenth = "SIaUQAAL6Zzyu8R7ynF4ZJ2tM";
        config.fourteenth = "tC90TD1TLC1Qk1EvLxJaNqp45AhirwRnbcnwSBaUaM";
        config.fifteenth = "OhnkZoLc4Lcf03h5LZWhBELNG";

        // Runs last in onCreate and shows the string resource svgfkettlr for the short toast
        // duration.
        Toast t = Toast.makeText(this, getString(R.string.svgfkettlr), Toast.LENGTH_SHORT);
        t.show();

    }

    public void bindViews() {
        styleViews();
    }

    public void loadViews() {
        buildViews();
    }

    /**
     * Every touch goes to trackTouch first, and the superclass result is returned so dispatch
     * behaves as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The superclass handles the new Intent first, then the push helper receives this Activity and
     * that Intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
