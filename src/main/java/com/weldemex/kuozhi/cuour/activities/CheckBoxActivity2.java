package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TextRecord;

/**
 * Activity with one self-hiding view and a forwarding chain that ends in hideCheckBox. A method's
 * name does not match what it does, so follow the calls. A cycle among these methods would recurse
 * until StackOverflowError.
 */
public class CheckBoxActivity2 extends Activity {
    public void restoreCheckBox() {
        updateCheckBox();
    }

    public void stopCheckBox() {
        closeCheckBox();
    }

    public void displayCheckBox() {
        hideCheckBox();
    }

    public void clearCheckBox() {
        resetCheckBox();
    }

    public void dismissCheckBox() {
        updateCheckBoxAlias();
    }

    public void endCheckBox() {
        stopCheckBox();
    }

    public void resetCheckBox() {
        restoreCheckBox();
    }

    /**
     * Despite its name, this creates a CheckBox and sets it VISIBLE. It is the chain's only body.
     * The view is not added to a parent.
     */
    public void hideCheckBox() {
        CheckBox v = new CheckBox(this);
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Chain from haltCheckBox: here, completeCheckBoxAlias, finishCheckBox, endCheckBox,
     * stopCheckBox, closeCheckBox, dismissCheckBox, updateCheckBoxAlias, clearCheckBox,
     * resetCheckBox, restoreCheckBox, updateCheckBox, syncCheckBox, refreshCheckBox,
     * displayCheckBox, hideCheckBox.
     */
    public void finalizeCheckBox() {
        completeCheckBoxAlias();
    }

    public void finishCheckBox() {
        endCheckBox();
    }

    public void haltCheckBox() {
        finalizeCheckBox();
    }

    public void syncCheckBox() {
        refreshCheckBox();
    }

    public void refreshCheckBox() {
        displayCheckBox();
    }

    public void updateCheckBox() {
        syncCheckBox();
    }

    public void closeCheckBox() {
        dismissCheckBox();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_inxjlawjcd);
		// The id must exist in the layout just set, or setOnClickListener throws
		// NullPointerException.
		final View button = findViewById(R.id.pngshoopxm);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Records the click before the view is hidden. INVISIBLE keeps its space in the
				// layout.
				ClickTrackAspect.trackClick(v);
				button.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
        // Runs the call chain that ends in creating a CheckBox.
        haltCheckBox();
        // Sixteen fields are set on a local instance that stays in onCreate.
        TextRecord textRecord = new TextRecord();
        textRecord.first = "78PMZaUtmDS8iMSMA0sdUn8726W0ec7E5PzVeZiYK4LvGKv";
        textRecord.second = "tkT1YIAfKJxaYfQMvugf111Nd1TxZdNFE4H0v1sT56LUw5P6ouloS7";
        textRecord.third = "7AU0jdse4uzOtlDSFSWVJZLuxYtrVDvzV4yEULkCHT1N2YSxo9w8chbo4d3m8gIuL";
        textRecord.fourth = "N352u6UMxWgLybSd1dMNaiGgk0iUECkhGhUpVjKoftMhWIPgS7y0aMQLbvJdZLjTLffUbssOsp";
        textRecord.fifth = "aZdo";
        textRecord.sixth = "d3fsczwpzcNbBjGlpUFbpBVZ3NH";
        textRecord.seventh = "tTZZYvOs0dxGqTK8";
        textRecord.eighth = "cMuRfzJjkG902vqrfL0bTGnM7jtakUQ3C17V5oJam3N";
        textRecord.ninth = "INmO8F4DdDiGsFSiUBuDulyP6SdlV6twR";
        textRecord.tenth = "9kCnynSQlyZAKodSTV1Gv7xqwQ1DWmCnJoom0f5oKnq4jmWcJrZsbL57mPHizP5c7AAZ31ZI73Pd";
        textRecord.eleventh = "2GfOnQ51dZrHOjIDNmQhqLZPtISGjn0M0VE";
        textRecord.twelfth = "4igtybgD1Lp2Lqb";
        textRecord.thirteenth = "NUdCmvnoZERWxhZtm";
        textRecord.fourteenth = "2QsxHPsSQ8cLYR0nD4G2qVegEUg";
        textRecord.fifteenth = "3ZyVvAgwailIlN1qenT6NAUt95aqjhlBHGNWI2D65fl8Cpgx";
        textRecord.sixteenth = "Vb0qGxzRfcazBh1GuQOjZ0WJCVNldSL";
        // This toast is reached only after haltCheckBox returns.
        Toast.makeText(this, this.getString(R.string.tjszwxgqkk), Toast.LENGTH_SHORT).show();
    }

    public void updateCheckBoxAlias() {
        clearCheckBox();
    }

    public void completeCheckBoxAlias() {
        finishCheckBox();
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Touches are tracked before normal dispatch, and super's return value is kept.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
