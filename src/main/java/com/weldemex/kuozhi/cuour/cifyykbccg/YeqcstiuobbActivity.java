/*
 * Builds a screen from layout_eqcstiuobb in which each of nineteen views hides itself when tapped.
 * Every click is reported to ClickTrackAspect before the view is hidden and to the Sensors Data
 * helper after. onCreate inflates the layout, registers the listeners in order, runs the setupGrid
 * chain that ends in showGridView creating a visible GridView, fills a SecondConfigParams with
 * fixed strings and shows a toast. Touch events reaching the activity and intents delivered to a
 * running instance are also passed to the tracking helpers. No fields are shared; each view is
 * held only by the local its listener captures.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.SecondConfigParams;

/**
 * Plain Activity with no fields; its views are found by id in onCreate and never stored on the
 * instance.
 */
public class YeqcstiuobbActivity extends Activity {
    /**
     * Entry point of a four-hop delegation chain: setupGrid calls loadGrid, which calls
     * reloadGrid, then refreshGrid, which finally calls showGridView. None of the intermediate
     * methods does anything else, so calling any of them has the same effect as calling the ones
     * after it.
     */
    public void setupGrid() {
        loadGrid();
    }

    public void loadGrid() {
        reloadGrid();
    }

    public void reloadGrid() {
        refreshGrid();
    }

    /**
     * Last link before the actual work; it reaches showGridView directly.
     */
    public void refreshGrid() {
        showGridView();
    }

    /**
     * Creates a new GridView bound to this activity as Context on each call and sets it VISIBLE;
     * running the chain twice yields two separate GridView instances.
     */
    public void showGridView() {
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }

    /**
     * Each MotionEvent is first given to ClickTrackAspect and then dispatched normally; the
     * superclass return value is passed through, so whether a touch counts as consumed is
     * unchanged by the tracking.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Order matters here: the superclass handles the new intent first, then the Sensors Data push
     * helper receives this activity and the same intent so it can record the delivery.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before the nineteen lookups below, because findViewById
        // searches the current content view and would return null for every id otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_eqcstiuobb);
        // If any id is missing from layout_eqcstiuobb, the lookup yields null and the next
        // setOnClickListener call throws a NullPointerException, which stops onCreate before the
        // remaining listeners, the grid chain and the toast are reached.
        View firstView = findViewById(R.id.tpjrsjqdvj);
        // The anonymous listener captures firstView, which must be effectively final; since the
        // listener is only registered on that view, the captured variable and the view parameter
        // refer to the same object when it fires.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE rather than GONE keeps the view's layout space, so neighbouring views
                // stay where they are after a tap.
                firstView.setVisibility(View.INVISIBLE);

                // Reported after the visibility change, so the Sensors Data record follows the
                // same ordering as the custom tracker above, which ran first.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same pattern as the first view; each block differs only in the id looked up and the
        // local it captures.
        View secondView = findViewById(R.id.bibmzwqwoi);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.sfsniifdes);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.bsxtutoemg);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.ytitxfxbrl);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.gzrbmcxdnh);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.vgnlqnlvsw);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.ixjmglxufe);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.eoksgxttwn);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Halfway through the list; listeners are independent, so moving or removing one of these
        // blocks does not change how the others behave.
        View tenthView = findViewById(R.id.itwjkzmmng);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eleventhView = findViewById(R.id.puqebsakyk);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eleventhView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View twelfthView = findViewById(R.id.vwpxtqvjmo);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                twelfthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirteenthView = findViewById(R.id.rncpasjirr);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Hiding is per view: tapping the fourteenth and then the fifteenth view leaves those two
        // invisible while the remaining seventeen stay visible.
        View fourteenthView = findViewById(R.id.diksncjgco);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourteenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifteenthView = findViewById(R.id.okhexaxwor);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifteenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixteenthView = findViewById(R.id.jcodyugcog);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixteenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventeenthView = findViewById(R.id.sgdxrhvzha);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventeenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighteenthView = findViewById(R.id.wljgjyvkgu);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighteenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The nineteenth and final view; after this block every id in the layout that this
        // activity uses has a listener.
        View nineteenthView = findViewById(R.id.rqfmaygyuk);
        nineteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                nineteenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs only after all nineteen listeners are attached; the GridView it creates is separate
        // from the views looked up above.
        setupGrid();
        // A new SecondConfigParams is filled with fixed literals in twelve fields from alpha to mu
        // and kept only in this local variable.
        SecondConfigParams secondConfigParams = new SecondConfigParams();
        secondConfigParams.alpha = "i4g4d3DmHzw8IS4N4ZM0uoWBlKAf0BABx0Mep";
        secondConfigParams.beta = "Kha9RU0r4V8MNbiKas0oWwz1eTM1cVCqM";
        secondConfigParams.gamma = "1iBI2SvstcV26WiuyHjl";
        secondConfigParams.delta = "uE2ge9VkDwN0YGSt3ZKVmaiIaop";
        secondConfigParams.epsilon = "s5L4WOQslgMdV4cuZuk0n4Vzb13jgOONkL8xTVJvhZ9KWSuQpOqR9Z1wk3AuIN3BLOQpVeuDijBc60fJaNZTOwxDqftbZvMZ0VNu";
        secondConfigParams.zeta = "gwfSOq0EaQC60nS5MJ13DVxUAwRphE4UbScpRavqizu1bvpUL1ZAvn9ngR7xmg8PjG";
        secondConfigParams.eta = "0wV9irEfIGxRxejQ1ngJnxETLGolZTrUTg8teyQRJ8fbrLzESCB";
        secondConfigParams.theta = "6iMd29ZZIDyiqA35F3rqm4lQK2R5Aw";
        secondConfigParams.iota = "HvFQBmQtZImObqT1PbTGv6h24DjxVcTTDFgAnu37kfVsY39ylklcnnEwoyZ1";
        secondConfigParams.kappa = "6tyFAYq7WuPZpJBvyHqZ7m4FkUJYk1VMxzP05QKaJmfjyjDwYL";
        secondConfigParams.lambda = "OkqoorhzYvyxJo4wKFp7TZNO3CzZZZlKo28ynsZqYuQx0e";
        secondConfigParams.mu = "Ze3DRZj1FVpoC4z6FZJkx5aQdNRBaD5ZLp7yB7YPGAib0U1Hkq35";
        // Final step of onCreate: a short toast showing the dzmtbtfkey string resource looked up
        // through this activity.
        Toast.makeText(YeqcstiuobbActivity.this,YeqcstiuobbActivity.this.getString(R.string.dzmtbtfkey),Toast.LENGTH_SHORT).show();
    }
}
