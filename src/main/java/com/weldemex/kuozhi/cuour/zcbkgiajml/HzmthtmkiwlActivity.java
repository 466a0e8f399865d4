/*
 * Builds a screen from layout_zmthtmkiwl whose sixteen clickable views each hide themselves after
 * a tap has been reported to two trackers. onCreate runs a fixed sequence: it inflates the layout,
 * wires the listeners, walks a fourteen-link relay chain that ends in showListView, fills a
 * FeatureSwitch with string literals, and then shows a toast. No state is shared between methods;
 * the listeners close over their own local view variables. dispatchTouchEvent and onNewIntent
 * forward touches and new intents to tracking helpers without changing the normal platform
 * handling.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.FeatureSwitch;

public class HzmthtmkiwlActivity extends Activity {

    /**
     * Middle link: a call here runs relayToListView8 down to relayToListView1 and then
     * showListView, so it nests nine relay frames before the ListView is created.
     */
    public void relayToListView9() {
        relayToListView8();
    }

    public void showListView() {
        // Each call builds a new ListView with this activity as its context and sets it VISIBLE;
        // nothing here keeps a reference to it between calls.
        new ListView(this).setVisibility(View.VISIBLE);
    }

    public void relayToListView13() {
        relayToListView12();
    }

    public void relayToListView10() {
        relayToListView9();
    }

    public void relayToListView8() {
        relayToListView7();
    }

    public void relayToListView7() {
        relayToListView6();
    }

    /**
     * The only link that reaches showListView; each other relayToListViewN calls
     * relayToListView(N-1), so the chain depends on every number from 1 to 14 being present.
     */
    public void relayToListView1() {
        showListView();
    }

    /**
     * Top of the chain, called once from onCreate; the full walk is fourteen relay calls plus
     * showListView, fifteen nested frames in all.
     */
    public void relayToListView14() {
        relayToListView13();
    }

    public void relayToListView5() {
        relayToListView4();
    }

    public void relayToListView3() {
        relayToListView2();
    }

    public void relayToListView12() {
        relayToListView11();
    }

    public void relayToListView6() {
        relayToListView5();
    }

    public void relayToListView4() {
        relayToListView3();
    }

    public void relayToListView11() {
        relayToListView10();
    }

    public void relayToListView2() {
        relayToListView1();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch on the window is handed to the tracker before the window or any view
        // processes it, so touches on views that are already hidden are still seen here.
        ClickTrackAspect.trackTouch(ev);
        // The superclass result tells the caller whether the event was consumed; returning
        // anything else would cut off click delivery to the views wired in onCreate.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before any other setup; the framework throws SuperNotCalledException if an
        // Activity skips it.
        super.onCreate(savedInstanceState);
        // Inflating first matters because every findViewById below looks only inside this content
        // view.
        setContentView(R.layout.layout_zmthtmkiwl);
        // If layout_zmthtmkiwl has no view with this id, findViewById returns null and
        // setOnClickListener on the next line throws NullPointerException.
        View tmzntjupgfView = findViewById(R.id.tmzntjupgf);
        tmzntjupgfView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking happens before the view is hidden and again after it, with
                // ClickTrackAspect first and the analytics helper last; reordering changes the
                // view state each tracker sees.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the layout's spacing unchanged; once hidden,
                // the view no longer takes taps, and nothing in this activity restores it.
                tmzntjupgfView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This block and every one after it copy the same pattern. Each listener hides only the
        // local variable it captured, so a new copy must use its own local name and id.
        View txfhmuirmuView = findViewById(R.id.txfhmuirmu);
        txfhmuirmuView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                txfhmuirmuView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ckmvtkkvyvView = findViewById(R.id.ckmvtkkvyv);
        ckmvtkkvyvView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ckmvtkkvyvView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View wwztucpjbrView = findViewById(R.id.wwztucpjbr);
        wwztucpjbrView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                wwztucpjbrView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View funbblhsssView = findViewById(R.id.funbblhsss);
        funbblhsssView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                funbblhsssView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View jlyzelemgyView = findViewById(R.id.jlyzelemgy);
        jlyzelemgyView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                jlyzelemgyView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sesibfdjekView = findViewById(R.id.sesibfdjek);
        sesibfdjekView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sesibfdjekView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View xprwxgmrueView = findViewById(R.id.xprwxgmrue);
        xprwxgmrueView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                xprwxgmrueView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View wlxonizmqwView = findViewById(R.id.wlxonizmqw);
        wlxonizmqwView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                wlxonizmqwView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View stmwahxflpView = findViewById(R.id.stmwahxflp);
        stmwahxflpView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                stmwahxflpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View czvasnosutView = findViewById(R.id.czvasnosut);
        czvasnosutView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                czvasnosutView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View rizkludhbnView = findViewById(R.id.rizkludhbn);
        rizkludhbnView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                rizkludhbnView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ambbspvhgqView = findViewById(R.id.ambbspvhgq);
        ambbspvhgqView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ambbspvhgqView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View kfutrcmdgdView = findViewById(R.id.kfutrcmdgd);
        kfutrcmdgdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                kfutrcmdgdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View axzxoqicgxView = findViewById(R.id.axzxoqicgx);
        axzxoqicgxView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                axzxoqicgxView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View bktqerlelxView = findViewById(R.id.bktqerlelx);
        bktqerlelxView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                bktqerlelxView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Walks the relay chain down to showListView()
        relayToListView14();
        // FeatureSwitch is created here and its fourteen public fields are assigned in order; the
        // instance stays in this local variable.
        FeatureSwitch featureSwitch = new FeatureSwitch();
        featureSwitch.first = "kNdEdZiGZAag0";
        featureSwitch.second = "18HsEwCqz1GP9wqnCns089Gu82";
        featureSwitch.third = "Edv590ZNP5UnlIR6vL1u";
        featureSwitch.fourth = "tTdZS8aMGVkDagdExxAUg1KTg7blyfw5";
        featureSwitch.fifth = "Pc4yWyWmCWr1JkEf42BZRTtO6wbO9VZdMDvCs56LBNODvryEIdC";
        featureSwitch.sixth = "sL6nx0oyCpMkL2";
        featureSwitch.seventh = "aKiskGAqA7QksyIeoVolshvGNpzP46";
        featureSwitch.eighth = "ktGgcxQ94SxjWyS6UWAHsiHwPdG";
        featureSwitch.ninth = "DC0265cdg4QQ65uTN4DdSFbcjz";
        featureSwitch.tenth = "QG8P6oPw62tOQsKxPlfDmBrEL6IdDaT1k8FPWENQ";
        featureSwitch.eleventh = "VFR1aZM46LueHobme22JzBqoQr21i5";
        featureSwitch.twelfth = "TlR0AxaDN9xFLq5cpFkCT08d2Qs4nNENc7G";
        featureSwitch.thirteenth = "A8Gc0h1S9NysNQKZvlzRYppZJEZrWLiijYM0622HhBZJ6kql6VGkqOefzmjQ";
        featureSwitch.fourteenth = "5UamnAo2kra35uSIMsp3Ag6gHv1D8QAkZjGk7fQDjasqiPSBr1EZfgvYnoi0bB";
        // Shown at the very end of onCreate, after the relay chain has finished; the text comes
        // from the gkrnzhtivd string resource and is displayed for the platform's short duration.
        Toast.makeText(HzmthtmkiwlActivity.this, getString(R.string.gkrnzhtivd), Toast.LENGTH_SHORT).show();
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // Calling super first lets the platform process the intent before the push helper.
        // Activity leaves getIntent() unchanged on a new intent, so the helper receives the new
        // intent only through this argument.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
