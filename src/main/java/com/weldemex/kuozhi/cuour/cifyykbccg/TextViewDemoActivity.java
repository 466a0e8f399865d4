/*
 * Builds a screen from layout_text_view_demo in which each of two views hides itself when tapped.
 * Each tap is reported to ClickTrackAspect before the view changes and to
 * SensorsDataAutoTrackHelper after it. onCreate then runs the short relay chain relayToA,
 * relayToC, relayToD, which ends in showTextView. It fills sixteen fields of a PayloadHolderY with
 * constant strings and shows a toast. Touches and new intents are passed to the tracking helpers
 * around the normal superclass handling.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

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

import payload.PayloadHolderY;

public class TextViewDemoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so both findViewById calls find their views; otherwise they
        // return null and onCreate throws.
        setContentView(R.layout.layout_text_view_demo);
        final View firstView = findViewById(R.id.text_demo_first);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // The view is hidden with INVISIBLE, so its space in the layout stays and the
                // other view keeps its position.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View secondView = findViewById(R.id.text_demo_second);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs A, then C, then D, which calls showTextView directly, so three relay calls come
        // before the TextView is created.
        relayToA();
        // Holder filled with constant strings; not used afterwards.
        final PayloadHolderY payloadHolderY = new PayloadHolderY();
        payloadHolderY.first = "f2catUk4hZD4nAPQtBQioBHyquruwydlWQjRsrQIzKfeuKuLMUesZi8a";
        payloadHolderY.second = "WFROUDlnUhzZJGE5gG0rbY9RUoEPqVdHIRh4gR1";
        payloadHolderY.third = "GTI1IZl9tQYMpaqlMIgzhZTd6wSaqHkwK";
        payloadHolderY.fourth = "kk0adBUpn2d6rLV4rnIKr82DLE8cjY";
        payloadHolderY.fifth = "qoV4UEUOl9MO4NLUE6rdBwlktyVC3EmgHHwpPBUZwI4zkrFS3TT3aRfEH42a85G9rhKDbbJzFWUE";
        payloadHolderY.sixth = "FIkNhDTusfTZp7N1T7V512tAkO9s";
        payloadHolderY.seventh = "LnR2oo6GAR3eb9qTnofAVA";
        payloadHolderY.eighth = "hsYtEIFPQ86Fn2wooIf";
        payloadHolderY.ninth = "kdDul41fgft5OFz98JF6uq7OoM";
        payloadHolderY.tenth = "ISaQwh57wnDb";
        payloadHolderY.eleventh = "1OdTcl8Yz1wuskNgMNf1bcsqNvlKvKZAGY6oNP7ihfBU1NJOT6oB0rOZZYH";
        payloadHolderY.twelfth = "QaiUDYTn8Li5MmfkZepDryNEgLE9xT1REyTHEWRZh";
        payloadHolderY.thirteenth = "ktL581wruj2I8DZI2mGiQkdkQHYHJCrhJ";
        payloadHolderY.fourteenth = "ughvRAEE4DdsJRKEGffOxvm8quGZV";
        payloadHolderY.fifteenth = "wEaFnjURnkVINQnyaIZRay";
        payloadHolderY.sixteenth = "FvKU4V1bCZJSAliUCl1tCq3ek5U6vdrgwhBU";
        // The toast is shown last, after the chain and the holder setup.
        Toast.makeText(this, this.getString(R.string.text_demo_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is recorded before the superclass dispatches it, and the superclass result
        // is returned unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass sees the new intent first, and then PushAutoTrackHelper receives it with
        // this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    public void relayToA() {
        relayToC();
    }

    /**
     * Last relay step: relayToC leads here, and this calls showTextView.
     */
    public void relayToD() {
        showTextView();
    }

    public void relayToC() {
        relayToD();
    }

    public void showTextView() {
        // The TextView gets this activity as its context but is not attached to the content view.
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

}
