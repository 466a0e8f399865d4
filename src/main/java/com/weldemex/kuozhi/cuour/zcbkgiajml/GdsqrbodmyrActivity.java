/*
 * Sets up a screen from a layout resource and wires nineteen views so that a click on any of them
 * hides that same view. It then runs a long chain of single-call methods that ends in building a
 * ViewFlipper, fills a local model object with fixed strings and shows a short toast. Every click
 * passes through two tracking hooks, one before and one after the hide step. Every touch on the
 * screen is reported to a click tracker before normal dispatch. New intents delivered to the
 * running activity go to a push tracking helper after the default handling.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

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

import model.coverUrl;

/**
 * The flipper methods form one straight chain with no branches or loops. beginFlipperSequence
 * calls initiate, start, continue, advance, resume, dispatch, queue, pause, forward, delegate,
 * relay, handOff, pass, route, bridge, link, chain, prepare and ensure in that order, and ensure
 * calls showFlipper. Entering at any point therefore runs the rest of the chain and reaches
 * showFlipper exactly once. Pointing any link back at a method earlier in the chain would recurse
 * without end and throw a StackOverflowError.
 */
public class GdsqrbodmyrActivity extends Activity {

    /**
     * Third link in the chain: it is reached from initiateFlipperSequence and passes control to
     * continueFlipperSequence.
     */
    public void startFlipperSequence() {
        continueFlipperSequence();
    }



    /**
     * Last step of the chain. It builds a new ViewFlipper with this activity as its Context and
     * sets it to VISIBLE.
     */
    public void showFlipper() {
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }

    public void continueFlipperSequence() {
advanceFlipperSequence();
    }

    public void advanceFlipperSequence() {
resumeFlipperSequence();
    }

    public void resumeFlipperSequence() {
dispatchFlipperSequence();

    }

    public void dispatchFlipperSequence() {
queueFlipperSequence();

    }
    public void queueFlipperSequence() {
pauseFlipperSequence();

    }

    public void pauseFlipperSequence() {
forwardFlipperSequence();
    }

    /**
     * linkFlipperSequence is reached from bridgeFlipperSequence, not from the method written above
     * it. The order of these methods in the file does not match the order in which they are
     * called, so follow the calls rather than the layout when editing.
     */
    public void linkFlipperSequence() {
chainFlipperSequence();

    }

    public void chainFlipperSequence() {
prepareFlipperSequence();

    }

    public void prepareFlipperSequence() {
ensureFlipperSequence();

    }

    public void ensureFlipperSequence() {
showFlipper();

    }
    /**
     * Entry point of the chain, called from onCreate. The whole chain runs synchronously on the
     * calling thread, so onCreate does not continue until showFlipper returns.
     */
    public void beginFlipperSequence() {
        initiateFlipperSequence();
    }
    public void bridgeFlipperSequence() {
        linkFlipperSequence();

    }
    public void forwardFlipperSequence() {
        delegateFlipperSequence();
    }
    public void relayFlipperSequence() {
        handOffFlipperSequence();
    }
    public void routeFlipperSequence() {
        bridgeFlipperSequence();

    }
    public void handOffFlipperSequence() {
        passFlipperSequence();
    }
    public void initiateFlipperSequence() {
        startFlipperSequence();


    }
    public void delegateFlipperSequence() {
        relayFlipperSequence();

    }

