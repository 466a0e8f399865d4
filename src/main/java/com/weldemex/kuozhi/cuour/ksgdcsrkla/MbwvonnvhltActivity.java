/*
 * Builds a screen from layout_bwvonnvhlt whose three views each hide themselves when tapped, with
 * the tap reported to ClickTrackAspect and the Sensors Data auto-track helper. onCreate wires the
 * listeners, runs a chain of eleven relay methods ending in showButton, fills a StringBagC with
 * fixed strings and shows a short toast. Touches go to ClickTrackAspect.trackTouch before
 * dispatch, and new intents go to PushAutoTrackHelper after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w7.StringBagC;

public class MbwvonnvhltActivity extends Activity {

    /**
     * The relays form one path from relayButtonE: E, G, I, K, H, L, F, A, B, C, J, then
     * showButton. Each of the eleven relays appears once, so no call returns to an earlier relay.
     */
    public void relayButtonA() {
        relayButtonB();
    }

    public void relayButtonB() {
        relayButtonC();
    }

    public void relayButtonC() {
        relayButtonJ();
    }

    /**
     * Creates a Button with this activity as Context and sets it VISIBLE. Nothing is kept between
     * calls.
     */
    public void showButton() {
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }

    public void relayButtonE() {
        relayButtonG();
    }

    public void relayButtonF() {
        relayButtonA();
    }

    public void relayButtonG() {
        relayButtonI();
    }

    public void relayButtonH() {
        relayButtonL();
    }

    public void relayButtonI() {
        relayButtonK();
    }

    public void relayButtonJ() {
        showButton();
    }

    public void relayButtonK() {
        relayButtonH();
    }

    public void relayButtonL() {
        relayButtonF();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bwvonnvhlt);
        // This lookup comes right after setContentView. All three ids must exist in
        // layout_bwvonnvhlt, or findViewById returns null and setOnClickListener throws.
        View view=findViewById(R.id.byaeikxweh);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                // Reports the tap while the view is still visible. The view is then hidden with
                // INVISIBLE, so the layout keeps its space and its siblings stay in place.
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                // As the listener's last step, Sensors Data receives the tap after the view is
                // hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        // This listener has the same report, hide, report form as the first and acts only on the
        // view that was clicked.
        View view1=findViewById(R.id.cpwcbblaki);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view2=findViewById(R.id.rauiqtbulj);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        
        // Starts the relay chain once, after all three listeners are set and before the StringBagC
        // is filled.
        relayButtonE();
        // The StringBagC is local to onCreate. Its fields text1 through text11 get fixed literals
        // in order, and the object is dropped when the method returns.
        StringBagC stringBagC = new StringBagC();
        stringBagC.text1 = "NVnWWTsF4gaKAJYrZv5j6A";
        stringBagC.text2 = "yKt7VssRtjbMyaDmIKhox2kGv4NRTBclbbZmalIzMkOUa2z3SnfvGxvE0ZkuW";
        stringBagC.text3 = "Uno0QrIQyOFqb3ieQ99mJ9ohopfcW2JPuf59ATkH50RJBEoFdAOV0RcWLutzoKuYwH2oiIABx";
        stringBagC.text4 = "PeeGiwvx4U2zZmeMPDd2LMIIEpL34a1UcRtzKTOCH1xccfYZGNeqVeIuFkmNcBM3yywOvePPue14";
        stringBagC.text5 = "EBwa1HzpfqUGWypq9Sdb7ZdtCCrbpb3kTLEIDBY5tMmlfKjaysW1ZQGJ";
        stringBagC.text6 = "Q0IsVn8FCfEHFhRPKw5JW3DSD";
        stringBagC.text7 = "lqyWpT0ziZDa";
        stringBagC.text8 = "xL0xNZM9kR0EIsJJ42Qh";
        stringBagC.text9 = "AkQWNvK3r8eEwbPQPvZ5bNm1s3IwxDMAh";
        stringBagC.text10 = "4giwAyHQOKUmRN4W86gUZcP7NfhbJCgtv5iVOW4hmajPDo4";
        stringBagC.text11 = "j7vatqEQIAUzZ9ZQVZIDDOTfSbwZjC";
        
        // The toast runs only if every earlier step of onCreate finished without throwing.
        Toast.makeText(this, getString(R.string.bihjqxmhio), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Recording happens before the framework dispatches the touch, so it also sees events that
        // no child view handles.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
