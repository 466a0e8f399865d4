/*
 * Sets up a screen whose three views hide themselves when clicked, then runs a forwarding chain
 * that ends by creating a SeekBar, fills a local StringBundle and shows a short toast. All of this
 * happens in onCreate in that order. Clicks and touches also go to ClickTrackAspect, and clicks
 * and new intents go to the Sensors helpers.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.StringBundle;

public class VqlaexwmfkiActivity extends Activity {

    /**
     * First link of a twelve-hop chain started by startSeekBarChain: queue, hop, bounce, continue,
     * pass, delegate, relay, chain, forward, route, dispatch, request, then showSeekBar.
     */
    public void queueShowSeekBar() {
        hopShowSeekBar();
    }

    public void relayShowSeekBar() {
        chainShowSeekBar();
    }

    public void passShowSeekBar() {
        delegateShowSeekBar();
    }

    /**
     * Creates the SeekBar with this activity as context and keeps it only in a local variable.
     */
    public void showSeekBar() {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
    }

    public void startSeekBarChain() {
        queueShowSeekBar();
    }

    public void chainShowSeekBar() {
        forwardShowSeekBar();
    }

    public void forwardShowSeekBar() {
        routeShowSeekBar();
    }

    public void dispatchShowSeekBar() {
        requestShowSeekBar();
    }

    public void continueShowSeekBar() {
        passShowSeekBar();
    }

    public void routeShowSeekBar() {
        dispatchShowSeekBar();
    }

    public void hopShowSeekBar() {
        bounceShowSeekBar();
    }

    public void bounceShowSeekBar() {
        continueShowSeekBar();
    }

    public void requestShowSeekBar() {
        showSeekBar();
    }

    public void delegateShowSeekBar() {
        relayShowSeekBar();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the lookups below; without the layout, findViewById returns null and the
		// following setOnClickListener throws.
		setContentView(R.layout.layout_qlaexwmfki);


		View firstView = findViewById(R.id.blvoggiqza);
		// The inner class may read firstView because the local is never reassigned; INVISIBLE
		// hides the view but keeps its space in the layout.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The aspect is called while the view is still visible, and the Sensors helper is
				// called after it has been hidden.
				ClickTrackAspect.trackClick(v);
				firstView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View secondView = findViewById(R.id.vnlcocelbf);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				secondView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirdView = findViewById(R.id.gzqepepnlx);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				thirdView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Runs once the listeners are wired; the chain does not touch the views found above.
		startSeekBarChain();

		StringBundle obj = new StringBundle();
		obj.first = "Fp9ZqQQMVmSzKKhCuibUqwdxtcsyGbZaWEAGBj986ZUmTKV5";
		obj.second = "9";
		obj.third = "RZmbVG17U813";
		obj.fourth = "JauCOBpIkR8SwgycZFiTc7LEoZwNZBZt8wWiCLgRJy";
		obj.fifth = "L9gfesiZ9a92GfWjzw1OZ9N6KgqDu2S7LaaxPE79waqIt";
		obj.sixth = "bg2qZ3tNdenwO8kK0yC";
		obj.seventh = "N2nkx4Ob2cqGfn5RSz15gCo";
		obj.eighth = "R9c22gFlpHmxfBquRM8k5muNFGbnCLWwwZ3bip9mWZfmZ3sFaaALqAYavIvjOdoYGGZ3";
		obj.ninth = "j7Hncz7jFbLUcsjSVDZg8yPY2YGJalneFp3n8f442bR4rBTUtD47B9MalKqSMmeSGSLmBvoMa7gtE1PS";
		obj.tenth = "eDbirFI";
		obj.eleventh = "G8f";
		obj.twelfth = "dlCJ5w0S5gqYROKfeFW13TkwLRw";
		obj.thirteenth = "fIjd0LymvtWV0NZbEUAyCSGEZmT522yux2e56nkB2ugP";
		obj.fourteenth = "HbVEEFMYBInMF4FRPmQVIAU9PGTQvtUhdVEWuz8AcRTdSKl6fECecHoznwtuMAxV7qmutN4JhJFKUt12DTGljEY4wbEZjvlE3yEiit";
		obj.fifteenth = "kjB97wCx4vdUwk6TPfFoKmR8hfL";
		obj.sixteenth = "kNtQyAZagK4tHSKrqLuYzand2FnjA2EEU5mLZfqA8IvS08lgw5yprmjtHK6HOnNfJChVSdC4";
		obj.seventeenth = "fA4jpq0TCRUfaazyq6EALlHrAvUJ5Z";
		obj.eighteenth = "YZ51bldZamuVuJ";
		obj.nineteenth = "7t1OaUhoIZWgQVW0Oxz1UyvTCeObz0H";

		Toast.makeText(this, getString(R.string.yxbldcajuu), Toast.LENGTH_SHORT).show();

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every MotionEvent, moves included, reaches ClickTrackAspect before normal dispatch;
		// returning the super result keeps the views' own handling.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // super runs before the push helper; getIntent() keeps returning the first intent because
        // setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
