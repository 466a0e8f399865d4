/*
 * Inflates one layout and gives sixteen views a click handler that reports the tap to two trackers
 * and makes the view invisible. Setup then runs a nineteen-link relay chain that ends in
 * showLinearLayout, fills a ConfigBlockOne with fixed strings and shows a short toast. Touch
 * events are reported to ClickTrackAspect before the standard dispatch. A new intent for a running
 * instance goes to the Sensors Data push helper after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w7.ConfigBlockOne;

/**
 * Keeps no fields; each listener captures the view it hides, and the relay methods only forward
 * calls.
 */
public class LinearLayoutFillerActivity extends Activity {

    /**
     * Seventeenth link of the chain. onCreate enters at relayMike, and the calls then run through
     * Romeo, Oscar, Bravo, Charlie, Lima, Kilo, Foxtrot, Juliet, Golf, India, Papa, Quebec, Delta,
     * Sierra, Echo, Alpha, Tango and relayToShowLayout, ending in showLinearLayout. All nineteen
     * relay methods lie on this single path.
     */
    public void relayAlpha() {
        relayTango();
    }

    /**
     * The declaration order of the methods does not match the call order, so follow the calls when
     * reordering or inserting a link. Any link that calls back into an earlier one closes a loop
     * that recurses until a StackOverflowError.
     */
    public void relayBravo() {
        relayCharlie();
    }

    public void relayCharlie() {
        relayLima();
    }

    public void relayDelta() {
        relaySierra();
    }

    public void relayEcho() {
        relayAlpha();
    }

    public void relayFoxtrot() {
        relayJuliet();
    }

    public void relayGolf() {
        relayIndia();
    }

    /**
     * Last relay before the work is done; reached only through relayTango.
     */
    public void relayToShowLayout() {
        showLinearLayout();
    }

    public void relayIndia() {
        relayPapa();
    }

    public void relayJuliet() {
        relayGolf();
    }

    public void relayKilo() {
        relayFoxtrot();
    }

    public void relayLima() {
        relayKilo();
    }

    /**
     * Entry point of the chain, called once from onCreate after the sixteen listeners are set.
     */
    public void relayMike() {
        relayRomeo();
    }

    /**
     * Creates a LinearLayout with this activity as its Context and marks it VISIBLE. It is never
     * attached to the content view, so the screen shows only the inflated layout.
     */
    public void showLinearLayout() {
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }

    public void relayOscar() {
        relayBravo();
    }

    /**
     * setContentView has to precede the lookups. findViewById returns null before inflation, or
     * when the layout lacks one of the ids, and the setOnClickListener call on that view would
     * then throw a NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zxoffnzjds);
        // Each view hides itself when tapped.
        final View view0 = findViewById(R.id.aigsnrtezm);
        // The listener hides the captured final view0, the same view it is set on.
        // ClickTrackAspect is told of the tap before the hide, and the Sensors Data helper after
        // it.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the rest of the layout stays put.
                // The hidden view receives no further taps, and nothing here makes it visible
                // again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Repeats the view0 pattern for each remaining id through view15. Each view needs its own
        // final local to be captured by its listener.
        final View view1 = findViewById(R.id.uxgqakkhgu);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.cbyhktybwk);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.ynhdpipoum);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.zabfyfbtnu);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.bgkvkzkebf);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.jyqtnpyueu);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.exkgjzchzl);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.uowepdiqne);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.wyulljtntm);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.zugiiaypyk);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.nejljliacj);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view12 = findViewById(R.id.wzegnbimot);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view13 = findViewById(R.id.fdihdizokj);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view14 = findViewById(R.id.nucufixovk);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view15 = findViewById(R.id.npncyiprie);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the nineteen-step relay chain after all listeners are attached and before the
        // config block and the toast.
        relayMike();
        // A fresh ConfigBlockOne local to onCreate; its thirteen fields text1 to text13 are each
        // set from a fixed literal.
        ConfigBlockOne daytime = new ConfigBlockOne();

        daytime.text1 = "izcinwPokT2G4fwAbxBBLnWG2R7LOD0uJo21u0vNKwudLYhlgFiJNHARY0npr";
        daytime.text2 = "x9CQ3DEJnUClUkv1xo3DTg";
        daytime.text3 = "oPUacf3sR3MbYL5jFShEYs5A5U1MJJ1BOPebxIpl6gGYIoGjiyBpn";
        daytime.text4 = "s2Uw3aA8FDKvJOAFz";
        daytime.text5 = "nJ5chs6Va";
        daytime.text6 = "bFuczKnpEunBfrjfjc5AJYMG2p8wgmLVIAeCxfyA72O7xeh9Y4a1C9ba";
        daytime.text7 = "cdnKZjnMbNSnPKsziNpvGSnVZgzGxypw8TebBvh7GjhRMHHIk7r6IZW8B1FABH";
        daytime.text8 = "mA3ZVEBGxY5zC5K81QeMmwZdjjW";
        daytime.text9 = "pafoG9Luhp6Mp3YaZ6Te";
        daytime.text10 = "glMeVcMemZzZiGTTWaqvHQi8ni2OLAGq3zhcptS4ELSvI";
        daytime.text11 = "UkDU4aDVK1pmSFLZm9tZsCvBFpMJmCg6p7BUNM3upbqznbJYCgIVu6uWSq4mDNmdp4pu0cq0AF0";
        daytime.text12 = "Mz3UBO4F5orqTapy2dasEN622SFQnIoRkL56Zo3";
        daytime.text13 = "x11aC3S3gQcFVBpTa6dTQvsb1EVLyZZB";

        // Shows a short toast whose text is read with getString; an id with no value makes
        // getString throw Resources.NotFoundException.
        Toast.makeText(this, getString(R.string.goxrlwchab), Toast.LENGTH_SHORT)
            .show();
    }

    /**
     * Twelfth link of the chain: reached from relayIndia and forwarding to relayQuebec.
     */
    public void relayPapa() {
        relayQuebec();
    }

    public void relayQuebec() {
        relayDelta();
    }

    /**
     * Second link of the chain, directly after the entry point relayMike.
     */
    public void relayRomeo() {
        relayOscar();
    }

    public void relaySierra() {
        relayEcho();
    }

    /**
     * Eighteenth link of the chain, the last before relayToShowLayout.
     */
    public void relayTango() {
        relayToShowLayout();
    }

    /**
     * Each touch for the window is reported to ClickTrackAspect before normal dispatch, including
     * touches over hidden views. The value returned by super is passed back unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The framework handling runs first; the push helper then gets this activity and the new
     * intent. getIntent is left on the earlier intent, because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
