/*
 * Sets up a screen from layout_xjiniuezfb with seven tappable views, each of which hides itself on
 * tap after reporting the click first to ClickTrackAspect and then to the Sensors auto-track
 * helper. After the listeners are attached, onCreate runs a nineteen-step relay from
 * showSpinnerStep1 to showSpinner, fills an OfflineMessageParser with seventeen fixed strings and
 * shows a short toast. dispatchTouchEvent forwards every raw touch to ClickTrackAspect ahead of
 * normal dispatch. onNewIntent passes intents for a reused instance on to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import bean.OfflineMessageParser;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HxjiniuezfbActivity extends Activity {

    /**
     * Each StepN does nothing but call StepN+1; the methods sit in shuffled order, so follow the
     * numbers, not the file, to trace the chain.
     */
    public void showSpinnerStep15() {
        this.showSpinnerStep16();
    }

    public void showSpinnerStep6() {
        this.showSpinnerStep7();
    }

    public void showSpinnerStep10() {
        this.showSpinnerStep11();
    }

    public void showSpinnerStep17() {
        this.showSpinnerStep18();
    }

    public void showSpinnerStep14() {
        this.showSpinnerStep15();
    }

    public void showSpinnerStep13() {
        this.showSpinnerStep14();
    }

    // Entry of the relay chain that ends in showSpinner().
    public void showSpinnerStep1() {
        this.showSpinnerStep2();
    }

    public void showSpinnerStep16() {
        this.showSpinnerStep17();
    }

    public void showSpinnerStep8() {
        this.showSpinnerStep9();
    }

    public void showSpinnerStep12() {
        this.showSpinnerStep13();
    }

    public void showSpinnerStep9() {
        this.showSpinnerStep10();
    }

    public void showSpinnerStep5() {
        this.showSpinnerStep6();
    }

    public void showSpinnerStep2() {
        this.showSpinnerStep3();
    }

    public void showSpinnerStep7() {
        this.showSpinnerStep8();
    }

    public void showSpinnerStep3() {
        this.showSpinnerStep4();
    }

    /**
     * Step19 is where the relay leaves the numbered steps; from Step1 that is nineteen nested
     * calls before the Spinner is built.
     */
    public void showSpinnerStep19() {
        this.showSpinner();
    }

    public void showSpinnerStep11() {
        this.showSpinnerStep12();
    }

    /**
     * End of the chain: creates a Spinner with this activity as its context and sets it VISIBLE;
     * it is not attached to any parent here.
     */
    public void showSpinner() {
        new Spinner(this).setVisibility(View.VISIBLE);
    }

    public void showSpinnerStep4() {
        this.showSpinnerStep5();
    }

    /**
     * Entering partway runs only the tail, e.g. Step18 calls Step19, which calls showSpinner.
     */
    public void showSpinnerStep18() {
        this.showSpinnerStep19();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity insists on super.onCreate and throws SuperNotCalledException if a subclass
        // skips it.
        super.onCreate(savedInstanceState);
        // findViewById searches the view tree inflated here, so this call must come first; a
        // missing id gives null and the setOnClickListener right after it throws
        // NullPointerException.
        setContentView(R.layout.layout_xjiniuezfb);
        View view1 = findViewById(R.id.dukpscxhdj);
        // view1 is effectively final, which is what lets the anonymous listener refer to it; the
        // view passed to onClick is the same view, since the listener is set on view1 itself.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The click is reported while the view is still visible; the Sensors helper below
                // is called after it has been hidden.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the layout space, so neighbouring views stay put, and a hidden
                // view receives no further touch events.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.jprolsqqjf);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.vjbkgphbzc);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.dtqkyblvhm);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Views five to seven repeat the view1 pattern; each gets its own listener instance, so a
        // tap hides only the tapped view.
        View view5 = findViewById(R.id.rulblwzwvt);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = findViewById(R.id.kbvrylnlej);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = findViewById(R.id.jakqyzjtob);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The relay runs synchronously, after all seven listeners are set and before the parser
        // and the toast.
        this.showSpinnerStep1();
        // A fresh OfflineMessageParser local to onCreate gets seventeen fixed strings, key1
        // through key17, in order; its fields must be public to be assigned from this package.
        OfflineMessageParser offlineMessageParser = new OfflineMessageParser();
        offlineMessageParser.key1 = "ALKViUbFxy3dFFHFLceddhS6ZyYdZM";
        offlineMessageParser.key2 = "tgGqvoBjFmvLesLAAq";
        offlineMessageParser.key3 = "rVTOGSj5Zq9sZ0AeipZ4kNvAZcqkvRW6Ebtv";
        offlineMessageParser.key4 = "ir20MNMi";
        offlineMessageParser.key5 = "AE4G73iKwzkHN309vrjMafQzIOufm";
        offlineMessageParser.key6 = "WzOJNlzUf7Ky4PeEjGPyi9ScIEEMaFmpidWYTEmZEes4n19EB4LO9v1UZPOIgBDMhLMKbktOZPAh0eJ";
        offlineMessageParser.key7 = "4u655VZqT0iuK28zmCdHdYeCy8";
        offlineMessageParser.key8 = "j0PKDTDHMnZaPoZUmB5ecRbNvpPDkSl4";
        offlineMessageParser.key9 = "t2ozHiN7ohPpDIsPb1djHe5w0RNmrWqii3tqZZ3Upxzb3";
        offlineMessageParser.key10 = "PFEkB4hxorwzPG6jfB";
        offlineMessageParser.key11 = "j3prYxvVbZzrQGOineu080erliyrOMkc8TUGGqaAU8Z";
        offlineMessageParser.key12 = "nv1ZfpEco5wnT3LzfY4yDLIcv32BnlF3VQHNdtO7EdMW3n635quBF";
        offlineMessageParser.key13 = "Oo7y2Cl";
        offlineMessageParser.key14 = "tN8pb0o0M1ZScorlU9FWEWlJFDbigkWnrYqeNMnOZ895nSCBlNJnte2RPEwLCYvyFpH";
        offlineMessageParser.key15 = "ISfLVg522YmDTMcAtE0HcCVEWdlf";
        offlineMessageParser.key16 = "y6mFTyRxNRPbYSE16AZhU2I4mHoRUkUupB3a7nEkzmSTBEf79RQCFYuE9eZvc";
        offlineMessageParser.key17 = "AaYd8h1H0ccyJN9FSRdP29d8g1zoealsEfectFC";
        // The toast text is looked up from resources for the current locale, and a short toast
        // appears each time onCreate runs, including after recreation on a configuration change.
        Toast.makeText(this, getString(R.string.ncveswqgwx), Toast.LENGTH_SHORT).show();
    }

     @Override
     public boolean dispatchTouchEvent(MotionEvent ev) {
         // Raw touches of every kind go to ClickTrackAspect before any view handles them, so it
         // sees touches that never become clicks.
         ClickTrackAspect.trackTouch(ev);
         // Returning super's result tells the framework whether some view consumed the event.
         return super.dispatchTouchEvent(ev);
     }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // For a reused instance this replaces onCreate; getIntent keeps returning the launch
        // intent because setIntent is not called.
        super.onNewIntent(intent);
        // PushAutoTrackHelper receives the new intent after super.onNewIntent has returned.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
