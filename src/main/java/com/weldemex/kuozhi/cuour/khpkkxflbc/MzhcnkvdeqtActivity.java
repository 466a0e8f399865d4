/*
 * Sets up a screen whose three tappable views hide themselves on click. It then runs an
 * eighteen-link relay that ends in building a FrameLayout, fills an eleven-field local config and
 * shows a short toast. onCreate inflates the layout before the id lookups, because findViewById
 * only searches the inflated content. If an id is missing, the lookup returns null and the
 * following setOnClickListener throws. Each touch is recorded in dispatchTouchEvent before default
 * dispatch, and a new intent for a running instance is handed to the push helper after super.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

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

import v7.ConfigBlockThree;

public class MzhcnkvdeqtActivity extends Activity {

    public void frameRelayThirteen() {
        frameRelayFourteen();
    }

    public void frameRelayTwelve() {
        frameRelayThirteen();
    }

    /**
     * Last of the eighteen links, which are declared out of order. Starting from frameRelayOne,
     * each link calls the next number, so the stack is nineteen frames deep when the FrameLayout
     * is built.
     */
    public void frameRelayEighteen() {
        createVisibleFrameLayout();
    }

    public void frameRelayTwo() {
        frameRelayThree();
    }

    public void frameRelayFour() {
        frameRelayFive();
    }

    public void frameRelaySeven() {
        frameRelayEight();
    }

    /**
     * The FrameLayout is bound to this activity's context and kept only in a local, so marking it
     * VISIBLE affects nothing else.
     */
    public void createVisibleFrameLayout() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
    }

    public void frameRelayThree() {
        frameRelayFour();
    }

    public void frameRelayTen() {
        frameRelayEleven();
    }

    public void frameRelaySix() {
        frameRelaySeven();
    }

    public void frameRelaySeventeen() {
        frameRelayEighteen();
    }

    public void frameRelayFifteen() {
        frameRelaySixteen();
    }

    public void frameRelayFive() {
        frameRelaySix();
    }

    public void frameRelayFourteen() {
        frameRelayFifteen();
    }

    public void frameRelayEleven() {
        frameRelayTwelve();
    }

    public void frameRelayNine() {
        frameRelayTen();
    }

    public void frameRelayEight() {
        frameRelayNine();
    }

    /**
     * Entry of the relay, called once from onCreate.
     */
    public void frameRelayOne() {
        frameRelayTwo();
    }

    public void frameRelaySixteen() {
        frameRelaySeventeen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhcnkvdeqt);

        View view0 = findViewById(R.id.cmekungfnv);
        // The anonymous listener captures view0 and makes it INVISIBLE, so it keeps its space.
        // Invisible views stop getting touches, so a user tap runs this once unless the view is
        // made visible again.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracker order: the aspect first while the view is still visible, then the hide,
                // then the Sensors report.
                ClickTrackAspect.onViewClicked(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.suhmnvmkte);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.ioonubdgme);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Called after the listeners, so the whole relay finishes before the config and toast
        // steps.
        frameRelayOne();

        // Eleven fields are set on a local object that this method does not pass on.
        ConfigBlockThree config = new v7.ConfigBlockThree();
        config.valueOne = "UWcApzkeYhCtp4qq4PhCEzrHEiRiEAxeqTGEdO3UGDLF4g3I1n";
        config.valueTwo = "VZQ4rTfp6Mjvw2C7";
        config.valueThree = "ZUyJcoYA31KFJpMFuq8JWe78xI2VvDBnZ4lkR";
        config.valueFour = "ARPd";
        config.valueFive = "gIbv9oPCsgNdYFDkzNqV4Od9MIJif7cykKOHh";
        config.valueSix = "OCSZVFhRb7elfRd1iMd8ItaQ6tFeDKKUwxa9hx94RQywEGwar";
        config.valueSeven = "MMEVYtq4ZBQNu0OZM574LkNxUtENhoLRlHoaz8aA39VUaT";
        config.valueEight = "Mc0wBWqwpxZD9DGo64kmgidaJi6DbU3mcmmOGckdr8QdPYhePSrAR0hnkITqs2xWYDK7bRl8GkIZNZJ0jEVecvj";
        config.valueNine = "GepINOm7";
        config.valueTen = "0dblEHxkhNxFNLlEZLPKOawRmbyxZWSt1fVuOm3dbzkJmlmfY2op0WyDj89";
        config.valueEleven = "EJZ7adH91SLgZUKHt29Yipr9NQ3SENnxCclr";

        // LENGTH_SHORT toast with resource text; getString throws if the id is missing.
        Toast.makeText(this, getString(R.string.kqamyrinci),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records each touch, then returns the default result so that click handling is unchanged.
        ClickTrackAspect.onDispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Super runs first, then the push helper sees the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
