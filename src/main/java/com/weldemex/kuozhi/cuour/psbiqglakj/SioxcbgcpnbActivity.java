/*
 * Builds a screen from one layout whose thirteen views each hide themselves when tapped, with each
 * tap passed to ClickTrackAspect and SensorsDataAutoTrackHelper around the hide. After wiring
 * them, onCreate runs a thirteen-call forwarding chain that ends by making a new RelativeLayout
 * and marking it visible, fills the fifteen fields of a coverUrl with fixed strings, and shows a
 * short toast. Raw touches go to ClickTrackAspect.trackTouch before normal dispatch, and intents
 * delivered to a running instance go to PushAutoTrackHelper. No fields are declared, so nothing is
 * shared between calls.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import holder.coverUrl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class SioxcbgcpnbActivity extends Activity {
    /**
     * Entered from handOffRelativeLayout and followed by continueChain, advanceChain,
     * resolveRelativeLayout, finishChain and showRelativeLayout. The methods are declared out of
     * call order, so trace the calls, not the source order, when inserting a link.
     */
    public void triggerChain() {
        continueChain();
    }

    // Entry of a chain of forwarding calls that ends in showRelativeLayout().
    public void prepareRelativeLayout() {
        queueRelativeLayout();
    }

    public void resolveRelativeLayout() {
        finishChain();
    }

    public void queueRelativeLayout() {
        scheduleRelativeLayout();
    }

    public void scheduleRelativeLayout() {
        routeRelativeLayout();
    }

    /**
     * Each call builds a new RelativeLayout with this activity as its Context and sets it VISIBLE;
     * it is not added to the inflated layout here and no reference is kept, so calls share
     * nothing.
     */
    public void showRelativeLayout() {
        new RelativeLayout(this).setVisibility(View.VISIBLE);
    }

    public void routeRelativeLayout() {
        relayRelativeLayout();
    }

    public void relayRelativeLayout() {
        forwardRelativeLayout();
    }

    public void advanceChain() {
        resolveRelativeLayout();
    }

    public void finishChain() {
        showRelativeLayout();
    }

    public void passRelativeLayout() {
        handOffRelativeLayout();
    }

    public void forwardRelativeLayout() {
        passRelativeLayout();
    }

    /**
     * Last of the RelativeLayout-named links; from here the chain continues through the
     * Chain-named methods and resolveRelativeLayout.
     */
    public void handOffRelativeLayout() {
        triggerChain();
    }

    public void continueChain() {
        advanceChain();
    }

    /**
     * setContentView has to precede the lookups below, since findViewById only searches the
     * inflated layout and would otherwise return null. The whole method runs again on recreation,
     * such as after a rotation, so the chain and toast repeat.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ioxcbgcpnb);
        
        {
            // Final so the anonymous listener can capture it; layout_ioxcbgcpnb must contain each
            // of the thirteen ids, or findViewById returns null and setOnClickListener throws.
            final View button1 = findViewById(R.id.bpfugtzvoj);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Passed to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper
                    // after it; INVISIBLE keeps the view's space, so the rest of the layout does
                    // not shift.
                    ClickTrackAspect.trackClick(v);
                    button1.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            // Repeats the first block with another id; each block's braces scope its own final
            // local, so the captured variable never refers to another view.
            final View button2 = findViewById(R.id.vwtcunvyfc);
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button2.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button3 = findViewById(R.id.pwjuoflnlg);
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button3.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button4 = findViewById(R.id.uzzakckfyx);
            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button4.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button5 = findViewById(R.id.hxolhdqvok);
            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button5.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button6 = findViewById(R.id.hjxqtrtguc);
            button6.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button6.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button7 = findViewById(R.id.yoaniwfwzr);
            button7.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button7.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button8 = findViewById(R.id.dqgkmwfmki);
            button8.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button8.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button9 = findViewById(R.id.wixhccvdgm);
            button9.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button9.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button10 = findViewById(R.id.bwrwlvhugw);
            button10.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button10.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button11 = findViewById(R.id.zvlwtdfbuk);
            button11.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button11.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button12 = findViewById(R.id.qafbpslxqi);
            button12.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button12.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            // Last of the thirteen views; no code here restores visibility, so hidden views return
            // only when the layout is inflated again in a new onCreate.
            final View button13 = findViewById(R.id.ljvnywbeim);
            button13.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button13.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        // Synchronous on the UI thread: the chain completes, and its RelativeLayout exists, before
        // the coverUrl is filled and the toast appears.
        prepareRelativeLayout();

        coverUrl dummy = new coverUrl();
        dummy.first = "s0s1mQHmSJcvwZPBUMnM1uwgQMa2UvZybGjHxJuC5PuiQ1tem8R5zkACA";
        dummy.second = "gyNHxSt3ZaBNmhP";
        dummy.third = "bnO0z9CPzzOaCLMkurBNmaKG";
        dummy.fourth = "aBlNlU98nRI3TIF2ZR7RRvKi9EtRMITEM8Y";
        dummy.fifth = "VG1fslj3mASDH1Ky07L2329wMpcc0ADHuEVfQbTYDZZFoamW2MuhjF1oR37Zhrwe";
        dummy.sixth = "3vQgx3EZbdlNOU";
        dummy.seventh = "6ZV6nt";
        dummy.eighth = "FSHSu7zs9dMNbRYOBsp8TcWJcvW9YILD2zdcJRUP7WIvID3MGjGUNE9";
        dummy.ninth = "mmzYtdTAR0RUlZeFlVnRKQf8RzLKgJbECbSDYBqQt65e8gzsI2Tb8KVJ";
        dummy.tenth = "UzpgZFnEcO0kUuYeV0ZMka2lKohgFQCslBzKrxDdJUzp2LvCU";
        dummy.eleventh = "ISSiUlYJZQWq8ef19H2D58khOSmvECQBvOnnIg";
        dummy.twelfth = "e8kM5eYtUZQezSklYLdwMsNijL";
        dummy.thirteenth = "V0bwBW5J5ZAtRZDhCshvQajiZSepUQxSNbws";
        dummy.fourteenth = "UZwUp8BGPExrjJLmwOaYCtvigqNrgyqDD";
        dummy.fifteenth = "KNhYCR33ZHaPeuSK";

        Toast.makeText(this, getString(R.string.bpbqtckehj), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every MotionEvent for the window passes here first, including those over hidden views, so
     * trackTouch sees them all; super's result is returned unchanged and the tracking call never
     * consumes an event.
     */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs for intents reaching an existing instance rather than onCreate; super first, then
     * PushAutoTrackHelper. setIntent is not called, so getIntent() still returns the launching
     * intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
