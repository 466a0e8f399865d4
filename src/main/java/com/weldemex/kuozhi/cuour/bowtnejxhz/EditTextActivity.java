/*
 * Sets up a screen from its layout with fourteen views that each hide themselves on a tap, and
 * passes clicks, touches and new intents to two tracking helpers. onCreate inflates the layout,
 * attaches the listeners, starts the edit text chain with applyEditText, fills a settings entry
 * and shows a toast. applyEditText passes through seventeen intermediate one-line methods before
 * reaching resetEditText, the only method that creates anything. The methods are declared out of
 * call order, and four of them sit below onCreate.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.SettingsEntry;

/**
 * Holds no fields; every listener captures its own local view reference, so each listener affects
 * only its own view.
 */
public class EditTextActivity extends Activity {

    /**
     * Chain link reached from displayEditText; it forwards to refreshEditText, which is declared
     * below onCreate.
     */
    public void loadEditText() {
        refreshEditText();
    }

    public void renderEditText() {
        bindEditText();
    }

    /**
     * Creates a detached edit text and makes it visible.
     */
    public void resetEditText() {
        EditText view = new EditText(this);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Sits mid-chain: prepareEditText calls it, and it hands off to renderEditText on the way to
     * bindEditText.
     */
    public void updateEditText() {
        renderEditText();
    }

    /**
     * Start of the chain, called once from onCreate. Calls run in this order: apply, sync,
     * display, load, refresh, prepare, update, render, bind, setup, init, configure, attach,
     * build, layout, measure, draw, create, reset.
     */
    public void applyEditText() {
        syncEditText();
    }

    /**
     * Reached through setupEditText and initEditText. It continues through attachEditText to
     * buildEditText, which is declared below onCreate.
     */
    public void configureEditText() {
        attachEditText();
    }

    public void initEditText() {
        configureEditText();
    }

    /**
     * Second-to-last forwarding step: createEditText, the next call, hands off directly to
     * resetEditText.
     */
    public void drawEditText() {
        createEditText();
    }

    public void layoutEditText() {
        measureEditText();
    }

    public void setupEditText() {
        initEditText();
    }

    public void syncEditText() {
        displayEditText();
    }

    public void createEditText() {
        resetEditText();
    }

    /**
     * Reached from layoutEditText; the chain now has three calls left: draw, create, reset.
     */
    public void measureEditText() {
        drawEditText();
    }

    public void prepareEditText() {
        updateEditText();
    }

    public void attachEditText() {
        buildEditText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: all fourteen lookups below return null unless this layout holds their
        // ids, and setOnClickListener on null throws.
        setContentView(R.layout.layout_guakfgyswo);

        // Each view hides itself when clicked.
        View clickableView1 = findViewById(R.id.ofhelykfwi);
        // The captured clickableView1 is the same object as the view parameter, so hiding through
        // either reference has the same effect.
        clickableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The custom tracker records the click before the view is hidden; the analytics
                // helper records it after.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so the other thirteen views do
                // not move when this one disappears.
                clickableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView2 = findViewById(R.id.aaimzbyxbs);
        clickableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Hiding one view leaves the others clickable, because no listener touches any view but
        // its own.
        View clickableView3 = findViewById(R.id.wudltwtcvc);
        clickableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView4 = findViewById(R.id.bshwjwdywl);
        clickableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView5 = findViewById(R.id.hslxrlgxqa);
        clickableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView6 = findViewById(R.id.lowaweqlgx);
        clickableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView7 = findViewById(R.id.rxloxaosqa);
        clickableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Lookups are independent. An id missing from the layout fails only at its own
        // setOnClickListener call, but that exception ends onCreate, so the views after it get no
        // listener.
        View clickableView8 = findViewById(R.id.uibljwntiy);
        clickableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView9 = findViewById(R.id.apjzjtpxrk);
        clickableView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView10 = findViewById(R.id.urleefpzbm);
        clickableView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView11 = findViewById(R.id.qditlyopxz);
        clickableView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView12 = findViewById(R.id.kuwwcxsjpf);
        clickableView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView13 = findViewById(R.id.plycggdjnb);
        clickableView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Last of the fourteen. A tap does not reach an invisible child, so each of these
        // listeners fires at most once per activity instance.
        View clickableView14 = findViewById(R.id.ouyqgyaygy);
        clickableView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs after every listener is in place; the chain creates one EditText that is never
        // added to this layout.
        applyEditText();

        SettingsEntry settingsEntry = new SettingsEntry();
        // Only value1 is assigned, from a string literal; the entry is held in a local variable of
        // onCreate.
        settingsEntry.value1 = "STDWmZAvW6V1Y5GbaCiWp2AVdp4z3vIsDp2";

        // Shown last for Toast.LENGTH_SHORT, after every earlier step has finished without
        // throwing.
        Toast.makeText(this, getString(R.string.hyzsiynxyw), Toast.LENGTH_SHORT).show();
    }

    /**
     * Declared below onCreate but still mid-chain: renderEditText calls it, and it forwards to
     * setupEditText.
     */
    public void bindEditText() {
        setupEditText();
    }

    /**
     * Called by loadEditText; it forwards to prepareEditText.
     */
    public void refreshEditText() {
        prepareEditText();
    }

    /**
     * Called by syncEditText, the second link; it forwards to loadEditText.
     */
    public void displayEditText() {
        loadEditText();
    }

    /**
     * Called by attachEditText; it forwards to layoutEditText, five calls before resetEditText.
     */
    public void buildEditText() {
        layoutEditText();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent evt) {
        // Every touch is recorded before normal dispatch; returning super's result keeps the
        // consumed flag unchanged.
        ClickTrackAspect.trackTouch(evt);
        return super.dispatchTouchEvent(evt);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when an existing instance receives a new intent. super goes first, so the push
        // helper sees the intent after the activity has taken it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
