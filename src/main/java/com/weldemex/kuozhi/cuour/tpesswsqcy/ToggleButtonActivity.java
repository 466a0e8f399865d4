/*
 * Shows the layout_toggle_button screen, where nine items each hide themselves when tapped, and
 * forwards touches, clicks and new intents to the tracking helpers. onCreate wires the handlers,
 * then calls relayStep02. That single call walks all eighteen relayStep methods before reaching
 * showToggleButton. Next, eleven fields of a local MeditationViewModel are assigned, and the toast
 * is shown last. Each handler tracks the view, hides it with INVISIBLE so the layout keeps its
 * space, then reports the click to the library helper.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.MeditationViewModel;

public class ToggleButtonActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toggle_button);
        View autoBtn0 = findViewById(R.id.toggle_button_item_1);
        // Item one, toggle_button_item_1, captured as autoBtn0. A missing id makes findViewById
        // return null, and wiring the listener then throws.
        autoBtn0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The aspect tracker runs first, while the view is still visible.
                ClickTrackAspect.trackClick(view);
                autoBtn0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Item two, toggle_button_item_2, via autoBtn1.
        View autoBtn1 = findViewById(R.id.toggle_button_item_2);
        autoBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Item three, toggle_button_item_3, via autoBtn2.
        View autoBtn2 = findViewById(R.id.toggle_button_item_3);
        autoBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Item four, toggle_button_item_4, via autoBtn3.
        View autoBtn3 = findViewById(R.id.toggle_button_item_4);
        autoBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Item five, toggle_button_item_5, via autoBtn4. Once hidden, it gets no further taps.
        View autoBtn4 = findViewById(R.id.toggle_button_item_5);
        autoBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Item six, toggle_button_item_6, via autoBtn5.
        View autoBtn5 = findViewById(R.id.toggle_button_item_6);
        autoBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Item seven, toggle_button_item_7, via autoBtn6.
        View autoBtn6 = findViewById(R.id.toggle_button_item_7);
        autoBtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Item eight, toggle_button_item_8, via autoBtn7.
        View autoBtn7 = findViewById(R.id.toggle_button_item_8);
        autoBtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Item nine, toggle_button_item_9, via autoBtn8, the last handler set before the relay
        // chain runs.
        View autoBtn8 = findViewById(R.id.toggle_button_item_9);
        autoBtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Trace: 02→17→01→05→18→13→07→12→08→03→11→04→10→15→16→06→14→09→showToggleButton. That is
        // eighteen hops with each relay method visited once.
        relayStep02();
        MeditationViewModel meditationViewModelx = new MeditationViewModel();
        // Assigns key1 through key11 on a fresh MeditationViewModel kept only in this local
        // variable.
        meditationViewModelx.key1 = "CUW2Z41RSH0Tg3uAVrcitsCTg1Oc7Kc23ke17dIIkh9NbQKgP";meditationViewModelx.key2 = "Isl2PEINHDzMIdiA8qOuLjlWs6GTgehJAlJB6x4JNALEmiOvQlbbS5EhkcE";meditationViewModelx.key3 = "0LnbvClLvlSdnbaE9gMwENq6BZcUFRCHxvAG2F2mUyh9";meditationViewModelx.key4 = "k0aCENgVrYxqV";meditationViewModelx.key5 = "3phiZswkrpE";meditationViewModelx.key6 = "TSou9Lhy86a";meditationViewModelx.key7 = "fZTEMVQU2KuWsgo8ZS8foLUaBLmQccwuyzp7unyutREDi04R4xbJSJVs";meditationViewModelx.key8 = "6YdUmEVheE0Jhw08WP4euKtj";meditationViewModelx.key9 = "2Pvz4u3YeQZlyPuK18OWz1wCRujdc";meditationViewModelx.key10 = "qdD2YaiUZylyTp55xamMgwiuNEBtWQwv6GS3G";meditationViewModelx.key11 = "53wgGV4PJOWDDfztssoZaSZ8yc2pR2IIP6uduAiMwR3BoEE1ZJxzGGKeudD0H5Zai93uJ595GTrvyHdMfFos4JM1mY92mcep9SR9zNp6n";
        Toast.makeText(this,getString(R.string.toggle_button_toast),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is logged before dispatch, and super's return value decides whether the event
        // counts as consumed.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Calls super first so the Activity handles the intent before the push helper is given it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void relayStep01() {
        relayStep05();
    }

    public void relayStep02() {
        relayStep17();
    }

    public void relayStep03() {
        relayStep11();
    }

    public void relayStep04() {
        relayStep10();
    }

    public void relayStep05() {
        relayStep18();
    }

    public void relayStep06() {
        relayStep14();
    }

    public void relayStep07() {
        relayStep12();
    }

    public void relayStep08() {
        relayStep03();
    }

    /**
     * Creates a ToggleButton with this Activity as its context and sets it VISIBLE; the reference
     * stays local.
     */
    public void showToggleButton() {
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
    }

    /**
     * Final relay hop, reached from relayStep14, and the only caller of showToggleButton here.
     */
    public void relayStep09() {
        showToggleButton();
    }

    public void relayStep10() {
        relayStep15();
    }

    public void relayStep11() {
        relayStep04();
    }

    public void relayStep12() {
        relayStep08();
    }

    public void relayStep13() {
        relayStep07();
    }

    public void relayStep14() {
        relayStep09();
    }

    public void relayStep15() {
        relayStep16();
    }

    public void relayStep16() {
        relayStep06();
    }

    public void relayStep17() {
        relayStep01();
    }

    public void relayStep18() {
        relayStep13();
    }
}
