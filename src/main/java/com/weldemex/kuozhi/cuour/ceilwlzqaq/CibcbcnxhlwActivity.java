/*
 * Builds a screen from layout_ibcbcnxhlw with eighteen views that each hide themselves when
 * tapped. Each tap is reported to ClickTrackAspect before the hide and to the Sensors Data
 * auto-track helper after it. Once the listeners are wired, onCreate runs a six-step chain of
 * forwarding methods that ends in showFlipper, fills a BaseViewModel with fixed strings and shows
 * a short toast. Every touch that reaches the window is reported in dispatchTouchEvent before
 * normal dispatch. Intents delivered to a running instance are passed on to the push tracking
 * helper.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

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

import model.BaseViewModel;

public class CibcbcnxhlwActivity extends Activity {
    /**
     * Fifth of the six links; onCreate enters at forwardFromG, and the calls run G, E, C, F, A, D
     * and then showFlipper.
     */
    public void forwardFromA() {
        forwardFromD();
    }

    /**
     * End of the forwarding chain. It builds a ViewFlipper with this activity as its context and
     * keeps it only in a local variable, so it never appears on screen. VISIBLE is already the
     * default visibility of a new View, so the setter changes nothing.
     */
    public void showFlipper() {
        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
    }

    /**
     * Third link, taking the call from forwardFromE and passing it to forwardFromF.
     */
    public void forwardFromC() {
        forwardFromF();
    }

    /**
     * Last forwarding link, so it calls showFlipper directly.
     */
    public void forwardFromD() {
        showFlipper();
    }

    /**
     * Second link, reached only from forwardFromG.
     */
    public void forwardFromE() {
        forwardFromC();
    }

    /**
     * Fourth link, between forwardFromC and forwardFromA.
     */
    public void forwardFromF() {
        forwardFromA();
    }

    /**
     * Entry point of the chain, called once from onCreate. No link calls an earlier one, so the
     * chain stops after six calls. Pointing any link back up the chain would recurse until a
     * StackOverflowError.
     */
    public void forwardFromG() {
        forwardFromE();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Activity requires this super call; without it the framework throws
        // SuperNotCalledException once onCreate returns.
        super.onCreate(bundle);
        // The content view must be set before the findViewById calls below, or each lookup returns
        // null and the following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_ibcbcnxhlw);
        // The layout must contain this id and the seventeen that follow; a missing one makes
        // findViewById return null and onCreate fail.
        View firstView = findViewById(R.id.kukprsqijk);
        // The anonymous listener can use firstView because the local is never reassigned. It is
        // registered only on that view, so the view argument and firstView are the same object.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking brackets the hide: ClickTrackAspect records the tap while the view is
                // still visible, and the Sensors Data helper records it after the change.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift.
                // An invisible view receives no touch events, so later taps in that spot no longer
                // reach this listener.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The seventeen blocks from here on repeat the pattern above, each with its own id and
        // captured local, so editing one leaves the others unchanged.
        View secondView = findViewById(R.id.dawptyjrmp);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.mdngkrjovf);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.kvftgzmudi);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.rztytwewmw);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.upuyclfwfq);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.aueklmczpr);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.dgotrlyfwx);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.jrmanlcpry);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tenthView = findViewById(R.id.jkarcsodoi);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eleventhView = findViewById(R.id.xczzqexkbl);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View twelfthView = findViewById(R.id.dbtiiyjlmc);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirteenthView = findViewById(R.id.kwnacsznnr);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourteenthView = findViewById(R.id.svoseruhdo);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifteenthView = findViewById(R.id.rnabsofrfh);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixteenthView = findViewById(R.id.vqfbpdkwwf);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventeenthView = findViewById(R.id.gjuffmcylp);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighteenthView = findViewById(R.id.ipemnhkrgr);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs after all listeners are set; the chain goes through six forwarding calls to
        // showFlipper and returns without touching the layout.
        forwardFromG();
        // The model lives only in this local variable, so the twelve fixed strings assigned below
        // last only until onCreate returns.
        BaseViewModel baseModel = new BaseViewModel();
        baseModel.value1 = "QzUBHzEqaYunubgUs5l5gCdQrVlYVdpRIp1sZKa9zZ";
        baseModel.value2 = "ok3zVUKZV9JNjWVk3l6mz9tGnFuZShmQFYMltv8Zy34l4HMKsIiy";
        baseModel.value3 = "QlaCidMqNkIziLzSuQHO1hvFAn21pHSUnuAP";
        baseModel.value4 = "jN6bhevsHGuEs3f9nn2B";
        baseModel.value5 = "gOsA1qr7U3UZH8VxKLWtl7annIVoo";
        baseModel.value6 = "pLjnjr8lrNIlcrWJma4D00GtV9MoHqdSl7EpTUBPLVKlQZvGjF3VC8kUFiCt7on4cGbNkjOJRyy0hRZ7iq";
        baseModel.value7 = "PBp9TYdJC6Oe8CxJjAOP";
        baseModel.value8 = "FRhTI8Ip7MAnLsMrz3hbeJLTWFWCu1Ztbkb0uuk209AOjxvmmW6RNQHWWZGh50DwzZ0bGZk0lMo4Z";
        baseModel.value9 = "LRNBYTxnETMNOjiJZPv7VnTnvaJTyl";
        baseModel.value10 = "Cds0FdM3ATZyGGZbnoZdQmWJgSEJsf898Rga4t7qkK7s3R47A4K";
        baseModel.value11 = "8ha0mUv5fihH8vnOQ1SF0vHHVn231WcmagZEo2PyjJOHb7Vm2Ku1sy42Ad7fUYAknqAO";
        baseModel.value12 = "HMEdF";
        // getString throws Resources.NotFoundException if the resource is absent. The toast shows
        // for the short duration once the screen is up.
        Toast.makeText(this, getString(R.string.nsqmcaegvm), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Recording comes before super, so every event is logged even when a child consumes it,
        // including taps on views already made invisible.
        ClickTrackAspect.trackTouch(motionEvent);
        // The result of super is returned unchanged, so touch handling matches a plain Activity.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Super runs first. getIntent still returns the intent that started the activity, because
        // setIntent is not called here.
        super.onNewIntent(intent);
        // Hands the newly delivered intent and this activity to the push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
