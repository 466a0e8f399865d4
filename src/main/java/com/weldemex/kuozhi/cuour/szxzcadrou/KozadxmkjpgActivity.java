/*
 * Sets up a screen from a layout resource, wires twelve views so that a click reports itself to
 * two tracking helpers and then hides that view, and runs a twenty-method forwarding chain that
 * ends by building a TableLayout. onCreate fixes the order: inflate the layout, register the click
 * listeners, run the chain from step01, fill a ParamsSetOne object with string literals, then show
 * a short toast. Touch events and new intents also pass through tracking helpers, before or after
 * the platform's own handling. The activity keeps no fields, so all state lives in locals and in
 * the button references the listeners capture.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.ParamsSetOne;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class KozadxmkjpgActivity extends Activity {
    public void step05() {
        step06();
    }

    /**
     * Entry point of the chain: each stepNN method calls only the step numbered one higher, so
     * step01 runs step02 through step20 in turn and then showTableLayout, twenty-one calls deep.
     * The methods are declared out of numeric order, so trace by number, not by file position.
     * Calling a later step directly, such as step15, runs only step15 to step20 and then the
     * layout step.
     */
    public void step01() {
        step02();
    }

    public void step08() {
        step09();
    }

    public void step12() {
        step13();
    }

    public void step04() {
        step05();
    }

    public void step14() {
        step15();
    }

    public void step02() {
        step03();
    }

    public void step18() {
        step19();
    }

    /**
     * Builds a TableLayout with this activity as its Context and marks it VISIBLE. The view is
     * held only in a local variable and is not added to the content view here, so the layout on
     * screen does not change.
     */
    public void showTableLayout() {
        TableLayout obj = new TableLayout(this);
        obj.setVisibility(View.VISIBLE);
    }

    public void step03() {
        step04();
    }

    public void step06() {
        step07();
    }

    public void step10() {
        step11();
    }

    public void step19() {
        step20();
    }

    public void step09() {
        step10();
    }

    public void step11() {
        step12();
    }

    /**
     * Last link of the chain; nothing in it returns a value, so the whole chain gives onCreate no
     * result.
     */
    public void step20() {
        showTableLayout();
    }

    public void step13() {
        step14();
    }

    public void step15() {
        step16();
    }

    public void step16() {
        step17();
    }

    public void step07() {
        step08();
    }

    public void step17() {
        step18();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, because until a layout is set there are no views
        // to find and lookups return null.
        setContentView(R.layout.layout_ozadxmkjpg);
        // If the layout has no view with this id, findViewById returns null and setOnClickListener
        // below throws NullPointerException, which aborts onCreate. The same holds for the eleven
        // lookups that follow.
        android.view.View wfuxknlcvkBtn = findViewById(R.id.wfuxknlcvk);
        // The anonymous listener captures the button variable, which Java allows because it is
        // never reassigned, so a click hides the same view that was clicked.
        wfuxknlcvkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each listener in this file follows the same order: it reports to
                // ClickTrackAspect, changes the view, then reports to SensorsDataAutoTrackHelper.
                // As a result, the first helper runs while the view is still visible and the
                // second runs after it is hidden.
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE hides the view but keeps its space in the layout, so sibling views do
                // not shift. A hidden view stops receiving touch clicks.
                wfuxknlcvkBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View tvozkjlpvcBtn = findViewById(R.id.tvozkjlpvc);
        tvozkjlpvcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                tvozkjlpvcBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View omyuqyeaooBtn = findViewById(R.id.omyuqyeaoo);
        omyuqyeaooBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                omyuqyeaooBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View ctzyviicreBtn = findViewById(R.id.ctzyviicre);
        ctzyviicreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ctzyviicreBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View ncwigrtblhBtn = findViewById(R.id.ncwigrtblh);
        ncwigrtblhBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ncwigrtblhBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View llbsnpkwfvBtn = findViewById(R.id.llbsnpkwfv);
        llbsnpkwfvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                llbsnpkwfvBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View eeuiiyufctBtn = findViewById(R.id.eeuiiyufct);
        eeuiiyufctBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eeuiiyufctBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View ybdsomcxowBtn = findViewById(R.id.ybdsomcxow);
        ybdsomcxowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ybdsomcxowBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View vqkisridviBtn = findViewById(R.id.vqkisridvi);
        vqkisridviBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                vqkisridviBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View jarmvfkxbkBtn = findViewById(R.id.jarmvfkxbk);
        jarmvfkxbkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                jarmvfkxbkBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View mlxvyefiyaBtn = findViewById(R.id.mlxvyefiya);
        mlxvyefiyaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                mlxvyefiyaBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View fqwfrpoeaoBtn = findViewById(R.id.fqwfrpoeao);
        fqwfrpoeaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fqwfrpoeaoBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Runs after all twelve listeners are attached and before the bean is filled.
        step01();

        // Created and filled field by field with fixed string literals; it stays local to
        // onCreate.
        ParamsSetOne obj0 = new ParamsSetOne();
        obj0.first = "kCMUYVwz5fx3mcUpbUZ5aASq7YL4e";
        obj0.second = "1UN3uYgOiAsJt37iufGqtzsyeL2LhzYEyf3h5eYL9xJ";
        obj0.third = "J44p4aLH";
        obj0.fourth = "6DwZaZ";
        obj0.fifth = "SclZwjUSR9xmsZcVoOZtwdPu";
        obj0.sixth = "uAsMAN2B2DqwBUsUi8thKkNlHEzKMp9BbaSgzM1ILELF";
        obj0.seventh = "9rcFJzAxMSFgMeIV";
        obj0.eighth = "7J8SLkmZGza23tkoFV4ZkHETdQE67r2mphZ03K0EnjGm";
        obj0.ninth = "grW0YohroC0tOJLN04Kf5ek3MbeIPOGkzsUbksvIMGIdnZKwJuRnWCsP7Fe";
        obj0.tenth = "3K9P9ASNjq4PHoMRJEMM542mEgHufaKOPmol4CcpDnieYR5OpHBmQbxrO4IBf35PGL5JfUJPx9iggICZs";
        obj0.eleventh = "EGsy0zjBvAbc9vcUHFWBmr9VvtJ8ao";
        obj0.twelfth = "g6zHNVi8UonqxfPpwtNIas4Y0BLQefGSZmyOhAjufFHLHUsCmUiII";
        obj0.thirteenth = "05AZRLn8iZKEUjZHY8B52Wkkz3yIpJVbNHooZDZPnRjYFAGeW2tO2AjdpZq7vSfbsiZqsKhncZytRQFGKJ";
        // Shown last, after the layout, listeners and chain have completed. If the string id has
        // no value, getString throws Resources.NotFoundException and the activity fails to start.
        Toast.makeText(this, this.getString(R.string.acypwjvjpc), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event reaching this activity goes to ClickTrackAspect before normal
        // dispatch. Super's result is returned unchanged, so the platform alone decides whether
        // views consume the event.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Super runs first, then the push tracking helper receives this activity and the new
        // intent. Because setIntent is not called, getIntent still returns the intent that started
        // the activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
