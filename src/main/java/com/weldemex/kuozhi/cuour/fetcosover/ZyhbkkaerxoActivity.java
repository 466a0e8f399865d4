/*
 * Shows a screen of fourteen views that each hide themselves when tapped, and passes every tap and
 * touch to two tracking helpers. onCreate inflates the layout and gives each view a listener. It
 * then runs a three-step chain that creates a TimePicker, fills a ReportPayload and shows a short
 * toast. In every click handler, ClickTrackAspect runs before the view is hidden and
 * SensorsDataAutoTrackHelper runs after. dispatchTouchEvent sends each raw touch to
 * ClickTrackAspect before normal dispatch, and onNewIntent passes intents that reach a running
 * instance to the push helper.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import reporting.ReportPayload;

/**
 * The class has no fields. Each view is looked up once in onCreate and kept only in a local that
 * its listener captures.
 */
public class ZyhbkkaerxoActivity extends Activity {

    /**
     * setupPicker calls refreshPicker, which calls showTimePicker, so calling any of the three
     * ends in the same widget creation.
     */
    public void setupPicker() {
        refreshPicker();
    }

    public void refreshPicker() {
        showTimePicker();
    }

    public void showTimePicker() {
        // The picker uses this activity as its Context. The reference is local, so each call
        // builds a new, separate picker.
        TimePicker picker = new TimePicker(this);
        picker.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the lookups below. Until the layout is inflated, findViewById
        // returns null and the setOnClickListener calls would throw NullPointerException.
        setContentView(R.layout.layout_yhbkkaerxo);

        View firstView = this.findViewById(R.id.qgeajiiifq);
        // The anonymous listener reads firstView from onCreate, which Java allows because that
        // local is never reassigned. It is the same object as the view parameter, because this
        // listener is attached to that view alone.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // This is called first, while the view is still VISIBLE. The Sensors report at the
                // end of the handler runs after the hide.
                ClickTrackAspect.onViewClick(view);
                // View.INVISIBLE: the view keeps its layout space, so its neighbours do not
                // shift, but it can no longer be tapped. Nothing here makes it visible again
                // within this activity instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Views two to fourteen repeat this pattern, each with its own id. A tap hides only the
        // tapped view, and the others stay clickable.
        View secondView = this.findViewById(R.id.ahzuolyinj);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = this.findViewById(R.id.hdpqzglhze);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = this.findViewById(R.id.nhpfziiyce);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = this.findViewById(R.id.reekthzocf);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = this.findViewById(R.id.atojzjgzwd);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = this.findViewById(R.id.dnkytrmarm);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighthView = this.findViewById(R.id.kthauwitds);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View ninthView = this.findViewById(R.id.sqjlwxqhhr);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tenthView = this.findViewById(R.id.euhpasoroi);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eleventhView = this.findViewById(R.id.owzwfflbrh);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View twelfthView = this.findViewById(R.id.iyrrtujhjj);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirteenthView = this.findViewById(R.id.xmdhrlcbic);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourteenthView = this.findViewById(R.id.zxgzcdslqq);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This runs after all fourteen listeners are attached and goes through refreshPicker to
        // showTimePicker.
        setupPicker();
        // The four fields get fixed string values, and the payload is held only in this local.
        ReportPayload payload = new ReportPayload();
        payload.title = "R8L2zHueqwZyO0nOGi646EDQ0";
        payload.subtitle = "vDAUnLEYzTREWj";
        payload.code = "ZdKZxJ9vIUetI6irmeIZvZxTuk";
        payload.body = "4nRCYCvL1y4wNCEGeRR8NiyrHW6uvuq6x7Dk0GE0JQsgwdqJmzFBR2c";
        // getString resolves the resource for the current locale. The toast appears every time
        // onCreate runs, including when the activity is recreated after a configuration change.
        Toast.makeText(this, getString(R.string.eqfdyoxnir), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch, whether down, move or up, reaches ClickTrackAspect before the view tree
        // sees it. The result of super is returned unchanged, so the tracker does not decide
        // whether an event is consumed.
        ClickTrackAspect.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


	@Override
	@SensorsDataInstrumented
	public void onNewIntent(final Intent intent) {
		// An intent that reaches an existing instance arrives here instead of through onCreate.
		// super runs first, then the push helper receives the new intent. getIntent() still
		// returns the launching intent, because setIntent is not called.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
