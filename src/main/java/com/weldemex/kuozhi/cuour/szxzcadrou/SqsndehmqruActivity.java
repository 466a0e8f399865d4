/*
 * Sets up a screen that has no click listeners: onCreate loads the layout, starts a long chain of
 * delegateTo methods ending in showScrollView, fills eighteen string fields of a local
 * ExtraSettings and shows a toast. Each touch still goes to ClickTrackAspect in
 * dispatchTouchEvent, and each new intent goes to the push tracking helper in onNewIntent.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.ExtraSettings;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class SqsndehmqruActivity extends Activity {

    public void delegateToP() {
        delegateToK();
    }

    public void delegateToE() {
        delegateToF();
    }

    public void delegateToO() {
        delegateToJ();
    }

    public void delegateToR() {
        delegateToH();
    }

    public void delegateToF() {
        delegateToC();
    }

    public void delegateToC() {
        delegateToO();
    }

    /**
     * End of the chain. It creates a ScrollView with this activity as context and sets it VISIBLE.
     * The view is local and is not added to the layout.
     */
    public void showScrollView() {
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }

    public void delegateToI() {
        delegateToB();
    }

    public void delegateToB() {
        delegateToE();
    }

    public void delegateToG() {
        showScrollView();
    }

    public void delegateToM() {
        delegateToQ();
    }

    public void delegateToD() {
        delegateToR();
    }

    public void delegateToQ() {
        delegateToL();
    }

    /**
     * Start of the chain: A, P, K, M, Q, L, D, R, H, I, B, E, F, C, O, J, G, then showScrollView.
     * That is seventeen delegate calls covering every delegateTo method here once. No link returns
     * to an earlier method. One that did would recurse until StackOverflowError.
     */
    public void delegateToA() {
        delegateToP();
    }

    public void delegateToJ() {
        delegateToG();
    }

    public void delegateToK() {
        delegateToM();
    }

    public void delegateToL() {
        delegateToD();
    }

    public void delegateToH() {
        delegateToI();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No findViewById follows, so this layout's views get only the default click handling.
        // Touches are still reported through dispatchTouchEvent.
        setContentView(R.layout.layout_qsndehmqru);
        delegateToA();
        // Every field from value1 to value18 gets a fixed literal, value18 a one-character one.
        // The object is never stored beyond onCreate.
        ExtraSettings extraSettings = new ExtraSettings();
        extraSettings.value1 = "eHPi1auKegPcJJBqM0il6SrNNZkpIci2Nt2cHFiWHJ3";
        extraSettings.value2 = "y743eBN";
        extraSettings.value3 = "0T2iDistZ32zJaSjA3dtDKpafn6eiWltPx51nmiKI11MIfRcCPG7E";
        extraSettings.value4 = "Ony0u1RdoUy2EoPlxg56n9dqha1dk4gD2sK3qxCkSeole";
        extraSettings.value5 = "iSMuIBZoda5DeETBNV13E1rd83r3zdICnFZF1wfuRqm";
        extraSettings.value6 = "4mf9mBoPDxIkOkvRJ6gBwfGvatIiCzKguYHdOSeSog1iw5P8WycOTgfpUAE9b";
        extraSettings.value7 = "mejILAZUCc0gix4y3Tpo6n2YZOxaxxubYlI5aTOUpxZ";
        extraSettings.value8 = "UIWhWpUQqOfRoJaPee41tI291r2o2Mq";
        extraSettings.value9 = "xlSfw1kZee2TQ9cqRuhwBg8K0cCFkpwxuhNhFeAVD1jVRUAKmdcwaHziUGROLDlVMvx";
        extraSettings.value10 = "F38YRw83yg7HWA6rVkcV1Eax88";
        extraSettings.value11 = "tVowiViIinuhAEpnQNVv68CPyx";
        extraSettings.value12 = "9SHAoK1Ej7W6WhAsabK";
        extraSettings.value13 = "g7myGvrfBjVouI9B9uR8aSGlImLNN5";
        extraSettings.value14 = "FN9aiIbwhCOkZTPNkA87OsxqeDnZ4GhJM";
        extraSettings.value15 = "p79Fp917DNWxMrOTZKtNZC4mkfVvC6b0gQDkm4yLfdINRz12ud2";
        extraSettings.value16 = "gdfxl3r1mJtjaeOZy780cGY7V5";
        extraSettings.value17 = "GbvKSRINbtra9HBzzcliSMtUVtLkFsEmp26HG";
        extraSettings.value18 = "x";
        // Runs on every onCreate, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.hjtzluusng),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records each touch first. The result from super is returned unchanged, so dispatch works
        // as in a plain Activity.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The base class handles the intent first, then the helper receives it. getIntent() is not
        // updated by this callback.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
