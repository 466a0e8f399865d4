/*
 * Shows a screen of five views that hide themselves when tapped, and passes each tap and touch to
 * two tracking helpers. After wiring the listeners, onCreate starts a chain of one-line relay
 * methods at relayViaJ that ends by creating a Button. It then fills a ConfigPayload and shows a
 * toast. dispatchTouchEvent and onNewIntent pass raw touches and new intents to the trackers.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payloads.ConfigPayload;

public class AoodwakjtsiActivity extends Activity {

    public void showButton() {
        // This is the last link of the relay chain. Each call makes a new Button bound to this
        // activity and sets it VISIBLE.
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Each relayVia method only calls the next, so the order of declaration does not matter.
     * Starting at relayViaJ, the path is J, C, O, H, P, N, L, E, G, M, B, D, F, K, A, then
     * showButton. That visits all fifteen relay methods once each, and since none recurs, the
     * chain ends.
     */
    public void relayViaD() {
        relayViaF();
    }

    public void relayViaO() {
        relayViaH();
    }

    public void relayViaF() {
        relayViaK();
    }

    public void relayViaG() {
        relayViaM();
    }

    public void relayViaK() {
        relayViaA();
    }

    public void relayViaM() {
        relayViaB();
    }

    public void relayViaP() {
        relayViaN();
    }

    public void relayViaJ() {
        relayViaC();
    }

    public void relayViaC() {
        relayViaO();
    }

    public void relayViaA() {
        showButton();
    }

    public void relayViaE() {
        relayViaG();
    }

    public void relayViaB() {
        relayViaD();
    }

    public void relayViaL() {
        relayViaE();
    }

    public void relayViaH() {
        relayViaP();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the five lookups, which would return null on an uninflated screen.
        setContentView(R.layout.layout_oodwakjtsi);

        View firstView = this.findViewById(R.id.mjuzcotcdm);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking runs before the view is set INVISIBLE, and the Sensors report runs
                // after. The view keeps its space but stops taking taps.
                ClickTrackAspect.onViewClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Views two to five follow the first view's pattern, and each listener hides only its own
        // view.
        View secondView = this.findViewById(R.id.fepvitzsid);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = this.findViewById(R.id.ejdbricgoe);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = this.findViewById(R.id.gslgttmhwn);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = this.findViewById(R.id.bqwhkvzjma);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This runs once all five listeners are attached and reaches showButton only after fifteen
        // relay calls.
        relayViaJ();
        ConfigPayload payload = new ConfigPayload();
        payload.title = "AVqZAxwZdLxgoLZTkd98YVU";
        payload.subtitle = "T7epiL2HHwkaIVbh8u5Ipe1J48AuNxcRnns9EEiAb3VZsKS";
        payload.code = "SA6yH4GUKZgHGqygxPvjMEc3bFlp8lvNwqP4yNvQy71";
        payload.body = "m0OTPlqyfKgBzIsd077VC2up0Dhbf4hgBF2Bk6Z71aAqTvGfWZ82gx0d5sA0Eb3x9n5NzRSA7JG9Gwo4dLen";
        payload.extra = "O2ooNCR7fK4fkddQ7SaH7VLuvuWndZD62jnbegt2mli77y7ulHB3MWfpSLlGCT";
        Toast.makeText(this, getString(R.string.wwfrdvfqek), Toast.LENGTH_SHORT).show();
    }

    /**
     * Although declared after onCreate, this is the link between relayViaP and relayViaL in the
     * chain.
     */
    public void relayViaN() {
        relayViaL();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event goes to ClickTrackAspect before normal dispatch, and the result of
        // super is returned as is.
        ClickTrackAspect.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


	@Override
	@SensorsDataInstrumented
	public void onNewIntent(final Intent intent) {
		// super runs before the push helper. getIntent() is not updated here, because setIntent is
		// not called.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
