/*
 * Builds a screen of eleven tap targets, each of which hides itself when tapped, and reports every
 * tap to two click trackers and every raw touch to one. onCreate inflates the layout and wires one
 * listener per target. It then runs a chain of one-line step methods that passes control from
 * imageStepTwo through imageStepFourteen to showImageView, fills a StyleAttrHolder with fixed
 * strings and shows a short toast. The step methods share no state, and each only calls the next,
 * so the calls set the chain's order, not where the methods sit in the class.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import model.StyleAttrHolder;

public class ElevenTapTargetsActivity extends Activity{

/**
 * Like every imageStep method, this only forwards to the next number, so removing or renaming one
 * link breaks the path from startImageChain to showImageView.
 */
public void imageStepFive() {
imageStepSix();
}
public void imageStepNine() {
imageStepTen();
}
public void imageStepFour() {
imageStepFive();
}
public void imageStepThirteen() {
imageStepFourteen();
}
public void imageStepTwo() {
imageStepThree();
}
// Entry point of a chain of calls that ends in showImageView()
public void startImageChain() {
imageStepTwo();
}
public void imageStepTwelve() {
imageStepThirteen();
}
public void imageStepEight() {
imageStepNine();
}
public void imageStepTen() {
imageStepEleven();
}
public void imageStepSeven() {
imageStepEight();
}
public void imageStepSix() {
imageStepSeven();
}
/**
 * Builds a new ImageView on this activity's context and sets it VISIBLE; in this class it is
 * reached only from imageStepFourteen, the last link of the chain.
 */
public void showImageView() {
new ImageView(this).setVisibility(View.VISIBLE);
}
public void imageStepThree() {
imageStepFour();
}
/**
 * Last link: control comes here after thirteen forwarding methods, imageStepTwo through
 * imageStepFourteen, and ends in showImageView.
 */
public void imageStepFourteen() {
showImageView();
}
public void imageStepEleven() {
imageStepTwelve();
}
/**
 * setContentView has to run before the findViewById calls, because until the layout is inflated
 * they return null and the setOnClickListener calls would throw NullPointerException; the same
 * happens for any id this layout lacks.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.layout_kuwkwwbodc);
// Each target is kept in a final local so its anonymous listener can capture it; the listener is
// registered only on that view, so view and textView are the same object.
final View textView = findViewById(R.id.seitsrwcjx);
textView.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
// The same order holds in every listener here: the ClickTrackAspect hook sees the tap first, the
// view is hidden next, and SensorsDataAutoTrackHelper gets the same view last.
ClickTrackAspect.trackClick(view);
// INVISIBLE keeps the view's space in the layout, so the other targets do not shift; nothing in
// this class makes a target visible again.
textView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View textView1 = findViewById(R.id.cpvlidokkr);
textView1.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
textView1.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View textView2 = findViewById(R.id.odicclyvok);
textView2.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
textView2.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View textView3 = findViewById(R.id.fznyqrghdu);
textView3.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
textView3.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View textView4 = findViewById(R.id.jgmthlpytj);
textView4.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
textView4.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View textView5 = findViewById(R.id.tbtvqcpbjr);
textView5.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
textView5.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View textView6 = findViewById(R.id.wddvvflnqr);
textView6.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
textView6.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View textView7 = findViewById(R.id.zcmxrqcozs);
textView7.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
textView7.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View textView8 = findViewById(R.id.igzugitnef);
textView8.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
textView8.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View textView9 = findViewById(R.id.imbivxjhtp);
textView9.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
textView9.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View textView10 = findViewById(R.id.oqhsmrarzw);
textView10.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
textView10.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
// Runs after all eleven listeners are set, so the chain starts only once every target is wired.
startImageChain();

// The holder's fields are set one by one with fixed string literals; nothing else in onCreate
// reads them.
StyleAttrHolder styleAttrHolder = new StyleAttrHolder();
styleAttrHolder.attrInlineProgressStyle1 = "IHpLkRlTm5oj5EltbYKPjHaTzy17DZIaF1jIs5nB";
styleAttrHolder.attrInlineProgressStyle = "WJFTlk5vouORMqB6YP3QpEjy6PgrbDyBo6btAOnRP94s8OMT";
styleAttrHolder.attrAbsoluteStyleShadow = "OL6j7Nm";
styleAttrHolder.attrRealAnimationResizable = "PojeNgfuMjkH2bn8Z4Oho7b7lGWr1xvW9xwOksW5UTsjMzODqPs8rc5c0";
styleAttrHolder.attrAbsoluteStyleShadow1 = "fM55YRhBspWRkj";
styleAttrHolder.attrIsAttrLayout = "7vBY9";
styleAttrHolder.attrRealAnimationResizable1 = "L8Ay9OQ4RDzMEqGtwNfPfiW";
styleAttrHolder.attrRealRef = "RsauDB8TssjWbs7CcckE0UmQp";
styleAttrHolder.attrRealRef1 = "8745YEZiOwrTmgBq9vVP97IgPkhzaIslQtgx";
styleAttrHolder.attrRealRef2 = "t3Whf2sRykEm1DkH0COfSyg814oD0dtV31RbRPK";
styleAttrHolder.attrIsDetailLayout = "YsTUCwojR17IWm3jkhdLRfPgNDZNwqaizBSC";
// The toast text is looked up from a string resource; getString throws Resources.NotFoundException
// if the id is absent.
Toast.makeText(this, getString(R.string.mdcfdvnfjh), Toast.LENGTH_SHORT).show();
}
/**
 * Passes every touch event to ClickTrackAspect.trackTouch before normal dispatch, then returns
 * super's result unchanged, so tracking does not change which view consumes the touch.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
ClickTrackAspect.trackTouch(ev);
return super.dispatchTouchEvent(ev);
}
/**
 * Called when an already running instance gets a new intent: super runs first, then the intent
 * goes to PushAutoTrackHelper; getIntent() still returns the earlier intent because setIntent is
 * not called.
 */
@Override
@SensorsDataInstrumented
public void onNewIntent(Intent intent) {
super.onNewIntent(intent);
PushAutoTrackHelper.onNewIntent(this, intent);
}
}
