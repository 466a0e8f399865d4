/*
 * Builds a screen of thirteen views that each turn invisible on the first tap. Every click is
 * reported to two tracking helpers and every raw touch to one of them. onCreate inflates the
 * layout and wires one listener per view. It then walks a twelve-step chain of one-line methods
 * that ends by creating a detached ListView, fills a local ConfigPayloadSecond with eighteen
 * string parts, and shows a short toast. The chain methods each call exactly one other, so
 * entering anywhere leads to makeListViewVisible without looping.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w7.ConfigPayloadSecond;

public class HideViewsListActivity extends Activity {


    /**
     * Final hop of the chain: tunnelListShow calls this, and it hands off to makeListViewVisible,
     * the only method in the chain that does any work.
     */
    public void forwardListShow() {
        makeListViewVisible();
    }

    public void passListShow() {
        routeListShow();
    }

    public void chainListShow() {
        mirrorListShow();
    }

    public void cascadeListShow() {
        tunnelListShow();
    }

    
    /**
     * Fourth hop: passListShow calls this, and it passes control on to redirectListShow.
     */
    public void routeListShow() {
        redirectListShow();
    }

    public void delegateListShow() {
        passListShow();
    }
    
    /**
     * Creates a new ListView with this activity as its Context and marks it VISIBLE. The view
     * lives only in a local and is not attached to any parent here, so it does not appear in the
     * inflated layout.
     */
    public void makeListViewVisible() {
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Entry point of the chain, called once from onCreate. Calls run bounce, delegate, pass,
     * route, redirect, chain, mirror, echo, shunt, cascade, tunnel, forward and then
     * makeListViewVisible, twelve hops with no branch. Adding a call from a later method back to
     * an earlier one would recurse until the stack overflows.
     */
    public void bounceListShow() {
        delegateListShow();
    }

    public void redirectListShow() {
        chainListShow();
    }

    public void echoListShow() {
        shuntListShow();
    }

    /**
     * Seventh hop, between chainListShow and echoListShow.
     */
    public void mirrorListShow() {
        echoListShow();
    }

    public void tunnelListShow() {
        forwardListShow();
    }

    public void shuntListShow() {
        cascadeListShow();
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls below. Until it runs the activity
        // has no view hierarchy, and every lookup would return null.
        setContentView(R.layout.layout_hide_views_list);

        // Each view hides itself when tapped.
        View hideView1 = findViewById(R.id.list_hide_view_1);
        // findViewById returns null when the inflated layout has no view with this id, and the
        // call here would then throw NullPointerException. The layout must define list_hide_view_1
        // through list_hide_view_13.
        hideView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click reaches ClickTrackAspect while the view is still visible and reaches
                // SensorsDataAutoTrackHelper after it has been hidden. Swapping these lines
                // changes which state each helper sees.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so neighbouring views do not shift.
                // Nothing here sets it back to VISIBLE, and an invisible view stops receiving
                // taps, so each view hides at most once per activity instance.
                hideView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView2 = findViewById(R.id.list_hide_view_2);
        // The listener captures hideView2, an effectively final local, so each listener always
        // hides its own view and never another.
        hideView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView3 = findViewById(R.id.list_hide_view_3);
        hideView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView4 = findViewById(R.id.list_hide_view_4);
        hideView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView5 = findViewById(R.id.list_hide_view_5);
        hideView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView6 = findViewById(R.id.list_hide_view_6);
        hideView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView7 = findViewById(R.id.list_hide_view_7);
        // Same three-step handler as the ones above: track, hide, then track again.
        hideView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView8 = findViewById(R.id.list_hide_view_8);
        hideView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView9 = findViewById(R.id.list_hide_view_9);
        hideView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView10 = findViewById(R.id.list_hide_view_10);
        hideView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView11 = findViewById(R.id.list_hide_view_11);
        // Each view has its own anonymous listener rather than a shared one, so changing one
        // handler does not affect the others.
        hideView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView12 = findViewById(R.id.list_hide_view_12);
        hideView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView13 = findViewById(R.id.list_hide_view_13);
        hideView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        
        // The chain runs after all thirteen listeners are set and before the payload and toast. An
        // exception thrown from it would end onCreate before the toast is shown.
        bounceListShow();
        // Fills eighteen string fields of a ConfigPayloadSecond created here. The object is held
        // only in this local, and nothing else is done with it in this method.
        ConfigPayloadSecond payload = new ConfigPayloadSecond();

        payload.part1 = "PAigapPJxEmggCPN9c5xZ2sFdWWnM56WGweSUeGIZMWL1yFO";
        payload.part2 = "PGgMGnCLuSSLZdQUTFF";
        payload.part3 = "R8116MsEpPnsCek";
        payload.part4 = "nkgphEoazkwngbJ8pca1cNnFANeGV8rsjCa8lPv4z7VuNO5cSwby";
        payload.part5 = "ybr1mBv5H9QrKE6wJlAjPWnQtr6SiORxVMECgFdZ05blL8lR";
        payload.part6 = "FNNyODhOSPmVBc0zv4m";
        payload.part7 = "E13FoylCMDJuEZtiLt62RBvE28xHn7nRgQq";
        payload.part8 = "1QZR2UnKtRhJFjagLa6VjtzfJZwaZHvSO";
        payload.part9 = "JN7GwT6ozQ4sTn5D1CwVNbyVoJ1KfMRiBg";
        payload.part10 = "LZCWLC1OsZizZhx6SSWtZDTdoA2RjL25qkCmcncVLpk";
        payload.part11 = "lDwZZeF8vLCNfQAn4arAMbSlyuSftlZElKaZDIsEfHzqWawQsMbjL0SF4";
        payload.part12 = "yIku1qL6GQEs";
        payload.part13 = "SfoE254jcT";
        payload.part14 = "M1rxJ6bMpv1HLwA0lRD7PN9j6t6mDKzJYfmRnlSmKmn";
        payload.part15 = "jY9lbOqySDGd8q4R3l8CAdPz2BRQGMdqtdY2ybNM1CnNDim35mLz92MZTQv2lndxIZz";
        payload.part16 = "DgYYrCynMYZUnsEnLI6qME7gK6dvbh1S";
        payload.part17 = "iH0wMfy0kWcHvbu77Opee39Fyjg1jPn";
        payload.part18 = "jns0M36NWISUPdEjPk6HxUMA68J5x7ftK6LJUxcHvHZ4Ue8wOvOiT0U2hHdOs";
        
        // The short toast text comes from the hide_views_list_toast resource and is shown as the
        // last step of onCreate.
        Toast.makeText(this, getString(R.string.hide_views_list_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each MotionEvent that reaches the activity is reported before normal dispatch, including
        // the ones that produce the onClick calls above. One tap therefore reaches tracking both
        // as touch events and as a click.
        ClickTrackAspect.trackTouch(ev);
        // Returning super's result leaves the framework's consumed-or-not answer, and so normal
        // click handling, unchanged.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first so the activity's own handling finishes before the push helper is given
        // the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
