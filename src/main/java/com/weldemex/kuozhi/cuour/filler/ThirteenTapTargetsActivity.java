/*
 * Presents thirteen tappable buttons, each of which hides itself when tapped, while reporting taps
 * and touches to two tracking hooks. onCreate inflates the layout, wires the thirteen listeners,
 * then calls startSpinnerChain, which goes through spinnerStepTwo to spinnerStepFourteen, thirteen
 * one-line methods, and ends in showSpinner. Last, it fills a LayoutAttrHolder with fixed strings
 * and shows a toast. The step methods keep no state and only call their successor, so their order
 * in the class does not matter.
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

import model.LayoutAttrHolder;

public class ThirteenTapTargetsActivity extends Activity{

/**
 * First link after startSpinnerChain; like every step here it has no body but the call to the next
 * number, so the chain runs straight through with no branch or early exit.
 */
public void spinnerStepTwo() {
spinnerStepThree();
}
public void spinnerStepSeven() {
spinnerStepEight();
}
public void spinnerStepTwelve() {
spinnerStepThirteen();
}
public void spinnerStepFour() {
spinnerStepFive();
}
public void spinnerStepEight() {
spinnerStepNine();
}
public void spinnerStepSix() {
spinnerStepSeven();
}
/**
 * Each step adds one stack frame; the full run is startSpinnerChain, thirteen steps and
 * showSpinner, fifteen frames deep.
 */
public void spinnerStepThirteen() {
spinnerStepFourteen();
}
public void spinnerStepFive() {
spinnerStepSix();
}
public void spinnerStepNine() {
spinnerStepTen();
}
// Entry point of a chain of calls that ends in showSpinner()
public void startSpinnerChain() {
spinnerStepTwo();
}
/**
 * Last link of the chain: it does not call spinnerStepFifteen but goes straight to showSpinner.
 */
public void spinnerStepFourteen() {
showSpinner();
}
/**
 * Makes a fresh Spinner with this activity as its context and sets its visibility to VISIBLE; the
 * chain is its only caller in this class.
 */
