/*
 * Builds a screen from layout_drwfgtzzeh in which each of five views hides itself when clicked.
 * Every click is reported to ClickTrackAspect.trackClick before the hide and to
 * SensorsDataAutoTrackHelper.trackViewOnClick after it. onCreate then runs a six-step relay chain
 * ending in showListView, fills a MeditationViewModel with eighteen fixed strings and shows a
 * short toast. Touches pass through ClickTrackAspect.trackTouch before normal dispatch, and a
 * redelivered intent goes to PushAutoTrackHelper after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import bean.MeditationViewModel;

public class MdrwfgtzzehActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the lookups below, because a missing id makes findViewById
		// return null and the following setOnClickListener call throw.
		setContentView(R.layout.layout_drwfgtzzeh);
		View view0 = findViewById(R.id.gdrnmbgsch);
		// The listener is registered only on view0, so v and view0 are the same object inside
		// onClick.
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the layout space, and an invisible view receives no further
				// touches. By touch, each handler therefore runs at most once per activity
				// instance.
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// view1 to view4 follow the same pattern, and each one hides only itself.
		View view1 = findViewById(R.id.nofprstvgq);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view2 = findViewById(R.id.krdwjhbhiv);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view3 = findViewById(R.id.uyxhkffuqy);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view4 = findViewById(R.id.edbnvpwhyq);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// The chain runs relayViaD, relayViaA, relayViaG, relayViaC, relayViaE, relayViaB and then
		// showListView. Because it runs after all five listeners are set, the listeners do not
		// depend on it.
		relayViaD();
		// MeditationViewModel's fields value1 to value18 each receive a fixed literal, and the
		// object is held only by this local.
		MeditationViewModel meditationViewModel = new MeditationViewModel();
		meditationViewModel.value1 = "KH1TfJCg9aE6OkhikBfjf5JegcSVFRupi";
		meditationViewModel.value2 = "5BZ";
		meditationViewModel.value3 = "zv5NvOBocRAv5L0WhuQFiK";
		meditationViewModel.value4 = "zoPtq5CYosKx9cti1wQlIu9pPUN85pI3w4LSqlrF5dtC0FPQ7t08HD4edd9zfCBj6";
		meditationViewModel.value5 = "p4L3dSJj6ISmsUYohaFWKpKw7vzhR72NF65iUk8Py7OcBgLH2jCcFETLB0viFVqYQ3x3t9YL";
		meditationViewModel.value6 = "qH8ushPl3dPqxtz0IwtcoVbukMxfPEurWb4T";
		meditationViewModel.value7 = "Z4KovllLTjuPr3L";
		meditationViewModel.value8 = "WLWZwBP1yiB6rMhTTDkpFPE45EnhOI9NAI8hUZSMZAZC1tZW1CRM67gQlC8kj";
		meditationViewModel.value9 = "JspBZamkQHJrf";
		meditationViewModel.value10 = "Z4HuT07qzQYaHW2WyiVnuROHNn35eMGjJImLTQC9DfSCHaaJT4DNk9zmbNGHRmeimh4IayD9";
		meditationViewModel.value11 = "d0UZeC8lj0b3o";
		meditationViewModel.value12 = "fRQi";
		meditationViewModel.value13 = "1Tj5d9aVaL6F10YqCS84TW29EfeAU4sWDZ";
		meditationViewModel.value14 = "xLac8ZW9yCecZ4rZ";
		meditationViewModel.value15 = "0tzjyF63VTMOrqDbN7mrJOHjUyTKsstktSe";
		meditationViewModel.value16 = "QWdlq";
		meditationViewModel.value17 = "hHGSmMwZVxM17I8n3TbvjnMsUSuO";
		meditationViewModel.value18 = "VAxndMSiAzcM";
		// The toast text comes from the string resource pyhjjcshhu, shown for Toast.LENGTH_SHORT,
		// and reappears on every recreation of the activity.
		Toast.makeText(this, getString(R.string.pyhjjcshhu), Toast.LENGTH_SHORT).show();
	}

	// 定义一个函数，并在函数内部创建一个ListView对象
    public void showListView() {
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    // 定义一个函数，并在函数内部调用showListView()函数
    public void relayViaB() {
        showListView();
    }

    // 定义一个函数，并在函数内部调用relayViaB()函数
    public void relayViaE() {
        relayViaB();
    }

    // 定义一个函数，并在函数内部调用relayViaE()函数
    public void relayViaC() {
        relayViaE();
    }

    // 定义一个函数，并在函数内部调用relayViaC()函数
    public void relayViaG() {
        relayViaC();
    }

    // 定义一个函数，并在函数内部调用relayViaG()函数
    public void relayViaA() {
        relayViaG();
    }

    // 定义一个函数，并在函数内部调用relayViaA()函数
    public void relayViaD() {
        relayViaA();
    }
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
            // trackTouch receives every MotionEvent before any view does.
            ClickTrackAspect.trackTouch(event);
            // Returning the super result keeps the normal consumed or not-consumed outcome for
            // each event.
            return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// getIntent() still returns the launch intent after this call; the helper is given the new
		// intent directly.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
		
	}

}
