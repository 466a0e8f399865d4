/*
 * Shows a screen from a layout resource and, during creation, runs twenty one-line forwarding
 * methods in a single chain. The chain ends by building a button that is never attached to the
 * screen. onCreate then fills a local settings holder with fixed strings and shows a short toast.
 * Touch events and new intents pass through tracking hooks around the platform's own handling.
 * super.onCreate must run before setContentView or any other use of the activity.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import holders.SettingsBundle;

public class FyqktgptuxbActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the toast so the toast appears over this screen. No view
        // lookups follow, so the layout only defines what the user sees.
        setContentView(R.layout.layout_yqktgptuxb);
        
        // Walks the route chain down to a throwaway widget
        route19();
        
        // The holder is kept in a local variable and is not passed anywhere, so its fields last
        // only until onCreate returns.
        SettingsBundle mSettingsBundle = new SettingsBundle();
        mSettingsBundle.alpha = "8F2RM3ePY2qOqngPyzzELzNoYw1o";
        mSettingsBundle.bravo = "FrUAGF78B";
        mSettingsBundle.charlie = "QTCn5jFbiBxHSPvTZ8UCZLaWezmT38oTEZlYx";
        mSettingsBundle.delta = "hjEfaCaxTSVfN66IPCZPbpPbmr43";
        mSettingsBundle.echo = "JfNbrjyHV2iIDJsN3o77jMJMHEi0a89945ZhEP3vF03vSu";
        mSettingsBundle.foxtrot = "HwhcOZjZ9TZBYMWNRT3AvwAhv4ZZg5bZZeltgpD5ou9ucrQsxkFjoTJZg84";
        mSettingsBundle.golf = "w9ZBTHHNdv83jyuGFvE1oEPCeh9Cfk0ZRBqN";
        mSettingsBundle.hotel = "aT7bkkmVR5m0MYxtts0zCyFRnfOiqt2ZqeH5IQOeYZ6gZJhvpGjEt";
        mSettingsBundle.india = "QcoSzIZ4CHphM9TThmczHH7dqnl6smMn0GSZyVjMU17NBrpF8zksZ";
        mSettingsBundle.juliet = "InjZPBzR6J7KtI1r3ZxngkBMAuhimIAGNzN5u86fERI0nhT8BjgSjhR520";
        mSettingsBundle.kilo = "7wRG2lWlUKz8duHSDoCkxWFF1zTyyTDEeYh7fHGL6TxBHDPdZNhYJ1szkB";
        mSettingsBundle.lima = "1Gslxj20syIB6fMZInCMDyaVYgmMWkEir2WK";
        mSettingsBundle.mike = "98AzpH";
        mSettingsBundle.november = "I5ON1o4FNIcGDlsHCvPw";
        // getString resolves the string resource at run time. LENGTH_SHORT keeps the message on
        // screen only briefly.
        Toast.makeText(FyqktgptuxbActivity.this,getString(R.string.zanmljewbv),Toast.LENGTH_SHORT).show();
    }

    public void route1() {
        route8();
    }

    public void route2() {
        // The button uses this activity as its context but is never added to a parent view, so
        // setting it visible changes nothing on screen.
        new Button(this).setVisibility(View.VISIBLE);
    }

    public void route3() {
        route1();
    }

    public void route4() {
        route5();
    }

    public void route5() {
        route17();
    }

    public void route6() {
        route15();
    }

    public void route7() {
        route11();
    }

    public void route8() {
        route20();
    }

    public void route9() {
        route10();
    }

    public void route10() {
        route16();
    }

    public void route11() {
        route2();
    }

    public void route12() {
        route7();
    }

    public void route13() {
        route18();
    }

    public void route14() {
        route3();
    }

    public void route15() {
        route14();
    }

    public void route16() {
        route6();
    }

    public void route17() {
        route13();
    }

    public void route18() {
        route9();
    }

    /**
     * The chain from here runs 19, 4, 5, 17, 13, 18, 9, 10, 16, 6, 15, 14, 3, 1, 8, 20, 12, 7, 11,
     * 2. That is all twenty methods, each called once per onCreate, with no branch or repeat, and
     * only route2 does real work.
     */
    public void route19() {
        route4();
    }

    public void route20() {
        route12();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is reported before normal dispatch. Returning super's result keeps
        // unchanged which view consumes the event.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // This runs after super so the platform handles the new intent first. getIntent still
        // returns the original intent unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
