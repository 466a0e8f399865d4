/*
 * Builds an Android screen from one layout, makes eight of its views hide themselves when tapped,
 * and reports taps and touches to tracking helpers. onCreate wires the listeners first. It then
 * enters an eighteen-step chain of public forwarding methods that ends in constructing a
 * ScrollView, fills a ConstantsHolderThree with fourteen literals, and shows a toast. Touches are
 * recorded before normal dispatch, and new intents go to the push helper after the platform
 * handles them.
 */
package com.weldemex.kuozhi.cuour.demo;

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

import w7.ConstantsHolderThree;

/**
 * Holds no fields; each onCreate rebuilds its listeners and holder from scratch.
 */
public class ScrollViewActivity extends Activity {

    /**
     * Link 14 of 18; reached from relayNine.
     */
    public void relayOne() {
        relayFifteen();
    }

    /**
     * Link 5 of 18; reached from relayTwelve.
     */
    public void relayTwo() {
        relayEleven();
    }

    // Start of a chain of forwarding calls that ends in addScrollView().
    public void relayThree() {
        // Entry point, called once from onCreate. The full path is relayThree, relayFourteen,
        // relaySix, relayTwelve, relayTwo, relayEleven, relayThirteen, relayEighteen, relayFour,
        // relaySeven, relayTen, relayFive, relayNine, relayOne, relayFifteen, relaySixteen,
        // relayEight, relaySeventeen, then addScrollView. Each relay runs once per entry; a call
        // back to an earlier link would recurse without end.
        relayFourteen();
    }

    /**
     * Link 9 of 18; reached from relayEighteen.
     */
    public void relayFour() {
        relaySeven();
    }

    public void relayFive() {
        relayNine();
    }

    public void relaySix() {
        relayTwelve();
    }

    public void relaySeven() {
        relayTen();
    }

    /**
     * Link 17 of 18, the hop just before relaySeventeen.
     */
    public void relayEight() {
        relaySeventeen();
    }

    /**
     * Link 13 of 18; reached from relayFive.
     */
    public void relayNine() {
        relayOne();
    }

    public void relayTen() {
        relayFive();
    }

    public void relayEleven() {
        relayThirteen();
    }

    public void relayTwelve() {
        relayTwo();
    }

    /**
     * Link 7 of 18; reached from relayEleven.
     */
    public void relayThirteen() {
        relayEighteen();
    }

    public void relayFourteen() {
        relaySix();
    }

    public void relayFifteen() {
        relaySixteen();
    }

    /**
     * Creates a new ScrollView bound to this activity's Context on each call; onCreate reaches it
     * only after super.onCreate, so the Context is ready.
     */
    public void addScrollView() {
        new ScrollView(this).setVisibility(View.VISIBLE);
    }


