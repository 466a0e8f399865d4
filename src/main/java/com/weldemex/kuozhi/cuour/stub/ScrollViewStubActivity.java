/*
 * Presents sixteen tappable views that vanish when clicked. Each click is logged both before and
 * after hiding, and every touch is logged on its way into the window. onCreate wires the
 * listeners, then walks a twelve-method forwarding chain down to revealScrollView, fills a
 * nine-field holder with fixed strings and shows a toast. The forwarding methods call one another
 * in a fixed line rather than in source order, so the entry point is cascadeRevealScrollView, not
 * the first method listed. New intents for the running instance are passed on to
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import qc.ConfigHolderA;

public class ScrollViewStubActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Inflating layout_aztmplcbif first is what lets the sixteen lookups below succeed. Each
        // result is dereferenced without a check, so a missing id stops onCreate with a
        // NullPointerException.
        setContentView(R.layout.layout_aztmplcbif);
        // The view is held in an effectively final local so the anonymous listener can refer to
        // it. Inside the listener, v and chmibfzytf are the same view, since the listener is set
        // only on it.
        View chmibfzytf = findViewById(R.id.chmibfzytf);
        chmibfzytf.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Uses INVISIBLE rather than GONE, so the view keeps its slot and the other views
                // do not move, while taps stop reaching it.
                chmibfzytf.setVisibility(View.INVISIBLE);
                // The analytics helper runs after the view is hidden, so it reports on a view that
                // is already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View nepbouzyto = findViewById(R.id.nepbouzyto);
        nepbouzyto.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                nepbouzyto.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hhfjugdwpp = findViewById(R.id.hhfjugdwpp);
        hhfjugdwpp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hhfjugdwpp.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View flrbrsqdkb = findViewById(R.id.flrbrsqdkb);
        flrbrsqdkb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                flrbrsqdkb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View lsapeiexlz = findViewById(R.id.lsapeiexlz);
        lsapeiexlz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                lsapeiexlz.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View rlbrafxtzs = findViewById(R.id.rlbrafxtzs);
        rlbrafxtzs.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                rlbrafxtzs.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View skdgobivav = findViewById(R.id.skdgobivav);
        skdgobivav.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                skdgobivav.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View qnuovjmqge = findViewById(R.id.qnuovjmqge);
        qnuovjmqge.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                qnuovjmqge.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View wndfchtflf = findViewById(R.id.wndfchtflf);
        wndfchtflf.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                wndfchtflf.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View vvytguxeus = findViewById(R.id.vvytguxeus);
        vvytguxeus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                vvytguxeus.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View qfpnktvqtb = findViewById(R.id.qfpnktvqtb);
        qfpnktvqtb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                qfpnktvqtb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View gploxeiwsl = findViewById(R.id.gploxeiwsl);
        gploxeiwsl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                gploxeiwsl.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View nmsvtfefci = findViewById(R.id.nmsvtfefci);
        nmsvtfefci.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                nmsvtfefci.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View rnxqmpwetv = findViewById(R.id.rnxqmpwetv);
        rnxqmpwetv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                rnxqmpwetv.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ufrtnaaeuz = findViewById(R.id.ufrtnaaeuz);
        ufrtnaaeuz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ufrtnaaeuz.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View rnmzvagpid = findViewById(R.id.rnmzvagpid);
        rnmzvagpid.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                rnmzvagpid.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Entry to the chain, which runs cascade, hop, pipe, route, bounce, forward, pass,
        // shuttle, redirect, chain, mirror, delegate, then revealScrollView, thirteen calls deep.
        // Each method calls exactly one other and none repeats, so the chain ends. Pointing any
        // link back to an earlier one would recurse until StackOverflowError.
        cascadeRevealScrollView();
        // Nine fields, first through ninth, receive fixed literals. The object is referenced only
        // by this local.
        ConfigHolderA configHolderA = new ConfigHolderA();
        configHolderA.firstValue = "ENxV8mcQ1aTYJVOAHq5rjpkLjYQObT5o60wlpGVcscMwBexL";
        configHolderA.secondValue = "pT7IYeDDOFnyTEw";
        configHolderA.thirdValue = "1C7knZPqS0dxram1lMSzZS2JACPu2t6uzyg2ABGwMQoKAj138HpoCE7I7ERQxWJvKaPmpVADJK";
        configHolderA.fourthValue = "eaUbYzoPC8zzwOAz7bJQBv7K5on8";
        configHolderA.fifthValue = "zCw9si3ZD3I";
        configHolderA.sixthValue = "3ALaZKWpz8PQk7EKFmrICmANPovH";
        configHolderA.seventhValue = "1S6gDFI3JFLQUhPN2WboqRfr5Rp";
        configHolderA.eighthValue = "uY8blYatCBPKJTMZApoimL";
        configHolderA.ninthValue = "IBzS54sa7rN4FcKsHuBpzW7EY99bwyP5imY86nHc6plEN0zwqLxfdiBT9dAgZsMdpHVdfY";
        // The message comes from a string resource and is shown for the short toast duration once
        // setup has finished.
        Toast.makeText(this, getString(R.string.liotgxjjpd), Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes every MotionEvent to ClickTrackAspect before normal dispatch and hands back super's
     * result. Whether a touch counts as consumed is therefore decided by the views as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called for intents delivered to this existing instance; after the framework's handling, the
     * intent goes to PushAutoTrackHelper. Because setIntent is not called, getIntent() still
     * returns the intent that first started the activity.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    // The methods below only forward to one another; the chain ends in revealScrollView().
    public void revealScrollView() {
        // Creates a ScrollView with this activity as context and marks it VISIBLE. The view is
        // held only in a local and has no parent, so nothing on screen changes.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }
    public void redirectRevealScrollView() {
        chainRevealScrollView();
    }
    public void hopRevealScrollView() {
        pipeRevealScrollView();
    }
    public void cascadeRevealScrollView() {
        hopRevealScrollView();
    }
    public void pipeRevealScrollView() {
        routeRevealScrollView();
    }
    public void shuttleRevealScrollView() {
        redirectRevealScrollView();
    }
    public void mirrorRevealScrollView() {
        delegateRevealScrollView();
    }
    /**
     * This is the last forwarding step and the only caller of revealScrollView among these
     * methods.
     */
    public void delegateRevealScrollView() {
        revealScrollView();
    }
    public void chainRevealScrollView() {
        mirrorRevealScrollView();
    }
    /**
     * Sits in the middle of the chain: it is reached from forward and continues to shuttle, so its
     * name says nothing about its position.
     */
    public void passRevealScrollView() {
        shuttleRevealScrollView();
    }
    public void routeRevealScrollView() {
        bounceRevealScrollView();
    }
    public void bounceRevealScrollView() {
        forwardRevealScrollView();
    }
    public void forwardRevealScrollView() {
        passRevealScrollView();
    }
}
