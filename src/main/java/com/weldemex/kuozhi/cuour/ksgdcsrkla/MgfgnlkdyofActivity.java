/*
 * Builds a screen from layout_gfgnlkdyof in which each of fourteen views hides itself on tap, with
 * the tap reported to ClickTrackAspect and to the Sensors Data auto-track helper. onCreate wires
 * the listeners, reaches showTextView through relayTextA and relayTextC, fills a StringBagD with
 * fixed strings and shows a short toast. Touch events go to ClickTrackAspect.trackTouch before
 * normal dispatch, and new intents go to PushAutoTrackHelper after the framework handles them. The
 * class keeps no fields, so nothing carries over between calls.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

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

import w7.StringBagD;

public class MgfgnlkdyofActivity extends Activity {

    /**
     * This is a two-step path: relayTextA calls relayTextC, which calls showTextView. onCreate
     * enters at relayTextA, so calling relayTextC directly skips only this one hop.
     */
    public void relayTextA() {
        relayTextC();
    }

    /**
     * Creates a TextView with this activity as Context and sets it VISIBLE. Each call makes a new
     * one.
     */
    public void showTextView() {
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    public void relayTextC() {
        showTextView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then setContentView, so the layout exists before any view
        // lookup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gfgnlkdyof);
        
        // Fourteen views, view through view13, each get a separate anonymous listener of the same
        // form. Every id must exist in layout_gfgnlkdyof, or the lookup returns null and the next
        // call throws a NullPointerException.
        View view=findViewById(R.id.avgjypqngc);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                // Reports the tap while tmpView is still visible. The listener works on the
                // clicked view passed in, not the captured local, so the same body would serve any
                // view it is attached to.
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                // Sensors Data receives the tap last, once the view is already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view1=findViewById(R.id.ujhkxucjye);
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
        View view2=findViewById(R.id.tyobvfcilc);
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
        // Like its siblings, this listener depends on nothing but its own view, so the listeners
        // can be set in any order.
        View view3=findViewById(R.id.jwhcionbvc);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view4=findViewById(R.id.qkpsdxvwbo);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view5=findViewById(R.id.xudqrgnocs);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        // INVISIBLE, unlike GONE, keeps the view's space in the layout. Hiding one of these views
        // therefore does not reflow the others around it.
        View view6=findViewById(R.id.dqikrxcgwq);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view7=findViewById(R.id.cfftrsiiba);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view8=findViewById(R.id.loaitqwdll);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        // Once hidden, the view stops getting taps, because a ViewGroup passes touches only to
        // visible children. Its listener does not run again unless the view is made visible.
        View view9=findViewById(R.id.gnrdiyoqin);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view10=findViewById(R.id.jtzvguyezi);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view11=findViewById(R.id.erxcbzusny);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        View view12=findViewById(R.id.unxmwpmcci);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        // This is the last of the fourteen listeners. Adding another view here also needs its id
        // added to layout_gfgnlkdyof.
        View view13=findViewById(R.id.icjtendvdh);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View tmpView) {
                ClickTrackAspect.trackClick(tmpView);
                //隐藏他
                tmpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(tmpView);
            }
        });
        
        
        // Runs after all fourteen listeners are set. It only creates a TextView and does not touch
        // any view from the layout.
        relayTextA();
        // The StringBagD is local to onCreate. Its fields text1 through text10 take fixed literals
        // in order.
        StringBagD stringBagD = new StringBagD();
        stringBagD.text1 = "6ZD078sv1Jzav3Z1y06CsB25R7IBUM0AvdbC78UF4xFJHNFE3bIfHQ";
        stringBagD.text2 = "CZ0dFgNLRwgOwa8FQ3Q0j8qs3npZ1doHyWgCEH01hybgot7wEdY3am0AAdYfqyvhdE0m73RU9B3l5kANO";
        stringBagD.text3 = "561BvGnzaY9SwbC7zJR1UPNVMnGpMZ";
        stringBagD.text4 = "IKH1jfj927t6q2GCEvtUS71ekLumbZf";
        stringBagD.text5 = "U2NcgKGxZN8YKExqsAcuYx4bG";
        stringBagD.text6 = "L3wo5GUs56AReOyZr6DLHyHtLVyeJvwM";
        stringBagD.text7 = "Z9OOPBjWTvgmf04UExkfYmGfCSOAKMeAqKRFFq96Dq7D6";
        stringBagD.text8 = "NY0fssqIxtMhdIZS8";
        stringBagD.text9 = "QwMG6mqSvDMmkLNsVVNecuDnBxcoIpmn0cGrrV8ULJ8VhtWLem6b6y65DIp9JkoU7j1eE2oiQdgcp2qiH";
        stringBagD.text10 = "nm41GlJtR7A70eR0kWqNhLoDMIMHaV2RE6eGrZd1F";
        
        // As the final step, this briefly shows string resource spmfasavuf, but only if all
        // earlier steps finished without throwing.
        Toast.makeText(this, getString(R.string.spmfasavuf), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches are recorded before any child view sees them, including taps on hidden views
        // that no listener will receive.
        ClickTrackAspect.trackTouch(event);
        // The framework's result passes back unchanged, so tracking never marks an event as
        // handled on its own.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework finishes its handling of the new intent before it is reported.
        super.onNewIntent(intent);
        // PushAutoTrackHelper gets this activity and the new intent. getIntent() still returns the
        // original intent afterwards.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
