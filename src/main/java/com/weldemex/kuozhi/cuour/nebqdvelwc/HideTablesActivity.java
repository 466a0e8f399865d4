/*
 * Wires twelve views in the layout so each one hides itself when tapped, with every tap reported
 * to ClickTrackAspect before the change and to SensorsDataAutoTrackHelper after it. onCreate then
 * calls startChain, which walks a short six-relay chain to showTableLayout. It fills seven string
 * fields of a local StatsConfig and shows a short toast. dispatchTouchEvent sends every touch to
 * ClickTrackAspect ahead of normal dispatch, and onNewIntent passes new intents to
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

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

import model.StatsConfig;

public class HideTablesActivity extends Activity {
    /**
     * relaySeventh is the last relay and calls showTableLayout directly. The full path is
     * startChain, relaySecond, relayThird, relayFourth, relayFifth, relaySixth, relaySeventh, then
     * showTableLayout, which is eight nested calls.
     */
    public void relaySeventh() {
        showTableLayout();
    }

    /**
     * Only onCreate calls this in the class. Being public, it can be called again, and each call
     * builds a further TableLayout.
     */
    public void startChain() {
        relaySecond();
    }

    public void relayFourth() {
        relayFifth();
    }

    /**
     * The declaration order does not matter; each relay names the next one explicitly.
     */
    public void relayThird() {
        relayFourth();
    }

    public void relaySecond() {
        relayThird();
    }

    public void showTableLayout() {
        // The TableLayout uses this activity as its Context but is never added to the view tree.
        // The reference is dropped as soon as the call returns.
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

    public void relayFifth() {
        relaySixth();
    }

    public void relaySixth() {
        relaySeventh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has to come before findViewById. Each of the twelve ids must be present in
        // this layout, or the lookup returns null and setOnClickListener throws.
        setContentView(R.layout.layout_ffakawjvmm);
        final View clickTarget1 = findViewById(R.id.adsihoxqqa);
        // The listener hides clickTarget1 through the captured final variable, which is the view
        // it is attached to.
        clickTarget1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the view while it is still visible.
                // SensorsDataAutoTrackHelper is called only after the view is hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the table, so the other cells do not move.
                // After hiding, the view gets no more taps and stays hidden, because this class
                // never sets VISIBLE on it.
                clickTarget1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget2 = findViewById(R.id.hxpqafklky);
        clickTarget2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget3 = findViewById(R.id.rfmnfydtel);
        clickTarget3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget4 = findViewById(R.id.yfmcixlnuy);
        clickTarget4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Targets five through twelve repeat this shape. A new target needs its own final variable
        // and listener so that it hides only itself.
        final View clickTarget5 = findViewById(R.id.hvpmiuqrwt);
        clickTarget5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget6 = findViewById(R.id.qcsfpkbibd);
        clickTarget6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget7 = findViewById(R.id.wlzqfbzwcv);
        clickTarget7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget8 = findViewById(R.id.grvaxiuxoa);
        clickTarget8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget9 = findViewById(R.id.gvticmmtrh);
        clickTarget9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A view holds one click listener, so wiring the same id twice would leave only the later
        // listener active.
        final View clickTarget10 = findViewById(R.id.atgbufpjub);
        clickTarget10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget11 = findViewById(R.id.jxdlwrmreo);
        clickTarget11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View clickTarget12 = findViewById(R.id.xaetitocnr);
        clickTarget12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickTarget12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the relay chain that ends in showTableLayout().
        startChain();
        // The StatsConfig exists only inside onCreate, and its seven fields are set to literal
        // strings that are not read again here.
        StatsConfig statsConfig = new StatsConfig();
        statsConfig.value1 = "dJfpqKb5PEfWZvkR";
        statsConfig.value2 = "tZ8T7qfSUq0HfGFmJ3Or3nD7I22YGg6eH9KEQmVHQPIAMvVnLmf5AM0HwZkrU";
        statsConfig.value3 = "53C4lepAtiwVkW1VCIILCucJq8VSlKje443ClLSBRvkPRIcEZGC6luQUFlPTuLIRZpZFdKVihHqibRlZi0kGAEJAz9kLzLNm";
        statsConfig.value4 = "ARRWvYkl8gIEe2nORzRJ";
        statsConfig.value5 = "I3vr6tx4Mt6bTaCYQwxERrmaOZZyNugUvHg";
        statsConfig.value6 = "Ryu5aghiZMQMbrtHxtZlT0";
        statsConfig.value7 = "OE1F3xfZQPIZDf1Cb";
        // A short toast with a string resource appears on each creation of the activity.
        Toast.makeText(this, getString(R.string.abwrtkdfic), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is handed to ClickTrackAspect before the default dispatch, whose result is
        // returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // PushAutoTrackHelper gets the intent after the default handling in super.onNewIntent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
