/*
 * Sets up a flipper screen with one layout view that turns invisible on tap, with click tracking
 * before and after the change. onCreate then calls resumeFlipper, which starts an eleven-method
 * chain of single delegations ending in showFlipper, and afterwards shows a toast. Touch events
 * and new intents pass through the same tracking helpers as in the other screens.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import model.MeditationViewModel;

/**
 * Screen whose view hides itself when tapped.
 */
public class ViewFlipperActivity extends Activity {

    public void hideFlipper() {
        dismissFlipper();
    }

    public void flipToNext() {
        showFlipper();
    }

    public void startFlipper() {
        advanceFlipper();
    }

    /**
     * Only link that does work: it builds a ViewFlipper in this activity's Context and sets it to
     * VISIBLE.
     */
    public void showFlipper() {
        final ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
    }

    public void stopFlipper() {
        pauseFlipper();
    }

    /**
     * Head of the chain: it runs rewindFlipper, hideFlipper, dismissFlipper, stopFlipper,
     * pauseFlipper, slideFlipper, startFlipper, advanceFlipper and flipToNext, then showFlipper,
     * ten calls in all.
     */
    public void resumeFlipper() {
        rewindFlipper();
    }

    public void pauseFlipper() {
        slideFlipper();
    }

    public void rewindFlipper() {
        hideFlipper();
    }

    public void advanceFlipper() {
        flipToNext();
    }

    public void slideFlipper() {
        startFlipper();
    }

    public void dismissFlipper() {
        stopFlipper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lookups depend on this layout; if view_flipper_first is missing, findViewById returns
        // null and the next line throws.
        setContentView(R.layout.layout_view_flipper);
        View firstView = findViewById(R.id.view_flipper_first);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Reported before the view becomes INVISIBLE, which keeps its layout space;
                // SensorsDataAutoTrackHelper is told afterwards.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs after the listener is attached and returns only once showFlipper has returned.
        resumeFlipper();
        MeditationViewModel bean = new MeditationViewModel();
        bean.first = "SU7c7M6ZC5DrRPAvGk44uZtW4A1uvbpRDtYZHd1FOekNZmprTqQGyetJe7RTxBTdGZLoaWqFew";
        bean.second = "g891eJjes5ibD684UTffvEtCuRiDUp6uyA2IAy";
        bean.third = "UtSDyOEvm0v";
        bean.fourth = "71B9KdxSVxKcDn8ExZ2iG0jxa3xxfsaZCHLRZ5prO";
        bean.fifth = "I25qBY4YqVuZuPNV0s8oj5IxfUcWnLgoelkMupTFS";
        bean.sixth = "PYLfHf12E1UkwWCLtnDlZ2VAgE59gSYZoTDlq21ZxUSA18e8W3E4YGuG2gR9fMdQoklQuqYj79t8sOxuPCZx6TbwSjDrif";
        bean.seventh = "mj9VhKMcYIBeWFN5LRe6d";
        bean.eighth = "5oKyR1MOCu8L81DLemJqPHyRRkiKR9gc0GQCMCBTrE5duxTfhZANBfV";
        bean.ninth = "gheEw6z3LQkl3sIyVerhHi9h2";
        bean.tenth = "K3UO3oG8fAJidV7";
        bean.eleventh = "qBLWOfyqCrx4jKrj7ZGbeDK5BnvbvUCfbwFfJ";
        bean.twelfth = "gY2xpyfSOBGtelf8oyK7dQnOPpg4x3A0mKxR5KRwzDW0oZQNI";
        bean.thirteenth = "DVMKnRWgt5C4IbWtg0IklfOQcFZCgi2QARNSzErR78UzQZhQ";
        bean.fourteenth = "B3JVOp2Pub3D5mU3iRmCL";
        bean.fifteenth = "7IhNrp0FHoi3K";
        bean.sixteenth = "LNKA9HNukvhRGyK3YmKCYe5SMZBmDTnze52zOBOuWCysTdZncnpuDZQ99";
        Toast.makeText(this, getString(R.string.view_flipper_toast), Toast.LENGTH_SHORT).show();
    }

    /**
     * Touch events reach trackTouch before normal dispatch, and the super result is returned
     * unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super must run before PushAutoTrackHelper gets the intent; getIntent() keeps the first
        // intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
