/*
 * Builds a screen of seventeen views that each hide themselves when tapped, then runs a long call
 * chain and shows a toast. onCreate inflates the layout and gives each view a listener that
 * reports the click through ClickTrackAspect, sets that view INVISIBLE and reports the click to
 * the SensorsData helper, and then calls beginRelay. The chain runs beginRelay → H → L → J → A → G
 * → K → C → B → F → D → showTable, whose only effect is a TableLayout created without a parent.
 * Every touch goes through ClickTrackAspect before dispatch, and each new intent is passed to the
 * push helper.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import data.ConfigBundle;

/**
 * Keeps no fields; hidden views stay hidden only while this view tree exists, and a recreated
 * activity inflates the layout again in its declared state.
 */
public class HideOnTapTableActivity extends Activity {
    /**
     * Fifth link, after relayViaJ; the relay methods are declared out of call order, so follow
     * calls, not file position.
     */
    public void relayViaA() {
        relayViaG();
    }

    /**
     * Tenth link, after relayViaB; forwards to relayViaD.
     */
    public void relayViaF() {
        relayViaD();
    }

    /**
     * Ninth link, after relayViaC.
     */
    public void relayViaB() {
        relayViaF();
    }

    // Creates a layout that is never attached to the window.
    public void showTable() {
        // The layout has no parent, so nothing appears on
        // screen.
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

    // Start of the call chain that ends in showTable().
    public void beginRelay() {
        // onCreate calls this once, after every click listener is attached.
        relayViaH();
    }

    /**
     * Second link; forwards to relayViaL.
     */
    public void relayViaH() {
        relayViaL();
    }

    /**
     * Last relay before showTable; each link is a plain call, so dropping one ends the chain there
     * with no error.
     */
    public void relayViaD() {
        showTable();
    }

    /**
     * Seventh link, after relayViaG.
     */
    public void relayViaK() {
        relayViaC();
    }

    /**
     * Third link, after relayViaH.
     */
    public void relayViaL() {
        relayViaJ();
    }

    /**
     * Sixth link, after relayViaA.
     */
    public void relayViaG() {
        relayViaK();
    }

    /**
     * Eighth link, after relayViaK.
     */
    public void relayViaC() {
        relayViaB();
    }

    /**
     * Fourth link, after relayViaL.
     */
    public void relayViaJ() {
        relayViaA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and the lookups below so the activity window exists.
        super.onCreate(savedInstanceState);
        // Every findViewById below searches the tree this call inflates; a lookup before it would
        // return null.
        setContentView(R.layout.layout_mdilezrcnu);
        // Held in a final local so the anonymous listener can refer to it; if this id is absent
        // from the layout, findViewById returns null and setOnClickListener throws a
        // NullPointerException inside onCreate.
        final View button = findViewById(R.id.gepawcvhue);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order in each listener: click reported, view hidden, then the analytics helper
                // records it. INVISIBLE keeps the view's space so neighbours stay put, and an
                // invisible view receives no further touches, so this listener cannot fire twice
                // for the same view.
                ClickTrackAspect.trackClick(v);
                button.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern for the second view; each listener hides only its own view, which is also
        // the v it receives.
        final View button2 = findViewById(R.id.rvvdhavxwf);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button3 = findViewById(R.id.eegatjxmkb);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button4 = findViewById(R.id.hlkbhltfxr);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button5 = findViewById(R.id.ztzggfkhpa);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button6 = findViewById(R.id.xdrnoflaor);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button7 = findViewById(R.id.ltxamdfmlt);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button8 = findViewById(R.id.bwonpcrxaj);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button9 = findViewById(R.id.ttvikifhjm);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tenth view; no listener touches any other view, so hiding one leaves the rest unchanged.
        final View button10 = findViewById(R.id.camoafnqgy);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button11 = findViewById(R.id.lpokvawvgc);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button12 = findViewById(R.id.rzreinqzde);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button13 = findViewById(R.id.lawjfztbce);
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button14 = findViewById(R.id.okbxvyczqh);
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button15 = findViewById(R.id.cmmblmxswa);
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button16 = findViewById(R.id.dczizdmaxu);
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the seventeen views; a new view needs one more lookup and listener in this
        // shape, with an id present in the layout.
        final View button17 = findViewById(R.id.tlzhbauzwq);
        button17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the twelve-call chain that ends in showTable; it runs once per onCreate.
        beginRelay();
        // Filled here and not used further.
        final ConfigBundle configBundle= new ConfigBundle();
        configBundle.name = "hjyjQKdT1pxoSIeMBnQ7aS";
        configBundle.label = "ZUUU0xdDvrKU9NNokpQ34frxFA6COam47";
        configBundle.title = "kZWdcGW0Fj8aRcQqr4kR";
        configBundle.summary = "0Zs3OpKKhS7x9hCokwFE64MizRw3jSmjGDY";
        configBundle.detail = "3mgWJNBOA1TPV2sKl3RAfhytMZAo";
        configBundle.note = "MQfOLiDcbZxtJ63slAMch6akP12zH3Yz0";
        configBundle.tag = "dA8uTz7YNUHFUsnAW";
        configBundle.code = "WbB7EnNSaU11iRU4QppqugvYeaZ4Y87mczMZ5b1A5hATIv1r6jt1zmmcWKh8OV7tFSfj";
        configBundle.source = "hrJ2VIR0r82SLI8Tg";
        configBundle.hint = "cyT1JqlEUZzaLTsObMShNA4FZ2wg7OMrtBy";
        configBundle.extra = "FZk";
        // Text comes from a string resource; the toast appears each time onCreate runs, including
        // after a configuration change recreates the activity.
        Toast.makeText(HideOnTapTableActivity.this,getString(R.string.yxjlykjijy),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported before the superclass routes it, even touches on empty space or
        // on hidden views; the superclass result is returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the superclass; setIntent is never called, so getIntent keeps returning the
        // intent that started the activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
