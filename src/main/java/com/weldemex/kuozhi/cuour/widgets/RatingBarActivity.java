/*
 * Shows the rating bar screen. onCreate inflates layout_rating_bar, gives nineteen items a
 * listener that hides the clicked item, runs initRatingBar, fills an eleven-field RatingBarStrings
 * holder and shows a short toast. The rating methods form a single ten-step call chain with no
 * branches and no shared state, ending in showRatingBar, which builds one RatingBar per call. Each
 * click is tracked twice, through ClickTrackAspect before the hide and SensorsDataAutoTrackHelper
 * after it, and every touch event also reaches ClickTrackAspect through dispatchTouchEvent.
 */
package com.weldemex.kuozhi.cuour.widgets;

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

import model.RatingBarStrings;

public class RatingBarActivity extends Activity {


    /**
     * Step eight of the chain: applyRatingBar calls it, and it hands on to makeRatingBar.
     */
    public void createRatingBar() {
        makeRatingBar();
    }

    /**
     * Step five: reached from loadRatingBar, it passes on to configureRatingBar.
     */
    public void buildRatingBar() {
        configureRatingBar();
    }

    /**
     * Step three: reached from prepareRatingBar, it passes on to loadRatingBar.
     */
    public void setUpRatingBar() {
        loadRatingBar();
    }

    /**
     * Last step and the only one with an effect. It creates a new RatingBar with this activity as
     * context, sets it visible and keeps it in a local variable, so the bar is not part of
     * layout_rating_bar and a second call gives a second, separate bar.
     */
    public void showRatingBar() {
        RatingBar view = new RatingBar(this);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Step six: reached from buildRatingBar, it passes on to applyRatingBar.
     */
    public void configureRatingBar() {
        applyRatingBar();
    }

    /**
     * Step nine, and the only caller of showRatingBar within this class.
     */
    public void makeRatingBar() {
        showRatingBar();
    }

    /**
     * Step four: reached from setUpRatingBar, it passes on to buildRatingBar.
     */
    public void loadRatingBar() {
        buildRatingBar();
    }

    /**
     * Entry point used by onCreate. Calling it runs all ten steps in the order init, prepare,
     * setUp, load, build, configure, apply, create, make, show. Entering at a later step, such as
     * configureRatingBar, runs only the steps after it and still ends in the same single
     * showRatingBar call.
     */
    public void initRatingBar() {
        prepareRatingBar();
    }

    /**
     * Step seven: reached from configureRatingBar, it passes on to createRatingBar.
     */
    public void applyRatingBar() {
        createRatingBar();
    }

    /**
     * Step two: reached from initRatingBar, it passes on to setUpRatingBar.
     */
    public void prepareRatingBar() {
        setUpRatingBar();
    }

    /**
     * The content view must be in place before any of the nineteen findViewById calls. A missing
     * id yields null, and the setOnClickListener right after it throws, which stops onCreate
     * before initRatingBar and the toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rating_bar);
        // Every item from rating_item_1 to rating_item_19 follows this same pattern, and each
        // listener refers to its own captured local, so a click hides just the item that was
        // clicked.
        View ratingItem1 = findViewById(R.id.rating_item_1);
        ratingItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Recorded while the view is still visible.
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE keeps the item's space, so the remaining items stay where they are;
                // nothing in this class makes an item visible again.
                ratingItem1.setVisibility(View.INVISIBLE);
                // Recorded after the hide, so this tracker observes the view as invisible.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem2 = findViewById(R.id.rating_item_2);
        ratingItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem3 = findViewById(R.id.rating_item_3);
        ratingItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem4 = findViewById(R.id.rating_item_4);
        ratingItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem5 = findViewById(R.id.rating_item_5);
        ratingItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem6 = findViewById(R.id.rating_item_6);
        ratingItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem7 = findViewById(R.id.rating_item_7);
        ratingItem7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem8 = findViewById(R.id.rating_item_8);
        ratingItem8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem9 = findViewById(R.id.rating_item_9);
        ratingItem9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Item ids continue past nine without a gap. Because no loop runs over the ids, adding an
        // item needs a new id in layout_rating_bar plus a new block like this one.
        View ratingItem10 = findViewById(R.id.rating_item_10);
        ratingItem10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem11 = findViewById(R.id.rating_item_11);
        ratingItem11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem12 = findViewById(R.id.rating_item_12);
        ratingItem12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem13 = findViewById(R.id.rating_item_13);
        ratingItem13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem14 = findViewById(R.id.rating_item_14);
        ratingItem14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem15 = findViewById(R.id.rating_item_15);
        ratingItem15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem16 = findViewById(R.id.rating_item_16);
        ratingItem16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem17 = findViewById(R.id.rating_item_17);
        ratingItem17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ratingItem18 = findViewById(R.id.rating_item_18);
        ratingItem18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last wired item; the count of nineteen is fixed by these blocks, not read from the
        // layout.
        View ratingItem19 = findViewById(R.id.rating_item_19);
        ratingItem19.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ratingItem19.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all nineteen listeners are attached; the chain builds its own bar and
        // does not read any of these items.
        initRatingBar();
        // The filled holder is not used afterwards.
        RatingBarStrings ratingBarStrings = new RatingBarStrings();
        ratingBarStrings.first = "MFo1DZKed0DmWwIg5KxKR3cJz5SVLQRdfVIstn7OtFFtmHYx3yO";
        ratingBarStrings.second = "pFKo3ULSumONdQDqnSP19xGCZynmeuEk9qN7Y26WqqR8mOGsZJcV";
        ratingBarStrings.third = "LYJy7GRMgr149MdzAuiu8nBpbsZRZAJnx8KGhQxj";
        ratingBarStrings.fourth = "I05YL5KrBmVA056rKz4rQkUu1HjdLqbOwVkO";
        ratingBarStrings.fifth = "ZZQbZzJgEAgMUpdApfwfZ1ZbKI";
        ratingBarStrings.sixth = "dvTZatnR7pYgmbb37";
        ratingBarStrings.seventh = "77lh4bVqvw8rVbiK00";
        ratingBarStrings.eighth = "ZRSOUlapZ4Sxh08oFkr9HJn8r";
        ratingBarStrings.ninth = "gIxaylYrNgO";
        ratingBarStrings.tenth = "3zubwMKPd6039umpGFgfIc1so";
        ratingBarStrings.eleventh = "FwcIV1PiwaV8yusUpu";
        // Shown once per onCreate, so a recreated activity shows it again.
        Toast.makeText(this, getString(R.string.rating_bar_toast),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Each touch goes to ClickTrackAspect before dispatch, including touches that end in one of
     * the item clicks above; those clicks are then reported again by their listeners. Super's
     * return value is passed back unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Super runs first; then the new intent goes to the push tracking helper together with this
     * activity.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
