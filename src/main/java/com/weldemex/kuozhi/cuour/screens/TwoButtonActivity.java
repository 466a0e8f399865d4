/*
 * Builds a screen whose two views each hide themselves on a tap, reporting the tap to
 * ClickTrackAspect before hiding and to the Sensors Data helper after. onCreate then enters a
 * chain of sixteen one-line forwarding methods that ends in revealFrame. It fills a local
 * StringFieldsTen with fixed strings and toasts a string resource. Touches and new intents are
 * forwarded to the tracking helpers in the same way as the other screens.
 */
package com.weldemex.kuozhi.cuour.screens;

import app.holder.StringFieldsTen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * The sixteen routeThrough methods each call exactly one other. Starting at F, the path is F, P,
 * E, M, L, Q, B, N, O, A, C, D, G, I, J, K and then revealFrame, so it has no loop and is
 * seventeen calls deep.
 */
public class TwoButtonActivity extends Activity {
    public void routeThroughC() {
        routeThroughD();
    }
    public void routeThroughN() {
        routeThroughO();
    }
    public void routeThroughD() {
        routeThroughG();
    }
    public void routeThroughG() {
        routeThroughI();
    }
    public void routeThroughM() {
        routeThroughL();
    }
    public void routeThroughP() {
        routeThroughE();
    }
    public void routeThroughI() {
        routeThroughJ();
    }
    public void routeThroughF() {
        routeThroughP();
    }
    public void routeThroughJ() {
        routeThroughK();
    }
    public void routeThroughK() {
        revealFrame();
    }
    /**
     * Each call makes a new FrameLayout for this activity and sets it VISIBLE. The frame is not
     * added to the layout or stored.
     */
    public void revealFrame() {
        new FrameLayout(this).setVisibility(View.VISIBLE);
    }
    public void routeThroughQ() {
        routeThroughB();
    }
    public void routeThroughL() {
        routeThroughQ();
    }
    public void routeThroughO() {
        routeThroughA();
    }
    public void routeThroughA() {
        routeThroughC();
    }
    public void routeThroughE() {
        routeThroughM();
    }
    public void routeThroughB() {
        routeThroughN();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede both findViewById calls, which return null for ids absent from this layout.
        setContentView(R.layout.layout_ylhfkzeiem);
    
        // A missing id gives null and a NullPointerException at setOnClickListener, which stops
        // onCreate.
        View ckncgpynch = findViewById(R.id.ckncgpynch);
        ckncgpynch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracker, hide, tracker. INVISIBLE keeps the view's space, and nothing here makes
                // it visible again.
                ClickTrackAspect.trackClick(v);
                ckncgpynch.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View cwcfqaxzee = findViewById(R.id.cwcfqaxzee);
        cwcfqaxzee.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cwcfqaxzee.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
    
        // Runs after both listeners are set and before the toast. Entering at F is what makes
        // every one of the sixteen methods run once.
        routeThroughF();
    
    
        // A new local holder on each onCreate, with its ten fields assigned in order.
        StringFieldsTen stringFieldsTen = new StringFieldsTen();
        stringFieldsTen.text1 = "FQWEMq3SuChhJdxw2zNoRz3QVao5CJZYwgZjgyqkJGvh9CHm29RFVYRGxMtMj3vISiSfYa";
        
        stringFieldsTen.text2 = "ZKd79mwLYulZd4RBP1faYwZQxo716I2YbVyOdCtSFJ";
        
        stringFieldsTen.text3 = "KodsYbOOPCUQyYOLkkOYiZbcZlrw4";
        
        stringFieldsTen.text4 = "wU5SeYLafZlnHB3";
        
        stringFieldsTen.text5 = "Mshcq5gc3RNiExPsdjPbKRK3RVp0GSs9PwfFnSeiclzypb9R0bcSCr7oQ1IIBIGoqOWNY0JqZ12kfQB";
        
        stringFieldsTen.text6 = "FP21DBVnwS0EdmM7fRqTcyRm0q";
        
        stringFieldsTen.text7 = "KiKTsprHs2m7yq0BUHSncZC2Z";
        
        stringFieldsTen.text8 = "wFhOqrhe01u7W6tWbGWSZi3jDIZFBC8Q3bOgKHMioqaVBY0HqkhkkN3BtQH3jPSMx8rFfsxkatTjB6LlRTfEbzei4MyPa6poEmnjsF6tqB4MrDNCzKE";
        
        stringFieldsTen.text9 = "Jwfb30H85okpMZrvyNcgPkG5F2tmZyf";
        
        stringFieldsTen.text10 = "mu0KiWkdv1O0q6a3qr6hn6cYkJAEs";
        
    
    
        // Throws Resources.NotFoundException if missing, and the toast shows again on each
        // recreation.
        String content = getString(R.string.kesfyvqrdm);
        Toast.makeText(TwoButtonActivity.this, content,Toast.LENGTH_SHORT).show();
    }


    /**
     * 开启点击页面时的埋点代理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The tracker sees each touch first, and super's return value is passed through unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * 开启 onNewIntent() 自动跟踪
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super. getIntent() still returns the launch intent.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
