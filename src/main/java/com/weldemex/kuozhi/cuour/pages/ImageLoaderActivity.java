/*
 * Inflates its layout and makes thirteen of its views hide themselves when clicked. It then runs a
 * two-method route chain that ends in creating a RelativeLayout, constructs an ImageLoader and
 * shows a short toast. Each click is reported to ClickTrackAspect and to the Sensors Data
 * auto-track helper, and each touch event goes to ClickTrackAspect before dispatch. New intents on
 * a reused instance go to the push tracking helper. The listeners share nothing but the view each
 * one captures.
 */
package com.weldemex.kuozhi.cuour.pages;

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

import uc.ImageLoader;

public class ImageLoaderActivity extends Activity {
    public void routeA() {
        applyLayout();
    }

    /**
     * onCreate enters here: routeB calls routeA, which calls applyLayout.
     */
    public void routeB() {
        routeA();
    }

    /**
     * Creates a RelativeLayout with this activity as its context; it is kept only in a local and
     * is not attached to the inflated layout.
     */
    public void applyLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tfhuvjeuff);
        // Null if the id is missing from this layout, which would make the next line throw
        // NullPointerException; final lets the listener capture it.
        final View option = findViewById(R.id.hrivcikneg);
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracker first, then hiding, then the Sensors Data record; the view argument is
                // the one that was clicked, which is also the captured view.
                ClickTrackAspect.onViewClick(view);
                // INVISIBLE keeps the layout space, so the neighbouring views do not move; the
                // view returns only when a new onCreate inflates the layout again.
                option.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Twelve more ids repeat this pattern; each listener hides only its own captured view, so
        // clicking one leaves the others visible.
        final View option1 = findViewById(R.id.xfpywklwmm);
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option2 = findViewById(R.id.itmowcllle);
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option3 = findViewById(R.id.yruhjsmcah);
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option4 = findViewById(R.id.pfkrvsyqua);
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option5 = findViewById(R.id.tiytrdemjk);
        option5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option6 = findViewById(R.id.kuwpurtqmy);
        option6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option7 = findViewById(R.id.ikuithkpfj);
        option7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option8 = findViewById(R.id.emfjsutwjk);
        option8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option9 = findViewById(R.id.wydrrhzuse);
        option9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option10 = findViewById(R.id.hbjhgclnpy);
        option10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option11 = findViewById(R.id.xegcyarfkw);
        option11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option12 = findViewById(R.id.ktmbughdsf);
        option12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs routeB, routeA and applyLayout synchronously on the UI thread.
        routeB();
        // Constructed with no arguments and no reference is kept, so only the constructor's work
        // takes place.
        new ImageLoader();
        // Shown once per onCreate, last, with text from a string resource and the short display
        // time.
        Toast.makeText(this, getString(R.string.scodrrblnp), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event reaches the tracker before any view handles it.
        ClickTrackAspect.onTouchEvent(ev);
        // The framework's result is returned unchanged, so tracking cannot swallow a touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Reached only when this instance is reused for a new intent; the superclass runs before
        // the push helper sees the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
