/*
 * Loads a layout without looking up any views, runs a ten-step relay chain ending in showText,
 * fills a ToastUtils object with fixed strings and shows a short toast. Touches are handed to
 * ClickTrackAspect before normal dispatch. Intents delivered through onNewIntent go to
 * PushAutoTrackHelper after the platform call.
 */
package com.weldemex.kuozhi.cuour.padding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ToastUtils;

public class TextFillerActivity extends Activity {

    // Each relay hands over to the next one until showText() is reached.

    public void relayTenth(){
        // Last link and the only relay that calls showText. Starting at relayFirst, this point is
        // reached after ten nested calls.
        showText();
    }

    public void relaySeventh(){
        relayEighth();
    }

    public void relaySecond(){
        relayThird();
    }

    public void relaySixth(){
        relaySeventh();
    }

    public void relayEighth(){
        relayNinth();
    }

    public void relayThird(){
        relayFourth();
    }

    public void relayFifth(){
        relaySixth();
    }

    public void showText() {
        TextView textView=  new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    public void relayNinth(){
        relayTenth();
    }

    public void relayFirst(){
        // Called from onCreate. The chain follows the name ordinals, not the order of declaration
        // in the class.
        relaySecond();
    }

    public void relayFourth(){
        relayFifth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_elqqbylnve);

        // Synchronous, so showText has returned before the ToastUtils object is created.
        relayFirst();

        ToastUtils toastUtils = new ToastUtils();
        toastUtils.first = "RYlQsG6QOyBLVfzdCr1PSP25JppBan6oWIjj9JyMdc9rzUw8whY3i9kUxMtAbVOA";toastUtils.second = "3PTGc6bAxYNTCOn4fcTcpfP80NzfxYvJf3tyyBVIk42cZjkV";toastUtils.third = "fNKwwqAEnR8whtaTsiZ1CqP5fKuK";toastUtils.fourth = "6bDw0xwtNKwrajztTZya7LnnI20PcG0keqpGtTZmaDBm1MOtjwPJjGC9A";toastUtils.fifth = "ZCaE9O497w6H3ASUVzFMSrPbwdehwzSd0Tl";
        Toast.makeText(this, getString(R.string.kqugxitntc), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is recorded before dispatch, and the superclass result passes through
        // unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
