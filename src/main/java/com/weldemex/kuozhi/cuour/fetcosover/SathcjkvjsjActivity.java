/*
 * Builds a screen from layout_athcjkvjsj where two views each hide themselves when tapped, after
 * reporting the tap to ClickTrackAspect and then to the Sensors Data helper. onCreate then enters
 * a twelve-method forwarding chain at ferryRelativeLayout that ends by creating a RelativeLayout.
 * It fills a SquareType with twelve fixed strings and shows a short toast. Touches are passed to
 * ClickTrackAspect before dispatch, and a new intent for a running instance goes to the push
 * helper.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.SquareType;

public class SathcjkvjsjActivity extends Activity {

    public void tunnelRelativeLayout() {
        linkRelativeLayout();
    }

    /**
     * Creates a RelativeLayout with this activity as context and sets it visible. It stays a local
     * and is not attached to the content view.
     */
    public void showRelativeLayout() {
        RelativeLayout comp = new RelativeLayout(this);
        comp.setVisibility(View.VISIBLE);
    }

    public void relayRelativeLayout() {
        showRelativeLayout();
    }

    public void routeRelativeLayout() {
        echoRelativeLayout();
    }

    public void hopRelativeLayout() {
        passRelativeLayout();
    }

    public void bridgeRelativeLayout() {
        hopRelativeLayout();
    }

    public void echoRelativeLayout() {
        bounceRelativeLayout();
    }

    public void passRelativeLayout() {
        routeRelativeLayout();
    }

    public void forwardRelativeLayout() {
        relayRelativeLayout();
    }

    public void linkRelativeLayout() {
        bridgeRelativeLayout();
    }

    public void bounceRelativeLayout() {
        forwardRelativeLayout();
    }

    /**
     * Entry used by onCreate. The calls run through ferry, tunnel, link, bridge, hop, pass, route,
     * echo, bounce, forward and relay, then showRelativeLayout, with no state carried between
     * steps.
     */
    public void ferryRelativeLayout() {
        tunnelRelativeLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the two lookups. A missing ID returns null, and the listener call on
        // it then throws.
        setContentView(R.layout.layout_athcjkvjsj);
        View view0 = findViewById(R.id.zonldehhuo);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                // Hides only the captured view0, after ClickTrackAspect has seen the click.
                // INVISIBLE keeps the view's space in the layout.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view1 = findViewById(R.id.bujfsuczxe);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs the whole chain synchronously, so the RelativeLayout is built before the
        // SquareType.
        ferryRelativeLayout();
        SquareType pojo = new SquareType();
        pojo.value1 = "aQdPk01UiF3jm61VCowtDUSzf7iiV";
        pojo.value2 = "a5ydr2I8OPeZJwmPKq5NHrMk4wuULmDG";
        pojo.value3 = "TiFm8bah6hsiKkHN8AFOgi8mDualx8nhSgB";
        pojo.value4 = "HgWG2doyS1rb";
        pojo.value5 = "vkebhGZVkuZyJ7Vg7K4G7N4J7u";
        pojo.value6 = "fFkJT2ec22DkKvgnsZuQM2Qv5K1Ekx9ZR";
        pojo.value7 = "5ZsnBNlpqtpdZ38jEbz2V7CnpKLbRL9LTuPU1a";
        pojo.value8 = "cBFbZgragLLsImHLmns5Gq5saFd7fdrTMOLydNrM7";
        pojo.value9 = "op9aozYS44ajyDOCyNHzLj5WcBlzEIG1v";
        pojo.value10 = "TUokIuKS2czUKxcoCg";
        pojo.value11 = "kjinl9sx9QZKfdElZbJOoJmKjr1bJHmE215hLB1b0ZKJcT1ex8CooTLD2";
        pojo.value12 = "NZLmu5A";
        Toast.makeText(this, getString(R.string.vppqybdvzz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracks each touch first, then returns the normal dispatch result unchanged.
        ClickTrackAspect.onTouchEvent(ev);
        return super .dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
