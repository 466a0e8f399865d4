/*
 * Sets up a screen of nineteen views that each hide themselves when clicked, and reports every
 * click and touch to two tracking helpers. onCreate inflates the layout and attaches one listener
 * per view. It then runs a five-step forwarding chain ending in showTableLayout, fills six fields
 * of a TimeFormatUtils with string literals and shows a short toast. dispatchTouchEvent reports
 * each touch ahead of the default dispatch, and onNewIntent passes re-delivered intents to the
 * push helper after the platform handles them.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tc.TimeFormatUtils;

public class TableActivity extends Activity {
    // Delegation chain that ends in showTableLayout().
    public void startTableChain() {
        // The calls run in this order: startTableChain, continueTableChain, advanceTableChain,
        // proceedTableChain, finishTableChain, then showTableLayout. Each step only forwards, so
        // entering at any method runs the remainder synchronously.
        continueTableChain();
    }
    public void advanceTableChain() {
        // advanceTableChain is the third step: continueTableChain calls it, and it hands off to
        // proceedTableChain.
        proceedTableChain();
    }
    public void proceedTableChain() {
        // proceedTableChain is the fourth step and passes control to finishTableChain, which is
        // declared after showTableLayout but runs before it.
        finishTableChain();
    }
    public void showTableLayout() {
        // Each call builds a separate TableLayout with this activity as its Context and sets its
        // visibility to VISIBLE.
        TableLayout t = new TableLayout(this);
        t.setVisibility(View.VISIBLE);
    }
    public void finishTableChain() {
        // finishTableChain is the only caller of showTableLayout, so every entry into the chain
        // ends in that method.
        showTableLayout();
    }
    public void continueTableChain() {
        // continueTableChain is the second step, reached from startTableChain and forwarding to
        // advanceTableChain.
        advanceTableChain();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An Activity subclass must call super.onCreate; the framework throws
        // SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        // Inflating this layout first is what lets the nineteen findViewById calls succeed. Before
        // it, or for an id the layout lacks, the lookup returns null and setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_tgdlaadpeh);
        // Each view hides itself when clicked.
        final View view0 = findViewById(R.id.cyisvpbngk);
        // view0 must be final for the anonymous listener to capture it. The view passed to onClick
        // is the same object, since the listener belongs to view0.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // trackClick records the click while the view is still visible. The view is hidden
                // next, and trackViewOnClick runs last, so it sees the view already INVISIBLE.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE hides the view but keeps its layout space, so the remaining views do
                // not move when one is hidden.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same wiring repeats for view1 through view18. Each listener hides only the view it
        // captured, so clicking one view never affects another.
        final View view1 = findViewById(R.id.nklolrbufo);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = findViewById(R.id.oynrgfebgq);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.dpkoxojrme);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.pzvnwhbyov);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = findViewById(R.id.trglhqteob);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = findViewById(R.id.hxcvxogdou);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = findViewById(R.id.gjixswsgtg);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = findViewById(R.id.xoihfmxtlz);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view9 = findViewById(R.id.ufzxrjdelo);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view10 = findViewById(R.id.pqkhhkefia);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view11 = findViewById(R.id.lbtghhmvyz);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view12 = findViewById(R.id.rjkanadwae);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view13 = findViewById(R.id.dfekpfdens);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view14 = findViewById(R.id.xpzoowasox);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view15 = findViewById(R.id.ftnicmxdui);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view16 = findViewById(R.id.vknjydtvzo);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view17 = findViewById(R.id.dmbjybvdvw);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view18 = findViewById(R.id.kcdrlusckv);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The chain runs after all nineteen listeners are attached, synchronously inside onCreate.
        // It finishes before the main thread can deliver any click.
        startTableChain();
        // Six public fields are written directly with one literal each. Plain field writes have no
        // side effects, so their order here does not matter.
        TimeFormatUtils t = new TimeFormatUtils();
        t.text = "5aqL04oR3E119uwDwSZh75jZbiNqyeuZ2VEg";
        t.label = "eyS64pm9aUkZPva1KF3t73nFC8aS452F4oNdzPdplcCL";
        t.title = "bUwwyV6oKonuyHbw2RRRUxSvNkSZ7qkIgmVyE7OJnc";
        t.hint = "JssbFcZFZrizUZ5hyaeI8uhM8kcyWQ5TVvlu4dKiiJy0aNLGrI3ben78S5sG7";
        t.tag = "2bawwJT86j";
        t.note = "qiKRZ72VWTyFL2eE1GSmO";
        // getString looks up the resource first and throws Resources.NotFoundException if the id
        // has no entry. LENGTH_SHORT selects the platform's short display duration.
        Toast.makeText(this, getString(R.string.dqopbvvawq), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every MotionEvent goes to the tracker before any view in this activity sees it. If
        // trackTouch throws, the event is never dispatched.
        ClickTrackAspect.trackTouch(event);
        // Returning the default dispatch result keeps the consumed or not-consumed outcome
        // unchanged by the tracking call.
        return super.dispatchTouchEvent(event);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when an intent is delivered to this existing instance. super handles it first, and
        // then the push helper receives this activity and the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
