/*
 * Builds a screen from a layout, wires seventeen views so that tapping one hides it, then runs a
 * thirteen-method call chain that ends by creating a ToggleButton, fills a payload object and
 * shows a short toast. Each tap is passed to ClickTrackAspect.trackClick before the view is
 * hidden, and to SensorsDataAutoTrackHelper.trackViewOnClick after. Every touch reaching the
 * activity goes to ClickTrackAspect.trackTouch before normal dispatch. The chain methods share no
 * state, and each one calls exactly one other method. onCreate must inflate the layout before any
 * lookup, and onNewIntent forwards each new intent to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.ScreenPayloadOne;

/**
 * Has no fields, so what a user has hidden lives only in the inflated views; a recreated activity
 * runs onCreate again and inflates the layout afresh without restoring those choices.
 */
public class LignovgzizuActivity extends Activity {

    /**
     * Ninth link in the chain: reached only from continueToggleFlow, and hands on to
     * prepareToggleFlow.
     */
    public void restartToggleFlow() {
        prepareToggleFlow();
    }

    /**
     * Seventh link, called by stepToggleFlow.
     */
    public void dispatchToggleFlow() {
        continueToggleFlow();
    }

    /**
     * Eighth link, from dispatchToggleFlow to restartToggleFlow.
     */
    public void continueToggleFlow() {
        restartToggleFlow();
    }

    /**
     * Third link, called by pauseToggleFlow.
     */
    public void advanceToggleFlow() {
        proceedToggleFlow();
    }

    /**
     * Fourth link, from advanceToggleFlow to finishToggleFlow.
     */
    public void proceedToggleFlow() {
        finishToggleFlow();
    }

    // End of the call chain started by resumeToggleFlow(); the button is never attached.
    public void showToggleButton() {
        // Uses this activity as the Context; the local is the only reference, so the button can be
        // collected as soon as the method returns.
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
    }

    /**
     * Twelfth link: forwards from queueToggleFlow to showToggleButton, the one method in the chain
     * that does any work.
     */
    public void revealToggleButton() {
        showToggleButton();
    }

    /**
     * Tenth link, from restartToggleFlow to queueToggleFlow.
     */
    public void prepareToggleFlow() {
        queueToggleFlow();
    }

    /**
     * Fifth link, called by proceedToggleFlow.
     */
    public void finishToggleFlow() {
        stepToggleFlow();
    }

    /**
     * Entry point, called once from onCreate. No method in the chain calls an earlier one, so it
     * ends after thirteen frames; adding such a call back up the chain would recurse until
     * StackOverflowError.
     */
    public void resumeToggleFlow() {
        pauseToggleFlow();
    }

    /**
     * Second link, from resumeToggleFlow to advanceToggleFlow.
     */
    public void pauseToggleFlow() {
        advanceToggleFlow();
    }

    /**
     * Sixth link, from finishToggleFlow to dispatchToggleFlow.
     */
    public void stepToggleFlow() {
        dispatchToggleFlow();
    }

