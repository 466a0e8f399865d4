/*
 * Sets up a screen whose layout holds seventeen views that each hide themselves when clicked, with
 * each click reported to two tracking helpers, one before and one after the hide. onCreate loads
 * the layout, wires those listeners, runs a straight chain of twenty-one one-line methods that
 * ends in makeImageVisible, fills an ApiConfig object and shows a short toast. Every touch event
 * reaches a tracking call in dispatchTouchEvent before normal dispatch, and intents delivered to
 * an already running instance go to a push tracking helper. The class keeps no fields; each
 * listener captures its own view as a local variable.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import config.ApiConfig;

/**
 * The one-line methods below form one linear chain with no branches or loops, so it always ends at
 * makeImageVisible; making any link call an earlier one would recurse until the stack overflows.
 */
public class ImageActivity extends Activity {

    public void refreshScreen() {
        redrawScreen();
    }

    /**
     * Despite its name this shows no toast; it only forwards to prepareView, the second link after
     * showWelcomeToast.
     */
    public void showToast() {
        prepareView();
    }

    public void scheduleImage() {
        applyLayout();
    }

    public void scheduleRender() {
        renderScreen();
    }

    /**
     * Third link of the chain; passes straight on to runRender and then updateScreen.
     */
    public void prepareView() {
        runRender();
    }

    public void showImage() {
        makeImageVisible();
    }

    public void revealImage() {
        showImage();
    }

    public void runRender() {
        updateScreen();
    }

    public void rebuildView() {
        layoutScreen();
    }

    public void bindImage() {
        revealImage();
    }

    /**
     * Last link of the chain: the ImageView is a new local instance built with this activity as
     * its Context, so setting it visible changes none of the views found in onCreate.
     */
    public void makeImageVisible() {
        ImageView img = new ImageView(this);
        img.setVisibility(View.VISIBLE);
    }

    public void redrawScreen() {
        scheduleRender();
    }

    public void layoutScreen() {
        measureScreen();
    }

    public void renderScreen() {
        rebuildView();
    }

    public void measureScreen() {
        scheduleImage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called, and calling it first lets the framework
        // restore state before this screen's views are built.
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, since lookups return null until a content view is
        // set.
        setContentView(R.layout.layout_uspwbmhflt);
        // Each id must exist in this layout; a null result makes the setOnClickListener call on
        // the next line throw a NullPointerException.
        View firstView = findViewById(R.id.krcpfqiqpm);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            // The custom tracker records the click while the view is still visible, before the
            // hide below.
            ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so nothing shifts;
                // a parent only hands touches to visible children, so this view gets no further
                // clicks.
                firstView.setVisibility(View.INVISIBLE);
                // The Sensors Analytics click event is sent only after the hide, so it reports a
                // view that is already invisible.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same pattern as the first view; each of the sixteen blocks that follow differs only in
        // its id and the variable its listener captures, so adding a view means copying one block
        // and changing both.
        View secondView = findViewById(R.id.zsrpjdsfku);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.ijkwujvvbq);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.gujiywuwzc);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.hhnbxzaqpg);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.fpvzzkxgyq);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.gsnjdgyphu);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.eklfdrjwnt);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.dbbfhtdpyt);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The tenth of seventeen identical hide-on-click blocks; all of them are wired before the
        // chain below starts.
        View tenthView = findViewById(R.id.kxjojbhuqj);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eleventhView = findViewById(R.id.sqceykcisp);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View twelfthView = findViewById(R.id.gnymgybmdo);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirteenthView = findViewById(R.id.peclwtmeah);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourteenthView = findViewById(R.id.bxjpxllhyu);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifteenthView = findViewById(R.id.qucidhpkrs);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixteenthView = findViewById(R.id.xxglsihlfs);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Last of the seventeen blocks; after this every view in the list has its own listener.
        View seventeenthView = findViewById(R.id.tccsfoybbj);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs a chain of calls that ends in makeImageVisible()
        showWelcomeToast();

        ApiConfig apiConfig = new ApiConfig();
        apiConfig.first = "Z6b9tvch1rSGuT5Zmc";
        apiConfig.second = "OBApeaIivtF1SgS73dQpdCjbmyc37rVIFpDHtsh4Y7anUPV6GyVVNgKMQP";
        apiConfig.third = "wAWif48Sd9nzSGRG91AeWyrmZKt2YRCaNCc0KYnMlEbsKyN0R55vJw";
        apiConfig.fourth = "nLfR2uSsHVFFrZnBjq3dYqFBoQrFqOU";
        apiConfig.fifth = "HZxxRAYhaZ4rZlRsYDcKtoT5fBvYxI7EwT1K";
        apiConfig.sixth = "KWUhpNGUsfZjBmDEYeFVRV41C2dsGpz8FdmZZ4U1eziiKltlTZfmytIi5eUgl";
        apiConfig.seventh = "4YsPwg7lay2HY3tcYHZL0wqosp0vws4eJq8x0F1mnudOwnsWOwkZ";
        apiConfig.eighth = "jcrMbFxq4lhhG9IcFKtSNj5UbA3Te2kbn3UDdM8vhNyFTRtyV5CKAa5";
        apiConfig.ninth = "xMsRMTZ5fNxgmkZYyKPSp2UmSnMrWGpAMI6V7xLMqBWy2Bp6RzjtowLQe";
        apiConfig.tenth = "ePPRvr6RWaMGJozi4";

        // The text comes from a string resource, so it follows the device locale; LENGTH_SHORT
        // keeps it up for the platform's short duration.
        Toast.makeText(ImageActivity.this, getString(R.string.lqaqgbgsvy), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Sits between updateScreen and refreshScreen; the chain passes through several such
     * forwarding methods placed around the class rather than in call order.
     */
    public void reloadScreen() {
        refreshScreen();
    }

    public void loadImage() {
        bindImage();
    }

    public void updateScreen() {
        reloadScreen();
    }

    /**
     * Forwards to applyImage, then loadImage, bindImage, revealImage and showImage before reaching
     * makeImageVisible.
     */
    public void applyLayout() {
        applyImage();
    }

    /**
     * Entry point of the chain that onCreate calls; it returns only after all twenty-one links
     * have run on the main thread.
     */
    public void showWelcomeToast() {
        showToast();
    }

    public void applyImage() {
        loadImage();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every touch event for the window, including those that end up on the seventeen
        // views, before any view receives it.
        ClickTrackAspect.trackTouch(ev);
        // Returning super's result keeps the normal rule for whether the event was consumed, so
        // tracking does not change touch handling.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when an intent is delivered to this existing instance rather than to a new one, so
        // onCreate does not run again for it.
        super.onNewIntent(intent);
        // Passes the activity and the new intent to the Sensors Analytics push helper after the
        // framework has handled the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
