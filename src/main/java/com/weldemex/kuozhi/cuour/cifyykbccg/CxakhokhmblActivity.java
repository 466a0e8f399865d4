/*
 * Builds a screen from layout_xakhokhmbl in which each of nineteen views hides itself when tapped,
 * and reports every click, touch and new intent to two tracking helpers. onCreate works in a fixed
 * order: set the layout, wire the nineteen listeners, run the relay chain from firstRelay through
 * eighteen forwarding methods to showFlipper, fill a SettingsBundleA, then show a short toast.
 * dispatchTouchEvent sees each touch before normal view dispatch, so touch tracking runs ahead of
 * any click listener. The class keeps no fields, and each listener captures only its own view.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.SettingsBundleA;

public class CxakhokhmblActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        // super.onCreate must run first, because Android throws if an Activity subclass skips it,
        // and the window is not ready for setContentView until it has run.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or every lookup returns
        // null and the first setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_xakhokhmbl);
        // Each id must exist in layout_xakhokhmbl; a missing id makes findViewById return null,
        // and the next line fails. The local is final so the anonymous listener can capture it.
        final View firstView = findViewById(R.id.svngsfdnud);
        // Every listener follows the same order: report the click to ClickTrackAspect, hide the
        // view, then report it to SensorsDataAutoTrackHelper. INVISIBLE keeps the view's layout
        // space, so sibling views do not move. Android does not send touches to invisible
        // children, so a tap normally fires each listener at most once per activity instance.
        firstView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);firstView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View secondView = findViewById(R.id.gllzagaemr);
        secondView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);secondView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View thirdView = findViewById(R.id.ujaatxtupl);
        thirdView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);thirdView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fourthView = findViewById(R.id.qvtkmwwtbu);
        fourthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);fourthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fifthView = findViewById(R.id.awgbtdltsq);
        fifthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);fifthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View sixthView = findViewById(R.id.eifydjyhnq);
        sixthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);sixthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View seventhView = findViewById(R.id.ihqlofqxkl);
        seventhView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);seventhView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View eighthView = findViewById(R.id.xukpndtfut);
        eighthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);eighthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View ninthView = findViewById(R.id.cmokbkpksi);
        ninthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);ninthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View tenthView = findViewById(R.id.lkpxghbybc);
        tenthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);tenthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View eleventhView = findViewById(R.id.brqyftmxmu);
        eleventhView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);eleventhView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View twelfthView = findViewById(R.id.aisvpqyzjg);
        twelfthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);twelfthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View thirteenthView = findViewById(R.id.ozrldvyafo);
        thirteenthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);thirteenthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fourteenthView = findViewById(R.id.pjztgmisrp);
        fourteenthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);fourteenthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fifteenthView = findViewById(R.id.yumchrdihe);
        fifteenthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);fifteenthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View sixteenthView = findViewById(R.id.jjuvfdvohk);
        sixteenthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);sixteenthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View seventeenthView = findViewById(R.id.rkqgayctap);
        seventeenthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);seventeenthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View eighteenthView = findViewById(R.id.wdbsnzzcub);
        eighteenthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);eighteenthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View nineteenthView = findViewById(R.id.rgcvjwaoab);
        nineteenthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);nineteenthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        // Runs synchronously through firstRelay, secondRelay and on to eighteenthRelay, then
        // showFlipper, so the whole chain finishes before the settings bundle is filled. Each
        // relay only forwards to the next, so dropping one link stops the chain at that point.
        firstRelay();
        // A new SettingsBundleA is built on every onCreate with the same literals, and nothing
        // from savedInstanceState feeds into it.
        SettingsBundleA settings = new SettingsBundleA();
        settings.first = "m1tvqeofRcUm4qEgzrmmpqH8xc56Zq83Lks";settings.second = "c8tMpHOdzMb6";settings.third = "mI1ZW9cvce4yBwqZIFokVWj1kOKkjZ79kJufLa5EBe";settings.fourth = "ZBoC8iiBDQ3Cgj9IbMG0t4ykWOe9iJg60gjD4RyaL";settings.fifth = "NjBJYkD5mSTD26Brs9eHsG9mPie0GYutoBeY4gBAcTQOBZ9mRDcO8JgV";settings.sixth = "oL1Dt3JSdlmSO5WMRRI";settings.seventh = "I1ZT4Z50GDTIyuYpVPENCkzJeYoegLTG4AZCJD9g5WKOeQxRZhrNr0a2rqLdstMtqi7IdJdq";settings.eighth = "lbPl9L8AGpWHukERzk6DE4QMgfLN1BeoiFZxbSf";settings.ninth = "65rR6rdGzUPW7ArmTWBJ2DHcRZ997yraxPRvzVbrrZscN6JE1G27L8KQM";settings.tenth = "YQOtVQxWkkQsKnfYYx9kNY7rc47GOBSwg2";settings.eleventh = "Ud0sgcZPNK7Gh2OlRTrgvdDUOJFB";settings.twelfth = "E4MlMdP4HVqTFsoKvu5NTQwyxEDSq84VEFE7yz2CuVNuZsG0yMe";settings.thirteenth = "PBuSzNdfefO4gikv62JihBm1r99t4dy5cwZ9bDN7Zwj9psZ3uxwx";
        // Shown once per onCreate, so the toast appears again each time the activity is recreated,
        // for example after a rotation.
        Toast.makeText(this, getString(R.string.otxqjzgmnf), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Receives every MotionEvent sent to this window, including move and up events, and before
        // any child view, even when a child later consumes the event.
        ClickTrackAspect.trackTouchEvent(event);
        // Returning super's result unchanged means the tracking call never alters whether the
        // touch counts as handled.
        return super.dispatchTouchEvent(event);
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent paramIntent) {
        // The new intent is not stored, so getIntent() still returns the launching intent unless
        // setIntent is called.
        super.onNewIntent(paramIntent);
        // Runs after super so the push helper sees the intent that was just delivered to this
        // existing instance.
        PushAutoTrackHelper.onNewIntent(this, paramIntent);
    }

    // Chain of forwarding calls started from onCreate; the last one creates a ViewFlipper that is never attached.
    public void eighteenthRelay() {showFlipper();}public void sixteenthRelay() {seventeenthRelay();}public void twelfthRelay() {thirteenthRelay();}public void seventhRelay() {eighthRelay();}public void showFlipper() {ViewFlipper view = new ViewFlipper(this);view.setVisibility(View.VISIBLE);}public void secondRelay() {thirdRelay();}public void firstRelay() {secondRelay();}public void sixthRelay() {seventhRelay();}public void fifthRelay() {sixthRelay();}public void eighthRelay() {ninthRelay();}public void ninthRelay() {tenthRelay();}public void fourteenthRelay() {fifteenthRelay();}public void fifteenthRelay() {sixteenthRelay();}public void tenthRelay() {eleventhRelay();}public void seventeenthRelay() {eighteenthRelay();}public void thirteenthRelay() {fourteenthRelay();}public void eleventhRelay() {twelfthRelay();}public void thirdRelay() {fourthRelay();}public void fourthRelay() {fifthRelay();}
}
