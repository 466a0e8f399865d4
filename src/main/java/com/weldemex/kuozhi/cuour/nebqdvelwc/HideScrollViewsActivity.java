/*
 * Sets up a screen of eight tappable views, each hiding itself on its first tap after reporting it
 * to ClickTrackAspect, then to SensorsDataAutoTrackHelper. onCreate inflates the layout and wires
 * the listeners. It then calls startChain, which passes through fourteen relays down to
 * showScrollView. Finally it fills twelve string fields of a local MusicPlayerManager and shows a
 * toast. dispatchTouchEvent reports each touch to ClickTrackAspect, and onNewIntent forwards new
 * intents to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.MusicPlayerManager;

public class HideScrollViewsActivity extends Activity {
    /**
     * This is the entry into the relay chain. The calls follow the ordinal names: relaySecond,
     * relayThird and so on through relayFifteenth, then showScrollView, which is sixteen nested
     * calls in all.
     */
    public void startChain() {
        relaySecond();
    }

    public void relayTenth() {
        relayEleventh();
    }

    public void relaySecond() {
        relayThird();
    }

    public void relayEleventh() {
        relayTwelfth();
    }

    public void relayThirteenth() {
        relayFourteenth();
    }

    public void relayFourth() {
        relayFifth();
    }

    public void relayThird() {
        relayFourth();
    }

    /**
     * relayFifteenth ends the chain by calling showScrollView instead of another relay.
     */
    public void relayFifteenth() {
        showScrollView();
    }

    public void relayEighth() {
        relayNinth();
    }

    public void relayFourteenth() {
        relayFifteenth();
    }

    public void relaySixth() {
        relaySeventh();
    }

    public void relayNinth() {
        relayTenth();
    }

    public void relayFifth() {
        relaySixth();
    }

    public void showScrollView() {
        // Creates a ScrollView tied to this activity's Context and marks it VISIBLE. It is not
        // added to the view hierarchy and no reference survives the call.
        new ScrollView(this).setVisibility(View.VISIBLE);
    }

    public void relaySeventh() {
        relayEighth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before the lookups below. Any missing id gives a null view
        // and a NullPointerException at setOnClickListener.
        setContentView(R.layout.layout_rkymmhushb);
        final View clickTarget1 = findViewById(R.id.pejjgviyya);
        // Each of the eight listeners is built the same way: it captures its final target and
        // hides only that view.
        clickTarget1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reporting happens in a fixed order: ClickTrackAspect before the view is hidden,
                // SensorsDataAutoTrackHelper after.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the hidden view's space, so the rest of the
                // layout stays in place. A hidden target takes no more taps and is not made
                // visible again anywhere in this class.
                clickTarget1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget2 = findViewById(R.id.lxordpzpgz);
        clickTarget2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget3 = findViewById(R.id.vtueqeupmq);
        clickTarget3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget4 = findViewById(R.id.indcbhvbgm);
        clickTarget4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining targets follow the same pattern, so editing one listener changes the
        // behavior of only one view.
        final View clickTarget5 = findViewById(R.id.srsnoepzzm);
        clickTarget5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget6 = findViewById(R.id.sssugusxya);
        clickTarget6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget7 = findViewById(R.id.gnksyekixn);
        clickTarget7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget8 = findViewById(R.id.cnjonpumll);
        clickTarget8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the relay chain that ends in showScrollView().
        startChain();
        // The MusicPlayerManager is local to onCreate, and its twelve fields receive literal
        // string constants. Nothing in this method reads them back.
        MusicPlayerManager musicPlayerManager = new MusicPlayerManager();
        musicPlayerManager.value1 = "yaZgbWoQr2QiYZkWZgH3DJGNI1oPDKlLJ1jdrqV1WZYw3jsgf2meBodb27w9pnZiwgM3gHqCgOg06ASxpPcGwMzP37wFeL9Fqq5Hdo14IdCgAZRQ";
        musicPlayerManager.value2 = "GtWodwFOEP49dshPIr1MRZfRkQcTmaifbbUMWdbKKufPNmw0BqI";
        musicPlayerManager.value3 = "43AvNyCD7JPbRAUyBexit2fWKmtJ";
        musicPlayerManager.value4 = "KWwsWI27WFZfkHG05aBfzf7FDhT5Sws6HVCDP";
        musicPlayerManager.value5 = "zPH2hurUva";
        musicPlayerManager.value6 = "DO2L3JZO6mq7gZ2ZkIaiiS0VeHzoNfPH";
        musicPlayerManager.value7 = "pKUEpNdMWJ8Tbiq7es6tCaT5Uwi2dNCLIRaqoQ6DgTN";
        musicPlayerManager.value8 = "DddVUuJvLIOerL";
        musicPlayerManager.value9 = "fBcZrik8LyNFHvv13I5eMYFy61gJCBWELw";
        musicPlayerManager.value10 = "QEK655ZS0DJEDtIUQkJbD6BH9qE7QIl";
        musicPlayerManager.value11 = "FtvuvDj7r2K";
        musicPlayerManager.value12 = "JTPHArK4bn5nijZsYpYoQ11IV307PQ9wR4nNExTL4kN";
        // The toast is shown on every onCreate, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.pcyfcficwa), Toast.LENGTH_SHORT).show();
    }

    public void relayTwelfth() {
        relayThirteenth();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event is reported first, then dispatched normally. The default result is
        // returned, so view handling proceeds as usual.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super.onNewIntent runs first, then PushAutoTrackHelper receives this activity and the
        // new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
