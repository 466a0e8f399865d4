/*
 * Sets up a screen of three views that each hide themselves when tapped, reporting the tap to
 * ClickTrackAspect before the hide and to the Sensors helper after. onCreate then runs a chain of
 * single-call methods that ends in showEditor, assigns nine string literals to a local
 * OfflineMessageParser and shows a toast. Touches and new intents go to the same tracking hooks as
 * the other activities in this package.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import extra.OfflineMessageParser;

public class SheetActivity extends Activity {
    public void revealSheet(){
        revealLayer();
    }

    public void revealLayer(){
        revealFrame();
    }

    public void revealBlock(){
        revealArea();
    }

    public void revealTab(){
        revealSheet();
    }

    public void revealFrame(){
        revealPanel();
    }

    public void revealZone(){
        revealBlock();
    }

    public void revealRegion(){
        revealEditorRegion();
    }

    public void revealSection(){
        revealZone();
    }

    public void revealArea(){
        revealRegion();
    }

    public void revealTile(){
        revealPageTile();
    }

    /**
     * Creates an EditText bound to this activity and marks it VISIBLE. It is held only in a local
     * and is not added to the content view here.
     */
    public void showEditor(){
        EditText editText = new EditText(this);
        int vis = View.VISIBLE;
        editText.setVisibility(vis);
    }

    public void revealEditorPanel(){
        revealEditor();
    }

    public void revealEditorBox(){
        revealEditorPanel();
    }

    public void revealEditor(){
        showEditor();
    }

    public void revealEditorArea(){
        revealEditorBox();
    }

    public void revealPanel(){
        revealSection();
    }

    public void revealCard(){
        revealTab();
    }

    public void revealBadge(){
        revealChip();
    }

    public void revealChip(){
        revealTile();
    }

    public void revealEditorRegion(){
        revealEditorArea();
    }

    public void revealPageTile(){
        revealCard();
    }

    /**
     * Entry point used by onCreate. The calls run through revealBadge, revealChip, revealTile,
     * revealPageTile, revealCard, revealTab, revealSheet, revealLayer, revealFrame, revealPanel,
     * revealSection, revealZone, revealBlock, revealArea, revealRegion and the four revealEditor
     * methods, ending in showEditor. Each of the 21 intermediate methods only calls the next one.
     */
    public void revealBar(){
        revealBadge();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the three lookups, which return null for any id this layout lacks.
        setContentView(R.layout.layout_xqgawwxzhm);
        final View firstView = findViewById(R.id.yvakjjeacw);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // ClickTrackAspect runs while the view is still visible. After the hide, the view
                // keeps its layout space but receives no further taps.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.ksywetbyim);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.waemxqywom);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after all listeners are attached and does not touch them.
        revealBar();

        // Nine fields are assigned in order. This method does not read them back afterwards.
        OfflineMessageParser extra = new OfflineMessageParser();
        extra.firstValue = "iLl";
        extra.secondValue = "c4PwgaKHpzLqTh9xZ28Ir";
        extra.thirdValue = "BVHR8IZsJ1jYnnAqZi83cu68xIxCqIeARmiOyE3cnm1CzQkrzhHMrRvvIfL";
        extra.fourthValue = "M3VxhV6MxR7sOlvIdh6kJv3MeDP85bLQVVJaadDiCooM7";
        extra.fifthValue = "iOxKPHAU0yrToC8J5czSYeZuZ2m1GyNYE2";
        extra.sixthValue = "DVOHJKUZnTN28vftksuMmv";
        extra.seventhValue = "Mw03JZcIcqB0Zxp6vjBDMknfBDiwH3ID3FwOA";
        extra.eighthValue = "2M01uVZ6KJ5HbyZe6MMGxCfEL9h1UqreZqsqQ";
        extra.ninthValue = "oTj";
        Toast.makeText(this, this.getString(R.string.xjksfamlzd), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports each touch event before normal dispatch and returns super's result.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, then the tracker receives the new intent. getIntent() is not updated
        // because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
