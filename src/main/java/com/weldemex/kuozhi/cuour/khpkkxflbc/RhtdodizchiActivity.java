/*
 * Shows a screen of sixteen views that each hide themselves when tapped, with every tap, touch and
 * redelivered intent also passed to tracking helpers. onCreate inflates the layout and, for each
 * view id in turn, binds a listener whose steps are: custom click tracking, set the view
 * INVISIBLE, Sensors click tracking. Then resetToggle starts a seven-step chain of forwarding
 * methods whose last step builds one ToggleButton that is never shown. Finally a ConfigHolder gets
 * four string fields and a short toast appears. dispatchTouchEvent and onNewIntent wrap the
 * framework calls with tracking.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import v7.ConfigHolder;

/**
 * Stateless apart from the inflated views; every listener refers only to the single view it was
 * bound to.
 */
public class RhtdodizchiActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework checks that this super call happened and throws if it did not.
        super.onCreate(savedInstanceState);

        // Inflation has to come first; findViewById searches only the content view, so calling it
        // earlier returns null for every id.
        setContentView(R.layout.layout_htdodizchi);
        // Looked up once and captured by its listener; a missing id makes the following
        // setOnClickListener throw.
        View firstCell = findViewById(R.id.arfmfupmfw);
        firstCell.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the hide, so the tracker sees the view while it is still
                // visible.
                ClickTrackAspect.trackClick(v);
                // After this the view no longer receives clicks, and nothing here restores it, so
                // this listener fires at most once unless the activity is recreated.
                firstCell.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Repeats the firstCell wiring; the listeners share no state, so tapping one cell never
        // changes another.
        View cell1 = findViewById(R.id.icclpffnox);
        cell1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The same three-step order as every other listener: custom tracker, hide, Sensors
                // tracker.
                ClickTrackAspect.trackClick(v);
                cell1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell2 = findViewById(R.id.prjzcwitgp);
        cell2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell3 = findViewById(R.id.xxmnlkxewi);
        cell3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell4 = findViewById(R.id.hewmtlzeuh);
        cell4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell5 = findViewById(R.id.qcmsisicvk);
        cell5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell6 = findViewById(R.id.thgteboisa);
        cell6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell7 = findViewById(R.id.wkxpvpunbq);
        cell7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell8 = findViewById(R.id.bscgbbxkbw);
        cell8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell9 = findViewById(R.id.lglustjtqi);
        cell9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell10 = findViewById(R.id.ymruevvyri);
        cell10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell11 = findViewById(R.id.pslhiiqxbe);
        cell11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell12 = findViewById(R.id.nkopagnpbr);
        cell12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell13 = findViewById(R.id.xxwxlgzsqv);
        cell13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell14 = findViewById(R.id.fqgbkaetxh);
        cell14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cell15 = findViewById(R.id.zatpxeschq);
        cell15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cell15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs resetToggle, restartToggle, repeatToggle, replayToggle, applyToggle, prepareToggle,
        // createToggleButton in that order, once per onCreate, after all cells are wired.
        resetToggle();
        // A local object with four string fields set; this class stores no reference to it, so
        // after onCreate it is reachable only through whatever the ConfigHolder class itself does.
        ConfigHolder libAEntry = new ConfigHolder();
        libAEntry.first = "RAUiypT51JUqUPQfVCMsHYbyBzw7QAMLQyP3wHh8K4D";
        libAEntry.second = "pnTOgp4Pg93beZDMtluB8EDEl";
        libAEntry.third = "h0KVtk5FK42C9Gt1Kvl2xN29dDK85AZCzc";
        libAEntry.fourth = "JFie7ROJI84C1GejOEDWeYGwH8vll5j6YgzZ";
        // Shown after setup; the message comes from a string resource rather than a literal.
        Toast.makeText(this, getString(R.string.aehixtgabe), Toast.LENGTH_SHORT).show();
    }

    /**
     * Second link; forwards to repeatToggle.
     */
    public void restartToggle() {
        repeatToggle();
    }

    /**
     * Fourth link; forwards to applyToggle.
     */
    public void replayToggle() {
        applyToggle();
    }

    /**
     * Last link; the ToggleButton takes this activity as context but is never added to a layout,
     * so its VISIBLE state has no visible effect.
     */
    public void createToggleButton() {
        new ToggleButton(this).setVisibility(View.VISIBLE);
    }

    /**
     * Sixth link, directly before the ToggleButton is built.
     */
    public void prepareToggle() {
        createToggleButton();
    }

    /**
     * Fifth link; forwards to prepareToggle.
     */
    public void applyToggle() {
        prepareToggle();
    }

    /**
     * Entry point of the chain and the only link onCreate calls; any link, if called directly,
     * still ends in createToggleButton, since each forwards to exactly one other.
     */
    public void resetToggle() {
        restartToggle();
    }

    /**
     * Third link; forwards to replayToggle.
     */
    public void repeatToggle() {
        replayToggle();
    }

@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
    // Records each touch before the view hierarchy sees it, so touches that a child consumes are
    // still counted.
    ClickTrackAspect.trackTouch(ev);
    // Passes the framework's handled flag through unchanged.
    return super.dispatchTouchEvent(ev);
}

@Override
@SensorsDataInstrumented
public void onNewIntent(Intent intent) {
    // Normal new-intent handling runs before the push tracking helper is given the intent.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
}

}
