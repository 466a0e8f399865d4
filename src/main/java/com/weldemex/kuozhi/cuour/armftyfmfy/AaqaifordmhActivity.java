/*
 * Builds an Activity that shows a layout with seven views; tapping any one of them hides only that
 * view. Each tap is first passed to ClickTrackAspect and then to the Sensors Data click tracker,
 * and every touch is reported before normal dispatch. After wiring the listeners, onCreate runs a
 * one-way chain of seventeen relay methods that ends in showFlipper. It then fills a local
 * DensityUtil with fixed strings and shows a short Toast. New intents are handed to the push
 * tracking helper after the platform handles them.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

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

import app.util.DensityUtil;

public class AaqaifordmhActivity extends Activity {
    /**
     * Every relay method calls exactly one other, and following them from relayStepM visits all
     * seventeen before relayStepR calls showFlipper. Any of them can start the chain and still
     * reach showFlipper. A call that pointed back to an earlier step would create a cycle and
     * overflow the stack.
     */
    public void relayStepA() {
        relayStepL();
    }

    public void relayStepB() {
        relayStepD();
    }

    public void relayStepC() {
        relayStepJ();
    }

    public void relayStepD() {
        relayStepC();
    }

    public void relayStepE() {
        relayStepG();
    }

    public void relayStepF() {
        relayStepP();
    }

    public void relayStepG() {
        relayStepK();
    }

    public void relayStepH() {
        relayStepF();
    }

    /**
     * Creates a ViewFlipper tied to this activity and sets it to VISIBLE. The flipper is kept only
     * in a local variable.
     */
    public void showFlipper() {
        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
    }

    public void relayStepJ() {
        relayStepR();
    }

    public void relayStepK() {
        relayStepA();
    }

    public void relayStepL() {
        relayStepO();
    }

    public void relayStepM() {
        relayStepE();
    }

    public void relayStepN() {
        relayStepQ();
    }

    public void relayStepO() {
        relayStepH();
    }

    public void relayStepP() {
        relayStepN();
    }

    public void relayStepQ() {
        relayStepB();
    }

    public void relayStepR() {
        showFlipper();
    }

    /**
     * setContentView must run before the findViewById calls, because they search the layout it
     * inflates. If the layout lacks one of the seven ids, findViewById returns null and the
     * setOnClickListener call that follows throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_aqaifordmh);
        View firstView=findViewById(R.id.hrdnqdnzax);
        // The listener captures firstView, which is allowed because the local is effectively
        // final. The click hides the view without removing it, so it keeps its space in the
        // layout.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View view) {
                // Both trackers receive the same view: ClickTrackAspect before the visibility
                // change and Sensors Data after it.
                ClickTrackAspect.onViewClicked(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView=findViewById(R.id.cmxtjymniy);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View view) {
                ClickTrackAspect.onViewClicked(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView=findViewById(R.id.nqcbfctlzq);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View view) {
                ClickTrackAspect.onViewClicked(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView=findViewById(R.id.dnoygrzybu);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View view) {
                ClickTrackAspect.onViewClicked(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView=findViewById(R.id.rfkjtwhjeg);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View view) {
                ClickTrackAspect.onViewClicked(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView=findViewById(R.id.sdtvhsuhxe);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View view) {
                ClickTrackAspect.onViewClicked(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView=findViewById(R.id.wfiepceanv);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View view) {
                ClickTrackAspect.onViewClicked(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Starts the relay chain, which walks through sixteen more relay methods before reaching
        // showFlipper.
        relayStepM();

        // Assigns fixed string values to the fields of a new DensityUtil. In this method the
        // object is not passed anywhere after that.
        DensityUtil densityUtils = new DensityUtil();
        densityUtils.appId = "UF5vlrWBfqo5O";
        densityUtils.appSecret = "gu7h9kvP9DrBu3T6EUIt1cgniV68mgt9";
        densityUtils.token = "Qe7WRzW8Yl2L7td2keCqsOe";
        densityUtils.publicKey = "I74otgeZwBPoaqpiOQg8bHnTl5qDnE4J8s7TueHJPnupthQy4R8BkR";
        densityUtils.nonce = "h1rzCxZfQQrQ4DT5JAHgNKj3yMxNf";
        densityUtils.salt = "VSURhfqIWFLV6SrarQg";
        densityUtils.iv = "u3iJVoSxnfjphtPf";
        densityUtils.cipherText = "GxK84rH0C4dIstMGrM9dgyKeTrhRZB2WEsOcDhyxJ7KYiem5V0Kr8BJlVeaozeNgt";
        densityUtils.signature = "WEBYq7L84gp4T77wmWsKzAUMeEVJEyWZ8TqSChMwi5pZ";
        densityUtils.payload = "Pp6SY9Oznp15Ut5YRqPrvpL42Kv";
        densityUtils.extra = "oRslV0jQJ2b4oZCEnh1iUeQdpzAc3ZWRh9KkSxHqPMz6jGbkocO8uzCj";
        densityUtils.data = "kiKLBkl3w2hroCiz1PTIptoBTsq7Z8bABawduZzHDYC4TULMtmLiWKxQjbmWC";
        densityUtils.checksum = "K1Ni92vw2QCBAr6auY6YnZamFiwLDRsxGyG5dd897BuGQe77cA5nUAhqPgkHCi";
        // The Toast text comes from a string resource, so each locale gets its own wording.
        Toast.makeText(this, getString(R.string.tsnypewsfz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports each touch event before it is dispatched, then returns the superclass result, so
        // touch handling is unchanged.
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform handles the intent first, and only then does the push helper receive the
        // same intent along with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    
    }

}
