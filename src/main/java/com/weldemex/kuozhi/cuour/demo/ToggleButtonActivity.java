/*
 * Builds an Android screen from one layout, makes fifteen of its views hide themselves when
 * tapped, and records every tap and touch through tracking helpers. onCreate attaches the
 * listeners first. It then enters a thirteen-step chain of public forwarding methods that ends in
 * constructing a ToggleButton, stores one literal string in a SingleValueHolder, and shows a
 * toast. dispatchTouchEvent logs touches before normal dispatch, and onNewIntent passes each new
 * intent to the push helper after the platform processes it.
 */
package com.weldemex.kuozhi.cuour.demo;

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

import holder.SingleValueHolder;

/**
 * Keeps no fields, so nothing survives recreation except what the layout itself declares.
 */
public class ToggleButtonActivity extends Activity {

    // Start of a chain of forwarding calls that ends in addToggleButton().
    public void relayOne() {
        // The full path from here is relayOne, relaySix, relaySeven, relayNine, relayTen,
        // relayEleven, relayFour, relayFive, relayTwo, relayThirteen, relayThree, relayTwelve,
        // relayEight, then addToggleButton. No link calls an earlier one, so the chain ends after
        // thirteen relays; adding a backward call would recurse until StackOverflowError.
        relaySix();
    }

    /**
     * Link 9 of 13; reached from relayFive.
     */
    public void relayTwo() {
        relayThirteen();
    }

    /**
     * Link 11 of 13; reached from relayThirteen.
     */
    public void relayThree() {
        relayTwelve();
    }

    /**
     * Link 7 of 13; reached from relayEleven.
     */
    public void relayFour() {
        relayFive();
    }

    /**
     * Link 8 of 13; reached from relayFour.
     */
    public void relayFive() {
        relayTwo();
    }

    /**
     * Constructs a new ToggleButton with this activity as its Context and makes it VISIBLE, once
     * per call. The chain reaches it only from onCreate after super.onCreate, so the Context is
     * ready.
     */
    public void addToggleButton() {
        new ToggleButton(this).setVisibility(View.VISIBLE);
    }

    /**
     * Link 2 of 13, the first hop after relayOne.
     */
    public void relaySix() {
        relaySeven();
    }

    /**
     * Link 3 of 13; reached from relaySix.
     */
    public void relaySeven() {
        relayNine();
    }

    /**
     * Last link (13 of 13) and the only method that calls addToggleButton.
     */
    public void relayEight() {
        addToggleButton();
    }

    /**
     * Link 4 of 13; reached from relaySeven.
     */
    public void relayNine() {
        relayTen();
    }

    /**
     * Link 5 of 13; reached from relayNine.
     */
    public void relayTen() {
        relayEleven();
    }

    /**
     * Link 6 of 13; reached from relayTen.
     */
    public void relayEleven() {
        relayFour();
    }

    /**
     * Link 12 of 13, the hop just before relayEight.
     */
    public void relayTwelve() {
        relayEight();
    }

    /**
     * Link 10 of 13; reached from relayTwo.
     */
    public void relayThirteen() {
        relayThree();
    }


