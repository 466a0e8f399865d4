/*
 * Builds the image guide screen. onCreate inflates layout_image_guide and wires ten items so that
 * each one hides itself when tapped. It then runs a forwarding chain that ends in createImageView,
 * fills a GuidePayload with fixed strings and shows a short toast. Each click is reported to
 * ClickTrackAspect before the view changes and to the Sensors Data helper after it, and
 * dispatchTouchEvent reports every raw touch to ClickTrackAspect first. The chain methods hold no
 * state and each only calls the next, so the call order from startChain matters, not the order in
 * which they are declared.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.GuidePayload;

public class ImageGuideActivity extends Activity {
    /**
     * Like every chainStep method here, this one has no logic of its own and only passes control
     * on. Removing or renaming any single link breaks the path to createImageView.
     */
    public void chainStepTen() {
        chainStepEleven();
    }

    public void chainStepThree() {
        chainStepFour();
    }

    public void chainStepFive() {
        chainStepSix();
    }

    public void chainStepTwelve() {
        chainStepThirteen();
    }

    public void chainStepEight() {
        chainStepNine();
    }

    public void chainStepNine() {
        chainStepTen();
    }

    public void chainStepSeven() {
        chainStepEight();
    }

    public void chainStepFour() {
        chainStepFive();
    }

    public void chainStepTwo() {
        chainStepThree();
    }

    public void chainStepThirteen() {
        chainStepFourteen();
    }

    /**
     * This is the last link. From startChain the call passes through steps two to fourteen,
     * thirteen methods in all. So when createImageView runs, fifteen frames sit below onCreate:
     * startChain, the thirteen steps and createImageView itself.
     */
    public void chainStepFourteen() {
        createImageView();
    }

    /**
     * Builds an ImageView with this activity as its Context and sets it VISIBLE. The view is held
     * only in this local variable.
     */
    public void createImageView() {
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    public void chainStepEleven() {
        chainStepTwelve();
    }

    // Forwards step by step until createImageView runs.
    public void startChain() {
        // The chain starts at step two; this class declares no chainStepOne.
        chainStepTwo();
    }

    public void chainStepSix() {
        chainStepSeven();
    }

    /**
     * super.onCreate must run first, and setContentView must come before any findViewById.
     * findViewById searches the inflated layout and returns null before it exists, and a null item
     * would throw on setOnClickListener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_image_guide);
        View firstItem = (findViewById(R.id.guide_item_first));
        // The anonymous listener may capture firstItem only because the local is never reassigned.
        // INVISIBLE keeps the item's space in the layout. Because the parent skips children that
        // are not visible, the hidden item gets no further taps.
        firstItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Inside each handler, ClickTrackAspect sees the click first, then the item is
                // hidden, then SensorsDataAutoTrackHelper records the same view. The view argument
                // is the same object as firstItem, because the listener is set on it.
                ClickTrackAspect.trackClick(view);
                firstItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondItem = (findViewById(R.id.guide_item_second));
        secondItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdItem = (findViewById(R.id.guide_item_third));
        thirdItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthItem = (findViewById(R.id.guide_item_fourth));
        fourthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthItem = (findViewById(R.id.guide_item_fifth));
        fifthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthItem = (findViewById(R.id.guide_item_sixth));
        sixthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhItem = (findViewById(R.id.guide_item_seventh));
        seventhItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthItem = (findViewById(R.id.guide_item_eighth));
        eighthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthItem = (findViewById(R.id.guide_item_ninth));
        ninthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same pattern covers all ten ids, guide_item_first through guide_item_tenth. Each
        // handler changes only its own item, so hiding one leaves the other nine as they were.
        View tenthItem = (findViewById(R.id.guide_item_tenth));
        tenthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs synchronously on the main thread, after all ten listeners are set and before the
        // payload and the toast.
        startChain();
        // Assigns one fixed literal string to each of the five fields, firstValue to fifthValue.
        // The object is held only in this local.
        GuidePayload guidePayload = new GuidePayload();
        guidePayload.firstValue = "Sz2Zwcv3UZS7MV0J2KJhqQahAGPpud1D5clYrPfERDdh1QxpPBYC6fKJKRN";
        guidePayload.secondValue = "dIJRzSf7p5U46GeruprTf6gZnUWRG2zGtujZgQGYdHgv63c5ZNHva8fNJ";
        guidePayload.thirdValue = "PtW";
        guidePayload.fourthValue = "JDJHQLhSaPVh3FVZkZZZaSajIr69orvwSi2CA0aJi5xeVCk6NuvGR74D1V";
        guidePayload.fifthValue = "MMQKHgdbnL66ATezS";
        // The text comes from the image_guide_toast string resource and is shown for the short
        // duration. This happens once per onCreate call, so it shows again whenever the activity
        // is recreated.
        Toast.makeText(this, getString(R.string.image_guide_toast), Toast.LENGTH_SHORT).show();
    }


    /**
     * Reports every touch reaching this window to ClickTrackAspect before normal dispatch.
     * Returning super's result leaves unchanged whether the event was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called when a running instance receives a new Intent. super runs first, then
     * PushAutoTrackHelper receives this activity and the intent. getIntent still returns the
     * original intent, since setIntent is not called here.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
