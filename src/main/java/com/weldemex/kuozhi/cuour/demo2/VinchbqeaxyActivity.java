/*
 * Builds a screen of seventeen clickable views that each hide themselves on a click. It then runs
 * a thirteen-method forwarding chain that creates a GridView, fills a seventeen-field extended
 * string config and shows a toast. Each click handler runs in a fixed order: ClickTrackAspect
 * records the click, the view becomes INVISIBLE, and the Sensors Data helper reports it. Touches
 * are logged in dispatchTouchEvent before normal dispatch, and onNewIntent passes each new intent
 * to the push tracking helper after the platform's own handling. The chain starts at
 * reflectGridView and runs through bounce, chain, hand, pass, delegate and onward to
 * routeGridView, the only caller of showGridView.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ExtendedStringConfig;

public class VinchbqeaxyActivity extends Activity {
    /**
     * Sixth step of the chain, reached from passGridView; it continues to navigateGridView without
     * touching any state.
     */
    public void delegateGridView() {
        navigateGridView();
    }

    public void redirectGridView() {
        forwardGridView();
    }

    public void dispatchGridView() {
        routeGridView();
    }

    public void handGridView() {
        passGridView();
    }

    public void reflectGridView() {
        // Entry point called from onCreate: eleven forwarding methods follow, bounceGridView first
        // and routeGridView last, before showGridView; each calls exactly one next step, so
        // redirecting any of them to an earlier step would recurse without end.
        bounceGridView();
    }

    public void forwardGridView() {
        relayGridView();
    }

    public void chainGridView() {
        handGridView();
    }

    public void relayGridView() {
        dispatchGridView();
    }

    public void passGridView() {
        delegateGridView();
    }

    public void showGridView() {
        // Creates a GridView with this activity as its Context and marks it VISIBLE; only this
        // local variable refers to it.
        GridView gv = new GridView(this);
        gv.setVisibility(View.VISIBLE);
    }

    public void bounceGridView() {
        chainGridView();
    }

    public void navigateGridView() {
        // Eighth step; it hands off to redirectGridView, which leads on through forward, relay and
        // dispatch to routeGridView.
        redirectGridView();
    }

    public void routeGridView() {
        showGridView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout; an id missing from it yields null and
        // the following setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_inchbqeaxy);

        View yvwuibjomp = findViewById(R.id.yvwuibjomp);
        // Each of the seventeen views gets its own listener instance, and each listener refers
        // only to the view it was registered on, so clicks on one never change another.
        yvwuibjomp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracking call comes first so the click is recorded while the view is still
                // visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the view's slot in the layout, and an invisible
                // view is no longer dispatched touches, so this handler fires once per view unless
                // something makes it visible again.
                yvwuibjomp.setVisibility(View.INVISIBLE);
                // Reported after the hide, so the Sensors Data helper sees the view already
                // INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ppjuodqdzd = findViewById(R.id.ppjuodqdzd);
        ppjuodqdzd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ppjuodqdzd.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same three steps as the listeners above; the order of registration does not matter
        // because no listener depends on another having run.
        View vdofadkcfj = findViewById(R.id.vdofadkcfj);
        vdofadkcfj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                vdofadkcfj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View bxiffhpqza = findViewById(R.id.bxiffhpqza);
        bxiffhpqza.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                bxiffhpqza.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tzmllqsqai = findViewById(R.id.tzmllqsqai);
        tzmllqsqai.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tzmllqsqai.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View qyboulwgyv = findViewById(R.id.qyboulwgyv);
        qyboulwgyv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                qyboulwgyv.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View uewgektioh = findViewById(R.id.uewgektioh);
        uewgektioh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                uewgektioh.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The captured local npgpoipoqk is the same object passed in as v here, so hiding either
        // one hides this view.
        View npgpoipoqk = findViewById(R.id.npgpoipoqk);
        npgpoipoqk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                npgpoipoqk.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View gzhgloyydc = findViewById(R.id.gzhgloyydc);
        gzhgloyydc.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                gzhgloyydc.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View iawfnbrlmj = findViewById(R.id.iawfnbrlmj);
        iawfnbrlmj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                iawfnbrlmj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View lzhyqivmig = findViewById(R.id.lzhyqivmig);
        lzhyqivmig.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                lzhyqivmig.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View rqoornicvr = findViewById(R.id.rqoornicvr);
        rqoornicvr.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                rqoornicvr.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Clicking this view hides only elraydldqa; the remaining sixteen views keep their
        // visibility.
        View elraydldqa = findViewById(R.id.elraydldqa);
        elraydldqa.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                elraydldqa.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View orxcsslybu = findViewById(R.id.orxcsslybu);
        orxcsslybu.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                orxcsslybu.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View kvgotmpuaq = findViewById(R.id.kvgotmpuaq);
        kvgotmpuaq.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                kvgotmpuaq.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View chrwkozzut = findViewById(R.id.chrwkozzut);
        chrwkozzut.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                chrwkozzut.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the seventeen registrations; all listeners are in place before the chain and
        // toast below run.
        View bauxfponvc = findViewById(R.id.bauxfponvc);
        bauxfponvc.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                bauxfponvc.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // Runs the forwarding chain synchronously, so the GridView exists before the config fields
        // are filled and before the toast is queued.
        reflectGridView();
                // A local ExtendedStringConfig whose seventeen text fields are assigned one by
                // one; the object is not kept in a field or passed anywhere in this method.
                ExtendedStringConfig extendedConfig = new ExtendedStringConfig();
                extendedConfig.firstText = "hwFRUx86auOf08oMDQd0WVtfqGl7Vxnz";
                extendedConfig.secondText = "dPC5sdxr02Hm4Q4yMWgzVkE6csG6fS";
                extendedConfig.thirdText = "AtgwY";
                extendedConfig.fourthText = "wcioOusfv51YbrN6fUN79C";
                extendedConfig.fifthText = "Ch0YiPDl1vIHHM6WrNlnAZIwmOpT9yjwxPGsrkGZlvgKIL5uOxQ5wF";
                extendedConfig.sixthText = "viix0jpTiEIAdIzoAFPTFc7o1KZAdkVQ";
                extendedConfig.seventhText = "RRWj26g0M8qhbvR94BJz4rf8KfejI7YuF8";
                extendedConfig.eighthText = "zDlq1fSYt4RtUf6tV39QYxhK6ZGOfs1";
                extendedConfig.ninthText = "ZrP8kYDEmkOYmEdJeJdkGQykkI4Ds9PVkxJva5ZwNvZp3rPdCYhBra";
                extendedConfig.tenthText = "fjrYFitopg1dy3c7o0Ie10sqkZq2T2gZCDxIQrVsc90rjiGCqddhzMZ7W8ZO1kgxT";
                extendedConfig.eleventhText = "vHRV4Wo2H8CUtjFdURhV";
                extendedConfig.twelfthText = "Wq5e1QPv6xFj5mGFEQAGNNUAaNdbM4jvNBmru3mSBO6K5kJSziGPb4SB7";
                extendedConfig.thirteenthText = "0WzP65OZYbbptEj4bTGTEBc";
                extendedConfig.fourteenthText = "Jt5wLGcatZAlhtgKeg";
                extendedConfig.fifteenthText = "gnQAiqOPs3qFbQ6ksQqVI0S0f1rTQDSA1kcnYzlNkYlHObnAgpT9YOxx4";
                extendedConfig.sixteenthText = "90iI0BGDNHx7J2FFtNTQI0JDyZcis8YwOlQ5";
                extendedConfig.seventeenthText = "aRJub118ao6Jwhwsg68ifse9Qu0iwKtOQA03";

        // Shown at the very end of onCreate with this activity as context; a resource id absent
        // from the resources makes getString throw before the toast is built.
        Toast.makeText(VinchbqeaxyActivity.this,getString(R.string.vypbhwxnhv), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Logs every touch before super, so events are recorded even when a child view consumes
        // them.
        ClickTrackAspect.trackTouch(event);
        // Passing back super's result keeps the standard dispatch outcome for the gesture.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super; the helper receives this intent directly because getIntent still
        // returns the original one unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