    public void passFlipperSequence() {
        routeFlipperSequence();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because each id is looked up in the view
        // tree this layout creates. An id missing from that tree yields null, and the following
        // setOnClickListener then throws a NullPointerException.
        setContentView(R.layout.layout_dsqrbodmyr);

        // Each view is held in a final local so the anonymous listener can capture it. The
        // listener hides this captured view rather than the argument v, which is the same object
        // because the listener is registered on this view alone.
        final View view = findViewById(R.id.upgcryiovw);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the click before the view is hidden and the Sensors Data
                // helper sees it after, so both trackers record every click handled here.
                ClickTrackAspect.onViewClick(v);
                // INVISIBLE keeps the view's space in the layout, so sibling views do not shift. A
                // view that is not VISIBLE stops receiving touches from its parent, so this
                // listener runs at most once unless something makes the view visible again.
                view.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining eighteen views repeat the same pattern with their own ids, so any change
        // to the click handling has to be made in each copy.
        final View view1 = findViewById(R.id.wvqyubmvuc);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.ypkrzvrwoi);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.ecfphvfjpd);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.pspmjimzjk);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.bntizzunsv);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.gcwbzakrrp);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.rkyonklykh);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.gqikmwmiwa);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.jegdlmpbhu);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.awliobmdda);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.kntcbfgrxr);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view12 = findViewById(R.id.ppseiezbal);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view13 = findViewById(R.id.bivauqgsgr);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view14 = findViewById(R.id.xrhggrwzwf);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view15 = findViewById(R.id.hwsyfzeueu);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view16 = findViewById(R.id.yaedcjgbxf);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view17 = findViewById(R.id.ykmggqpprm);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view18 = findViewById(R.id.mjhupeqnme);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the whole flipper chain after all listeners are attached and before the model
        // object and the toast.
        beginFlipperSequence();
        // A local model instance whose fields are assigned directly. Fourteen string fields are
        // set below.
        coverUrl coverUrl = new coverUrl();
        coverUrl.title = "3sGZifYixpKqMdBcj49Fy3dqrqyLefx1KGlPchyfGUENro";
        coverUrl.subtitle = "skZbkiRYzQ0ZKvUsOHSPCZiSC0WvojhhYPeiRULNNbAwq7VHer26AanMzIG0ZlSwEIEDsoPnMuWb";
        coverUrl.label = "PAIBBSknCFGjT6aBc86ZygkIb3EbjEDtvzh6h8W0erNu";
        coverUrl.caption = "yLYbSTq8uFvpCCb3L3UGmZKp45mlZomDmG9ZRSiEvw4vYk8Si0n4fZy";
        coverUrl.summary = "P8TfNf0cjDarRvFfCJtnOqL8LioljvnR6bED32Yrt5SksEa15CsxWAv1s";
        coverUrl.detail = "pZSC7aSTNugpT4fyJT4cOxEaHpJPUNEBrHdnP8wZGHAePncgBT88vTluem0nGgP7Si8wNqEJvMb4xH1hadEKqkwspvwMGEMsLBVYu3UboPAFPFir";
        coverUrl.message = "LnG3N3VzQwze95wFhl36zINPbbHMifjBIcCKi00ZNfIU8p7RJbHN";
        coverUrl.hint = "9Jt9EtUPdLIPtoKL6lQw14CTD72Y1qrUUYpZPn";
        coverUrl.note = "iwrMK4oI4tOKec2F4W7rsZ1GlxmTDCHMqpDAJ";
        coverUrl.tag = "yfD9x3pVnfmEZiDQ8cjW";
        coverUrl.code = "eer5qNA3tghVIeK27O6b422UEqDPnkeDZwy1JtASqiRAQrBeZtPDN1ZNiSsdjijEHQvM2P";
        coverUrl.name = "QbqwsZGcCpoESqL7zQa9UsBN1ZuH2";
        coverUrl.remark = "sKHJh0z9lg5xbS6C2jiFKq6WQUTSlwyb9GN2gR9b9";
        coverUrl.extra = "VnS0YSlZYW";
        // makeText takes this activity as its Context, so the message is resolved from this app's
        // string resources. LENGTH_SHORT selects the platform's short display time.
        Toast.makeText(this, getString(R.string.vrydlemduc), Toast.LENGTH_SHORT).show();


    }

    /**
     * Overrides the activity-wide touch entry point, so every MotionEvent reaches ClickTrackAspect
     * first, including those aimed at hidden views. Returning the super result leaves the decision
     * on whether the event is consumed to the platform.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs when an intent is delivered to an instance of this activity that already exists. The
     * default handling comes first, then PushAutoTrackHelper receives both the activity and the
     * new intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
