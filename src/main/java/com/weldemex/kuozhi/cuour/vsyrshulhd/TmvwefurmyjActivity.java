/*
 * Activity that shows its layout, lets one view hide itself when tapped, and runs a sixteen-method
 * forwarding chain ending in an ImageView being created. It then fills twelve fields of a
 * MeditationViewModel with fixed strings and shows a toast. The tap and every touch are reported
 * to ClickTrackAspect. The tap also goes to the analytics auto-track helper, and new intents go to
 * the push helper. onCreate fixes the order of these steps, and the chain methods share no state.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.MeditationViewModel;

public class TmvwefurmyjActivity extends Activity {
    
    /**
     * Second link after requestImageView. It continues through pass, forward, delegate, handOff,
     * route, relay, send, bounce, trigger, pipe, chain, relayBack and loop to showImageView.
     */
    public void dispatchImageView() {
        passImageView();
    }
    
    public void forwardImageView() {
        delegateImageView();
    }
    
    public void loopImageView() {
        showImageView();
    }
    
    public void routeImageView() {
        relayImageView();
    }
    
    /**
     * Chain terminal: it creates an ImageView with this activity as its context and sets it
     * VISIBLE.
     */
    public void showImageView() {
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }
    
    public void delegateImageView() {
        handOffImageView();
    }
    
    public void relayImageViewBack() {
        loopImageView();
    }
    
    public void relayImageView() {
        sendImageView();
    }
    
    /**
     * Eleventh of sixteen links, in spite of its name. requestImageView, not this method, is where
     * onCreate enters the chain.
     */
    public void triggerImageView() {
        pipeImageView();
    }
    
    public void pipeImageView() {
        chainImageView();
    }
    
    public void handOffImageView() {
        routeImageView();
    }
    
    public void sendImageView() {
        bounceImageView();
    }
    
    public void passImageView() {
        forwardImageView();
    }
    
    public void chainImageView() {
        relayImageViewBack();
    }
    
    public void bounceImageView() {
        triggerImageView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // This has to precede findViewById. Otherwise view1 is null and setting its listener
        // throws.
        setContentView(R.layout.layout_mvwefurmyj);

        final View view1 = findViewById(R.id.dquymvdlmb);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tap is logged by ClickTrackAspect, the view hides, and then the analytics
                // helper logs it. The view keeps its layout space and normally stops receiving
                // taps.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        // Starts the chain only after the listener is set and before the view model is filled.
        requestImageView();
        
        // Twelve fields, firstValue through twelfthValue, of a new MeditationViewModel are set to
        // fixed literals.
        MeditationViewModel meditationViewModel = new MeditationViewModel();
        meditationViewModel.firstValue = "FOSV7tSNfnsTvNWre3vJGHoQYPag7rkNjYcenFJOpvE";
        meditationViewModel.secondValue = "EJYn8ZukzmW7l8BcQxTrHn667tVu9TwW6F2cUP3sJStNx";
        meditationViewModel.thirdValue = "toJrrB1VJqPUdeMGScYWvA2CWshjja";
        meditationViewModel.fourthValue = "m9sBmW7ON7FDfZt5Jadgdib7jJFbBNqD4";
        meditationViewModel.fifthValue = "6NkBEvUaKsVnJ5FYInvnE64P1HPb";
        meditationViewModel.sixthValue = "UwANoq89sWvgYisBY5QSqAMIqviW5IM";
        meditationViewModel.seventhValue = "fjnqS74a7n";
        meditationViewModel.eighthValue = "qrJvbxxm3s36y31q1Ek9UFgzsiwgVBa4fPyoB67w7qhgfOQZeBkohkNUVT2IYVQQZyKzr";
        meditationViewModel.ninthValue = "fVAOR7kzHDljHP5twer0pi208U2WOMWELV8du";
        meditationViewModel.tenthValue = "cDcKkeaQP";
        meditationViewModel.eleventhValue = "OMrqfWConUwQhM7oqRkEllJFRPR";
        meditationViewModel.twelfthValue = "rbB4K4YJtLrFEI1NEWMx7qLKzr";
        
        // Shown for the short toast duration once setup is done.
        Toast.makeText(this, getString(R.string.okxwnvqlkg), Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Chain entry, declared after onCreate. Each link calls exactly one other with no way back, so
     * adding a call to an earlier link would recurse until a StackOverflowError.
     */
    public void requestImageView() {
        dispatchImageView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Passes each touch event to ClickTrackAspect and then returns super's result unchanged.
        ClickTrackAspect.trackTouch(event); return super.dispatchTouchEvent(event);
    };

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after the base handling so the push auto-track helper sees the same new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
