/*
 * Android screen that inflates layout_tqkoaykqhm, gives seventeen of its views a click listener
 * that hides the clicked view, runs a chain of one-line forwarding methods, and shows a short
 * toast. onCreate drives it in a fixed order: setContentView, then the seventeen listener setups,
 * then forward2, whose chain ends in showButton, then a ConfigStrings object filled with literals,
 * then the toast. Each click is reported to ClickTrackAspect before the view is hidden and to
 * SensorsDataAutoTrackHelper after. dispatchTouchEvent passes every touch to ClickTrackAspect, and
 * onNewIntent hands later intents to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigStrings;

public class GtqkoaykqhmActivity extends Activity {
    /**
     * The forward methods take no arguments, hold no state and return nothing. Starting from
     * onCreate they run in this order: forward2, 11, 13, 16, 18, 4, 14, 6, 12, 7, 5, 8, 1, 10, 3,
     * 17, 9, 15, then showButton. Each of the eighteen runs once per pass. The numbers say nothing
     * about order. If a target pointed back at an earlier link, the calls would recurse until
     * StackOverflowError.
     */
    public void forward18() {
        forward4();
    }

    public void forward10() {
        forward3();
    }

    public void forward3() {
        forward17();
    }

    public void forward4() {
        forward14();
    }

    public void forward5() {
        forward8();
    }

    public void forward11() {
        forward13();
    }

    public void forward12() {
        forward7();
    }

    public void forward13() {
        forward16();
    }

    public void forward14() {
        forward6();
    }

    /**
     * Last link, reached after seventeen earlier forward calls, and the only one that calls
     * showButton instead of another forward method.
     */
    public void forward15() {
        showButton();
    }

    public void forward16() {
        forward18();
    }

    public void forward17() {
        forward9();
    }

    /**
     * setContentView must come before the listener setups, because each one looks up its view by
     * id in this layout. If an id is missing, findViewById returns null and setOnClickListener
     * throws NullPointerException. That aborts onCreate before the chain and the toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tqkoaykqhm);
        laeiwkvxxc();
        hqsqxquzqp();
        hkdogrcebl();
        evsjhuuwba();
        jficyvzrbu();
        pfowqqoamc();
        gerjkaqydb();
        priwtlrdrs();
        mrpotuypfb();
        uvuljhnfnx();
        yderfdahtt();
        nzpsaspdpg();
        gfmndjogjr();
        apslckrbbp();
        vqpkucyvkq();
        olwznfqioi();
        lqnthzgwaq();

        // Runs the whole chain synchronously on the main thread and returns only after showButton
        // has finished.
        forward2();
        // The thirteen literals go into value1 to value13 of a ConfigStrings created here.
        ConfigStrings configStrings = new ConfigStrings();
        configStrings.value1 = "H3Yg4vVb8NdQ0lcwR";
        configStrings.value2 = "3eHcgxNNt4jQEeiZ0Zt";
        configStrings.value3 = "86x4hsn5Rq";
        configStrings.value4 = "8Cj9ZNiMcqRf2khIeEqqDBJLT5zo866PMRDx9HN1";
        configStrings.value5 = "7iJbFmW0po6QMyxKknZbQYcUhhouYkJZhoVkyKdh0dNnRbx05yf";
        configStrings.value6 = "EZfRmWTle2jiNQ6ac9TrkQneWS";
        configStrings.value7 = "elhObkcIR9PVLIljjOHjucDp9SBTV8F5TQwqc5BJ";
        configStrings.value8 = "EJTV9nIkgwzfiPx0IMmZ2Zxt8";
        configStrings.value9 = "CfHkCUZB1RZj1zVyqTLxPRuvvFZMjV8f";
        configStrings.value10 = "qpk5koVs20NhExuG9hIt8Sryv2tP";
        configStrings.value11 = "76oT0nMNtUhR2x3RpedxTn2tLgy94qRa4nQsH5IC";
        configStrings.value12 = "ueqWDHvtkwru635DZSZC88AhtkwkSKAxeZWUmlaglKmB3lKLVQo";
        configStrings.value13 = "KpjGjRCF";
        // getString throws Resources.NotFoundException if the string id has no value. show() only
        // enqueues the toast, so it appears asynchronously rather than inside this call.
        Toast.makeText(this, this.getString(R.string.sdkfyilras), Toast.LENGTH_SHORT).show();
    }

    public void forward9() {
        forward15();
    }

    public void forward2() {
        forward11();
    }

    public void forward7() {
        forward5();
    }

    public void forward6() {
        forward12();
    }

    public void forward8() {
        forward1();
    }

    /**
     * Creates a Button on this activity's context and sets its visibility flag to VISIBLE. The
     * only reference is the local variable.
     */
    public void showButton() {
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }

    public void forward1() {
        forward10();
    }

    /**
     * The anonymous listener can capture the local view because the variable is never reassigned
     * (effectively final). The listener hides that captured view, which is the same view it
     * receives as v.
     */
    private void laeiwkvxxc() {
        View laeiwkvxxc = findViewById(R.id.laeiwkvxxc);
        laeiwkvxxc.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Per click: ClickTrackAspect sees the view while it is still visible, the view is
                // then hidden, and SensorsDataAutoTrackHelper is called after the change. Swapping
                // these lines changes the view state each tracker sees.
                ClickTrackAspect.onViewClick(v);
                // INVISIBLE keeps the view's layout space, so siblings do not move, whereas GONE
                // would collapse it. A view that is not VISIBLE no longer receives touches, so by
                // touch this listener fires at most once unless something shows the view again.
                laeiwkvxxc.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void hqsqxquzqp() {
        View hqsqxquzqp = findViewById(R.id.hqsqxquzqp);
        hqsqxquzqp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hqsqxquzqp.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void hkdogrcebl() {
        View hkdogrcebl = findViewById(R.id.hkdogrcebl);
        hkdogrcebl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hkdogrcebl.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void evsjhuuwba() {
        View evsjhuuwba = findViewById(R.id.evsjhuuwba);
        evsjhuuwba.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                evsjhuuwba.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void jficyvzrbu() {
        View jficyvzrbu = findViewById(R.id.jficyvzrbu);
        jficyvzrbu.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                jficyvzrbu.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void pfowqqoamc() {
        View pfowqqoamc = findViewById(R.id.pfowqqoamc);
        pfowqqoamc.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                pfowqqoamc.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void gerjkaqydb() {
        View gerjkaqydb = findViewById(R.id.gerjkaqydb);
        gerjkaqydb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                gerjkaqydb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void priwtlrdrs() {
        View priwtlrdrs = findViewById(R.id.priwtlrdrs);
        priwtlrdrs.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                priwtlrdrs.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void mrpotuypfb() {
        View mrpotuypfb = findViewById(R.id.mrpotuypfb);
        mrpotuypfb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                mrpotuypfb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void uvuljhnfnx() {
        View uvuljhnfnx = findViewById(R.id.uvuljhnfnx);
        uvuljhnfnx.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                uvuljhnfnx.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void yderfdahtt() {
        View yderfdahtt = findViewById(R.id.yderfdahtt);
        yderfdahtt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                yderfdahtt.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void nzpsaspdpg() {
        View nzpsaspdpg = findViewById(R.id.nzpsaspdpg);
        nzpsaspdpg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                nzpsaspdpg.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void gfmndjogjr() {
        View gfmndjogjr = findViewById(R.id.gfmndjogjr);
        gfmndjogjr.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                gfmndjogjr.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void apslckrbbp() {
        View apslckrbbp = findViewById(R.id.apslckrbbp);
        apslckrbbp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                apslckrbbp.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void vqpkucyvkq() {
        View vqpkucyvkq = findViewById(R.id.vqpkucyvkq);
        vqpkucyvkq.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                vqpkucyvkq.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void olwznfqioi() {
        View olwznfqioi = findViewById(R.id.olwznfqioi);
        olwznfqioi.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                olwznfqioi.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Last of the seventeen setups. If R.id.lqnthzgwaq is missing, this throws after the other
     * sixteen listeners are already registered.
     */
    private void lqnthzgwaq() {
        View lqnthzgwaq = findViewById(R.id.lqnthzgwaq);
        lqnthzgwaq.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                lqnthzgwaq.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sees every touch on this window before any view does, including touches outside clickable
     * views. It calls ClickTrackAspect first and returns super's result unchanged, so consuming
     * the event is left to the view hierarchy.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs instead of onCreate when an already running instance receives a new intent. super runs
     * first, then PushAutoTrackHelper gets the new intent. getIntent keeps returning the earlier
     * intent because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
