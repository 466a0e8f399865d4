/*
 * Builds a screen from layout_osghzkzkem with no click listeners. onCreate runs a chain of
 * thirteen relay methods ending in showSwitch, fills a StringBagB with fixed strings, then shows a
 * short toast. Touches are passed to ClickTrackAspect.trackTouch before dispatch, and new intents
 * to PushAutoTrackHelper after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w7.StringBagB;

public class LosghzkzkemActivity extends Activity {

    /**
     * Each relaySwitch method makes one call. From relaySwitchG the path is G, L, A, H, J, M, K,
     * F, I, N, E, C, B, then showSwitch. All thirteen relays lie on it once, so the chain cannot
     * loop back on itself.
     */
    public void relaySwitchA() {
        relaySwitchH();
    }

    public void relaySwitchB() {
        showSwitch();
    }

    public void relaySwitchC() {
        relaySwitchB();
    }

    /**
     * Creates a Switch with this activity as its Context and makes it VISIBLE. Each call builds a
     * new one and keeps nothing.
     */
    public void showSwitch() {
        Switch switchView = new Switch(this);
        switchView.setVisibility(View.VISIBLE);
    }

    public void relaySwitchE() {
        relaySwitchC();
    }

    public void relaySwitchF() {
        relaySwitchI();
    }

    public void relaySwitchG() {
        relaySwitchL();
    }

    public void relaySwitchH() {
        relaySwitchJ();
    }

    public void relaySwitchI() {
        relaySwitchN();
    }

    public void relaySwitchJ() {
        relaySwitchM();
    }

    public void relaySwitchK() {
        relaySwitchF();
    }

    public void relaySwitchL() {
        relaySwitchA();
    }

    public void relaySwitchM() {
        relaySwitchK();
    }

    public void relaySwitchN() {
        relaySwitchE();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_osghzkzkem);
        
        // Runs the switch relay chain synchronously right after the layout is set. An exception
        // anywhere on the chain stops onCreate before the StringBagB and the toast.
        relaySwitchG();
        // The StringBagB lives only in this method. Its fields text1 through text13 are set in
        // order to fixed literals.
        StringBagB stringBagB = new StringBagB();
        stringBagB.text1 = "HZ4FhZ79TTbNn0mtkT6Fm";
        stringBagB.text2 = "YsdHWIp17Tl";
        stringBagB.text3 = "vDStBzGdPpDwViH8eHmSOQwqKOKAZa4EHmMLjc2Y7VLaYkujx7nQAqhd";
        stringBagB.text4 = "78amKjchGaU0zoZoSpo4blgGNPhi";
        stringBagB.text5 = "tY3g2ZKKqUFMbLNVZ0bmYCVnvfsk1oi74IVwTZF";
        stringBagB.text6 = "Za0aiyT0FNHf6hOqmUJMdUp81SV5";
        stringBagB.text7 = "SZ9fzqN5dCH";
        stringBagB.text8 = "mwHNUEC5Div9338F2ADUkPlNnmmsjpq4BpNrH";
        stringBagB.text9 = "szBfVOH6GPimyMVL8E14xCSZhmSgVrFQIWcH5nHSPOKuISYH5ezlppvllVuleCqz";
        stringBagB.text10 = "upYouHtclVnqDVJ2WeFvdqcS4G5cb6xxheCag5AOOeuvc0u9Irev0iFEGCyUfmTDyyS";
        stringBagB.text11 = "9plETt694qpYOA94cax5j3nE1fCFRniQEUvZYKoPc9mg2B7p0bnO8ESRcjCGvcp";
        stringBagB.text12 = "A0CTiaWg0ZT6vGFgc7m2c7d7yZrdRopnMl5Y4OWgmECZsFR3OHfuBeZyj";
        stringBagB.text13 = "6ckNhQK5PFViWuerlLgub6Zh9Rj3wwaIbhrnBpZaKSDzgbVk7ayMT9zQvAySe0oLJFvL20dRxK1";
        
        // As the final step of onCreate, this briefly shows string resource cnevjaaakd.
        Toast.makeText(this, getString(R.string.cnevjaaakd), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is recorded before dispatch. The framework's result is then returned
        // unchanged, so tracking does not alter which view handles it.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the new intent before PushAutoTrackHelper receives it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
