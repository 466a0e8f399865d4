/*
 * Builds a screen from a layout in which fourteen views hide themselves when tapped, with taps,
 * touches and new intents reported to tracking helpers. onCreate inflates the layout, attaches the
 * listeners, then calls relayStepK, which goes through seventeen lettered relay steps in a fixed
 * order that is not alphabetical and ends at showSecondImageView. After that it fills a ToastUtils
 * object with twelve fixed strings and shows a short toast. Touch events are logged in
 * dispatchTouchEvent before normal dispatch, and onNewIntent passes each new intent to the push
 * helper after the base class has handled it.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import model.ToastUtils;

public class UnfxkpsparwActivity extends Activity {

    /**
     * Each relayStep method only calls one other step; the letters do not give the call order, so
     * follow the calls, not the alphabet.
     */
    public void relayStepA() {
        relayStepO();
    }

    public void relayStepB() {
        relayStepF();
    }

    public void relayStepC() {
        relayStepJ();
    }

    public void relayStepD() {
        relayStepA();
    }

    /**
     * Step E hands off to Q, which leads back through P and D to A; the path visits each of the
     * seventeen steps once.
     */
    public void relayStepE() {
        relayStepQ();
    }

    public void relayStepF() {
        relayStepG();
    }

    public void relayStepG() {
        relayStepH();
    }

    public void relayStepH() {
        relayStepE();
    }

    public void relayStepI() {
        relayStepB();
    }

    public void relayStepJ() {
        relayStepI();
    }

    public void relayStepK() {
        relayStepC();
    }

    /**
     * L is the final step and the only one that calls showSecondImageView; every other step only
     * forwards.
     */
    public void relayStepL() {
        showSecondImageView();
    }

    public void relayStepM() {
        relayStepL();
    }

    public void relayStepN() {
        relayStepM();
    }

    public void relayStepO() {
        relayStepN();
    }

    /**
     * P is reached from Q and passes on to D; an edit that makes any step call one that already
     * ran would recurse without end and overflow the stack.
     */
    public void relayStepP() {
        relayStepD();
    }

    public void relayStepQ() {
        relayStepP();
    }

    /**
     * Creates an ImageView with this activity as its Context and marks it VISIBLE; the view lives
     * in a local variable and is not attached to a parent in this method.
     */
    public void showSecondImageView() {
        ImageView imageView1 = new ImageView(this);
        imageView1.setVisibility(View.VISIBLE);
    }


    /**
     * The layout must be set before the lookups below; a missing id makes findViewById return
     * null, and the next setOnClickListener call then throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nfxkpsparw);

        final View v0 = findViewById(R.id.jsfcfybffw);
        // The listener captures the final v0 and is set only on it, so inside onClick, v and v0
        // refer to the same view.
        v0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is logged first, while the view is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the other views stay in place; once
                // hidden, the view receives no more taps.
                v0.setVisibility(View.INVISIBLE);
                // The auto-track helper is notified after the visibility change.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Repeats the track, hide, report pattern for the next id; each listener changes only its
        // own view, so these blocks are independent of one another.
        final View v1 = findViewById(R.id.yzdujwjtnf);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v2 = findViewById(R.id.lgisipulto);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v3 = findViewById(R.id.jvtyusdutp);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v4 = findViewById(R.id.kpvksyzxkj);
        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v5 = findViewById(R.id.dkyaltnebh);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v6 = findViewById(R.id.xgyagvmhdb);
        v6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v7 = findViewById(R.id.turnqkggab);
        v7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v8 = findViewById(R.id.azenvumzxl);
        v8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v9 = findViewById(R.id.askyxbrejx);
        v9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v10 = findViewById(R.id.zzyywxhzzg);
        v10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v11 = findViewById(R.id.zxqdyrkcgz);
        v11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View v12 = findViewById(R.id.vfjbbmyjkt);
        v12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fourteenth and last tap-to-hide view; all listeners are in place before the relay
        // starts.
        final View v13 = findViewById(R.id.degynfwwxs);
        v13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Enters the relay at K, so the order is K, C, J, I, B, F, G, H, E, Q, P, D, A, O, N, M, L
        // and then showSecondImageView, all run synchronously before the model object below.
        relayStepK();
        // Local ToastUtils given twelve fixed strings and not kept after onCreate returns; despite
        // the class name, the toast on screen comes from the Toast call below, not from this
        // object.
        ToastUtils obj0 = new ToastUtils();
        obj0.value1 = "h50Nsd0gy53Y1eZPD9ZiY3lrz6t9FnwroIsKVYaUpot88srmPEzDqVnwtn2HZd6PrB1HYgKO3zU8sZe";
        obj0.value2 = "2lswyIFTdIIlU0jM0AWk0rJ75vkeqoBZZR160z";
        obj0.value3 = "jrLyrmYxUucnV1Zg6dwbW1Gail42WqpcVVW6KEw8WH7vM4gw2uY4yPBnPnT9CZC9VibLH0qZos9Sl0CyuEgzSaGY1Iv22gELeWEOK3OaJ7VEZZJaqbl3j3";
        obj0.value4 = "bKbYCsQvyCfbrYSnBIYC1DEq7Ufr";
        obj0.value5 = "NyR9KyM";
        obj0.value6 = "N5PSd6OopFy0zZk5JGwqKtJzZ8wqDBDLKZY8LPmLIVYGQR768bEFT8oE84oYFHZSMo";
        obj0.value7 = "U0cmIC9sN";
        obj0.value8 = "Z";
        obj0.value9 = "ATxY5kShfF78FnOEZhKIa";
        obj0.value10 = "hwlDKSZWfz53ZeDjhHSsGN3UjCCcJVvQq5xowdp6dupsekHopnz05c5xWo4cMZ9lYoGvk32s8pMKVKqGD6";
        obj0.value11 = "FgGA7ZUiN83lbt6s3Re6OwZZas9k3ZG5N6R5PDENG1Z40miWTzYa070wAsEWsaT";
        obj0.value12 = "ZLLZglwP2F076m8ccu6pZmRZUClOcfdZMqch2BN2ffFAPgJUOvt";
        // Shows the resource string briefly, as the last step of onCreate.
        Toast.makeText(this, getString(R.string.ancxdzepsy), Toast.LENGTH_SHORT).show();
    }


    /**
     * Logs each touch before the normal dispatch and returns the base result unchanged, so touch
     * handling on this screen works as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base class handles the intent first, then the push helper receives it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
