/*
 * Builds a page from layout_linear_page on which each of nine views, once tapped, records the
 * click, turns invisible and reports the click to the analytics helper. After the listeners are
 * wired, onCreate calls reloadFlipperView. That call passes through refreshFlipper,
 * redrawFlipperView and redrawFlipper to reach showFlipper. onCreate then fills a BaseViewModel
 * holder and shows a short toast. Every touch that reaches the activity is first logged through
 * ClickTrackAspect.recordTouch, and a new intent delivered to a running instance is handed to the
 * push tracking helper after the platform has handled it.
 */
package com.weldemex.kuozhi.cuour.pages;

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

import model.BaseViewModel;

public class FlipperPageActivity extends Activity {
    /**
     * Entry point of a chain of plain forwarding calls, refreshFlipper to redrawFlipperView to
     * redrawFlipper to showFlipper; no method in it calls back up the chain, so entering at any of
     * them runs showFlipper exactly once.
     */
    public void reloadFlipperView() {
        refreshFlipper();
    }

    public void redrawFlipper() {
        showFlipper();
    }

    public void refreshFlipper() {
        redrawFlipperView();
    }

    public void showFlipper() {
        // The ViewFlipper is bound to this activity as its context but added to no parent, so it
        // is not part of the layout set in onCreate, and the local reference ends with the method.
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }

    public void redrawFlipperView() {
        redrawFlipper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
         // The superclass call must run first; Activity throws if a subclass's onCreate returns
         // without it, and the window is not ready for setContentView before it.
         super.onCreate(savedInstanceState);
        // Must precede every findViewById below: until the content view is set the lookups return
        // null, and calling setOnClickListener on null would throw. Each id used below must
        // therefore exist in this layout.
        setContentView(R.layout.layout_flipper_page);

            // Every view below hides itself when tapped.
            findViewById(R.id.flipper_page_first_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // The click is recorded while the view is still visible, and the analytics
                    // report comes last, after the state change, so both hooks see the same tap in
                    // a fixed order.
                    ClickTrackAspect.recordClick(v);
                    // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the
                    // remaining views do not move when one is hidden.
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Each view gets its own anonymous listener with the same three steps; changing the
            // behaviour means editing all nine blocks.
            findViewById(R.id.flipper_page_second_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ClickTrackAspect.recordClick(v);
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            findViewById(R.id.flipper_page_third_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ClickTrackAspect.recordClick(v);
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            findViewById(R.id.flipper_page_fourth_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ClickTrackAspect.recordClick(v);
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            findViewById(R.id.flipper_page_fifth_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ClickTrackAspect.recordClick(v);
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            findViewById(R.id.flipper_page_sixth_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ClickTrackAspect.recordClick(v);
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            findViewById(R.id.flipper_page_seventh_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ClickTrackAspect.recordClick(v);
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            findViewById(R.id.flipper_page_eighth_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ClickTrackAspect.recordClick(v);
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            findViewById(R.id.flipper_page_ninth_view).setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ClickTrackAspect.recordClick(v);
                    v.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        // Runs only after all nine listeners are attached; the chain it starts reads none of the
        // inflated views.
        this.reloadFlipperView();

        // The holder is filled but not kept.
        BaseViewModel baseViewModel = new BaseViewModel();
        // The fields are public and written directly; thirteen string literals, valueA through
        // valueM, go into the local instance.
        baseViewModel.valueA = "rR48QoztxFkv3zCrFcBpMq3Q";
        baseViewModel.valueB = "8C25MZaDPHte09UyzDdPZJ6JDPFG56";
        baseViewModel.valueC = "t0qQcGRJh4maRfwsarA4CnN1LiAFJ8o7IbZ8I6NKt18IEu";
        baseViewModel.valueD = "I2EZZrtmNERNpRsNhlcCmfEngwSOVZpB11wo0hnYWiNdnepK4j0utUOgpPKv1r";
        baseViewModel.valueE = "LGWl4nB";
        baseViewModel.valueF = "a2etbZONWHx8kyEMnb9YzyqmS";
        baseViewModel.valueG = "rUM9Jqsb8CnzKrl3umVS4KUBrrRkh1CRAlH3mCthNNFCu9S";
        baseViewModel.valueH = "rLJnMer430ZYZDU8GgxKv014vN9w5daEqkTmDz537knYYIf5dsU";
        baseViewModel.valueI = "OaZa28FwZPNe7qD";
        baseViewModel.valueJ = "b4ZW5KIEGtJ1sYA75QzHvdq";
        baseViewModel.valueK = "Eu8dN80ZnpSyTadrNuOlsfvBMFS4klSpz7UopnDjciM";
        baseViewModel.valueL = "Up72S8JLSvqOBI0dAVhUYWJxR5VUPUk2sjOEyWOsjEh9Z5BgYDuyqACOg30O3NiU";
        baseViewModel.valueM = "R3u7dKKxV52vZ4s5BoDnLuOJt3";

        // Shown on every onCreate, so it appears again whenever the activity is recreated, for
        // example after a configuration change; getString picks the text for the current locale.
        Toast.makeText(this, getString(R.string.flipper_page_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event, not just taps, is recorded before normal dispatch; returning super's result
        // unchanged keeps the consumed or not-consumed answer, and so the click listeners, working
        // as they would without the hook.
        ClickTrackAspect.recordTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called when an intent reaches an instance that already exists rather than creating a new
        // one. The platform handles it first, then the push helper receives the same intent
        // together with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
