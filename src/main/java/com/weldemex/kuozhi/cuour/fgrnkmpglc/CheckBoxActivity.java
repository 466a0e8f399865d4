/*
 * Builds a screen from one layout in which each of eight views hides itself when tapped, with the
 * tap reported to two trackers around the change. onCreate wires those listeners, runs the
 * forwarding chain from resetCheckBox once, fills a local CheckBoxConfig and ends with a short
 * toast. Every touch first goes to ClickTrackAspect in dispatchTouchEvent, and a relaunch intent
 * is handed to PushAutoTrackHelper after the base handling.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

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

import model.CheckBoxConfig;

public class CheckBoxActivity extends Activity {

    // These methods only forward to one another; the chain ends in showCheckBox().
    public void updateCheckBox() { prepareCheckBox(); }

    public void applyCheckBox() { setupCheckBox(); }

    public void refreshCheckBox() { showCheckBox(); }

    public void prepareCheckBox() { refreshCheckBox(); }

    public void bindCheckBox() { applyCheckBox(); }

    /**
     * Creates a CheckBox with this activity as its Context and sets it visible; it is never added
     * to a parent and no reference to it outlives the call.
     */
    public void showCheckBox() { new CheckBox(this).setVisibility(View.VISIBLE); }

    /**
     * Head of the chain: reset, bind, apply, setup, update, prepare, refresh, then showCheckBox,
     * each called once with no branch.
     */
    public void resetCheckBox() { bindCheckBox(); }

    public void setupCheckBox() { updateCheckBox(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below; if the layout lacks any of the eight ids,
        // findViewById returns null and the next setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_qbvwiihvij);

        // Final so the anonymous listener can capture it; the listener hides the same view it is
        // attached to, which is also the v passed in.
        final View control1 = findViewById(R.id.dtbgpwqpwp);
        control1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // trackClick runs while the view is still visible and trackViewOnClick after it is
                // hidden, so swapping the order changes the view's state at each call.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space so nothing else moves; an invisible view no
                // longer receives touches, so this handler cannot run again until something makes
                // the view visible.
                control1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control2 = findViewById(R.id.mxvnpzxakg);
        control2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control3 = findViewById(R.id.pamvpzkdol);
        control3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control4 = findViewById(R.id.yxbxyekwso);
        control4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control5 = findViewById(R.id.ghtqfhffwh);
        control5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control6 = findViewById(R.id.psqjamnykf);
        control6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control7 = findViewById(R.id.weycbknrzd);
        control7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control8 = findViewById(R.id.afjcgpnsdy);
        control8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        resetCheckBox();
        // The twelve fields get fixed strings; the object stays in this local and is not passed
        // anywhere in this method.
        CheckBoxConfig config = new CheckBoxConfig();
        config.firstValue = "91naHAC0IjCYyId7rckJ2DnQnvyWIzs";
        config.secondValue = "gYxUTWRon3u4B6qPhPs";
        config.thirdValue = "Gl4LiF27fdHEScymP3itJats4vJ8bFxrZ";
        config.fourthValue = "F0mbxJTYcPTaczORairmmIZENtnf84feuRU4pwUBU5VwIlkaRuS8ZBOfNxLKSil";
        config.fifthValue = "YPU7l2bl2l2pJYE9Q";
        config.sixthValue = "irS6Lf";
        config.seventhValue = "BAgu1TgxUEFezDTCDbWZdazHSCQmAi8dM9KlAmWnJb10QZGkvxAOMNw";
        config.eighthValue = "NP6";
        config.ninthValue = "KepdTxGHVWf2793q0ncllaj3nVwlG49l5";
        config.tenthValue = "NU6zzjbmt9H62gVhxTuua6";
        config.eleventhValue = "1PAgQWsiBvgx7AbQSa3PuEAI0t16BWqVTQndU7LgqGSSzJ2iyamVs6CkCbkChDCTZOM";
        config.twelfthValue = "INhYwKveiaEAgn";

        // Shown only after the content view, listeners and chain are all set up.
        Toast.makeText(this, getString(R.string.yqfhjfsbna), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tracking.ClickTrackAspect.trackTouch(ev);
        // Returning super's result keeps normal dispatch, which the click listeners depend on.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not replace getIntent(), so this argument is the only place the new
        // intent is seen here.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
