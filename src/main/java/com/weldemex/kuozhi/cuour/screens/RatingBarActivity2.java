package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigTwo;

/**
 * Same pattern as EditTextActivity, with twelve hideable views and an eighteen-field config.
 */
public class RatingBarActivity2 extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain every id looked up below. A missing one makes findViewById
        // return null and onCreate fail at setOnClickListener.
        setContentView(R.layout.layout_vmoursgica);

        
        View viewArson = findViewById(R.id.idjzrycyfg);
        // Each listener hides only its own view. Tapping one view never affects the other eleven,
        // and a hidden view cannot be shown again here.
        viewArson.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The first tracker gets the view while it is still visible; the Sensors call
                // comes after it is hidden.
                ClickTrackAspect.trackClick(view);
                viewArson.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The number in a variable name is only a name. The view is looked up by the R.id field
        // next to it.
        View viewId2131368755 = findViewById(R.id.mqlgwkehmo);
        viewId2131368755.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131368755.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131362678 = findViewById(R.id.bfuxjzdvgf);
        viewId2131362678.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131362678.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131372321 = findViewById(R.id.ttkyuzgwxc);
        viewId2131372321.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131372321.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131369054 = findViewById(R.id.nhdqinekkz);
        viewId2131369054.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131369054.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131369252 = findViewById(R.id.illvgmxjwr);
        viewId2131369252.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131369252.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131369056 = findViewById(R.id.nhnowhlfkf);
        viewId2131369056.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131369056.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131375305 = findViewById(R.id.yyvmdxldte);
        viewId2131375305.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131375305.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131375265 = findViewById(R.id.yvplhndbqs);
        viewId2131375265.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131375265.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131374265 = findViewById(R.id.whzfyfygik);
        viewId2131374265.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131374265.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131368871 = findViewById(R.id.mvwbwisxpp);
        viewId2131368871.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131368871.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This is the last listener set before the relay chain. Any view added later must be wired
        // before relayToP() if its state matters to the chain.
        View viewId393 = findViewById(R.id.qpapstkffp);
        viewId393.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId393.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The sixteen relay calls all run on the UI thread inside onCreate, before the toast is
        // queued.
        relayToP();

        // All eighteen fields are set from literals in a fixed order. The object is dropped when
        // onCreate returns, so nothing later can read it.
        ConfigTwo config = new ConfigTwo();
        config.first = "CK85e5dgliZarN2Jjcwni2z6ZCE7yNgZ0YT7BiCk";
        config.second = "8QTowHZ8ENtizIQ2ptHr2xyaeo62BBPQS2oPaqnTY9fZa7WVSOHw2o4pN5r5SPWp6GKhKmuz";
        config.third = "ejtz7SFntiiZWFuA4QsZZOaHHadHPymo5mgikFhxW";
        config.fourth = "cesok";
        config.fifth = "nD5qHOPHMOvSO6MbOH8MlLwslS1PAz1Vg";
        config.sixth = "uot0zfqK2lgLg4sMO0v2s1q3LL8udD7aOygH6Dpn6ncYqdruhp5QYQxcum7Z4oCDZYOE";
        config.seventh = "d1oZoo2BWvLnK4Pesyn12ZsSfeIi9H";
        config.eighth = "lQQA75HAp3yee02tA5an5x7pWYDSUNW2kfPYQ6tiyoRQ5kDt1Y53u6ToHU50uE";
        config.ninth = "YROgZ4qucVvqIaV669Ywg9cDp1gWIB7xlMN0";
        config.tenth = "il6tyvO3K3HIPPPU";
        config.eleventh = "ZCjvLW97xZx2SSLDMw6MucNkP1oPvpQZUZW2ymdOTo6TYZAfJ3l4PEnyt9EyZVYuiv";
        config.twelfth = "uHVP9S1Bof4lsVSfbNB0wzCTQGI52gPrlsvyZIsdPUdgJ58dEyUvz6MySaN323sVwy";
        config.thirteenth = "IwYigBnl64dRxHSmZZt2L6dfbUR8qMulNCDbA37Icgxq056G9iIQR1CZiNYBxOgNBWfLy4j2OFDUogn25QYGBwEE2s06Q7uAZGLwkcZR";
        config.fourteenth = "R6Ebc4Tc4IfvS";
        config.fifteenth = "h1pSR16iHUeufv3xMlok0Jc6NT5Z83KnqMteBAZWTS1T9y71JwuUZTSNzRrp3qoAARwYSrHSmur";
        config.sixteenth = "fqdqrdu8vWZR6O3tes2wHQZBZIRwdwvPwYnU3kIuHykj";
        config.seventeenth = "xkkZIYG34GsRodSpaeyxCGDx0aiplfRJjEPo0ADrawIPmxng7jlcdGz";
        config.eighteenth = "9pFb1OVLY4d6";
        // The text comes from a string resource, so it follows the device locale. LENGTH_SHORT
        // keeps it on screen only briefly.
        Toast.makeText(this, getString(R.string.zatlickblx), Toast.LENGTH_SHORT).show();
    }
    // Start of a chain of forwarding calls that ends in showRatingBar().
    public void relayToP() {
        relayToK2();
    }
    public void relayToK2() {
        relayToA();
    }
    public void relayToA() {
        relayToB();
    }
    public void relayToB() {
        relayToH();
    }
    public void relayToH() {
        relayToO();
    }
    public void relayToO() {
        relayToE();
    }
    public void relayToE() {
        relayToG();
    }
    public void relayToG() {
        relayToL();
    }
    public void relayToL() {
        relayToJ();
    }
    public void relayToJ() {
        relayToM();
    }
    public void relayToM() {
        relayToI();
    }
    public void relayToI() {
        relayToC();
    }
    public void relayToC() {
        relayToF();
    }
    public void relayToF() {
        relayToD();
    }
    /**
     * This is the only step that reaches showRatingBar(). Any extra method in the chain must still
     * end here.
     */
    public void relayToD() {
        showRatingBar();
    }
    public void showRatingBar(){
        new RatingBar(this).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches are tracked before the view hierarchy handles them, even when a child view later
        // consumes the event.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when the activity is reused for a new intent rather than recreated, so onCreate
        // does not run again then.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
