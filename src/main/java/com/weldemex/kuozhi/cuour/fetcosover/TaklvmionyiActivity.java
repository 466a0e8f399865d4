/*
 * Builds a screen from layout_aklvmionyi with thirteen views, each wired so a tap is reported to
 * ClickTrackAspect, the view hides itself, and the Sensors Data helper records the click. After
 * wiring, onCreate runs a six-method forwarding chain starting at routeTimePicker that ends in
 * creating a TimePicker. It fills a StarType with fourteen fixed strings and shows a short toast.
 * Every touch for the window goes through ClickTrackAspect before normal dispatch, and an intent
 * delivered to a running instance is passed to the push helper. The only order the code needs is
 * inflating the layout before looking up the views.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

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

import model.StarType;

public class TaklvmionyiActivity extends Activity {

    public void echoTimePicker() {
        bounceTimePicker();
    }

    public void relayTimePicker() {
        showTimePicker();
    }

    /**
     * Creates a TimePicker bound to this activity and sets it visible. It lives only in a local
     * and is not added to the content view.
     */
    public void showTimePicker() {
        TimePicker comp = new TimePicker(this);
        comp.setVisibility(View.VISIBLE);
    }

    public void forwardTimePicker() {
        relayTimePicker();
    }

    /**
     * Entry point from onCreate. route calls echo, then bounce, forward and relay, and ends in
     * showTimePicker, with no state passed along.
     */
    public void routeTimePicker() {
        echoTimePicker();
    }

    public void bounceTimePicker() {
        forwardTimePicker();
    }

    /**
     * Repeats on every new instance the framework creates, so the thirteen listeners, the chain
     * and the toast run again each time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come before findViewById. An ID absent from this layout yields null, and
        // the listener registration then throws.
        setContentView(R.layout.layout_aklvmionyi);
        View view0 = findViewById(R.id.difvhtkkdm);
        // The listener captures the local view0, which is the same view handed in as the click
        // argument.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking happens before hiding, so the tap is recorded while the view is still
                // visible.
                ClickTrackAspect.onClickView(view);
                // INVISIBLE keeps the view's reserved space and stops further touches from
                // reaching it, so repeat taps do nothing until its visibility is restored.
                view0.setVisibility(View.INVISIBLE);
                // Sensors Data reporting comes last in each of the thirteen handlers.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The remaining twelve views follow the same pattern with their own IDs. Each handler
        // hides only the view it was registered on.
        View view1 = findViewById(R.id.svdmeayjtz);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.qaaarfmvdf);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.mtjyfacvoh);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.eubjetrgxc);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.xsvzbtgknd);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = findViewById(R.id.antnaexybn);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = findViewById(R.id.vmwjlmmoem);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view8 = findViewById(R.id.kongejphkx);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view9 = findViewById(R.id.izbdjydttk);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view10 = findViewById(R.id.dqanhwzjlg);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view11 = findViewById(R.id.sjmmpdgovd);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // This is the last of the thirteen lookups, and the chain and data setup run after it.
        View view12 = findViewById(R.id.oeqkumeqjb);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs the six chained calls synchronously, so the TimePicker exists before the StarType
        // is built.
        routeTimePicker();
        // StarType gets fourteen fixed strings and stays a local of onCreate.
        StarType pojo = new StarType();
        pojo.value1 = "2GaIGnx9ReKd2OeaU7NtnBluA5RUDzgPcphAAHR2hoVbvsQCbFE2Zs3kZb";
        pojo.value2 = "y9SI4dHUHaSNn7fZ5CJuFEW";
        pojo.value3 = "Qa2ZKj2ZUnA05J0WpJ0dccwH1D0AOO8lgAa6kHPzDnYJZZVUt";
        pojo.value4 = "YI6rMAqfBylIEQk7IbbybFhAZvnHOkFPWH0OW0lCW45AkjKTEclSWpw4ovZZr5pLj";
        pojo.value5 = "E9uFP2niGfHNwZ82DQ9iiBB17mPbOPRGxEuG88W3NAuvH27BoRGZzem";
        pojo.value6 = "wUyUtdEZyae339BP3hlmJzxuTVUO3l3gLsNxvfGnAsFhVqIRhBtS9DurW5sBMjLmcMWkI13tFlV4LZ2WITgcV";
        pojo.value7 = "p4EIZYRAkYmnp0dibnQ2pzjgZMoD0AAlYcpkGUB1yzTQzZbIc5EKgf4MbkNb2Pk";
        pojo.value8 = "jFLMKhgx0qb3pcliHeOZZCvDCOatLFvdA91rjshsptNtSFaRhlslErnMV";
        pojo.value9 = "xLZbIZefHNszzt2ZwHddugvdQ0W8bvWyfo3RFNFL6rqrmd5Laq0VVuy";
        pojo.value10 = "I6VkQakTagOAPs";
        pojo.value11 = "H4WcRGde5hAubB108LuSiN8Iurl2ydRNJkv6q";
        pojo.value12 = "SPgKOoyUfIgotesj0FVVsc2bOy0qA";
        pojo.value13 = "JMjTKlKQOq07GM3IwsOgxI76fpp5RntfqiemHPzT8";
        pojo.value14 = "hzqw33ugCtQhgcORaWwmdN";
        // Shows a short toast with the ccsufkfzxr string resource as the last step of creation.
        Toast.makeText(this, getString(R.string.ccsufkfzxr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch reaches the tracker first. The super call's result is returned unchanged, so
        // views still receive and consume events as usual.
        ClickTrackAspect.onTouchEvent(ev);
        return super .dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent. The framework calls this only when an existing instance
        // receives a new intent, for example under a singleTop launch.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
