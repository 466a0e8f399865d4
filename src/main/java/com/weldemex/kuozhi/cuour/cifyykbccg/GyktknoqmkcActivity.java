/*
 * Builds a screen from layout_yktknoqmkc with two views that hide themselves when clicked, and
 * reports clicks, touches and new intents to tracking helpers. onCreate wires both listeners, then
 * calls startCheckBoxChain, which runs relayStep1 to relayStep16 and relayToShowCheckBox into
 * showCheckBox. It then sets the nineteen text fields of a ConfigBlockThree to fixed strings and
 * shows a short toast from a string resource. onCreate calls startCheckBoxChain before that method
 * is declared; Java allows this, so declaration order carries no meaning here.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ConfigBlockThree;

public class GyktknoqmkcActivity extends Activity {

    public void relayStep1() {
        relayStep2();
    }

    public void relayStep6() {
        relayStep7();
    }

    public void relayStep15() {
        relayStep16();
    }

    /**
     * Creates a CheckBox with this activity as its Context and sets it VISIBLE; it stays local and
     * is never attached to the content view, so it cannot be checked.
     */
    public void showCheckBox() {
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }

    public void relayStep11() {
        relayStep12();
    }

    public void relayStep2() {
        relayStep3();
    }

    public void relayStep12() {
        relayStep13();
    }

    public void relayStep14() {
        relayStep15();
    }

    public void relayStep4() {
        relayStep5();
    }

    public void relayStep10() {
        relayStep11();
    }

    /**
     * Last numbered step here: it leaves the chain of sixteen steps and calls relayToShowCheckBox.
     */
    public void relayStep16() {
        relayToShowCheckBox();
    }

    public void relayStep3() {
        relayStep4();
    }

    public void relayStep8() {
        relayStep9();
    }

    public void relayStep5() {
        relayStep6();
    }

    public void relayStep7() {
        relayStep8();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids must be defined in this layout, or findViewById returns null and the next line
        // throws.
        setContentView(R.layout.layout_yktknoqmkc);
        final View view0 = findViewById(R.id.qqyzdxsgga);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE hides the view but keeps its layout space, so the other view does not
                // move.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view1 = findViewById(R.id.azxpyhdluq);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs the sixteen-step chain synchronously; it must finish before the config block and
        // toast lines run.
        startCheckBoxChain();
        // A local ConfigBlockThree; its nineteen String fields are assigned directly, so they must
        // be accessible and non-final.
        ConfigBlockThree configBlock = new ConfigBlockThree();
        configBlock.firstText = "2iLgSVCHP2O4tmLwdZblKrzT";
        configBlock.secondText = "mSlc8GHnApZ57r";
        configBlock.thirdText = "eYZKSLQQaIsb4M";
        configBlock.fourthText = "lzvKfryckQ7BRfzhJANnEtCp028GI099yGEhLHjZCZY6KDPkNz4uGNFtDsx0btZnOub";
        configBlock.fifthText = "RAQ3AHoHtjiYKaKYMAiPV";
        configBlock.sixthText = "WJJEa5jh7Iz9NvpAdQNmj9evMrzqkttAK";
        configBlock.seventhText = "eGGJinjhu6VBgdSBdzPlb48AM31SOCZImuW29";
        configBlock.eighthText = "ifMZrZTGmvJ1hgrEfJ5bg90Nfq";
        configBlock.ninthText = "299hRbzVyhM9rOTkSBcEs9nDbcTx75IaodS";
        configBlock.tenthText = "ncsQ1kqgDuZ8KZQoQkjIefoS6WeccSnHkqId9xazZ4";
        configBlock.eleventhText = "jW7O3oaQa8Mlb7t78zyrRB";
        configBlock.twelfthText = "gWWNhMAL8YcZF4Q45ezBITOlj0tw73sOz";
        configBlock.thirteenthText = "53pIBO";
        configBlock.fourteenthText = "yI7TN";
        configBlock.fifteenthText = "w1UeMicYrtwvdOp5";
        configBlock.sixteenthText = "jRhHmbJbBaBY8yd8Gu3ZrpH2IOmxT4Nly1mTg7CePso7NSK4";
        configBlock.seventeenthText = "FlFLyYZe3EaudlsdHNZ";
        configBlock.eighteenthText = "reZ9qlN1sC5IDQFBjZRWjZGmd00rhOrDNcEc9Cw1QzQkcl";
        configBlock.nineteenthText = "KqncJkqSiuQ5jHTEVKvBZO5xpON2kygFZBWFyYvihOrW3WKLnz0ganEV3QjZPJFKnMCu4SJo8OeMRgSoAZhbzcohc42cdPkdY6ZRmyLK97N1ZDMB";
        // Resolves the ugbjaoqarw string at run time, so the toast follows the device locale on
        // every onCreate.
        String message = getString(R.string.ugbjaoqarw);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // Entry of a call chain that passes through every relay step and ends in showCheckBox()
    public void startCheckBoxChain() {
        relayStep1();
    }

    public void relayStep13() {
        relayStep14();
    }

    public void relayStep9() {
        relayStep10();
    }

    /**
     * Calls showCheckBox as the final hand-off after relayStep16.
     */
    public void relayToShowCheckBox() {
        showCheckBox();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports each touch before normal dispatch and returns super's handled flag unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Calls super first, then passes the new intent to the push helper; this path runs for a
        // reused instance without repeating onCreate.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
