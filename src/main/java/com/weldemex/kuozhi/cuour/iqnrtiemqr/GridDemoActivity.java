/*
 * Inflates one layout and gives eighteen views a listener that hides the clicked view and reports
 * the click to two trackers. It then runs a chain of twenty panel methods that ends by creating a
 * GridView, and shows a short toast last. The panel methods hold no state and are declared on both
 * sides of onCreate. Their order of declaration has no effect; only the single call each one makes
 * decides the sequence. Touches are reported before normal dispatch, and new intents go to the
 * Sensors Data push helper after the platform handles them.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ToastUtils;

/**
 * An Activity with no fields. Its panel methods are public, and each one runs the remainder of the
 * chain from wherever it sits.
 */
public class GridDemoActivity extends Activity {
    public void refreshPanel() {
        // Jumps to tickPanel, declared below onCreate. From there only tickPanel, shiftPanel,
        // swapPanel and concealPanel remain before showGridView.
        tickPanel();
    }

    public void rebuildPanel() {
        // Goes on to fadePanel, which leads back to refreshPanel through cyclePanel.
        fadePanel();
    }

    public void syncPanel() {
        // Third hop from renderPanel; continues with reloadPanel.
        reloadPanel();
    }

    public void reloadPanel() {
        // Crosses to settlePanel below onCreate, which returns to primePanel above it. Following
        // the chain means moving back and forth across the file.
        settlePanel();
    }

    public void clearPanel() {
        // Runs resetPanel next; this step is the midpoint of the twenty-method chain.
        resetPanel();
    }

    public void dimPanel() {
        drawPanel();
    }

    public void concealPanel() {
        // The only caller of showGridView and the twentieth step from renderPanel.
        showGridView();
    }

    public void resetPanel() {
        // Continues with dimPanel.
        applyPanel();
    }

    public void wipePanel() {
        // Hands off to clearPanel.
        clearPanel();
    }

    public void renderPanel() {
        // The entry that onCreate uses. From here the chain runs flushPanel, syncPanel,
        // reloadPanel, settlePanel, primePanel, wipePanel, clearPanel, resetPanel, applyPanel,
        // dimPanel, drawPanel, rebuildPanel, fadePanel, cyclePanel, refreshPanel, tickPanel,
        // shiftPanel, swapPanel and concealPanel, then showGridView. Each method is called once,
        // so a call back into any of them would loop without end.
        flushPanel();
    }

    public void showGridView() {
        // Each call builds a new GridView with this activity as its Context and marks it VISIBLE.
        // No adapter is set here, and the instance is kept in no field.
        new GridView(this).setVisibility(View.VISIBLE);
    }

    public void flushPanel() {
        syncPanel();
    }

    public void applyPanel() {
        dimPanel();
    }

    public void drawPanel() {
        rebuildPanel();
    }

    public void primePanel() {
        // Passes control to wipePanel, the seventh step from renderPanel.
        wipePanel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView, and setContentView before the lookups
        // below; otherwise findViewById has no hierarchy to search.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xwpzdjbdlq);
        // A missing id makes findViewById return null and the next line throw
        // NullPointerException. All eighteen ids must be present in layout_xwpzdjbdlq.
        View firstView = findViewById(R.id.hmccxbpnxc);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order matters to the trackers: ClickTrackAspect records the view while it is
                // still visible, and the Sensors Data helper records it after it has been hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, not GONE, so the layout keeps the view's space and nothing shifts. An
                // invisible view stops getting taps, so this listener does not run again on its
                // own.
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.ccguxqogda);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.tgfhnhipih);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.kjgdzemlec);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.ynjkxmvnyg);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.ndxxzvtvya);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.kdoybxdodr);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.fchwcvhsik);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.zodrfyzupm);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.imdlifseqt);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Every listener repeats the same three calls. Editing one anonymous class leaves the
        // other seventeen unchanged.
        View eleventhView = findViewById(R.id.loiwsuxfoz);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.excbepgvor);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.xntgpeygfo);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.kwbdyzltrr);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.ukvjcnewvh);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixteenthView = findViewById(R.id.eldnysjotr);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventeenthView = findViewById(R.id.yiluunnrlf);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The eighteenth and last listener. All listeners are attached before renderPanel and the
        // toast run.
        View eighteenthView = findViewById(R.id.lueqnqtfqe);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs through the panel call chain, which ends in showGridView().
        renderPanel();
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.first = "CfZaFfph3fGSWM6Qim4F1YiqZyuLKdQd4Y1ETk2DBWHhNBr8f778pmZ1r80O";
        toastUtils.second = "3L3nFRZYY67KxLzN2";
        // Last step of onCreate: the message is read from a string resource and shown for the
        // short duration the system chooses.
        Toast.makeText(this, this.getString(R.string.ghoqgemgtb), Toast.LENGTH_SHORT).show();
    }

    public void cyclePanel() {
        // Forwards to refreshPanel, which is declared above onCreate.
        refreshPanel();
    }

    public void swapPanel() {
        // Leads directly to concealPanel and then showGridView.
        concealPanel();
    }

    public void settlePanel() {
        // Sends control to primePanel.
        primePanel();
    }

    public void shiftPanel() {
        // Continues with swapPanel, two hops before the grid is created.
        swapPanel();
    }

    public void fadePanel() {
        // Calls cyclePanel. This is the fourteenth step from renderPanel.
        cyclePanel();
    }

    public void tickPanel() {
        // Moves on to shiftPanel.
        shiftPanel();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch on this window is reported first, whether or not a view handles it.
        // Returning super's result keeps normal dispatch and the consumed flag as they were.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // Runs instead of onCreate when this instance is reused with a new intent. The platform
        // handles it first, then the push helper receives the activity and that intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
