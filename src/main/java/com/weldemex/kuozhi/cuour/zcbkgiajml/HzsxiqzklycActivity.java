/*
 * Builds a screen from layout_zsxiqzklyc in which seven views each hide themselves after a tap has
 * been passed to two trackers. onCreate wires these listeners, walks a sixteen-link relay chain
 * down to showEditText, fills a PreferenceStore with five literals, and ends with a toast. Touch
 * events and new intents go to tracking helpers while the platform handles them as usual.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.PreferenceStore;

public class HzsxiqzklycActivity extends Activity {

    public void relayToEditText13() {
        relayToEditText12();
    }

    public void relayToEditText3() {
        relayToEditText2();
    }

    /**
     * Only this link calls showEditText; every other relayToEditTextN calls relayToEditText(N-1).
     */
    public void relayToEditText1() {
        showEditText();
    }

    public void relayToEditText9() {
        relayToEditText8();
    }

    public void relayToEditText11() {
        relayToEditText10();
    }

    public void showEditText() {
        // Creates a new EditText bound to this activity's context on each call; nothing here keeps
        // it.
        new EditText(this).setVisibility(View.VISIBLE);
    }

    public void relayToEditText6() {
        relayToEditText5();
    }

    public void relayToEditText5() {
        relayToEditText4();
    }

    public void relayToEditText2() {
        relayToEditText1();
    }

    public void relayToEditText8() {
        relayToEditText7();
    }

    public void relayToEditText4() {
        relayToEditText3();
    }

    /**
     * Entry used by onCreate: it descends through relayToEditText15 down to relayToEditText1 and
     * then showEditText, which makes seventeen nested calls.
     */
    public void relayToEditText16() {
        relayToEditText15();
    }

    public void relayToEditText12() {
        relayToEditText11();
    }

    public void relayToEditText7() {
        relayToEditText6();
    }

    public void relayToEditText15() {
        relayToEditText14();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate, and it throws SuperNotCalledException if
        // that call is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zsxiqzklyc);
        // findViewById returns null if the id is missing from layout_zsxiqzklyc, and the
        // setOnClickListener call on the next line would then throw.
        View qdxjedpvkuView = findViewById(R.id.qdxjedpvku);
        qdxjedpvkuView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the view while it is still visible, and the analytics
                // helper sees it only after it has been hidden.
                ClickTrackAspect.trackClick(v);
                // A view that is INVISIBLE keeps its layout space but no longer takes taps, and
                // this class never restores it.
                qdxjedpvkuView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same pattern repeats for each view, and each listener hides only the local variable
        // it captured.
        View lvngipfzshView = findViewById(R.id.lvngipfzsh);
        lvngipfzshView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                lvngipfzshView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View llfyywtforView = findViewById(R.id.llfyywtfor);
        llfyywtforView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                llfyywtforView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View xxdrijjhuiView = findViewById(R.id.xxdrijjhui);
        xxdrijjhuiView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                xxdrijjhuiView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View nppyfmwhzkView = findViewById(R.id.nppyfmwhzk);
        nppyfmwhzkView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                nppyfmwhzkView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View odhiqeewncView = findViewById(R.id.odhiqeewnc);
        odhiqeewncView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                odhiqeewncView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View nbjyynhmbsView = findViewById(R.id.nbjyynhmbs);
        nbjyynhmbsView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                nbjyynhmbsView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Walks the relay chain down to showEditText()
        relayToEditText16();
        // The five public fields are set from literals, and the object is held only in this local
        // variable.
        PreferenceStore preferenceStore = new PreferenceStore();
        preferenceStore.first = "dQ5sgp5nDF9u106Bi8urQdipIA";
        preferenceStore.second = "33EfUmBo2aIiq8O1fZmAjwHM2J9euZpOEFSgTZKMNhZ7";
        preferenceStore.third = "0cUrat2CdNDYwdu0FNrgtnHOek4sQNJ";
        preferenceStore.fourth = "KDQoEzQ0gFftgCtLNZ0fOwFIjgQv5rTkSEbGz";
        preferenceStore.fifth = "hWJAuxN3rqF4psK8Ooqf63CBvmsiW84mIdrAnssU4i5wZgY0YoeG2Ww";
        // The toast appears after all the setup above; its text comes from a string resource.
        Toast.makeText(HzsxiqzklycActivity.this, getString(R.string.jpaefmrhbn), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker sees every touch before the window dispatches it to views.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void relayToEditText14() {
        relayToEditText13();
    }

    public void relayToEditText10() {
        relayToEditText9();
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // super runs before the push helper, and getIntent() still returns the old intent, so the
        // new one arrives only as this parameter.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
