/*
 * Builds a screen of eight views that each hide themselves when tapped, and reports every tap and
 * touch to tracking helpers. onCreate inflates the layout and attaches one listener per view. It
 * then calls relayStep1, which goes through relayStep2 to showEditText, and that builds an
 * EditText that is never attached. Last, it fills sixteen text fields of a local TextHolder with
 * fixed strings and shows a short toast from a string resource. dispatchTouchEvent tracks touches
 * before the normal dispatch, and onNewIntent reports an arriving intent after the framework has
 * handled it.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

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

import util.TextHolder;

public class GdbnbdgyefdActivity extends Activity {
    // 方法调用链，最终创建一个未加入界面的视图
    
    public void relayStep1() {
        // relayStep1 is the only entry, called once from onCreate. It calls relayStep2, which
        // calls showEditText, so the chain is three calls deep.
        relayStep2();
    }
    /**
     * The EditText uses this activity as its context but is never added to a parent. It is never
     * measured, drawn or focused, and it is dropped when the method returns.
     */
    public void showEditText() { EditText et = new EditText(this); et.setVisibility(View.VISIBLE); }
    public void relayStep2() {
        showEditText();
    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findViewById. Otherwise every lookup below returns
        // null and the first setOnClickListener throws.
        setContentView(R.layout.layout_dbnbdgyefd);
        // Each id must exist in this layout, or findViewById returns null and the next line throws
        // a NullPointerException. All eight views below get the same listener shape.
        View zcdqwiyzjs = findViewById(R.id.zcdqwiyzjs);
        // The anonymous listener captures the local view, which works because the variable is
        // never reassigned and so is effectively final.
        zcdqwiyzjs.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is recorded while the view is still visible, before the hide on the
                // next line.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the other seven views do not move.
                // No code here restores visibility, so a second tap on the same view cannot happen
                // in this activity instance.
                zcdqwiyzjs.setVisibility(View.INVISIBLE);
                // The analytics call runs last, after the view is already hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View rsgeoxluot = findViewById(R.id.rsgeoxluot);
        rsgeoxluot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                rsgeoxluot.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View jwakkllisa = findViewById(R.id.jwakkllisa);
        jwakkllisa.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                jwakkllisa.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View lucacjngio = findViewById(R.id.lucacjngio);
        lucacjngio.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                lucacjngio.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View brkoiliijh = findViewById(R.id.brkoiliijh);
        brkoiliijh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                brkoiliijh.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View icfbcormvl = findViewById(R.id.icfbcormvl);
        icfbcormvl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                icfbcormvl.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View gldmgodevm = findViewById(R.id.gldmgodevm);
        gldmgodevm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                gldmgodevm.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ekumlexcwb = findViewById(R.id.ekumlexcwb);
        ekumlexcwb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ekumlexcwb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This runs after all listeners are set. It creates a detached view through the relay
        // chain and does not change the inflated layout.
        relayStep1();
        // The sixteen fields are written in order on a local object that nothing else in this
        // method reads.
        TextHolder textHolder = new TextHolder();
        textHolder.firstText = "scoYc9E4MxUGgAQRNv3G6ID9J57oVe2DAVk7xxwfpxC2rd8poM2zdmaJ2Bj6NaUHYBtEeWNjabEi2azDIzsLOo";
        textHolder.secondText = "6o8aiPFGj0RdNHjyJ85oDkkKr8Hs";
        textHolder.thirdText = "EJRpRscaD1BmyaZlVeK9NcNrg5iDSswSR";
        textHolder.fourthText = "LKiWdPOAAvoFdx93L36e48W2d1YPZ";
        textHolder.fifthText = "FGGK7DCq";
        textHolder.sixthText = "dTCE2R4hxiomHq8oZCZAsTTisL1IKcfkb0hseE5oMffJ61M";
        textHolder.seventhText = "GkgD2CTvwvnsxGbIl57nmPfbVLLlrPAy305";
        textHolder.eighthText = "9lxUsr1o7DSPS4itufV2RBjsqFsBySxlajT959MZDl5Swld30DvqpuxOokKRLLckZewWpc4kCfZVUCRhDk";
        textHolder.ninthText = "MjOIJ3Z1DLTgPt5q8IMufe4SiIBz";
        textHolder.tenthText = "RybluEMcaP1zg7bzp30L6SfdEfDHev80odGet";
        textHolder.eleventhText = "nfdTCnR0wuQVDJuzlqizYCiKsJUIoRdyLcGIqqYiwpnVGifpVZ3VwhZ1JJZM9HIBZ916akKL";
        textHolder.twelfthText = "6wtwZPZZqspvVx37VLEG8OTjHg4uv7c1P71fUDypww8WW";
        textHolder.thirteenthText = "I2BQwlYc1MHnuxy1nDdprwCOyFsRZpseZgfP9xY8pvtnb4FaAt";
        textHolder.fourteenthText = "t1OzGmL6ZwvDLPe4Z9o5Es1sMTMid34FduGA";
        textHolder.fifteenthText = "m6uIZsajQAF6lNyiKH3bN4rCvUkim";
        textHolder.sixteenthText = "yrYruvw99vJOv9Eozu";
        // show() queues the toast and returns at once. getString throws
        // Resources.NotFoundException if the id has no value in the current configuration.
        Toast.makeText(this, getString(R.string.ychovsptmb), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event reaches the tracker first, including ones that a child view later
        // consumes.
        ClickTrackAspect.trackTouch(ev);
        // Returning the superclass result leaves touch handling unchanged, so the click listeners
        // still fire.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs after super. The intent passed here is the new one, and getIntent keeps
        // returning the original unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