    /**
     * setContentView must precede every findViewById below; otherwise the lookups return null and
     * the listener setup throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_kyjxupbvtl);


        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.nnkhxpswjc);
        // The listener hides the same view it is attached to, through the captured effectively
        // final local.
        firstView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         @SensorsDataInstrumented
                                         public void onClick(View v) {
                                             // Recorded while the view is still visible, before
                                             // the hide below.
                                             ClickTrackAspect.recordClick(v);
                                             // INVISIBLE keeps the layout space, so the other
                                             // seven views stay where they are.
                                             firstView.setVisibility(View.INVISIBLE);
                                             // Sensors Data tracking runs after the hide, as the
                                             // last step of the tap.
                                             SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                         }
                                     }
        );
        // The same pattern repeats for each of the eight views, each with its own id and local.
        View secondView = findViewById(R.id.zikhmaanoy);
        secondView.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          @SensorsDataInstrumented
                                          public void onClick(View v) {
                                              ClickTrackAspect.recordClick(v);
                                              secondView.setVisibility(View.INVISIBLE);
                                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                          }
                                      }
        );
        View thirdView = findViewById(R.id.ifoictbcbv);
        thirdView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         @SensorsDataInstrumented
                                         public void onClick(View v) {
                                             ClickTrackAspect.recordClick(v);
                                             thirdView.setVisibility(View.INVISIBLE);
                                             SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                         }
                                     }
        );
        View fourthView = findViewById(R.id.fsuagbtzlq);
        fourthView.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          @SensorsDataInstrumented
                                          public void onClick(View v) {
                                              ClickTrackAspect.recordClick(v);
                                              fourthView.setVisibility(View.INVISIBLE);
                                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                          }
                                      }
        );
        View fifthView = findViewById(R.id.jownowjdsu);
        fifthView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         @SensorsDataInstrumented
                                         public void onClick(View v) {
                                             ClickTrackAspect.recordClick(v);
                                             fifthView.setVisibility(View.INVISIBLE);
                                             SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                         }
                                     }
        );
        View sixthView = findViewById(R.id.ovaufxookt);
        sixthView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         @SensorsDataInstrumented
                                         public void onClick(View v) {
                                             ClickTrackAspect.recordClick(v);
                                             sixthView.setVisibility(View.INVISIBLE);
                                             SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                         }
                                     }
        );
        View seventhView = findViewById(R.id.dznodgysic);
        seventhView.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           @SensorsDataInstrumented
                                           public void onClick(View v) {
                                               ClickTrackAspect.recordClick(v);
                                               seventhView.setVisibility(View.INVISIBLE);
                                               SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                           }
                                       }
        );
        View eighthView = findViewById(R.id.qtvmzrqwwb);
        eighthView.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          @SensorsDataInstrumented
                                          public void onClick(View v) {
                                              ClickTrackAspect.recordClick(v);
                                              eighthView.setVisibility(View.INVISIBLE);
                                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                          }
                                      }
        );

        // Runs after all eight listeners are attached, so a ScrollView is built once per onCreate.
        relayThree();
        // A fresh holder per onCreate; pas is reassigned before each store, so the fourteen
        // fields, first to fourteenth, each get the literal written just above.
        ConstantsHolderThree constants = new ConstantsHolderThree();

        String pas = "yZFTD5C4Guzhx5CfIjEc4lZQEtMTl04m17NzSUR9R9ZhNaOhnZgAkdGEd";
        constants.first = pas;
        pas = "yDZsYsExtoccHZfUoqSojWVRJj3ODQ0ju3NN";
        constants.second = pas;
        pas = "rJIUf8fqapEAERdzZ8o8yb7VtHjwCCaoWF";
        constants.third = pas;
        pas = "5KisK0EWq59Rc9YBeVf3eZJDw4ZyxeSZBTePrJ2M8y2jmdmi8e";
        constants.fourth = pas;
        pas = "tb1fiGeLexZujpm3n";
        constants.fifth = pas;
        pas = "q3eWupYAMic8Gp71EkMrNMqztNQ8O8dpw";
        constants.sixth = pas;
        pas = "V8QsLkl9ZzfTAT9Z9laZ51V9METZygtGMWIRUpBad5NFF";
        constants.seventh = pas;
        pas = "PRVF6457iUKba2yZokiZNwISOmQOaD";
        constants.eighth = pas;
        pas = "wE7wEnETOR6PZj2vZP52bumhqZz7u5aewFQnvTtFmuuwfJvFsmsLRlDsfQv";
        constants.ninth = pas;
        pas = "FfUmZsjP8qRnFvPp3mI08H4OtmOgHoB4uq8D1eHojD2rFefEopW";
        constants.tenth = pas;
        pas = "0L9cPv04cx4tkEVTe3F6P9Qfj4ZEULFqw9HreLnqYS6";
        constants.eleventh = pas;
        pas = "ZmKJFv6BVWWUH7baeuylQY";
        constants.twelfth = pas;
        pas = "2WYoU8sF7BJbRdK8bUBh8lN9eo0weFDqGJ2JF92UaeyxkzgEcP3";
        constants.thirteenth = pas;
        pas = "JivcuTSjEty3oHVykJAI6rp7zAPfWugcnSlaPgtxPiSyDk5CmthdT5enG";
        constants.fourteenth = pas;


        // Appears once per onCreate, after all setup has finished.
        Toast.makeText(this, getString(R.string.vapghxdcsn), Toast.LENGTH_SHORT).show();


    }

    /**
     * Link 16 of 18. It is declared after onCreate, but Java resolves methods regardless of
     * declaration order.
     */
    public void relaySixteen() {
        this.relayEight();
    }

    /**
     * Final link (18 of 18) and the only caller of addScrollView.
     */
    public void relaySeventeen() {
        this.addScrollView();
    }

    /**
     * Link 8 of 18, connecting relayThirteen to relayFour.
     */
    public void relayEighteen() {
        this.relayFour();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Logs each touch before super dispatches it, so even consumed touches are recorded;
        // super's result is returned as is.
        ClickTrackAspect.recordTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, so the platform has already handled the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
