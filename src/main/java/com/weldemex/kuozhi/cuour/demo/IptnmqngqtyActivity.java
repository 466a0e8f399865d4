/*
 * Builds a screen from layout_ptnmqngqty with nine views that each vanish when tapped, reporting
 * every tap first to ClickTrackAspect and then to the Sensors auto-track helper. onCreate attaches
 * the nine listeners, then runs an eighteen-step relay from showTimePickerStep1 to showTimePicker,
 * loads an ImageLoader with seventeen fixed strings and shows a short toast. dispatchTouchEvent
 * passes every touch to ClickTrackAspect before normal dispatch. onNewIntent hands any intent
 * delivered to a reused instance to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import bean.ImageLoader;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class IptnmqngqtyActivity extends Activity {

    /**
     * The steps are declared out of order; each StepN calls StepN+1, so Step3 leads to Step4, then
     * Step5, and so on up to Step18.
     */
    public void showTimePickerStep3() {
        this.showTimePickerStep4();
    }

    /**
     * End of the relay: constructs a TimePicker with this activity as its context and marks it
     * VISIBLE; it is not added to any parent here.
     */
    public void showTimePicker() {
        new TimePicker(this).setVisibility(View.VISIBLE);
    }

    public void showTimePickerStep17() {
        this.showTimePickerStep18();
    }

    public void showTimePickerStep2() {
        this.showTimePickerStep3();
    }

    public void showTimePickerStep16() {
        this.showTimePickerStep17();
    }

    /**
     * Step18 is the only step that calls showTimePicker; from Step1 the chain is eighteen relay
     * frames deep when the picker is built.
     */
    public void showTimePickerStep18() {
        this.showTimePicker();
    }

    public void showTimePickerStep12() {
        this.showTimePickerStep13();
    }

    public void showTimePickerStep6() {
        this.showTimePickerStep7();
    }

    public void showTimePickerStep8() {
        this.showTimePickerStep9();
    }

    public void showTimePickerStep13() {
        this.showTimePickerStep14();
    }

    public void showTimePickerStep4() {
        this.showTimePickerStep5();
    }

    public void showTimePickerStep9() {
        this.showTimePickerStep10();
    }

    public void showTimePickerStep10() {
        this.showTimePickerStep11();
    }

    public void showTimePickerStep14() {
        this.showTimePickerStep15();
    }

    // Entry of the relay chain that ends in showTimePicker().
    public void showTimePickerStep1() {
        this.showTimePickerStep2();
    }

    public void showTimePickerStep11() {
        this.showTimePickerStep12();
    }

    public void showTimePickerStep7() {
        this.showTimePickerStep8();
    }

    public void showTimePickerStep15() {
        this.showTimePickerStep16();
    }

    public void showTimePickerStep5() {
        this.showTimePickerStep6();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called, or Activity throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the nine findViewById calls; an id that is absent
        // from it yields null and the following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_ptnmqngqty);
        View view1 = findViewById(R.id.aarngkqtks);
        // The anonymous listener captures view1, allowed because it is effectively final; every
        // view below gets its own listener, which hides only that view.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect sees the view while it is still visible;
                // SensorsDataAutoTrackHelper is called once it has been hidden.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so the others don't move, and a
                // hidden view gets no more touch events, so repeat taps don't arrive.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.jeolmhyzab);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.hxzpeimjgg);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.lndewzndwv);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.libvgwdcwq);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = findViewById(R.id.koxbvmslxf);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = findViewById(R.id.edofovoftu);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Views eight and nine follow the same pattern; tapping any one leaves the other eight as
        // they were.
        View view8 = findViewById(R.id.gtbxldnmft);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view9 = findViewById(R.id.qfefqkatid);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The relay runs synchronously here, after all nine listeners are in place and before the
        // ImageLoader and the toast.
        this.showTimePickerStep1();
        // A new ImageLoader local to onCreate receives seventeen fixed strings in key1 to key17;
        // assigning them from this package requires those fields to be public.
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.key1 = "ZFUzLYh3LwsFCpGWrdhQbfq422l1Fo8YoWIZD8M6MhSuDpeu";
        imageLoader.key2 = "K4BuRlWv2SmLq4BQyTcIfVFVhZ3aw";
        imageLoader.key3 = "Bqpn5FxzqgfEBr8nOgifngFO70L2QNfmECg0cmZtBcDm";
        imageLoader.key4 = "KN9S48ChN93E0ocGFAyO3x3dxzpcHYZVVeyoGs0VDhltHiEveSzyTdBENpFxMf";
        imageLoader.key5 = "Bo0sTjCx2d5LWyo8zRngKgomQFANmn3mhj9CWadkRlJRc7lZQ3fZZhFcocgoNu0";
        imageLoader.key6 = "P6ZBN3A6V2xpbWmZnzs29u";
        imageLoader.key7 = "Z1mMzJDTm8C4u0W8LreegwztNVIk";
        imageLoader.key8 = "T34JREYLSENyJW4D";
        imageLoader.key9 = "WwPV1UcuvPDxlxDkZbDyHtvEb5";
        imageLoader.key10 = "Jy7qlmCgRAZzUbJBwzhK4w9w";
        imageLoader.key11 = "4BZEqU8HjJbhjasYhAmzVRCCnd5ujBZmYpQ61bZDu4ZrLciplg9sOxW4o6U23up1zdbQVlNcJyRAEOCCUt572inIjL19VL5";
        imageLoader.key12 = "mQETTu7ZGDx3z4rRgdb2P2xrU";
        imageLoader.key13 = "Jlw4FWiTBN";
        imageLoader.key14 = "ZoZy9zPL4xLEN4LMxWBjfAO64";
        imageLoader.key15 = "JGe4nBuIRHQGF13OsTT86U2OAF8FHwfuh9C7WPUIuf0";
        imageLoader.key16 = "TNp6SUseYbTzZmPLeLLdOzBZy1gsgA8eMIJ7RB0eGMZGYUmY";
        imageLoader.key17 = "v8nspr4K3pJ3PrC4U3xsk86H5v08P7juijwLZKqDW9HBdpUAdj0JZ";
        // The text is resolved from resources for the current locale; the short toast reappears
        // whenever onCreate runs again, such as when a configuration change recreates the
        // activity.
        Toast.makeText(this, getString(R.string.plfwxrjaiu), Toast.LENGTH_SHORT).show();
    }

     @Override
     public boolean dispatchTouchEvent(MotionEvent ev) {
         // Every touch, including ones that never become a click, reaches ClickTrackAspect before
         // the view tree.
         ClickTrackAspect.trackTouch(ev);
         // Passing super's result back keeps the usual contract: true when a view consumed the
         // event.
         return super.dispatchTouchEvent(ev);
     }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs in place of onCreate when an existing instance is reused; getIntent still returns
        // the launch intent because setIntent is not called.
        super.onNewIntent(intent);
        // PushAutoTrackHelper is given the new intent after the framework's own handling in super.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
