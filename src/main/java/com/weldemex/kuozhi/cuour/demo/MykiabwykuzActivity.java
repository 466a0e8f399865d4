/*
 * Builds a screen that sets up twelve views from its layout and hides each one when it is tapped,
 * reporting the tap to ClickTrackAspect and the Sensors Data helper. onCreate loads the layout,
 * wires the listeners, and then runs a chain of single-call methods that ends by creating a
 * FrameLayout. It then fills a NineteenFieldBean with fixed strings and shows a short toast.
 * Touches are reported before dispatch, and new intents after the framework handles them. No
 * fields exist, so each method works only on its own locals.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import model.NineteenFieldBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class MykiabwykuzActivity extends Activity {
    /**
     * From frameCascadeF, which onCreate calls, the chain runs F, C, A, E, B, then
     * showFrameLayout. Each of the five cascade methods makes one call, so entering at any link
     * runs the rest of the chain.
     */
    public void frameCascadeA() {
        frameCascadeE();
    }

    public void frameCascadeB() {
        // frameCascadeB is the last link and the only caller of showFrameLayout.
        showFrameLayout();
    }

    public void frameCascadeC() {
        frameCascadeA();
    }

    public void showFrameLayout() {
        // The FrameLayout takes this activity as its context and is held only in a local variable.
        // It is not attached to the content view.
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
    }

    public void frameCascadeE() {
        frameCascadeB();
    }

    public void frameCascadeF() {
        frameCascadeC();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Super must run first so the activity is ready before setContentView uses its window.
        super.onCreate(savedInstanceState);
        // This must precede the findViewById calls, which search only this layout.
        setContentView(R.layout.layout_ykiabwykuz);

        // A missing id makes findViewById return null, so the setOnClickListener call after it
        // would throw a NullPointerException. All twelve ids must exist in layout_ykiabwykuz.
        View gaawfqdtcr = findViewById(R.id.gaawfqdtcr);
        gaawfqdtcr.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is reported before the view is hidden and again to Sensors Data
                // afterwards. Every listener in this method keeps this order.
                ClickTrackAspect.trackClick(v);
                // The captured local view and v are the same object. INVISIBLE keeps the view's
                // layout space, unlike GONE, which would shift its neighbours. Once hidden, the
                // view receives no more touches, so each listener fires at most once per activity
                // instance.
                gaawfqdtcr.setVisibility(gaawfqdtcr.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View popwmwkgvh = findViewById(R.id.popwmwkgvh);
        popwmwkgvh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                popwmwkgvh.setVisibility(popwmwkgvh.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hesyxkvkot = findViewById(R.id.hesyxkvkot);
        hesyxkvkot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hesyxkvkot.setVisibility(hesyxkvkot.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View woraesfzjf = findViewById(R.id.woraesfzjf);
        woraesfzjf.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                woraesfzjf.setVisibility(woraesfzjf.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mqyhdexmgn = findViewById(R.id.mqyhdexmgn);
        mqyhdexmgn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                mqyhdexmgn.setVisibility(mqyhdexmgn.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View kshwihfuzx = findViewById(R.id.kshwihfuzx);
        kshwihfuzx.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                kshwihfuzx.setVisibility(kshwihfuzx.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View zkpsxdhvti = findViewById(R.id.zkpsxdhvti);
        zkpsxdhvti.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                zkpsxdhvti.setVisibility(zkpsxdhvti.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View evjdqwncgg = findViewById(R.id.evjdqwncgg);
        evjdqwncgg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                evjdqwncgg.setVisibility(evjdqwncgg.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View zquujdzuce = findViewById(R.id.zquujdzuce);
        zquujdzuce.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                zquujdzuce.setVisibility(zquujdzuce.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View amyesjwwwk = findViewById(R.id.amyesjwwwk);
        amyesjwwwk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                amyesjwwwk.setVisibility(amyesjwwwk.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View jhvqqltftm = findViewById(R.id.jhvqqltftm);
        jhvqqltftm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                jhvqqltftm.setVisibility(jhvqqltftm.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View bovokqkpqk = findViewById(R.id.bovokqkpqk);
        bovokqkpqk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                bovokqkpqk.setVisibility(bovokqkpqk.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain runs synchronously after all twelve listeners are set, going through four more
        // cascade methods before showFrameLayout.
        frameCascadeF();
        // All nineteen fields are set to fixed strings. The bean stays local and is not passed on
        // here.
        NineteenFieldBean bean = new NineteenFieldBean();
        bean.fieldA = "0G9EZ6OgTEnNtrEZK5vrMBqvTi9HeUJMhs4MaQ0RbtBUbVRFNu6ZKZ7JIUihUGYwVC0ORbdtsw";
        bean.fieldB = "E0yQFAyr4ZGlIuSY5ZepsTK6HpN676gLv10sjzwuCValrZnHFR";
        bean.fieldC = "bF8fI7QeSfWTEagLjMJJ64NuHV4u4pZePfMmnaPaEHI99rKVGsWkeWWpQ4BA7dLfkLuHz0YZVnW517AoRpSj89zAM";
        bean.fieldD = "mMOHpuuoGHJD4UmqxV";
        bean.fieldE = "vghyZngVaoMkFPz1eiq";
        bean.fieldF = "1qOEcBmBr6ZpViTWNoP6uhuaw1w1k4NlBD2QpcwS1ckfjVzLzfz5nc7Y";
        bean.fieldG = "7MjEdiTdE3g2EjfJ";
        bean.fieldH = "dTzHvWFWmRtR8UwUQxR6LDWMIdki3vd0hcyaUmVQNV";
        bean.fieldI = "NvNrOgFhZj4pVA6uPcgx3xGI";
        bean.fieldJ = "IgM9Rdc5NMACzTGNFqHmPDP";
        bean.fieldK = "wi0znOvQsHSGzfTgYr4F7d8o7iY36ryZL3tdDQUIjJLoHRw7qOZh0ZEDQQ6CToyCBiUZBJZRJf6T";
        bean.fieldL = "TO9kodaUsvTs0S0odiGEhqZc";
        bean.fieldM = "G7OJ3S6G52V6yoUfnqdwsB5AR4EcJGRxoLBo4kWP";
        bean.fieldN = "CK98ZcwbPUWMlaECioubn3";
        bean.fieldO = "BPOCuJZhZQaH3PUG2vPvUPkq1Ct6jwDkMQqH0mEapZ0uWT3Fg";
        bean.fieldP = "KaZjEI4enCrC0gHHCZd1WlNB7k8Z1TnBRuk5hBYP0eLe";
        bean.fieldQ = "GpqYppxsBHNeSj1B3Mdh2ZFvkORrpFuvOUZVRDtiPwLZga";
        bean.fieldR = "oJCKCfqxjvc";
        bean.fieldS = "QVd1YZu";
        // The toast text comes from a string resource and shows on each onCreate, including when
        // the activity is recreated.
        Toast.makeText(this, getString(R.string.ilrqldauky), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event is reported before dispatch. Returning the superclass result keeps the
        // listeners above working.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the new intent first, and then the push tracker receives it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
