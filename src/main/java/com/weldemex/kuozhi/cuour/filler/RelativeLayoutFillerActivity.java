/*
 * Builds a screen from a layout resource and makes each of six views hide itself on tap. It then
 * runs a relay chain that ends in creating a RelativeLayout, fills a local record with three
 * literal strings and shows a short toast. The chain goes C, B, G, H, D, F, A and then
 * showRelativeLayout, so the methods are declared in a different order from the one they run in.
 * Clicks, raw touches and later intents are reported to ClickTrackAspect,
 * SensorsDataAutoTrackHelper and PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ThreeFieldRecord;

public class RelativeLayoutFillerActivity extends Activity {

    /**
     * This is the entry link called from onCreate. Following the forwarding calls from here takes
     * seven hops to reach showRelativeLayout, and no link does anything beyond passing control on.
     */
    public void relayThroughC() {
        relayThroughB();
    }

    public void relayThroughG() {
        relayThroughH();
    }

    public void relayThroughB() {
        relayThroughG();
    }

    public void relayThroughF() {
        relayThroughA();
    }

    // End of the relay chain: the view is created but never attached to the layout.
    public void showRelativeLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Last relay link, reached from relayThroughF.
     */
    public void relayThroughA() {
        showRelativeLayout();
    }

    public void relayThroughH() {
        relayThroughD();
    }

    public void relayThroughD() {
        relayThroughF();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the lookups below, because findViewById searches the view tree
        // this call inflates.
        setContentView(R.layout.layout_ekgqsqlbeb);


        View m_cars_line;
        m_cars_line = this.findViewById(R.id.woczvvmjoa);
        // Each of the six listeners hides just the view it is set on. INVISIBLE keeps the view's
        // space in the layout and also stops it from getting further taps.
        m_cars_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_cars_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_line;
        m_line = this.findViewById(R.id.rlekaikebt);
        m_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_catMoney_line;
        m_catMoney_line = this.findViewById(R.id.mbpqfllfyj);
        m_catMoney_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_catMoney_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_setting_line;
        m_setting_line = this.findViewById(R.id.mzbeqzfspt);
        m_setting_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_setting_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_wallet_line;
        m_wallet_line = this.findViewById(R.id.yvwpzfywor);
        m_wallet_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_wallet_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_hyun_rl_layout_line;
        m_hyun_rl_layout_line = this.findViewById(R.id.vxmethylnl);
        m_hyun_rl_layout_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_hyun_rl_layout_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts the relay chain after the listeners are set. The chain returns nothing and
        // changes no state of this activity.
        relayThroughC();


        ThreeFieldRecord res = new ThreeFieldRecord();
        res.first="SgGOPjbrqSpQ";
        res.second="b8uE5UDODixIkbDe";
        res.third="wenRRzmPOxefMJZ9nvS7AwHTNAsZZl707LBKGVn3hHbiv";

        // getString resolves the text for the current configuration. The toast shows again each
        // time onCreate runs, such as after a rotation recreates the activity.
        Toast.makeText(this, getString(R.string.axmafnhyps), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs for an intent delivered to an instance that already exists, as with singleTop launches.
     * super goes first, then PushAutoTrackHelper sees the intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
