/*
 * Builds a page from layout_linear_page in which six views each hide themselves on a tap, with the
 * tap logged before and reported after the change. onCreate wires those listeners and then calls
 * restartLinearView. That call runs a chain of nine forwarding calls ending in showLinearView,
 * which creates a detached LinearLayout. onCreate then writes seventeen strings into a ToastUtils
 * holder and shows a short toast. Touch events and new intents pass through the same tracking
 * hooks as the other pages.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ToastUtils;

public class LinearPageActivity extends Activity {
    /**
     * One link in a chain with no branches or loops: restartLinearView, resumeLinearView,
     * reopenLinearView, refreshLinearView, this method, restoreLinearView, rebuildLinearView,
     * redrawLinearView, redrawLinearLayout, showLinearView. Reordering any link changes only which
     * methods can still reach showLinearView.
     */
    public void reloadLinearView() {
        restoreLinearView();
    }

    public void redrawLinearLayout() {
        showLinearView();
    }

    public void redrawLinearView() {
        redrawLinearLayout();
    }

    public void restartLinearView() {
        resumeLinearView();
    }

    public void restoreLinearView() {
        rebuildLinearView();
    }

    public void refreshLinearView() {
        reloadLinearView();
    }

    public void rebuildLinearView() {
        redrawLinearView();
    }

    public void showLinearView() {
        // The LinearLayout is given this activity as its context but never attached to a parent,
        // so the view tree set by setContentView is unchanged; only the local reference holds it.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
    }

    public void reopenLinearView() {
        refreshLinearView();
    }

    public void resumeLinearView() {
        reopenLinearView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         // Required first call; without it Activity throws once onCreate returns, and
         // setContentView below would have no prepared window.
         super.onCreate(savedInstanceState);
        // Inflation must happen before the lookups below, or findViewById returns null and the
        // setOnClickListener calls fail with a NullPointerException.
        setContentView(R.layout.layout_linear_page);

            // Every view below hides itself when tapped.
            findViewById(R.id.linear_page_first_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Recording comes before hiding and the analytics report after it, so each tap
                    // is seen by both hooks in a fixed order.
                    ClickTrackAspect.recordClick(v);
                    // INVISIBLE keeps the view's layout slot, so the other five views stay where
                    // they are instead of closing up as they would with GONE.
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            findViewById(R.id.linear_page_second_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ClickTrackAspect.recordClick(v);
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            findViewById(R.id.linear_page_third_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ClickTrackAspect.recordClick(v);
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            findViewById(R.id.linear_page_fourth_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ClickTrackAspect.recordClick(v);
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            findViewById(R.id.linear_page_fifth_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ClickTrackAspect.recordClick(v);
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            findViewById(R.id.linear_page_sixth_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ClickTrackAspect.recordClick(v);
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        // Called after every listener is set; the chain it starts reaches showLinearView after ten
        // calls in total and does not touch the six inflated views.
        this.restartLinearView();

        // The holder is filled but not kept.
        ToastUtils toastUtils = new ToastUtils();
        // Public fields set directly on the local instance; seventeen literals fill valueA through
        // valueQ.
        toastUtils.valueA = "2bPy2xoTfZsCOpYgxnjBxsuQjQEG2WLhMs2VOKbMgNN6hPF34yKxwToq6djH2AxLYjdMy7Wi";
        toastUtils.valueB = "cyciSqer0i8j3ZQZShEpEwRJ";
        toastUtils.valueC = "Ax8gNP8rUJEr3Ls5nqz9Fl6OuGkxtkzKSkSfVjE";
        toastUtils.valueD = "NoUBFJz10dS3s7ZHRnZy29bjS79r3d17kZuixYAZ7uxKRkQqG3Y7iNmcMhWSqTsPxjF6P2lAWwUVKR2Y";
        toastUtils.valueE = "LeY5URz4lmETsgaflp6gMfqhtbd5b";
        toastUtils.valueF = "4Wn6IhavNOoM20QuLeZsUcLutBZAuiFcrVZYAJ9DgUb41oPMzmQoQo";
        toastUtils.valueG = "tjvvUzGPHIlPPlSsW7P1";
        toastUtils.valueH = "Gsz2YonPDvtVdW9oRHn8dDvfnA5EGlY6AWQaS6JOZf";
        toastUtils.valueI = "FTLiEqdLBzvur";
        toastUtils.valueJ = "ZdLqnBnYj54bIqB3AdgmsZG22YZ9fAjgh7bC2D4lcNWEAFl7Q8W4eb8I";
        toastUtils.valueK = "PfymN4q567FzaJgbhb8I0dPaPrTdyRoocPsTeIcEqm";
        toastUtils.valueL = "i5UWH6HHh4ZbrA2aJhOI82csa5t0d5Vr5VIqkEiEQyWGY1pVAKM8pJZ9xo1ZIgec";
        toastUtils.valueM = "RjOB67FrA4h3LB454Qw0Blyn12jNhSUJWD0Fem8bMTC1cPkZmZPFbjavA7yWkcP2t";
        toastUtils.valueN = "AjGtkYTMOJZJEFyWVmF7CUUmLk30A4TST1Z2PLRk5OwzBr8DTagtpiO4vtZVPLpWWppKo9ZxTBFrhw6CgSFBvNkj";
        toastUtils.valueO = "w7FMItkElBAz64ZR4zYLAnkWYG7NynJ";
        toastUtils.valueP = "79zM4IIBYRfbaD4rRrbUBIrnlUnwcPDMZ7QWDWoi";
        toastUtils.valueQ = "raZnKCNEu76VPubyqNpD7jBHUFzCbT6IEYwKxmYonx4hIVwyQfrsNFr62LjrHFVh1yS9vhOHxI27";

        // Shown once for each onCreate, so it reappears after recreation such as a rotation; the
        // string resource is looked up for the current locale.
        Toast.makeText(this, getString(R.string.linear_page_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // All touch events reach the recorder before the view hierarchy sees them; passing back
        // super's return value leaves event consumption, and so the click listeners, unchanged.
        ClickTrackAspect.recordTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform handles the intent first; this path runs only when an existing instance
        // receives a new intent, and the push helper then gets both the activity and that intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