public void showSpinner() {
new Spinner(this).setVisibility(View.VISIBLE);
}
public void spinnerStepEleven() {
spinnerStepTwelve();
}
public void spinnerStepThree() {
spinnerStepFour();
}
public void spinnerStepTen() {
spinnerStepEleven();
}
/**
 * setContentView comes first because findViewById searches the inflated layout; called earlier, or
 * for an id not in this layout, it returns null and the next setOnClickListener throws
 * NullPointerException.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.layout_varjqhqcto);
// The final local lets the anonymous listener refer to this same button when hiding it; the
// thirteen blocks that follow repeat this pattern with their own ids.
final View button = findViewById(R.id.btatsfukqy);
button.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
// The ClickTrackAspect call comes before the visibility change, so the hook sees the button still
// visible; SensorsDataAutoTrackHelper is called after.
ClickTrackAspect.trackClick(view);
// INVISIBLE leaves the button's space in the layout, so the other twelve buttons keep their
// positions; no code in this class sets it back to VISIBLE.
button.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View button1 = findViewById(R.id.qlulkonnxr);
button1.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button1.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View button2 = findViewById(R.id.qckoedoyle);
button2.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button2.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View button3 = findViewById(R.id.tkxdcvlkuj);
button3.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
// Same three steps as the first listener, in the same order: track, hide, report to
// SensorsDataAutoTrackHelper.
ClickTrackAspect.trackClick(view);
button3.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View button4 = findViewById(R.id.kqhwcsxwxc);
button4.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button4.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View button5 = findViewById(R.id.ocuoqrwljx);
button5.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button5.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View button6 = findViewById(R.id.gwvklwhrah);
button6.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button6.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View button7 = findViewById(R.id.wnmxavsfjq);
button7.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button7.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View button8 = findViewById(R.id.bcrbpxyswx);
button8.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button8.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View button9 = findViewById(R.id.azumkvjjlw);
button9.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button9.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
final View button10 = findViewById(R.id.iynqtmxrrj);
button10.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button10.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
// Twelfth of the thirteen targets; like the rest it hides only itself, not the others.
final View button11 = findViewById(R.id.ibbqmtyvqj);
button11.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button11.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
// Thirteenth and last target; after its listener is set, every button in the layout has been
// wired.
final View button12 = findViewById(R.id.oqdckxeejt);
button12.setOnClickListener(new View.OnClickListener() {
@Override
@SensorsDataInstrumented
public void onClick(View view) {
ClickTrackAspect.trackClick(view);
button12.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
}
});
// Placed after the last listener, so all thirteen buttons are wired before the chain reaches
// showSpinner.
startSpinnerChain();

// Sets eighteen fields of the holder to fixed literals in turn; onCreate does not read any of them
// back.
LayoutAttrHolder layoutAttrHolder = new LayoutAttrHolder();
layoutAttrHolder.attrLayoutLeader = "ThvO2l7mpeu5mQygY29m7LxBdaDMywVq7wUKUCSVFpEe1qDFltFBMsLI1ZdahA";
layoutAttrHolder.attrResizableSizedStyle = "1JbTCVLAJl25KZROeSPBqKtHVrj9sZOrFZtkBb8S0";
layoutAttrHolder.attrLayoutLeader1 = "dD2KnZcTi373iqk3ZoOTf2olH14oZfUeCY";
layoutAttrHolder.attrLayoutLeader2 = "JATyimuc0e6H1ILS4Tey";
layoutAttrHolder.attrInlineProgressStyle1 = "EUbYc3AYbtMnYVUh4ppGI8Hh";
layoutAttrHolder.attrIsDetailLayout = "jo6AGggfQH7MfeNkl9msYKaSmsJKyAaPpdjQsb5A0AHpAQVbDvZw7mhRn4LrmhZjTW3JR5ya";
layoutAttrHolder.attrInlineProgressStyle = "bGzbEuKzZESv1POwfvNiNtZcy5fYD8NoRIfUeYHr";
layoutAttrHolder.attrFraFontModuleEffect = "r7aJAmArFxZbqHA3aFRT4AQKaBj5WlwYozm1hgTr9KbHbBUTEkSNavhdtC7D98";
layoutAttrHolder.attrLeader = "kesvf8czNWb";
layoutAttrHolder.attrPolygonStyle = "cZVyi7TlS7Wss6sjTGglAynxB1";
layoutAttrHolder.attrProgressStyleLayout = "GHDd37wm9lf2G8T8SqTfHDcZQkt8C9CivYN0ystGDNe3OWZCNZO8gy6Q4FaZoDynrlf1a1x9D166qHwo6LllDcQAZL5c9Gmj6";
layoutAttrHolder.attrProgressStyleLayout1 = "jIvOccNKmAfzG9U5ljwy8Haxg71Mf5vHzj4qtwuF";
layoutAttrHolder.attrChatButtonStyle = "k8yovwUQMkk7pKZJLfzeZoN05WIlSM2I";
layoutAttrHolder.attrIsAttrLayout = "0ihYhkvnugoNVkywOWgrqT8";
layoutAttrHolder.attrFraFontModuleEffect1 = "SeJGlmbyOFyfZdVa2IxE3fCZunVcMiIwYrU";
layoutAttrHolder.attrRealInlineProgressStyle = "GL0tFAbzDmEdjxwBBgJJWyVt4PBZ3LNTC2jCUccNa5hE37i9eJrZvYjIqOrAdYrThtM7sfcmQqf2jsh";
layoutAttrHolder.attrIsAttrLayout1 = "nJowyDVcrjN2cGim";
layoutAttrHolder.attrChatButtonStyle1 = "fQoArMBrmQ2uuPrQzMJu2yPyF8";
// The message comes from a string resource looked up at runtime; getString throws
// Resources.NotFoundException if the id is not in the app's resources.
Toast.makeText(this, getString(R.string.fswllutmbf), Toast.LENGTH_SHORT).show();
}
/**
 * Every touch event goes to ClickTrackAspect.trackTouch first; super's return value is passed back
 * unchanged, so the view that consumes the touch is the same as without the hook.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
ClickTrackAspect.trackTouch(ev);
return super.dispatchTouchEvent(ev);
}
/**
 * Runs when this running activity receives another intent; super.onNewIntent runs first, then
 * PushAutoTrackHelper.onNewIntent gets this activity and the new intent.
 */
@Override
@SensorsDataInstrumented
public void onNewIntent(Intent intent) {
super.onNewIntent(intent);
PushAutoTrackHelper.onNewIntent(this, intent);
}
}
