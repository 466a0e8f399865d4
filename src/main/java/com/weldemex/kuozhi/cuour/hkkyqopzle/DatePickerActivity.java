/*
 * Builds a screen from a layout resource in which each of sixteen views hides itself when tapped.
 * Each tap is reported to ClickTrackAspect before the view is hidden and to
 * SensorsDataAutoTrackHelper after. onCreate then runs a seven-call chain of one-line forwarding
 * methods that ends with showDatePicker building a DatePicker, fills a DatePickerLayoutConfig with
 * string fields, and shows a short toast. Every touch that reaches the activity goes to
 * ClickTrackAspect.trackTouchEvent before normal dispatch. A new intent delivered to a running
 * instance is handed to PushAutoTrackHelper after the framework has handled it.
 */
package com.weldemex.kuozhi.cuour.hkkyqopzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.DatePickerLayoutConfig;

public class DatePickerActivity extends Activity {

    /**
     * Last link of the chain and the only method in it that does work. It creates a DatePicker
     * with this activity as its context and marks it VISIBLE. The widget is held only in a local
     * variable and is never added to the content view set in onCreate.
     */
    public void showDatePicker() {
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }
    /**
     * Third link: prepareDatePicker calls this, and it passes control on to buildDatePicker.
     */
    public void loadDatePicker() {
        buildDatePicker();
    }

    public void buildDatePicker() {
        createDatePicker();
    }

    // Entry of a forwarding chain that ends in showDatePicker().
    public void setUpDatePicker() {
        // The full order is prepare, load, build, create, init, attach, show. Each link only calls
        // the next, so reordering or removing one link changes nothing except the call depth.
        prepareDatePicker();
    }

    public void initDatePicker() {
        attachDatePicker();
    }

    /**
     * Fifth link, between buildDatePicker and initDatePicker.
     */
    public void createDatePicker() {
        initDatePicker();
    }

    public void prepareDatePicker() {
        loadDatePicker();
    }

    /**
     * Seventh link; it is the one that reaches showDatePicker.
     */
    public void attachDatePicker() {
        showDatePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate to run before any view work on the
        // activity.
        super.onCreate(savedInstanceState);
        // The content view has to be set before any findViewById call. Without it every lookup
        // below returns null, and the first setOnClickListener call throws a NullPointerException.
        setContentView(R.layout.layout_wusqjspatu);
        View view0 = findViewById(R.id.zgmycyvqwa);
        // The listener captures view0 itself, so a tap hides exactly the view that was tapped. The
        // view and the view parameter refer to the same object, because this listener is attached
        // only to view0.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The tap is recorded while the view is still visible, ahead of the visibility
                // change.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift.
                // Invisible views no longer receive touches, so later taps on this spot stop
                // reaching this listener.
                view0.setVisibility(View.INVISIBLE);
                // The second tracker runs last, after the view is already hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // view1 through view15 repeat the view0 pattern with their own IDs: look up, attach a
        // self-hiding listener, track before and after. Any change to the pattern has to be made
        // in all sixteen blocks.
        View view1 = findViewById(R.id.idrbezsnfl);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.inasfnrhzk);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.eqddaxkpcv);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.xytxtkwdwq);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.kfuqtrrong);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = findViewById(R.id.yuqkxqngpj);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = findViewById(R.id.scqmvasjjz);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view8 = findViewById(R.id.qijqkhgomf);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view9 = findViewById(R.id.ywkujsypva);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view10 = findViewById(R.id.taygtvfogu);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view11 = findViewById(R.id.rsxfvjfnjm);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view12 = findViewById(R.id.xmlfljohci);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view13 = findViewById(R.id.msqyatsynr);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view14 = findViewById(R.id.pvlvneqiep);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view15 = findViewById(R.id.kfacvasgue);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The forwarding chain runs only after all sixteen listeners are attached, and before the
        // config object and the toast.
        setUpDatePicker();
        // The config is a local object filled one field at a time from first to nineteenth. Within
        // this method it is not passed to any other call.
        DatePickerLayoutConfig datePickerLayoutConfig = new DatePickerLayoutConfig();
        datePickerLayoutConfig.first = "KAWZrHQ4MiosIm1cHUZE2Qc12YOBbRxxk";
        datePickerLayoutConfig.second = "nyZhsZfZSE8oJCZHLhKWR6ntbUcr3xRRh2q6LPNmu3OZqjG3AAQpKK";
        datePickerLayoutConfig.third = "z2PHqwhc1eceSUloLJUZ7baQVPwd0E2wSjeA3IMdQfeNsCZdQBMan6cSVDrVPZuvugW";
        datePickerLayoutConfig.fourth = "u0z70HFJgzIefNZZis1pquDWLonGpEJqlo";
        datePickerLayoutConfig.fifth = "aVJb5ofzvZ";
        datePickerLayoutConfig.sixth = "AYPBkTFEr7uZFnOxkczf3jUyW5v3Kn6AeAs";
        datePickerLayoutConfig.seventh = "j7AwuDz68B0aCrN7qqbGdWPssHIqPW3BbMAFofdbvJUpSw9K0Jfw5wgJdz";
        datePickerLayoutConfig.eighth = "9drQ0VvsWBPwi7wHTuBkeeK9pANKk8btJHueTO";
        datePickerLayoutConfig.ninth = "NP5D9VL67wBtbyARTktOTbbWts1a";
        datePickerLayoutConfig.tenth = "QU06mF5m3u20ILZtOzgsqVzTk84h7Tlpe97mPx7kvJ0geK90qFI4mZ4lFAw";
        datePickerLayoutConfig.eleventh = "rFk6JuDNu3SFC2QP7qC6hPhVu5lAx0k0tfyTjFW0KdRJ1sHg";
        datePickerLayoutConfig.twelfth = "fOOg6zjbUUkcrnYi8rY8ENO6w1";
        datePickerLayoutConfig.thirteenth = "SZsnRMNhbsYd";
        datePickerLayoutConfig.fourteenth = "PCKZs8jz8cT1EPk7W9gyLuY9K";
        datePickerLayoutConfig.fifteenth = "fCOi6NPmhz97FZc2EpMOmVPjRzLbAQaMOODCewRcCHxbSFhHLaHUcZL3O";
        datePickerLayoutConfig.sixteenth = "ZYtOAOMYMo6dR8raihuH5PmM5";
        datePickerLayoutConfig.seventeenth = "CCZknvDMH5ODF2NlS4RtKzMlk36rKRyu41A";
        datePickerLayoutConfig.eighteenth = "89j56iRyKIuqT2VTsRnqZJGjHWBruJIrLYL3HGa9f1WF5WaWT8yGQ4DUk7ixUhDR8GKLI";
        datePickerLayoutConfig.nineteenth = "kZjSKoNUcv4eIDofdhPw3RRBMvI54MKT";
        // The final step of onCreate shows a short toast. Its text is read from a string resource
        // at run time.
        Toast.makeText(this, getString(R.string.oghdirgmhg), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is passed here first, including touches that land on hidden views or
        // on no view at all.
        ClickTrackAspect.trackTouchEvent(ev);
        // The superclass result is returned unchanged, so the tracking call above does not alter
        // which view handles the touch.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass runs first. This method does not call setIntent, so getIntent() still
        // returns the intent that started the activity.
        super.onNewIntent(intent);
        // The helper is given this activity and the newly delivered intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
