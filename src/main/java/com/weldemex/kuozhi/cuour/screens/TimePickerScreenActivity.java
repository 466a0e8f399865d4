/*
 * Sets up a screen where seventeen layout views each hide on tap, with click, touch and new-intent
 * tracking as on the other screens. onCreate inflates the layout and wires the seventeen
 * listeners. It then enters a seventeen-step forwarding chain that ends by creating one
 * TimePicker, constructs a TimePickerScreenValues object and shows a short toast. Each listener
 * calls ClickTrackAspect.trackClick, hides its own view, then calls
 * SensorsDataAutoTrackHelper.trackViewOnClick. The chain methods are declared in no numeric order.
 * Each showTimePickerAfterN calls the method numbered N-1, and showTimePickerAfterOne calls
 * showTimePicker.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import records.TimePickerScreenValues;

public class TimePickerScreenActivity extends Activity {

    /**
     * Called by showTimePickerAfterSixteen. The next hop, Fourteen, is declared further down.
     */
    public void showTimePickerAfterFifteen() {
        showTimePickerAfterFourteen();
    }

    /**
     * Called by Nine and forwards to Seven, which sits below showTimePicker in the file.
     */
    public void showTimePickerAfterEight() {
        showTimePickerAfterSeven();
    }

    /**
     * This is the first hop after the entry method showTimePickerAfterSeventeen.
     */
    public void showTimePickerAfterSixteen() {
        showTimePickerAfterFifteen();
    }

    /**
     * Called by Three and forwards to One, the last hop before showTimePicker.
     */
    public void showTimePickerAfterTwo() {
        showTimePickerAfterOne();
    }

    /**
     * Called by Five and forwards to Three.
     */
    public void showTimePickerAfterFour() {
        showTimePickerAfterThree();
    }

    /**
     * Called by Seven and forwards to Five, declared near the end of the chain methods.
     */
    public void showTimePickerAfterSix() {
        showTimePickerAfterFive();
    }

    /**
     * Called by Twelve and forwards to Ten.
     */
    public void showTimePickerAfterEleven() {
        showTimePickerAfterTen();
    }

    /**
     * Called by Four and forwards to Two.
     */
    public void showTimePickerAfterThree() {
        showTimePickerAfterTwo();
    }

    /**
     * Called by Thirteen and forwards to Eleven.
     */
    public void showTimePickerAfterTwelve() {
        showTimePickerAfterEleven();
    }

    /**
     * Called by Fifteen and forwards to Thirteen.
     */
    public void showTimePickerAfterFourteen() {
        showTimePickerAfterThirteen();
    }

    /**
     * Called by Ten and forwards to Eight.
     */
    public void showTimePickerAfterNine() {
        showTimePickerAfterEight();
    }

    /**
     * The sixteenth hop below the entry method, leading straight to showTimePicker.
     */
    public void showTimePickerAfterOne() {
        showTimePicker();
    }

    /**
     * Called by Fourteen and forwards to Twelve.
     */
    public void showTimePickerAfterThirteen() {
        showTimePickerAfterTwelve();
    }

    /**
     * End of the chain: it builds a new TimePicker on this activity's context and sets it VISIBLE.
     * Each run of the chain makes a separate picker, not one from the layout.
     */
    public void showTimePicker() {new TimePicker(this).setVisibility(View.VISIBLE);}

    /**
     * Called by Eight and forwards to Six.
     */
    public void showTimePickerAfterSeven() {
        showTimePickerAfterSix();
    }

    /**
     * Called by Eleven and forwards to Nine.
     */
    public void showTimePickerAfterTen() {
        showTimePickerAfterNine();
    }

    /**
     * Called by Six and forwards to Four.
     */
    public void showTimePickerAfterFive() {
        showTimePickerAfterFour();
    }

    // Entry of the forwarding chain that ends in showTimePicker()
    public void showTimePickerAfterSeventeen() {
        showTimePickerAfterSixteen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this layout. A missing id returns null and makes the
        // next setOnClickListener throw NullPointerException.
        setContentView(R.layout.layout_kizxacbozz);

        // Seventeen views are wired below in the same way. Each local is effectively final so its
        // own listener can capture it.
        View firstView = findViewById(R.id.skqbckzbws);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the view changes, so the aspect sees it still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so hiding one view does not move the
                // other sixteen.
                firstView.setVisibility(View.INVISIBLE);
                // The Sensors Data report follows the hide, so it fires after the visibility
                // change.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.lyzgjkaajw);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.hzpgrhxlad);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.skerpjqgwz);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.zctkyjlliu);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.eahecgkmvy);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.rwcjdorohs);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.cvvwumrtsp);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.mshbdpapmd);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.esvutltlhe);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.ljjqhkyaru);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The twelfth to seventeenth views continue the identical track, hide and report pattern.
        View twelfthView = findViewById(R.id.iwfdsfhyrk);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.wmmflqskqy);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.ufiafcwetd);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifteenthView = findViewById(R.id.hjdiofllte);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixteenthView = findViewById(R.id.ulkcfcveet);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This is the last listener. Its view id must also exist in the layout, or
        // setOnClickListener throws.
        View seventeenthView = findViewById(R.id.utqnulqixo);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The entry call nests seventeen forwarding calls before showTimePicker creates its
        // picker.
        showTimePickerAfterSeventeen();
        // Constructed without being stored or having fields set, unlike the other two screens. Any
        // effect comes from its constructor alone.
        new TimePickerScreenValues();

        // Shows a short toast from a string resource, with the activity as context on the main
        // thread.
        Toast.makeText(TimePickerScreenActivity.this, getString(R.string.shzqhherfe), Toast.LENGTH_SHORT).show();
    }

    // Reports every touch before normal dispatch
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        // Returning super's result keeps touch delivery to the views, so all seventeen click
        // listeners still work.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super runs first. The helper then gets this new intent, which getIntent() would not
        // return without setIntent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
