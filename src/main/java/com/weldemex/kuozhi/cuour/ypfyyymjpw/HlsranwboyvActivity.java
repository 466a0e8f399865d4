/*
 * Inflates a layout of eleven looked-up views, each given a click listener that hides it and
 * reports the click to two tracking helpers around that change. onCreate then walks a sixteen-step
 * chain of forwarding methods that ends by building a switch which is never attached to the
 * screen. After that it fills a two-field holder with fixed strings and shows a short toast. Touch
 * events and new intents are reported by tracking hooks next to the platform handling.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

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

import holders.CircleType;

public class HlsranwboyvActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lsranwboyv);
        
        // A null result from an id missing in layout_lsranwboyv would make the next line throw,
        // and the same holds for each lookup below.
        View ehglpmpsmf = findViewById(R.id.ehglpmpsmf);
        // The listener captures the effectively final local and hides that view rather than
        // reading v, though both refer to the same view here.
        ehglpmpsmf.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Tracking comes first so the click is recorded while the view is still
                    // showing.
                    ClickTrackAspect.trackClick(v);
                    // INVISIBLE keeps the layout space, so the other ten views stay where they
                    // are. A hidden view stops receiving touches, and no shown code restores it.
                    ehglpmpsmf.setVisibility(View.INVISIBLE);
                    
					// The analytics call comes after the state change and gets the same view.
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View smtrvwmmyc = findViewById(R.id.smtrvwmmyc);
        smtrvwmmyc.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    smtrvwmmyc.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View cdriocmskf = findViewById(R.id.cdriocmskf);
        cdriocmskf.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    cdriocmskf.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View klmltouidh = findViewById(R.id.klmltouidh);
        klmltouidh.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    klmltouidh.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View kdnpeedjcv = findViewById(R.id.kdnpeedjcv);
        kdnpeedjcv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    kdnpeedjcv.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View kpsvfdtttj = findViewById(R.id.kpsvfdtttj);
        kpsvfdtttj.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    kpsvfdtttj.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View isdgzeaagz = findViewById(R.id.isdgzeaagz);
        isdgzeaagz.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    isdgzeaagz.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View ukyevtheor = findViewById(R.id.ukyevtheor);
        ukyevtheor.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    ukyevtheor.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View olvmqrfnrd = findViewById(R.id.olvmqrfnrd);
        olvmqrfnrd.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    olvmqrfnrd.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View jjbbmvwksk = findViewById(R.id.jjbbmvwksk);
        jjbbmvwksk.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    jjbbmvwksk.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        // This is the eleventh and last listener, and all eleven are in place before the route
        // chain runs.
        View nwyxkarozn = findViewById(R.id.nwyxkarozn);
        nwyxkarozn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    nwyxkarozn.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        // Walks the route chain down to a throwaway widget
        route6();
        // The holder has just two fields set here and stays local, so it is dropped when onCreate
        // returns.
        CircleType mCircleType = new CircleType();
        mCircleType.alpha = "fY7gB";
        mCircleType.bravo = "rTBADGbHBxV3wloqw3mEZ16Qb5i428AlLsZW5s6Zuj0UC7904x2IDIaA12a4qEao8ddKUNE8BH";
        // The toast's text comes from a string resource, and it is the last step of onCreate.
        Toast.makeText(HlsranwboyvActivity.this,getString(R.string.lmdssjszoi),Toast.LENGTH_SHORT).show();
    }

    public void route1() {
        route7();
    }

    public void route2() {
        route15();
    }

    public void route3() {
        // The switch uses this activity as its context but never gets a parent view, so making it
        // visible changes nothing on screen.
        new Switch(this).setVisibility(View.VISIBLE);
    }

    public void route4() {
        route1();
    }

    public void route5() {
        route14();
    }

    /**
     * The chain from here runs 6, 12, 2, 15, 8, 10, 9, 5, 14, 16, 13, 11, 4, 1, 7, 3. That covers
     * all sixteen methods once each with no cycle, and only route3 does work.
     */
    public void route6() {
        route12();
    }

    public void route7() {
        route3();
    }

    public void route8() {
        route10();
    }

    public void route9() {
        route5();
    }

    public void route10() {
        route9();
    }

    public void route11() {
        route4();
    }

    public void route12() {
        route2();
    }

    public void route13() {
        route11();
    }

    public void route14() {
        route16();
    }

    public void route15() {
        route8();
    }

    public void route16() {
        route13();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker sees every touch event before dispatch. Passing super's result through
        // leaves event consumption as it was.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // This runs after super so the platform handles the new intent first. getIntent still
        // returns the first intent unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
