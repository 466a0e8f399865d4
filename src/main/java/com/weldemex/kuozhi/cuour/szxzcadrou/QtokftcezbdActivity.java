/*
 * Builds a screen of four tappable views, each of which hides itself when clicked, and reports
 * every click and every touch to two tracking helpers. onCreate loads the layout, attaches the
 * listeners, then starts a chain of one-line delegateTo methods that ends in showImageView. It
 * then fills a local FeatureSwitch and shows a short toast. dispatchTouchEvent and onNewIntent
 * pass each event to tracking around the normal Activity handling.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import bean.FeatureSwitch;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class QtokftcezbdActivity extends Activity {

    public void delegateToC() {
        delegateToJ();
    }

    public void delegateToI() {
        showImageView();
    }

    public void delegateToJ() {
        delegateToG();
    }

    public void delegateToK() {
        delegateToB();
    }

    public void delegateToD() {
        delegateToK();
    }

    public void delegateToA() {
        delegateToC();
    }

    public void delegateToE() {
        delegateToD();
    }

    public void delegateToF() {
        delegateToA();
    }

    /**
     * End of the delegateTo chain. It builds a new ImageView with this activity as its context and
     * marks it VISIBLE. The view is local and is not added to any layout here, so the screen does
     * not change.
     */
    public void showImageView() {
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    public void delegateToG() {
        delegateToE();
    }

    public void delegateToB() {
        delegateToI();
    }

    /**
     * Start of the chain run by onCreate: H, F, A, C, J, G, E, D, K, B, I, then showImageView,
     * eleven calls deep. No link points back to an earlier one. If a link were made to point back,
     * the calls would recurse until StackOverflowError.
     */
    public void delegateToH() {
        delegateToF();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below. Each id must exist in it,
        // or findViewById returns null and setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_tokftcezbd);
        final View view0 = findViewById(R.id.imurpnehrc);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect records the click before the view is hidden, and the other
                // helper records it after. INVISIBLE keeps the view's space in the layout, so the
                // other views do not shift. A hidden view stops getting touches, so each view
                // fires this handler for one visible click only.
                ClickTrackAspect.trackViewClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.bwavkwgclh);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.gcfchciois);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.idztazcaki);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        delegateToH();
        FeatureSwitch featureSwitch = new FeatureSwitch();
        // Fixed literals fill name, title and url. The object stays local to onCreate.
        featureSwitch.name = "c7gQjnoSsu0hGjOysChPtsD3E8VES75EB1MJO4Z6uC9YP7gAmpgUCHN3eAB";
        featureSwitch.title = "ZOnTO5Z9Ot50OtlawOBK0BaoD7";
        featureSwitch.url = "wRah0nZP2OZswT4VQbmynz3vCEjfy075D6rYtQNNfABbwyEo1glftOUgad";
        // Runs on every onCreate, so the toast also appears again when the activity is recreated,
        // for example after a rotation.
        Toast.makeText(this, getString(R.string.kwaprcpeky),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaches the tracker before normal dispatch. Returning super's result leaves
        // view handling and consumption unchanged.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super runs first, then the push helper sees the same intent. onNewIntent does not
        // replace getIntent(), so code that reads getIntent() still gets the intent that launched
        // the activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
