/*
 * Builds a screen in which each of eighteen views hides itself when tapped, and each tap is
 * reported to ClickTrackAspect before the change and to Sensors Data after it. While the screen is
 * created, onCreate enters a chain of fifteen one-line forwarding methods at deferCheckBoxShow,
 * and the chain ends in showCheckBox, which creates a CheckBox and sets it visible. onCreate then
 * fills a LabelConfig with fixed strings and shows a short toast. Every touch passes through
 * ClickTrackAspect in dispatchTouchEvent before normal dispatch, and new intents sent to a running
 * instance go to the Sensors Data push helper.
 */
package com.weldemex.kuozhi.cuour.panels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.LabelConfig;

/**
 * Declares no fields; all state lives in the inflated views and in the locals captured by the
 * click listeners.
 */
public class CheckBoxPanelActivity extends Activity {

    /**
     * Each forwarding method calls exactly one other, so calling any of them runs the rest of the
     * chain to showCheckBox. From onCreate the order is defer, redirect, post, bounce, cascade,
     * handoff, dispatch, relay, forward, pass, request, delay, queue, schedule, route. No link
     * calls back to an earlier one, so the chain ends instead of recursing.
     */
    public void requestCheckBoxShow() {
        delayCheckBoxShow();
    }

    public void scheduleCheckBoxShow() {
        routeCheckBoxShow();
    }

    public void bounceCheckBoxShow() {
        cascadeCheckBoxShow();
    }

    public void deferCheckBoxShow() {
        redirectCheckBoxShow();
    }

    public void handoffCheckBoxShow() {
        dispatchCheckBoxShow();
    }

    public void delayCheckBoxShow() {
        queueCheckBoxShow();
    }

    /**
     * Creates a new CheckBox with this activity as its Context and sets it VISIBLE; the reference
     * is held only in a local variable.
     */
    public void showCheckBox() {
        CheckBox view = new CheckBox(CheckBoxPanelActivity.this);
        view.setVisibility(View.VISIBLE);
    }

    public void forwardCheckBoxShow() {
        passCheckBoxShow();
    }

    public void routeCheckBoxShow() {
        showCheckBox();
    }

    public void queueCheckBoxShow() {
        scheduleCheckBoxShow();
    }

    public void dispatchCheckBoxShow() {
        relayCheckBoxShow();
    }

    public void postCheckBoxShow() {
        bounceCheckBoxShow();
    }

    public void passCheckBoxShow() {
        requestCheckBoxShow();
    }

    public void cascadeCheckBoxShow() {
        handoffCheckBoxShow();
    }

    public void redirectCheckBoxShow() {
        postCheckBoxShow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here; the framework raises an error if an Activity's
        // onCreate skips the super call.
        super.onCreate(savedInstanceState);
        // Every findViewById below looks up an id in this layout. An id missing from it yields
        // null, and the chained setOnClickListener call then throws a NullPointerException.
        setContentView(R.layout.layout_pgdmllgzqv);

        // firstView is captured by the anonymous listener, so Java requires it to stay effectively
        // final, and reassigning it would stop this from compiling. The v passed to onClick is
        // this same view, so the handler hides the view that was tapped.
        View firstView=findViewById(R.id.iuctxdtszq);firstView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
// Called before the visibility change, so the aspect sees the view while it is still VISIBLE.
ClickTrackAspect.onViewClicked(v);
// The view stops drawing and taking taps but keeps its layout
// space, so sibling views do not shift. A hidden view stays hidden until the activity is
// recreated.
firstView.setVisibility(View.INVISIBLE);
// Runs after the change, so by now the view already reports INVISIBLE.
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        // The remaining seventeen listeners repeat the first one's pattern: each view is found by
        // its own id and hides only itself, so tapping one leaves the others as they were.
        View secondView=findViewById(R.id.topoyvzzmw);secondView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
secondView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View thirdView=findViewById(R.id.vixxkemadd);thirdView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
thirdView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View fourthView=findViewById(R.id.oazadeguic);fourthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
fourthView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View fifthView=findViewById(R.id.wdjpdqlemn);fifthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
fifthView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View sixthView=findViewById(R.id.mijvntabdn);sixthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
sixthView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View seventhView=findViewById(R.id.itavhnosdw);seventhView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
seventhView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View eighthView=findViewById(R.id.kfxdckpidb);eighthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
eighthView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View ninthView=findViewById(R.id.lkevetwllx);ninthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
ninthView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View tenthView=findViewById(R.id.zcnvmiqscf);tenthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
tenthView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View eleventhView=findViewById(R.id.bukwjjdahd);eleventhView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
eleventhView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View twelfthView=findViewById(R.id.ajzvvovxoa);twelfthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
twelfthView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View thirteenthView=findViewById(R.id.uykgxhwohw);thirteenthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
thirteenthView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View fourteenthView=findViewById(R.id.hqcjvxnhzh);fourteenthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
fourteenthView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View fifteenthView=findViewById(R.id.euxwhxsnfp);fifteenthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
fifteenthView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View sixteenthView=findViewById(R.id.kcwgqizwmr);sixteenthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
sixteenthView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View seventeenthView=findViewById(R.id.ymemdckwno);seventeenthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
seventeenthView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View eighteenthView=findViewById(R.id.zrlgxaxpwy);eighteenthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
eighteenthView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        // Reaches showCheckBox() through a chain of forwarding calls.
        deferCheckBoxShow();

        // Sets the eight label fields of a new LabelConfig from fixed string literals, one
        // assignment each; the reference is held only in this local.
        LabelConfig labelConfig = new LabelConfig();
        labelConfig.firstLabel = "8WYwpjTgRhoj";
        labelConfig.secondLabel = "lvMBRYRLmCagO5MysyPZRueKibMY0L7t3wOIU5l5CY9D2ujcCkdGdYYc2WIdFb";
        labelConfig.thirdLabel = "0dHS8qoU9m";
        labelConfig.fourthLabel = "YUaqY2Z5hU5QsDElmTIMNKLPnYNSHqM9WnBvbJNhtY462";
        labelConfig.fifthLabel = "OKKGm6sE1cPInhT2ZCzp1apCliadHDrSKR1brHt5NSz9ZO9";
        labelConfig.sixthLabel = "VFKkdAwjZfrEdzQgDoA0uwMEW4LbOmwf1Tgtwdu9T6AQp2UpDbmYqWgFzC";
        labelConfig.seventhLabel = "j9BFTJ5IMAvmCHayzw2";
        labelConfig.eighthLabel = "KdYMTLDL4I0p2zY6ramSSOf925SfhmbUu4c2TPIlLxDlZN";
        // Runs last in onCreate, after the forwarding chain and the config. The text comes from a
        // string resource, and because onCreate runs again whenever the activity is recreated, the
        // toast appears again each time.
        Toast.makeText(CheckBoxPanelActivity.this, this.getString(R.string.kbrqdewhan), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sits apart from the other links but belongs to the same chain: dispatchCheckBoxShow calls
     * it, and it calls forwardCheckBoxShow.
     */
    public void relayCheckBoxShow() {
        forwardCheckBoxShow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Receives every touch event for this activity before any view does, including the taps
        // that the click listeners later handle.
        ClickTrackAspect.onTouchDispatched(event);
        // Returns the normal dispatch result, so the tracking call does not change whether the
        // event is consumed.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super, with the newly delivered intent. This path runs only when an
        // existing instance is reused; a first launch goes through onCreate instead.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
