/*
 * Sets up a screen of fifteen clickable views, each of which hides itself on tap. After binding
 * the listeners it builds a Switch through a relay chain, fills a preference-key holder with
 * string literals and shows a short toast. onCreate fixes the order of these steps, and each
 * listener works alone, touching only the view it captured. Activity-level touch dispatch and new
 * intents are routed through tracking helpers around the normal framework calls. A view already
 * hidden stays INVISIBLE if clicked again, since setVisibility with the same value changes
 * nothing.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.PrefKeys;

public class ErcupdtiukwActivity extends Activity {

    /**
     * The nine relay methods form one chain: from relaySwitchStep06 the calls go 06, 08, 01, 05,
     * 04, 09, 02, 10, 03 and then createSwitch. No method appears twice, so there is no recursion.
     * Entering at any step walks the rest of the chain to createSwitch.
     */
    public void relaySwitchStep01() {
        relaySwitchStep05();
    }

    public void relaySwitchStep02() {
        relaySwitchStep10();
    }

    public void relaySwitchStep03() {
        createSwitch();
    }

    public void relaySwitchStep04() {
        relaySwitchStep09();
    }

    public void relaySwitchStep05() {
        relaySwitchStep04();
    }

    public void relaySwitchStep06() {
        relaySwitchStep08();
    }

    /**
     * Makes a Switch with this activity as its context and sets it VISIBLE. The reference stays
     * local, and the method has no return value.
     */
    public void createSwitch() {
        Switch aSwitch = new Switch(this);
        aSwitch.setVisibility(View.VISIBLE);
    }

    public void relaySwitchStep08() {
        relaySwitchStep01();
    }

    public void relaySwitchStep09() {
        relaySwitchStep02();
    }

    public void relaySwitchStep10() {
        relaySwitchStep03();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the layout whose ids the lookups below depend on. Calling findViewById before
        // this would return null.
        setContentView(R.layout.layout_rcupdtiukw);

        // Each lookup assumes the id is present in the layout. A null result would make
        // setOnClickListener throw. Each captured local must stay effectively final for the
        // anonymous listener to use it.
        View view1 = findViewById(R.id.avvbrdpizw);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The custom tracker receives the clicked view first, and the Sensors helper is
                // called last, after the visibility change.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE hides the view but keeps its measured space, so the positions of the
                // other fourteen views stay the same.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.vabskqibio);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.yiucatlxry);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.oftmnkkddn);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.ojrharoros);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = findViewById(R.id.rusqjmnwtw);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = findViewById(R.id.osawomfzbi);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view8 = findViewById(R.id.rdoriloleh);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Views nine through fifteen follow the same pattern as the first eight: one lookup, one
        // listener, and a handler that hides only its own captured view.
        View view9 = findViewById(R.id.nbrbzzkdgz);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view10 = findViewById(R.id.crpacprsfl);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view11 = findViewById(R.id.oumolaxwuy);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view12 = findViewById(R.id.vqfsazyjys);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view13 = findViewById(R.id.fsxpmlshja);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view14 = findViewById(R.id.cmadftotas);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Last listener bound. All fifteen are attached before the relay chain runs, so none are
        // bound yet during the Switch construction.
        View view15 = findViewById(R.id.curlkpyilh);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Starts at relaySwitchStep06, the head of the chain, so all nine hops run before
        // createSwitch builds the widget.
        relaySwitchStep06();

        // The filled holder is not used any further here.
        PrefKeys prefKeys = new PrefKeys();
        prefKeys.value1 = "BGJPcHodMHOMNtZolocjkE2l7uAuhPpi5eOgGIRWMi7ypkzWw8ZCOuQq";
        prefKeys.value2 = "9OjVdZCJ";
        prefKeys.value3 = "tk7Nh9o69F2Q7DPyC9iU194buCfl2reiFD4maIdWUNy5H7ZrC";
        prefKeys.value4 = "oemLHWbjGyjvOJHnvxPPgj";
        prefKeys.value5 = "g9vqCmAFgfgbsTzjnF48gq7T6dD7kO2xNf";
        prefKeys.value6 = "BVGW6hdjYlTLm7ibhMDiVN";
        prefKeys.value7 = "awKBliUx5nwZRq";
        prefKeys.value8 = "43GzwCibQNU09zqwOHoMMr5t";
        prefKeys.value9 = "p6hVHQVoAocPmekPFWpdMx4wNJ6PS0DocowHe939cstuWym1t9gnxnvL7hM4JerowcB";
        prefKeys.value10 = "zGZAYNJBJOA0M2DTwJkeVmxey3tz1KY9Lvq91jjJ";
        prefKeys.value11 = "PsFBTpl";
        prefKeys.value12 = "LQH78cwuRZqaLV3dil";
        prefKeys.value13 = "xM8SWtg3bpqYbq2K4umG7e";
        prefKeys.value14 = "x1PrLgjbFxlNMbDUopjfespMp28QvAFcpxDIUnIaLGGKOvC";
        prefKeys.value15 = "B3cNLaJMKzbtaACZ7p5E4H5RlDFhmN2SQIZ2mfsGfQV";

        // Shown as the final step of onCreate, after the holder assignments complete.
        Toast.makeText(this, getString(R.string.uchtjmlgte), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch event reaches trackTouch before any view receives it. Returning super's value
     * keeps the normal dispatch result.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Calls super first, then hands the new intent to the push helper. Because setIntent is never
     * called, getIntent keeps returning the launching intent.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
