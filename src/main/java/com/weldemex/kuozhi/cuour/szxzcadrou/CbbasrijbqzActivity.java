/*
 * Sets up a screen of thirteen tappable views, each of which reports a tap to ClickTrackAspect,
 * hides itself and then reports to SensorsDataAutoTrackHelper. Once the listeners are set,
 * onCreate starts a seven-step chain of forwarding methods that ends by creating one ViewFlipper.
 * It then fills a StringTableD with seventeen fixed strings and shows a toast read from a string
 * resource. Touch events go to ClickTrackAspect before the activity dispatches them. New intents
 * are handed to PushAutoTrackHelper after the platform processes them.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import app.bean.StringTableD;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class CbbasrijbqzActivity extends Activity {
    /**
     * Each flipperRelay method calls exactly one other and none is visited twice. From the entry
     * flipperRelayC the order is C → H → G → E → F → B → A → showViewFlipper, so any relay reached
     * ends in one flipper creation.
     */
    public void flipperRelayA() {
        showViewFlipper();
    }
    /**
     * Reached from F; passes on to A, the last relay before the flipper is built.
     */
    public void flipperRelayB() {
        flipperRelayA();
    }
    /**
     * Entry used by onCreate; it jumps to H, the far end of the chain, which then walks back down
     * through G, E, F, B and A.
     */
    public void flipperRelayC() {
        flipperRelayH();
    }

    /**
     * The flipper exists only in this local variable and is not added to the layout, so the
     * visibility call affects that object alone.
     */
    public void showViewFlipper() {
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }
    public void flipperRelayE() {
        flipperRelayF();
    }
    /**
     * Middle link: E calls this, and it forwards to B.
     */
    public void flipperRelayF() {
        flipperRelayB();
    }
    public void flipperRelayG() {
        flipperRelayE();
    }
    /**
     * First link after C; it forwards to G, continuing toward A.
     */
    public void flipperRelayH() {
        flipperRelayG();
    }
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the thirteen findViewById calls. An id absent from this layout returns
        // null, and the setOnClickListener after it then throws.
        setContentView(R.layout.layout_bbasrijbqz);

        View view1 = findViewById(R.id.ivbbcnoaws);
        view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						// The tap is recorded before the view is hidden and before the Sensors
						// report, so both trackers get every click. INVISIBLE keeps the view's
						// space, and Android does not route touches to invisible views, so the
						// handler normally runs once.
						ClickTrackAspect.trackClick(v);
                        view1.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view2 = findViewById(R.id.tfwbsmagoa);
        view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						// Same record, hide, report order as the first listener; only this view is
						// hidden.
						ClickTrackAspect.trackClick(v);
                        view2.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view3 = findViewById(R.id.jlxlsrwleh);
        view3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						// Each listener captures its own effectively final local, so tapping one
						// view never hides another.
						ClickTrackAspect.trackClick(v);
                        view3.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view4 = findViewById(R.id.slnwcvavue);
        view4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view4.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view5 = findViewById(R.id.bfvchnffbq);
        view5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view5.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view6 = findViewById(R.id.fdblqwftub);
        view6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view6.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view7 = findViewById(R.id.radezqncau);
        view7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view7.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view8 = findViewById(R.id.cpsyxbnqgt);
        view8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view8.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view9 = findViewById(R.id.pksdkeffgn);
        view9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        // Handlers nine through thirteen repeat the same three steps for their own
                        // views.
                        view9.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view10 = findViewById(R.id.fmnkqspkah);
        view10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view10.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view11 = findViewById(R.id.wflostreod);
        view11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view11.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view12 = findViewById(R.id.wrescrdtqc);
        view12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view12.setVisibility(View.INVISIBLE);
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });
        View view13 = findViewById(R.id.irrwanypba);
        view13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
                        view13.setVisibility(View.INVISIBLE);
                        
                        // Sensors report for the thirteenth and last view, made after it is
                        // already hidden.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        
                        
                    }
                });

        // Starts the relay chain at C; all seven relays run before showViewFlipper creates the
        // flipper.
        flipperRelayC();

        // Fills value1 through value17 of a new StringTableD with fixed strings.
        StringTableD stringTableD = new StringTableD();
        stringTableD.value1 = "3mx7dHfIh7JZe4VYg5h67nUQGAzZzd8Tl6Lm";
        stringTableD.value2 = "5ri4M7woLiloYyrolmz2qnT8";
        stringTableD.value3 = "sAZoPI0TtVYihHUsN9ThxF";
        stringTableD.value4 = "mm7Y5Bfmwv2G4xCaIjYZsfyOjAyd2NUlwkcx85Pyx7Qc5yYH";
        stringTableD.value5 = "9ebBAroMwbMHGLFy9Hyyt5hS12iy9CViOo4D";
        stringTableD.value6 = "sYKoD2aEuvRqnyrqnI94lU";
        stringTableD.value7 = "o13ZGglsY4S";
        stringTableD.value8 = "QIa04wv5VDuJVeTbIrkYYj";
        stringTableD.value9 = "AUnyJ8oDJTpumHUN9ADT4Vhz6";
        stringTableD.value10 = "aGWlkKaZfruf0cumzoihm0OH4GBOzVcS2Z71";
        stringTableD.value11 = "PTNQFhZVx1JTWHUnB2NxmacNV3LIEbUxEVA9All8Co50c8tU3yEzgqzZ4ANokZi3PqaIj";
        stringTableD.value12 = "yatKNbMvgHRb3CAzAQAD8t9ehcqWujfwiGiT3rEewAwNU9So";
        stringTableD.value13 = "YIhx1gdndCUr4tgCzccP66gDZ3VPjsHYsEkWZhFFBJL2AtgbGZKtQZ";
        stringTableD.value14 = "hTMtJlmjSZD6FrCwT26wZZ";
        stringTableD.value15 = "aCuHWJSO6qEw4MJr15IFoJH9eYyk2m1H20KCFcz9HJ0ZpRFnn4Ng";
        stringTableD.value16 = "q7aDsd3fGIVJTpv4pD";
        stringTableD.value17 = "QxGwFyMt88pE6emtaHSCEtv9f";
        // The message is loaded from a string resource and shown for the short toast duration.
        Toast.makeText(this, getString(R.string.bjdqgbqrgy), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch is tracked before dispatch, including touches later consumed by a child.
		// Returning super's result keeps dispatch as without the tracker.
		ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Follows super.onNewIntent, so the push helper handles the intent after the platform.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
