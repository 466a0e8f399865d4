/*
 * Runs one screen. It inflates its layout and makes a single view hide itself when tapped,
 * reporting the tap to two click trackers. It then runs a short call chain and shows a toast.
 * Every touch on the window passes through ClickTrackAspect before normal dispatch, and intents
 * delivered to a running instance go to PushAutoTrackHelper. In onCreate the listener is attached
 * first, then startRelay runs, and the SettingsPayload is filled and the toast shown last.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.SettingsPayload;

public class MxqbbeorffkActivity extends Activity {

    /**
     * Entry to the call chain: startRelay calls relayOne, which calls showFlipper, so starting at
     * any link runs every link after it.
     */
    public void startRelay() {

        relayOne();
    }

    public void relayOne() {

        showFlipper();
    }

    public void showFlipper() {
        // The activity is passed as the Context that the ViewFlipper constructor requires.
        ViewFlipper view = new ViewFlipper(this);
        view.setVisibility(View.VISIBLE);

    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before setContentView and the lookups below, as Activity
		// requires.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xqbbeorffk);

        // findViewById only finds the view after setContentView has inflated the layout; called
        // earlier it would return null and setOnClickListener would throw.
        View firstView = this.findViewById(R.id.dsrhnmrvkc);
        firstView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The tap is logged before the view is hidden. INVISIBLE keeps the view's layout
            // space, but an invisible view gets no further touches, so this runs once unless
            // something shows the view again.
            ClickTrackAspect.trackClick(v);
            firstView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });
		// The chain runs after the listener is set and returns before the payload is filled.
		startRelay();

        SettingsPayload settingsPayload = new SettingsPayload();
        settingsPayload.first = "bTGRML";
        settingsPayload.second = "AI5mqTfA34Z872B4dlRN5hIubYbkccI0kUqm0AmFLC";
        settingsPayload.third = "OCtMIueVizh5JwQrgkiKj7uiqJRxaf2CN9xjN3f2xADzJP2ma";
        settingsPayload.fourth = "jgH3Qh0K9L80fBKW9wHyOkeTQ0oUAjpriPf9Zam2sOmFVv";
        settingsPayload.fifth = "eJ1wLVgfDEtKYT6skrMQWNwt5qVM3r5zgdpoTNJnK2Uta78bAq6";
        settingsPayload.sixth = "fJyhPM7V06iBZrZCWZDczCZh0SmyNoVg8kPCFuIb";
        settingsPayload.seventh = "ZPimITVzm0fi82A1clRhmSQZflZ7o845ZK";
        settingsPayload.eighth = "PFerKz48ECCgQNUQOSn6QWibI5IqiJApsOvlN5FK3wOjMnTz";
        settingsPayload.ninth = "EbsZaF0ZIUTt9h";
        settingsPayload.tenth = "D5Q1vYj7tPRNmhNK5FaE9WjsTZjdDJwfVn";
        settingsPayload.eleventh = "5zot3OhNlljPibKjH1USV76NzVHmFIAGFEsPDdsmVe0";
        settingsPayload.twelfth = "xvaSQy19WQowilKK6vHO1NLwezwG6Lb";
        settingsPayload.thirteenth = "88NWUfC4P2h4WANMVBQBPwlCFZHUyZ9TLoxjWrmNbfv1YlyMSCBnKORvbVMv";
        settingsPayload.fourteenth = "Hj2bj2Et1BSsQL8OzD4E62VqmbwlbIYGPQKSieVuULaoQh004lGV1Tu40kIdEOtcmZbtVIJ0dK5YssV1Epvwx4t";
        settingsPayload.fifteenth = "biNMZ8TSplA0NZsKbMbUSMw62Zy4QzGtO3BGlWpeuH4BeI";
        settingsPayload.sixteenth = "NZviIY7EdEWfkw95CYscfwwMHl0vGLlV3Vxy1Z";
        Toast.makeText(this, getString(R.string.dflkbhvmox), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event is recorded before normal dispatch, and super's result is returned
        // unchanged, so child views handle touches as usual.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, so the base activity has taken the intent before the push
        // helper sees it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
