package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ImageLoader;

/**
 * Screen with five views that hide themselves when tapped. It also runs a routing chain and shows
 * a toast on creation.
 */
public class TextViewActivity2 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the lookups below, which all resolve ids inside this layout.
        setContentView(R.layout.layout_nsdietpjhq);
        // Each of these views hides itself when clicked.
        View firstView = findViewById(R.id.wcxqfoipus);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking comes before the visibility change. The SDK click call comes last, so
                // it is skipped if hiding throws.
                ClickTrackAspect.trackClick(v);
                // Once invisible, the view no longer receives taps, so each view is tracked for a
                // click at most once per activity instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.gwivtzvtav);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.pcwwehjrwn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.jzgvkfmcpy);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.ouuxnrujpv);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The path is I, F, D, B, A, E, G, showTextView, which is 8 calls deep with no cycle. It
        // runs before the object below is filled.
        startRouting();
        // The filled-in object is not read afterwards.
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.first = "bHjOqT9kZxMNEOkAnpgUpeifSiLbgesbnIWmbEH4pquSeojTisvoNP8HM8Wz8fGe8";
        imageLoader.second = "LYf3O25qv5xvP51HABszAkVLipgti7Wc4SR8TCAvB";
        imageLoader.third = "uv2edMW84dPZfweNMyo";
        imageLoader.fourth = "oSqzJDxonNY6R51rtAxNbCh4fZHO5clfSYp6N";
        imageLoader.fifth = "9aZIlqeWVTwfQUVGSZ5RzC4iFAAO6YwAEy7RYQsCxqAU2diJuz9T";
        imageLoader.sixth = "8M7PQ8NDONnJf0rqO";
        imageLoader.seventh = "FUxA8iIiIPGr8Y2szKAJcChH";
        imageLoader.eighth = "6iPNm";
        imageLoader.ninth = "EdqFpoZ4JSudLI1OgZgwYdc7E5HTwH5SyjLY";
        imageLoader.tenth = "PYRtfLm01xDcE3cK9RwGIxoutxj5gG5vB3tpfKy56Qp2yjVhh3g4Z75";
        imageLoader.eleventh = "1xTSqPsF6WwRxdPUzKivf3WJBxMRocTvllzC2q74mKy4ULVT8rPQpCZGZqMu9CLhyf1g7t3Vh4B65";
        imageLoader.twelfth = "ErmtjeRzOWqxYAz8TdBveBjJ6sgtnYZwSGeio9fi";

        Toast.makeText(this, getString(R.string.weoowsxaph), Toast.LENGTH_SHORT).show();
    }

    public void routeA(){
        routeE();
    }

    public void routeB(){
        routeA();
    }

    /**
     * Creates a TextView that is never attached to the layout.
     */
    public void showTextView(){
        // The TextView is created with this context and is not attached to the window.
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    public void routeD(){
        routeB();
    }

    public void routeE(){
        routeG();
    }

    public void routeF(){
        routeD();
    }

    /**
     * Last hop; this is the only caller of showTextView.
     */
    public void routeG(){
        showTextView();
    }

    /**
     * Starts a chain of forwarding calls that ends in {@link #showTextView()}.
     */
    public void startRouting(){
        routeI();
    }

    public void routeI(){
        routeF();
    }


    /**
     * Records every touch before dispatch and returns the result of super unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super runs before the push tracking helper sees the new intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
