/*
 * Builds a screen on which eleven views from the inflated layout each hide themselves when tapped,
 * and each tap is reported to two click trackers, one before the hide and one after it. onCreate
 * inflates the layout and wires the listeners. It then runs a fourteen-method FrameLayout chain
 * from ensureFrameLayout down to showFrameLayout, fills a local ApiKeyConfigA with eighteen fixed
 * strings, and shows a short toast. Every touch that reaches the activity is reported in
 * dispatchTouchEvent before normal dispatch, and onNewIntent hands any intent delivered to an
 * already running instance to the push tracker.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ApiKeyConfigA;

public class OuvuoqurmpdActivity extends Activity {

    // Builds a view that is never attached to the layout.
    public void showFrameLayout() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Step six of the chain that ensureFrameLayout starts: it is reached from prepareFrameLayout
     * and passes control to setupFrameLayout.
     */
    public void configureFrameLayout() {
        setupFrameLayout();
    }

    /**
     * Step four, reached from createFrameLayout; it continues to prepareFrameLayout.
     */
    public void buildFrameLayout() {
        prepareFrameLayout();
    }

    /**
     * Step ten, reached from drawFrameLayout; it continues to displayFrameLayout.
     */
    public void renderFrameLayout() {
        displayFrameLayout();
    }

    /**
     * Step two, reached from ensureFrameLayout; it continues to createFrameLayout.
     */
    public void makeFrameLayout() {
        createFrameLayout();
    }

    /**
     * Step nine, reached from initFrameLayout; it continues to renderFrameLayout.
     */
    public void drawFrameLayout() {
        renderFrameLayout();
    }

    /**
     * Step eleven, reached from renderFrameLayout; it continues to presentFrameLayout.
     */
    public void displayFrameLayout() {
        presentFrameLayout();
    }

    /**
     * Step five, reached from buildFrameLayout; it continues to configureFrameLayout.
     */
    public void prepareFrameLayout() {
        configureFrameLayout();
    }

    /**
     * Step twelve, reached from displayFrameLayout; it continues to revealFrameLayout.
     */
    public void presentFrameLayout() {
        revealFrameLayout();
    }

    /**
     * Step eight, reached from setupFrameLayout; it continues to drawFrameLayout.
     */
    public void initFrameLayout() {
        drawFrameLayout();
    }

    /**
     * Step three, reached from makeFrameLayout; it continues to buildFrameLayout.
     */
    public void createFrameLayout() {
        buildFrameLayout();
    }

    /**
     * Step seven, reached from configureFrameLayout; it continues to initFrameLayout.
     */
    public void setupFrameLayout() {
        initFrameLayout();
    }

    /**
     * Entry point of the chain. Each wrapper calls exactly one other method and has no branch or
     * loop, so one call here reaches showFrameLayout after thirteen hops and creates exactly one
     * FrameLayout.
     */
    public void ensureFrameLayout() {
        makeFrameLayout();
    }

    /**
     * Step thirteen, the only method that calls showFrameLayout, so it ends the chain.
     */
    public void revealFrameLayout() {
        showFrameLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first: Android throws if an activity skips it, and the window
        // must exist before setContentView.
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. Otherwise findViewById returns null,
        // and the following setOnClickListener throws a NullPointerException before the rest of
        // onCreate runs.
        setContentView(R.layout.layout_uvuoqurmpd);

        final View oldView = findViewById(R.id.ifwaujnzwa);
        // The listener hides the captured final reference rather than v. Both point to the same
        // view, because the listener is registered only on oldView.
        oldView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order per tap: the custom tracker sees the view while it is still visible, then
                // the view is hidden, then the Sensors helper records the click.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so its siblings do not shift. An
                // invisible view receives no touch events and nothing here makes it visible again,
                // so each listener fires at most once until the activity is recreated.
                oldView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView1 = findViewById(R.id.pcykkgippz);
        oldView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView2 = findViewById(R.id.rrietgutau);
        oldView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView3 = findViewById(R.id.izbtarrjta);
        oldView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView4 = findViewById(R.id.oryhmawbmf);
        oldView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView5 = findViewById(R.id.tixtlcyicn);
        oldView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView6 = findViewById(R.id.urhmsmcgpc);
        oldView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView7 = findViewById(R.id.kizplcxudv);
        oldView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView8 = findViewById(R.id.ctxcguvxlg);
        oldView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // After all eleven views have been tapped, each is invisible but still takes up its space
        // in the layout.
        final View oldView9 = findViewById(R.id.cwpptuxzag);
        oldView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView10 = findViewById(R.id.mymvmpxuup);
        oldView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The chain reads and writes no field or layout view, so running it after the listeners
        // are wired does not change them.
        ensureFrameLayout();

        // The eighteen public fields are assigned in order from first to eighteenth on an object
        // that is local to onCreate.
        ApiKeyConfigA apiKeyConfigA = new ApiKeyConfigA();
        apiKeyConfigA.first = "fvkAeoy7Er6369R0qjAISIgZqgavIhlFepMeRc9cy";
        apiKeyConfigA.second = "RvJrBiNjeIx35efiSRm";
        apiKeyConfigA.third = "cJxPkMuix1k9z8HtBDDTTXGKTkUD2GSgtlsvfCR4RS4cjE9Li0FbdkQ0JTlRzDzA70pOzS9";
        apiKeyConfigA.fourth = "goZcqGX8QXhf8euSrYXlpI7GeYfo";
        apiKeyConfigA.fifth = "SsnLcufDZHJfVtO5DTIuYJGWLNquhOP5hrHrj094CQDCXqsnWeCD610XIjJ3";
        apiKeyConfigA.sixth = "AcJUgyWi3rca18CM5ZVpvppK2HgOURU29P79StIOtCPnUJJO4buJMPxQRKo";
        apiKeyConfigA.seventh = "3SZctb6Bic6wEiD1NK7vpL3G1tJ2wJCzt3bjLTNg";
        apiKeyConfigA.eighth = "z1BM1Xn2LX70BNf7e";
        apiKeyConfigA.ninth = "8WtsVxp7d1U0DmHfkTxAg0xAgdCaHROtlNbs";
        apiKeyConfigA.tenth = "GfRaoNHqWeO4oPAQ3CTKXNWWv57ZnOS9oPisM3IyQtCipVeyWyj";
        apiKeyConfigA.eleventh = "iun09DiAPQ4fGMX5FblCCT";
        apiKeyConfigA.twelfth = "s5NIYfFp7cU1d0ndKZ60l4QGxZS1pgYccpaSAP";
        apiKeyConfigA.thirteenth = "1zLtsvRfko4Myc1A5XcnKnsB";
        apiKeyConfigA.fourteenth = "zpgOo4GqkOPGyj8D77ZTXJIzNGTTLPY3HYr9jd4VbrChwoDIq1LDe9C3MSMtHroMXUA";
        apiKeyConfigA.fifteenth = "zTS9";
        apiKeyConfigA.sixteenth = "q8VrqppiJaVPVe22E1lcVunqHGP02021wZkpzDWTzfKJ2AZcEcXYLKd";
        apiKeyConfigA.seventeenth = "WpmuQ46CjIivOodsI";
        apiKeyConfigA.eighteenth = "bF7rsEVDg5MFxpTQ046jkdLDca4KfUNbG5dOh1Tuz6";
        // The message comes from a string resource and is shown once per onCreate, so it appears
        // again each time the activity is recreated, for example after a rotation.
        Toast.makeText(this, getString(R.string.rjcnxodgno), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event is reported before dispatch, including touches that land on hidden views.
        // Returning the superclass result leaves normal touch handling unchanged.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Android calls this method instead of creating a new instance when a running instance is
        // reused for a new intent. getIntent still returns the old intent unless setIntent is
        // called.
        super.onNewIntent(intent);
        // The new intent is passed to the push tracker only after the superclass has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
