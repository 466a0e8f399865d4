/*
 * Android screen that inflates layout_ghnwprihfs, makes thirteen of its views hide themselves when
 * clicked, then walks a twelve-step forwarding chain ending in showTable, fills a PayloadStrings
 * object with literals, and shows a short toast. onCreate sets this order, and each step depends
 * only on the layout being inflated first. Each click handler reports to ClickTrackAspect before
 * hiding its view and to SensorsDataAutoTrackHelper after. Touches are routed through
 * ClickTrackAspect in dispatchTouchEvent, and intents delivered to a running instance are passed
 * to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.PayloadStrings;

public class HghnwprihfsActivity extends Activity {
    /**
     * Final link of the chain, reached after eleven earlier forward calls. It is the only one that
     * calls showTable.
     */
    public void forward5() {
        showTable();
    }

    public void forward11() {
        forward3();
    }

    /**
     * Builds a TableLayout on this activity's context and sets it VISIBLE. The reference lives
     * only in this local variable.
     */
    public void showTable() {
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
    }

    public void forward12() {
        forward11();
    }

    /**
     * onCreate enters the chain here. Calls then run forward8, 12, 11, 3, 4, 13, 7, 6, 1, 10, 2,
     * 5, then showTable. These are the twelve forward methods, each visited once, and there is no
     * forward9. None of them share state, so only the call targets define the order. A target
     * pointing back at an earlier link would recurse until StackOverflowError.
     */
    public void forward8() {
        forward12();
    }

    public void forward6() {
        forward1();
    }

    public void forward1() {
        forward10();
    }

    public void forward10() {
        forward2();
    }

    public void forward3() {
        forward4();
    }

    public void forward13() {
        forward7();
    }

    public void forward2() {
        forward5();
    }

    public void forward4() {
        forward13();
    }

    public void forward7() {
        forward6();
    }

    /**
     * The layout must be set before the thirteen setups, since each finds its view by id. A
     * missing id yields null and a NullPointerException at setOnClickListener. That stops onCreate
     * before forward8, the PayloadStrings assignments and the toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ghnwprihfs);
        thkhrmqwgl();
        jxqaseceso();
        yakptimqvk();
        youmeqweqj();
        qslkiatufj();
        vtzlztzgpr();
        mrlhcuxtiv();
        binzimlcik();
        prrvjemdhz();
        fslhzwjong();
        nvhjtcehro();
        wttwmarorv();
        jgggkcjixb();

        // Synchronous, so the chain and showTable complete before the PayloadStrings object is
        // created.
        forward8();
        // Nineteen literals fill value1 to value19 of a PayloadStrings created here.
        PayloadStrings payloadStrings = new PayloadStrings();
        payloadStrings.value1 = "GEubSoyYV8Zn1ZgzVDLy";
        payloadStrings.value2 = "xgIZMoOs2wiMuJikFxyw7LZdu4A27sNFUogq2j0IcSLGdKoBUQn2K2eL73JV0agnrx";
        payloadStrings.value3 = "EOZZKKpMA1tEc1eo5dGFoYv8NDEpgZcPZbgRByZLJCMrBsrO";
        payloadStrings.value4 = "LaPNOLYdi4GZGnZlTK6VzZhL9eTeIVYrjImGcz3QfDbStTFxv6NdEIfDl81z5Td";
        payloadStrings.value5 = "M0WwbrN9GjxO0syfTTbICapKQUlYRJzPFZZVmZeLJm72nP88oaKaQgh9rYJC0";
        payloadStrings.value6 = "Dm6rDwTHSEvm7nMUd0ljNJutgknW7mAcL1L2yd8E";
        payloadStrings.value7 = "8y13lPsxYhkUhb3amS3dKq6xw8J9";
        payloadStrings.value8 = "VQPF0eIlBIWvzKrOakvUkj0UWg8wg3NQ2r1wFRGGQAtn9zUOn";
        payloadStrings.value9 = "Rb8OWJQZ09ZWWTPQEs5Psc94ZYB8SxZlCY";
        payloadStrings.value10 = "woY2tgJDAgiEQbGYZCntt9MsMFroHYsVNU3wcyrV2VaPG";
        payloadStrings.value11 = "zTt6WS5nC1T9gL2vzWumsoKBWYGZSwb1a1Kc6wva2hEZuIRF6LEOKddUm";
        payloadStrings.value12 = "tKg1qQIJTktzO8TqM5NofmUQCdULEU4v7Br";
        payloadStrings.value13 = "u7aA6R69jwkbgfK2EpwO7HryQZwjKEiZP2lFFNdpSgYgDg3R5eKo407cNcqJNTMThl";
        payloadStrings.value14 = "BIVRx4Kc7peuhWq1it9mq6orDKcJd7MztfiUxvk5rwf0fjkZhBZ8TMlzBwa8KGziZ5P7dcznmClo";
        payloadStrings.value15 = "OphwgPrNyfhskbnhVOAVNCjJ9r11KmC";
        payloadStrings.value16 = "hKOnKbmB91PKlot6zzyOur";
        payloadStrings.value17 = "tSAU";
        payloadStrings.value18 = "aAKugB0VlVI22EOZWFPQvRAmzCqrjIhydFVfUbfWy0J";
        payloadStrings.value19 = "v1VnZdnzoJLVb";
        // Resources.NotFoundException is thrown if R.string.ndfclhliex has no value. Otherwise the
        // toast is queued for short display, and show() returns at once.
        Toast.makeText(this, this.getString(R.string.ndfclhliex), Toast.LENGTH_SHORT).show();
    }

    /**
     * The listener captures the effectively final local view and hides it; it is the same object
     * passed in as v. Each setup registers its own listener instance.
     */
    private void thkhrmqwgl() {
        View thkhrmqwgl = findViewById(R.id.thkhrmqwgl);
        thkhrmqwgl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect runs while the view is still visible, and
                // SensorsDataAutoTrackHelper runs after the hide. Reordering changes what state
                // each one observes.
                ClickTrackAspect.onViewClick(v);
                // INVISIBLE keeps the view's space in the layout. Because a non-VISIBLE view stops
                // receiving touches, a second tap on the same spot does not reach this listener.
                thkhrmqwgl.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void jxqaseceso() {
        View jxqaseceso = findViewById(R.id.jxqaseceso);
        jxqaseceso.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                jxqaseceso.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void yakptimqvk() {
        View yakptimqvk = findViewById(R.id.yakptimqvk);
        yakptimqvk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                yakptimqvk.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void youmeqweqj() {
        View youmeqweqj = findViewById(R.id.youmeqweqj);
        youmeqweqj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                youmeqweqj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void qslkiatufj() {
        View qslkiatufj = findViewById(R.id.qslkiatufj);
        qslkiatufj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                qslkiatufj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void vtzlztzgpr() {
        View vtzlztzgpr = findViewById(R.id.vtzlztzgpr);
        vtzlztzgpr.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                vtzlztzgpr.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void mrlhcuxtiv() {
        View mrlhcuxtiv = findViewById(R.id.mrlhcuxtiv);
        mrlhcuxtiv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                mrlhcuxtiv.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void binzimlcik() {
        View binzimlcik = findViewById(R.id.binzimlcik);
        binzimlcik.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                binzimlcik.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void prrvjemdhz() {
        View prrvjemdhz = findViewById(R.id.prrvjemdhz);
        prrvjemdhz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                prrvjemdhz.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void fslhzwjong() {
        View fslhzwjong = findViewById(R.id.fslhzwjong);
        fslhzwjong.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                fslhzwjong.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void nvhjtcehro() {
        View nvhjtcehro = findViewById(R.id.nvhjtcehro);
        nvhjtcehro.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                nvhjtcehro.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void wttwmarorv() {
        View wttwmarorv = findViewById(R.id.wttwmarorv);
        wttwmarorv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                wttwmarorv.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Thirteenth and last setup. A missing R.id.jgggkcjixb throws only after the twelve earlier
     * listeners are set.
     */
    private void jgggkcjixb() {
        View jgggkcjixb = findViewById(R.id.jgggkcjixb);
        jgggkcjixb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                jgggkcjixb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Called for every touch on the window before the view hierarchy. ClickTrackAspect sees the
     * raw event first, and super's return value decides whether the event counts as consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Reached for an intent sent to an instance that already exists. The base class handles it
     * first, then PushAutoTrackHelper receives the same intent. getIntent still returns the
     * original intent, since setIntent is never called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
