/*
 * Shows a layout with twelve views that each hide themselves on the first tap, logging the tap to
 * ClickTrackAspect and SensorsDataAutoTrackHelper. onCreate wires all twelve listeners in the same
 * way, then calls startChain. startChain passes through twenty relay methods in ordinal order
 * until relayTwentyFirst calls showImageView. After that it constructs a coverUrl and shows a
 * short toast. Touch events are forwarded to ClickTrackAspect in dispatchTouchEvent, and
 * re-delivered intents are passed to PushAutoTrackHelper in onNewIntent.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.coverUrl;

public class HideImagesActivity extends Activity {
    /**
     * Relays are declared out of order, and only the ordinal in each name sets the call order. A
     * full run is startChain, relaySecond through relayTwentyFirst (twenty methods), then
     * showImageView, which is twenty-two nested calls below onCreate.
     */
    public void relayEighth() {
        relayNinth();
    }

    public void relaySixth() {
        relaySeventh();
    }

    public void relayTenth() {
        relayEleventh();
    }

    public void relaySeventeenth() {
        relayEighteenth();
    }

    public void relayFifteenth() {
        relaySixteenth();
    }

    public void relaySixteenth() {
        relaySeventeenth();
    }

    public void relayTwentieth() {
        relayTwentyFirst();
    }

    /**
     * This is the only relay that calls something other than the next relay, so it is where the
     * chain ends.
     */
    public void relayTwentyFirst() {
        showImageView();
    }

    public void relayFourth() {
        relayFifth();
    }

    public void relayEighteenth() {
        relayNineteenth();
    }

    public void relaySecond() {
        relayThird();
    }

    public void relayNineteenth() {
        relayTwentieth();
    }

    public void relayNinth() {
        relayTenth();
    }

    public void relayThirteenth() {
        relayFourteenth();
    }

    /**
     * The ImageView is created with this activity as its Context, is never attached to the layout
     * and is not stored. Each call builds a separate instance.
     */
    public void showImageView() {
        new ImageView(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below. Every id looked up must exist in this
        // layout, or the lookup returns null and onCreate fails at setOnClickListener.
        setContentView(R.layout.layout_xvhekkzscp);
        final View clickTarget1 = findViewById(R.id.ketsoibbhm);
        // The listener captures the final clickTarget1 and hides that same view, not the View
        // argument it receives. Both refer to the clicked view here.
        clickTarget1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking comes first, then the visibility change, then the SensorsData call.
                // Moving the hide above trackClick would hand ClickTrackAspect an already hidden
                // view.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space. Once hidden, the view receives no
                // further taps, and no code in this class makes it visible again.
                clickTarget1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget2 = findViewById(R.id.kpyuxbulwc);
        clickTarget2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget3 = findViewById(R.id.tthnofqagp);
        clickTarget3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget4 = findViewById(R.id.fyjvqzvpej);
        clickTarget4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The fifth to twelfth targets repeat the same pattern, each listener hiding only its own
        // view.
        final View clickTarget5 = findViewById(R.id.sekkekzqxo);
        clickTarget5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget6 = findViewById(R.id.dufbhrunwu);
        clickTarget6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget7 = findViewById(R.id.ulcrwopnvc);
        clickTarget7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget8 = findViewById(R.id.sothnzplvf);
        clickTarget8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // If two ids resolved to the same view, the later setOnClickListener would replace the
        // earlier listener, since a view holds one click listener.
        final View clickTarget9 = findViewById(R.id.edozjgbnze);
        clickTarget9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget10 = findViewById(R.id.svvesepqpe);
        clickTarget10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget11 = findViewById(R.id.thihwldvps);
        clickTarget11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget12 = findViewById(R.id.dxopxzakgt);
        clickTarget12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the relay chain that ends in showImageView().
        startChain();
        // The coverUrl instance is discarded immediately, so any effect comes only from its
        // constructor.
        new coverUrl();
        // A short toast with a string resource is shown on each onCreate, so it reappears when the
        // activity is recreated.
        Toast.makeText(this, getString(R.string.knjlpqylil), Toast.LENGTH_SHORT).show();
    }

    public void relayTwelfth() {
        relayThirteenth();
    }

    public void relayEleventh() {
        relayTwelfth();
    }

    public void relayFourteenth() {
        relayFifteenth();
    }

    /**
     * onCreate is the only place in this class that calls startChain. The method is public, so any
     * other caller reruns the whole chain and builds another ImageView.
     */
    public void startChain() {
        relaySecond();
    }

    public void relaySeventh() {
        relayEighth();
    }

    public void relayFifth() {
        relaySixth();
    }

    public void relayThird() {
        relayFourth();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to ClickTrackAspect and then through normal dispatch, so the click
        // listeners above still receive taps.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is handed to PushAutoTrackHelper only after the default handling in
        // super.onNewIntent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
