/*
 * Sets up a screen where one layout view hides itself on click, then runs a chain of forwarding
 * methods that ends by building a ViewFlipper. It then fills a FlipperMessageParser with eighteen
 * fixed strings and shows a short Toast. ClickTrackAspect sees each click before the view is
 * hidden and each window touch before dispatch. New intents reach the Sensors Data push helper
 * after the platform handles them.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import holder.FlipperMessageParser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ViewFlipperHideActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jnnlgcahal);


        // Needs setContentView first; if this id is absent from the layout, the lookup returns
        // null and setOnClickListener throws.
        final View hideView0 = findViewById(R.id.qhkoefcvjq);
        hideView0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout and stops later touches, so the
                // view hides after one click.
                hideView0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Goes M, I, N, H, B, D, E, J, L, F, A, G and K, then showViewFlipper. All thirteen steps
        // run once, with no loop.
        advanceStepM();



        FlipperMessageParser parser = new FlipperMessageParser();
        // Eighteen fields, alpha through sigma, are assigned fixed literals one after another.
        parser.alpha = "xibCAxf23Zejf7AC6bf474SihSLi9IPfIz8uCuj8SLLjZzLEGnD8Y";
        parser.beta = "8iDQ0HZC6cKvWfSIvMypMNrEFE0cPraH2mLlwYo6DYNxBQkrpwC";
        parser.gamma = "fjGoyepCPJONBWl0JgVcZ1mf3kqI2MBB5o5zLJyfAzEVPFVV6ZR3GkJWCsYK";
        parser.delta = "VRfIA8ZbHi0xPwiw3Ziry42ifdTknYiw7cFFZEoRgNYWhPh6jIHExZZZV98negsxApYsmKnyiZ5KAiCdwBAmUWBr9DK75d2QBjS49NCEqig28y";
        parser.epsilon = "r1E3DOp0HLdeYf00xEeydaFBg2ycZC";
        parser.zeta = "Oe6uxyEQnCaLNcn";
        parser.eta = "vClr8QTu7l8eAu6Q9rZTSkusMIWLOWYj";
        parser.theta = "1x9gGoZgxb9lUpZTsMKChdF37Fi6V8MTRK7A2ZhaOTQsFPJJv9VqytzSShSxtLbeEKCZOv6TZV4W2kuG";
        parser.iota = "ZMsmZHdrl7IlxLZClm7Pmsr8bztgnL4PoA";
        parser.kappa = "IODFqPdFhoF39o9ZZgpnGuApLcWL2nCn6Ypv9ZwEk";
        parser.lambda = "8eJzbfkb6c2FcjUv9J3pVbUWFRsRqqyRrJZU7bBmRA8jSOKmRS";
        parser.mu = "S5QryVVilmoaYQaoisQwcBEkLJ0Ld7TVgjZSNqQJH7ziJSL2u";
        parser.nu = "i9LelL2tplzrCS0y1Iv525OydM0Hq05c";
        parser.xi = "VUH8ooDg3aURmpZxdVH226ZPSlpOQbd52wUywZJLO9Y";
        parser.omicron = "Gl0nok66fE8i4FKebuOxyg7";
        parser.pi = "6EYtYqgKzMrG3VknS1qCcCUMvOrEtFTpWr3oYDEZukcHm8wKYFrdtC2i";
        parser.rho = "mLEwSr4i3SrivToPeRE4xzkQ";
        parser.sigma = "iTJyY8QnMKV5zVSe9VYZiqvdloJ81tqQwcckd";
        // Shown each time onCreate runs, after the chain and the field assignments have finished.
        Toast.makeText(ViewFlipperHideActivity.this, getString(R.string.odvdwpmigq), Toast.LENGTH_SHORT).show();

    }

    /**
     * Creates a ViewFlipper on this context and sets it to View.VISIBLE.
     */
    public void showViewFlipper() {
        ViewFlipper viewFlipper;
        // The ViewFlipper is a local built from this activity's context, and no field keeps it.
        viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }

    // Each step forwards to the next one; the chain ends in showViewFlipper().
public void advanceStepA(){advanceStepG();}
public void advanceStepB(){advanceStepD();}
public void advanceStepD(){advanceStepE();}
public void advanceStepE(){advanceStepJ();}
public void advanceStepF(){advanceStepA();}
public void advanceStepG(){advanceStepK();}
public void advanceStepH(){advanceStepB();}
public void advanceStepI(){advanceStepN();}
public void advanceStepJ(){advanceStepL();}
/**
 * advanceStepK is the only step that leaves the chain, handing off to showViewFlipper.
 */
public void advanceStepK(){showViewFlipper();}
public void advanceStepL(){advanceStepF();}
public void advanceStepM(){advanceStepI();}
public void advanceStepN(){advanceStepH();}

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs for every touch on the window before the views receive it.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent() still returns the old intent after this call; the new one is available only
        // through the parameter.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
