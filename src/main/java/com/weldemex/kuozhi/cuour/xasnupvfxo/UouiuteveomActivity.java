/*
 * Sets up one screen: onCreate inflates the layout, gives nine views a listener that hides the
 * tapped view, runs a method chain, and shows a toast. The twenty-one non-override methods form
 * one straight chain with no branches or cycles, and onCreate enters it at submitInput, its head.
 * Each link calls exactly one other, so a call anywhere in the chain ends in createEditor after
 * running every later link. A change to any link in the middle changes whether createEditor is
 * reached at all. Clicks, raw touches and new intents are also reported to the two tracking
 * helpers.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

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

import data.SecretBundleTwo;

public class UouiuteveomActivity extends Activity {

    public void loadEditor() {
        commitInput();
    }

    public void openEditor() {
        initEditors();
    }

    public void verifyInput() {
        createEditor();
    }

    public void disableEditor() {
        verifyInput();
    }

    public void startInput() {
        clearInput();
    }

    public void closeEditor() {
        saveInput();
    }

    public void setupInput() {
        openEditor();
    }

    /**
     * The EditText is never attached, so it takes no focus and no input.
     */
    public void createEditor() {
        // Each call builds a separate EditText bound to this activity's context. VISIBLE is
        // already the default for a new view, so the widget keeps its constructed state.
        new EditText(this).setVisibility(View.VISIBLE);
    }

    public void initEditors() {
        highlightInput();
    }

    public void highlightInput() {
        checkInput();
    }

    /**
     * Head of the chain: onCreate calls this, and the path runs enableEditor, wipeInput,
     * closeEditor and so on through all twenty remaining links, ending at createEditor.
     */
    public void submitInput() {
        enableEditor();
    }

    public void validateInput() {
        setupInput();
    }

    public void clearInput() {
        validateInput();
    }

    public void checkInput() {
        disableEditor();
    }

    /**
     * Mid-chain link; the calls reaching here come from bindEditor, and loadEditor carries them on
     * toward commitInput and focusInput.
     */
    public void resetInput() {
        loadEditor();
    }

    /**
     * setContentView has to come first: each findViewById below looks up its id in that layout,
     * and a missing id returns null, which makes the following setOnClickListener throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) { // 加载页面的生命周期
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ouiuteveom);

        final View firstView = findViewById(R.id.zzaytdzwlz);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking happens before the view is hidden; the same three steps repeat in each
                // listener below.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the rest of the screen stays in
                // place.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The second to ninth views follow the same pattern. Each view is held in a final local so
        // its anonymous listener can hide exactly that view.
        final View secondView = findViewById(R.id.yomgadmhvj);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.mshhqazkby);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.bucxxunzqx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthView = findViewById(R.id.tletsprwfk);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthView = findViewById(R.id.asqaprwzsu);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhView = findViewById(R.id.kjleeldiby);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthView = findViewById(R.id.ovkutmekuy);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthView = findViewById(R.id.azqutnykzd);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 经一串方法调用后创建一个 EditText
        submitInput();

        // 填充数据对象，之后未再使用
        SecretBundleTwo secretBundle = new SecretBundleTwo();
        secretBundle.first = "wsjviTMVcRZVJO9eroEf9zE2bhier7O8NMMVfSc75o8RPO7UYCizEyJHZ";
        secretBundle.second = "VZMuy7t4k3ECoG64sXIgLaAmOiES";
        secretBundle.third = "KgNJQ7kH8mHN4BzzwftK2AQoPSwhEccighHtbFD29cJEZC7gt9NkR1H8rmoE7YfwtxNHqFerMfvCys9w0vhYIcoQsSgrHU7sFBqNr7OFJUWz";
        secretBundle.fourth = "akNsE5SgYxeR4ct";

        // The toast is created in onCreate, so it appears again each time the activity is
        // recreated, such as after a configuration change.
        Toast.makeText(UouiuteveomActivity.this, getString(R.string.cnnodgqawp), Toast.LENGTH_SHORT).show();
    }

    /**
     * Links commitInput, focusInput and startInput in turn pass control on to clearInput,
     * validateInput and setupInput.
     */
    public void commitInput() {
        focusInput();
    }

    public void enableEditor() {
        wipeInput();
    }

    public void focusInput() {
        startInput();
    }

    public void wipeInput() {
        closeEditor();
    }

    public void saveInput() {
        bindEditor();
    }

    /**
     * Last link before the chain wraps into resetInput and loadEditor; editing the call here
     * reroutes everything below submitInput.
     */
    public void bindEditor() {
        resetInput();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is passed to the tracker before the window dispatches it; the super result is
        // returned unchanged, so consumption is not affected.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super; the activity's stored intent is not replaced, so getIntent() still
        // gives the one that started it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


}
