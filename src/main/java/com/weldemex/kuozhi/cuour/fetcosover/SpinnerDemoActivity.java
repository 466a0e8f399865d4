/*
 * Sets up a screen where two tappable views hide themselves on click, with a tracking call before
 * and after the hide. onCreate loads the layout, wires both listeners, runs the seven-step chain
 * that builds a Spinner, fills six fields of a CredentialBundle and shows a toast. Touches reach
 * trackTouch before normal dispatch, and new intents reach the push helper after super.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.CredentialBundle;

public class SpinnerDemoActivity extends Activity {
    /**
     * Final link: hop7 calls showSpinner. Calls follow the numbers, hop1 to hop7, whatever the
     * declaration order.
     */
    public void hop7() {
        showSpinner();
    }

    public void hop5() {
        hop6();
    }

    public void hop6() {
        hop7();
    }

    public void hop3() {
        hop4();
    }

    public void hop4() {
        hop5();
    }

    public void hop2() {
        hop3();
    }

    /**
     * Builds the Spinner with this activity as its context; it is reached from onCreate through
     * the chain.
     */
    public void showSpinner() {
        Spinner x = new Spinner(this);
        x.setVisibility(View.VISIBLE);
    }

    public void hop1() {
        hop2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups. Both ids must be in this layout, or setOnClickListener is
        // called on null and throws.
        setContentView(R.layout.layout_uvhcwadfcu);
        View eqcbtwvkcx = findViewById(R.id.eqcbtwvkcx);
        // The view hides itself on click through the captured local. INVISIBLE keeps its space and
        // stops further taps.
        eqcbtwvkcx.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eqcbtwvkcx.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View skzdbgnvqj = findViewById(R.id.skzdbgnvqj);
        skzdbgnvqj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                skzdbgnvqj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Forwards through hop1..hop7 down to showSpinner().
        hop1();

        // Assigned after the chain returns, once showSpinner has already run.
        CredentialBundle credentialBundle = new CredentialBundle();
        credentialBundle.first = "Zs8NSXeOyur1tRYx0Ad7eti9TxdbZBGUjuPeq";
        credentialBundle.second = "jLa0ja9fhTUQ0I1kO1OSpUPXqcwfxyuCf";
        credentialBundle.third = "3ZXuIA3GDFuQMzoKND2d6Nsd984M5tq9E";
        credentialBundle.fourth = "v2XkCmwXmehmIggr2UZhS5tia8kJCqhkqcA44nNHz";
        credentialBundle.fifth = "843ep9JevIbKq0spbAjUb7QZDND3";
        credentialBundle.sixth = "nIUOOthkbojPOO";
        Toast.makeText(this, getString(R.string.mnfsdsrqkk), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records the touch first, then returns the result of normal dispatch.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs before the push helper sees the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
