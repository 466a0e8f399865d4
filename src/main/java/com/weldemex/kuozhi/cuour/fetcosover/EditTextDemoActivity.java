/*
 * Sets up a screen whose eight tappable views each hide themselves when clicked, with each click
 * reported to two tracking helpers around the hide. onCreate loads the layout, wires the
 * listeners, runs the hop1-to-hop18 call chain that ends in showEditText, fills a KeyBundle and
 * shows a short toast. Every touch goes to ClickTrackAspect.trackTouch before normal dispatch. An
 * intent delivered to an already running instance is handed to the push tracking helper after the
 * framework handles it.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.KeyBundle;

public class EditTextDemoActivity extends Activity {
    public void hop11() {
        hop12();
    }

    public void hop10() {
        hop11();
    }

    public void hop14() {
        hop15();
    }

    public void hop13() {
        hop14();
    }

    public void hop12() {
        hop13();
    }

    /**
     * Each hopN only calls hopN+1, and hop18 calls showEditText, so the call order follows the
     * numbers, not the order the methods are declared in. Because they are public, calling one
     * such as hop10 directly still runs the rest of the chain and ends in showEditText.
     */
    public void hop1() {
        hop2();
    }

    public void hop2() {
        hop3();
    }

    public void hop3() {
        hop4();
    }

    public void hop4() {
        hop5();
    }

    public void hop5() {
        hop6();
    }

    public void hop6() {
        hop7();
    }

    public void hop7() {
        hop8();
    }

    public void hop8() {
        hop9();
    }

    public void hop9() {
        hop10();
    }

    public void hop15() {
        hop16();
    }

    public void hop16() {
        hop17();
    }

    public void hop17() {
        hop18();
    }

    public void hop18() {
        showEditText();
    }

    /**
     * Builds an EditText with this activity as its context and marks it visible, which needs a
     * live context; that holds here because the chain runs from onCreate after super.onCreate.
     */
    public void showEditText() {
        EditText x = new EditText(this);
        x.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Each id must exist in it, or
        // findViewById returns null and the setOnClickListener call that follows throws.
        setContentView(R.layout.layout_utnwwqhuhk);
        View lcbegtoybl = findViewById(R.id.lcbegtoybl);
        // The listener captures the local view, so a click hides the very view that was tapped.
        // INVISIBLE keeps the view's space in the layout, and once hidden the view no longer
        // receives taps.
        lcbegtoybl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Per click the order is fixed: ClickTrackAspect first, then the hide, then the
                // Sensors helper, which therefore sees the view already invisible.
                ClickTrackAspect.trackClick(view);
                lcbegtoybl.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The remaining blocks repeat the same pattern for other ids, so a change to click
        // behavior has to be made in each of them.
        View mxjhksuggh = findViewById(R.id.mxjhksuggh);
        mxjhksuggh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                mxjhksuggh.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View rbdcwwlsdg = findViewById(R.id.rbdcwwlsdg);
        rbdcwwlsdg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                rbdcwwlsdg.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View uerflqphqu = findViewById(R.id.uerflqphqu);
        uerflqphqu.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                uerflqphqu.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View jjwuenifrg = findViewById(R.id.jjwuenifrg);
        jjwuenifrg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                jjwuenifrg.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View igccjbrepb = findViewById(R.id.igccjbrepb);
        igccjbrepb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                igccjbrepb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View qgeawflspp = findViewById(R.id.qgeawflspp);
        qgeawflspp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                qgeawflspp.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View rpovkamdwh = findViewById(R.id.rpovkamdwh);
        rpovkamdwh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                rpovkamdwh.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Forwards through hop1..hop18 down to showEditText().
        hop1();

        // This runs after the hop chain, so showEditText has already returned before these fields
        // are set.
        KeyBundle keyBundle = new KeyBundle();
        keyBundle.first = "EZYOLfTaEDWZbNsBpUvqUl7EBGGkTGD";
        keyBundle.second = "5AV8gEa0naZZV3UM8Lr23GvV81crYZz5YCL7MdCeNZydeoRBn3rROhz1W9a73RVPq9pOyt5FTu75GrjIFDZOvw";
        keyBundle.third = "bLCGE2OpwUJm66MxQjuAjnODKucjSGN4sFbFxOSLFf7B6p8HZ9DIbmpSF01BZgWLIYYZtUz1p1TV1RTqbNc";
        keyBundle.fourth = "StvFEQTYDvVx";
        keyBundle.fifth = "0KmgtQewFKcul94KC8fWWg1T7gyAPgLpMKojVYJKDL8fsD7yT2oLUCZmQi46Sa55pN3rFgGsZCjm0lvMKkdFfFA1";
        keyBundle.sixth = "970hon17u8a4Esp1ZITIli1QD5Rs6SYZPUIzYSP62hJsV4u";
        keyBundle.seventh = "gKqeE6";
        Toast.makeText(this, getString(R.string.zkdgktefvj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sees every touch event for this window before any view does, so trackTouch runs ahead of
        // trackClick for the same tap. The super result is returned as is, leaving whether the
        // event counts as handled up to normal dispatch.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling runs first, then the push helper gets this activity and the new
        // intent. This path serves intents sent to an existing instance, while the first launch
        // goes through onCreate.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
