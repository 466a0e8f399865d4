/*
 * Builds a screen from layout_tndybeitps where six views each hide themselves when tapped. The tap
 * is reported to ClickTrackAspect before the hide and to the Sensors Data helper after it. After
 * wiring the listeners, onCreate runs a twelve-step chain of forwarding methods that ends in
 * showGrid, fills a ModelQ with fixed strings and shows a short toast. Touches are reported in
 * dispatchTouchEvent before normal dispatch, and new intents go to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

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

import model.ModelQ;

public class CtndybeitpsActivity extends Activity {
    public void forwardFromA() {
        forwardFromB();
    }

    public void forwardFromB() {
        forwardFromJ();
    }

    public void forwardFromC() {
        forwardFromL();
    }

    /**
     * Entry point from onCreate. The links run D, I, A, B, J, G, M, H, C, L, F, E and then
     * showGrid, so letter order says nothing about position in the chain. No link is repeated, so
     * the chain ends; closing a loop would overflow the stack.
     */
    public void forwardFromD() {
        forwardFromI();
    }

    /**
     * Last forwarding link, so it calls showGrid directly.
     */
    public void forwardFromE() {
        showGrid();
    }

    public void forwardFromF() {
        forwardFromE();
    }

    public void forwardFromG() {
        forwardFromM();
    }

    public void forwardFromH() {
        forwardFromC();
    }

    public void forwardFromI() {
        forwardFromA();
    }

    public void forwardFromJ() {
        forwardFromG();
    }

    /**
     * End of the chain. It creates a GridView held only in this local, so nothing appears on
     * screen; VISIBLE is already a new view's default.
     */
    public void showGrid() {
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }

    /**
     * Sits between forwardFromC and forwardFromF, the tenth of the twelve links.
     */
    public void forwardFromL() {
        forwardFromF();
    }

    public void forwardFromM() {
        forwardFromH();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before the lookups below; every id used there has to exist in this layout, or
        // findViewById returns null and registering the listener throws.
        setContentView(R.layout.layout_tndybeitps);
        View firstView = findViewById(R.id.wtapnqzxvo);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the layout space and stops the view from receiving further
                // touches; the tracking calls around it see the same view.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.lhlbstyzok);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.bqdluauaok);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.weqvjbyohq);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.ewqnegnlfa);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.pgddmkoqle);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Starts the forwarding chain only after all six listeners are registered.
        forwardFromD();
        // ModelQ lives only in this local variable, so the twelve strings set below are kept only
        // until onCreate returns.
        ModelQ modelQ = new ModelQ();
        modelQ.value1 = "PhPHNFvNECDc334DEOA3O4OnY8WhnMNNn4";
        modelQ.value2 = "azEBSgC54SbOdN4iS0EEbS9OcdmDO3CHahNfo";
        modelQ.value3 = "qiZ4EwScF6wn6Z2BfpoACpgm2qEcw6r2rQk";
        modelQ.value4 = "uB413rZSZtLDhrQDUVqJLS6apbU38FkVDGNZsSN";
        modelQ.value5 = "6J8ZoT0ZrEZgNWk9alC0rK0C7gjoT34bOCbvLe8jzqQ4tgUZ4thmNYRd774";
        modelQ.value6 = "JT86D9M70sSo5pJ3Bw5Mcf7cfNjzzuZy2kyMV6t971Woebqx3gx4i3BeBTyJpJ";
        modelQ.value7 = "a5YtoLMW07xemDNBQVmBM9";
        modelQ.value8 = "G2dIWmqkOu1sgZI5fsLI";
        modelQ.value9 = "pYLwV3ZzVu1NJRI7Dm";
        modelQ.value10 = "zsDrazfid3Zveb2x2sIcRRlrZNkdQ";
        modelQ.value11 = "mlWpFgLlUWtmNk3la2SBMOZhhogiEPCSWLJAhdwUO9mSS9GBlc3uy1KdGcVwZyyOqHzC3rwvkZHFT9n";
        modelQ.value12 = "PTqak48ToSxbBgDKctJeUveAFK7ZjL9gH34UIdIgEJbImjmbpzGME4hu0ZdEVumkTSb";
        // Throws Resources.NotFoundException if the string resource is absent; otherwise a short
        // toast is shown.
        Toast.makeText(this, getString(R.string.hahhwhiurn), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Logs each event before super, so events consumed by child views are recorded too;
        // super's result is returned as is.
        ClickTrackAspect.trackTouch(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Super runs first; getIntent keeps returning the original intent because setIntent is not
        // called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
