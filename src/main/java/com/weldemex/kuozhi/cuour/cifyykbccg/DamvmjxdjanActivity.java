/*
 * Shows layout_amvmjxdjan, where each of fourteen views turns invisible on tap, and sends clicks,
 * touches and new intents to ClickTrackAspect and the Sensors Data helpers. onCreate first
 * inflates the layout, then attaches the listeners, then calls firstRelay, which forwards through
 * sixteen relay methods to showScrollView. Only after that chain returns does it assign twelve
 * fields of a SettingsBundleB and show a short toast. Touch tracking in dispatchTouchEvent
 * precedes normal dispatch, so it always sees an event before the click listeners do.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.SettingsBundleB;

public class DamvmjxdjanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        // Must precede setContentView; Android requires the super call and raises an exception if
        // it is missing.
        super.onCreate(savedInstanceState);
        // The findViewById lookups below depend on this layout being set first; without it they
        // return null.
        setContentView(R.layout.layout_amvmjxdjan);
        // A null lookup here, from an id missing in layout_amvmjxdjan, makes the next line throw.
        // The local is final because the anonymous listener refers to it.
        final View firstView = findViewById(R.id.dcacpqrybl);
        // ClickTrackAspect logs the click before the view hides and SensorsDataAutoTrackHelper
        // logs it after, the same order as every other listener here. INVISIBLE keeps the view's
        // layout space, so the layout does not reflow, and it stops further touches reaching the
        // view.
        firstView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);firstView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View secondView = findViewById(R.id.zxctcfoapj);
        secondView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);secondView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View thirdView = findViewById(R.id.sinaaudyre);
        thirdView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);thirdView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fourthView = findViewById(R.id.tnrcjouchj);
        fourthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);fourthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fifthView = findViewById(R.id.yjhzgmjzjt);
        fifthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);fifthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View sixthView = findViewById(R.id.zlhvqyamsb);
        sixthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);sixthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View seventhView = findViewById(R.id.ueabgwwivw);
        seventhView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);seventhView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View eighthView = findViewById(R.id.tnsoxzbsdl);
        eighthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);eighthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View ninthView = findViewById(R.id.npmzjqmjve);
        ninthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);ninthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View tenthView = findViewById(R.id.mgaqfhmddk);
        tenthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);tenthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View eleventhView = findViewById(R.id.gciivrudcv);
        eleventhView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);eleventhView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View twelfthView = findViewById(R.id.aiseljxczn);
        twelfthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);twelfthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View thirteenthView = findViewById(R.id.pwymyaxawx);
        thirteenthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);thirteenthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fourteenthView = findViewById(R.id.kkxolykgqb);
        fourteenthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);fourteenthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        // The call returns only after all sixteen forwarding calls and showScrollView have run on
        // the main thread, so the settings and toast steps below always come after it.
        firstRelay();
        // Built fresh with fixed literals on each onCreate, so a recreated activity gets an
        // identical new instance and never a restored one.
        SettingsBundleB settings = new SettingsBundleB();
        settings.first = "DMeluK3GEudiQZ44dON9l";settings.second = "DWsZtDh4NmT4iVac";settings.third = "zdBAc3kjhctVFmdr3m4HGP";settings.fourth = "SrQiMJITzKLPpLa8WDAaZcDDW4eG3P";settings.fifth = "qHhG2xT7eHKbnq";settings.sixth = "uk2YkMSZVsxwxOu5mAuZBMRdomY6wHNMiptW7elD9nZSfgV6zGJK";settings.seventh = "x3NWmrB1AhakjJKWooGdpD7AdVWrHLrA";settings.eighth = "e3rQQhqKHGdrDCCYHd29kwz9rPJF4qZFOgjLyPY4awGeZa7h6pi2jd";settings.ninth = "lVA8DbYmokRDIbUwlnd1reFK4GJ";settings.tenth = "ZdfQHMZnwiMdm2IDsfKafUNOEshFucUGf4k0hv1SepAI5ycb2eiUZbs";settings.eleventh = "1Fz3tZjgj3u1uzx3AJc6I";settings.twelfth = "ceLZ9WDV8f0A93o7bYmNFRM5t28hA9JuZQgiJaB";
        // Raised on every onCreate, so each recreation of the activity shows the message again.
        Toast.makeText(this, getString(R.string.mvjolidloy), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Called for every event of every gesture, such as down, move and up, before the view tree
        // has a chance to consume it.
        ClickTrackAspect.trackTouchEvent(event);
        // Passing super's return value through keeps touch handling exactly as if the tracking
        // call were absent.
        return super.dispatchTouchEvent(event);
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent paramIntent) {
        // The activity's stored intent is not replaced, so getIntent() still returns the original
        // unless setIntent is called.
        super.onNewIntent(paramIntent);
        // Placed after super so the push helper handles the newly delivered intent for this reused
        // instance.
        PushAutoTrackHelper.onNewIntent(this, paramIntent);
    }

    // Chain of forwarding calls started from onCreate; the last one creates a ScrollView that is never attached.
    public void sixthRelay() {seventhRelay();}public void ninthRelay() {tenthRelay();}public void eleventhRelay() {twelfthRelay();}public void seventhRelay() {eighthRelay();}public void secondRelay() {thirdRelay();}public void firstRelay() {secondRelay();}public void thirteenthRelay() {fourteenthRelay();}public void fifthRelay() {sixthRelay();}public void twelfthRelay() {thirteenthRelay();}public void showScrollView() {ScrollView view = new ScrollView(this);view.setVisibility(View.VISIBLE);}public void sixteenthRelay() {showScrollView();}public void tenthRelay() {eleventhRelay();}public void eighthRelay() {ninthRelay();}public void fourthRelay() {fifthRelay();}public void fourteenthRelay() {fifteenthRelay();}public void thirdRelay() {fourthRelay();}public void fifteenthRelay() {sixteenthRelay();}
}
