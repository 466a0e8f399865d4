/*
 * Builds a screen from a layout, makes two views hide themselves on tap, and runs a twelve-method
 * forwarding chain whose last link creates a SeekBar. It then sets six fixed strings on a payload
 * and shows a Toast from a string resource. Clicks, touches and new intents are reported to the
 * same tracking helpers as in the sibling activities.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.SeekBarPayload;

public class SeekBarActivity extends Activity {

    public void seekBarRouteA() {
        seekBarRouteB();
    }

    public void seekBarRouteB() {
        seekBarRouteJ();
    }

    public void seekBarRouteC() {
        seekBarRouteI();
    }

    public void seekBarRouteD() {
        seekBarRouteG();
    }

    public void seekBarRouteE() {
        seekBarRouteA();
    }

    public void seekBarRouteF() {
        seekBarRouteD();
    }

    public void seekBarRouteG() {
        seekBarRouteH();
    }

    /**
     * This is the last link of the chain. It creates a SeekBar with this activity as Context and
     * marks it VISIBLE without attaching it to any layout.
     */
    public void seekBarRouteH() {
        new SeekBar(this).setVisibility(View.VISIBLE);
    }

    public void seekBarRouteI() {
        seekBarRouteF();
    }

    public void seekBarRouteJ() {
        seekBarRouteL();
    }

    /**
     * onCreate enters here. The path is K, E, A, B, J, L, C, I, F, D, G, H, so all twelve route
     * methods run once in that order. Because no link returns to an earlier method, the calls end
     * at H.
     */
    public void seekBarRouteK() {
        seekBarRouteE();
    }

    public void seekBarRouteL() {
        seekBarRouteC();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout first is what makes the two findViewById lookups below return views
        // rather than null.
        setContentView(R.layout.layout_jlpkdeejmv);

        View firstView = findViewById(R.id.cbyijuexre);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                // Hides the captured view but keeps its layout space; once invisible it no longer
                // receives taps.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.thabmvyeox);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Forwards through the route methods down to seekBarRouteH()
        seekBarRouteK();
        // Six fields, first through sixth, are set to constant literals.
        SeekBarPayload payload = new SeekBarPayload();
        payload.first = "5uqzZ4YSRJDiBzTt5mz4dWjUOvgJ80vcateGG0GgyJJQaszPkE2mefCgglJi";
        payload.second = "ade6QDR0agjQMYbhIJg80kPfcMJQJqrOxxmZcAL";
        payload.third = "jlyDZ2dZaqH";
        payload.fourth = "HgaJgQYgM85BNragLsiovtzhnaUurf8ZjIzE3REIjmFHJGP767a";
        payload.fifth = "GWjvZPjCx6IYQZpHxWPx9Tj3e7tUqpvs3";
        payload.sixth = "waxAUaIT0BvGe6t6m1iVbLP6lAs6J8D7wGgRmCxK";

        Toast.makeText(this, getString(R.string.jkqmenglkr), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch is reported before normal dispatch, and super's return value is passed through
     * unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
