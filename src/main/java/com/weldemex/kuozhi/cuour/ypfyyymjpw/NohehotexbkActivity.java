/*
 * Builds a screen from layout_ohehotexbk with eleven clickable views, each of which hides itself
 * when tapped. Every click and touch is also forwarded to two tracking helpers. After the
 * listeners are set, onCreate starts a single chain of twenty relay methods, each calling exactly
 * one other, which ends in showTimePicker. It then fills a local StringTable with fixed strings
 * and shows a short toast. Touches reach the tracker before normal dispatch, and new intents reach
 * the push helper after super. Nothing is stored in fields.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import records.StringTable;

public class NohehotexbkActivity extends Activity {

    /**
     * Every relay here is one link of a single chain started by relayRomeo. The order is Romeo,
     * India, Kilo, Uniform, Mike, Bravo, Echo, Oscar, Delta, Juliet, November, Papa, Charlie,
     * Hotel, Alpha, Quebec, Tango, Golf, Foxtrot, Sierra, then showTimePicker. All twenty relays
     * lie on this path and none repeats. Redirecting any link to an earlier one would loop until
     * StackOverflowError.
     */
    public void relayAlpha() {
        relayQuebec();
    }

    public void relayBravo() {
        relayEcho();
    }
    public void relayCharlie() {
        relayHotel();
    }
    public void relayDelta() {
        relayJuliet();
    }
    public void relayEcho() {
        relayOscar();
    }
    public void relayFoxtrot() {
        relaySierra();
    }
    public void relayGolf() {
        relayFoxtrot();
    }
    public void relayHotel() {
        relayAlpha();
    }
    public void relayIndia() {
        relayKilo();
    }
    public void relayJuliet() {
        relayNovember();
    }
    public void relayKilo() {
        relayUniform();
    }
    /**
     * Creates a TimePicker on this activity's context and sets it VISIBLE. It is never attached to
     * a parent, so it is not drawn and is dropped when the method returns.
     */
    public void showTimePicker() {
        TimePicker viewTimePicker = new TimePicker(this);
        viewTimePicker.setVisibility(View.VISIBLE);
    }
    public void relayMike() {
        relayBravo();
    }
    public void relayNovember() {
        relayPapa();
    }
    public void relayOscar() {
        relayDelta();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must precede every findViewById. An id absent from layout_ohehotexbk
        // yields null, and the following setOnClickListener then throws NullPointerException
        // inside onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ohehotexbk);
        // Captured as final so the anonymous listener can use it. INVISIBLE keeps the view's
        // layout space, and because invisible views get no further touches, a user can fire each
        // handler once.
        final View firstView = findViewById(R.id.uulszqtyce);
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // In each of the eleven handlers, the local tracker records the click, then the
                // view hides, then the Sensors helper records it. The handlers differ only in
                // which captured view they hide.
                ClickTrackAspect.onViewClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.ckeuqjxybh);
        secondView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.lxzibexiyi);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.wgcqjjnwos);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.rcuvwtbmzq);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.aljuvniouo);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.grgbfhbpsr);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.alddqjlqkd);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.pyuhxvrehe);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.rjhyjlwldc);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.uguzeunnaq);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // Enters the relay chain, which runs synchronously on the main thread about twenty-one
        // calls deep before returning.
        relayRomeo();



        // Sets all fourteen text fields of a new StringTable to fixed literals. The table lives
        // only in this local and is unreachable after onCreate returns.
        StringTable table = new StringTable();
        table.firstText="JcK7v";
        table.secondText="HlDh6AHUrBzcVwTebJCVRuBb2G4wTWlcqiYwfhu0LzeptHnRjlx26ra1";
        table.thirdText="EM1oDnV2RQnsYhorxLu4jiWZ3rShAP183pwM";
        table.fourthText="FP3cym2S7JBEEg41hKmCZh8JZ68FB4a9Mm4jFdUswreFGNJt6Zb";
        table.fifthText="jKhaLWiTIstDaZk5Sl8jQPIZ0DRqZP6bpO4eYYAUpSbr8YZSYaoHe6inbPEWtQNsUmRDboBQkvgZAsbZQ7lspTvqNk3Laz";
        table.sixthText="JfZpEkt0NwTvhh4nz9Cibwni9tNlx9mu4QM0A5pUN";
        table.seventhText="3lC0fc9n4BJYcGOGLym9pMWzTjyV";
        table.eighthText="OqPIStf6OtbE6x";
        table.ninthText="peemUxaj16OfQzGBc7OpRsJLSWmsLZJPkFhLFIb0Zk1Jvbf2v1HNkxSU";
        table.tenthText="wWKnDtYIC3tVqUhBS84djobcyWqhMHWHo02xePLMYQRiNAm";
        table.eleventhText="IoA37EFxUWtLsqZFd";
        table.twelfthText="U3ezA2Ow3AGDz6WGQJkT6AEK9Mlt2nZpImvrwWv82GykSOu6iKCl";
        table.thirteenthText="F01ez3JikjS0zONQH2T";
        table.fourteenthText="49VmIEk";


        // Shown once per onCreate, after the layout, listeners and relay chain, using a string
        // resource and the short duration.
        Toast.makeText(NohehotexbkActivity.this, getString(R.string.otzukghcaz),Toast.LENGTH_SHORT).show();
    }

    /**
     * Relays declared after onCreate belong to the same chain. Their position in the class has no
     * effect on call order, which depends only on which method each one calls.
     */
    public void relayPapa() {
        relayCharlie();
    }
    public void relayQuebec() {
        relayTango();
    }
    public void relayRomeo() {
        relayIndia();
    }
    public void relaySierra() {
        showTimePicker();
    }
    public void relayTango() {
        relayGolf();
    }
    public void relayUniform() {
        relayMike();
    }

	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Forwards each MotionEvent to the tracker before the view tree sees it, so events no
        // child consumes are still recorded. The result of super decides whether the event counts
        // as handled.
        ClickTrackAspect.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    	@SensorsDataInstrumented
	@Override
	public void onNewIntent(Intent intent) {
		// super runs first, then the push helper gets the new intent. getIntent is not updated by
		// the default onNewIntent, so it still returns the starting intent.
		super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
	}}
