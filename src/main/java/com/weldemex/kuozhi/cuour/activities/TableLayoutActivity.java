/*
 * Builds a screen from a fixed layout in which fourteen views each hide themselves when clicked,
 * with the click reported to tracking helpers before and after the change. During onCreate a
 * linear chain of ten one-line methods runs, starting at dismissTable and ending in showTable,
 * which constructs a TableLayout. A TimeFormatUtils object is then filled with fixed strings, and
 * a short toast is shown. Every touch reaches ClickTrackAspect before normal dispatch, and new
 * intents are forwarded to the push helper after the framework's handling.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TimeFormatUtils;

/**
 * The table methods form one chain: dismissTable calls hideTable, then clearTable, resetTable,
 * restoreTable, reloadTable, syncTable, refreshTable and displayTable, and finally showTable. That
 * is nine calls with no branches, so calling any of the ten methods ends in one showTable call.
 * Relinking a method to an earlier one would form a cycle that overflows the stack.
 */
public class TableLayoutActivity extends Activity {
    public void restoreTable() {
        reloadTable();
    }

    public void displayTable() {
        showTable();
    }

    public void refreshTable() {
        displayTable();
    }

    public void dismissTable() {
        hideTable();
    }

    public void syncTable() {
        refreshTable();
    }

    public void hideTable() {
        clearTable();
    }

    /**
     * Midway through the chain: syncTable follows, and three more calls reach the constructor.
     */
    public void reloadTable() {
        syncTable();
    }

    public void resetTable() {
        restoreTable();
    }

    public void clearTable() {
        resetTable();
    }

    public void showTable() {
        // The table uses this activity as its context and exists only in the local v. Making it
        // VISIBLE is the only setup applied to it.
        TableLayout v = new TableLayout(this);
        v.setVisibility(View.VISIBLE);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base call must run first, and the layout must be inflated before the fourteen
		// lookups below can find their views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_vzwarepxzp);
		// findViewById yields null when the layout lacks this id, and setOnClickListener would
		// then throw; each later lookup carries the same condition. final lets the anonymous
		// listener capture the view.
		final View button = findViewById(R.id.oykjuhtoyd);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The view is hidden between two tracking calls. INVISIBLE keeps its space in the
				// layout. Because invisible views get no touches and nothing here restores
				// visibility, each listener reacts at most once.
				ClickTrackAspect.trackClick(v);
				button.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// The remaining thirteen buttons repeat this pattern, and each listener touches only its
		// own view.
		final View button1 = findViewById(R.id.swxrexnelg);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button2 = findViewById(R.id.ighokppwky);
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button3 = findViewById(R.id.gvjwcuvfhz);
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button4 = findViewById(R.id.vnhskigdfp);
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button5 = findViewById(R.id.zpomqxpxzc);
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button6 = findViewById(R.id.tejhtdujjx);
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button7 = findViewById(R.id.zobgjmfsqg);
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button8 = findViewById(R.id.gwzpsacgdm);
		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Ids here come from R, so renaming a view in the layout breaks the build at this line
		// rather than at runtime.
		final View button9 = findViewById(R.id.wqdgczetpj);
		button9.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button10 = findViewById(R.id.jsidrthpft);
		button10.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button11 = findViewById(R.id.wkndeomvfg);
		button11.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button11.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button12 = findViewById(R.id.wscuzcrywv);
		button12.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button12.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		final View button13 = findViewById(R.id.qxljxfplrv);
		button13.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				button13.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
        // Runs the call chain that ends in creating a TableLayout.
        dismissTable();
        // The object is built after the table chain returns and is held only in this local
        // variable. Its seven fields, first to seventh, receive fixed strings.
        TimeFormatUtils timeFormatUtils = new TimeFormatUtils();
        timeFormatUtils.first = "4Srb8lGKAdoRohPL6RIVL8LjQ7JBYMxmd9BJ15Tvl3ELSQSAq";
        timeFormatUtils.second = "9UgZxNZLt93kLUfaEd";
        timeFormatUtils.third = "hHyryeQOdioKvIQk0Zgk0jVtCiRsor15J7b6zo6CZ2WjtH9z";
        timeFormatUtils.fourth = "iz2mTDayYi7a17ovzhWERuC4s6VVJkjL6f";
        timeFormatUtils.fifth = "JAUwJ0B5tj4k6cgpHF0hBVScJfS6iEACK5Y";
        timeFormatUtils.sixth = "njpoH08uUWfwRerpAN02Lq4QubpUdU2HiAPLEInkhkZ22jzRDEUC6mNzOsoOT3ftN9";
        timeFormatUtils.seventh = "aRox4EHZkDtwl9cQYKiSt0ZdxeJ8sxyIvDY1Sd6QZ7jkIYY";
        // The short toast is the final step, so it appears after all listeners are attached and
        // the table chain has completed.
        Toast.makeText(this, this.getString(R.string.cwkklzofln), Toast.LENGTH_SHORT).show();
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each touch goes to trackTouch before the view tree sees it. Returning super's result
		// unchanged leaves event consumption to normal dispatch.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first, then the push helper receives it. getIntent
        // keeps returning the launch intent because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
