/*
 * Inflates a layout, sets up seventeen views so that tapping one reports the click to two tracking
 * helpers and then hides it, and runs a chain of sixteen relay methods that ends in creating a
 * CheckBox. It then fills a settings bundle with fixed text and shows a short toast. Touch events
 * and new intents are also passed to tracking. The listeners can only be attached after
 * setContentView, because each findViewById looks up an id in the inflated layout. The relay
 * methods only call downward, so calling any one of them runs showCheckBox exactly once.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.SettingsBundlePair;

public class CheckBoxDemoActivity extends Activity {

    /**
     * Creates a CheckBox with this activity as its context and sets it VISIBLE. The view is kept
     * only in a local and is not added to any parent here, so the inflated layout is left
     * unchanged.
     */
    public void showCheckBox() {
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }

    /**
     * Bottom of the relay chain. Each relayStepN calls only relayStepN-1, so every path ends here
     * with a single call to showCheckBox.
     */
    public void relayStep1() {
        showCheckBox();
    }

    public void relayStep2() {
        relayStep1();
    }

    public void relayStep3() {
        relayStep2();
    }

    public void relayStep4() {
        relayStep3();
    }

    public void relayStep5() {
        relayStep4();
    }

    public void relayStep6() {
        relayStep5();
    }

    public void relayStep7() {
        relayStep6();
    }

    public void relayStep8() {
        relayStep7();
    }

    public void relayStep9() {
        relayStep8();
    }

    public void relayStep10() {
        relayStep9();
    }

    public void relayStep11() {
        relayStep10();
    }

    public void relayStep12() {
        relayStep11();
    }

    public void relayStep13() {
        relayStep12();
    }

    public void relayStep14() {
        relayStep13();
    }

    public void relayStep15() {
        relayStep14();
    }

    /**
     * Top of the chain as onCreate uses it. One call passes through sixteen nested frames down to
     * relayStep1, then showCheckBox, and changes no state of its own on the way.
     */
    public void relayStep16() {
        relayStep15();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // The super call has to come first, because Activity throws at runtime when onCreate does
        // not reach it.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on its id being in this layout. A missing id returns
        // null, and the setOnClickListener call right after it would then throw during onCreate.
        setContentView(R.layout.layout_qhhqvqbfiy);

        // The local is effectively final, which lets the anonymous listener capture it. The
        // seventeen blocks below repeat this pattern, each with its own id and its own captured
        // view.
        View showPopMenuButton1 = findViewById(R.id.prtntnwkug);
        showPopMenuButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Click tracking runs first, while the view is still visible. The view is then
                // hidden, and the analytics helper records the same click last.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so nearby views do
                // not move. An invisible view gets no more touches, so this listener fires at most
                // once until the layout is inflated again, for example when the activity is
                // recreated.
                showPopMenuButton1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton2 = findViewById(R.id.gkzzrqmoic);
        showPopMenuButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton3 = findViewById(R.id.rmxdundozf);
        showPopMenuButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton4 = findViewById(R.id.lsxtdnovis);
        showPopMenuButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton5 = findViewById(R.id.mssycycuey);
        showPopMenuButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton6 = findViewById(R.id.fchbatnibz);
        showPopMenuButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton7 = findViewById(R.id.ggwqqydzjr);
        showPopMenuButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton8 = findViewById(R.id.idruheztzh);
        showPopMenuButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton9 = findViewById(R.id.fciktitkyj);
        showPopMenuButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton10 = findViewById(R.id.nrtldxxpwu);
        showPopMenuButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton11 = findViewById(R.id.wrbxmqtsrm);
        showPopMenuButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton12 = findViewById(R.id.xquhcanlta);
        showPopMenuButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton13 = findViewById(R.id.ysrdccniel);
        showPopMenuButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton14 = findViewById(R.id.atpehffnjt);
        showPopMenuButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton15 = findViewById(R.id.lzrkocwwkc);
        showPopMenuButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton16 = findViewById(R.id.bcgdvnjbcu);
        showPopMenuButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the seventeen tapped views. Adding another one means repeating the same
        // three-step listener with a new id that exists in the layout.
        View showPopMenuButton17 = findViewById(R.id.fkmmiamsar);
        showPopMenuButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay chain once per onCreate, after all listeners are attached. The net effect
        // is one showCheckBox call.
        relayStep16();

        // A new SettingsBundlePair, held in a local of onCreate, gets its two text fields set from
        // fixed literals.
        SettingsBundlePair bundle = new SettingsBundlePair();
        bundle.text1 = "5dUUNTKGazpE6vdjhDb0jwmjNbGn";
        bundle.text2 = "WjQAsRc9HdsCsrmgHC8pZFlLap8FHIy";

        // The toast is shown last, so it appears once for each onCreate, including after every
        // recreation. Its text comes from a string resource that is resolved for the current
        // configuration.
        Toast.makeText(this, getString(R.string.owshzoiggq), Toast.LENGTH_SHORT).show();
    }

    // Reports every touch to click tracking before normal dispatch.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        // Returns whatever normal dispatch returns, so tracking sees every event, including moves
        // and ups, without consuming or changing any of them.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent does not replace the intent that getIntent returns. The new intent
        // reaches push tracking only through the explicit argument below.
        super.onNewIntent(intent);
        // Passes this activity and the new intent to the push tracking helper, after the
        // framework's own handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
