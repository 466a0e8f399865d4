/*
 * Inflates layout_sgfasvdezd and makes five views hide themselves when tapped, recording each tap
 * with ClickTrackAspect and the Sensors click helper. onCreate then calls activateSeekBar, the
 * head of a 21-link chain of single calls. The chain runs step, begin, display, resume, forward,
 * relay, route, finish, trigger, open, advance, show, present, prepare, load, reveal, start,
 * enable and configure, then ends in makeSeekBarVisible. onCreate then fills a KeyBundleFour with
 * ten fixed strings and shows a toast. Touches and new intents are tracked as on the sibling
 * screens.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.extra.KeyBundleFour;

public class MsgfasvdezdActivity extends Activity {

    /**
     * Link 11 of 21: from triggerSeekBar to advanceSeekBar.
     */
    public void openSeekBar() {
        advanceSeekBar();
    }

    public void displaySeekBar() {
        resumeSeekBar();
    }

    public void revealSeekBar() {
        startSeekBar();
    }

    /**
     * Link 13: from advanceSeekBar to presentSeekBar.
     */
    public void showSeekBar() {
        presentSeekBar();
    }

    public void presentSeekBar() {
        prepareSeekBar();
    }

    public void prepareSeekBar() {
        loadSeekBar();
    }

    /**
     * Link 7: from forwardSeekBar to routeSeekBar.
     */
    public void relaySeekBar() {
        routeSeekBar();
    }

    /**
     * Link 1 and the only method onCreate calls. Calling any later link directly skips every link
     * before it.
     */
    public void activateSeekBar() {
        stepSeekBar();
    }

    public void enableSeekBar() {
        configureSeekBar();
    }

    /**
     * Link 20, the last step before the SeekBar is created.
     */
    public void configureSeekBar() {
        makeSeekBarVisible();
    }

    /**
     * Final link. It returns nothing, so callers get no handle to the bar; the bar uses this
     * activity as its Context.
     */
    public void makeSeekBarVisible() {
        SeekBar bar = new SeekBar(this);
        bar.setVisibility(View.VISIBLE);
    }

    public void beginSeekBar() {
        displaySeekBar();
    }

    public void loadSeekBar() {
        revealSeekBar();
    }

    public void resumeSeekBar() {
        forwardSeekBar();
    }

    /**
     * Link 9: from routeSeekBar to triggerSeekBar.
     */
    public void finishSeekBar() {
        triggerSeekBar();
    }

    public void startSeekBar() {
        enableSeekBar();
    }

    public void routeSeekBar() {
        finishSeekBar();
    }

    public void forwardSeekBar() {
        relaySeekBar();
    }

    /**
     * Link 2: the method activateSeekBar calls; it continues to beginSeekBar.
     */
    public void stepSeekBar() {
        beginSeekBar();
    }

    public void triggerSeekBar() {
        openSeekBar();
    }

    public void advanceSeekBar() {
        showSeekBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate before setContentView is required. Every id looked up below must exist in
        // layout_sgfasvdezd, or findViewById returns null and setOnClickListener throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sgfasvdezd);

        View view0 = findViewById(R.id.kqlpuvjhzn);
        // v and view0 are the same object, so the tap hides its own view. Invisible views keep
        // their space but are skipped for touches, so each view takes at most one tap. view1 to
        // view4 repeat this, each with its own variable.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.nqiejrueli);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.hitvjibuqz);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.ssnblowguq);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.snjkesibjt);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all five listeners are attached; the 21 links complete before the bundle is
        // filled.
        activateSeekBar();
        KeyBundleFour keyBundle = new KeyBundleFour();
        keyBundle.value1="Fqz0QZQAeCFZGbTZNMQZOT6";
        keyBundle.value2="YMS3jOTvhfTTiQG";
        keyBundle.value3="OcQQMln4tK10qUJbA3HA1qOJ";
        keyBundle.value4="sLUZidTbtaYZo6p";
        keyBundle.value5="0Aj1RPs81MDqNtB516i9qVPaump";
        keyBundle.value6="Vp2A1pQHhNcAnrC8S7vcTKg4UKGp";
        keyBundle.value7="taC2L4VaLfDPtMSr5PTqL";
        keyBundle.value8="odNcsCNwF4iPNyLdtyZTibQDTi1";
        keyBundle.value9="L6ptgMh9BRjZZL4OynubjvJZImBi3gTgDIyZi";
        keyBundle.value10="M27mq10jcYPLbUtYuTQ2ebunFCbAU";
        // The toast is the last step; its text is a string resource.
        Toast.makeText(this, getString(R.string.zsidpesltf), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker sees each touch before dispatch, and super's result is returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Platform handling runs first, then the push helper receives this activity and the
        // intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
