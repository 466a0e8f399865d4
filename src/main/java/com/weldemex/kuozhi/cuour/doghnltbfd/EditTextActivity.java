/*
 * Sets up a screen whose layout holds eight clickable views, each of which hides itself when
 * tapped, reporting the click to ClickTrackAspect and to the Sensors Data auto-track helper.
 * onCreate wires the listeners, then walks a four-hop relay chain that ends in building a
 * standalone EditText, fills an OctaBean with fixed strings and shows a short toast. Every touch
 * on the screen is first handed to ClickTrackAspect.trackTouchEvent, and a new intent delivered to
 * a running instance is forwarded to the push auto-track helper.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import beans.OctaBean;

public class EditTextActivity extends Activity {
    
    /**
     * Second hop of the chain: relayEditTextChainB calls this, and it passes control on to
     * relayEditTextChainD.
     */
    public void relayEditTextChainA() {
        relayEditTextChainD();
    }
    
    /**
     * Entry point used by onCreate; the full path is B, A, D, relayToShowEditText, then
     * showEditText, with each method making exactly one call.
     */
    public void relayEditTextChainB() {
        relayEditTextChainA();
    }
    
    public void relayToShowEditText() {
        showEditText();
    }
    
    /**
     * Third hop, between relayEditTextChainA and relayToShowEditText.
     */
    public void relayEditTextChainD() {
        relayToShowEditText();
    }
    
    // Builds an EditText that is never attached to the layout
    public void showEditText() {
        // Uses this activity as its Context; the reference lives only in this local variable.
        EditText element = new EditText(this);
        element.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run; skipping it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.layout_flqdgpkztd);
        // Each id looked up here must exist in this layout; findViewById returns null otherwise
        // and setOnClickListener would throw a NullPointerException.
        final View firstView = findViewById(R.id.wsunzgscen);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order inside each listener: report to ClickTrackAspect, hide the view, then
                // report to the Sensors Data helper. INVISIBLE keeps the view's layout space, and
                // a hidden view stops receiving touches, so this runs once unless the view is
                // shown again.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining seven views get the same self-hiding listener; each captures its own final
        // local, so it hides only the view it was set on.
        final View view1 = findViewById(R.id.cvvbxxvzyf);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.kjibveghpw);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.zknmvcyrwk);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.abgbjthbzi);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.cmnqjvzpvo);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.mubchfbznw);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.riazmonhlv);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all eight listeners are set, going through the relay chain to
        // showEditText.
        relayEditTextChainB();
        // Each of the eight text fields gets a fixed literal; the holder is a local of onCreate.
        OctaBean holder = new OctaBean();
        holder.text1 = "EwZKhZ5lmTRfR7PZZjUQGhZvjGa0ZPa8J3v23fNtKnsbGt0";
        holder.text2 = "8AEnsaZjSm6QelZpOLVZy";
        holder.text3 = "3gpFJYf9mvnahdA0USRp4a7QxCCwlwcsZKNNP1udqcVw08bcaE";
        holder.text4 = "Pl6YQZSrzKwVYEfcq0KxF38jpS1";
        holder.text5 = "LmHl4KBUZ8ODJCySDGZcwj0iq6fru792etL";
        holder.text6 = "lnAJpr6aUyCMzd7PoJaBN0TcnggwSwhuB4BY9NMiEHST55eQys14c1Ucc17";
        holder.text7 = "Qagb0il6eCCdSGJrNx0x7pf";
        holder.text8 = "GGF3xYSMEtZi8NeC0hf2crjymZWDHBxdR";
        // The toast comes last, after the listeners and the holder, showing a string resource for
        // Toast.LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.ibnqdfrqju), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch event before normal dispatch, including touches aimed at views that
        // have already hidden themselves.
        ClickTrackAspect.trackTouchEvent(ev);
        // Returning super's result leaves the consumed-or-not answer unchanged by the tracking
        // call.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called when an intent reaches an instance that already exists; super runs first, then
        // this activity and the new intent go to the push auto-track helper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
