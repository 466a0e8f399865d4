/*
 * Builds a screen from layout_anbtmmnxyj in which each of three views hides itself when tapped and
 * reports the tap to two click trackers. It then runs a three-step method chain that creates a
 * visible FrameLayout, fills a KeyBundleOne with fixed strings and shows a short toast. Every
 * touch that reaches the activity goes to a touch tracker before normal dispatch. New intents go
 * to a push tracker after the platform has handled them.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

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

import app.model.extra.KeyBundleOne;

public class KanbtmmnxyjActivity extends Activity {

    /**
     * Middle link of the chain initFrame, setupFrame, makeFrameVisible. It holds no state, so
     * calling it directly has the same effect as calling initFrame.
     */
    public void setupFrame() {
        makeFrameVisible();
    }

    public void makeFrameVisible() {
        // The frame uses this activity as its Context, so it can be built only once the activity
        // exists, which is why the chain runs from onCreate.
        FrameLayout frame = new FrameLayout(this);
        frame.setVisibility(View.VISIBLE);
    }

    public void initFrame() {
        setupFrame();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView. findViewById then finds only ids present
        // in layout_anbtmmnxyj; a missing id returns null and throws at setOnClickListener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_anbtmmnxyj);

        View view0 = findViewById(R.id.uxditqccpl);
        // The listener captures view0, which is the same object as v, so a tap hides the tapped
        // view itself. INVISIBLE keeps its layout space, and invisible views are skipped in touch
        // dispatch, so each view takes at most one tap. ClickTrackAspect records the tap before
        // the hide and the Sensors helper after it.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.pfjalnsntx);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.egmlzwxmer);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all three listeners are attached, so the FrameLayout chain cannot throw
        // before the views are wired.
        initFrame();
        KeyBundleOne keyBundle = new KeyBundleOne();
        keyBundle.value1="YkZmvvg9fn98A45dZEZ1xZMzJgO7PDy";
        keyBundle.value2="x8ncfZfJK4FnxiRpBke";
        keyBundle.value3="A5PEIN7siiOxzknjRQqHkO1Mhk9oo8b2Alrk4n8G4cZyU6Vf";
        keyBundle.value4="A85Jqm79yCKN8ZMpDhkrHZLAdbtC7P2MbKoew39ZSZOm9DZhOJt3k9dQ77hPnkssPzZNR5V";
        keyBundle.value5="6IMR6ZitIK2Se7hV4Wj";
        keyBundle.value6="TgfZtyFYQliogAJKoLmLTZV0DCiKJoAeEIN7vMLbs5bgSatJcBa1IKy6rAQEDpMLmZZoE0ZbdhtJC";
        keyBundle.value7="PkgDljeJkOTEo";
        keyBundle.value8="S38tLU5sZKd5GjZBMo9eyBW98ErymKBik";
        keyBundle.value9="mhZvupJsYgC1rb7DmcGZaiuN7fwDLshF9cb6rC";
        keyBundle.value10="VwbCqK9pPPSILEbe97dbf3NGF6k4TajiHS";
        keyBundle.value11="s1WrfbrC1bfMnFOzGWbQToknQVC3q6cRJ5fWRCKEaABnusndik8AaZP47w823zNOjRUJ935tm";
        keyBundle.value12="Yt9cZmIJA";
        keyBundle.value13="IcxFysELB5noCboC3zb4U";
        keyBundle.value14="JYKWVP0OD6xhzkSqr2ylqV95UfbrK8jxsAp7gbGR1YJMrCdMHsqW";

        // Last step of onCreate: the toast text comes from a string resource, so it follows the
        // device locale.
        Toast.makeText(this, getString(R.string.oumuzrktxd), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is recorded before super dispatches it, so it is logged even when a child view
        // consumes it. Returning super's result keeps normal event handling unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform handles the intent first; only then does the push tracker receive this
        // activity and the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
