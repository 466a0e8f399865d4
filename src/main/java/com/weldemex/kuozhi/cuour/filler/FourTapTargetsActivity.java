/*
 * Shows a screen with four tappable buttons that each vanish on their first tap, with every tap
 * and touch reported to tracking hooks. onCreate inflates the layout, registers the four
 * listeners, then starts a chain of seventeen one-line spinnerStep methods, Two through Eighteen,
 * that ends in showSpinner. After that it fills an OfflineMessageParser with fixed strings and
 * shows a toast. No fields are shared; each step method just calls the next one.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.OfflineMessageParser;

public class FourTapTargetsActivity extends Activity{

public void spinnerStepSeven() {
spinnerStepEight();
}
public void spinnerStepThree() {
spinnerStepFour();
}
// Entry point of a chain of calls that ends in showSpinner()
public void startSpinnerChain() {
spinnerStepTwo();
}
public void spinnerStepThirteen() {
spinnerStepFourteen();
}
/**
 * Creates a Spinner on this activity's context and sets it VISIBLE; only spinnerStepEighteen calls
 * it.
 */
public void showSpinner() {
new Spinner(this).setVisibility(View.VISIBLE);
}
public void spinnerStepSixteen() {
spinnerStepSeventeen();
}
public void spinnerStepNine() {
spinnerStepTen();
}
public void spinnerStepEight() {
spinnerStepNine();
}
public void spinnerStepFifteen() {
spinnerStepSixteen();
}
public void spinnerStepFourteen() {
spinnerStepFifteen();
}
public void spinnerStepEleven() {
spinnerStepTwelve();
}
public void spinnerStepTwelve() {
spinnerStepThirteen();
}
public void spinnerStepSix() {
spinnerStepSeven();
}
public void spinnerStepTen() {
spinnerStepEleven();
}
/**
 * Final link of the seventeen-method chain started by startSpinnerChain; it hands off to
 * showSpinner.
 */
public void spinnerStepEighteen() {
showSpinner();
}
/**
 * The layout must be inflated before the four findViewById calls, or they return null and
 * setOnClickListener throws; each id must exist in this layout for the same reason.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.layout_jfyxznonwc);
final View button = findViewById(R.id.iuyiwykntj);
button.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
// The ClickTrackAspect hook runs before the view is hidden, and SensorsDataAutoTrackHelper runs
// after, both with the tapped view.
ClickTrackAspect.trackClick(view);
// Hiding with INVISIBLE rather than GONE keeps the button's space, so the remaining buttons stay
// where they are.
button.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View button1 = findViewById(R.id.ebtpzjkkdm);
button1.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button1.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View button2 = findViewById(R.id.soxmfrljzh);
button2.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button2.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View button3 = findViewById(R.id.llvytodgav);
button3.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button3.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
// Starts the chain only after all four buttons have listeners.
startSpinnerChain();

// Each field gets a fixed literal; the object is a local of onCreate.
OfflineMessageParser offlineMessageParser = new OfflineMessageParser();
offlineMessageParser.attrSharedLayoutRef = "dSqhIvspSEAgL44jL12JhHjDpnbWao8Gd6ofFJZr3ixydRr4zzpqoAQUN8xPOWbjUqC6tK5FJG4IO9VZkNn8cxnu6Qs";
offlineMessageParser.attrInlineProgressStyle2 = "tWw7fKqOrOrr2";
offlineMessageParser.attrFraFontModuleEffect = "yMzIfjAgl";
offlineMessageParser.attrLayoutLeader = "ph7kz6pe3Nc";
offlineMessageParser.attrChatButtonStyle = "TszBT5fFbqoJ5l1vO0qVeEMZ95kuHCRi3OhxCukh8ITwnr6uwds2aCCFLWPp91qthaM8u3PP2R7gga";
offlineMessageParser.attrResizableSizedStyle = "o8k8O1zi3saabRvydZZYAAK4I5RdKRtG5YflGKyOUDFtN";
offlineMessageParser.attrRealAttrMemoryStyle = "3zV34CBAZZEzUetWSAAYp7s7tdv6RjBEVUbef8SSpgZCEFM2eFhbzremsOL7fV2YGkOPKZq8ymhYsmarUAqtW";
offlineMessageParser.attrSharedLayoutRef1 = "IqcPkgUM79AUtRN47OqH9bKp0hTy3fJN";
offlineMessageParser.attrSharedLayoutRef2 = "QUPYZAsGsBvy44KIrEiDeJMRxumpSQmwZfFhZRtCCbpc5a75ICbRz53CRgL";
offlineMessageParser.attrLayoutLeader1 = "6mQy3";
offlineMessageParser.attrRealRender = "T9SFrNZmi4PZIw4pq";
offlineMessageParser.attrSharedLayoutRef3 = "QcAPA740BxMPTTsC9bKPFW8qRNZAicUFh80FwTAAj2dkbRZYzSUfPv9WaoktzFLDli5l4eUvg3qn3ZQ";
offlineMessageParser.attrChatButtonStyle1 = "2EDNSaLzdGKI5xPb76Gpkn9k";
Toast.makeText(this, getString(R.string.eqjxpawswc), Toast.LENGTH_SHORT).show();
}

/**
 * The step methods sit out of numeric order in the class, but the calls alone fix the sequence:
 * Four forwards to Five, and so on up to Eighteen.
 */
public void spinnerStepFour() {
spinnerStepFive();
}
public void spinnerStepSeventeen() {
spinnerStepEighteen();
}
public void spinnerStepTwo() {
spinnerStepThree();
}
public void spinnerStepFive() {
spinnerStepSix();
}
/**
 * Every touch reaches ClickTrackAspect.trackTouch first; returning super's result keeps normal
 * touch handling unchanged.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
ClickTrackAspect.trackTouch(ev);
return super.dispatchTouchEvent(ev);
}
/**
 * Runs for a new intent delivered to an existing instance; super is called first, then
 * PushAutoTrackHelper receives the same intent.
 */
@Override
@SensorsDataInstrumented
public void onNewIntent(Intent intent) {
super.onNewIntent(intent);
PushAutoTrackHelper.onNewIntent(this, intent);
}
}
