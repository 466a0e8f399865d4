/*
 * Builds a screen from the activity_rating_bar layout with ten views that hide themselves when
 * tapped. Each tap is logged to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper
 * after it. onCreate then enters a chain of twenty-one public methods at setupRatingBar, and
 * twenty of them forward to exactly one other until showRatingBar marks a newly built RatingBar
 * visible. Afterwards it fills a RatingBarSettings with fifteen fixed strings and shows a short
 * toast. All touches to the activity pass through ClickTrackAspect.trackTouch first, and new
 * intents for a running instance go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.RatingBarSettings;

public class RatingBarActivity extends Activity {

    /**
     * Step 9 of 21, reached from prepareRatingBar; it sits in the middle of the path and is not
     * the entry point.
     */
    public void redrawRatingBar() {
        reloadRatingBar();
    }

    /**
     * Step 4, reached from refreshRatingBar.
     */
    public void resetRatingBar() {
        validateRatingBar();
    }

    /**
     * Step 1 and onCreate's entry. The path runs setup, configure, refresh, reset, validate,
     * update, check, prepare, redraw, reload, sync, display, load, restore, rebuild, start,
     * render, bind, apply, init, show. It is loop-free, and any back edge would recurse until
     * StackOverflowError.
     */
    public void setupRatingBar() {
        configureRatingBar();
    }

    /**
     * Step 18, reached from renderRatingBar.
     */
    public void bindRatingBar() {
        applyRatingBar();
    }

    /**
     * Step 15, reached from restoreRatingBar.
     */
    public void rebuildRatingBar() {
        startRatingBar();
    }

    /**
     * Step 19, reached from bindRatingBar.
     */
    public void applyRatingBar() {
        initRatingBar();
    }

    /**
     * Step 20, the last forward before showRatingBar.
     */
    public void initRatingBar() {
        showRatingBar();
    }

    /**
     * Step 16, reached from rebuildRatingBar.
     */
    public void startRatingBar() {
        renderRatingBar();
    }

    /**
     * Step 10, reached from redrawRatingBar.
     */
    public void reloadRatingBar() {
        syncRatingBar();
    }

    /**
     * Step 13, reached from displayRatingBar.
     */
    public void loadRatingBar() {
        restoreRatingBar();
    }

    /**
     * Step 21 and the only step with an effect: it sets a fresh RatingBar on this activity's
     * context to VISIBLE. The bar is kept in no field and added to no parent here, so the layout's
     * views stay as they are.
     */
    public void showRatingBar() {
        new RatingBar(this).setVisibility(View.VISIBLE);
    }

    /**
     * Step 6, reached from validateRatingBar.
     */
    public void updateRatingBar() {
        checkRatingBar();
    }

    /**
     * Step 3, reached from configureRatingBar.
     */
    public void refreshRatingBar() {
        resetRatingBar();
    }

    /**
     * Step 5, reached from resetRatingBar.
     */
    public void validateRatingBar() {
        updateRatingBar();
    }

    /**
     * Step 7, reached from updateRatingBar.
     */
    public void checkRatingBar() {
        prepareRatingBar();
    }

    /**
     * Step 11, reached from reloadRatingBar.
     */
    public void syncRatingBar() {
        displayRatingBar();
    }

    /**
     * Step 14, reached from loadRatingBar.
     */
    public void restoreRatingBar() {
        rebuildRatingBar();
    }

    /**
     * Step 12, reached from syncRatingBar.
     */
    public void displayRatingBar() {
        loadRatingBar();
    }

    /**
     * Step 8, reached from checkRatingBar.
     */
    public void prepareRatingBar() {
        redrawRatingBar();
    }

    /**
     * Step 17, reached from startRatingBar.
     */
    public void renderRatingBar() {
        bindRatingBar();
    }

    /**
     * Step 2, reached from setupRatingBar.
     */
    public void configureRatingBar() {
        refreshRatingBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, as Activity requires, and the layout must then be
        // inflated before the lookups below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_bar);

        // A missing rating_bar_hide_1 id gives null here and a NullPointerException on the next
        // line; the same applies to all ten ids.
        View hideView1 = findViewById(R.id.rating_bar_hide_1);
        hideView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Order per tap: ClickTrackAspect sees the view while it is visible, then the view
                // is hidden, then SensorsDataAutoTrackHelper records the click.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's slot in the layout. A hidden view receives no more
                // touches from its parent, and nothing here makes it visible again.
                hideView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Views 2 through 10 follow the same pattern, each with its own captured local.
        View hideView2 = findViewById(R.id.rating_bar_hide_2);
        hideView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView3 = findViewById(R.id.rating_bar_hide_3);
        hideView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView4 = findViewById(R.id.rating_bar_hide_4);
        hideView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView5 = findViewById(R.id.rating_bar_hide_5);
        hideView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView6 = findViewById(R.id.rating_bar_hide_6);
        hideView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView7 = findViewById(R.id.rating_bar_hide_7);
        hideView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView8 = findViewById(R.id.rating_bar_hide_8);
        hideView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView9 = findViewById(R.id.rating_bar_hide_9);
        hideView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView10 = findViewById(R.id.rating_bar_hide_10);
        hideView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs down the call chain that ends in showRatingBar()
        setupRatingBar();

        // Sets fifteen string fields, first through fifteenth, on a local RatingBarSettings.
        RatingBarSettings settings = new RatingBarSettings();
        settings.first = "hPMZ3cFseVL9NsugmZioLZCKQuhaR";
        settings.second = "VwIfHHzbYTT5uOL7OQDEGFZpjkmk552dcro7JgTAU";
        settings.third = "Zddn119vff99vC9l6H6";
        settings.fourth = "InayoVtbbe5nmlAVmiOaA3pOb";
        settings.fifth = "E7jmPB7UhYwLmj";
        settings.sixth = "upIYLiqMyH9MGZ5s3l8TsaVqM3Gsi4BZa6o6";
        settings.seventh = "fNjNE2zxSozq6VyHfP7zVSnaeeW2kcZ6F";
        settings.eighth = "KGEbYlFlOaT88YR2erqmKeRm3ZTsrMZrtCZoIhCbGf4zuUL9JJyyLnQz5w49uZvNOUU81l";
        settings.ninth = "qVLAMIrO2cZpwIPo3U1Z";
        settings.tenth = "gD3k0z4hx6svrdPVV9TQxyGhr7zIR";
        settings.eleventh = "stDCzsxqRgN2Ippoyti7eya3I0Q3ZejRxU2VE9IOnW4W9lJgjF";
        settings.twelfth = "NLKTsU3Q400BuLD5GDQoYjGIg9zA13U5rsYZa";
        settings.thirteenth = "qjGI";
        settings.fourteenth = "KgdhZEBI9G8G6";
        settings.fifteenth = "wnrV7cWr6LiPwPgOGJPzq4BZfo6p5Zj3";

        // Shows one short toast per onCreate, with its text taken from the rating_bar_message
        // resource.
        Toast.makeText(this, getString(R.string.rating_bar_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Logs each MotionEvent before normal dispatch, ahead of any hide listener it may trigger.
        ClickTrackAspect.trackTouch(event);
        // Passing super's result back leaves consumption unchanged for the view tree and the
        // caller.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not update getIntent(), so the helper gets the new intent directly from
        // this parameter.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