    /**
     * Runs the steps in a fixed order: inflate, attach fifteen listeners, run the forwarding
     * chain, fill the holder, then show the toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lookup below depends on this inflation. An id missing from the layout makes
        // findViewById return null and the next setOnClickListener throw NullPointerException.
        setContentView(R.layout.layout_tkulkndcba);

        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.ddjxaioakp);
        // The anonymous listener captures firstView, which must stay effectively final; v is that
        // same view, since the listener hides the view it is attached to.
        firstView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         @SensorsDataInstrumented
                                         public void onClick(View v) {
                                             // Runs first, while the view is still visible.
                                             ClickTrackAspect.recordClick(v);
                                             // INVISIBLE keeps the view's space in the layout. No
                                             // code here restores VISIBLE, so the view stays
                                             // hidden until the activity is recreated.
                                             firstView.setVisibility(View.INVISIBLE);
                                             // Sends the Sensors Data click event as the final
                                             // step, after the hide.
                                             SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                         }
                                     }
        );
        // Each later block repeats this pattern for its own id and local, and hides only its own
        // view.
        View secondView = findViewById(R.id.xfsqzznlpl);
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
        View thirdView = findViewById(R.id.uzaufohszz);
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
        View fourthView = findViewById(R.id.pfkuydezuv);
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
        View fifthView = findViewById(R.id.rnpxcwnmkt);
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
        View sixthView = findViewById(R.id.qrqphtzhtq);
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
        View seventhView = findViewById(R.id.hxtmdaqzkb);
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
        View eighthView = findViewById(R.id.kwkjcjvvrj);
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
        // Taps are independent, so the views can be hidden in any order.
        View ninthView = findViewById(R.id.hcupdhpjcm);
        ninthView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         @SensorsDataInstrumented
                                         public void onClick(View v) {
                                             ClickTrackAspect.recordClick(v);
                                             ninthView.setVisibility(View.INVISIBLE);
                                             SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                         }
                                     }
        );
        View tenthView = findViewById(R.id.dfhdoaihur);
        tenthView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         @SensorsDataInstrumented
                                         public void onClick(View v) {
                                             ClickTrackAspect.recordClick(v);
                                             tenthView.setVisibility(View.INVISIBLE);
                                             SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                         }
                                     }
        );
        View eleventhView = findViewById(R.id.verzfhgizj);
        eleventhView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            @SensorsDataInstrumented
                                            public void onClick(View v) {
                                                ClickTrackAspect.recordClick(v);
                                                eleventhView.setVisibility(View.INVISIBLE);
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        }
        );
        View twelfthView = findViewById(R.id.gqjgnszdih);
        twelfthView.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           @SensorsDataInstrumented
                                           public void onClick(View v) {
                                               ClickTrackAspect.recordClick(v);
                                               twelfthView.setVisibility(View.INVISIBLE);
                                               SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                           }
                                       }
        );
        View thirteenthView = findViewById(R.id.zhacjmyiuw);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              @SensorsDataInstrumented
                                              public void onClick(View v) {
                                                  ClickTrackAspect.recordClick(v);
                                                  thirteenthView.setVisibility(View.INVISIBLE);
                                                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                              }
                                          }
        );
        View fourteenthView = findViewById(R.id.eplrgbfeib);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              @SensorsDataInstrumented
                                              public void onClick(View v) {
                                                  ClickTrackAspect.recordClick(v);
                                                  fourteenthView.setVisibility(View.INVISIBLE);
                                                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                              }
                                          }
        );
        // Fifteenth and last view; a new view needs its own copy of this block with a fresh id and
        // local.
        View fifteenthView = findViewById(R.id.ztopqkothv);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             @SensorsDataInstrumented
                                             public void onClick(View v) {
                                                 ClickTrackAspect.recordClick(v);
                                                 fifteenthView.setVisibility(View.INVISIBLE);
                                                 SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                             }
                                         }
        );
        // Called after all listeners are set, so the chain builds one ToggleButton per onCreate.
        this.relayOne();

        // A new holder is created on each onCreate, so no value carries over from an earlier
        // instance of this activity.
        SingleValueHolder instance = new SingleValueHolder();
        String pas = "vrlGp6E00znwoCEgwTKF4ocPSsZcUrldeMviuy8O3Ct6YI2A4gBtRCrFGmSJY";
        // Its single value field receives the literal assigned to pas just above.
        instance.value = pas;


        // Shown once per onCreate, after all setup; the text is read from a string resource
        // through getString.
        Toast.makeText(this, getString(R.string.ktnehgmhut), Toast.LENGTH_SHORT).show();

    }

    /**
     * Sees every touch for this activity's window before any view does.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Recording precedes dispatch, so touches consumed by a child are still logged; super's
        // result is returned unchanged.
        ClickTrackAspect.recordTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super, so the platform has processed the intent before the push helper gets
        // it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
