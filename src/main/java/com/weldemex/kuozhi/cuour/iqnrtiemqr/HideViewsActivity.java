/*
 * Shows a screen of sixteen clickable views from one layout, and each view turns invisible when
 * clicked while keeping its space. onCreate inflates the layout, attaches one listener per id,
 * runs the syncFrame chain, fills a local CircleType with fixed strings and shows a short toast.
 * Each touch is reported to ClickTrackAspect before the window dispatches it. A new intent
 * reaching a running instance is forwarded to the push tracking helper after the framework handles
 * it.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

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

import model.CircleType;

public class HideViewsActivity extends Activity {
    /**
     * Top of a six-method chain: syncFrame, revealFrame, ensureFrameVisible, prepareFrame,
     * showFrame, then makeFrameVisible. Each middle method only forwards to the next, so entering
     * the chain at any point ends in the same single call.
     */
    public void syncFrame() {
        revealFrame();
    }

    public void revealFrame() {
        ensureFrameVisible();
    }

    public void ensureFrameVisible() {
        prepareFrame();
    }

    public void prepareFrame() {
        showFrame();
    }

    public void showFrame() {
        makeFrameVisible();
    }

    /**
     * Creates a FrameLayout with this activity as Context and marks it VISIBLE. The frame is never
     * attached to the content view, so the sixteen views that the click listeners hide keep their
     * current visibility.
     */
    public void makeFrameVisible() {
        FrameLayout frame = new FrameLayout(this);
        frame.setVisibility(View.VISIBLE);
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. A missing id makes findViewById
        // return null, and the next setOnClickListener call would then throw and stop onCreate
        // partway through.
        setContentView(R.layout.layout_msnstmfiqa);
        
 	   	// Sixteen identical blocks start here, fl0 to fl15. Each one finds a view by id and
 	   	// registers a listener that captures that local reference. The views are typed as View
 	   	// because only setOnClickListener and setVisibility are used.
 	   	View fl0= findViewById(R.id.atpzdswsiq);
        fl0.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	// The click is reported to ClickTrackAspect before the view is hidden and to
                	// the Sensors Data helper after. v is the clicked view, which is fl0 here,
                	// since no other view shares this listener.
                	ClickTrackAspect.trackClick(v);
                	// INVISIBLE rather than GONE leaves the frame's space in place, so the
                	// positions of the other fifteen views do not change. Once invisible, the view
                	// gets no touch events, so later taps on that spot do not reach this listener.
                	fl0.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl1= findViewById(R.id.vaookfclix);
        fl1.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl1.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl2= findViewById(R.id.mlcsrlazsh);
        fl2.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl2.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl3= findViewById(R.id.snxrtihpwz);
        fl3.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl3.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl4= findViewById(R.id.tmqojzxmht);
        fl4.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl4.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl5= findViewById(R.id.vcrhryyzzg);
        fl5.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl5.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl6= findViewById(R.id.wthoxoecys);
        fl6.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl6.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl7= findViewById(R.id.mornpkwnmk);
        fl7.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl7.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl8= findViewById(R.id.rootwbtxen);
        fl8.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl8.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl9= findViewById(R.id.jtqtehqumw);
        fl9.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl9.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl10= findViewById(R.id.risrnrigjs);
        fl10.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl10.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl11= findViewById(R.id.glrglglbld);
        fl11.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl11.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl12= findViewById(R.id.mnydwxdijh);
        fl12.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl12.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl13= findViewById(R.id.zmyvrhomxq);
        fl13.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl13.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View fl14= findViewById(R.id.sejjuknaeu);
        fl14.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl14.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	// Final block. A new entry needs its own id in the layout and its own captured local,
 	   	// following the same three-call listener body.
 	   	View fl15= findViewById(R.id.cfswuvqsmd);
        fl15.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	fl15.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        // Called only after every listener is registered. It leaves all sixteen layout views in
        // the visibility the XML assigns them.
        syncFrame();
        
        // Assigns fixed strings to fifteen fields of a fresh CircleType, first through fifteenth.
        // The object is referenced only by this local variable, so no other method in the class
        // can read it afterward.
        CircleType ct = new CircleType();
        ct.first = "v3wJ6HqhOcK6kga8U7yhu6J4PViSCSO";
        ct.second = "rFGrlq6TIUOpqY7nUklbI0rITaMkBDEfD7S8";
        ct.third = "rx2zQ9xl4KiZqtAF";
        ct.fourth = "TFgjFQB6likE547WWZEFF8Ysv8lgN1KzvKObJRmZrh4LnUSV155ETyd1";
        ct.fifth = "P9M9TelivYbe4hP37zy79bYtF1NMlOITeRFBnkmW0A";
        ct.sixth = "iueeYONhJa9U1lDfpxHSIJwDb5qfDLNwLBHe2WBRoR0H8yEG50N";
        ct.seventh = "dZdYpYi04lj9i6dOWOMOiY";
        ct.eighth = "CDhiPwoSAg37oKyfs3CLGujLxhzRPRkPJQbRCj";
        ct.ninth = "jDKkr4jI59G5ck7MH5tgmVPNdnvIagSFZu2Z88ZKfG0yG5qR6WE0oOrZTkeAHx4pRHS";
        ct.tenth = "IIGN02RSByNkUrZNSSHdrvPdgZuZTCkaAtfO7uw1kqv79VF9KV6pl3Skcwuwv3TghPbZs";
        ct.eleventh = "OhmW4rpSbMEAyya6Zo4TF4p71pw9IPHl3aNgONR6OuW";
        ct.twelfth = "Oyds4JZCZLtr0wJ2xAOeytMk6nsEKReyWyhq";
        ct.thirteenth = "dzhfO7bnbhyTEt4IuZyuUR4s9eVcrD9WIYKsqnz7o2EFVKkWrJFVqQ";
        ct.fourteenth = "yS3LN2s5tLP77M";
        ct.fifteenth = "pggrnTJsZMhj5I";
        // The toast text comes from a string resource and is shown on every onCreate, including
        // each recreation of the activity after a configuration change.
        Toast.makeText(this, getString(R.string.inmrbupsbk), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports each MotionEvent before the normal window dispatch. super's return value passes
        // through untouched, so tracking cannot change which view consumes the event.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called when an existing instance gets a new launch intent instead of being created
        // again. super runs first, and the helper receives the intent parameter because
        // getIntent() still returns the earlier intent unless setIntent is called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    
}
