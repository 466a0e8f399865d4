/*
 * Builds a screen from layout_vbeixqmxpg in which each of thirteen views hides itself when
 * clicked. onCreate then runs a check-box chain, fills an AppConfig with eight fixed strings and
 * shows a short toast. Each click handler reports to a tracking hook, sets its own view INVISIBLE,
 * then reports to the Sensors Data auto-track helper. updateCheckBox passes through eleven
 * forwarding methods to showCheckBox, which makes a CheckBox and marks it VISIBLE. Touches reach a
 * tracking hook before dispatch, and new intents reach the push helper after the superclass.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w7.AppConfig;

public class XvbeixqmxpgActivity extends Activity {

    /**
     * Ninth method of the chain: syncCheckBox calls it, and it calls bindCheckBox.
     */
    public void applyCheckBox() {
        bindCheckBox();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vbeixqmxpg);
        // A missing id makes findViewById return null, and the next line then throws, ending
        // onCreate. This applies to each of the thirteen lookups.
        final View option1 = findViewById(R.id.dtapcdvdql);
        // The final local lets the listener hide exactly the view it was registered on, which is
        // also the v it receives.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order in every handler: tracking hook, then INVISIBLE, which keeps the view's
                // space so the layout does not reflow, then the Sensors Data report.
                tracking.ClickTrackAspect.trackViewClick(v);
                option1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option2 = findViewById(R.id.jyfccqfexx);
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option3 = findViewById(R.id.ckadxfyxfc);
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option4 = findViewById(R.id.nuzioztguf);
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option5 = findViewById(R.id.jqguuthwbp);
        option5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option6 = findViewById(R.id.oyqeccztti);
        option6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option7 = findViewById(R.id.pxvkatxqth);
        option7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option8 = findViewById(R.id.yraprjnous);
        option8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option9 = findViewById(R.id.tjbdewnhww);
        option9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option10 = findViewById(R.id.bdwgeaucum);
        option10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option11 = findViewById(R.id.gfymsixrla);
        option11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option12 = findViewById(R.id.hxrftqaugm);
        option12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View option13 = findViewById(R.id.rufrvptaeq);
        option13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackViewClick(v);
                option13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the chain once, after all thirteen listeners exist. The full path is
        // updateCheckBox, setupCheckBox, loadCheckBox, fetchCheckBox, readCheckBox,
        // verifyCheckBox, refreshCheckBox, syncCheckBox, applyCheckBox, bindCheckBox,
        // saveCheckBox, initCheckBox and showCheckBox.
        updateCheckBox();
        AppConfig config = new AppConfig();
        config.primary = "NrAlFyg1NzJMzxmqtRjaSioqyZNY3ZnVKytng98uOIwYlfjsIFMBFeGquRQrxWYjiBbGq2SmVTvf9H4zdaZCPiaStEYql302S8GlbuRuyV72s";
        config.secondary = "MURVMrZoGrDmJcCoPo";
        config.tertiary = "7ZpxSnyh3SgyOVS8OYTiSwuz8DIgfyqOIb4eakBcbtZ7o";
        config.quaternary = "sNLtzae4OxZHkZrJk8p58WGJxvu";
        config.quinary = "n3rV16U1vqq8pkr2MfZ09CRRC5hv2jppYbdNQDUeH4l4JV0N";
        config.senary = "i4kitqRgnuK1lJIH9ZISUvQmESZxlwBVjeTzxpv";
        config.septenary = "5KtTn7yFlgpZ8pYLyxHdZn4813KAog";
        config.octonary = "1OQRk68BwP3EI36";
        // The message comes from a string resource resolved at runtime for the current locale.
        Toast.makeText(this, getString(R.string.cdfrfyurpt), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to the hook first. The method still returns whatever the superclass
        // dispatch returns.
        tracking.ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent and receives the activity and the new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Fifth method: fetchCheckBox calls it, and it calls verifyCheckBox.
     */
    public void readCheckBox() {
        verifyCheckBox();
    }

    public void showCheckBox() {
        // Last method of the chain. The CheckBox is built with this activity as context and is not
        // placed in the layout or kept.
        new CheckBox(this).setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Fourth method, between loadCheckBox and readCheckBox.
     */
    public void fetchCheckBox() {
        readCheckBox();
    }

    /**
     * Tenth method, between applyCheckBox and saveCheckBox.
     */
    public void bindCheckBox() {
        saveCheckBox();
    }

    /**
     * Eighth method, between refreshCheckBox and applyCheckBox.
     */
    public void syncCheckBox() {
        applyCheckBox();
    }

    /**
     * Seventh method, between verifyCheckBox and syncCheckBox.
     */
    public void refreshCheckBox() {
        syncCheckBox();
    }

    /**
     * Sixth method, between readCheckBox and refreshCheckBox.
     */
    public void verifyCheckBox() {
        refreshCheckBox();
    }

    /**
     * Second method, reached from updateCheckBox; it forwards to loadCheckBox.
     */
    public void setupCheckBox() {
        loadCheckBox();
    }

    /**
     * Eleventh method, between bindCheckBox and initCheckBox.
     */
    public void saveCheckBox() {
        initCheckBox();
    }

    /**
     * Third method, between setupCheckBox and fetchCheckBox.
     */
    public void loadCheckBox() {
        fetchCheckBox();
    }

    /**
     * First method of the chain, called from onCreate.
     */
    public void updateCheckBox() {
        setupCheckBox();
    }

    /**
     * Twelfth method; it hands off to showCheckBox, the only method in the chain that builds a
     * view.
     */
    public void initCheckBox() {
        showCheckBox();
    }
}
