/*
 * Builds one screen from a layout, runs a fourteen-link relay chain that ends in creating a
 * switch, fills a data object with fixed strings, and shows a toast. Unlike its siblings it wires
 * no click listeners. Tracking runs through dispatchTouchEvent for raw touches and onNewIntent for
 * pushed intents.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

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

import data.ToastUtils;

public class XquamqujagwActivity extends Activity {
    
    public void relaySwitchA() {
        relaySwitchE();
    }
    
    public void relaySwitchB() {
        relaySwitchM();
    }
    
    public void relaySwitchC() {
        relaySwitchI();
    }
    
    public void relaySwitchD() {
        relaySwitchC();
    }
    
    public void relaySwitchE() {
        relaySwitchB();
    }
    
    public void relaySwitchF() {
        relaySwitchA();
    }
    
    /**
     * Builds a switch with this activity as context and sets it visible; the reference ends with
     * the call.
     */
    public void showSwitch() {
        new Switch(this).setVisibility(View.VISIBLE);
    }
    
    public void relaySwitchH() {
        relaySwitchD();
    }
    
    public void relaySwitchI() {
        showSwitch();
    }
    
    public void relaySwitchJ() {
        relaySwitchO();
    }
    
    public void relaySwitchK() {
        relaySwitchJ();
    }
    
    public void relaySwitchL() {
        relaySwitchK();
    }
    
    public void relaySwitchM() {
        relaySwitchN();
    }
    
    public void relaySwitchN() {
        relaySwitchH();
    }
    
    public void relaySwitchO() {
        relaySwitchF();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_quamqujagw);
        
        relaySwitchL();
        
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.text1 = "QAou3NDvQxr4lexHOG1G";
        toastUtils.text2 = "6pc2ZzwkJVe0T";
        toastUtils.text3 = "70o1Sr3vNbH6v7q1FkmiSsoEdLvGxWQITJpz8OfAa3B443ySYCI4Y81r";
        toastUtils.text4 = "kRvl59MJQW65y16OmKQIPpZxv5x9ZSayZnpdcphFCUCMnDzycaIM4UZz7Lxq5N";
        toastUtils.text5 = "RrebWg0xbi66QSbrSdaUM9Wt1svtOQWsiZM0WwNodEGsaCHwudHqVj4Phcr";
        toastUtils.text6 = "YIAFIY0Cggh1bjL5DRMUCtNvaONHOU1w5H1Z8upYLkNZsWEk";
        toastUtils.text7 = "5AwO2mojFtymZLam7L3i2Sab";
        toastUtils.text8 = "khYuxmV8Z2ZNRjlqNoln9ecQwsiuMwWcduyYbKOO2Z3";
        toastUtils.text9 = "GRzfNbgK1oaWds2Pv";
        toastUtils.text10 = "AqoVkWrZDnWQwqKE1MtSTJ4aNrnwGSjCogMxGnHG6ImvVN0";
        toastUtils.text11 = "r7DLeHiMZB0G7zQnSjZ24IZOeqtmCHqu5e8zHzxpOZsqHnpymFDDF1wOTGoLOWuGM80puGz";
        toastUtils.text12 = "Ogoke6E3323HUYtQ5Uwbam6oDGzNyw0wdMOefebWs4TR5uQhloq7ZyENZHAAb57R1j";
        toastUtils.text13 = "AM9r1jtfjOk9qHb";
        
        // Short toast from a string resource, shown on each onCreate after the chain finishes.
        Toast.makeText(this, getString(R.string.jmxitafwkb), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records each touch, then defers to super so default dispatch and its return value are
        // kept.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when an existing instance is handed a new intent; the push helper gets that intent
        // after super.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
