/*
 * Sets up a screen that hides whichever of its three tappable views is clicked, runs a ten-step
 * relay down to building an ImageView, fills a local config object and shows a short toast. In
 * onCreate, setContentView has to come first, because findViewById searches the inflated layout.
 * An id that is missing from that layout returns null, and the next setOnClickListener would then
 * throw. Every touch on the screen passes through dispatchTouchEvent before normal dispatch. An
 * intent delivered to an already running instance goes through onNewIntent to the push helper.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import v7.ConfigBlockOne;

public class MjojngjvkclActivity extends Activity {

    /**
     * Last link of the relay: imageRelayOne calls Two, each link calls the next, and Nine calls
     * here, so one imageRelayOne call reaches displayImage exactly once.
     */
    public void imageRelayTen() {
        displayImage();
    }

    public void imageRelayEight() {
        imageRelayNine();
    }

    public void imageRelaySeven() {
        imageRelayEight();
    }

    public void imageRelayTwo() {
        imageRelayThree();
    }

    public void imageRelayNine() {
        imageRelayTen();
    }

    public void imageRelayOne() {
        imageRelayTwo();
    }

    public void imageRelaySix() {
        imageRelaySeven();
    }

    public void displayImage() {
        createVisibleImageView();
    }

    public void imageRelayThree() {
        imageRelayFour();
    }

    public void imageRelayFive() {
        imageRelaySix();
    }

    public void imageRelayFour() {
        imageRelayFive();
    }

    /**
     * Builds an ImageView on this activity's context and marks it VISIBLE; the view lives only in
     * this local, so the setting touches only the new object.
     */
    public void createVisibleImageView() {
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jojngjvkcl);

        View view0 = findViewById(R.id.idaftcsozo);
        // The listener captures view0, which is effectively final, and makes it INVISIBLE, so it
        // keeps its layout space. An invisible view stops receiving touches, so a user tap fires
        // this at most once unless something sets it back to VISIBLE.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect sees the click before the view is hidden, and the Sensors call
                // reports it afterwards.
                ClickTrackAspect.onViewClicked(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.pfddjomrzx);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.chhjsxtuvn);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay after all listeners are attached, so the ImageView is built during
        // onCreate and before the toast.
        imageRelayOne();

        // Sixteen fields are set on a local object that this method does not pass on.
        ConfigBlockOne config = new v7.ConfigBlockOne();
        config.valueOne = "1UTFkZn6iwe614owY";
        config.valueTwo = "F8D2cAc506JaTLySb6rvuWqDEzee2Ysl6";
        config.valueThree = "r6FTw5j8UCbBy";
        config.valueFour = "aywmbo1YkwEcZC8QOaxdHBN75YGtvlQHcHq5u";
        config.valueFive = "Z0rQ3Kj2oK9p4YTpkQKLDJRC";
        config.valueSix = "Fvl4jjymB6HB07U";
        config.valueSeven = "od04gcYrlw6K944HYjWnQ03gBAkPn";
        config.valueEight = "UHTjxNVwmj4H3HS3H6ltzMDpbdkkUZe9Ljkg0hmLaOri4J3tVrOLa";
        config.valueNine = "Nz4ykzdYBDlqPzL6Fzh0v8vtI3nwoVajI5gLNC7AE3jw7";
        config.valueTen = "xIe8eDOJhau6ZDrMpNsIlmZAmwY1731W6Cxk1mRZDbZ93";
        config.valueEleven = "Dn69NZcAsAfckanCwfbH7";
        config.valueTwelve = "pn0Z2aHTO03470EwD";
        config.valueThirteen = "fwGZw26g8rndskgAwc618ivFEEKbM3bWRyG3C3t3NGrDc9";
        config.valueFourteen = "Zr1ALmYRVMgkrIbaGJqtD8frye3rp9l47zcsqnQLthH1sqvN";
        config.valueFifteen = "Kn7qbAHGSHj9woWwW7AuYa5O60SG6D0uysaW3HZa8hZrEr";
        config.valueSixteen = "UCAk3xVVZlQeUoZu6SypmFZ47ZCYmx3JRTUImUAABzbzubsDysDfA5";

        // Shows resource text for LENGTH_SHORT; getString throws if the id is absent from the
        // resources.
        Toast.makeText(this, getString(R.string.yiplkggtad),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is recorded first, then the default dispatch result is returned unchanged,
        // so clicks still reach the views.
        ClickTrackAspect.onDispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Calling super first lets the standard activity handling finish before the push helper
        // reads the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
