package com.weldemex.kuozhi.cuour.cobocdkgrz;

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

import data.FeatureSwitch;

/**
 * Activity with two self-hiding clickable views. It also runs a twenty-one step call chain that
 * ends in showEditText.
 */
public class EditTextActivity2 extends Activity {

    /**
     * Full order: unfold, passOn, start, hop, skip, jump, bounce, rebound, echo, mirror, reflect,
     * return, yield, dispatch, defer, delay, stall, pause, hold, retain, reveal, show.
     */
    public void startEditText() {
        hopEditText();
    }

    public void mirrorEditText() {
        reflectEditText();
    }

    public void reflectEditText() {
        returnEditText();
    }

    public void reboundEditText() {
        echoEditText();
    }

    public void yieldEditText() {
        dispatchEditText();
    }

    /**
     * The only step with an effect. It creates an EditText for this activity and sets it VISIBLE.
     */
    public void showEditText() {
        EditText edittext = new EditText(this);

        edittext.setVisibility(View.VISIBLE);
    }

    public void revealEditText() {
        showEditText();
    }

    public void deferEditText() {
        delayEditText();
    }

    public void hopEditText() {
        skipEditText();
    }

    /**
     * Entry point from onCreate. It calls passOnEditText, which loops back to startEditText at the
     * chain's start.
     */
    public void unfoldEditText() {
        passOnEditText();
    }

    public void delayEditText() {
        stallEditText();
    }

    public void bounceEditText() {
        reboundEditText();
    }

    public void jumpEditText() {
        bounceEditText();
    }

    public void holdEditText() {
        retainEditText();
    }

    public void echoEditText() {
        mirrorEditText();
    }

    public void skipEditText() {
        jumpEditText();
    }

    public void stallEditText() {
        pauseEditText();
    }

    public void pauseEditText() {
        holdEditText();
    }

    public void retainEditText() {
        revealEditText();
    }

    public void returnEditText() {
        yieldEditText();
    }

    public void passOnEditText() {
        startEditText();
    }

    public void dispatchEditText() {
        deferEditText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids below must be in this layout, or setOnClickListener is called on null.
        setContentView(R.layout.layout_qbvudmtghh);

        final View view1 = findViewById(R.id.jurnmejxyw);
        // The click is tracked before and after the view is set INVISIBLE. The view keeps its
        // layout space.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = findViewById(R.id.gytvaiipqz);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs after both listeners are attached.
        unfoldEditText();


        // Ten fields are assigned in sequence. This class does not read them again.
        FeatureSwitch featureSwitch = new FeatureSwitch();
        featureSwitch.first = "1VhOlzEq4f";
        featureSwitch.second = "YIk0flIuh9mWswYOQ0pkvISGKweEeD5lNRUWxPGEEFmnJz0V7AsaGq3u3MI7";
        featureSwitch.third = "iPsB4OFxiBmAkJrxh8vPLnyqBhcxGz5ZFuV5cHlDOVJjnD5spcWActAaA6PGbO2iFLoeO";
        featureSwitch.fourth = "ZwdWWz9g4L4Om4OHN5Z3AmZURWUt5N6F8Mz";
        featureSwitch.fifth = "6EJlyq1jIzYrwkJASp1H0bLbkqJCMEloUmJ8AzNPEQJDn1Zuhp1nC5oNVmGJLVxtVv";
        featureSwitch.sixth = "GjcAscsDw7oaLlAWnvZ0Deh0eWkVgY5w20fZyphVHFwIMSO";
        featureSwitch.seventh = "sNmBjfL8fDQIQDm5qNpeyUQCeUIKt91m";
        featureSwitch.eighth = "dMDozgpwtoF3QzUdAAiDfrctnjq50kRzpgdRWOIQUugftZx0OyntWA1Vb";
        featureSwitch.ninth = "Bpno2stvGUgiueIztbVkOVynutT4zT42Rm1Ldzev3Hqb9T";
        featureSwitch.tenth = "1NlZ5soj9TN6dkQ8kLOO7n7F9A";

        Toast.makeText(this, getString(R.string.mwagasnwcn), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
