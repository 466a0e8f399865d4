/*
 * Sets up a screen from a layout resource, wires ten views so that a click hides the clicked view,
 * and reports clicks, raw touches and new intents to two tracking helpers. During onCreate a
 * linear chain of fourteen single-call methods, entered at syncFrame, ends in showFrameLayout,
 * which builds a FrameLayout that is not attached to the screen. onCreate then fills a
 * TenStringRecord with literal strings and shows a short toast. The class declares no fields, so
 * each listener reaches its view through a captured local variable.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import records.TenStringRecord;

public class FrameLayoutActivity extends Activity {
    /**
     * Every method from here through wrapFrame forwards to exactly one other, forming one path
     * with no branches: syncFrame, updateFrame, wrapFrame, displayFrame, renderFrame,
     * refreshFrame, prepareFrame, bindFrame, dispatchFrame, applyFrame, reloadFrame, restoreFrame,
     * resetFrame, commitFrame, showFrameLayout. Entering at any link runs only the rest of the
     * path. If any link called an earlier one, the calls would recurse until a StackOverflowError.
     */
    public void renderFrame() {
        refreshFrame();
    }

    public void prepareFrame() {
        bindFrame();
    }

    public void displayFrame() {
        renderFrame();
    }

    public void syncFrame() {
        updateFrame();
    }

    public void applyFrame() {
        reloadFrame();
    }

    public void bindFrame() {
        dispatchFrame();
    }

    public void reloadFrame() {
        restoreFrame();
    }

    public void refreshFrame() {
        prepareFrame();
    }

    public void resetFrame() {
        commitFrame();
    }

    public void restoreFrame() {
        resetFrame();
    }

    public void commitFrame() {
        showFrameLayout();
    }

    public void dispatchFrame() {
        applyFrame();
    }

    public void updateFrame() {
        wrapFrame();
    }

    /**
     * The FrameLayout uses this activity as its Context and is held only in a local, so it is not
     * added to the content view and marking it VISIBLE leaves the screen unchanged.
     */
    public void showFrameLayout() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
    }

    public void wrapFrame() {
        displayFrame();
    }

    /**
     * setContentView must run before the findViewById calls because they search the inflated
     * layout. An id absent from the layout yields null, and the following setOnClickListener then
     * throws NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qqnrjscusx);
        // Each of the ten blocks below follows one pattern: look up a view, then register a
        // listener that logs the click with ClickTrackAspect, hides that same view, and reports it
        // to the Sensors Data helper. INVISIBLE keeps the view's space in the layout, so sibling
        // positions do not shift when it disappears.
        View gbhvbyfkep = findViewById(R.id.gbhvbyfkep);
        gbhvbyfkep.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                gbhvbyfkep.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View pundegowrh = findViewById(R.id.pundegowrh);
        pundegowrh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                pundegowrh.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View esjgxsrtpb = findViewById(R.id.esjgxsrtpb);
        esjgxsrtpb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                esjgxsrtpb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View nwpdkxslni = findViewById(R.id.nwpdkxslni);
        nwpdkxslni.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                nwpdkxslni.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View poxmjfbyoo = findViewById(R.id.poxmjfbyoo);
        poxmjfbyoo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                poxmjfbyoo.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View poevzpxlet = findViewById(R.id.poevzpxlet);
        poevzpxlet.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                poevzpxlet.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View wyaropfnsd = findViewById(R.id.wyaropfnsd);
        wyaropfnsd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                wyaropfnsd.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View nphzzydttl = findViewById(R.id.nphzzydttl);
        nphzzydttl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                nphzzydttl.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View gxwukjazip = findViewById(R.id.gxwukjazip);
        gxwukjazip.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                gxwukjazip.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View taunafgxdk = findViewById(R.id.taunafgxdk);
        taunafgxdk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                taunafgxdk.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the call chain that ends in showFrameLayout()
        syncFrame();
        // Sets all ten public fields of a new TenStringRecord to fixed literal strings.
        TenStringRecord record = new TenStringRecord();
        record.first = "20VT";
        record.second = "2ggoxSGzYmDfwLZM9T23Htr6UP4cKcuchuOqiYZUJDO5NdLJYFm21xVuMoqDrkRboauJO7vFwGbL3gBSI9r";
        record.third = "wVGAaw3s9xp9HnvoVvzi9FxxUTuDBx7oqDhqicyaokSq7RkiZVi";
        record.fourth = "EUPigR1J8o2kCwj1fNcDj2cv4i3yQ0x7yEQ2TMQINZKdsLNZek9WRO90";
        record.fifth = "05OgrV2hSUigVQZD69rByasTExOq2PfKZ9tbNT5y5Prbw4";
        record.sixth = "bpiaZZdK1";
        record.seventh = "kI7zDKk4J";
        record.eighth = "RuGFofrauzBTZsdjnKZylpGTTYqZszFHc";
        record.ninth = "u6n9b72RsuwsPrA1vKZC33wRP7P";
        record.tenth = "1prJWMjqoxf6n1oiSfAlbWEadMftJ7zfCUUPqFVIgKeKxj5ZBuaIcPIt2uprvrAuV";
        // Runs last in onCreate, after the chain and the record setup, and shows the string
        // resource for Toast.LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.bfzhzidzhf), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch event reaching this activity goes to ClickTrackAspect.trackTouch first. The
     * result of the normal dispatch is returned unchanged, so tracking does not alter which view
     * handles the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Called when an existing instance receives a new Intent. super runs first, and then the
     * intent is handed to PushAutoTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
