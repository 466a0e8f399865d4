/*
 * Inflates layout_oscbfbmesi and makes seven views hide themselves on tap. It then runs a
 * sixteen-step relay chain from relayFinalize that ends in showButton, fills fifteen string fields
 * of a ToastUtils and shows a short toast. Two relays in the chain, relayShow and
 * relayDispatchAll, are declared after onCreate, which Java allows. Taps, raw touches and
 * re-delivered intents go to the same tracking helpers as the other screens.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.ToastUtils;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class XoscbfbmesiActivity extends Activity {
    /**
     * Last relay in the chain. It is reached from relayInit and calls showButton, so showButton
     * runs once per onCreate.
     */
    public void relayOpen() {
        showButton();
    }
    public void relayLoad() {
        relaySetup();
    }
    public void relayInit() {
        relayOpen();
    }
    public void relayPrepare() {
        relayResolve();
    }
    public void relayResolve() {
        relayCommit();
    }

    /**
     * Bind hands off to relayDispatchAll, declared further down, which goes on to Prepare, Resolve
     * and Commit.
     */
    public void relayBind() {
        relayDispatchAll();
    }

    public void relayConfigure() {
        relayStart();
    }
    public void relaySetup() {
        relayInit();
    }
    /**
     * After Commit the chain runs Refresh, Restore, Load, Setup, Init and Open. The names do not
     * follow the order, so trace the calls rather than the names.
     */
    public void relayRefresh() {
        relayRestore();
    }
    public void relayRestore() {
        relayLoad();
    }

    public void relayApply() {
        relayBind();
    }

    public void relayCommit() {
        relayRefresh();
    }

    public void relayStart() {
        relayApply();
    }
    /**
     * Head of the chain that onCreate calls: Finalize, Show, Configure, Start, Apply, Bind,
     * DispatchAll, Prepare, Resolve, Commit, Refresh, Restore, Load, Setup, Init, Open, then
     * showButton. Each relay calls exactly one next step, so pointing any of them at an earlier
     * step would recurse until StackOverflowError.
     */
    public void relayFinalize() {
        relayShow();
    }

    /**
     * The Button is created on this activity's context and is not attached to the content view, so
     * nothing on screen changes.
     */
    public void showButton() {
        new Button(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_oscbfbmesi);
        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.yqliyownbg);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // Hiding uses INVISIBLE, so the view keeps its place in the layout. No code in
                // this class sets it VISIBLE again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.eeekthplfp);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.qkjtxsnqcy);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.clzpoikemr);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.kwncvgqpvo);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.vvrzwjaflg);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Seventh and last listener. A missing id here would make findViewById return null and
        // throw before relayFinalize runs.
        View seventhView = findViewById(R.id.dlfceuavko);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        relayFinalize();
        // Filled after the relay chain returns and before the toast. All fifteen fields, fieldA to
        // fieldO, are set from string literals.
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.fieldA = "mr8kRomRzz1IuULQ89FJn9q22gqScg5v58FWBVhR4G8vd9vVb9W";
        toastUtils.fieldB = "3lgOYPrmWHZVVBh5rjrCNlYt6fBk50krwi6DUCAP9mcAN28ZVRzLH";
        toastUtils.fieldC = "xpKCjBBBij5bJPMCD";
        toastUtils.fieldD = "EyT6fnB1tyHriDsWJSlIxRQE3oDrVkp6RgZELvxq3Irl26eN4sI32fOqtpUiruGk5Bwscmorz";
        toastUtils.fieldE = "nEpFglU782Nkb8xxV9k5rpnIGUNVog";
        toastUtils.fieldF = "mYcdbLZJ9ucdHppBW2boYcgmUZqs";
        toastUtils.fieldG = "QO8sU18ZaqkYhaOFU";
        toastUtils.fieldH = "uCZ8MkWRfUZzEbgR7CFuhU";
        toastUtils.fieldI = "bCZl5NUG2BOo3OZLiu9Gt5iA1OTDHeBbO1ddSuRdEV6ZLNJQnU45xBBGwzv0gPpNcf6doF";
        toastUtils.fieldJ = "u0ZMp3j7F9MBP5ZW2O";
        toastUtils.fieldK = "UG4i2FQsZdzZ3BWjI3nhSppjEsUQNGmD3cK9n0UG";
        toastUtils.fieldL = "Np0zd45xPMm6dYkxZBSgIaJOTukV";
        toastUtils.fieldM = "nR5vvx4mKEZrknhqS7VrAmnAFA2ZOplkLLFlFPtgExTvM3Ys";
        toastUtils.fieldN = "ghChFrmC2HZj7BvoxG497au7TLcC62e3MgEDe7nEoUW5izWS69R";
        toastUtils.fieldO = "hf8d5AAET1q5";
        // getString throws Resources.NotFoundException if the id is not a string resource, which
        // would end onCreate after the fields were set.
        Toast.makeText(this, getString(R.string.mfamcushki), Toast.LENGTH_SHORT).show();
    }
    /**
     * Second hop of the chain, reached from relayFinalize and leading to relayConfigure.
     */
    public void relayShow() {
        relayConfigure();
    }
    public void relayDispatchAll() {
        relayPrepare();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch before the views see it. The return value is whatever
        // super.dispatchTouchEvent decides.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
