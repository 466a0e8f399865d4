/*
 * Sets up a screen with thirteen tappable views, each of which hides itself when clicked. It then
 * runs an eighteen-link relay that ends in building a RatingBar, fills an eleven-field local
 * config and shows a short toast. Everything happens inside onCreate. The layout is inflated
 * before the lookups, because findViewById only searches the inflated content. Every id from view0
 * to view12 must exist in that layout, or the lookup returns null and setOnClickListener throws.
 * Touches are recorded in dispatchTouchEvent before default dispatch. New intents pass through
 * onNewIntent to the push helper after the superclass has handled them.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import v7.ConfigBlockFour;

public class NckgfjogscjActivity extends Activity {

    /**
     * The links are declared out of order, but each one calls the next number: ratingRelayOne
     * calls Two, and so on until Eighteen.
     */
    public void ratingRelayFour() {
        ratingRelayFive();
    }

    /**
     * Entry of the relay, called once from onCreate after the thirteen listeners are attached.
     */
    public void ratingRelayOne() {
        ratingRelayTwo();
    }

    public void ratingRelayTen() {
        ratingRelayEleven();
    }

    public void ratingRelaySeventeen() {
        ratingRelayEighteen();
    }

    public void ratingRelayFifteen() {
        ratingRelaySixteen();
    }

    public void ratingRelayTwelve() {
        ratingRelayThirteen();
    }

    public void ratingRelayNine() {
        ratingRelayTen();
    }

    /**
     * Last link: Seventeen calls here and this calls the builder, so nineteen relay frames are on
     * the stack when the RatingBar is created.
     */
    public void ratingRelayEighteen() {
        createVisibleRatingBar();
    }

    public void ratingRelaySeven() {
        ratingRelayEight();
    }

    public void ratingRelayFive() {
        ratingRelaySix();
    }

    public void ratingRelaySixteen() {
        ratingRelaySeventeen();
    }

    public void ratingRelayEleven() {
        ratingRelayTwelve();
    }

    public void ratingRelayTwo() {
        ratingRelayThree();
    }

    public void ratingRelayThree() {
        ratingRelayFour();
    }

    public void ratingRelayFourteen() {
        ratingRelayFifteen();
    }

    /**
     * The RatingBar is created on this activity's context and held only in a local, so VISIBLE
     * applies to that object alone.
     */
    public void createVisibleRatingBar() {
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
    }

    public void ratingRelaySix() {
        ratingRelaySeven();
    }

    public void ratingRelayThirteen() {
        ratingRelayFourteen();
    }

    public void ratingRelayEight() {
        ratingRelayNine();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the thirteen findViewById calls below, since they search this layout.
        setContentView(R.layout.layout_ckgfjogscj);

        View view0 = findViewById(R.id.bvjqbnupvo);
        // Each listener captures its own view variable and makes it INVISIBLE, so the view keeps
        // its layout space. An invisible view stops receiving touches, so each view answers one
        // user tap unless something restores VISIBLE.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect is notified while the view is still visible, and the Sensors report
                // comes after the hide. Every block below keeps this order.
                ClickTrackAspect.onViewClicked(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.ngrwnmiwen);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.vpapmxqbsm);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.jqzrvyqbse);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Blocks view4 through view12 repeat the same pattern. Each anonymous class hides only the
        // variable it captures, so a block copied without renaming that variable would hide a
        // different view from the one clicked.
        View view4 = findViewById(R.id.cptysreikc);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.myfoaxkais);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.btuhkslvpr);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each view is registered with its own listener instance; none of the thirteen share one.
        View view7 = findViewById(R.id.pvdtoeufkv);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.uipjmsgaem);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.wchzlgesfr);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.avcrnnruwj);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.khhhbsotem);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the thirteen views. The relay below runs only after this listener is attached.
        View view12 = findViewById(R.id.bcgihodoaz);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the whole eighteen-link relay synchronously before the config step.
        ratingRelayOne();

        // Eleven fields are filled on a local object that this method does not pass on.
        ConfigBlockFour config = new v7.ConfigBlockFour();
        config.valueOne = "wxZnBFbGQGyU3TU";
        config.valueTwo = "L6JM6kjCRQxBVMLLAp9yAY4ENCsfOPqJMWztYfarkRsk7l3CG3qEzC52";
        config.valueThree = "irRqbyscYtLkLSYM7YCW7";
        config.valueFour = "UUokDFBnlABFKDGOBzV4HwLRIDfEwI";
        config.valueFive = "C3fomuOgpKgAbpsjaczIRQYPvtELMQVUioI5ZG";
        config.valueSix = "NpmnSHNkNd8VnPrT";
        config.valueSeven = "8gYG42hjyM0hKBp0kenhCAPOV9hwTV3t9Nx3aRPZN";
        config.valueEight = "oZ4kCnj5AWNZzRV2azIEk2";
        config.valueNine = "bbO5nEmOJtyPjuTPkLFZn6";
        config.valueTen = "S9nKlNRq0MH7YcoBJ";
        config.valueEleven = "1LvzJMV4qDJED77rrKfH";

        // Shows the resource text for LENGTH_SHORT; getString throws if the id is not in the
        // resources.
        Toast.makeText(this, getString(R.string.oxvyxtxyay),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records every touch, including taps on views that were already hidden, then returns the
        // superclass result unchanged.
        ClickTrackAspect.onDispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Super runs first, so the standard activity handling completes before the push helper
        // reads the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
