/*
 * Shows layout_mvfutihlxk as a screen in which each of fifteen found views hides itself when
 * clicked. Every click, every touch and every re-delivered intent is also passed to tracking
 * helpers. onCreate inflates the layout, wires the listeners, runs a seven-method chain of
 * list-view calls and then shows a short toast. The chain runs ensureListView, setupListView,
 * prepareListView, initListView, loadListView, displayListView and showListView. No fields are
 * kept: each listener reaches its view through a captured final local.
 */
package com.weldemex.kuozhi.cuour.hkkyqopzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TextBundle;

public class QmvfutihlxkActivity extends Activity {
    /**
     * Fourth link of the chain, called from prepareListView. Each link only forwards, so calling
     * any link runs the rest of the chain from that point down to showListView.
     */
    public void initListView() {
        loadListView();
    }

    public void setupListView() {
        prepareListView();
    }

    /**
     * The one link that touches a widget: it builds a ListView with this activity as its Context
     * and sets it VISIBLE.
     */
    public void showListView() {
        new ListView(this).setVisibility(View.VISIBLE);
    }

    public void prepareListView() {
        initListView();
    }

    /**
     * Sixth link, reached from loadListView. Moving showListView earlier in the chain would change
     * nothing, because no link before it has an effect of its own.
     */
    public void displayListView() {
        showListView();
    }

    /**
     * Entry point of the chain, used by onCreate. setupListView is the only method it calls.
     */
    public void ensureListView() {
        setupListView();
    }

    public void loadListView() {
        displayListView();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate to run first. setContentView must come next,
        // because every findViewById below searches the views that setContentView inflates.
        super.onCreate(savedInstanceState);
        // Visibility is not part of the views' saved state. A recreated activity therefore
        // inflates every view visible again, even if clicks had hidden some of them before.
        setContentView(R.layout.layout_mvfutihlxk);
        // findViewById returns null when the id is not in this layout, and the setOnClickListener
        // call on the next line would then throw NullPointerException. Every id looked up here
        // must therefore exist in layout_mvfutihlxk.
        final View view0 = findViewById(R.id.koasagkfmz);
        // The listener hides view0 through the captured final local rather than through v. The two
        // are the same object, since this listener is registered only on view0.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // trackClick runs while the view is still VISIBLE. trackViewOnClick runs after the
                // view has been hidden, so reordering these lines changes what each tracker
                // observes.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so its siblings do not move. No
                // code in this class makes the view visible again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern as view0, applied to the next id.
        final View view1 = findViewById(R.id.hasuzgffus);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = findViewById(R.id.ehinczrenr);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = findViewById(R.id.wzygmjvohl);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view4 = findViewById(R.id.ngdmkekzde);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view5 = findViewById(R.id.edsaohwsxe);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // An INVISIBLE view receives no further touch events. After its first tap, each of these
        // views gets no more taps until the layout is inflated again.
        final View view6 = findViewById(R.id.ucntkoshhn);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view7 = findViewById(R.id.sminiiardm);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view8 = findViewById(R.id.xqgtypqovx);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view9 = findViewById(R.id.iimwacmlam);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view10 = findViewById(R.id.djlsqivspk);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view11 = findViewById(R.id.osqcgmnobn);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view12 = findViewById(R.id.yuktdvjlya);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view13 = findViewById(R.id.lzpnciveac);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the fifteen listeners (view0 to view14). The list-view chain runs only after all
        // of them are wired.
        final View view14 = findViewById(R.id.ppwvfgtlgj);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Enters the chain at its start and returns once showListView has run. It produces no
        // result.
        ensureListView();
        TextBundle list = new TextBundle();
        list.first = "ZLT";
        list.second = "JTzESZCAbAUcLbCQH4mSZAULaD346xaCyo1ATFYjSDVK";
        list.third = "xO6PnZcjZFh4g4gDxPFvjeB7";
        list.fourth = "a1ESvrAkmBcRGDTYNSWPyOFSYLBvV33VPm";
        // Last step of onCreate. The message comes from a string resource, so it can change
        // without touching this code.
        Toast.makeText(this, getString(R.string.cawhyjkxka), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event reaches trackTouch before super hands it to the views. The tap that
        // causes a click is therefore seen here before the matching listener runs.
        ClickTrackAspect.trackTouch(event);
        // Returning super's result keeps dispatch unchanged: tracking neither consumes nor alters
        // the event.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the new intent first, then the push helper receives the same
        // intent together with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
