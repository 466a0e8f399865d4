/*
 * Builds a screen of eighteen tappable views, each of which is hidden when tapped, and reports
 * taps and touches to two tracking helpers. onCreate inflates the layout, looks up each view by id
 * and gives it a listener that calls ClickTrackAspect.trackClick, sets the view INVISIBLE, then
 * calls SensorsDataAutoTrackHelper.trackViewOnClick. After that it runs a six-step chain of
 * one-line methods that ends in a TableLayout never attached to the screen. It then fills a
 * DensityUtils with three strings and shows a short toast. dispatchTouchEvent and onNewIntent pass
 * each touch and each redelivered intent to tracking as well as to normal handling.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import v7.DensityUtils;

/**
 * Holds no fields, so the only per-instance state is the views inside the inflated layout and the
 * listeners bound to them.
 */
public class RhsaekescxsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call; skipping it makes the framework throw
        // SuperNotCalledException after onCreate returns.
        super.onCreate(savedInstanceState);

        // Must come before any findViewById, because until the layout is inflated those lookups
        // return null and the setOnClickListener calls below would throw.
        setContentView(R.layout.layout_hsaekescxs);
        // Effectively final, so the anonymous listener can capture it; if the layout lacks this
        // id, findViewById returns null and the next line fails with a NullPointerException.
        View firstCell = findViewById(R.id.fvfccfszeo);
        firstCell.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // v is the same view as firstCell, so the custom tracker sees the tap before the
                // view is hidden and the Sensors call sees it after.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so the other cells do not shift. An invisible
                // view gets no further clicks, and nothing here makes it visible again, so each
                // listener acts at most once per activity instance.
                firstCell.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as firstCell; each listener touches only its own view, so the cells can be
        // tapped in any order without affecting each other.
        View cell1 = findViewById(R.id.uedujvnmga);
        cell1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell2 = findViewById(R.id.dgdxeiofgr);
        cell2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell3 = findViewById(R.id.fgnssqpqbl);
        cell3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell4 = findViewById(R.id.vqdiqysgsy);
        cell4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell5 = findViewById(R.id.rmcknpxkui);
        cell5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell6 = findViewById(R.id.lqmfsgszpu);
        cell6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell7 = findViewById(R.id.nawvbwgkzh);
        cell7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell8 = findViewById(R.id.yllbmcnhya);
        cell8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell9 = findViewById(R.id.nnwebocnbl);
        cell9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell10 = findViewById(R.id.mdldybmdxm);
        cell10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell11 = findViewById(R.id.kztfwcvvny);
        cell11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell12 = findViewById(R.id.olggfudmwe);
        cell12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell13 = findViewById(R.id.cmipdptgny);
        cell13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell14 = findViewById(R.id.wllezyuygn);
        cell14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell15 = findViewById(R.id.eqnpubfeql);
        cell15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell16 = findViewById(R.id.rheifyleab);
        cell16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell17 = findViewById(R.id.vvncsbgtng);
        cell17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the chain cycleTable, restartReveal, repeatReveal, revealTable, prepareTable,
        // createTableLayout. Its only effect is to build one TableLayout, and it runs once per
        // onCreate after all listeners are set.
        cycleTable();
        // A local object given three string literals; this class keeps no reference to it once
        // onCreate returns.
        DensityUtils libAEntry = new DensityUtils();
        libAEntry.first = "84xPl4rxPODozr5TAHTqp4E1AcmGLzLgeC3iq";
        libAEntry.second = "aOfnm2BbcZUCB4tGEsQZdgeiF0KCrZjqpUVEmR2syEJSpkJ1YuKKu4";
        libAEntry.third = "ihA5";
        // Shown last, after the layout and listeners are in place; the text comes from a string
        // resource, so it follows the device locale.
        Toast.makeText(this, getString(R.string.rxwmvokxkb), Toast.LENGTH_SHORT).show();
    }

    /**
     * Fourth link in the chain; calling it directly skips the first three links and still ends in
     * createTableLayout.
     */
    public void revealTable() {
        prepareTable();
    }

    /**
     * Third link; it only forwards to revealTable.
     */
    public void repeatReveal() {
        revealTable();
    }

    /**
     * Fifth link and the last step before the TableLayout is built.
     */
    public void prepareTable() {
        createTableLayout();
    }

    /**
     * First link and the only one onCreate calls; each later link is a single forward, so the
     * whole chain is a straight call path with no branching.
     */
    public void cycleTable() {
        restartReveal();
    }

    public void createTableLayout() {
        // The TableLayout uses this activity as its context but is never added to a parent, so
        // setting it VISIBLE changes nothing on screen and the object is unreachable once the
        // method returns.
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

    /**
     * Second link; it forwards to repeatReveal.
     */
    public void restartReveal() {
        repeatReveal();
    }

@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
    // Runs for every touch event before normal dispatch, so it also records touches that a child
    // view consumes or that hit an invisible cell.
    ClickTrackAspect.trackTouch(ev);
    // Returning super's result keeps the normal rule that true means some view handled the event.
    return super.dispatchTouchEvent(ev);
}

@Override
@SensorsDataInstrumented
public void onNewIntent(Intent intent) {
    // The super call comes first so the activity processes the new intent normally before the push
    // helper inspects it.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
}

}
