/*
 * Shows a screen of fourteen views that each hide themselves when tapped, with every tap and touch
 * passed to two tracking helpers. onCreate inflates the layout and attaches one listener per view.
 * It then starts a chain of seven relay methods at relayViaF that ends by creating a RadioButton,
 * and finally fills an InfoPayload and shows a short toast. dispatchTouchEvent sends each raw
 * touch to ClickTrackAspect before the view tree handles it. onNewIntent passes intents that reach
 * a running instance to the push helper.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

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

import payloads.InfoPayload;

/**
 * The class keeps no fields. Views live in locals of onCreate that their listeners capture, so the
 * view tree holds all the screen's state.
 */
public class CatkyhfilcdActivity extends Activity {

    /**
     * This is the end of the relay chain. Each call creates a fresh RadioButton with this activity
     * as its Context and marks it VISIBLE. The reference stays local, so repeated calls do not
     * share a widget.
     */
    public void showRadioButton() {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
    }

    /**
     * Each relayVia method just calls one other, and the order of declaration is unrelated to the
     * call order. From relayViaF the path is F, H, E, D, G, C, A, then showRadioButton. That
     * covers all seven relay methods exactly once, with no cycle, so the chain always finishes.
     */
    public void relayViaF() {
        relayViaH();
    }

    public void relayViaA() {
        showRadioButton();
    }

    public void relayViaG() {
        relayViaC();
    }

    public void relayViaD() {
        relayViaG();
    }

    public void relayViaH() {
        relayViaE();
    }

    public void relayViaC() {
        relayViaA();
    }

    public void relayViaE() {
        relayViaD();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the fourteen lookups below. Otherwise findViewById
        // returns null and the first setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_atkyhfilcd);

        View firstView = this.findViewById(R.id.ppfmdxclcg);
        // The listener refers to firstView from the enclosing method. This compiles because that
        // local is never reassigned, and it is the same object as the view argument, because the
        // listener is attached to that view only.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The tap is logged while the view is still visible. It is then hidden with
                // View.INVISIBLE, which keeps its layout slot, and finally reported to Sensors.
                // The same three steps repeat for every view below.
                ClickTrackAspect.onViewClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Every view has its own listener, so tapping one hides it alone while the other thirteen
        // stay clickable. An INVISIBLE view is skipped for touch dispatch, so its handler cannot
        // fire a second time.
        View secondView = this.findViewById(R.id.mhokzainww);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = this.findViewById(R.id.cowhfshwsh);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = this.findViewById(R.id.gqestjgsqm);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = this.findViewById(R.id.qoofmvxdxb);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = this.findViewById(R.id.fggrqobqon);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = this.findViewById(R.id.lukehtgzuv);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighthView = this.findViewById(R.id.rjfqjypafy);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View ninthView = this.findViewById(R.id.ufecadqbkc);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tenthView = this.findViewById(R.id.ktgpalaqvd);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eleventhView = this.findViewById(R.id.gehpaqzeye);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View twelfthView = this.findViewById(R.id.ynlluspezm);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirteenthView = this.findViewById(R.id.qvljqqpfrr);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourteenthView = this.findViewById(R.id.zrrxmrcnyd);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This runs after all listeners are wired, and showRadioButton is reached only after seven
        // relay calls.
        relayViaF();
        // The five payload fields receive fixed string values. The object lives only in this
        // local.
        InfoPayload payload = new InfoPayload();
        payload.title = "HqoMYisINYHa4luNe14oo5wCZI3s0AMyE1ahTheZWRTmZdDfZs";
        payload.subtitle = "Ov598BtiUJ3Ftso0KmxP6DWG1QfLNgZg6SDMWS9znkdfRvcZCm";
        payload.code = "T3ugw3O2w1HZu4RcA";
        payload.body = "kPLOSlBWZOk5TALr5ZeOiqhNrFw";
        payload.extra = "CH7ylfRv3itkqtsUT6UUn";
        // The resource string is resolved for the current locale. The toast is shown every time
        // onCreate runs, including on recreation after a configuration change.
        Toast.makeText(this, getString(R.string.wzzuqfqvqt), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ClickTrackAspect receives every touch before the view tree, ahead of any click handler
        // above. The return value of super is passed back unchanged, so the tracker never decides
        // whether an event is consumed.
        ClickTrackAspect.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


	@Override
	@SensorsDataInstrumented
	public void onNewIntent(final Intent intent) {
		// super must come first, and then the push helper receives the newly delivered intent.
		// getIntent() still returns the launching intent, because setIntent is never called.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
