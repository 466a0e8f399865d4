/*
 * Builds a screen of nine clickable views that each hide themselves when clicked, reporting each
 * click to two tracking helpers, one before and one after hiding. onCreate inflates the layout,
 * attaches the listeners, runs a seventeen-step relay chain that ends in showScrollView, fills a
 * TokenConfig with literal strings and shows a short toast. Touch events are logged in
 * dispatchTouchEvent ahead of normal dispatch. New intents reach the push tracking helper after
 * the superclass has handled them.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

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

import config.TokenConfig;

public class ScrollViewHideActivity extends Activity {
    /**
     * This is the bottom of the relay chain. Each relayStepN, declared here in no particular
     * order, calls relayStepN-1, and only relayStep1 does other work, by calling showScrollView.
     */
    public void relayStep1() {
        showScrollView();
    }

    public void relayStep15() {
        relayStep14();
    }

    public void relayStep8() {
        relayStep7();
    }

    public void relayStep2() {
        relayStep1();
    }

    public void relayStep3() {
        relayStep2();
    }

    public void showScrollView() {
        // The ScrollView is built with this activity as its context and kept only in this local;
        // it is not attached to the layout from onCreate.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }

    public void relayStep10() {
        relayStep9();
    }

    /**
     * This is the entry point of the chain: sixteen delegating calls lead from here to relayStep1,
     * going 17 to 16 to 15 and so on down to 1.
     */
    public void relayStep17() {
        relayStep16();
    }

    public void relayStep4() {
        relayStep3();
    }

    public void relayStep16() {
        relayStep15();
    }

    public void relayStep9() {
        relayStep8();
    }

    public void relayStep6() {
        relayStep5();
    }

    public void relayStep11() {
        relayStep10();
    }

    public void relayStep12() {
        relayStep11();
    }

    public void relayStep14() {
        relayStep13();
    }

    public void relayStep5() {
        relayStep4();
    }

    public void relayStep7() {
        relayStep6();
    }

    public void relayStep13() {
        relayStep12();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the lookups below, because an ID missing from this layout gives
        // null from findViewById and a NullPointerException on setOnClickListener.
        setContentView(R.layout.layout_dwlyebythj);

        View clickView0 = findViewById(R.id.ngdmzprqbd);
        clickView0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The click is recorded while the view is still visible; then the view is hidden,
                // and only then is the analytics helper told.
                ClickTrackAspect.recordClick(view);
                // INVISIBLE keeps the view's slot, so the other eight views stay in place, and
                // nothing in this class shows the view again.
                clickView0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView1 = findViewById(R.id.cweypzsdud);
        clickView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView2 = findViewById(R.id.fpupqoeyzl);
        clickView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView3 = findViewById(R.id.mcidlzpswz);
        clickView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView4 = findViewById(R.id.hpoebvmmyv);
        clickView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Like the other eight handlers, this one hides only its own view.
        View clickView5 = findViewById(R.id.vrlujvoljj);
        clickView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView6 = findViewById(R.id.tnbthwloun);
        clickView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView7 = findViewById(R.id.dykyjhiqhy);
        clickView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView8 = findViewById(R.id.zctucaxmld);
        clickView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This runs only after all nine listeners exist, and it descends through seventeen relay
        // methods to showScrollView.
        relayStep17();

        // A new TokenConfig gets fixed literal strings in fields first through eleventh, and the
        // instance stays local to onCreate.
        TokenConfig tokenConfig = new TokenConfig();
        tokenConfig.first = "gVRxWsbA62PwybJnLsh8eqdth";
        tokenConfig.second = "nGnm8tbyBv22YdKDaIwTPxcaTRC1RwnUuVvbT";
        tokenConfig.third = "GNg0cH2dZgdb";
        tokenConfig.fourth = "Nax4ahKFw2PoqqUjNg4I2fJF7";
        tokenConfig.fifth = "bAwulyscI0Y7vHH1CUZ7Yevp2Czp";
        tokenConfig.sixth = "tEfbaEkvTyW1efi8thgRDIDi3cgcEtmZylEir3PwSY3uL1";
        tokenConfig.seventh = "qeTrj8kHZveMyxS1C0TEcesLZ2tA0NAQd1rwi5gp";
        tokenConfig.eighth = "kziSxg9WFJGLYk6EIF7QO1ZGnKyPpZp4tzn";
        tokenConfig.ninth = "8m2bGrNdYi8boch6RkTe57AO91oMWMFij";
        tokenConfig.tenth = "7rs86jjAmxBM6qOOrk6";
        tokenConfig.eleventh = "pQW6RUKvOB9Ql7kyeB8H0CAVU7fI";

        // The toast is shown last with short duration, and its text is read from a string
        // resource.
        Toast.makeText(this, getString(R.string.mlqoozswwv), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaching the activity is recorded before normal dispatch, whether or not it
        // hits one of the nine views.
        ClickTrackAspect.recordTouch(event);
        // The superclass result is passed through unchanged, so recording does not alter which
        // view consumes the touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass runs first, and then the push helper gets this activity and the same
        // intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
