/*
 * Inflates a screen of twelve views, each of which hides itself when tapped. Each tap is reported
 * to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper after it. Once the
 * listeners are set, onCreate enters a chain of twenty-two one-line forwarding methods, spread
 * over two parts of the class, whose only effect is to build a detached LinearLayout in
 * showLinearLayout. It then fills a string bean and shows a short Toast. Every touch event
 * reaching the activity goes to ClickTrackAspect.trackTouch ahead of normal dispatch, and a new
 * Intent for a reused instance goes to PushAutoTrackHelper after the superclass.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.LinearPageStrings;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class LinearLayoutTapActivity extends Activity {
    /**
     * The forwarding methods are listed out of call order. From ensureLayout the path runs through
     * scheduleLayout, attachLayout, mountLayout, emitLayout, wireLayout, setupLayout and
     * prepareLayout. It continues through updateLayout, syncLayout, flushLayout, triggerLayout,
     * activateLayout, revealLayout, routeLayout and commitLayout. It then goes on at the foot of
     * the class through applyLayout, refreshLayout, bindLayout, renderLayout and finishLayout to
     * showLinearLayout.
     */
    public void prepareLayout() { updateLayout(); }
    /**
     * Every link is public, so entering mid-chain runs only the rest: calling updateLayout
     * directly makes thirteen further calls, ending in showLinearLayout.
     */
    public void updateLayout() { syncLayout(); }
    public void syncLayout() { flushLayout(); }
    public void flushLayout() { triggerLayout(); }
    /**
     * Declared above triggerLayout but called by it, so reading top to bottom does not give the
     * run order.
     */
    public void activateLayout() { revealLayout(); }
    public void triggerLayout() { activateLayout(); }
    public void emitLayout() { wireLayout(); }
    public void wireLayout() { setupLayout(); }
    public void setupLayout() { prepareLayout(); }
    public void commitLayout() { applyLayout(); }
    public void routeLayout() { commitLayout(); }
    public void revealLayout() { routeLayout(); }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_ugrqhcvodu);

        // findViewById returns null for an id missing from this layout, and the setOnClickListener
        // call then throws NullPointerException; each of the twelve lookups below carries the same
        // requirement.
        View lv = findViewById(R.id.rhademhyyv);
        // The anonymous listener captures lv, which is effectively final; it is the same object as
        // v because this listener is set on lv alone.
        lv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect is called while the view still has its prior visibility, before
                // the hide below.
                ClickTrackAspect.trackClick(v);
                lv.setVisibility(View.INVISIBLE);
                // The Sensors tracker gets the same view after it has been set INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn1Layout = findViewById(R.id.wkeeatznyt);
        btn1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn1Layout.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View container = findViewById(R.id.gkzngtqzkd);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                container.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View show = findViewById(R.id.iutgtdlcto);
        show.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so neighbouring views do not move when this
                // one is hidden.
                show.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View show1 = findViewById(R.id.avcyphgfwr);
        show1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                show1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View imageView = findViewById(R.id.guqxpifxgr);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                imageView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // If this view has children in the layout, they stop drawing along with it.
        View cover = findViewById(R.id.wgxtmvepsd);
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cover.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View iv1 = findViewById(R.id.mcmstfkvby);
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                iv1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View vp2 = findViewById(R.id.pkdmgobpdz);
        vp2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                vp2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View image = findViewById(R.id.hyrlhqcdzz);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                image.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View layout1 = findViewById(R.id.dsocegpixe);
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                layout1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button = findViewById(R.id.ftkosumnbm);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Nothing in this class sets any of the twelve views back to VISIBLE, so each hide
                // lasts for the life of this activity instance.
                button.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The chain runs only after all listeners are set and changes none of the inflated views.
        ensureLayout();
        LinearPageStrings texts = new LinearPageStrings();
        texts.first = "IwJeS4Z5GNtDmBY387aOp4gTYaGZ26mKFh";
        texts.second = "0ZCWrRkGeziKzLeGnjsN0sy1";
        texts.third = "x0uYhhC2itQ02RsV72f4Iwh2";
        texts.fourth = "InqltPmivQuixWfflhhKxfdRRQpnVp20YJYIcdWbpDlCoL6MMB8iZ1FG";
        texts.fifth = "rNBzMjW4f9f8Z4avfRFGQTYZ27tZYw674BTMIxQCMnLLv4OOx4";
        texts.sixth = "OutO0SMaCzwWx9";
        texts.seventh = "VkOk8yrN";
        texts.eighth = "zycHDgo36hllgc1vzYrIS06jJ";
        texts.ninth = "ETNWDIzavrsxdRPPftHwSTwiaGAL17VVteF2lZcFaLs7EMmM3td5xa99gAt0ZFUQysLD4dt";
        texts.tenth = "BoHQeE";
        texts.eleventh = "z2HgVkNeqRK1yzo6b5LqRVZYNWFpa";
        texts.twelfth = "88fvwqmOnG525vdkcFBvxydxppTtR0UR9Pc5xxjEJASzLcDkEm86M";
        texts.thirteenth = "r9ij2BHitcWYgHW";
        texts.fourteenth = "RzlM8RrSsbAnJAv6lSKJpz0hrt949qHs0Mizk";
        texts.fifteenth = "ekoiBddl9V0SyCCZ4NK8BmWodIEb6CjQijdL4hcBbuqfZxacE3vNlNUa1mV37Gbgi6sGi9RvT0KUbYzAusxHfxD";
        texts.sixteenth = "FFuNZR386GhFx7Ffiy";
        texts.seventeenth = "wVSs6PUHDg67frhxFyBc2zWebd19NdDEqQhZvwQJq7oJycvWkM6VqQ4N2sv54DemNjA3w1JNWm";
        // The message comes from a string resource, not from the bean above, and appears once per
        // onCreate.
        Toast.makeText(LinearLayoutTapActivity.this, getString(R.string.vctzhbjbuk), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called before super for every touch the activity dispatches, even ones a view consumes;
        // super's result is returned as is.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached only when an existing instance gets a new Intent; the superclass handles it
        // first.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void attachLayout() { mountLayout(); }
    public void mountLayout() { emitLayout(); }
    /**
     * The chain's first four methods sit here, running in the order ensureLayout, scheduleLayout,
     * attachLayout, mountLayout. mountLayout then leads up to emitLayout near the top of the
     * class.
     */
    public void ensureLayout() { scheduleLayout(); }
    public void scheduleLayout() { attachLayout(); }
    /**
     * applyLayout picks up the chain from commitLayout above; from here five calls remain, the
     * last being showLinearLayout.
     */
    public void applyLayout() { refreshLayout(); }
    public void refreshLayout() { bindLayout(); }
    public void bindLayout() { renderLayout(); }
    public void renderLayout() { finishLayout(); }
    public void finishLayout() { showLinearLayout(); }

    /**
     * The last link in the chain. The LinearLayout is never added to the window, so setting it to
     * View.VISIBLE has no visible effect.
     */
    public void showLinearLayout() {
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }

}
