/*
 * Sets up one screen. It inflates a layout and wires fifteen views so that tapping any of them
 * hides that view. It then walks an eleven-step forwarding chain that ends by constructing a
 * Switch, fills a KeyBundleSeventeen with seventeen fixed literals, and shows a short toast. Touch
 * events, clicks and new intents each pass through tracking helpers around the standard Activity
 * behaviour. The Switch methods share no state; each only calls the next, so the chain's one
 * effect is the final construction.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.KeyBundleSeventeen;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HgccorptmlgActivity extends  Activity {
    /**
     * Tenth link: refreshSwitch calls this, and it hands on to showSwitch, the final step.
     */
    public void updateSwitch() {
        showSwitch();
    }

    /**
     * The only method in the chain that does work: constructs a Switch with this activity as its
     * Context and sets its visibility to VISIBLE.
     */
    public void showSwitch() {
        new Switch(this).setVisibility(View.VISIBLE);
    }

    /**
     * Sixth link, called from createSwitch; it passes control on to bindSwitch.
     */
    public void loadSwitch() {
        bindSwitch();
    }

    public void prepareSwitch() {
        configureSwitch();
    }

    /**
     * Fourth link, between configureSwitch and createSwitch.
     */
    public void buildSwitch() {
        createSwitch();
    }

    /**
     * Eighth link: bindSwitch calls this, and it continues to refreshSwitch.
     */
    public void layoutSwitch() {
        refreshSwitch();
    }

    public void refreshSwitch() {
        updateSwitch();
    }

    public void bindSwitch() {
        layoutSwitch();
    }

    /**
     * Entry to the chain init, prepare, configure, build, create, load, bind, layout, refresh,
     * update, show. There is no loop and no branch, so the chain always ends in showSwitch.
     * Starting at a later link skips the earlier hops but gives the same result.
     */
    public void initSwitch() {
        prepareSwitch();
    }

    public void createSwitch() {
        loadSwitch();
    }

    public void configureSwitch() {
        buildSwitch();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must be called before anything else, or the framework rejects the
		// activity. setContentView must precede every findViewById below; before the layout is
		// set, each lookup yields null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_gccorptmlg);

        // A null lookup, which happens when the layout has no such id, makes the following
        // setOnClickListener throw while onCreate is still running, so the screen would not open.
        View infoView = findViewById(R.id.ywvpsqhiod);
        // The anonymous listener captures infoView, which is effectively final, and hides it; v is
        // the same view, because this listener is registered on nothing else.
        infoView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Tracking wraps the hide in a fixed order: ClickTrackAspect receives the view
                // before it is hidden, and SensorsData records the click afterwards.
                infoView.setVisibility(View.INVISIBLE);
                // The SensorsData call comes last, after the view has already been set INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Every listener from here to the last follows the same pattern: it tracks the click,
        // hides its own view, then records the click again. Only the captured variable and the
        // layout id differ.
        View layoutView = findViewById(R.id.usdwplrkyj);
        layoutView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so neighbouring views do not move. Because an
                // invisible view gets no touches, each of the fifteen views can be hidden only
                // once per activity instance; nothing here makes one visible again.
                layoutView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View resourceView = findViewById(R.id.bspppopuyp);
        resourceView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View callbackView = findViewById(R.id.iqtguelqub);
        callbackView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                callbackView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewView = findViewById(R.id.jerfzomrig);
        viewView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View computeView = findViewById(R.id.oanbhaxzld);
        computeView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                computeView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View caseView = findViewById(R.id.ymnqtfacnd);
        caseView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                caseView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View expView = findViewById(R.id.erjhtfspgb);
        expView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                expView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View keyView = findViewById(R.id.umanaueche);
        keyView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                keyView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View iniView = findViewById(R.id.qorbaulyxj);
        iniView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                iniView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The variable names of these later views do not affect behaviour; each lookup depends
        // only on its R.id value.
        View appView = findViewById(R.id.aohqjnawpy);
        appView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                appView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View typeView = findViewById(R.id.vqmjeuypcg);
        typeView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                typeView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View consView = findViewById(R.id.copfoydrdw);
        consView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                consView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View textView = findViewById(R.id.ahxqvvvqxg);
        textView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                textView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View priView = findViewById(R.id.jvzxhgbevp);
        priView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                priView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the fifteen listeners; once it is set, every wired view hides itself
        // independently of the others.
        View messView = findViewById(R.id.kcqjrxqmwh);
        messView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                messView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after all listeners are attached. The chain creates its own Switch and does not use
        // any of the fifteen views found above.
        initSwitch();

        // Sets all seventeen fields to fixed string literals. The object is created and filled
        // entirely inside onCreate, and each field is assigned once.
        KeyBundleSeventeen keyBundleSeventeenData = new KeyBundleSeventeen();
        keyBundleSeventeenData.code = "stspr4NTzdt";
        keyBundleSeventeenData.token = "6pQaLECfYarr5PUEBnc5d5PRZlKqnvhTK8oePHmLnhzYjrRI9QHxRG55et";
        keyBundleSeventeenData.label = "gOsueS";
        keyBundleSeventeenData.tag = "kljAZjN0Pw32fQTWFubI90ErY8FCSLB";
        keyBundleSeventeenData.note = "FAJohkbKgf";
        keyBundleSeventeenData.payload = "i3L3HcTpPqS6JtcDP";
        keyBundleSeventeenData.digest = "FY9IvqWnEZMzAqkFQWgtuHZcWSEZt4ZYeGk";
        keyBundleSeventeenData.signature = "IDe3cere3hZDADTNOG";
        keyBundleSeventeenData.hint = "d4y3W";
        keyBundleSeventeenData.alias = "8dByHGUVPEI0BO";
        // body is the longest literal here; it is assigned as is, with no parsing or checking.
        keyBundleSeventeenData.body = "m3KhrQaRIuZkT4BdjacBInDCcLFD1wldOIbDGuVZNfYOLuBhZcWchxjZrYRWPzwBOMExZHgGwN4NVzBohcc1DSbWLMfUeoPFGQvhLwgGzhngI4d3k0h1DiQHWjtLFO0WZ6VZ3izai49";
        keyBundleSeventeenData.marker = "8U3pQFvrT60Zycrl8urxsUWFoNLu1TVL4A";
        keyBundleSeventeenData.prefix = "mCxdfH0h8TjnHS40gJ";
        keyBundleSeventeenData.suffix = "7T5PZb5kBOtcar8yKeyk4342Tm90I0xRgMpYhZ5W3gcjBVbyJvuUlrKJFuVCQNoR";
        keyBundleSeventeenData.caption = "luycYB44z2PcUptFUWI3mf3MmS748kjpU";
        keyBundleSeventeenData.remark = "8PK5ztTc4NuzSwyjQmESvWW6zHepl3dA0lSFQVfoAs5qmgxkKC";
        keyBundleSeventeenData.memo = "zZIarlAJK2405TMfuV";

        // Shown at the end of onCreate, after the chain and the bean setup. getString resolves the
        // resource id, and LENGTH_SHORT selects the shorter standard toast duration.
        Toast.makeText(this, getString(R.string.hzyewwvgrc), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event sent to this window reaches ClickTrackAspect first, before any view
        // sees it. super's result is returned unchanged, so consumption and click delivery behave
        // as in a plain Activity.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called when a new intent reaches this instance instead of creating a fresh one. super
        // must run first; the push-tracking helper then receives both this activity and the
        // intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

}
