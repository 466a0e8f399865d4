/*
 * Builds a screen from layout_churkpyfaw with eleven views that each hide themselves when tapped,
 * then runs an eighteen-method forwarding chain, constructs a PlaceholderConfig and shows a short
 * Toast from a string resource. Each listener logs the tap through ClickTrackAspect before hiding
 * its view and through the Sensors auto-track helper after. dispatchTouchEvent logs every raw
 * touch ahead of normal dispatch, and onNewIntent hands new intents to the Sensors push tracker
 * once the platform has handled them.
 */
package com.weldemex.kuozhi.cuour.hkkyqopzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.PlaceholderConfig;

public class PlaceholderActivity extends Activity {

	// These methods only forward to one another; the chain ends in showPlaceholder().
	public void refreshLayout() {
		updateVisibility();
	}
public void applyPadding() {
		recheckLayout();
	}
public void updateVisibility() {
		showPlaceholder();
	}
public void syncOverlay() {
		resetStatus();
	}
public void bindViews() {
		loadOverlay();
	}
public void dismissBanner() {
		rebuildOverlay();
	}
public void loadOverlay() {
		dismissContent();
	}
public void pullStatus() {
		bindViews();
	}
public void reloadBanner() {
		pullStatus();
	}
public void recheckLayout() {
		syncOverlay();
	}
public void setupLayout() {
		applyPadding();
	}
public void showPlaceholder() {
		// Creates an ImageView with this activity as its Context and sets it VISIBLE; it is not
		// added to any parent here.
		new ImageView(this).setVisibility(View.VISIBLE);
	}
public void reloadContent() {
		pollBanner();
	}
public void refreshBanner() {
		reloadBanner();
	}
public void dismissContent() {
		dismissBanner();
	}
public void resetStatus() {
		reloadContent();
	}
public void rebuildOverlay() {
		refreshLayout();
	}
public void pollBanner() {
		refreshBanner();
	}

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_churkpyfaw);
        // The lookup needs setContentView first; an id absent from the layout yields null, and
        // setOnClickListener then throws NullPointerException.
        final View button = findViewById(R.id.wmfaqsmitc);
        // button is final so the anonymous listener can capture it; the listener hides that
        // captured view, the same one the click arrives on as v.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // The view keeps its space in the layout, and a
                // second tap is impossible because invisible views get no touch events.
                button.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
// button1 to button10 repeat the pattern, each listener capturing its own view, so a tap hides
// only the tapped view and the others stay tappable.
final View button1 = findViewById(R.id.losnaczgvz);
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
// Lookups run one after another, so a missing id stops onCreate with a NullPointerException before
// the later listeners, the chain and the Toast.
final View button2 = findViewById(R.id.bkbczeeunv);
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button3 = findViewById(R.id.jhnnvosmkd);
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button4 = findViewById(R.id.nsfwbsonjs);
        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button5 = findViewById(R.id.kichdoyrqw);
        button5.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button6 = findViewById(R.id.tjrcquwbvb);
        button6.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button7 = findViewById(R.id.jbrwwzobtu);
        button7.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button8 = findViewById(R.id.dhevkvvvmv);
        button8.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button9 = findViewById(R.id.peurrssxdf);
        button9.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button10 = findViewById(R.id.ondjamfqws);
        button10.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
// Calls setupLayout, applyPadding, recheckLayout, syncOverlay, resetStatus, reloadContent,
// pollBanner, refreshBanner, reloadBanner, pullStatus, bindViews, loadOverlay, dismissContent,
// dismissBanner, rebuildOverlay, refreshLayout, updateVisibility, then showPlaceholder: eighteen
// frames, each method reached once, with no loop.
this.setupLayout();
                // Only the constructor runs; no reference to the PlaceholderConfig is kept.
                new PlaceholderConfig();
// Shown only after all eleven listeners are set and the chain has returned, with LENGTH_SHORT
// duration.
Toast.makeText(this, this.getString(R.string.ogmauqagat), Toast.LENGTH_SHORT).show();
}

@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs the touch first and returns super's result unchanged, so child views still get and
        // consume events as before.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, passing this activity and the same intent to the push
        // tracker.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
