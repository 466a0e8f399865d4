/*
 * Builds a screen from layout_nhllgmwarj in which two views each hide themselves when clicked,
 * with clicks and touches reported to tracking helpers. After wiring the listeners, onCreate runs
 * a three-step relay chain (toggleRelayC to toggleRelayB to toggleRelayD) that ends in showToggle.
 * It then fills a ConstantsBlockB object and shows a short toast, while dispatchTouchEvent and
 * onNewIntent forward events to the trackers.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import app.model.bean.ConstantsBlockB;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ZnhllgmwarjActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the lookups below, or findViewById returns null and
        // setOnClickListener throws.
        setContentView(R.layout.layout_nhllgmwarj);

        View firstView = findViewById(R.id.beecaujnyh);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE rather than GONE keeps the hidden view's space, so the other view does
                // not move. The hidden view also stops receiving touches, so this listener
                // normally fires only once.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.tloxhirzzk);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The chain runs synchronously on the main thread and returns before the constants are set
        // and the toast is created.
        toggleRelayC();
        ConstantsBlockB constantsBlockB = new ConstantsBlockB();
        constantsBlockB.constantA = "ZBtrn0KZLc1tageHYRURRzWU4uZDjH5sTLhjkpczIRg9r6S15nRAaPrgSZPZULqVMECUlU";
        constantsBlockB.constantB = "Wx2c4NgsMw2tDgUZZwJ9faEmDstVIbzzV3niJHoPVdc5P9c1Vy3wFHPYJbgvi6GMkJg894y4gO7CKQ";
        constantsBlockB.constantC = "uLkmnVaS4c1dJrZgilwFDcpyQDHULlZCWRxmIC5c26Q";
        constantsBlockB.constantD = "GIQCwoxVVW3JzCoUfVY1lM24zPkMLubi8b7Ug9m142va0rp7ttS4hOm6AQrW73";
        constantsBlockB.constantE = "LrZ5Ndbz5n0kZqfhOZLu0QGL";
        constantsBlockB.constantF = "8DmCWUir8WjoTFq1NM1dMYLGsgv0Lhj5Zd3dyNPiY9CuhoBpsnyU5YZcE7";
        constantsBlockB.constantG = "mZcN4FfVgCZg2HN2nwjs";
        constantsBlockB.constantH = "znYJIfQaP5cOZPQ6igkBn8DhyTp";
        constantsBlockB.constantI = "x5eAo6G0GE4nVee5bvCN3x";
        constantsBlockB.constantJ = "4Byk0VsJuUNn8BrPBENRGFMz23oyvWzGa";
        constantsBlockB.constantK = "fLBZiToZ4U9mKz89DTscPjDk8ppBpU0cSJaWdfZE";
        constantsBlockB.constantL = "iQv7yBN32gTGeusAIjZ";
        constantsBlockB.constantM = "J5E5F3ieLWqQSMd7FEbjP";
        constantsBlockB.constantN = "n9xdeq5qptIAwfqYCPIR6InHV06BCacD0h4CaaUmWZ2jnRAZQECHdOf4Q27vn0rZWbtEJTZjdOuEh";
        constantsBlockB.constantO = "IizMclRyxSCIzZ4iYjLOKn5ygxU8MfHgxnqsnsSP78zEEBpVi1oG";
        constantsBlockB.constantP = "cFTwU";
        Toast.makeText(this, getString(R.string.aolmvogmbp), Toast.LENGTH_SHORT).show();
    }

    public void toggleRelayB() {
        toggleRelayD();
    }

    public void toggleRelayC() {
        toggleRelayB();
    }

    public void toggleRelayD() {
        showToggle();
    }

    /**
     * Creates a ToggleButton with this activity as its Context and sets it VISIBLE.
     */
    public void showToggle() {
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is recorded before dispatch, and super's return value is passed back so
        // which view consumes the event is unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass handling runs before the push helper sees the new Intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
