/*
 * Builds a screen that sets up fourteen views from its layout and hides each one when it is
 * tapped, reporting the tap to two click trackers. onCreate loads the layout, wires one click
 * listener per view id, and then runs a chain of single-call methods that ends by creating a
 * GridView. It then fills a FiveFieldBean with fixed strings and shows a short toast. Every touch
 * event is reported to ClickTrackAspect before the normal dispatch, and each new intent is passed
 * to the push tracker after the framework handles it. No state is shared between methods; every
 * object lives in a local variable.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.FiveFieldBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class LqlehwskkvhActivity extends Activity {
    /**
     * Each gridCascade method makes exactly one call, so together they form one straight chain.
     * Starting from gridCascadeE, as onCreate does, the order is E, I, G, C, D, B, F, A, J, K,
     * then showGridView. Calling any link runs the rest of the chain from that point, and every
     * link ends in showGridView.
     */
    public void gridCascadeA() {
        gridCascadeJ();
    }

    public void gridCascadeB() {
        gridCascadeF();
    }

    public void gridCascadeC() {
        gridCascadeD();
    }

    public void gridCascadeD() {
        gridCascadeB();
    }

    public void gridCascadeE() {
        gridCascadeI();
    }

    public void gridCascadeF() {
        gridCascadeA();
    }

    public void gridCascadeG() {
        gridCascadeC();
    }

    /**
     * Creates a GridView with this activity as its context and marks it VISIBLE. The view is held
     * only in a local variable and is not added to the content view here.
     */
    public void showGridView() {
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }

    public void gridCascadeI() {
        gridCascadeG();
    }

    public void gridCascadeJ() {
        gridCascadeK();
    }

    /**
     * gridCascadeK is the last link and the only method that calls showGridView.
     */
    public void gridCascadeK() {
        showGridView();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the activity uses its window, so it
        // comes before setContentView.
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below, because they search only this
        // inflated layout.
        setContentView(R.layout.layout_qlehwskkvh);

        // findViewById returns null when the id is not in the layout, and the next call would then
        // throw a NullPointerException. Every id used below must therefore exist in
        // layout_qlehwskkvh.
        View kqvbwodetv = findViewById(R.id.kqvbwodetv);
        kqvbwodetv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect is told of the tap before the view is hidden, and the Sensors
                // Data helper is told after it. The same three-step order repeats in all fourteen
                // listeners.
                ClickTrackAspect.trackClick(v);
                // The listener uses the captured local view, which is the same object as v.
                // INVISIBLE hides the view but keeps its space in the layout. An invisible view no
                // longer receives touches, so each view reacts to at most one tap while this
                // activity instance lives.
                kqvbwodetv.setVisibility(kqvbwodetv.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ctcvhjfwxe = findViewById(R.id.ctcvhjfwxe);
        ctcvhjfwxe.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ctcvhjfwxe.setVisibility(ctcvhjfwxe.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View rtwjvwytyd = findViewById(R.id.rtwjvwytyd);
        rtwjvwytyd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                rtwjvwytyd.setVisibility(rtwjvwytyd.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View icfqlwwqzs = findViewById(R.id.icfqlwwqzs);
        icfqlwwqzs.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                icfqlwwqzs.setVisibility(icfqlwwqzs.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hypgowrjwz = findViewById(R.id.hypgowrjwz);
        hypgowrjwz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hypgowrjwz.setVisibility(hypgowrjwz.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fwtpaktusx = findViewById(R.id.fwtpaktusx);
        fwtpaktusx.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fwtpaktusx.setVisibility(fwtpaktusx.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View czcpowlrrr = findViewById(R.id.czcpowlrrr);
        czcpowlrrr.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                czcpowlrrr.setVisibility(czcpowlrrr.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View zghotuxlwt = findViewById(R.id.zghotuxlwt);
        zghotuxlwt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                zghotuxlwt.setVisibility(zghotuxlwt.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cbruhjkhpi = findViewById(R.id.cbruhjkhpi);
        cbruhjkhpi.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cbruhjkhpi.setVisibility(cbruhjkhpi.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tdykqtybdc = findViewById(R.id.tdykqtybdc);
        tdykqtybdc.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tdykqtybdc.setVisibility(tdykqtybdc.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View oyckzbgzhj = findViewById(R.id.oyckzbgzhj);
        oyckzbgzhj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oyckzbgzhj.setVisibility(oyckzbgzhj.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View dtnwsqbzvg = findViewById(R.id.dtnwsqbzvg);
        dtnwsqbzvg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                dtnwsqbzvg.setVisibility(dtnwsqbzvg.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View dvskagenku = findViewById(R.id.dvskagenku);
        dvskagenku.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                dvskagenku.setVisibility(dvskagenku.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View rnfpetivzg = findViewById(R.id.rnfpetivzg);
        rnfpetivzg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                rnfpetivzg.setVisibility(rnfpetivzg.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain runs synchronously after all listeners are set up, passing through nine more
        // cascade methods before it reaches showGridView.
        gridCascadeE();
        // The bean and its five string fields stay local to onCreate and are not handed to any
        // other call here.
        FiveFieldBean bean = new FiveFieldBean();
        bean.fieldA = "kx5H";
        bean.fieldB = "yTEvAT";
        bean.fieldC = "lIZiCkcK6A4SWIiUeEON0bFsHyWRshPTjI5vuRUclWAzVWox95Iw0";
        bean.fieldD = "dZNHhtDUfIKmk23KemqVyJoDyoKjP2";
        bean.fieldE = "3JkH2IllL5isVKEpVmReiFHUIK7g0eb2mHx9macGsc";
        // The text comes from a string resource. The toast shows on every onCreate, including when
        // the activity is recreated.
        Toast.makeText(this, getString(R.string.sasywmxohl), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event is reported first. Returning the superclass result leaves normal
        // dispatch unchanged, so the click listeners still fire.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework's handling runs first, and then the push tracker receives the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
