/*
 * Sets up a screen from the seek-bar layout and gives seventeen of its views, the last one named
 * lastView, a listener that hides the clicked view. Each click goes to ClickTrackAspect before the
 * view is hidden and to SensorsDataAutoTrackHelper after. onCreate then calls prepareSeekBar,
 * which passes through six forwarding methods to showSeekBar, fills a local TextSixteen with
 * sixteen strings and shows a short toast. All touches are sent to ClickTrackAspect.trackTouch
 * before dispatch, and new intents go to PushAutoTrackHelper after the framework's handling.
 */
package com.weldemex.kuozhi.cuour.widgetdemo;

import holder.TextSixteen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class SeekBarActivity extends Activity {
    public void resetSeekBar() {

        // The chain order is prepareSeekBar, loadSeekBar, startSeekBar, syncSeekBar,
        // refreshSeekBar, restartSeekBar, resetSeekBar and then showSeekBar. That is seven calls
        // from the entry point, and none of them loops back.
        showSeekBar();
    }

    public void prepareSeekBar() {

        loadSeekBar();
    }

    public void refreshSeekBar() {

        restartSeekBar();
    }

    public void restartSeekBar() {

        resetSeekBar();
    }

    public void loadSeekBar() {

        startSeekBar();
    }

    public void showSeekBar() {

        // The SeekBar takes this activity as its Context and is kept only in this local. It is not
        // placed into the inflated layout.
        SeekBar seebar = new SeekBar(this);
        seebar.setVisibility(View.VISIBLE);
    }

    public void startSeekBar() {

        syncSeekBar();
    }

    public void syncSeekBar() {

        refreshSeekBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextSixteen textSixteen;
        // Inflation must precede the lookups below. An id absent from this layout makes
        // findViewById return null, and the next setOnClickListener throws.
        setContentView(R.layout.layout_seek_bar);
        // Each view hides itself when clicked
        View img2131368719=findViewById(R.id.resId2131368719);
        // The listener reads the captured local rather than v, but both refer to the same view.
        img2131368719.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, unlike GONE, keeps the hidden view's space, so the layout around it
                // does not shift.
                img2131368719.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131368789=findViewById(R.id.resourceId789);
        // Same pattern repeats for each view. No code here restores visibility, so each view stays
        // hidden until the layout is inflated again.
        img2131368789.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131368789.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131364692=findViewById(R.id.viewId2131364692);
        img2131364692.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131364692.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131373220=findViewById(R.id.resId2131373220);
        img2131373220.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // trackClick sees the click while the view is still visible, and trackViewOnClick
                // sees it after the change.
                ClickTrackAspect.trackClick(v);
                img2131373220.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131368495=findViewById(R.id.resId2131368495);
        img2131368495.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131368495.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131368777=findViewById(R.id.resourceId777);
        img2131368777.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131368777.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131364291=findViewById(R.id.viewId2131364291);
        img2131364291.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131364291.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each listener is a separate anonymous instance bound to one view. Hiding one view never
        // affects another.
        View img2131364563=findViewById(R.id.viewId2131364563);
        img2131364563.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131364563.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131369741=findViewById(R.id.viewId2131369741);
        img2131369741.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131369741.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131371935=findViewById(R.id.resId2131371935);
        img2131371935.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131371935.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131367301=findViewById(R.id.resourceId2131367301);
        img2131367301.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131367301.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The mixed viewId, resId and resourceId prefixes are ordinary R.id fields and are looked
        // up the same way.
        View img2131365557=findViewById(R.id.viewId2131365557);
        img2131365557.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131365557.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131364002=findViewById(R.id.viewId2131364002);
        img2131364002.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131364002.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131374588=findViewById(R.id.resId2131374588);
        img2131374588.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131374588.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131363026=findViewById(R.id.viewId2131363026);
        img2131363026.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131363026.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131367150=findViewById(R.id.resourceId2131367150);
        img2131367150.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131367150.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The seventeenth and final view handled this way, with the same listener steps as the
        // others.
        View lastView=findViewById(R.id.lastView);
        lastView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                lastView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all seventeen listeners are attached, and enters the chain at its outermost
        // method.
        prepareSeekBar();
        // A new TextSixteen gets sixteen fixed strings, one per field, by direct assignment. Its
        // only reference is this local.
        textSixteen=new TextSixteen();
        textSixteen.first = "kdU87CMJjiqTHGL0ykx6QEflCw0Y6HE2LO";
        textSixteen.second = "p6E7lP8xtCTmjoxZfmlAT";
        textSixteen.third = "FnjR484t9ijvj7S43l";
        textSixteen.fourth = "urLtcN13gyCz7rQt9Y69PFmtcMIMC8iWJ3dcSlps72AmPIHIgwBksVZ3lGguWAhxOHP94CckMNYnAN2";
        textSixteen.fifth = "ZjTefR6kdpM";
        textSixteen.sixth = "hQfVg1Wt0pZ6wy8yEeJPYi3VwMlZDutJRsGmqTbCELrR";
        textSixteen.seventh = "bLHTmaw39rKhRZl1USZVe5Vpq4rVj";
        textSixteen.eighth = "GbTkWWs7FCxezqSfCDkunWshRcQgxMMiw0v6nOdJV7oeMF";
        textSixteen.ninth = "H4ubD6C2fVQLGL2tCfjsdqZbtfyay2n4yjgPli";
        textSixteen.tenth = "aqyy4DqZgvl3SJ1edHdyoZnbkPxKpsLveYeh9rouD9dVsjaTR7fsRln2g5RBDJnPBY";
        textSixteen.eleventh = "E0ofwu3dp4WSCWKB6pWPENZQb7mKHfmA0h4eJZt6nLGIHmU94ZrzDBEl0";
        textSixteen.twelfth = "uvPvA2P6edL3PI";
        textSixteen.thirteenth = "03dES3OEoObhi7BuDWnBplpp8DPsV3NHKtsLTwZvG6";
        textSixteen.fourteenth = "CB9ppA6b0uijaaS2sNvI1dYy5tKyxoaJ4fUHeySEf6w2kOq";
        textSixteen.fifteenth = "1K61wwDEQN7cvK61PiodKn";
        textSixteen.sixteenth = "ZBZjdjdDoSz85PdkI4r";

        // The last step of onCreate, showing the seek_bar_toast string resource for the short
        // duration.
        Toast.makeText(this, getString(R.string.seek_bar_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaching the activity is recorded before normal dispatch, and the superclass
        // result is returned as is.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, passing this activity and the intent delivered to the
        // running instance.
        PushAutoTrackHelper.onNewIntent( this, intent);
    }

}
