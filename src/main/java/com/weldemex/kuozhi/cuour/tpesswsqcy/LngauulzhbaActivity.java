/*
 * Shows a screen of fourteen views that each hide themselves on tap, with every tap and every
 * touch reported to two tracking helpers. onCreate inflates the layout and wires one listener per
 * view. It then runs a seven-method forwarding chain that ends by creating a ScrollView and
 * setting it visible, fills a ScrollPageConfig with sixteen fixed strings and shows a short toast.
 * No fields are kept, so the inflated views' visibility is the only screen state. Reused instances
 * pass each new intent to the platform and then to a push tracking helper.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import pageconfig.ScrollPageConfig;

/**
 * Seven ScrollView methods form one forwarding chain entered at bindScrollView; the other members
 * are platform callbacks with tracking.
 */
public class LngauulzhbaActivity extends Activity {

    /**
     * End of the chain: a new ScrollView on this activity's context is made VISIBLE; no field
     * keeps it, so every call makes its own instance.
     */
    public void showScrollView() {
        new ScrollView(this).setVisibility(View.VISIBLE);
    }

    public void revealScrollView() {
        showScrollView();
    }

    public void prepareScrollView() {
        loadScrollView();
    }

    /**
     * Chain entry, traced: bind calls sync, sync calls prepare, then load, build, reveal and
     * finally showScrollView, seven methods with one call each. Declaration order differs from
     * call order, so follow the calls rather than the file when changing a link; a link that
     * points back to an earlier one would recurse until StackOverflowError.
     */
    public void bindScrollView() {
        syncScrollView();
    }

    /**
     * Link 2 of 7; calling it directly skips only bindScrollView and still ends at showScrollView.
     */
    public void syncScrollView() {
        prepareScrollView();
    }

    public void loadScrollView() {
        buildScrollView();
    }

    public void buildScrollView() {
        revealScrollView();
    }

    /**
     * Order matters: super.onCreate first as the platform requires, then setContentView, which
     * every findViewById below depends on to find the ids in layout_ngauulzhba.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ngauulzhba);

        // A null result here, from an id missing in the layout, would make setOnClickListener
        // throw NullPointerException; all fourteen lookups share this precondition.
        final View firstView = findViewById(R.id.pcfbviyzgj);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking brackets the visibility change: ClickTrackAspect is told before the
                // view hides, SensorsDataAutoTrackHelper after, so each sees a different
                // visibility if it checks.
                ClickTrackAspect.trackViewClick(view);
                // Hides the captured final local, which is the view this listener is registered
                // on; INVISIBLE keeps its layout space, and as an invisible view it no longer
                // receives touches.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // view1 through view13 copy the first block with different ids; adding another view means
        // a fresh final local and the same three calls in order.
        final View view1 = findViewById(R.id.haixsefzhn);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view2 = findViewById(R.id.ltqosjafno);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.rytugawaif);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.tpxytwgwqu);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.psqsaxdfsc);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.ffuxyuuomp);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view7 = findViewById(R.id.xbiyvsnbsh);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view8 = findViewById(R.id.wcksmwlmsk);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view9 = findViewById(R.id.jcpukaiuzu);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view10 = findViewById(R.id.fdiqugvdhs);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view11 = findViewById(R.id.wkljbteylr);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view12 = findViewById(R.id.ktjnwyvaaz);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Last of the fourteen listeners; after it onCreate moves on to the ScrollView chain.
        final View view13 = findViewById(R.id.dfpeeuubpd);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs the call chain that ends in showScrollView().
        bindScrollView();

        // Assigns string literals to the ScrollPageConfig fields first through sixteenth, one
        // each, on a freshly created instance.
        ScrollPageConfig config = new ScrollPageConfig();
        config.first = "Pw3jZ57hZovkOPD3HGLIB8IQTuQsKrMD5NZC";
        config.second = "3duTtvB5uYTVxu4zEeSGa9zb6AmwyUNbNI7BQoWHp";
        config.third = "YjdLxQpLvaJzn5eLsVffSp46zldY29iHumvGjPKTZOoZDxVj8F";
        config.fourth = "DE20dL4hozqyhvr4f5NFq3owRl3aEA8o";
        config.fifth = "cu7lGs1OxANn5skohnjR";
        config.sixth = "tG0RDZIjYDZh7aLfjNRnpe8ThUPzLIjRxoDUK39uZAujLtmFem7hNrO9uEJgo22avEm2gl3rypVRkzDrbW";
        config.seventh = "CTunMFOerymYi5uAAZZ01q66jCfdTxkFL";
        config.eighth = "vG9r9axwzzCoody";
        config.ninth = "ZniWKaazxGJmr6VV2sct9nkkrMqFMfK2cx8WKW";
        config.tenth = "sGwxbjOSvYujgTbltCDZ2sTa4AmsOjR7ZxxQnMFQ";
        config.eleventh = "se35tKzES1uZzVRmpMdMDyGYVvsESAuq";
        config.twelfth = "Bud48ppJJTry3";
        config.thirteenth = "twYseWCNwCEEoh74ITjPihqUt7SMIJzYt78j9ZFu5HEQyvSEtT8wezYmiyGUkGGBmF3rMdrWAEgHpOpG";
        config.fourteenth = "SE51";
        config.fifteenth = "YSkpGpAoT4HiwsWZVxdN8gz94i31M3E";
        config.sixteenth = "1zdWDoOlSGonkxYKC6wunWuIKdvNTMPQ25weYgDF4PsaUuGZG0ZiKMoRG5qP5WgaO6CqeWZGcue01kYP";

        // The toast message is read from a string resource at this point; getString throws
        // Resources.NotFoundException when the id has no value, ending onCreate there.
        Toast.makeText(this,getString(R.string.tlmzptdfix),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event is recorded before the normal dispatch runs, so touches consumed by
        // child views are still seen.
        ClickTrackAspect.trackTouchEvent(event);
        // super's boolean is returned as-is, keeping whether the event was handled exactly as the
        // platform decided.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super.onNewIntent, so PushAutoTrackHelper gets the intent together with
        // this activity once the platform has processed it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
