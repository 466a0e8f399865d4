/*
 * Sets up one screen. It inflates a layout and makes two of its views hide themselves when tapped.
 * It then runs a forwarding chain that ends by constructing a GridView, fills a KeyBundleEight
 * with fixed literals, and shows a short toast. Touches, taps and new intents are also passed to
 * tracking helpers around the normal Android handling. The grid methods share no state; each one
 * only calls the next.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.KeyBundleEight;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class FggihftgbouActivity extends Activity {
    public void refreshGridView() {
        updateGridView();
    }

    public void buildGridView() {
        createGridView();
    }

    /**
     * Entry to the chain init, prepare, configure, build, create, inflate, attach, bind, load,
     * layout, render, refresh, update, show; entering at any later link still reaches
     * showGridView.
     */
    public void initGridView() {
        prepareGridView();
    }

    public void loadGridView() {
        layoutGridView();
    }

    /**
     * Last link and the only one that does work: builds a GridView on this activity's Context and
     * sets it VISIBLE.
     */
    public void showGridView() {
        new GridView(this).setVisibility(View.VISIBLE);
    }

    public void createGridView() {
        inflateGridView();
    }

    public void inflateGridView() {
        attachGridView();
    }

    public void prepareGridView() {
        configureGridView();
    }

    public void renderGridView() {
        refreshGridView();
    }

    public void layoutGridView() {
        renderGridView();
    }

    public void updateGridView() {
        showGridView();
    }

    public void bindGridView() {
        loadGridView();
    }

    public void attachGridView() {
        bindGridView();
    }

    public void configureGridView() {
        buildGridView();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first. setContentView must come before any findViewById, because
		// lookups return null until the layout exists.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ggihftgbou);

        View infoView = findViewById(R.id.biehrezusg);
        // Hides the tapped view with INVISIBLE, which keeps its layout space; an invisible view
        // gets no further touches, so this reacts once per activity instance.
        infoView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                infoView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View layoutView = findViewById(R.id.clgebclrev);
        layoutView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                layoutView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        initGridView();

        // Sets all eight fields to fixed literals; the object stays local to onCreate.
        KeyBundleEight keyBundleEightData = new KeyBundleEight();
        keyBundleEightData.code = "yPoN8RI";
        keyBundleEightData.token = "63bpZzv2tTdf5iOgRBecQ2fZW3x6kSkHv28S";
        keyBundleEightData.label = "srxyrrZVmuCk9e8GtfhrRAMDQZwzzp6aPZu97FaT1POa7EbHVWO1TD2D9CaEpClL6lcxYYq3u8zZ6giqwY8uq38li9fhNat";
        keyBundleEightData.tag = "ZAYHc3jCZZi3uqoMHQYsQbl1c0Uc8ewV4";
        keyBundleEightData.note = "9duHPyUbdxmUw";
        keyBundleEightData.payload = "7GdgTvPVnVxFqA72G8S13T93YgGeN10N2FoWOTjdl8qM8k43IACWf";
        keyBundleEightData.digest = "5n6VwBL0Gqi93n8gxFD8H2rpdAZohyFBlJGFCigbNe1eI4drfZAyd4TS8ppv8xT84UZKAJo";
        keyBundleEightData.signature = "GGHUnMDylcbOATslPqCmeeBIgLxJhKtuYvRYLTgShTivt1o58cSsCO4dm";
        Toast.makeText(this, getString(R.string.sditvxkild), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sees every touch event for this window before any view does; returning super's result
        // keeps normal consumption.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called when an intent reaches an existing instance instead of creating one; super runs
        // first, then the push helper gets the same intent.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

}
