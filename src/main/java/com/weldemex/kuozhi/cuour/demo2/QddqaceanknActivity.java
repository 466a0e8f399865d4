/*
 * Builds a screen from layout_ddqaceankn with eighteen views, each of which turns invisible when
 * tapped, and reports clicks, touches and new intents to the tracking helpers. onCreate attaches
 * the listeners in order. It then calls relayThree, which passes through all eleven relay methods
 * until relayNine reaches showSpinner. Last, it fills a ConfigStringsB and shows a toast. The
 * relays call only later links, and showSpinner calls nothing back, so the chain ends after a
 * fixed number of frames.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigStringsB;

public class QddqaceanknActivity extends Activity {
    /**
     * relayOne sits near the end of the chain: Three, Twelve, Ten, Seven, Four, Six, Eleven, One,
     * Eight, Two, Nine, then showSpinner.
     */
    public void relayOne() {
        relayEight();
    }

    public void relayTwo() {
        relayNine();
    }

    /**
     * relayThree is where onCreate enters the chain. No relay named Five exists, so the eleven
     * links skip that number.
     */
    public void relayThree() {
        relayTwelve();
    }

    public void relayFour() {
        relaySix();
    }

    /**
     * Creates a Spinner tied to this activity's Context and sets it VISIBLE. The widget stays
     * local and is not attached to the inflated layout.
     */
    public void showSpinner() {
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    public void relaySix() {
        relayEleven();
    }

    public void relaySeven() {
        relayFour();
    }

    public void relayEight() {
        relayTwo();
    }

    /**
     * relayNine is the last link, so any relay added after it belongs here, before showSpinner.
     */
    public void relayNine() {
        showSpinner();
    }

    public void relayTen() {
        relaySeven();
    }

    public void relayEleven() {
        relayOne();
    }

    public void relayTwelve() {
        relayTen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate and throws if it is not called.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being inflated first. Without it, each
        // lookup returns null.
        setContentView(R.layout.layout_ddqaceankn);

        // A null result here, from an id that is missing in layout_ddqaceankn, makes the next line
        // throw. The listeners below it, the chain and the toast would then not run.
        View view1 = findViewById(R.id.afrvzdvdgl);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker is called first, the visibility change second and the Sensors
                // Data tracker last. The last one still receives the view after it has been
                // hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its space, so the other seventeen views stay
                // where they are. Nothing in this activity restores visibility.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // view2 repeats view1's handler for its own id. Capturing view2 works because the local is
        // assigned only once.
        View view2 = findViewById(R.id.tgzfiqyrdu);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.lehpsnbgmr);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.wxmvrisjbj);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.mxgfsiuvot);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.laauwpukki);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.lvgrgymhbn);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.wuwedrtfgw);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.npkbizcbui);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.kyhnhwgyss);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // view11 onwards extend the same pattern past the eleven views found on
        // PutffhruvzpActivity's screen. Each listener hides only the view it captured.
        View view11 = findViewById(R.id.cvcmwdlzyd);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.hsmrlrvuuv);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.qtviowkrpa);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.pvzqghuwdy);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = findViewById(R.id.rbzpptwfjx);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // view16 to view18 are the last three wirings. A view added after view18 must be attached
        // before relayThree so that it gets its listener before the chain and the toast.
        View view16 = findViewById(R.id.fpiizvtjrt);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view17 = findViewById(R.id.aqldlirysu);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view18 = findViewById(R.id.mihwpugifs);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain starts only after all eighteen listeners exist and runs on the main thread
        // before onCreate returns.
        relayThree();

        // A new ConfigStringsB receives fixed literals in value1 through value7. The object is
        // kept only in this local variable.
        ConfigStringsB cs = new ConfigStringsB();
        cs.value1="oZwbcuiAljjVRTJC0GZgfipDZ1xDJTWV2wVK9lQ2DZ8V77yZS8ujOB5w72P";
        cs.value2="QtWTacO9JqpTjGIlsypjuHS1aAaRrLvQWs9c";
        cs.value3="gh3q0m6kB25tmg1z2QqC1U92S2zKZjmMACUfDV1IwF1hvP9gfm225h8xD3UD1SU";
        cs.value4="vUp5mbyLPDcMD02l48axkLRDDTJKTOibQCK9271qAQbLSNSu46xGPgnZ25zY7ElnNAS";
        cs.value5="dhIhMI97S6iQL6en6BYVOROoBhcFwI4fsihOIk8CjLAfaS4yEAdphvPlbsfF1uCL";
        cs.value6="oY9V8IJZ3dFUmZc2H5hyJaZCLs0xhJvJuKo0B";
        cs.value7="dBgSVKsM6eUeyLdZpBEuQ7x6AbO9YD2";
        // Shows the yxrwjnjeoy string resource briefly each time onCreate runs.
        Toast.makeText(this, getString(R.string.yxrwjnjeoy), Toast.LENGTH_SHORT).show();
    }

    /***埋点***/
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Each touch is logged before dispatch, whether or not a child consumes it. super's result
        // is returned as is.
        ClickTrackAspect.trackTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent before the push helper sees it. getIntent() is not
        // updated because setIntent is never called here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
