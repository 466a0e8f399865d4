/*
 * Builds a screen from layout_hkjmwimloh holding eleven views that each hide themselves on tap,
 * then runs a seventeen-method forwarding chain, fills three fields of a local KeyConfig and shows
 * a short Toast. A tap reaches ClickTrackAspect, then hides the view, then reaches the Sensors
 * auto-track helper. dispatchTouchEvent logs each raw touch before normal routing, and onNewIntent
 * passes new intents on to the Sensors push tracker after the platform's own handling.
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

import config.KeyConfig;

public class ThumbnailGridActivity extends Activity {

	// These methods only forward to one another; the chain ends in showThumbnail().
	public void rebuildGrid() {
		clearGrid();
	}
public void restoreGrid() {
		splitGrid();
	}
public void scrollGrid() {
		layoutGrid();
	}
public void fadeGrid() {
		tintGrid();
	}
public void tintGrid() {
		sortGrid();
	}
public void clearGrid() {
		indexGrid();
	}
public void measureGrid() {
		showThumbnail();
	}
public void sortGrid() {
		pinGrid();
	}
public void stackGrid() {
		fadeGrid();
	}
public void wrapGrid() {
		normalizeGrid();
	}
public void pinGrid() {
		restoreGrid();
	}
public void showThumbnail() {
		// Makes a new ImageView with this activity as its Context and sets it VISIBLE; the view
		// gets no parent here.
		new ImageView(this).setVisibility(View.VISIBLE);
	}
public void layoutGrid() {
		wrapGrid();
	}
public void alignGrid() {
		measureGrid();
	}
public void normalizeGrid() {
		alignGrid();
	}
public void indexGrid() {
		stackGrid();
	}
public void splitGrid() {
		scrollGrid();
	}

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hkjmwimloh);
        // setContentView has to run before this; if the id is not in the layout, findViewById
        // returns null and setOnClickListener throws NullPointerException.
        final View button = findViewById(R.id.iyecjpnjkn);
        // The listener captures the final button and hides that view, which is also the v it is
        // handed.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // View.INVISIBLE keeps the layout space and the view stops
                // getting taps, so each view can be hidden only once.
                button.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
// The same pattern holds for button1 through button10; each listener holds only its own view, so
// one tap hides one view and leaves the rest tappable.
final View button1 = findViewById(R.id.usgjdaslud);
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button2 = findViewById(R.id.jgwgubnapy);
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button3 = findViewById(R.id.vdzatbitjy);
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
// Because lookups happen in sequence, one missing id ends onCreate with a NullPointerException and
// nothing after it runs, including the chain and the Toast.
final View button4 = findViewById(R.id.lgkyzitxzl);
        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button5 = findViewById(R.id.wxanmvltvt);
        button5.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button6 = findViewById(R.id.sloerqkczp);
        button6.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button7 = findViewById(R.id.xakqbkzsiv);
        button7.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button8 = findViewById(R.id.fmjjorwksb);
        button8.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button9 = findViewById(R.id.kqlyxrwkgc);
        button9.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View button10 = findViewById(R.id.hndbzuddcd);
        button10.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
// Calls rebuildGrid, clearGrid, indexGrid, stackGrid, fadeGrid, tintGrid, sortGrid, pinGrid,
// restoreGrid, splitGrid, scrollGrid, layoutGrid, wrapGrid, normalizeGrid, alignGrid, measureGrid,
// then showThumbnail: seventeen frames, each method reached once.
this.rebuildGrid();
                // Only alpha, beta and gamma of the new KeyConfig are set, each to a fixed
                // literal; the object stays local to onCreate.
                KeyConfig keyConfig = new KeyConfig();
                keyConfig.alpha = "FJkkwfRPm7DOcwjQEsY7VEoPgQcbNC0vuWazEZOr6GW4aMK";
                keyConfig.beta = "S4kiOszEKB81GFqGUJWeqlJ32";
                keyConfig.gamma = "L97VJ01jJp1nvyPv3Irawzj5t1JLr4dJK8b1vfcO5xIyeqECb";
// The message comes from resources.
Toast.makeText(this, this.getString(R.string.upthztntro), Toast.LENGTH_SHORT).show();
}

@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is logged before dispatch, and super's result is returned as is, so children
        // keep receiving and consuming events normally.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform's handling runs first, then the push tracker gets this activity and the
        // same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
