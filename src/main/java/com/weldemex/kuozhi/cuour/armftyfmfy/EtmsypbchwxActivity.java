/*
 * Builds a screen from layout_tmsypbchwx in which each of seventeen views hides itself when
 * clicked, and each click is reported to ClickTrackAspect and SensorsDataAutoTrackHelper. After
 * wiring the listeners, onCreate runs a three-method chain ending in showLinearLayout, fills a new
 * ApiConfig with eight literal strings and shows a short toast. Touches and newly delivered
 * intents are reported to trackers around the normal Activity handling. The class keeps no fields,
 * so its only state is each view's visibility.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.ApiConfig;

public class EtmsypbchwxActivity extends Activity {

    /**
     * The chain runs setupLinearLayout, then prepareLinearLayout, then showLinearLayout; this
     * middle link calls a method declared below it.
     */
    public void prepareLinearLayout() {
        showLinearLayout();
    }

    public void setupLinearLayout() {
        prepareLinearLayout();
    }

    /**
     * Creates a LinearLayout with this activity as Context and sets it VISIBLE. It is a local with
     * no parent, so the inflated layout is not changed.
     */
    public void showLinearLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; Activity throws SuperNotCalledException if an onCreate override omits
        // this call.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this inflation. Each id must exist in
        // layout_tmsypbchwx, or findViewById returns null and setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_tmsypbchwx);
        {
            // Each block declares its own final target, so the anonymous listener can capture it.
            // The seventeen blocks differ only in the id.
            final View target = findViewById(R.id.fscrhjcxay);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The tracker sees the view while it is still visible; the Sensors call after
                    // the hide sees it INVISIBLE.
                    ClickTrackAspect.trackClick(view);
                    // INVISIBLE keeps the space reserved, so the surrounding layout does not move.
                    // A view that is not VISIBLE stops getting touches from its parent, so each
                    // view reacts to at most one tap unless it is shown again.
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // Same per-view pattern with another id; this target is a separate variable from the
            // one in the block above.
            final View target = findViewById(R.id.bkzwclefbz);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.qokoscemuk);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.bytppcwlht);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.svundmlisl);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.vtsjldatvh);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.wabtsvrngu);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.socoubxpwv);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.idojsjytcj);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.lbosmobvew);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.qbgxjdkrpd);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.gotvpqchde);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.taclcsptig);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.xmchqakrxr);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.uqcdzqrgsm);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.mlfscbrajx);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.mglslfjslb);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Called after all seventeen listeners are attached. It creates one LinearLayout that is
        // never added to the layout and does not touch the listeners.
        setupLinearLayout();



        // Assigns all eight entry fields of a new ApiConfig, first through eighth. The values are
        // fixed literals compiled into the class, so changing them requires a rebuild.
        ApiConfig instance = new ApiConfig();
        // Each assignment replaces whatever the ApiConfig constructor may have set for that field.
        instance.firstEntry = "M1Yw9nr0JqMjqbF61iiBgLhHNNj9gRwdNAqIf4tSZG6g";
        instance.secondEntry = "VWd4UzwH0QKhuMIjqGci8F8";
        instance.thirdEntry = "gZxp8cRMkH8nUUWxxJg7hJZtK2pB6f2pKO";
        instance.fourthEntry = "YN4TgNzzrNIdwmyoRGAbmomux3SCpMEJM7ilFJ4fIUUrxsE0DES5PI8u8NjsdCHqWQZjzqsZMDBOcU";
        instance.fifthEntry = "ci1yjNrK2DKs0UmtsGZ63WlIfZT94oyGU";
        instance.sixthEntry = "Cp6Rv83gOrfDKZgSFZq0J";
        instance.seventhEntry = "YlSzAcj1hVMktW1Tsonp7uEeWeZ7u89Io5TyUGcfpZSvSWpwZBH2GMlJu6Y8b";
        instance.eighthEntry = "zv9NoYxJ5njrCWBN326xD4uZbseZHLms";

        // The text comes from string resource nrtcszvkte; getString throws
        // Resources.NotFoundException if it is missing. The toast shows on every onCreate,
        // including recreation after rotation.
        Toast.makeText(this,getString(R.string.nrtcszvkte),Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each MotionEvent for this window reaches trackTouch before normal dispatch, including
        // taps that end in the listeners above.
        ClickTrackAspect.trackTouch(ev);
        // Returning the super result keeps Activity's normal dispatch and consumption.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The super call does not update getIntent(), so the new intent is reachable only through
        // this parameter.
        super.onNewIntent(intent);
        // Passes the delivered intent to the push helper with this activity. It runs only when an
        // existing instance receives a new intent; first launches go through onCreate.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
