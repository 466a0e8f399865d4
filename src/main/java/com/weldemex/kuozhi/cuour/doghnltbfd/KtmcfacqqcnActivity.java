/*
 * Builds a screen from layout_tmcfacqqcn in which each of ten views hides itself when clicked.
 * Every click is reported to ClickTrackAspect.trackClick before the hide and to
 * SensorsDataAutoTrackHelper.trackViewOnClick after it. Once the listeners are wired, onCreate
 * runs a chain of relay methods that ends in showScrollView, fills a ConfigBean with fixed strings
 * and shows a short toast from a string resource. Every touch that reaches the activity goes to
 * ClickTrackAspect.trackTouch first. A new intent delivered to a running instance is handed to
 * PushAutoTrackHelper after the framework has handled it.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import bean.ConfigBean;

public class KtmcfacqqcnActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before every findViewById below, because each id has to exist
		// in this layout. If one is missing, findViewById returns null and the setOnClickListener
		// call that follows it throws a NullPointerException.
		setContentView(R.layout.layout_tmcfacqqcn);
		View view0 = findViewById(R.id.nvqgbspupm);
		// Inside the handler, v and view0 are the same object because this listener is registered
		// on view0 alone. The anonymous class can capture view0 only because that local is never
		// reassigned.
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the view's space in the layout, so neighbouring views do not
				// move. An invisible view also stops receiving touches, so through touch this
				// handler runs at most once per activity instance, and nothing in this class makes
				// the view visible again.
				view0.setVisibility(View.INVISIBLE);
				// This second report is made after the hide, so the view passed in is already
				// invisible at that point.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// view1 to view9 repeat the same pattern, and each listener hides only the view it was
		// registered on.
		View view1 = findViewById(R.id.hyianzbujm);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view2 = findViewById(R.id.fbrmygynpt);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view3 = findViewById(R.id.chhvtrnjmk);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view4 = findViewById(R.id.fbdgyeruww);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view5 = findViewById(R.id.foiskcwhyb);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view6 = findViewById(R.id.cczxhfnbhf);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view7 = findViewById(R.id.dlhpllgjle);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view8 = findViewById(R.id.vglbsuxkoe);
		view8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view9 = findViewById(R.id.gifehccrhx);
		view9.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// This runs after all ten listeners are set. The chain goes relayViaE, relayViaC,
		// relayViaA, relayViaF, relayViaB, relayViaH, relayViaD, relayViaI and then
		// showScrollView, so changing any link changes whether showScrollView is reached.
		relayViaE();
		// ConfigBean's fields value1 to value11 each receive a fixed literal, and the object is
		// held only by this local variable.
		ConfigBean configBean = new ConfigBean();
		configBean.value1 = "VnTSOgjuooPGmLJHlhGBd0kqKEpz1g8D3YAG1t4WvgPMI5UBxM";
		configBean.value2 = "SZKmqbEqqdbR8K19lRVBphunoCcpcnymmtODZban";
		configBean.value3 = "HZdMPwPGdQuNw7i3GE1H6SnJ4K4jkaHTZwb8fr795lEgwFBdkNVEpUhs8wOHhlRnnd8SjAM";
		configBean.value4 = "ePv5MffJscZZSYBJ3tr3h1om";
		configBean.value5 = "3f4FCMOOIaZhn2BscndIjgu9TsZaRITGyQ4Z";
		configBean.value6 = "vHNgBlHZOiapwJ3RSMGrnhdehOZTRARGofJl1jG25eIwZqvKDP4";
		configBean.value7 = "u8D0JbWjiEG11RM178R9KVZceEgqKPoG";
		configBean.value8 = "ZIYrJPmEZgIlSupRqOlEC3kRe2v9viwQY3YQSTKZau";
		configBean.value9 = "3xi2LYBkjz3YNpNpecIAYBkZ3LK0imcaEsZ79zRjGLtNxvR07aZ0CMVa3YOO7SiE2ZjN1";
		configBean.value10 = "9uFn1SLod0iRfJKfPz1xKHv2nfitbHcUMo5K1W3AtwIaZjyZTMq";
		configBean.value11 = "ABNef7UGuPAkmFkERj";
		// The toast text comes from the string resource rwpgreirdc and is shown for
		// Toast.LENGTH_SHORT on every onCreate, so it appears again whenever the activity is
		// recreated, for example after a configuration change.
		Toast.makeText(this, getString(R.string.rwpgreirdc), Toast.LENGTH_SHORT).show();
	}

	// 创建一个ScrollView对象并设为可见
    public void showScrollView() {
        ScrollView scrollView = new ScrollView(this);  // 创建ScrollView对象
        scrollView.setVisibility(View.VISIBLE);  // 设为可见
    }

    // 转调relayViaF()
    public void relayViaA() {
        relayViaF();
    }

    // 转调relayViaB()
    public void relayViaF() {
        relayViaB();
    }

    // 转调relayViaH()
    public void relayViaB() {
        relayViaH();
    }

    // 转调relayViaI()
    public void relayViaD() {
        relayViaI();
    }

    // 转调showScrollView()
    public void relayViaI() {
        showScrollView();
    }

    /**
     * relayViaH is the link between relayViaB and relayViaD.
     */
    public void relayViaH() {
        relayViaD();
    }

    /**
     * relayViaC is the second link, called from relayViaE and passing control on to relayViaA.
     */
    public void relayViaC() {
        relayViaA();
    }

    /**
     * relayViaE is the entry point that onCreate calls; from here control passes through seven
     * more relay methods before showScrollView runs once.
     */
    public void relayViaE() {
        relayViaC();
    }
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
            // trackTouch sees every MotionEvent (downs, moves and ups alike) before any view does,
            // including touches that land where a view has already been hidden.
            ClickTrackAspect.trackTouch(event);
            // Returning the super result keeps normal dispatch; a fixed return value would change
            // whether events count as consumed.
            return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// super.onNewIntent does not replace the stored intent, so getIntent() still returns the
		// launch intent while the helper receives the new one as a parameter.
		super.onNewIntent(intent);
		// This runs only when an intent is redelivered to an existing instance; a first launch
		// goes through onCreate instead.
		PushAutoTrackHelper.onNewIntent(this, intent);
		
	}

}
