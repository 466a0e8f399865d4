/*
 * Sets up a screen with nineteen tappable views; each hides itself when clicked and reports the
 * click to ClickTrackAspect and the SensorsData helper. After wiring the views, onCreate runs a
 * fourteen-method helper chain, fills a local OfflineMessageParser and shows a short toast. The
 * chain is linear with no cycle. initFrames enters it, and it runs through loadFrames, saveFrames,
 * readFrames, fetchFrames, prepareFrames, applyFrames, updateFrames, clearFrames, resetFrames,
 * syncFrames, drawFrames and refreshFrames to revealFrame. Touches are reported before dispatch,
 * and new intents go to the push tracker.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.OfflineMessageParser;

public class ToastFrameActivity extends Activity {

    /**
     * Sixth link of the chain. Entered from fetchFrames, it passes control on toward updateFrames
     * and clearFrames, so eight more methods run after it.
     */
    public void prepareFrames() {
        applyFrames();
    }

    /**
     * Chain head: a call here runs every one of the fourteen helpers in sequence before returning.
     */
    public void initFrames() {
        loadFrames();
    }

    public void loadFrames() {
        saveFrames();
    }

    /**
     * Near the tail of the chain: syncFrames leads to drawFrames, then refreshFrames, then
     * revealFrame, so only three calls remain from here.
     */
    public void syncFrames() {
        drawFrames();
    }

    public void refreshFrames() {
        revealFrame();
    }

    public void updateFrames() {
        clearFrames();
    }

    public void applyFrames() {
        updateFrames();
    }

    /**
     * Entered from clearFrames; it hands off to syncFrames, so the chain's order is set by these
     * bodies rather than by where methods are declared.
     */
    public void resetFrames() {
        syncFrames();
    }

    public void fetchFrames() {
        prepareFrames();
    }

    public void readFrames() {
        fetchFrames();
    }

    public void drawFrames() {
        refreshFrames();
    }

    /**
     * The only helper with an effect of its own: it creates a FrameLayout with this activity as
     * context and sets it VISIBLE, without adding it to the layout.
     */
    public void revealFrame() {
        new FrameLayout(this).setVisibility(View.VISIBLE);
    }

    public void clearFrames() {
        resetFrames();
    }

    /**
     * Called from loadFrames; it continues to readFrames and then fetchFrames, which crosses back
     * to prepareFrames higher up in the file.
     */
    public void saveFrames() {
        readFrames();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must precede all nineteen lookups; each ID has to be in this layout, or
        // findViewById returns null and setOnClickListener throws.
        setContentView(R.layout.layout_ypfkzqwyfm);
        // The nineteen blocks that follow share one shape: look up a view by ID, and on click
        // report it, hide it, then report again.
        final View view0 = findViewById(R.id.kwesfoawrt);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The view is still visible when ClickTrackAspect records it; the SensorsData
                // helper records it only after the hide.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the layout slot, so the other views stay in place. A hidden view
                // gets no more tap clicks until it is made visible again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.rclgwrxitn);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.svoxvaxktg);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.dxgnrslgpq);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.wpbjqdipby);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.aqhupscdfg);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // As in every block, the listener uses the captured view6 instead of v; they are the same
        // object because the listener is set only on view6.
        final View view6 = findViewById(R.id.tbvzsfnhrj);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.kfupwfhbvr);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.tmanmkmzze);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.pzwrqjjjsh);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.zioimizfnm);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.cdwdptwwmj);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A second tap on view12 while it is hidden produces no onClick, so neither tracker
        // records another click for it.
        final View view12 = findViewById(R.id.boxydqkhlg);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view13 = findViewById(R.id.ugwoqvwcgw);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view14 = findViewById(R.id.rzqmfacyxl);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view15 = findViewById(R.id.vbddqgmqpk);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view16 = findViewById(R.id.vsjvkduoly);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view17 = findViewById(R.id.gvuwvnnomn);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the nineteen registrations; all of them complete before any helper runs, so the
        // helpers see fully wired views.
        final View view18 = findViewById(R.id.gzlffcrrjy);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the fourteen-method chain at its head; it runs again whenever the activity is
        // recreated.
        initFrames();
        // Nine fixed strings are stored on this local OfflineMessageParser; no method is called on
        // it in this method.
        OfflineMessageParser offlineMessageParser = new OfflineMessageParser();
        offlineMessageParser.first = "A5UGqC9Qk0OiNBDMD";
        offlineMessageParser.second = "ZITKzLuGGv6FIdTeD2zdtFifLOwp6OkwT8eZpNfx";
        offlineMessageParser.third = "BDj1Ibz9UZ8f6jTlB1giTCVhuspnLiQg5e45FTndQ2BbLaUHIH0ux";
        offlineMessageParser.fourth = "bveunDqkI2oPDrqpWshJT3wpn83vcP4lIATu2bBku5c68KebDs474pst9zMupBm2mslmbAYZU4xR0cfaT3pxmLay9TPT468DOJvGejLQWsWMWlajyE";
        offlineMessageParser.fifth = "Z93I5zjReIAK18QFyyzBFW24Etcs6gv46oLn";
        offlineMessageParser.sixth = "1QtgTaOBd1yHYwgZ2TbrnJ0zhmRfwACdb09aTZb5PBn9y0aaK0tSjm";
        offlineMessageParser.seventh = "GWq4MNTLz2j4NMjaF51Txut";
        offlineMessageParser.eighth = "jeBxpRNkOeUgUjsasMTGEqV7uv";
        offlineMessageParser.ninth = "784ObMWnDbkjxvE2aC6OvIspDhwmbmNrPdHYAv6SMN1jJzr6s7bBe6OubJt7eJyb";
        // The message is resolved from string resources, so it follows the current locale;
        // LENGTH_SHORT sets the shorter display time.
        Toast.makeText(this, getString(R.string.vvvgzgtqht), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every event goes to ClickTrackAspect first, then to the normal dispatch, whose true or false
     * result is passed back unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * super runs before the push helper; getIntent() still returns the launch intent because
     * setIntent is not called here.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
