/*
 * An Android activity whose onCreate inflates layout_qlnltoxshc and wires sixteen views so that
 * each one hides itself when clicked. It then runs a chain of delegate methods that ends by
 * creating a ToggleButton, fills a ConfigPartsA object with sixteen strings and shows a short
 * toast. Each click goes to ClickTrackAspect before the view is hidden and to
 * SensorsDataAutoTrackHelper after it. Every touch reaches ClickTrackAspect before normal
 * dispatch. A new intent goes to PushAutoTrackHelper after the superclass has handled it. The
 * delegate chain runs G, A, C, I, E, F, H, D and ends at B, all synchronously inside onCreate.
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

import config.ConfigPartsA;

/**
 * Declares no fields, so all state lives in the inflated views and in the locals of onCreate;
 * nothing carries over between instances except what the system restores through
 * savedInstanceState in super.onCreate.
 */
public class UqlnltoxshcActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Activity requires it before the window and
        // content view are used.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; otherwise the lookups find no
        // views and the setOnClickListener calls would fail on null.
        setContentView(R.layout.layout_qlnltoxshc);
        
        // Each of the sixteen blocks from here on repeats one pattern: look up a view by id, then
        // attach a listener that hides that same view. The listener captures the local variable,
        // which is effectively final, so it always hides the view it was attached to.
        View view0 = findViewById(R.id.pihcbuvubc);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the visibility change, so ClickTrackAspect sees the view
                // while it is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so its siblings do not move. An
                // invisible view gets no further clicks, so each view can report at most one click
                // per activity instance.
                view0.setVisibility(View.INVISIBLE);
                // SensorsData is told about the click last, after the view has already been
                // hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.jzgoiibnvk);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.cmjctjbceg);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.ahamzdtgxd);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.ntmnbtkoba);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.rjppemkfke);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.nqcfuupanl);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.umneawnjxy);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.zhpkbkxkxp);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.eawpjnxnbt);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.baglystjzz);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.iqmixfycjy);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.ldpkfejylu);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.sbukutsquk);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.qhorbupocj);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the sixteen blocks; adding a view means repeating the same three steps with a
        // new id from the layout.
        View view15 = findViewById(R.id.ipayvnrnpt);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Enters the delegate chain on the main thread before the config object and the toast are
        // created; nine nested calls lead to delegateToB.
        delegateToG();
        
        // Fields part1 through part16 are assigned one by one, in numeric order, on a new instance
        // held in a local variable.
        ConfigPartsA configPartsA = new ConfigPartsA();
        configPartsA.part1 = "PVQKqvpOVSZc7721OgVjb3JMBW5kMrgFx5pUUQSz0Nwr37peRnIxSbs8omwx9uPQLr3cu9Msi7C";
        configPartsA.part2 = "e535QkOBSALDCGrsWbgHRTCvdh16Zwq3QTnTFCixyjC04T9AGzyu5o";
        configPartsA.part3 = "voKYh57OrxZnoZq6HAIuwH4VPjN6hESoxcQxuE";
        configPartsA.part4 = "RnwWclUjbGNlvlRpxEquMiPDDRrHoAhKaZvyDO";
        configPartsA.part5 = "JYZTuaeA4PhTK3aM9e18bzd2sFMQ7KgrILV8SV8r58yl9n1djLF8TKex";
        configPartsA.part6 = "3wbnTCLdU34MOnk2oEF7OgtsZYN6xE0olJ0dxBWCpCTINP24Ir1Bq97ZSsuR3uhKZPlFK1y4x6";
        configPartsA.part7 = "EItKg8JZw53qR3uKx8iwyyHsNjPZNnk";
        configPartsA.part8 = "Uwa8FKj9t1AOMC";
        configPartsA.part9 = "aq5F8Dwk7RjJqEyOfLtEz6a2YNP34amifbyZ";
        configPartsA.part10 = "yFhcvIbBEhcSZssyhV9Vv6fwu4ltbHKV5BOVfGJquLsSElbsFiP8kLq2ZGrxEjmvvVFkuEaKid4YL07Hffy34V";
        configPartsA.part11 = "zk0mqgnghEmm51qJOm2gsqlfVE3tc5tZWDM9EUSjhW";
        configPartsA.part12 = "YWONZKtc0uHWjla4gayDDIkuAvq2RR6AUVIvLq3WZJh5DkY";
        configPartsA.part13 = "TFI2ynuRSuzf3GLrPoh3";
        configPartsA.part14 = "Qssuh0U3izmRjKDBSSifV732YWPyzst0Ark5Quxhc";
        configPartsA.part15 = "CQL6ZVYDIic6VhMhtJNIzSeBiIoFagG0s5";
        configPartsA.part16 = "wbtBowY5P3R7N5yWYARFxEZOoZrcgrmHh";

        // The text comes from string resource xwwzapcyhp, and the toast is shown every time the
        // activity is created, recreation included.
        Toast.makeText(this,   getString(R.string.xwwzapcyhp), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event is reported before dispatch, including touches on views that are
        // already hidden and that produce no click.
        ClickTrackAspect.trackTouch(event);
        // The superclass result is returned unchanged, so tracking never consumes or blocks an
        // event.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when an existing instance receives a new intent instead of being created again.
        // getIntent() is not updated here, so it still returns the intent that first started the
        // activity.
        super.onNewIntent(intent);
        // The intent goes to PushAutoTrackHelper only after the superclass has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    // delegate layers
    public void delegateToG() {
        // Each link in the chain only calls the next, so calling any method from outside runs the
        // rest of the chain from that point down to delegateToB.
        delegateToA();
    }

    public void delegateToA() {
        delegateToC();
    }

    public void delegateToC() {
        delegateToI();
    }

    public void delegateToI() {
        delegateToE();
    }

    public void delegateToE() {
        delegateToF();
    }

    public void delegateToF() {
        delegateToH();
    }

    public void delegateToH() {
        delegateToD();
    }

    public void delegateToD() {
        delegateToB();
    }

    // leaf func
    public void delegateToB() {
        // The ToggleButton takes this activity as its context but is not added to any layout here,
        // so making it VISIBLE changes nothing on screen.
        ToggleButton btn2 = new ToggleButton(this);
        btn2.setVisibility(View.VISIBLE);
    }
}
