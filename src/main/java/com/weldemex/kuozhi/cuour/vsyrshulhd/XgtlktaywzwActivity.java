/*
 * Builds one screen from a layout and wires five views to hide themselves on tap. It then runs a
 * ten-method relay chain that ends in creating an edit text, fills a data object with fixed
 * strings, and shows a toast. Touch and click events are reported to tracking helpers:
 * ClickTrackAspect sees every touch, and both helpers see each click. onNewIntent hands
 * reused-activity intents to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.DeviceInfo;

public class XgtlktaywzwActivity extends Activity {
    
    public void relayEditTextA() {
        relayEditTextD();
    }
    
    public void relayEditTextB() {
        relayEditTextJ();
    }
    
    public void relayEditTextC() {
        relayEditTextA();
    }
    
    public void relayEditTextD() {
        relayEditTextE();
    }
    
    public void relayEditTextE() {
        relayEditTextF();
    }
    
    public void relayEditTextF() {
        showEditText();
    }
    
    public void relayEditTextG() {
        relayEditTextC();
    }
    
    public void relayEditTextH() {
        relayEditTextG();
    }
    
    /**
     * Makes an edit text bound to this activity's context and sets it visible; the instance lives
     * only inside this call.
     */
    public void showEditText() {
        new EditText(this).setVisibility(View.VISIBLE);
    }
    
    public void relayEditTextJ() {
        relayEditTextH();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups below, since findViewById returns null for ids absent from this
        // layout and the listener call would then throw.
        setContentView(R.layout.layout_gtlktaywzw);
        
        {
            // The block braces give each hideView its own scope. That lets the name repeat, and
            // lets the listener capture a variable that is never reassigned.
            View hideView = findViewById(R.id.qjzejgnmfv);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // ClickTrackAspect logs the click before the view changes; the Sensors helper
                    // logs it after the hide.
                    ClickTrackAspect.trackViewClick(v);
                    // INVISIBLE leaves the layout space in place, and invisible views get no
                    // further touches, so this fires once per view.
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.asnepolljn);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.pugzvfnwvo);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.mkynhkayey);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.iktcbjrbel);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        // The forwarding path is B, J, H, G, C, A, D, E, F and then showEditText. Every relay must
        // keep its single call or the edit text is never created.
        relayEditTextB();
        
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.text1 = "44zpU7LNDjZiMUwjna67amuBh3ZDjaEMZU78f7660tcgJz1SQr0GSbSykLwDefvwL8H4";
        deviceInfo.text2 = "MrpeKjIPzkmKFwLqUbGgJHwcaaf0KHDBsF4RZTfLr0LfgUDYSk4ySiP6e";
        deviceInfo.text3 = "uj1z23wKzEfqgYbHELv2BB0oqTYiJu65nioBpsAYjd3jKOqtFN7ZunDaFaNEHLS";
        deviceInfo.text4 = "a4BpWiAeAkcyz8oVrpJB5ovckeHvV6PwhGkQEZxb0wSeaen";
        deviceInfo.text5 = "n2nZkEyvL9K";
        deviceInfo.text6 = "rTdahDKZKFHqzagW4";
        deviceInfo.text7 = "LGTTisTEkEKen78SCMI4fwa6AYdPfCS9QT91yVM6h43I1vzBQkOvNO8pvy";
        deviceInfo.text8 = "dDeWbN6yPjRPG55RpZtZCaNZCG71KjNf0D";
        deviceInfo.text9 = "EG7Zd7caN6rPaIWZb9sPxg3uJBd";
        deviceInfo.text10 = "5Rlwk3d5fRc9P2qCPKyS5mSv";
        deviceInfo.text11 = "oi8qZnhN2fAu5pseb";
        deviceInfo.text12 = "ZLZoEFqicmwb7cFi4er21v1xgdtinGeRFGIAUaiKYm7srveUa7nyE6xjGKMnzgQhE1yg";
        deviceInfo.text13 = "nxP06iPqCf03HJ9YCJtM2tW31iUAUWV6n";
        deviceInfo.text14 = "lBuS16QZ4t9InCdFpbHSbMwZ9uoPze";
        deviceInfo.text15 = "uy4SfZrvWNsvCesEIKbpU0DKnK8b3dup2";
        deviceInfo.text16 = "lSnrw8Ze0Kdm8E";
        deviceInfo.text17 = "Pc9DJcFGNpKJg";
        deviceInfo.text18 = "f8uMywsDfQ3ppf91cdvqqV";
        deviceInfo.text19 = "3B3NblsNH7GGzG2G8c5sD9";
        
        // Shown at the end of each onCreate with a short duration.
        Toast.makeText(this, getString(R.string.voqkuggxkc), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs each touch before dispatch and returns super's result, so views still receive
        // touches as usual.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called instead of onCreate when an existing instance gets a new intent; super runs
        // first, then the intent is passed to the push helper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
