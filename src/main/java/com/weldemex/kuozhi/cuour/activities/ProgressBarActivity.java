/*
 * Builds a screen from a fixed layout in which nine views each hide themselves when clicked, with
 * the click reported to two tracking helpers around the change. onCreate also starts a linear
 * chain of one-line methods, each calling the next, which ends in showProgressBar constructing a
 * ProgressBar. It then fills a BaseViewModel with fixed strings and shows a short toast. Every
 * touch reaching the activity goes to ClickTrackAspect before normal dispatch, and new intents go
 * to the push tracking helper after the framework has handled them.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.BaseViewModel;

/**
 * The progress methods form one chain with no branches or loops: pauseProgress calls haltProgress,
 * which calls closeProgress, and so on through twenty calls to showProgressBar. Calling any of the
 * twenty-one methods therefore runs the rest of the chain from that point and creates exactly one
 * ProgressBar. Relinking a method to one earlier in the chain would make a cycle and overflow the
 * stack.
 */
public class ProgressBarActivity extends Activity {
    /**
     * Reached from resetProgress; it continues through reloadProgress, syncProgress and
     * updateProgress toward the bar.
     */
    public void restoreProgress() {
        reloadProgress();
    }

    public void stopProgress() {
        cancelProgress();
    }

    public void cancelProgress() {
        dismissProgress();
    }

    public void syncProgress() {
        updateProgress();
    }

    public void finalizeProgress() {
        completeProgress();
    }

    public void hideProgress() {
        clearProgress();
    }

    public void endProgress() {
        stopProgress();
    }

    public void completeProgress() {
        finishProgress();
    }

    public void pauseProgress() {
        haltProgress();
    }

    public void haltProgress() {
        closeProgress();
    }

    public void reloadProgress() {
        syncProgress();
    }

    public void resetProgress() {
        restoreProgress();
    }

    public void clearProgress() {
        resetProgress();
    }

    /**
     * Near the end of the chain: two more calls, through displayProgressBar, reach the
     * constructor.
     */
    public void refreshProgressBar() {
        displayProgressBar();
    }

    public void closeProgress() {
        finalizeProgress();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base call must come first because Activity requires it. setContentView must run
		// before any findViewById, since the views exist only once the layout is inflated.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_olonqunxeu);
		// If the inflated layout has no view with this id, findViewById returns null and the next
		// line throws. The same holds for the eight lookups below. The variable is final so that
		// the anonymous listener can capture it.
		final View button = findViewById(R.id.jmbmibhcfd);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Tracking runs before and after the visibility change. INVISIBLE keeps the view's
				// layout space, so neighbouring views do not shift. An invisible view receives no
				// further touches, and nothing here makes it visible again, so each listener
				// reacts at most once.
				ClickTrackAspect.trackClick(v);
				button.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// The remaining eight views repeat the same pattern, and each listener refers only to its
		// own view.
		final View button1 = findViewById(R.id.fpqhoewlnt);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button2 = findViewById(R.id.qffjeffoqd);
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button3 = findViewById(R.id.hcjuwyjvrb);
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button4 = findViewById(R.id.qngvwbbkea);
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button5 = findViewById(R.id.uhybnzdsqk);
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button6 = findViewById(R.id.eqiidokhkz);
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button7 = findViewById(R.id.fcguvvkfey);
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button8 = findViewById(R.id.wcmxefcpai);
		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
        // Runs the call chain that ends in creating a ProgressBar.
        pauseProgress();
        // The model is created after the progress chain has finished and is held only in this
        // local variable. Its sixteen fields, first to sixteenth, are set to fixed strings.
        BaseViewModel baseViewModel = new BaseViewModel();
        baseViewModel.first = "V2EFno7rQ11LAFvWMgv3fMJYbRsl";
        baseViewModel.second = "FJvNpnq55W3mtIDouxTtpJxxf9A5BHpTSFlC99YhcyGZlj8qMu";
        baseViewModel.third = "ui9LvRijalcuS6YjqRe53Neps52f7qz8VjZ2lDUC";
        baseViewModel.fourth = "AZbbdQNNZ9yoFHPNzTYjSPsdoTmDRgzrgrPqIIvuOVj5w0DYth6HRti";
        baseViewModel.fifth = "bu6xLIA4Wa6rpiwUAFFvOFt4nlhq4TAr";
        baseViewModel.sixth = "To4tKG8PYu8LHevQ4Q1KWbpZquvU55n";
        baseViewModel.seventh = "LhS7bQPWq7Z11";
        baseViewModel.eighth = "haZKKpBUq0ZQMUK3EmYcZRQJfYi";
        baseViewModel.ninth = "dsprOj77w6aGSTlt1f4ZYvYItS9ogwAmba3sT4nAV";
        baseViewModel.tenth = "0KMb7U0U1KrBkoBjxhZSKeKZ0EnOEmKV";
        baseViewModel.eleventh = "dNKrF0hBSjek4BZ";
        baseViewModel.twelfth = "ViQSDymGOhsvOYZoTE";
        baseViewModel.thirteenth = "moV4b9lhPVqtIyFcM7Sk63Zwggflr9l5uUio3LbDLxujR8laKWsLgsaO9FAcnr7s";
        baseViewModel.fourteenth = "RhpZ111";
        baseViewModel.fifteenth = "5V6gZR5vkfxTI2cfhk5jIMnI1l7dW498LvUJkcfRATAjaY00D3dSJHngUmD";
        baseViewModel.sixteenth = "DozoxIE3l3u7rLQlw0Va27OxPCJozstLyiTpEbPUV9xNJrdg3fKU0V";
        // The toast is the last step of onCreate, after the listeners, the chain and the model.
        // Its text comes from a string resource, and LENGTH_SHORT selects the shorter standard
        // duration.
        Toast.makeText(this, this.getString(R.string.rankwbqovh), Toast.LENGTH_SHORT).show();
    }

    public void updateProgress() {
        refreshProgress();
    }

    public void refreshProgress() {
        refreshProgressBar();
    }

    public void finishProgress() {
        endProgress();
    }

    public void dismissProgress() {
        hideProgress();
    }

    public void showProgressBar() {
        // Passing this as the context ties the bar to this activity. The bar lives only in the
        // local v, and setting it VISIBLE is its only setup here.
        ProgressBar v = new ProgressBar(this);
        v.setVisibility(View.VISIBLE);
    }

    public void displayProgressBar() {
        showProgressBar();
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch event reaches trackTouch, not only those on the nine views. The result of
		// super is returned unchanged, so whether the event counts as consumed is decided by
		// normal dispatch.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, so the framework handles the intent before the push helper receives
        // it. This override does not call setIntent, so getIntent still returns the intent that
        // started the activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
