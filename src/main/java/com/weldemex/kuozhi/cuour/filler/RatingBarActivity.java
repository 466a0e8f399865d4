/*
 * Sets up a rating screen whose thirteen layout views each turn invisible when tapped. Each tap is
 * reported to ClickTrackAspect before the change and to the Sensors Data auto-track helper after
 * it. Once the listeners are in place, onCreate starts one chain of twenty-one public methods,
 * each calling the next, which ends in showRatingBar, and then shows a short toast. Every touch
 * also passes through ClickTrackAspect.trackTouch, and new intents go on to the push tracking
 * helper.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import model.RatingConfig;

/**
 * Screen whose views hide themselves when tapped.
 */
public class RatingBarActivity extends Activity {

    public void loadRatings() {
        reloadRatings();
    }

    public void displayRatingBar() {
        showRatingBar();
    }

    public void refreshStars() {
        collectVotes();
    }

    public void fetchScores() {
        syncScores();
    }

    public void collectVotes() {
        storeVotes();
    }

    /**
     * End of the delegation chain and the only link in it that does work: it builds a RatingBar
     * with this activity as its Context and sets it to VISIBLE.
     */
    public void showRatingBar() {
        final RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
    }

    /**
     * Entering the chain here runs five calls below it: commitRating, submitRating, cacheRating,
     * displayRatingBar, then showRatingBar.
     */
    public void applyRating() {
        commitRating();
    }

    public void submitRating() {
        cacheRating();
    }

    public void clearStars() {
        flushStars();
    }

    public void cacheRating() {
        displayRatingBar();
    }

    public void saveRating() {
        applyRating();
    }

    public void syncScores() {
        sendScores();
    }

    public void reloadRatings() {
        restoreRatings();
    }

    /**
     * Head of the chain that onCreate starts. The order runs loadRatings, reloadRatings,
     * restoreRatings, fetchScores, syncScores, sendScores and pushRatings, then the star, vote and
     * rating methods, and finally showRatingBar. Changing any link changes what runs from every
     * entry point above it.
     */
    public void resetRatings() {
        loadRatings();
    }

    public void pushRatings() {
        updateStars();
    }

    /**
     * onCreate runs again each time the activity is recreated, so the listeners are attached again
     * and the toast reappears.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById; without it, or with an id missing from
        // layout_rating_bar, the lookup returns null and setOnClickListener throws a
        // NullPointerException.
        setContentView(R.layout.layout_rating_bar);
        View firstView = findViewById(R.id.rating_bar_first);
        // The anonymous listener captures firstView, so that local must stay effectively final;
        // inside onClick, view and firstView are the same object.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The click is reported while the view is still VISIBLE; trackViewOnClick runs
                // only after the change.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift;
                // nothing in this class makes it visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The blocks from second to thirteenth repeat the first with their own rating_bar_* id; a
        // new view needs the same three calls in the same order.
        View secondView = findViewById(R.id.rating_bar_second);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.rating_bar_third);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.rating_bar_fourth);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.rating_bar_fifth);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.rating_bar_sixth);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = findViewById(R.id.rating_bar_seventh);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighthView = findViewById(R.id.rating_bar_eighth);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View ninthView = findViewById(R.id.rating_bar_ninth);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tenthView = findViewById(R.id.rating_bar_tenth);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eleventhView = findViewById(R.id.rating_bar_eleventh);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View twelfthView = findViewById(R.id.rating_bar_twelfth);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirteenthView = findViewById(R.id.rating_bar_thirteenth);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs after every listener is set and returns only when the whole chain down to
        // showRatingBar has returned.
        resetRatings();
        RatingConfig bean = new RatingConfig();
        bean.first = "uIjWM3vv1lHs1YHo";
        bean.second = "F0qyvo9Sc4D7ZDFiaWYvFokOPlUZVFKz";
        bean.third = "KxgxHB0ujzOjQWfPZGn8";
        bean.fourth = "tuzLTFYMIn1kYjDVEFh";
        bean.fifth = "QnEAUHfoJG5uUh2VhCQo2ZDleQ0GMDs";
        // The text comes from the rating_bar_toast string resource; show() queues the toast and
        // does not block onCreate.
        Toast.makeText(this, getString(R.string.rating_bar_toast), Toast.LENGTH_SHORT).show();
    }

    public void sendScores() {
        pushRatings();
    }

    public void storeVotes() {
        saveRating();
    }

    public void commitRating() {
        submitRating();
    }

    public void restoreRatings() {
        fetchScores();
    }

    public void flushStars() {
        refreshStars();
    }

    public void updateStars() {
        clearStars();
    }

    /**
     * Every touch event reaches trackTouch before normal dispatch, and the result of super is
     * returned as is, so whether the event is consumed does not change.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called when a running instance receives a new intent: super runs first, then
     * PushAutoTrackHelper gets the intent. getIntent() still returns the first intent, since
     * setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
