/*
 * Builds a screen from layout_okvuvidpne where eight views each hide themselves when tapped. The
 * tap is reported to ClickTrackAspect before the hide and to the Sensors Data helper after it.
 * onCreate then runs a twenty-step chain of forwarding methods ending in showRadioButton, fills a
 * ModelJ with fixed strings and shows a short toast. dispatchTouchEvent reports each touch before
 * normal dispatch, and onNewIntent passes new intents to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ModelJ;

public class DokvuvidpneActivity extends Activity {
    /**
     * Twelfth link, reached from forwardFromC and leading to forwardFromH.
     */
    public void forwardFromA() {
        forwardFromH();
    }

    public void forwardFromB() {
        forwardFromU();
    }

    public void forwardFromC() {
        forwardFromA();
    }

    /**
     * Last forwarding link, so it calls showRadioButton directly.
     */
    public void forwardFromD() {
        showRadioButton();
    }

    public void forwardFromE() {
        forwardFromI();
    }

    public void forwardFromF() {
        forwardFromB();
    }

    public void forwardFromG() {
        forwardFromF();
    }

    /**
     * Thirteenth link, passing the call from forwardFromA on to forwardFromQ, which is declared
     * after onCreate.
     */
    public void forwardFromH() {
        forwardFromQ();
    }

    public void forwardFromI() {
        forwardFromR();
    }

    /**
     * Entry point from onCreate. The twenty links run J, N, S, T, M, K, G, F, B, U, C, A, H, Q, L,
     * E, I, R, O, D and then showRadioButton. Each link appears once, so the chain ends; pointing
     * one back to an earlier link would recurse until StackOverflowError.
     */
    public void forwardFromJ() {
        forwardFromN();
    }

    public void forwardFromK() {
        forwardFromG();
    }

    public void forwardFromL() {
        forwardFromE();
    }

    public void forwardFromM() {
        forwardFromK();
    }

    public void forwardFromN() {
        forwardFromS();
    }

    /**
     * Nineteenth link, between forwardFromR and forwardFromD.
     */
    public void forwardFromO() {
        forwardFromD();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must precede the lookups below; all eight ids must exist in this layout, or findViewById
        // returns null and setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_okvuvidpne);
        View firstView = findViewById(R.id.lcyrnsgqvd);
        // The listener captures firstView, which is never reassigned, and is registered only on
        // it, so the view argument is the same object.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's layout space and stops further touches reaching it,
                // so repeat taps on that spot do nothing.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.tppxoxyfrz);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.rzwtkmnarz);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.xjstgcqwad);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.xuouklvwpu);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.dnqqmgyccc);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.hmmuqvbful);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.crzgrsqhqp);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs the twenty-link chain only after all eight listeners are registered.
        forwardFromJ();
        // ModelJ is held only in this local variable, so the strings assigned below last only
        // until onCreate returns.
        ModelJ modelJ = new ModelJ();
        modelJ.value1 = "EpsRZO6Jgy3";
        modelJ.value2 = "myW6ejJTMK0TfWaAgKVf9D";
        modelJ.value3 = "yLVMIonWGfLgqnHZ";
        modelJ.value4 = "ekdni9Ho5RV0f710r32vS0VoTR01c6DkJHPdbHsOcqABzq53O7SHPoj9ajA6TCNCZkOmP";
        modelJ.value5 = "WDeUjMYKpoKzQspxLDaCxp7elgo1rZd69YeHy4KiHU0z2rGKMZdWtS";
        modelJ.value6 = "HH31ueEofMCoJpCichm9T2mxZrY2zhRzwN5BwaRIfqPgnkSyfod6FQQDvT5qttGZ";
        modelJ.value7 = "cnY9rUo1vCa7ZLLqCwfuBv2kz1nywnK7814dvbU";
        modelJ.value8 = "UiKWDALC";
        modelJ.value9 = "MQJayiF307US8ZQO3OIqufFY";
        modelJ.value10 = "1nb5ytePSmkT2hm4zKcIMj69HcCGpZ6yNBQDEmhxwr3cZiPiV1WsZ82sQsf2QSgU5dQgT8twBOeK";
        modelJ.value11 = "EEF10mrgcUVrV4witDfQaUgZE507Mz8fT4dDP5ZExZKlrFjouLtJe";
        modelJ.value12 = "lfIncbH90pRnVLztTA9qGOgsQCakBStZsqexliVd";
        // Throws Resources.NotFoundException if the string is absent; otherwise it shows a short
        // toast.
        Toast.makeText(this, getString(R.string.vkgadolgfh), Toast.LENGTH_SHORT).show();
    }

    /**
     * End of the chain. It creates a RadioButton kept only in a local, so nothing is shown;
     * VISIBLE is already the default.
     */
    public void showRadioButton() {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
    }

    /**
     * Fourteenth link, between forwardFromH and forwardFromL; being declared after onCreate does
     * not affect the call order.
     */
    public void forwardFromQ() {
        forwardFromL();
    }

    /**
     * Eighteenth link, leading to forwardFromO.
     */
    public void forwardFromR() {
        forwardFromO();
    }

    public void forwardFromS() {
        forwardFromT();
    }

    public void forwardFromT() {
        forwardFromM();
    }

    /**
     * Tenth link, between forwardFromB and forwardFromC.
     */
    public void forwardFromU() {
        forwardFromC();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Recording before super means touches consumed by child views, or landing on invisible
        // ones, are still logged.
        ClickTrackAspect.trackTouch(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Super runs first; getIntent still returns the starting intent because setIntent is not
        // called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
