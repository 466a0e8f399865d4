/*
 * Sets up a screen from layout_luiwmjdsto, fills a StringRecord with six fixed strings and shows a
 * short toast from a string resource. Creation also runs a progress chain: startProgress calls
 * restartProgress, which calls resetProgress, which calls showProgressBar. Touch events reach a
 * tracking hook before normal dispatch, and new intents reach the push tracking helper after the
 * superclass handles them.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.StringRecord;

public class XluiwmjdstoActivity extends Activity {

    /**
     * Third link of the progress chain; it only forwards to showProgressBar.
     */
    public void resetProgress() {
        showProgressBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_luiwmjdsto);
        // Runs before the record and toast, once per creation; each link in the chain only
        // forwards, so changing any one of them changes what onCreate does.
        startProgress();
        StringRecord record = new StringRecord();
        record.primary = "9rZgG0Totw3PCnJVAeVmKWma7ZCEaCMFmwD";
        record.secondary = "G2Vtyow4";
        record.tertiary = "AzgEYph5uBT4yuQAjQjILdnv0ueAWI3jhsYEmIs";
        record.quaternary = "qqjPeVj6QZFTfkQ9djNevLxKRz8z1bSN9LQ";
        record.quinary = "zfL9aKEti5OHt4OZdTPEZoY09eopwYu1BS0040vsanRLdbgWjdVsplZfq0Ky4TYmVZ7oDsIxoGA0EJLL";
        record.senary = "SGFvnoT35xxGtcHzd0uz6pO2HIUilpYAKUN5WFNPP";
        Toast.makeText(this, getString(R.string.uougmhxzvu), Toast.LENGTH_SHORT).show();
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The hook sees every touch first, but the return value is always the superclass result,
        // so the hook cannot mark an event as consumed.
        tracking.ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, passing this activity together with the intent it just
        // received.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void showProgressBar() {
        // The ProgressBar uses this activity as its context and is neither added to a layout nor
        // kept in a field.
        new ProgressBar(this).setVisibility(android.view.View.VISIBLE);
    }

    public void restartProgress() {
        resetProgress();
    }

    public void startProgress() {
        restartProgress();
    }
}
