package com.weldemex.kuozhi.cuour.screens;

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

import model.ParamsOne;

/**
 * Screen with six self-hiding views, the same tracking hooks as the other screens, and a shorter
 * relay chain.
 */
public class ListViewActivity2 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The six ids below must exist in this layout. A missing id makes findViewById return null
        // and the listener setup throw.
        setContentView(R.layout.layout_lweffagndg);

        final View view0 = this.findViewById(R.id.ivgntivxbb);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Each handler hides only its own view. The tracking calls surround it in a fixed
                // order: the custom hook first, Sensors last.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view1 = this.findViewById(R.id.jbkgkxwvaq);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = this.findViewById(R.id.xjdloerkde);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = this.findViewById(R.id.fonxntxmkw);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view4 = this.findViewById(R.id.xfbvemdhnz);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view5 = this.findViewById(R.id.vgycggipls);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The chain runs synchronously before the fields are set and before the toast.
        firstRelay();

        // The local shares its name with its type. After this declaration, the name refers to the
        // variable in this scope, so the fully qualified model.ParamsOne is used for construction.
        ParamsOne ParamsOne = new model.ParamsOne();
        ParamsOne.first = "TZnrbdPsOV8nVRRUR3wdpEJeZfRpkTLEqwwMweiDTzWR9yYeExMPs2faZkZ";
        ParamsOne.second = "UCykg3DZi3CTZ29fuJq";
        ParamsOne.third = "4vssPPgb3";
        ParamsOne.fourth = "EyQQThAn6wHZABbC0m8dc19cPYiM5tJqr7Q8BqWpw8oeg6ZsYYY13ScpNIM";

        Toast.makeText(ListViewActivity2.this, getString(R.string.gbbwyxrfpg), Toast.LENGTH_SHORT).show();
    }

    /**
     * The ListView is never attached to a layout, so creating it has no visible effect.
     */
    public void createListView() {
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    public void eleventhRelay() {
        twelfthRelay();
    }

    // Start of a chain of forwarding calls that ends in createListView()
    public void firstRelay() {
        secondRelay();
    }

    public void secondRelay() {
        thirdRelay();
    }

    public void fifthRelay() {
        sixthRelay();
    }

    public void twelfthRelay() {
        thirteenthRelay();
    }

    public void tenthRelay() {
        eleventhRelay();
    }

    public void fourthRelay() {
        fifthRelay();
    }

    public void eighthRelay() {
        ninthRelay();
    }

    public void thirdRelay() {
        fourthRelay();
    }

    public void seventhRelay() {
        eighthRelay();
    }

    public void ninthRelay() {
        tenthRelay();
    }

    /**
     * This is the final link. It creates the unattached ListView.
     */
    public void thirteenthRelay() {
        createListView();
    }

    public void sixthRelay() {
        seventhRelay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch tracking happens before dispatch, and the superclass result is returned unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass runs first, then push tracking receives the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
