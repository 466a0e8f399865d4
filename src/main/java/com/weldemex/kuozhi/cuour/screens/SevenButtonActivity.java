/*
 * Builds a screen in which each of seven views hides itself when tapped, and reports the tap to
 * ClickTrackAspect before hiding it and to the Sensors Data auto-track helper after. onCreate then
 * calls down a chain of forwarding methods that ends in revealPicker. It fills a local
 * StringFieldsFifteen with fixed strings and shows a short toast. Every touch on the window passes
 * through ClickTrackAspect.trackTouch first, and each new intent goes to the push tracking helper
 * after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.screens;

import app.holder.StringFieldsFifteen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Has no fields. Each of the eight routeThrough methods forwards to exactly one other, forming the
 * single path G, D, I, B, E, A, F, H into revealPicker with no loop, so a call at any of them
 * reaches revealPicker.
 */
public class SevenButtonActivity extends Activity {
    public void routeThroughF() {
        routeThroughH();
    }
    public void routeThroughE() {
        routeThroughA();
    }
    public void routeThroughG() {
        routeThroughD();
    }
    public void routeThroughI() {
        routeThroughB();
    }
    public void routeThroughA() {
        routeThroughF();
    }
    public void routeThroughH() {
        revealPicker();
    }
    public void routeThroughD() {
        routeThroughI();
    }
    /**
     * Each call builds a new TimePicker bound to this activity and sets it VISIBLE. The picker is
     * neither added to the content view nor stored.
     */
    public void revealPicker() {
        new TimePicker(this).setVisibility(View.VISIBLE);
    }
    public void routeThroughB() {
        routeThroughE();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run first, and Activity throws
        // SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which return null for ids missing from
        // the current content view.
        setContentView(R.layout.layout_fcubvjdlxi);
    
        // If the layout lacks this id, the view is null and setOnClickListener throws
        // NullPointerException, which aborts onCreate.
        View hrqocamzgb = findViewById(R.id.hrqocamzgb);
        hrqocamzgb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order per tap: the aspect tracker, then the hide, then the Sensors Data helper.
                // The listener can capture hrqocamzgb because the local is never reassigned.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, unlike GONE, keeps the view's layout space, so neighbours do not
                // shift. Nothing in this class shows it again, so it stays hidden until the
                // activity is recreated.
                hrqocamzgb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        // The other six views repeat the same track, hide, track sequence, and each listener hides
        // only its own view.
        View tzpvjlwzjm = findViewById(R.id.tzpvjlwzjm);
        tzpvjlwzjm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tzpvjlwzjm.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View abhjlxuvgl = findViewById(R.id.abhjlxuvgl);
        abhjlxuvgl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                abhjlxuvgl.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View hodvzraujf = findViewById(R.id.hodvzraujf);
        hodvzraujf.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hodvzraujf.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View uxfzcygqjs = findViewById(R.id.uxfzcygqjs);
        uxfzcygqjs.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                uxfzcygqjs.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View ykckcdzdlz = findViewById(R.id.ykckcdzdlz);
        ykckcdzdlz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ykckcdzdlz.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View ilebestcwg = findViewById(R.id.ilebestcwg);
        ilebestcwg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ilebestcwg.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
    
        // Runs synchronously after all listeners are attached and before the toast.
        routeThroughG();
    
    
        // A fresh local holder is built on every onCreate, including each recreation after a
        // configuration change.
        StringFieldsFifteen stringFieldsFifteen = new StringFieldsFifteen();
        stringFieldsFifteen.text1 = "2PAMPjKwagQKAB6AJe";
        
        stringFieldsFifteen.text2 = "5iwkqL0z3TjFZZAmOT2";
        
        stringFieldsFifteen.text3 = "Y4YpGm4ONl6lBezIjdzU1wIBxTcJEIJhW9p";
        
        stringFieldsFifteen.text4 = "9t9LlSKb5f4fY6P5s";
        
        stringFieldsFifteen.text5 = "HkVEAiFJPUuMZqVmwSePRRvYjxECAsxnZsQIwDEIARJD2l";
        
        stringFieldsFifteen.text6 = "hNmfh8l5BFoHQQ4nuJiW93WS9BnAifgjRtQsCaBftzvZ84Prof3tqi5PeT";
        
        stringFieldsFifteen.text7 = "zyVWHjWR5juu9fwLtMnan27";
        
        stringFieldsFifteen.text8 = "hYguPe9sGOM3G371jufv0VRp9SsZQ0p";
        
        stringFieldsFifteen.text9 = "tVnctTAl6k1LOhlBywdkDzqO7ZZb6FPH47K9JEf";
        
        stringFieldsFifteen.text10 = "wfkpUrlVgiKMdrrsJSY2c73Qxpsl21TyZMdZxNhkOn";
        
        stringFieldsFifteen.text11 = "MsERvNF7wY0pcn5W0o5zPJBTd5AKA7kxZk6Aeqh9fdFugCotILcYvzxZSEBookmtZ5u8y";
        
        stringFieldsFifteen.text12 = "DGcB0mO6r1OWAFyNEQGnfjAfThUh2ACsa3OY";
        
        stringFieldsFifteen.text13 = "WIYxOvHH93x2Zs6qJb1Ruhth2KYCpLSszDironM";
        
        stringFieldsFifteen.text14 = "rKSCSEwczlIFv8d8h58WGMJeufJjmGgiETigMUyRyFEVqK8uvOMdPeFiyz6FKSxW57JSVU42Ypj";
        
        stringFieldsFifteen.text15 = "xFKBr06fCet27VZwduzZ5praSQQ";
        
    
    
        // Throws Resources.NotFoundException if the string is missing. Because the toast is shown
        // from onCreate, a rotation shows it again.
        String content = getString(R.string.isegjfamhu);
        Toast.makeText(SevenButtonActivity.this, content,Toast.LENGTH_SHORT).show();
    }


    /**
     * 开启点击页面时的埋点代理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The tracker sees each touch before the window and its views do.
        ClickTrackAspect.trackTouch(event);
        // Returning super's result leaves the consumed or not-consumed answer unchanged by
        // tracking.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 开启 onNewIntent() 自动跟踪
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super. getIntent() still returns the launch intent, because setIntent is not
        // called here.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
