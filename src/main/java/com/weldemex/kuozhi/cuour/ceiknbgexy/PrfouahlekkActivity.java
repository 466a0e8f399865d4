/*
 * Builds a screen from layout_rfouahlekk in which seventeen views each hide themselves when
 * tapped, with each tap reported to ClickTrackAspect before the view is hidden and to the Sensors
 * Data auto-track helper after. Once the listeners are set, onCreate walks a seven-method
 * forwarding chain, D to F to A to H to B to E to C, that ends in showButton. It then fills a
 * ParamBundle with eighteen fixed strings and shows a short toast. Every touch event passes
 * through ClickTrackAspect before normal dispatch, and a reused instance hands each new intent to
 * the push auto-track helper after the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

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

import w6.ParamBundle;

/**
 * Plain Activity with no fields; all its state lives in the views inflated in onCreate and in the
 * final locals captured by their listeners.
 */
public class PrfouahlekkActivity extends Activity {

    /**
     * Middle link of the chain, reached from forwardViaA and continuing to forwardViaB; no link
     * takes or returns data, so the chain's only effect is the final showButton call.
     */
    public void forwardViaH() {
        forwardViaB();
    }

    public void forwardViaE() {
        forwardViaC();
    }

    /**
     * Final step of the chain: constructs a Button with this activity as its Context and sets its
     * visibility to VISIBLE.
     */
    public void showButton() {
        new Button(this).setVisibility(View.VISIBLE);
    }

    public void forwardViaF() {
        forwardViaA();
    }

    /**
     * Last forwarding link; every call entering at forwardViaD passes through all the other links
     * before arriving here and reaching showButton.
     */
    public void forwardViaC() {
        showButton();
    }

    public void forwardViaA() {
        forwardViaH();
    }

    /**
     * Entry of the chain, called once from onCreate; the order is D, F, A, H, B, E, C, then
     * showButton, so removing or re-pointing any link cuts showButton off from onCreate.
     */
    public void forwardViaD() {
        forwardViaF();
    }

    public void forwardViaB() {
        forwardViaE();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call, and the framework throws SuperNotCalledException
        // without it; it has to come before the views are looked up.
        super.onCreate(savedInstanceState);

        // Must precede every findViewById below; without an inflated layout those lookups return
        // null and the first setOnClickListener throws NullPointerException, which also happens if
        // an id is absent from this layout.
        setContentView(R.layout.layout_rfouahlekk);

        // Final so the anonymous listener can capture it; the listener is registered only on this
        // view, so hiding firstView and hiding v act on the same object.
        final View firstView = findViewById(R.id.shdjmoniyq);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order matters here: ClickTrackAspect sees the view while it is still visible,
                // while the Sensors Data call on the last line sees it already INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so its siblings do not move as they
                // would with GONE; an invisible view stops receiving touches and nothing here
                // makes it visible again, so a tap reaches it at most once per instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern as the first view, repeated for each remaining id; each listener captures
        // its own final local, so a tap hides only the view it was set on.
        final View secondView = findViewById(R.id.qirgicziiy);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.byhudyqwka);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.yozciazezg);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthView = findViewById(R.id.sliajpchui);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthView = findViewById(R.id.rhdjcciebd);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhView = findViewById(R.id.jyhhlcqiry);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthView = findViewById(R.id.mobydxctmu);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthView = findViewById(R.id.wydqqlnivb);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tenthView = findViewById(R.id.zbdatocatl);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eleventhView = findViewById(R.id.bnwpgknayu);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View twelfthView = findViewById(R.id.ivmegevwam);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirteenthView = findViewById(R.id.jkofjvmihc);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourteenthView = findViewById(R.id.zfssmfxfud);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifteenthView = findViewById(R.id.nyubqzwutt);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixteenthView = findViewById(R.id.cocvsolyjy);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Seventeenth and last tapped view; none of these listeners can fire until onCreate
        // returns, because clicks are delivered on the same main thread.
        final View seventeenthView = findViewById(R.id.otlgrzarqc);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // runs the forwarding chain that ends in showButton()
        forwardViaD();

        // Each onCreate builds a fresh ParamBundle and assigns the same eighteen literals, so the
        // values are identical on every creation, including recreation after a configuration
        // change.
        ParamBundle paramBundle = new ParamBundle();

        paramBundle.firstParam = "Z4dBVtSiMWzddjeZbBN7dSzF6wACJCP";
        paramBundle.secondParam = "DzV5QnWeJd6OIbeIYbx7Hy1ZxAir61aA4EMocb6PDy";
        paramBundle.thirdParam = "nIpCONOAxdMRj2qxMa83AC8N6qyL23M7VOddi1JwM0nT9";
        paramBundle.fourthParam = "eyvfpqrm3IhHd5g3Cv2fks4y7WgR9Ivj5EhBmB";
        paramBundle.fifthParam = "0ygzAorhFSLK7WZ8tzkWGRTjIPk6McsHaWb0ZKf0mwRsVM1CZpVlo53sAE322t5DD77SYdwYSZkmOdhBVCx223fvRT9jG4Vh";
        paramBundle.sixthParam = "6CgdG7BuG2Ki490WZWJnnPRWSc3AV4NP06yy6G2h2Y72kFnEZSBc543q2bdVySgbEBVr7zDYgLuFj2o3lZsLaJj7JIv6i";
        paramBundle.seventhParam = "9KRkgwbbmEff1Brjj4D";
        paramBundle.eighthParam = "KzcZg9wKnUvf7xaIiAL92DkEc0pmvAZ";
        paramBundle.ninthParam = "OuxKxDR1yiJyEK4ewNtgBFEZ";
        paramBundle.tenthParam = "A0yvDhwtrHqhCbqFs5jIJMh3MyZP9ORn1ZMyy47Lc";
        paramBundle.eleventhParam = "ZUFjZsuWqvkxs4r5eswSVSVwoFq19Gz7PvZt4oW2An4gna3vWoJx2Rp09mCCyhSAumOsl75v";
        paramBundle.twelfthParam = "TWdcD7usWL0hepL0RGv5LbY1JC09icqyV4QPzifxsjDfGRcKycyh9FIRdwM8rDCJtTwP98TIzRc";
        paramBundle.thirteenthParam = "l9hzdSQ";
        paramBundle.fourteenthParam = "kfmgYVyCPxTr";
        paramBundle.fifteenthParam = "Z";
        paramBundle.sixteenthParam = "4M9igSA67J3YTYCZ1tD2LZyRvcBk5k4rUaRpia";
        paramBundle.seventeenthParam = "MM4hYcoBPUVNKDkcvOKqKAo9gMUZk98BW";
        paramBundle.eighteenthParam = "TKqbYRbF1NV4k";

        // getString resolves the resource for the current locale; because this runs in onCreate,
        // the toast appears again whenever the activity is recreated, for example on rotation.
        Toast.makeText(this, getString(R.string.xocxxxzpih), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event for this window, down, move and up alike, reaches ClickTrackAspect
        // before the view hierarchy; returning super's result keeps the framework's
        // consumed-or-not answer unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when an existing instance is reused for a new launch; setIntent is never called, so
        // getIntent() keeps returning the original launch intent, and the push helper sees the new
        // one only here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
