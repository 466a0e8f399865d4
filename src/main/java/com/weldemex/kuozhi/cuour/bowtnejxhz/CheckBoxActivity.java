/*
 * Builds a screen from its layout, makes two of its views hide themselves when tapped, and passes
 * clicks, touches and new intents to tracking helpers. onCreate must set the content view first,
 * since the lookups and listeners depend on it. It then runs the check box call chain, fills a
 * settings panel and shows a short toast. loadCheckBox passes control through eight one-line
 * methods before applyCheckBox, the only method in the chain that does any work.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.SettingsPanel;

/**
 * Has no fields: the only state is the views of the inflated layout, which each listener reaches
 * through its own captured local variable.
 */
public class CheckBoxActivity extends Activity {

    public void renderCheckBox() {
        bindCheckBox();
    }

    public void setupCheckBox() {
        initCheckBox();
    }

    /**
     * Creates a detached check box and makes it visible.
     */
    public void applyCheckBox() {
        CheckBox view = new CheckBox(this);
        view.setVisibility(View.VISIBLE);
    }

    public void prepareCheckBox() {
        updateCheckBox();
    }

    public void updateCheckBox() {
        renderCheckBox();
    }

    /**
     * Entry of the chain called by onCreate, in the order refresh, display, prepare, update,
     * render, bind, setup, init, then apply. Each link only forwards, so renaming or removing a
     * link needs only the caller above it to change.
     */
    public void loadCheckBox() {
        refreshCheckBox();
    }

    public void refreshCheckBox() {
        displayCheckBox();
    }

    public void bindCheckBox() {
        setupCheckBox();
    }

    public void initCheckBox() {
        applyCheckBox();
    }

    public void displayCheckBox() {
        prepareCheckBox();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups, because findViewById returns null unless the current
        // layout holds the id, and the setOnClickListener calls below would then throw
        // NullPointerException.
        setContentView(R.layout.layout_ftjilxmjvz);

        // Each view hides itself when clicked.
        View clickableView1 = findViewById(R.id.ontbgjztox);
        clickableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The custom tracker records the click before the view is hidden; the analytics
                // helper records it afterwards.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift; nothing in this class makes it visible again.
                clickableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView2 = findViewById(R.id.xuaatqglpa);
        clickableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs only after both listeners are attached; it ends in applyCheckBox, whose check box
        // is not added to this layout.
        loadCheckBox();

        SettingsPanel settingsPanel = new SettingsPanel();
        settingsPanel.value1 = "YpQM5O6YCe4z4nhZde08SItzU1jTRsF8bcui";
        settingsPanel.value2 = "KyqNv0LJHM4rIZVZ9S2v3G9lvK57ImtAaiZZgurTU1qZcr";
        settingsPanel.value3 = "bs15dkFICZawLFqRGrQy5vEKChesDZs83bkNqyi3iY";
        settingsPanel.value4 = "suxZqqwvay0ZW5bchKAsbG2D4uUceCwMa";

        // Shown last, for Toast.LENGTH_SHORT, once every other setup step has finished without
        // throwing.
        Toast.makeText(this, getString(R.string.mynukkdwdx), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent evt) {
        // Every touch that reaches the activity is recorded before normal dispatch. Returning
        // super's result leaves unchanged whether the event counts as consumed.
        ClickTrackAspect.trackTouch(evt);
        return super.dispatchTouchEvent(evt);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Android calls this instead of onCreate when an existing instance receives a new intent.
        // super runs first, so the push helper sees the intent after the activity has taken it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
