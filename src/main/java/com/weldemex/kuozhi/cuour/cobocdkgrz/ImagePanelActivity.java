/*
 * Builds the image panel screen. onCreate inflates layout_image_panel and gives each of six items
 * a listener that hides that item when tapped. It then runs a short forwarding chain ending in
 * createImageView, fills an ImagePanelPayload with fixed strings and shows a toast. Clicks go to
 * ClickTrackAspect and then the Sensors Data helper around the visibility change, and every raw
 * touch goes to ClickTrackAspect in dispatchTouchEvent. The chain methods share no state and only
 * call one another.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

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

import payload.ImagePanelPayload;

public class ImagePanelActivity extends Activity {
    public void chainStepSix() {
        chainStepSeven();
    }

    /**
     * Creates an ImageView with this activity as Context and sets it VISIBLE; it is kept only in
     * the local variable.
     */
    public void createImageView() {
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    public void chainStepTwo() {
        chainStepThree();
    }

    /**
     * Last link. From startChain the call passes through steps two to seven, six methods, and then
     * reaches createImageView, so eight frames sit below onCreate at that point.
     */
    public void chainStepSeven() {
        createImageView();
    }

    public void chainStepFour() {
        chainStepFive();
    }

    public void chainStepFive() {
        chainStepSix();
    }

    public void chainStepThree() {
        chainStepFour();
    }

    // Forwards step by step until createImageView runs.
    public void startChain() {
        // Enters at step two, because no chainStepOne is declared in this class.
        chainStepTwo();
    }

    /**
     * setContentView must precede the findViewById calls. Otherwise the lookups return null and
     * setOnClickListener throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_image_panel);
        View firstItem = (findViewById(R.id.image_panel_item_first));
        // Hides the item with INVISIBLE, so it keeps its layout space. Since the parent does not
        // route touches to invisible children, it cannot be tapped again. The captured firstItem
        // must stay unassigned for the anonymous class to use it.
        firstItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect records the click before the item is hidden, and
                // SensorsDataAutoTrackHelper records it after. The other five handlers follow the
                // same order.
                ClickTrackAspect.trackClick(view);
                firstItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondItem = (findViewById(R.id.image_panel_item_second));
        secondItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdItem = (findViewById(R.id.image_panel_item_third));
        thirdItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthItem = (findViewById(R.id.image_panel_item_fourth));
        fourthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthItem = (findViewById(R.id.image_panel_item_fifth));
        fifthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // sixthItem is the last of the six ids, image_panel_item_first to image_panel_item_sixth.
        // Each handler affects only its own view.
        View sixthItem = (findViewById(R.id.image_panel_item_sixth));
        sixthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs after every listener is attached, on the main thread, before the payload is filled.
        startChain();
        // Each of the seven fields, firstValue to seventhValue, receives one fixed literal string.
        // The object stays in this local.
        ImagePanelPayload imagePanelPayload = new ImagePanelPayload();
        imagePanelPayload.firstValue = "9nJH7vcvok6VYmQRwNeQqyjdCsKvUNqGnPcv";
        imagePanelPayload.secondValue = "YdmNSpn38gadertqZTes";
        imagePanelPayload.thirdValue = "z8m31OFbmEZG8GwsxMlg";
        imagePanelPayload.fourthValue = "eEqu9KyVEMHePfqtU2Jkzgftfuy40TRGBJh1P9cloRcxmaRB73eiwDMwLcg863qG3UpiBa2CzGurPEgGIDO3O";
        imagePanelPayload.fifthValue = "mm8DwEQFAtzb23ZsWlhTGF6sgwY7fT71FItqd8Z9hZS6o";
        imagePanelPayload.sixthValue = "qsOPx84L3RqjKsNi2FpqH1bMCkWv4";
        imagePanelPayload.seventhValue = "KVZlTLiN1lldWi0mdCKsBOUpmoeJU";
        // Shows the image_panel_toast resource text briefly, once per onCreate, including when the
        // activity is recreated.
        Toast.makeText(this, getString(R.string.image_panel_toast), Toast.LENGTH_SHORT).show();
    }


    /**
     * Every touch is first passed to ClickTrackAspect. Returning super's result keeps normal
     * dispatch and consumption unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * For a new Intent delivered to a running instance: super runs first, then PushAutoTrackHelper
     * is told about the intent. getIntent keeps returning the earlier intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
