/*
 * Inflates a layout that holds fifteen tappable views, each wired so that a tap reports itself to
 * two click trackers and then hides the view. Setup in onCreate runs in order: the layout, the
 * listeners, a seven-hop forwarding chain that ends in building a visible TableLayout, a
 * KeyBundleOne filled with four strings, then a toast. The two framework overrides pass every
 * touch event and any relaunch intent to trackers and keep the default behaviour.
 */
package com.weldemex.kuozhi.cuour.zhefkpmxsy;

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

import uc.KeyBundleOne;

/**
 * Keeps no instance state. Every method works through calls, locals and the views of the inflated
 * layout.
 */
public class TableLayoutActivity extends Activity {
    /**
     * Head of the chain refresh -> rebind -> sync -> dispatch -> pass -> relay -> forward ->
     * showTableLayout. Declaration order differs from call order.
     */
    public void refreshTable() {
        rebindTable();
    }

    /**
     * Third hop, from rebindTable to dispatchTable.
     */
    public void syncTable() {
        dispatchTable();
    }

    /**
     * Fourth hop, forwarding to passTable.
     */
    public void dispatchTable() {
        passTable();
    }

    /**
     * End of the chain. It builds a TableLayout with this activity as Context and sets it VISIBLE.
     * It has no parameters and returns nothing, so callers get no handle to the widget.
     */
    public void showTableLayout() {
        TableLayout tableLayout = new TableLayout(this);

        tableLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Sixth hop, from passTable to forwardTable.
     */
    public void relayTable() {
        forwardTable();
    }

    /**
     * Second hop; only refreshTable calls it.
     */
    public void rebindTable() {
        syncTable();
    }

    /**
     * Fifth hop, between dispatchTable and relayTable.
     */
    public void passTable() {
        relayTable();
    }

    /**
     * Seventh and last forwarding hop.
     */
    public void forwardTable() {
        showTableLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first by the Activity contract. savedInstanceState is null on a fresh start and
        // is not read elsewhere in this method.
        super.onCreate(savedInstanceState);
                // Every lookup below targets this layout. An id that is not in it makes
                // findViewById return null, and the next call on that view throws
                // NullPointerException.
                setContentView(R.layout.layout_wawxjwtecy);

        {
            // The same shape repeats for fifteen ids. A braced block gives each its own
            // effectively final view local for the anonymous listener to capture.
            View view = findViewById(R.id.tmoguefkmx);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    // Tracking comes before hiding, so the custom tracker sees the view while it
                    // is still visible. The analytics SDK call comes last.
                    ClickTrackAspect.trackClick(clickedView);
                    // Hides view rather than clickedView; both refer to the one view this listener
                    // was set on. INVISIBLE keeps the space it takes in the table layout.
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.tlbxvypkrf);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.jodcerxnac);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.ghrgfgxsdl);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.yxqubuxqam);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.slzwhdqzsc);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.vmzccslcyg);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            // The blocks do not depend on each other, so reordering them changes nothing.
            View view = findViewById(R.id.hcbuxeplgt);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.fnfdglrcve);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.bjkphlbxtf);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.bxwyvfgakr);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.romgiprpvu);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.tuknlomuoh);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.rhmykvaedl);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            // Fifteenth and last block. After it, every listed id hides itself on tap.
            View view = findViewById(R.id.ontjvxsrch);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        // Runs the seven forwarding calls, ending in showTableLayout. It is reached only after all
        // fifteen lookups succeed.
        refreshTable();
        // Fields first through fourth get fixed string values; the bundle lives only within this
        // method.
        KeyBundleOne keyBundle = new KeyBundleOne();
        keyBundle.first = "W0RsP3aaCh8U4P0tQapm7znPoMtHCHEfcdGvzepdfAWEOL0MqLNZRteSpiGZ8";
        keyBundle.second = "Dvq0ZtZho1i30dTkWZC4aehKVWmUPrrMlz56pxKJ7Ssj";
        keyBundle.third = "hshSoC28ww5ZDC1IKPl8RjGxChpZnLzMElaiKfLvfkIhBZfoKrh";
        keyBundle.fourth = "vzoj6qgTxc4A";
        // The toast text comes from a string resource and is shown with the short duration as the
        // last setup step.
        Toast.makeText(this, getString(R.string.cegycbkgpq), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event is reported here before it is dispatched to the views.
        ClickTrackAspect.trackTouch(event);
        // super decides whether the event is consumed; its result is returned unchanged.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super first, then the push helper gets this activity and the new intent. This runs only
        // when an existing instance is reused rather than recreated.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
