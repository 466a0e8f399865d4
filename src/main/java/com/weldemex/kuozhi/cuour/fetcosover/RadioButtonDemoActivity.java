/*
 * Loads a layout with no click handling, runs an eighteen-step call chain that ends by building a
 * RadioButton, fills thirteen string fields of a LongKeyConfig and shows a toast. As in the
 * sibling screens, every touch passes through trackTouch before dispatch, and new intents go to
 * the push helper after the framework.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.LongKeyConfig;

public class RadioButtonDemoActivity extends Activity {
    /**
     * hop18 is the last link: it calls showRadioButton. The hop methods are declared out of order,
     * but each hopN calls hopN+1, so execution always runs hop1 through hop18 in numeric order.
     */
    public void hop18() {
        showRadioButton();
    }

    public void hop8() {
        hop9();
    }

    public void hop5() {
        hop6();
    }

    public void hop14() {
        hop15();
    }

    public void hop9() {
        hop10();
    }

    public void hop7() {
        hop8();
    }

    public void hop3() {
        hop4();
    }

    public void hop12() {
        hop13();
    }

    /**
     * Builds the RadioButton with this activity as its context and sets it visible; it is reached
     * only through the hop chain.
     */
    public void showRadioButton() {
        RadioButton x = new RadioButton(this);
        x.setVisibility(View.VISIBLE);
    }

    public void hop16() {
        hop17();
    }

    public void hop10() {
        hop11();
    }

    public void hop4() {
        hop5();
    }

    public void hop2() {
        hop3();
    }

    public void hop15() {
        hop16();
    }

    public void hop13() {
        hop14();
    }

    public void hop11() {
        hop12();
    }

    public void hop6() {
        hop7();
    }

    public void hop17() {
        hop18();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the sibling screens, no views are looked up here, so the layout ids play no part
        // in this class.
        setContentView(R.layout.layout_dkwjevmkwy);
        // Forwards through hop1..hop18 down to showRadioButton().
        hop1();

        // Assigned only after the chain returns, so showRadioButton has already run by this point.
        LongKeyConfig longKeyConfig = new LongKeyConfig();
        longKeyConfig.first = "YKzlanZNxZud4rp4wp9CjHrkcuF9PMtn8mO3OJLFL8gkTRnp";
        longKeyConfig.second = "9m9Qlzrgu7WOfarIHKP1tkzIRJRYv4Kmmzj4Jw68dATjQ";
        longKeyConfig.third = "hZaMio8uTyMcr705j478";
        longKeyConfig.fourth = "u30wFaHObPa1FGaWiOZxSDPwhhyqxsbAZHmdvZJFF0esS7lusq";
        longKeyConfig.fifth = "RE3tlPsume1Wk09G9kixqzLVBkGJKRqJS2nDrTFVw5Tg";
        longKeyConfig.sixth = "Zsv8VZ5flMLOncOKD4ZjFgmv0HJfWYEruA7GmFsm6I0719GLNJAh3kewzaC2";
        longKeyConfig.seventh = "gBZ7mY5VgKFjC59kwwje2h5AVhks78";
        longKeyConfig.eighth = "dYsgYNHMyPI0TL0k3qv";
        longKeyConfig.ninth = "1qVjZ5RfxydVPHnPWBFfS0fw3IuR";
        longKeyConfig.tenth = "64bsOb9wCZlH5yZh1SNkbkLYJuuk1qs";
        longKeyConfig.eleventh = "FTk2TK0tlpVsfgaeV5oBZ2";
        longKeyConfig.twelfth = "u9OcLvd6GQFxM28Bu5UGJEgEGEgkpKerJH2k";
        longKeyConfig.thirteenth = "VOyv1mWa8HFSx3gB0NKABYpKGxDDY9om4yjgzjtHtiaJYnEhv9BqPot";
        // The toast comes last; the string id must be defined, or getString throws.
        Toast.makeText(this, getString(R.string.iroqdcgugl), Toast.LENGTH_SHORT).show();
    }

    public void hop1() {
        hop2();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records each touch before normal dispatch and returns the super result as is.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the new intent before the push helper receives it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
