/*
 * Builds a screen from layout_gzgeakmrxo with one view that hides itself when tapped, reporting
 * the click to ClickTrackAspect and Sensors Data. onCreate attaches that listener, runs the
 * setupToggle chain that ends in showToggleButton creating a visible ToggleButton, fills a
 * ThirdConfigParams with fixed strings and shows a toast.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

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

import config.ThirdConfigParams;

public class YgzgeakmrxoActivity extends Activity {
    /**
     * Delegation chain of three hops: setupToggle calls refreshToggle, which calls prepareToggle,
     * which calls showToggleButton; each link does nothing else.
     */
    public void setupToggle() {
        refreshToggle();
    }

    public void refreshToggle() {
        prepareToggle();
    }

    public void prepareToggle() {
        showToggleButton();
    }

    /**
     * A new ToggleButton bound to this activity is created on every call and set VISIBLE.
     */
    public void showToggleButton() {
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
    }

    /**
     * Touches are reported to ClickTrackAspect, then dispatched as usual with the superclass
     * result returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gzgeakmrxo);
        // Only one view is looked up here; a missing id makes findViewById return null and the
        // following call throw a NullPointerException.
        View firstView = findViewById(R.id.bdxroszbow);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        setupToggle();
        // Filled with fixed literals in fifteen fields, alpha through omicron, and kept only in
        // this local.
        ThirdConfigParams thirdConfigParams = new ThirdConfigParams();
        thirdConfigParams.alpha = "vNgZWZqxDcWmdCqe3qtlhoZYH1erWiRSBGoWSnKcKIPf";
        thirdConfigParams.beta = "SdS0g9PWkCn2tTJ9fiLHOoZhiwnw0AKN3EbQG";
        thirdConfigParams.gamma = "o7gaYWnV9Z";
        thirdConfigParams.delta = "woRZGnm14orpLRxHVpeIV0irTE872Zm1NwD73ucIf56YDI";
        thirdConfigParams.epsilon = "Vtf4tDMdux6QcrCCMO9m4fSKPC1hvaBzHH2rC";
        thirdConfigParams.zeta = "98BeqAhe2TizIpcV7wacmpo";
        thirdConfigParams.eta = "PJhYpAwcKpm9lnkJitSkKNOpqZNtT5ftS0TiPZZLMup1J5";
        thirdConfigParams.theta = "7AHeJyGeloB9uiqEoqK4Hiejurs1a2IeL2Znonmh1BvQNoFQPNW";
        thirdConfigParams.iota = "FjZR8K5ynZQjcLhBEl70PMo0tZdiA";
        thirdConfigParams.kappa = "QdqtiwOyfgLslfVUqbf5qkBdMBdhOjIQSwyFq9VkGz2NkudtipCDlBQb2csmyZCWkq";
        thirdConfigParams.lambda = "wtLdFoTPGDchlxt5GgcEEmhIW3YATEe9vpixPDZI0";
        thirdConfigParams.mu = "DVHBUvzVhOMzAxtzJwuYAUesaxh1nTlYzzu78ByHc";
        thirdConfigParams.nu = "T88qTaPDcHwoABIaFaUOWUHOLuHwy";
        thirdConfigParams.xi = "yIWMal6BGpqp2UcAibvxvCiET";
        thirdConfigParams.omicron = "uhCj569sEWjOr6GKnn4NbzVQ6her";
        // Short toast with the ghfacbplcg string resource, shown at the end of onCreate.
        Toast.makeText(YgzgeakmrxoActivity.this,YgzgeakmrxoActivity.this.getString(R.string.ghfacbplcg),Toast.LENGTH_SHORT).show();
    }
}
