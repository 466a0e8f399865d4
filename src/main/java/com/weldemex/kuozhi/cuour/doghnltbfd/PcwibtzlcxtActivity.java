/*
 * Shows layout_cwibtzlcxt and gives fifteen of its views a click listener that hides the tapped
 * view. Each tap is reported to ClickTrackAspect first and to SensorsDataAutoTrackHelper once the
 * view is hidden. onCreate then runs a forwarding chain ending in showSeekBar, constructs an
 * EmptyBean, and displays a short toast, in that order. Touch dispatch and onNewIntent route their
 * events through the same tracking helpers around the standard Activity calls.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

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

import app.bean2.EmptyBean;

public class PcwibtzlcxtActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must finish its setup before the layout is attached and searched.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout. An id not present in it returns null,
        // and the next setOnClickListener would fail with a NullPointerException.
        setContentView(R.layout.layout_cwibtzlcxt);

        // The final modifier lets the anonymous listener refer back to this exact view, since
        // inner classes may only read final or effectively final locals.
        final View targetView = findViewById(R.id.cdgcqclvws);
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is recorded before the view changes, so the tracker still sees it as
                // visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's measured space, so the rest of the layout stays where
                // it was. Nothing here restores visibility, so the view remains hidden until
                // onCreate inflates the layout again.
                targetView.setVisibility(View.INVISIBLE);
                // The analytics helper is called after the hide, as the last step of the click.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Every block repeats this shape with a different id. Each listener closes over its own
        // local, so a tap affects only the view it was set on.
        final View targetView2 = findViewById(R.id.vahjkdkgpk);
        targetView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView3 = findViewById(R.id.dltsofqtoq);
        targetView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView4 = findViewById(R.id.thykgshfqn);
        targetView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView5 = findViewById(R.id.xrurefschf);
        targetView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView6 = findViewById(R.id.xufkrfwmhl);
        targetView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView7 = findViewById(R.id.klocpttqoy);
        targetView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView8 = findViewById(R.id.runlyjsdwn);
        targetView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Once hidden, a view no longer receives taps, because its parent skips INVISIBLE children
        // when dispatching touches; a second tap on the same spot reaches whatever lies beneath
        // instead.
        final View targetView9 = findViewById(R.id.rgqqkpnqzz);
        targetView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView10 = findViewById(R.id.dyflxuetxn);
        targetView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView11 = findViewById(R.id.dswbplxxse);
        targetView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView12 = findViewById(R.id.ttvnqppoup);
        targetView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Assigning a second listener to the same view would replace the first, so these ids must
        // refer to distinct views for all fifteen listeners to stay active.
        final View targetView13 = findViewById(R.id.evelidoggg);
        targetView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView14 = findViewById(R.id.halgicquuc);
        targetView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView15 = findViewById(R.id.wtvbmntmdy);
        targetView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain completes before the bean is built and the toast is queued.
        // prepareSeekBarChain calls Alpha, each link calls only its successor, and Rho ends in
        // showSeekBar.
        prepareSeekBarChain();
        // No reference to the EmptyBean is stored, so only its constructor has any lasting effect
        // here.
        new EmptyBean();
        // The message is looked up from resources at call time. Because onCreate reruns on every
        // recreation, such as a configuration change, the toast appears each time.
        Toast.makeText(this, getString(R.string.lfookgspvk), Toast.LENGTH_SHORT).show();
    }

    /**
     * The first of the chain's public links. Starting from any later link reaches the same
     * showSeekBar call with fewer frames on the stack.
     */
    public void prepareSeekBarChain() {
        forwardSeekBarAlpha();
    }

    public void forwardSeekBarAlpha() {
        forwardSeekBarBeta();
    }

    public void forwardSeekBarBeta() {
        forwardSeekBarGamma();
    }

    public void forwardSeekBarGamma() {
        forwardSeekBarDelta();
    }

    public void forwardSeekBarDelta() {
        forwardSeekBarEpsilon();
    }

    public void forwardSeekBarEpsilon() {
        forwardSeekBarZeta();
    }

    public void forwardSeekBarZeta() {
        forwardSeekBarEta();
    }

    public void forwardSeekBarEta() {
        forwardSeekBarTheta();
    }

    public void forwardSeekBarTheta() {
        forwardSeekBarIota();
    }

    public void forwardSeekBarIota() {
        forwardSeekBarKappa();
    }

    public void forwardSeekBarKappa() {
        forwardSeekBarLambda();
    }

    public void forwardSeekBarLambda() {
        forwardSeekBarMu();
    }

    public void forwardSeekBarMu() {
        forwardSeekBarNu();
    }

    public void forwardSeekBarNu() {
        forwardSeekBarXi();
    }

    public void forwardSeekBarXi() {
        forwardSeekBarOmicron();
    }

    public void forwardSeekBarOmicron() {
        forwardSeekBarPi();
    }

    public void forwardSeekBarPi() {
        forwardSeekBarRho();
    }

    /**
     * Last link of the chain: the only one that calls showSeekBar directly.
     */
    public void forwardSeekBarRho() {
        showSeekBar();
    }

    public void showSeekBar() {
        SeekBar view = new SeekBar(this);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Called before super, so the tracker sees each event even when a child view then consumes
        // it.
        ClickTrackAspect.trackTouch(event);
        // Passing back the value from super leaves the activity's consumed result unchanged for
        // the framework.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when an already existing instance is handed a new intent rather than recreated.
        // getIntent() still returns the old intent unless setIntent is called.
        super.onNewIntent(intent);
        // PushAutoTrackHelper receives the activity and the new intent only after the superclass
        // has processed it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
