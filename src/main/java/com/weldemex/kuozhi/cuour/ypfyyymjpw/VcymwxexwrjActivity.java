/*
 * Inflates layout_cymwxexwrj and gives eighteen of its views a click listener that hides the
 * clicked view and reports the click to ClickTrackAspect and SensorsDataAutoTrackHelper. Once the
 * listeners are set, onCreate calls tuneProgress. That starts a strictly linear chain of
 * twenty-two forwarding methods, which ends when showProgress creates a visible ProgressBar.
 * onCreate then fills sixteen string fields of a ParamSetTwo and shows a short toast.
 * dispatchTouchEvent reports each touch before normal dispatch. onNewIntent passes relaunch
 * intents to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import params.ParamSetTwo;

/**
 * Keeps no fields of its own; each listener reaches its view through a captured local.
 */
public class VcymwxexwrjActivity extends Activity{

    /**
     * Each Progress method calls exactly one other. From tuneProgress the order is setup, prepare,
     * ensure, sync, add, configure, flush, init, apply, load, build, draw, commit, bind, enable,
     * refresh, attach, layout, reset, stage and show. Source order differs from call order, so
     * follow the calls rather than the layout of the file.
     */
    public void prepareProgress() {
        ensureProgress();
    }

    public void setupProgress() {
        prepareProgress();
    }

    public void initProgress() {
        applyProgress();
    }

    public void buildProgress() {
        drawProgress();
    }

    public void loadProgress() {
        buildProgress();
    }

    public void refreshProgress() {
        attachProgress();
    }

    /**
     * The chain ends here, the one method that does something beyond forwarding. Every call builds
     * a new ProgressBar on this activity's Context and marks it VISIBLE. It is never placed in
     * layout_cymwxexwrj or handed to a parent here.
     */
    public void showProgress() {
        new ProgressBar(this).setVisibility(View.VISIBLE);
    }

    public void syncProgress() {
        addProgress();
    }

    public void drawProgress() {
        commitProgress();
    }

    public void layoutProgress() {
        resetProgress();
    }

    public void attachProgress() {
        layoutProgress();
    }

    public void enableProgress() {
        refreshProgress();
    }

    public void bindProgress() {
        enableProgress();
    }

    public void resetProgress() {
        stageProgress();
    }

    public void configureProgress() {
        flushProgress();
    }

    public void addProgress() {
        configureProgress();
    }

    public void ensureProgress() {
        syncProgress();
    }

    public void stageProgress() {
        showProgress();
    }

    public void commitProgress() {
        bindProgress();
    }

    public void applyProgress() {
        loadProgress();
    }

    /**
     * No other method in the class calls tuneProgress, so onCreate's single call is the only route
     * into the chain from this file.
     */
    public void tuneProgress() {
        setupProgress();
    }

    public void flushProgress() {
        initProgress();
    }


    /**
     * super.onCreate has to come first, because Activity throws SuperNotCalledException when an
     * override skips it. setContentView then has to precede the lookups, or findViewById finds
     * nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_cymwxexwrj);

        // Each view hides itself when clicked
        View view0 = findViewById(R.id.nxidfqnwex);
        // Each view gets its own anonymous listener. Being declared inside an instance method,
        // that listener holds both the captured view and a reference to this activity for as long
        // as the view keeps it.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the view before it is hidden. The trailing
                // SensorsDataAutoTrackHelper call sees it after setVisibility has made it
                // INVISIBLE.
                ClickTrackAspect.recordClick(v);
                // INVISIBLE rather than GONE, so the hidden view still occupies its place and the
                // rest of the layout does not reflow.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.tiozblguml);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.vthmjqqsvj);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.pjfpqiajym);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.amgpykzudp);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.jiycwtfjnj);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.rreetwoupo);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.jixtibwwrp);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.humfzvznls);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Later listeners follow the same three steps. Since a parent skips INVISIBLE children
        // that are not animating when it routes touches, and nothing here restores visibility, a
        // second tap on a hidden view reaches whatever lies beneath it instead.
        View view9 = findViewById(R.id.xsagwdpenb);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.wylbmqbkqs);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.ezyxmfbdgl);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.qfahykkpxx);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.lobwwkrioj);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.itpptawcjb);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = findViewById(R.id.oozdnikvmb);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view16 = findViewById(R.id.yxtluseudx);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of eighteen lookups. An id missing from layout_cymwxexwrj makes findViewById return
        // null, and the following setOnClickListener then throws a NullPointerException inside
        // onCreate.
        View view17 = findViewById(R.id.skhsuwlxmg);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tuneProgress();
        // Sets sixteen string fields, first through sixteenth, on a ParamSetTwo kept only in this
        // local.
        ParamSetTwo paramClass = new ParamSetTwo();
paramClass.first = "nTaEKN7wFp82Jo4UUOAfvWY4cC50nLDa5R404nzcosUYrD";
paramClass.second = "k8DHHMZgBF88OebY1qkqba1HfKJjZZAA";
paramClass.third = "9ugdufnQtEam0cRdZYcdK9jVMoqD9uAk9icNn";
paramClass.fourth = "ZUDNu71URg0sgcqbVhYmniudUtEdp8QBtKAinQIJ";
paramClass.fifth = "5oav6YnkduR2w46hV3g9fJ3ulBDrM";
paramClass.sixth = "LAmp2ZA9UwKzLr10aS2ys4fTeZJALHpiHUtO3d";
paramClass.seventh = "ceU6xrnDh2ulvm0QgzjLetQkAmBuRbEdewT1AgeRN59gm86i7MQGLO6LC";
paramClass.eighth = "o4jziOLa74xjKn3hpg7laEqWyIZpE1u15MVm93yLzqN6WLg8eNgVu10ZRAqzpCI6N0ca71sdN9m0qjL87jhH";
paramClass.ninth = "t5czsbvUSD";
paramClass.tenth = "58iHbwTdR1PC1bZvaFINlkNxOGBKIIbxMMxkaqJj0Ir";
paramClass.eleventh = "ctSAwVSMY67uZvPo8FIRHqfnCzQoqRkUnz2lltZEc1nDxhpupudxa0I9ZAQn";
paramClass.twelfth = "0QjZZP2PYwU0Wf6pHfENjWgF02llMkG6p9gu8RiEgHSVTi8nOpalAJZEiOU6Qx02";
paramClass.thirteenth = "QGEPq8JCuKIHGoyitFquWMPGsed7TgqDNQqzN5tUQ";
paramClass.fourteenth = "z0D17ug5SNdrfJrIKBRNrUrFEGJm33Sd9E7y";
paramClass.fifteenth = "T02G7bZzpSWxh9UhaddAIb5An9ZaVesz6DZ2GTpZkD";
paramClass.sixteenth = "j2iHJTvu3k1lQE9t9cIDRMRldKFZjyPPqfKAv01HQmcWG9gp6gbs";
// Shows R.string.rjnxbuzydg once each time onCreate runs. A recreated activity repeats the toast,
// along with the listener setup and the progress chain.
Toast.makeText(this, getString(R.string.rjnxbuzydg), Toast.LENGTH_SHORT).show();
    }


    /**
     * Every touch event for the window reaches this override first, so recordTouch logs it whether
     * or not a view later consumes it. The return value comes unchanged from super, which keeps
     * normal dispatch and its consumed-or-not result.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.recordTouch(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Called when a launch is delivered to this existing instance rather than a new one. The
     * framework's handling runs before PushAutoTrackHelper. getIntent() is left unchanged because
     * setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
