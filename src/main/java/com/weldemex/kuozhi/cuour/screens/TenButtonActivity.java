/*
 * Builds a screen from one layout in which each of ten views hides itself on a tap, with
 * ClickTrackAspect reporting the tap before the hide and the Sensors Data helper reporting it
 * after. After wiring the listeners, onCreate calls routeThroughC, which goes through
 * routeThroughB into revealFrame. It then fills a local TextTripleB with three fixed strings and
 * shows a short toast from a string resource. Touches are reported to ClickTrackAspect before
 * normal dispatch, and new intents are passed to the push helper after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.screens;

import app.holder.TextTripleB;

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
 * Keeps no state. Its only shared dependency is the tracking classes called from the listeners,
 * the touch hook and onNewIntent.
 */
public class TenButtonActivity extends Activity {
    public void routeThroughC() {
        routeThroughB();
    }
    /**
     * Creates a new FrameLayout with this activity as its context on each call and marks it
     * VISIBLE. It is not attached to the content view or kept in a field.
     */
    public void revealFrame() {
        new FrameLayout(this).setVisibility(View.VISIBLE);
    }
    /**
     * Only routeThroughC calls this, so the path from onCreate is C to B to revealFrame.
     */
    public void routeThroughB() {
        revealFrame();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to come first, or Activity throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Sets the view tree that all ten findViewById lookups below search; calling them before
        // this would return null.
        setContentView(R.layout.layout_hshvgwunfd);
    
        // A missing id yields null here and a NullPointerException on the next line, which ends
        // onCreate before the toast.
        View xiyuihmbaq = findViewById(R.id.xiyuihmbaq);
        xiyuihmbaq.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Trackers bracket the hide: ClickTrackAspect before it, Sensors Data after, so
                // both record the tap even though the view then disappears.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other nine do not move.
                // No code here restores it, so a second tap cannot occur until recreation.
                xiyuihmbaq.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        // The following nine listeners repeat this pattern, each capturing and hiding only its own
        // view.
        View skkpflbivt = findViewById(R.id.skkpflbivt);
        skkpflbivt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                skkpflbivt.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View vkljpbxmvf = findViewById(R.id.vkljpbxmvf);
        vkljpbxmvf.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                vkljpbxmvf.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View hpxxfkdwdm = findViewById(R.id.hpxxfkdwdm);
        hpxxfkdwdm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hpxxfkdwdm.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View vloozfmdak = findViewById(R.id.vloozfmdak);
        vloozfmdak.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                vloozfmdak.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View mbcxufmmbh = findViewById(R.id.mbcxufmmbh);
        mbcxufmmbh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                mbcxufmmbh.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View vkbufrgcbw = findViewById(R.id.vkbufrgcbw);
        vkbufrgcbw.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                vkbufrgcbw.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View rjyhfpnyud = findViewById(R.id.rjyhfpnyud);
        rjyhfpnyud.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                rjyhfpnyud.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View sjvgttlsqt = findViewById(R.id.sjvgttlsqt);
        sjvgttlsqt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sjvgttlsqt.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        View ziyddxbotd = findViewById(R.id.ziyddxbotd);
        ziyddxbotd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ziyddxbotd.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
    
        // Called once per onCreate, after the listeners exist and before the toast, and runs
        // synchronously on the main thread.
        routeThroughC();
    
    
        // The holder is a local rebuilt on every creation, and its three fields are assigned in
        // order first, second, third.
        TextTripleB textTripleB = new TextTripleB();
        textTripleB.first = "PJmg2N9PhGNRdEW2NekiONEZPILiBsQzqJx8nhd6jR5ki1";
        
        textTripleB.second = "VNPnSueCQFcC4xZs66Y70k6OqC9emrT";
        
        textTripleB.third = "bIN2ci5NqdShMkH83IwPl0DWsixcV";
        
    
    
        // Throws Resources.NotFoundException if the resource is absent. The toast repeats each
        // time the activity is recreated.
        String content = getString(R.string.byuyhhkoqx);
        Toast.makeText(TenButtonActivity.this, content,Toast.LENGTH_SHORT).show();
    }


    /**
     * 开启点击页面时的埋点代理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports each touch before any view handles it.
        ClickTrackAspect.trackTouch(event);
        // Returns super's result so tracking never changes whether the event counts as consumed.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 开启 onNewIntent() 自动跟踪
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super. getIntent() keeps the original launch intent, since setIntent is not
        // called.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
