/*
 * Builds a screen from layout_cdqtcsqkbr in which each of eighteen views hides itself when tapped.
 * Each tap is reported to ClickTrackAspect before the view is hidden and to
 * SensorsDataAutoTrackHelper after. Once all listeners are attached, onCreate runs a chain of
 * single-call forwarding methods that ends in showTextView, constructs a DemoHolderOne, and shows
 * a short toast. Every listener captures its own final view reference, so the listeners share no
 * state with each other or with the rest of the class. Touch events and new intents also pass
 * through the tracking helpers, wrapped around the normal Activity behaviour.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.bean2.DemoHolderOne;

public class PcdqtcsqkbrActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup must run before the content view is set or any view is looked
        // up.
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call, because the lookup searches
        // only this content. An id missing from it gives null, and the setOnClickListener call
        // that follows would then throw a NullPointerException.
        setContentView(R.layout.layout_cdqtcsqkbr);

        // The local is final because the anonymous listener below reads it from the enclosing
        // method, and Java lets an inner class capture only final or effectively final locals.
        final View targetView = findViewById(R.id.crxojeamco);
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking comes before the visibility change, so ClickTrackAspect receives the
                // view while it is still shown.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the view's space in the layout, so its siblings
                // do not shift. Nothing in this class sets it visible again, so it stays hidden
                // until the layout is inflated anew by a later onCreate.
                targetView.setVisibility(View.INVISIBLE);
                // The analytics report is sent last, after the view is already hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each of the eighteen blocks repeats one pattern: find one id, hold it in its own final
        // local, and attach a separate listener instance. Tapping one view therefore hides only
        // that view.
        final View targetView2 = findViewById(R.id.jygnzakvfe);
        targetView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView3 = findViewById(R.id.wtujgqqthu);
        targetView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView4 = findViewById(R.id.ettamhwhym);
        targetView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView5 = findViewById(R.id.xchbligwtf);
        targetView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView6 = findViewById(R.id.ygesgzyllg);
        targetView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView7 = findViewById(R.id.aigldymrni);
        targetView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A view holds a single click listener, so if two ids in this sequence named the same
        // view, the later setOnClickListener would replace the earlier one.
        final View targetView8 = findViewById(R.id.nzhujerwcb);
        targetView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView9 = findViewById(R.id.tqspmwgeyi);
        targetView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView10 = findViewById(R.id.tnnyzeffjs);
        targetView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView11 = findViewById(R.id.qqvdwrofdr);
        targetView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView12 = findViewById(R.id.akimobrxkv);
        targetView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A second tap on a hidden view does not reach this listener, because the parent does not
        // dispatch touches to an INVISIBLE child; the tracking calls therefore run at most once
        // per view through taps.
        final View targetView13 = findViewById(R.id.cibveoowtg);
        targetView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView14 = findViewById(R.id.jpfzfiefqr);
        targetView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView15 = findViewById(R.id.kxhuoiqbyj);
        targetView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView16 = findViewById(R.id.myhfqqiujf);
        targetView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView17 = findViewById(R.id.shmykwqiey);
        targetView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView18 = findViewById(R.id.orsyvpduna);
        targetView18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain runs synchronously on the main thread before the toast. prepareTextViewChain
        // calls Alpha, each Greek-letter method calls only the next one, and Tau ends the walk in
        // showTextView.
        prepareTextViewChain();
        // No reference to the new DemoHolderOne is kept, so only the effects of its constructor
        // remain after this line.
        new DemoHolderOne();
        // The text is a string resource resolved for the current configuration. Because onCreate
        // runs again whenever the activity is recreated, for example on rotation, the toast is
        // shown again each time.
        Toast.makeText(this, getString(R.string.lqlaekhjkv), Toast.LENGTH_SHORT).show();
    }

    /**
     * Start of the forwarding chain. Every link is public, so a caller may also enter at any later
     * link and still end in the same showTextView call.
     */
    public void prepareTextViewChain() {
        forwardTextViewAlpha();
    }

    public void forwardTextViewAlpha() {
        forwardTextViewBeta();
    }

    public void forwardTextViewBeta() {
        forwardTextViewGamma();
    }

    public void forwardTextViewGamma() {
        forwardTextViewDelta();
    }

    public void forwardTextViewDelta() {
        forwardTextViewEpsilon();
    }

    public void forwardTextViewEpsilon() {
        forwardTextViewZeta();
    }

    public void forwardTextViewZeta() {
        forwardTextViewEta();
    }

    public void forwardTextViewEta() {
        forwardTextViewTheta();
    }

    public void forwardTextViewTheta() {
        forwardTextViewIota();
    }

    public void forwardTextViewIota() {
        forwardTextViewKappa();
    }

    public void forwardTextViewKappa() {
        forwardTextViewLambda();
    }

    public void forwardTextViewLambda() {
        forwardTextViewMu();
    }

    public void forwardTextViewMu() {
        forwardTextViewNu();
    }

    public void forwardTextViewNu() {
        forwardTextViewXi();
    }

    public void forwardTextViewXi() {
        forwardTextViewOmicron();
    }

    public void forwardTextViewOmicron() {
        forwardTextViewPi();
    }

    public void forwardTextViewPi() {
        forwardTextViewRho();
    }

    public void forwardTextViewRho() {
        forwardTextViewSigma();
    }

    public void forwardTextViewSigma() {
        forwardTextViewTau();
    }

    /**
     * Final forwarding link: it is the only one that calls showTextView instead of another forward
     * method.
     */
    public void forwardTextViewTau() {
        showTextView();
    }

    public void showTextView() {
        TextView view = new TextView(this);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // trackTouch receives every event that reaches the activity before super routes it to the
        // window and child views, so it also records touches that a child later consumes.
        ClickTrackAspect.trackTouch(event);
        // Returning the result of super keeps the consumed flag intact, so the views' own touch
        // handling, including the click listeners above, is unchanged.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // This runs when an existing instance receives a new intent instead of being created
        // again. getIntent() keeps returning the earlier intent unless setIntent is called.
        super.onNewIntent(intent);
        // The new intent is passed to PushAutoTrackHelper together with this activity, after the
        // platform handling in super has finished.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
