package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ImageLoader;

/**
 * Screen whose tappable views each hide themselves on the first tap. Every touch and every click
 * is also sent to two tracking hooks.
 */
public class TextViewActivity3 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below. Each lookup returns null if its id is
        // not in this layout, and the following setOnClickListener would then throw.
        setContentView(R.layout.layout_ljdegowptl);

        // The view is captured as a final local so the anonymous listener can refer to it. The
        // same pattern repeats for every id below.
        final View view0 = this.findViewById(R.id.ibjbmnbxux);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom click hook runs before the visibility change, and the Sensors hook
                // runs after it. Keep this order in every handler if either hook reads the view's
                // state.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so siblings do not shift. Once
                // hidden, the view gets no more touches, so this handler fires at most once per
                // view until the view is shown again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view1 = this.findViewById(R.id.cwfgcjmrcv);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resourceId2 = this.findViewById(R.id.jvvxyzohrd);
        resourceId2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resId3 = this.findViewById(R.id.mkikshsczb);
        resId3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resId4 = this.findViewById(R.id.tgbltfgegk);
        resId4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resourceId5 = this.findViewById(R.id.ekfsfbwqul);
        resourceId5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resId6 = this.findViewById(R.id.tlmdskphrg);
        resId6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view7 = this.findViewById(R.id.yomcqfyvgr);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resId8 = this.findViewById(R.id.vvclryvmpi);
        resId8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resourceId9 = this.findViewById(R.id.ekzywlccjh);
        resourceId9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resId10 = this.findViewById(R.id.zdbssyfavm);
        resId10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View viewId11 = this.findViewById(R.id.nztwyoleez);
        viewId11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view12 = this.findViewById(R.id.vhpmnuiknx);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resourceId13 = this.findViewById(R.id.jskuhbbysr);
        resourceId13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resourceId14 = this.findViewById(R.id.jdnjitkivj);
        resourceId14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resourceId15 = this.findViewById(R.id.agxvktpxho);
        resourceId15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resourceId16 = this.findViewById(R.id.josvcqpdtw);
        resourceId16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View viewId17 = this.findViewById(R.id.nxoytavolv);
        viewId17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The whole relay chain runs synchronously inside onCreate, before the field assignments
        // and the toast below.
        firstRelay();

        // These values are assigned once per onCreate. The object is held only in this local and
        // is not passed anywhere in this method.
        ImageLoader paramsClass = new model.ImageLoader();
        paramsClass.first = "fm5RZlvqjxGVDHQ5kK8mn";
        paramsClass.second = "65cOvotAYQ4OK7zP";
        paramsClass.third = "SRdklWUS4MhEoS2gfrpQJRVj4A8p9z9qyiBtTZ8KrFQkTGdxFx1wc3sAlQljKn64Q";
        paramsClass.fourth = "afLg07ptP9yFFsz";
        paramsClass.fifth = "prGJZmeGZFB1zpQ4Oj4VGbIiMZ4dBH04VRM4Af";
        paramsClass.sixth = "dNeQEjIEHCy0h8MNL1QQH5asN0gSHBcivg8aIPFeZMGxo";
        paramsClass.seventh = "x0gYID0FCDQ4zFzg0N04fbyNGWigpR8FCznc5UfZlUJrVOKzDMqTKTlBMRDt5HNFrd5Lptd6cem8Ei";
        paramsClass.eighth = "G4L0ZEoCx15CSxkpld6MDzTOxRidwufZRzL65UbSwiNgtOdHY3gVeBxH15FRnGdpGeL02";
        paramsClass.ninth = "xRklSPCjwnJYuCiiJxNo2YBuTSQQSlyAjaLMTR7Z1vr00CkpVOLn";
        paramsClass.tenth = "mqNlBNAfYAi7awjSvBUkZOEeqxan1m1SB10";
        paramsClass.eleventh = "rGOf7hw77JT2IWadv1RPZqh7s2p4fsDNgN";
        paramsClass.twelfth = "wxkZDoGNqPyefaeMzM3LnhPEAyxlqNQojYmeupxTmG";

        // The toast is shown every time onCreate runs, including when the activity is recreated,
        // for example after a configuration change.
        Toast.makeText(TextViewActivity3.this, getString(R.string.eibcxqjnjw), Toast.LENGTH_SHORT).show();
    }

    /**
     * The TextView is created and marked visible but never added to any layout, so nothing appears
     * on screen. It becomes unreachable when the method returns.
     */
    public void createTextView() {
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    public void fifteenthRelay() {
        sixteenthRelay();
    }

    public void fourteenthRelay() {
        fifteenthRelay();
    }

    public void thirdRelay() {
        fourthRelay();
    }

    public void fourthRelay() {
        fifthRelay();
    }

    public void sixteenthRelay() {
        seventeenthRelay();
    }

    public void thirteenthRelay() {
        fourteenthRelay();
    }

    public void eleventhRelay() {
        twelfthRelay();
    }

    // Start of a chain of forwarding calls that ends in createTextView()
    public void firstRelay() {
        secondRelay();
    }

    public void secondRelay() {
        thirdRelay();
    }

    public void ninthRelay() {
        tenthRelay();
    }

    public void fifthRelay() {
        sixthRelay();
    }

    public void twelfthRelay() {
        thirteenthRelay();
    }

    public void seventeenthRelay() {
        eighteenthRelay();
    }

    public void seventhRelay() {
        eighthRelay();
    }

    /**
     * This is the last link. It is the only relay that does work instead of forwarding.
     */
    public void eighteenthRelay() {
        createTextView();
    }

    public void sixthRelay() {
        seventhRelay();
    }

    public void tenthRelay() {
        eleventhRelay();
    }

    public void eighthRelay() {
        ninthRelay();
    }

    /**
     * Every touch is recorded before normal dispatch. The return value is the framework's, so the
     * tracking never consumes or blocks an event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass call comes first, then the intent is handed to the push tracker. Note
        // that getIntent() is not updated here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
