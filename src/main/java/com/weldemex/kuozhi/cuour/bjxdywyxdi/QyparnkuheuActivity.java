/*
 * Builds a screen from layout_yparnkuheu in which seventeen views each hide themselves when
 * tapped, and every tap, touch and new intent is also passed to tracking helpers. onCreate
 * inflates the layout, attaches a listener to each view, then calls resetAll, which starts a
 * single chain of nineteen one-line methods that forward to one another until showButton creates a
 * Button. After the chain returns, onCreate fills a ConfigTriple and shows a short toast.
 * dispatchTouchEvent and onNewIntent run the trackers alongside the normal Activity handling.
 */
package com.weldemex.kuozhi.cuour.bjxdywyxdi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigTriple;

public class QyparnkuheuActivity extends Activity {
    /**
     * Entering the chain here runs only its tail: updateView reaches rebuildAll and then eleven
     * more calls down to showButton, thirteen methods in all.
     */
    public void updateView() {
        rebuildAll();
    }

    public void updatePanel() {
        updateAll();
    }

    public void updateAll() {
        updateView();
    }

    public void updateButtons() {
        showAll();
    }

    public void updateGrid() {
        updateButtons();
    }

    /**
     * Head of the forwarding chain started by onCreate: resetAll, resetButtons, rebuildButtons,
     * refreshPanel, updatePanel, updateAll, updateView, rebuildAll, resetGrid, resetPanel,
     * refreshButtons, rebuildPanels, rebuildPanel, updateGrid, updateButtons, showAll, displayAll,
     * displayButton, showButton. No method calls back into an earlier one, so the chain ends;
     * adding such a call would recurse until StackOverflowError.
     */
    public void resetAll() {
        resetButtons();
    }

    public void resetPanel() {
        refreshButtons();
    }

    public void resetButtons() {
        rebuildButtons();
    }

    public void resetGrid() {
        resetPanel();
    }

    public void rebuildAll() {
        resetGrid();
    }

    public void rebuildPanels() {
        rebuildPanel();
    }

    public void rebuildPanel() {
        updateGrid();
    }

    public void rebuildButtons() {
        refreshPanel();
    }

    public void refreshButtons() {
        rebuildPanels();
    }

    public void refreshPanel() {
        updatePanel();
    }

    public void displayAll() {
        displayButton();
    }

    public void displayButton() {
        showButton();
    }

    public void showAll() {
        displayAll();
    }

    /**
     * End of the chain and the only method in it that does any work.
     */
    public void showButton() {
        // The Button uses this activity as its Context and lives only in this local variable; it
        // is not added to the layout set in onCreate.
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which search only the inflated layout and
        // return null before it exists.
        setContentView(R.layout.layout_yparnkuheu);

        // Each view hides itself when clicked
        View view1 = findViewById(R.id.yupvkynwza);
        // view1 can be used inside the anonymous listener because it is effectively final; if the
        // layout lacks this id, findViewById returns null and this call throws
        // NullPointerException.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker sees the click before the view changes, and the Sensors Data
                // helper reports it after, so both record the same view.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout but stops it from being drawn and
                // from getting touches, and nothing in this class makes it visible again.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This block and the fifteen after it repeat the view1 pattern, each with its own id and
        // its own captured local.
        View view2 = findViewById(R.id.modhuwsiqw);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.rmtkwnvgop);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.ejygmootwh);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.dnowcecnty);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.xntrnzhfzb);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.zskwylswif);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.utqfcilpjx);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.ywtnylxcex);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.trxrcreyzq);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.yqoecvebsk);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.ctbwtzachd);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.sktnsukulp);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.pbvgocnwoj);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = findViewById(R.id.xcpsnjqhdg);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view16 = findViewById(R.id.hahvsinpkg);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view17 = findViewById(R.id.btzmlgnkco);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs only after all seventeen listeners are attached; the whole nineteen-call chain
        // results in one off-screen Button.
        resetAll();
        // The object is built and its three fields set here, but it is held only in this local.
        ConfigTriple configTriple = new ConfigTriple();
        configTriple.first = "2ZCqExL1GQ4MLhOrQP";
        configTriple.second = "LWG7JRqoZpfb3i0oyuzAVFF";
        configTriple.third = "FglrTPubZIY";
        // The text comes from the string resource; getString throws Resources.NotFoundException if
        // that id is absent.
        Toast.makeText(this, getString(R.string.vpftxsvioa), Toast.LENGTH_SHORT).show();

    }

    // Reports every touch to the tracker before normal dispatch
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Called before super so the tracker also sees events that a child view consumes or that
        // land on hidden views.
        ClickTrackAspect.trackTouch(event);
        // The result of normal dispatch is returned as is, so tracking never changes whether the
        // event counts as handled.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the framework handling; getIntent still returns the original intent because
        // setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
