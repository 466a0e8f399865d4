/*
 * Shows a screen of thirteen views that each hide themselves when tapped, and reports every tap
 * and touch to two tracking helpers. onCreate inflates the layout and gives each view id its own
 * click listener. It then starts the relay chain at relayShowSwitchE, fills a ConfigPayload and
 * shows a short toast. The relay methods only forward to one another, and entering at
 * relayShowSwitchE passes through all seventeen of them before reaching showSwitch.
 * dispatchTouchEvent and onNewIntent add tracking calls around the default Activity behaviour and
 * keep its result.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import config.ConfigPayload;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class VsphqigsetgActivity extends Activity {

    /**
     * Forwards to relayShowSwitchQ; from here the chain goes on through Q, L, D, B and H and ends
     * in showSwitch.
     */
    public void relayShowSwitchA() {
        relayShowSwitchQ();
    }

    public void relayShowSwitchB() {
        relayShowSwitchH();
    }

    public void relayShowSwitchC() {
        relayShowSwitchG();
    }

    public void relayShowSwitchD() {
        relayShowSwitchB();
    }

    /**
     * Entry point used by onCreate; because the chain starting here visits every relay once and
     * has no loop, calling any relay in this class ends in exactly one showSwitch call.
     */
    public void relayShowSwitchE() {
        relayShowSwitchP();
    }

    public void relayShowSwitchF() {
        relayShowSwitchJ();
    }

    public void relayShowSwitchG() {
        relayShowSwitchA();
    }

    /**
     * Last relay before the real work: every path through the relay methods arrives here.
     */
    public void relayShowSwitchH() {
        showSwitch();
    }

    public void relayShowSwitchI() {
        relayShowSwitchM();
    }

    public void relayShowSwitchJ() {
        relayShowSwitchR();
    }

    public void relayShowSwitchK() {
        relayShowSwitchO();
    }

    public void relayShowSwitchL() {
        relayShowSwitchD();
    }

    public void relayShowSwitchM() {
        relayShowSwitchC();
    }

    /**
     * Builds a Switch with this activity as its Context and marks it VISIBLE; the method does not
     * add it to any layout, so the screen shown by setContentView is not changed by this call.
     */
    public void showSwitch() {
        Switch sw = new Switch(this); sw.setVisibility(View.VISIBLE);
    }

    public void relayShowSwitchO() {
        relayShowSwitchF();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first; the Activity framework throws if a subclass skips it.
        super.onCreate(savedInstanceState);

        // The layout has to be set before the findViewById calls below, which search it; an id
        // absent from it makes findViewById return null and the following setOnClickListener
        // throw.
        setContentView(R.layout.layout_sphqigsetg);

        // Each of the thirteen blocks below repeats one pattern: look up a view, then on click
        // report it to ClickTrackAspect, hide it, and report it to SensorsDataAutoTrackHelper.
        View target0 = findViewById(R.id.hlguicfewi);
        target0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the view while it is still visible, before the hide on the
                // next line.
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE keeps the view's layout space, so its neighbours do not shift; the
                // listener stays attached and no code in this class makes the view visible again.
                target0.setVisibility(View.INVISIBLE);
                // The Sensors report comes after the hide, so at this point it receives a view
                // that is already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target1 = findViewById(R.id.ziyybuagzq);
        target1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target2 = findViewById(R.id.anmgqgfnoj);
        target2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target3 = findViewById(R.id.vbytjckexp);
        target3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target4 = findViewById(R.id.jbidbcbptv);
        target4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target5 = findViewById(R.id.vkvykdbhlz);
        target5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target6 = findViewById(R.id.aqfnzdovpd);
        target6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target7 = findViewById(R.id.aosrpcsuqi);
        target7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target8 = findViewById(R.id.ehfoyaywrf);
        target8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target9 = findViewById(R.id.nqlbxrgrnn);
        target9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target10 = findViewById(R.id.ipeelfcoku);
        target10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target11 = findViewById(R.id.qohvwgfzal);
        target11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View target12 = findViewById(R.id.dmdtcgnftl);
        target12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                target12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts the relay chain: E, P, K, O, F, J, R, I, M, C, G, A, Q, L, D, B, H and finally
        // showSwitch, eighteen calls deep counting showSwitch.
        relayShowSwitchE();


        // Creates a new ConfigPayload and sets its eleven fields, value1 through value11, to fixed
        // string literals, in field order.
        config.ConfigPayload config40 = new config.ConfigPayload();
                config40.value1 = "5i7xYWFYhB6T4JSbojsymQyQ7rQVhIl";
        config40.value2 = "m4Ce7ZrDrnQAnQtmKJ8sNnPteUdN";
        config40.value3 = "kMCVdKVL6Ksvq6V7cJtfUpMQmKiMovDkH9e3Z6SHFsPaOgIZ3wj55jSZ";
        config40.value4 = "r78qas8v6LaHYIwj31PedxZsa9wJrr62n";
        config40.value5 = "IvYmjmsv9j";
        config40.value6 = "QDL78oCJGxNSj4mN";
        config40.value7 = "CxlOSqi";
        config40.value8 = "WicMBBgbZlhmZcwgGZCCrBrpV8T2wIqBDPoZeTyJPs";
        config40.value9 = "sP5HwxnnbNPUQ44Rn43poBlJV1WQG9ZTfC";
        config40.value10 = "Z8faZmASLQydFONtChI9sRLFwMCiEsyozsLpwORG1jQKsOWPdEaRD";
        config40.value11 = "8tTs2h2Rpkfb7YMmGbxprSb51DT6xw9ZdkDFnaufq8KJochSW1Bgye8dHJ3C5vjbPT6M5FSb4NiZp9HasDJ4ECmTLRT";
        // Short toast using the text of R.string.pggdethgwl; it runs on every onCreate, so it
        // appears again whenever the activity is recreated, for example after a configuration
        // change.
        Toast.makeText(this, getString(R.string.pggdethgwl), Toast.LENGTH_SHORT).show();
    }

    public void relayShowSwitchP() {
        relayShowSwitchK();
    }

    public void relayShowSwitchQ() {
        relayShowSwitchL();
    }

    public void relayShowSwitchR() {
        relayShowSwitchI();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaching this window goes to ClickTrackAspect before normal dispatch, and
        // returning the base result leaves unchanged whether the event counts as consumed.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Activity.onNewIntent does not replace getIntent(), so code that reads getIntent() still
        // sees the launching intent unless setIntent is called.
        super.onNewIntent(intent);
        // Hands the delivered intent and this activity to PushAutoTrackHelper after the default
        // handling has run.
        PushAutoTrackHelper.onNewIntent(this, intent);

    }
}
