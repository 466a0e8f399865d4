/*
 * Sets up a screen with eight clickable views, each of which hides itself when tapped, and every
 * click is reported to two trackers. onCreate inflates the layout and wires the listeners. It then
 * runs displayFlipper, which walks a chain of fifteen forwarding methods down to showViewFlipper.
 * Next it fills a config record from literal strings and shows a short toast. Touch events and new
 * intents are also passed to tracking helpers, alongside the normal framework handling.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigRecordThree;

public class ViewFlipperActivity extends Activity {

    // These methods forward to one another in a chain that ends in showViewFlipper().
    public void refreshFlipper() {
        showViewFlipper();
    }

    public void rebindFlipper() {
        cacheFlipper();
    }

    public void resetFlipper() {
        fadeFlipper();
    }

    public void updateFlipper() {
        stashFlipper();
    }

    public void restoreFlipper() {
        rebindFlipper();
    }

    public void releaseFlipper() {
        restoreFlipper();
    }

    /**
     * Entry point of the chain, called from onCreate. The calls run display, relay, update, stash,
     * drop, sync, reset, fade, reload, release, restore, rebind, cache, push, refresh, then
     * showViewFlipper. Each of these methods is reached once per call, and none loops back to an
     * earlier one.
     */
    public void displayFlipper() {
        relayFlipper();
    }

    public void dropFlipper() {
        syncFlipper();
    }

    public void reloadFlipper() {
        releaseFlipper();
    }

    public void syncFlipper() {
        resetFlipper();
    }

    public void cacheFlipper() {
        pushFlipper();
    }

    public void stashFlipper() {
        dropFlipper();
    }

    public void relayFlipper() {
        updateFlipper();
    }

    public void pushFlipper() {
        refreshFlipper();
    }

    public void fadeFlipper() {
        reloadFlipper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Otherwise each lookup
        // returns null and the following setOnClickListener throws; the same happens if an id is
        // absent from this layout.
        setContentView(R.layout.layout_mqeigreoml);

        // Each view is held in a final local so its anonymous listener can hide that same view.
        // All eight blocks below follow this pattern.
        final View firstView = findViewById(R.id.yvzigryoqx);

        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Order per click: the local tracker records the tap, then the view becomes
                // INVISIBLE, then the Sensors helper reports the click. INVISIBLE keeps the view's
                // layout space, unlike GONE.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View secondView = findViewById(R.id.gnbwkrjtia);

        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirdView = findViewById(R.id.izxhkedgeh);

        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourthView = findViewById(R.id.krrhqqrwbq);

        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fifthView = findViewById(R.id.kzyeknfcrv);

        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View sixthView = findViewById(R.id.qxdqkxcsif);

        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View seventhView = findViewById(R.id.gtgkgqmbhj);

        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eighthView = findViewById(R.id.wlauoswzia);

        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs only after all eight listeners are set. The chain ends by creating a ViewFlipper on
        // this activity and marking it visible, without adding it to the layout here.
        displayFlipper();

        // Fills all eleven fields of a fresh record with fixed literal strings. The record is
        // local to onCreate.
        ConfigRecordThree configRecordThree = new ConfigRecordThree();
        configRecordThree.first = "2SRqanZMnnr89txAEfonOjDxk6";
        configRecordThree.second = "BvIuJ7cMlgdk1bosUJZRxQ71j";
        configRecordThree.third = "hQjDuSATzaV4vSy8ZZa1U3lJbj49SwwFFV1LFJFEE4YsG";
        configRecordThree.fourth = "uCVZz7So7ZWud1Nc4YSN";
        configRecordThree.fifth = "TD1BUwpYN05FEfyPwHfgP4gaPD67kElus8msCy7LnuTQMpUM1";
        configRecordThree.sixth = "MHraAx62opUgoyFiwluD";
        configRecordThree.seventh = "5fZmBj";
        configRecordThree.eighth = "Rcy6Y9fndPaYE2Ki";
        configRecordThree.ninth = "fc5F5i6thKmHspoFZWq2oPxJyzJZWWaur0tu2bZQR";
        configRecordThree.tenth = "AqnbpzrmVTtSvPOwbpo9M";
        configRecordThree.eleventh = "3FlLvLhOIzNgbB1Nr02yTomREMbxR3RId";
        // Shown last, after setup completes, with its text taken from a string resource.
        Toast.makeText(ViewFlipperActivity.this, getString(R.string.tsyuqynaby), Toast.LENGTH_SHORT).show();
    }

    public void showViewFlipper() {
        // Each call builds a new flipper with this activity as context, so repeated calls never
        // reuse an earlier instance.
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records every touch before normal dispatch. Returning super's result leaves event
        // handling unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling runs first, then the push helper receives the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
