/*
 * Loads a layout, runs an eight-call relay chain that ends by building a LinearLayout, and fills a
 * BaseViewModel with fixed strings. It then shows a toast. As in the sibling activities, touches
 * go to the click tracker and new intents go to the push tracker.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.BaseViewModel;

public class ZolpmcorpzfActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_olpmcorpzf);
        // The chain runs B → D → H → I → G → C → E → A → showLinearLayout, with each relay method
        // only forwarding to the next.
        relayLinearLayoutB();




        // Sets the seven fields a through g of a new BaseViewModel to fixed literal values.
        BaseViewModel viewModel = new BaseViewModel();
        viewModel.a = "aPlseAPUlZOGWpcoIdZe3hiV6ueWJ8ErPHm1j";
        viewModel.b = "wNAqJoZQvtQ9ZAo0BwHJ9zFsK3KAWAoaggqAG";
        viewModel.c = "ZQedhyKobtdc1kFYk0qK1vQdUEi0AT659CRUaR";
        viewModel.d = "KnwKgfSbEJr1HM7se2VyO1lVV17jmeJD";
        viewModel.e = "05EWCIKmhiZSBwgwxkhmNZ9H2gp1emnzz9ska";
        viewModel.f = "l9t7rbEGwdk50nlRMMH2";
        viewModel.g = "ztDYZ4cdCM7eZRNB6OSFZV7wgSNpaYvIlqIGZJnuYGZBm3V7sjigh2";



        // The toast text comes from a string resource and appears after the relay chain returns.
        Toast.makeText(ZolpmcorpzfActivity.this, getString(R.string.trxxfrkmqo), Toast.LENGTH_SHORT).show();

    }



    public void relayLinearLayoutA() {
        ZolpmcorpzfActivity.this.showLinearLayout();
    }

    public void relayLinearLayoutB() {
        ZolpmcorpzfActivity.this.relayLinearLayoutD();
    }

    public void relayLinearLayoutC() {
        ZolpmcorpzfActivity.this.relayLinearLayoutE();
    }

    public void relayLinearLayoutD() {
        ZolpmcorpzfActivity.this.relayLinearLayoutH();
    }

    public void relayLinearLayoutE() {
        ZolpmcorpzfActivity.this.relayLinearLayoutA();
    }

    /**
     * Creates a new LinearLayout on each call, with this activity as its Context, and sets it to
     * VISIBLE.
     */
    public void showLinearLayout() {

        LinearLayout linearLayout = new LinearLayout(ZolpmcorpzfActivity.this);
        linearLayout.setVisibility(LinearLayout.VISIBLE);

    }

    public void relayLinearLayoutG() {
        ZolpmcorpzfActivity.this.relayLinearLayoutC();
    }

    public void relayLinearLayoutH() {
        ZolpmcorpzfActivity.this.relayLinearLayoutI();
    }

    public void relayLinearLayoutI() {
        ZolpmcorpzfActivity.this.relayLinearLayoutG();
    }

    /**
     * The push tracker is called after super.onNewIntent, with the intent that was passed in.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final Intent mIntent = intent;
        //sensorsdata埋点信息
        PushAutoTrackHelper.onNewIntent(this, mIntent);
    }

    /**
     * The click tracker sees each touch first, and super's return value decides whether the event
     * was handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
