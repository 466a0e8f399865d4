/*
 * Builds a screen of seven buttons that each hide themselves when clicked, with clicks and touches
 * reported to two trackers. onCreate inflates the layout and wires btn0 to btn6. It then runs the
 * relayStep chain ending in showSeekBar, fills a model.ConfigSetB with fixed strings and shows a
 * short toast. Each touch dispatched to the activity goes to ClickTrackAspect.trackTouch first,
 * and new intents are passed to PushAutoTrackHelper after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class SeekBarButtonsActivity extends Activity {
    // Forwarding chain started from onCreate, ending in showSeekBar()
    public void relayStep1() { relayStep2(); }
    public void relayStep2() { relayStep7(); }
    public void relayStep3() { relayStep8(); }
    public void relayStep4() { showSeekBar(); }
    public void relayStep5() { relayStep9(); }
    public void relayStep6() { relayStep1(); }
    /**
     * Builds a SeekBar with this activity as its Context and marks it VISIBLE. It lives only in
     * the local r, and this method adds it to no parent.
     */
    public void showSeekBar() { SeekBar r = new SeekBar(this); r.setVisibility(View.VISIBLE); }
    public void relayStep7() { relayStep5(); }
    public void relayStep8() { relayStep4(); }
    public void relayStep9() { relayStep3(); }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nplabrkgnx);
        // Each of the seven ids must exist in layout_nplabrkgnx. A missing one makes findViewById
        // return null, and the next line then throws NullPointerException.
        View btn0 = findViewById(R.id.wtrblapydn);
        btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Click order is this tracker, then hiding, then the Sensors helper. v is btn0
                // itself, because this listener is registered only there.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the button's layout space. No code in this class restores
                // visibility.
                btn0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn1 = findViewById(R.id.zslxukhzka);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn2 = findViewById(R.id.zxxpxfnmjt);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn3 = findViewById(R.id.ikohjndvtm);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn4 = findViewById(R.id.nrzzyzhnxm);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn5 = findViewById(R.id.zzpwwmkizl);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the seven buttons, wired like the others before the chain runs.
        View btn6 = findViewById(R.id.ejxwencnqa);
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The calls run 6, 1, 2, 7, 5, 9, 3, 8, 4, so all nine relay methods run once before
        // showSeekBar. The chain is linear, so entering at any step still ends there.
        relayStep6();

        // Local to onCreate. Its sixteen fields are set one by one from fixed literals.
        model.ConfigSetB obj = new model.ConfigSetB();

        obj.value1 = "AACbd8wBhQ9AfKuhdAybP2bOQphEddZLYuQWP8W";

        obj.value2 = "yRauxk88fxEyjCIBz4lH7KOWRmLIvokiHggWAGlvVASyAzZABjqLGAtj8sB";

        obj.value3 = "zQNye2c4qcL";

        obj.value4 = "t2eqBs97xDaq7odb4rfSji6";

        obj.value5 = "evr7oCUZFiZjjpUj3e7FxoZJaWJZt4kmxd";

        obj.value6 = "pkRbFpFVMpEWdq2gkzlJzBsU2s6LAe2vWq8dZHhkuJ4qWbNsykLTzfVwZgdK7yVNIwJoa";

        obj.value7 = "tkBaB5j";

        obj.value8 = "uAKB8dFiu85bG7AehMUZf98Suig1E3GHeqiR";

        obj.value9 = "jUUqpgQRUITZ4bseA4H7EDWLiSnVxxe5EWtqiQBW2082QjYmmmFE7gPPBryT3lKT";

        obj.value10 = "vNrb97muRwJrTBZME3O1cZli49YfETCDeH86LB6wIzZ3CZ9yxMWHxuHIAJ43Fh0jfdZ1ryUvoS";

        obj.value11 = "FMFu9NL1ccTzr0P5yylFvfrZ3PtJks4jriiYwQ";

        obj.value12 = "Aig1CxZZDKZwsxTMsDpRa3fTYlGJF0hq";

        obj.value13 = "ZQtS7qPE7IkFTmFoigoMA9HZn";

        obj.value14 = "4ZksPClDpFQatpEap422BO5STaywuPZqB30tUHDCR57hTNipHBUHwLw";

        obj.value15 = "LQ";

        obj.value16 = "gbTDfmaTzuEPGAVDH0kMlbk2VY5zxRzRs8vxSljJN9Qch8PuEvJ232mTKH9tbbR2lZ4Pt6oo7Isfg7UGFWtAP";

        // Shown last, after the chain and the field assignments.
        Toast t = Toast.makeText(this, getString(R.string.ecktfgiqzn), Toast.LENGTH_SHORT); t.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Recording happens before normal dispatch, so touches consumed by child views are
        // recorded too. The dispatch result is returned unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the framework's onNewIntent and receives both this activity and the delivered
        // intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
