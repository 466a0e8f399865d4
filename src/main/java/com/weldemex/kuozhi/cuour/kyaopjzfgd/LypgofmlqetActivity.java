/*
 * Inflates layout_ypgofmlqet, and each of fourteen views hides itself when tapped while reporting
 * the tap to ClickTrackAspect and the Sensors click helper. onCreate then calls bindTimePicker,
 * which starts a 22-link chain of single calls ending in makeTimePickerVisible, the only link that
 * builds anything. After the chain, onCreate fills a KeyBundleThree with ten fixed strings and
 * shows a toast. The links are scattered through the class rather than declared in call order.
 * Touch events and new intents go to the same trackers as the other screens.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.extra.KeyBundleThree;

public class LypgofmlqetActivity extends Activity {

    /**
     * Link 13 of 22: called by initTimePicker, it continues to renderTimePicker. Calling it
     * directly runs only links 13 to 22.
     */
    public void openTimePicker() {
        renderTimePicker();
    }

    /**
     * Link 8: reached from resumeTimePicker, it passes on to prepareTimePicker.
     */
    public void displayTimePicker() {
        prepareTimePicker();
    }

    /**
     * Link 21: the step just before the TimePicker is created.
     */
    public void revealTimePicker() {
        makeTimePickerVisible();
    }

    /**
     * Link 20: called by refreshTimePicker, it goes to revealTimePicker.
     */
    public void showTimePicker() {
        revealTimePicker();
    }

    /**
     * Link 2: the first method bindTimePicker calls; it moves on to syncTimePicker.
     */
    public void presentTimePicker() {
        syncTimePicker();
    }

    /**
     * Link 9: called by displayTimePicker, it calls loadTimePicker.
     */
    public void prepareTimePicker() {
        loadTimePicker();
    }

    /**
     * Last link. It takes no arguments and returns nothing, so no caller gets a reference to the
     * picker.
     */
    public void makeTimePickerVisible() {
        // The picker is built with this activity as its Context, so the whole chain requires a
        // created activity.
        TimePicker picker = new TimePicker(this);
        picker.setVisibility(View.VISIBLE);
    }

    /**
     * Link 16: from updateTimePicker to applyTimePicker.
     */
    public void activateTimePicker() {
        applyTimePicker();
    }

    /**
     * Link 18: from applyTimePicker to refreshTimePicker.
     */
    public void enableTimePicker() {
        refreshTimePicker();
    }

    /**
     * Link 4: from syncTimePicker to finishTimePicker.
     */
    public void configureTimePicker() {
        finishTimePicker();
    }

    /**
     * Link 12: from beginTimePicker to openTimePicker.
     */
    public void initTimePicker() {
        openTimePicker();
    }

    /**
     * Link 6: from finishTimePicker to resumeTimePicker.
     */
    public void setupTimePicker() {
        resumeTimePicker();
    }

    /**
     * Link 11: from loadTimePicker to initTimePicker.
     */
    public void beginTimePicker() {
        initTimePicker();
    }

    /**
     * Link 10: from prepareTimePicker to beginTimePicker.
     */
    public void loadTimePicker() {
        beginTimePicker();
    }

    /**
     * Link 7: from setupTimePicker to displayTimePicker.
     */
    public void resumeTimePicker() {
        displayTimePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come before setContentView. Each findViewById needs its id in
        // layout_ypgofmlqet; a missing id returns null and throws when the listener is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ypgofmlqet);

        View view0 = findViewById(R.id.hmritlqyaj);
        // view0 is the same view as v, so the tap hides the tapped view itself, with tracking
        // before and after the hide. An invisible view keeps its space but is skipped for touches,
        // so it takes at most one tap. The listeners for view1 to view13 follow this pattern, each
        // naming its own variable.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.ohiqeimhfh);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.glwaaqurxr);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.amcdmwwvcj);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.hwljodcrrz);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.rzfnrmbljz);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.mpyjkibgdt);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.etkqotampw);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.oeibrkvhar);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.sjzangahcb);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.xlpzdcasld);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.fwbnuoxzkc);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.upbpxyhlle);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.kzrriqmnld);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after every listener is attached. All 22 links run in a single call stack, with no
        // state or branching between them.
        bindTimePicker();
        // Ten fields get fixed literals once the chain returns and before the toast.
        KeyBundleThree keyBundle = new KeyBundleThree();
        keyBundle.value1="qCWMUA4TxhyhbomDEYYTYiOZlT15kzIF7h";
        keyBundle.value2="BNfRuYg4Yaje1Qxbdz3Mz4uNPEn9D7NlWQJArZgxnA";
        keyBundle.value3="zrMj03hPSRSVZTv7jSYkqsW8JKsYmsMkkPnclv3iQjoz1z9cM80oiVkHhZ";
        keyBundle.value4="PWsgEWqPaTWZp0mdjVMlmc8a1GR9oDirJgx";
        keyBundle.value5="synUPb3UrBP8Ik0xgvDbIZ1DN4aq";
        keyBundle.value6="xmrMYyoii6AVsVZ9VJ0vhzqoINdkCZQc19OFflN8L4JKNta9bSxotr7ZrNbM";
        keyBundle.value7="l9Svq8DglK";
        keyBundle.value8="h1u4lp4fVd3";
        keyBundle.value9="Tt8QqBCItW5CGTggRQOG9JJtQB6dsuLV";
        keyBundle.value10="oF1sFcBcCOLauivNLx4wni6aIUCpDyaiHoiyA";
        // Final step of onCreate; the text comes from a string resource.
        Toast.makeText(this, getString(R.string.dftdugwtbc), Toast.LENGTH_SHORT).show();
    }

    /**
     * Link 5: from configureTimePicker to setupTimePicker.
     */
    public void finishTimePicker() {
        setupTimePicker();
    }

    /**
     * Link 15: from renderTimePicker to activateTimePicker.
     */
    public void updateTimePicker() {
        activateTimePicker();
    }

    /**
     * Link 1 and the only method onCreate calls; everything else in the chain follows from here.
     */
    public void bindTimePicker() {
        presentTimePicker();
    }

    /**
     * Link 19: from enableTimePicker to showTimePicker.
     */
    public void refreshTimePicker() {
        showTimePicker();
    }

    /**
     * Link 3: from presentTimePicker to configureTimePicker.
     */
    public void syncTimePicker() {
        configureTimePicker();
    }

    /**
     * Link 17: from activateTimePicker to enableTimePicker.
     */
    public void applyTimePicker() {
        enableTimePicker();
    }

    /**
     * Link 14: from openTimePicker to updateTimePicker.
     */
    public void renderTimePicker() {
        updateTimePicker();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker sees each event before the views do; super's return value is passed through
        // so that handling is unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform processes the intent first, and then the push helper receives it along with
        // this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
