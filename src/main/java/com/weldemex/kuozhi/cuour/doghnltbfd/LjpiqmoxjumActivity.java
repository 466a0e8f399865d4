/*
 * Builds a screen from layout_jpiqmoxjum in which each of seventeen views hides itself when
 * clicked. Every click is reported to ClickTrackAspect.trackClick before the hide and to
 * SensorsDataAutoTrackHelper.trackViewOnClick after it. After wiring, onCreate calls relayViaB,
 * which reaches showToggleButton through relayViaC. It then fills a QuadTextBean with four fixed
 * strings and shows a short toast from a string resource. All touches pass through
 * ClickTrackAspect.trackTouch before normal dispatch. A redelivered intent goes to
 * PushAutoTrackHelper once the framework has processed it.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.bean2.QuadTextBean;

public class LjpiqmoxjumActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every findViewById below depends on this layout being set first. Any id absent from
		// layout_jpiqmoxjum yields null, and the setOnClickListener call right after it throws a
		// NullPointerException.
		setContentView(R.layout.layout_jpiqmoxjum);
		View view0 = findViewById(R.id.wpoytwuaps);
		// v is always view0 here because this listener is attached only to view0. Capturing view0
		// in the anonymous class works because the local is effectively final.
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the view's space, so the rest of the layout stays where it is.
				// An invisible view takes no further touches, so by touch this handler fires at
				// most once per activity instance, and nothing in this class restores visibility.
				view0.setVisibility(View.INVISIBLE);
				// The second report follows the hide, so the view it receives is already
				// invisible.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Each of the remaining listeners, view1 through view16, repeats this pattern and hides
		// only its own view.
		View view1 = findViewById(R.id.wvnbgqsrqu);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view2 = findViewById(R.id.eoamhlbmpw);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view3 = findViewById(R.id.mrwrarnxki);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view4 = findViewById(R.id.wcmklhetbo);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view5 = findViewById(R.id.wmncuhqoob);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view6 = findViewById(R.id.rovwsijjbc);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view7 = findViewById(R.id.npgtomvuof);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view8 = findViewById(R.id.ihrdndjbwg);
		view8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view9 = findViewById(R.id.zkbvgbvujb);
		view9.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// view10 to view16 continue the same pattern with their own ids.
		View view10 = findViewById(R.id.obklfhgyaw);
		view10.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view11 = findViewById(R.id.mpcfqtzlxo);
		view11.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view11.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view12 = findViewById(R.id.zttmyrwjcz);
		view12.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view12.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view13 = findViewById(R.id.kgwpwbvpxt);
		view13.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view13.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view14 = findViewById(R.id.qoegimyfky);
		view14.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view14.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view15 = findViewById(R.id.ilcbpnansu);
		view15.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view15.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view16 = findViewById(R.id.oddontkzig);
		view16.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view16.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// This runs only after all seventeen listeners are in place. The path is relayViaB, then
		// relayViaC, then showToggleButton, so one call here runs showToggleButton exactly once.
		relayViaB();
		// QuadTextBean's fields first to fourth each get a fixed literal, and the object is
		// referenced only by this local.
		QuadTextBean quadTextBean = new QuadTextBean();
		quadTextBean.first = "0LwfjztTHu4JE7RV496ofNahrw0Hn3IcMx3vHqPtII3H";
		quadTextBean.second = "DAt221zcy3JBIFZ4vEmZzsJ9SsZbOw3Zfum";
		quadTextBean.third = "RID71";
		quadTextBean.fourth = "JuUjrNNcIcBaLTVHVrImS";
		// The message comes from the string resource mcbdaiqcpc and is shown for
		// Toast.LENGTH_SHORT. It is shown again each time onCreate runs, such as after the
		// activity is recreated on rotation.
		Toast.makeText(this, getString(R.string.mcbdaiqcpc), Toast.LENGTH_SHORT).show();
	}

	// 创建一个ToggleButton对象并设为可见
    public void showToggleButton() {
        // The ToggleButton is created with this activity as its Context.
        ToggleButton toggleButton = new ToggleButton(this);  // 创建一个ToggleButton对象
        toggleButton.setVisibility(View.VISIBLE);  // 设置ToggleButton的可见性
    }

    // 转调relayViaC函数
    public void relayViaB() {
        relayViaC();  // 调用relayViaC函数
    }

    // 转调showToggleButton函数
    public void relayViaC() {
        showToggleButton();  // 调用showToggleButton函数
    }
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
            // Every MotionEvent is handed to trackTouch before the view hierarchy sees it, whether
            // or not a view later consumes it.
            ClickTrackAspect.trackTouch(event);
            // The super result decides whether the event counts as consumed; returning anything
            // else would alter normal touch handling.
            return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// super.onNewIntent leaves getIntent() returning the launch intent, so the helper receives
		// the new intent only through this parameter.
		super.onNewIntent(intent);
		// This is reached only when an intent is delivered to an instance that already exists;
		// first launches go through onCreate.
		PushAutoTrackHelper.onNewIntent(this, intent);
		
	}

}
