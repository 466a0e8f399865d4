/*
 * Inflates one screen layout, makes nineteen of its views hide themselves when clicked, and passes
 * touches and clicks to two tracking helpers. onCreate drives the whole flow on the main thread:
 * it sets the content view, looks up each view by id and attaches a listener, runs a fixed chain
 * of one-line relay methods that ends in showEditText(), fills a local ScreenConfigOne with string
 * literals, and shows a short toast. dispatchTouchEvent forwards every touch to the tracker before
 * normal dispatch, and onNewIntent hands later intents to the push helper. The class declares no
 * fields, so its methods share no state beyond the activity itself.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.basic.ScreenConfigOne;

/**
 * Activity for R.layout.layout_eecgeujafn
 */
public class JeecgeujafnActivity extends Activity {

    /**
     * Each relay method only calls the next hop, with no branching or state, so entering the chain
     * here runs relayShowPathD and then showEditText.
     */
    public void relayShowPathA() {
        relayShowPathD();
    }

    public void relayShowPathB() {
        relayShowPathA();
    }

    /**
     * The chain must stay acyclic: if a later hop called back into an earlier one, the calls would
     * recurse until a StackOverflowError.
     */
    public void relayShowPathC() {
        relayShowPathG();
    }

    /**
     * Last hop: every relay method in this class reaches showEditText through here, whichever
     * point of the chain it starts from; for example relayShowPathF goes to B, then A, then D.
     */
    public void relayShowPathD() {
        showEditText();
    }

    public void relayShowPathE() {
        relayShowPathF();
    }

    public void relayShowPathF() {
        relayShowPathB();
    }

    public void relayShowPathG() {
        relayShowPathE();
    }

    // Goes through the relay methods and ends in showEditText()
    public void startRelayChain() {
        // Hop order is relayShowPathC, G, E, F, B, A, D, then showEditText, so seven relay calls
        // sit on the stack. Every hop is a plain call, so this returns only after showEditText has
        // finished.
        relayShowPathC();
    }

    /**
     * Builds an EditText with this activity as its Context and marks it VISIBLE; the reference is
     * held only in this local variable.
     */
    public void showEditText() {
        EditText stubInput = new EditText(this);
        stubInput.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, because until then each
        // lookup returns null and the following setOnClickListener would throw a
        // NullPointerException.
        setContentView(R.layout.layout_eecgeujafn);
        // Each id must exist in layout_eecgeujafn, since the lookup result is used without a null
        // check.
        View view1 = findViewById(R.id.ozvvljpvjm);
// The anonymous listener can capture view1 because the local is effectively final. The listener is
// registered only on view1, so v and view1 are the same object here.
view1.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Order inside each handler: ClickTrackAspect receives the click first, then the
                // view is hidden, then SensorsDataAutoTrackHelper records it, so both trackers get
                // the same v.
                tracking.ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift
                // as GONE would make them. An invisible view no longer gets touch events from its
                // parent, and this class never makes it visible again, so a tap can trigger each
                // handler at most once.
                view1.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Views 2 to 19 repeat the same pattern, and each listener hides only the view it was
        // registered on, so a click on one view never changes another.
        View view2 = findViewById(R.id.cyewwchjbe);
view2.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.uzlzgtkcnj);
view3.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.ypnwkmbuil);
view4.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.zajgquybaq);
view5.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.qkgalmzens);
view6.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.obnzfnlthd);
view7.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.fsuygnkawd);
view8.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.ilmtxsnvbh);
view9.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.bgoohbdlxj);
view10.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view11 = findViewById(R.id.arafjucysk);
view11.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view12 = findViewById(R.id.zehrnpvmnj);
view12.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view13 = findViewById(R.id.iqlmslqsok);
view13.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view14 = findViewById(R.id.yzlbdhspvl);
view14.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view15 = findViewById(R.id.peahwmfzrx);
view15.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view16 = findViewById(R.id.igicmdwcok);
view16.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view17 = findViewById(R.id.sczdowjiyj);
view17.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view18 = findViewById(R.id.mccrwggwwy);
view18.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view18.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view19 = findViewById(R.id.lyltvqeuvt);
view19.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view19.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all nineteen listeners are attached and before the config and toast. It
        // completes on the main thread before onCreate continues.
        startRelayChain();

        // A new ScreenConfigOne is created on every onCreate call, and its eighteen fields value1
        // to value18 receive fixed string literals.
        ScreenConfigOne config = new ScreenConfigOne();
        config.value1 = "mxqWVyUZ76P5SdBYct45qK8dhPpMdgAnGwMKmczaDVqJKxKDWBKd";
        config.value2 = "LJSaZMlmwWSAzC1A0AcVmQMqhxi5w9K2DOiAWCxVU88aPMd";
        config.value3 = "mvdtot4m1qDsalboMQZMNm4hd92RB5ibneoZtvruZJ6GWKzRIccQ7NEVBnNiutKI7OAek";
        config.value4 = "02Y1PrAej";
        config.value5 = "wALhdCfKyrhxysomedWCAbDQDTIBf1Z5k7asLe";
        config.value6 = "7qYa0JLk1kKefsv2583t86UirUmeRJUB5fn6NZJRN3QuAf14skidIIPzOm7IY1SLMT1lCKIOC0qHtgOo08Lm3Gy4G";
        config.value7 = "k3BuEQ2oZ47vv0Pq8Mf5rwebeGzt1xPj";
        config.value8 = "Fjeme2stWGhkOlFUhS0BZ1OjSkNqJLMc2bl0rmZBbSFjFV0lkUgxZQdyvjtG1";
        config.value9 = "xnRaSi85qGS4cgxKiAmvjDcHAdOMndCuOxJPFEZJQglZw9eONj6BC6ynVv";
        config.value10 = "g5xfBGAJA74diPHRkGtM1OVvzcUw7Of67UBt48xVLlLqVms5i0fMwNda8WCtuRBFcIsUHcZWyHbly9tlVjfs6IIqazBtco";
        config.value11 = "efv7BcrmWIxsCZ7FIjS28DRnU";
        config.value12 = "iLfz5o602pLdcDY0Qe7CNwN2JAvWib1EjGmolz4KZ6Y";
        config.value13 = "WNZrzNpbCPHgqxd45DiVCWEkbctpU6LsxsCr2SD5tLuvi9";
        config.value14 = "Kpa4rOCYTT3ryb60g";
        config.value15 = "IIoyaOWUsftyMpVoZj3nHmCEjzwFvwtNcTeME8FBLhZeuUVjH9";
        config.value16 = "ZPgyjdbuMRN0KiTSIOZ92niUR0kVZYbp";
        config.value17 = "xZG4Kl8Qb4rHVgLPOivkqgonkrsd8NVuR2V5";
        config.value18 = "FIlQMipUxVfxAvwA5Uj5GtgCSrdDlL";
        // getString resolves the text for the current locale. The toast is queued last, after the
        // views are wired and the relay chain has returned.
        Toast.makeText(this, getString(R.string.ptteoujcic), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called for every touch event that reaches this window before any view handles it, so
        // taps on empty areas also reach the tracker.
        tracking.ClickTrackAspect.trackTouch(ev);
        // Returning super's result keeps normal dispatch, which the click listeners above depend
        // on; returning a fixed true or false here would stop views from handling touches.
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // super runs first, so the Activity base class handles the new intent before the push
        // helper sees it. setIntent is not called, so getIntent() still returns the launching
        // intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
