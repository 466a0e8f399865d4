/*
 * Inflates a layout that holds thirteen views; when one of them is tapped, it is reported to
 * ClickTrackAspect, set INVISIBLE, and then reported to the analytics helper. After wiring the
 * views, onCreate walks an eleven-step relay chain that ends in revealTextView. It then fills the
 * ten text fields of a TextConfigHolder with fixed strings and shows a toast from a string
 * resource. dispatchTouchEvent passes every touch to the tracker before standard dispatch, and
 * onNewIntent hands any later intents to the push tracker after the platform has handled them.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TextConfigHolder;

public class TextViewActivity extends Activity {

    /**
     * Builds a TextView on this activity's context and marks it VISIBLE; the view lives only in a
     * local variable and is never added to the content view.
     */
    public void revealTextView() {
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Each relayToTextViewStepN calls step N-1, down to step 1, which calls revealTextView;
     * calling step 11 therefore stacks eleven relay calls before the TextView is built.
     */
    public void relayToTextViewStep1() {
        revealTextView();
    }

    public void relayToTextViewStep2() {
        relayToTextViewStep1();
    }

    public void relayToTextViewStep3() {
        relayToTextViewStep2();
    }

    public void relayToTextViewStep4() {
        relayToTextViewStep3();
    }

    public void relayToTextViewStep5() {
        relayToTextViewStep4();
    }

    public void relayToTextViewStep6() {
        relayToTextViewStep5();
    }

    public void relayToTextViewStep7() {
        relayToTextViewStep6();
    }

    public void relayToTextViewStep8() {
        relayToTextViewStep7();
    }

    public void relayToTextViewStep9() {
        relayToTextViewStep8();
    }

    public void relayToTextViewStep10() {
        relayToTextViewStep9();
    }

    public void relayToTextViewStep11() {
        relayToTextViewStep10();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which search only the
        // inflated content view and return null if called before it exists.
        setContentView(R.layout.layout_otrepvcned);

        // Each viewN is a local captured by its own anonymous listener, so a tap hides exactly the
        // view that was tapped; view0 through view12 repeat this pattern with different ids.
        View view0 = findViewById(R.id.qveejfxpss);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The first tracker is called while the view is still visible, and the analytics
                // helper is called after it has been hidden; INVISIBLE keeps the view's layout
                // space, so its neighbours do not move.
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // If the layout lacks any of these ids, findViewById returns null and setOnClickListener
        // throws, which ends onCreate before the relay chain and the toast run.
        View view1 = findViewById(R.id.gaiyvzqzih);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.oayfxdizur);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.iuezqyhaqc);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.ewzgrcywxu);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.whhomcdjpt);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.vjckwavgvv);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.hpafyjkmnq);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.iutntsusng);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.cdfwtouyyy);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.usfsactccl);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.nrlgalytqu);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.ruxuvbpylz);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs only after all thirteen listeners have been registered.
        relayToTextViewStep11();

        // The holder's fields are set one at a time with fixed strings, and the holder is not
        // stored or passed on, so it is unreachable once onCreate returns.
        TextConfigHolder textHolder = new TextConfigHolder();
        textHolder.text1 = "aTm0fe4SoANPZ4hwOxE";
        textHolder.text2 = "mjaKFwZcmdK5k6ZJg53fdtxk9th1Ynzfj7ybtZRtBg";
        textHolder.text3 = "1yxaEIucoVrgxp10U3ZT2i3yBP6sNV4u57i3MOAGDDHSIbPINyNuWfqyhrqiSBVQrxIIK5JeuYidcZ";
        textHolder.text4 = "JiPQ0HuKVgFQA8jeT3wcsqmtDkRx9xErY9V1nwYEzktvIAhUzYvUkmL5diHyymaLhsG5JJHNbtLI8hvIUJGmpq1t3CRJtU69dKZfB";
        textHolder.text5 = "eZDxr5nkAz7KQ0jTIvMr2Njn86i";
        textHolder.text6 = "w1SVZK4OWWJFuVhjyRQ2vwWZqcaMwFeGEhmNgVNcLVcV5WBQJpge6";
        textHolder.text7 = "eLbfsK55lvCa4o6geJNpNCBASuU44s";
        textHolder.text8 = "PqiymJ";
        textHolder.text9 = "EN5LBvuV0qLGohwHVAm89feLYv6ZW";
        textHolder.text10 = "O5HSCt89nlDahV6ndUhDhLRGTCeKsiT5F4UBqCYnWPF97ES9oFoeazy6AouRtOmK2Ko3fEv3";

        // getString resolves the resource against the current configuration, so the toast follows
        // the device language when translated resources exist.
        Toast.makeText(this, getString(R.string.jjhqkqfefs), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Lets the tracker see every touch before normal dispatch.
        ClickTrackAspect.trackTouch(event);
        // The event is consumed or not according to standard dispatch alone; the tracker's call
        // does not change the result returned here.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform handles the intent before the push tracker receives it, together with this
        // activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