    /**
     * Eleventh link, from prepareToggleFlow to revealToggleButton.
     */
    public void queueToggleFlow() {
        revealToggleButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; Activity throws SuperNotCalledException if a subclass's onCreate skips
        // it.
        super.onCreate(savedInstanceState);
        // Inflates the layout that every findViewById below searches. If this line moved after a
        // lookup, that lookup would return null and the next setOnClickListener would throw
        // NullPointerException.
        setContentView(R.layout.layout_ignovgzizu);

        // Each view hides itself when clicked.
        View tapView1 = findViewById(R.id.lkvgaigmza);
        // The anonymous listener reads tapView1 from the enclosing method, which compiles only
        // because the local is never reassigned; here tapView1 and the v argument are the same
        // object.
        tapView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order inside each of the seventeen handlers: trackClick sees the view while it
                // is still visible, then the view is hidden, then the Sensors Data helper is told
                // of the click.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so its siblings do not shift; no
                // code here sets it back to VISIBLE.
                tapView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView2 = findViewById(R.id.vuepvgiuea);
        tapView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView3 = findViewById(R.id.ljggysppsz);
        tapView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView4 = findViewById(R.id.ewiqjbcvgi);
        tapView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView5 = findViewById(R.id.gnxjljkfhr);
        tapView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView6 = findViewById(R.id.lcnedgarut);
        tapView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView7 = findViewById(R.id.pbcipmbcsr);
        tapView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView8 = findViewById(R.id.pctybccmes);
        tapView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView9 = findViewById(R.id.qwcduqauuq);
        tapView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView10 = findViewById(R.id.eppohytwpl);
        tapView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView11 = findViewById(R.id.qkyzsdodqk);
        tapView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView12 = findViewById(R.id.gzvecmfnma);
        tapView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView13 = findViewById(R.id.erkkngxomm);
        tapView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView14 = findViewById(R.id.iyryzotsbi);
        tapView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView15 = findViewById(R.id.oyujqszzlb);
        tapView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView16 = findViewById(R.id.vriqfdiwjg);
        tapView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView17 = findViewById(R.id.dzkwxgtdbd);
        tapView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs synchronously after all seventeen listeners are set, so onCreate does not return
        // until the ToggleButton has been created.
        resumeToggleFlow();

        // Filled in here and not used afterwards.
        ScreenPayloadOne payload = new ScreenPayloadOne();
        // Fourteen fields, text1 to text14, each take one literal; no assignment depends on
        // another, so their order does not matter.
        payload.text1 = "etAeRr036V2mUnvGQlNp5nglIxnfqvhtz2yueEb4Hsw09DZ068GKTgRfICywSRVqEjib7pCawqTmVGcMFDPcRUMe";
        payload.text2 = "91OfYCDL6DAyaiM8gjjRF54h9FeJfGcBKFUZUC";
        payload.text3 = "jcH5bUlnUgV4FfaRsjZHLOijrW2fE";
        payload.text4 = "sm5q7pBqcWteg8S4kcPpkZZc2aY2EI";
        payload.text5 = "Gz09yVCBTt5Y0Rwsi9Slk19Zz86WrxT";
        payload.text6 = "tsuu12egvHwCkSmamRbaBQjz1upmOD0guziciZoFDOhAgBKsmse9NqIF99g9BDVjPr2g64MkaSv31547hh1QeqlOqGfYZFJNd0rvZkr2uT";
        payload.text7 = "oCdvtEH1AvKh2MNuh28YPavilWQdFiqrZd4y46zNZoaqhULz2ztA8tHyg1VbGd4oCLfu1Z9WI";
        payload.text8 = "po0R00y2uHo7uHL26sKgCVEmCI1jljUPeKnC8VoDpo";
        payload.text9 = "nwWgb0Y5ddqDiQJ7kxAaKa5Nr6VPxf4pn1OZAIs99ghAi6wssq";
        payload.text10 = "wKcmrHQdVHUeGal6vSUc";
        payload.text11 = "jDHZNbEMalhAPB86Yo4vxRE8n6IzagpJWCT";
        payload.text12 = "J1n25kcowZzzkeRLL34LODuQM7i9e6mev2iRT3";
        payload.text13 = "uUAmnY2NYc5mtTieUlsZSuqr3L8etkcFShfFYBzmRbWWVIRmnR8I807Sn1Z0pOVMoEaW4uWaTZU8yQdwIjgSG";
        payload.text14 = "shl7aFmpkF6xOufboJKkVEU1VUVVEsaJlTRJL5HrgP";
        // Last step of onCreate. getString throws Resources.NotFoundException if the id names no
        // string, and show() only queues the toast, so onCreate returns at once.
        Toast.makeText(this, getString(R.string.nxvezbnomc), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called before super, so each event reaches trackTouch first, even one that no view goes
        // on to handle.
        ClickTrackAspect.trackTouch(ev);
        // The result comes from super alone, so tracking does not change whether the touch counts
        // as handled.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Activity.onNewIntent runs on an existing instance rather than a new one. getIntent()
        // still returns the original intent unless setIntent is called, and nothing here calls it,
        // so only this parameter carries the new data.
        super.onNewIntent(intent);
        // Gets the activity and the new intent after the superclass has handled the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
