/*
 * Builds an Android screen from one layout, makes fifteen of its views hide themselves when
 * tapped, and reports taps and touches to tracking helpers. onCreate wires the click listeners
 * first. It then runs a chain of public forwarding methods that ends in constructing a ListView
 * for this activity, fills a ConstantsHolderTwo with literal strings, and shows a short toast
 * last. dispatchTouchEvent records every touch before normal dispatch, and onNewIntent passes each
 * new intent to the push tracking helper after the platform has processed it.
 */
package com.weldemex.kuozhi.cuour.demo;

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

import w7.ConstantsHolderTwo;

/**
 * Declares no fields, so visibility state lives only in the inflated views. When the activity is
 * recreated, the layout is inflated again and each view starts with the visibility its layout
 * declares.
 */
public class ListViewActivity extends Activity {

    /**
     * Link 2 of 15 in the chain; called directly, it still runs thirteen further forwards before
     * addListView.
     */
    public void relayOne() {
        relayEight();
    }

    /**
     * Link 12 of 15; three more relays follow before addListView runs.
     */
    public void relayTwo() {
        relayTen();
    }

    /**
     * Last link (15 of 15) and the only relay that calls addListView, so moving that call changes
     * where the whole chain ends.
     */
    public void relayThree() {
        addListView();
    }

    /**
     * Link 7 of 15, midway through the chain; reached from relayFifteen.
     */
    public void relayFour() {
        relayThirteen();
    }

    /**
     * Link 9 of 15; reached from relayThirteen.
     */
    public void relayFive() {
        relaySix();
    }

    /**
     * Link 10 of 15; reached from relayFive.
     */
    public void relaySix() {
        relaySeven();
    }

    /**
     * Link 11 of 15; reached from relaySix.
     */
    public void relaySeven() {
        relayTwo();
    }

    /**
     * Link 3 of 15; reached from relayOne.
     */
    public void relayEight() {
        relayTwelve();
    }

    // Start of a chain of forwarding calls that ends in addListView().
    public void relayNine() {
        // Entry point, called once from onCreate. The full path is relayNine, relayOne,
        // relayEight, relayTwelve, relayEleven, relayFifteen, relayFour, relayThirteen, relayFive,
        // relaySix, relaySeven, relayTwo, relayTen, relayFourteen, relayThree, then addListView.
        // No relay calls an earlier one, so each runs exactly once per entry; a call back into the
        // chain would recurse until StackOverflowError.
        relayOne();
    }

    /**
     * Link 13 of 15; reached from relayTwo.
     */
    public void relayTen() {
        relayFourteen();
    }

    /**
     * Link 5 of 15; reached from relayTwelve.
     */
    public void relayEleven() {
        relayFifteen();
    }

    /**
     * Constructs a new ListView with this activity as its Context and sets it VISIBLE, once per
     * call. It needs a live Context, which holds here because onCreate reaches it only after
     * super.onCreate.
     */
    public void addListView() {
        new ListView(this).setVisibility(View.VISIBLE);
    }

    /**
     * Link 4 of 15; reached from relayEight.
     */
    public void relayTwelve() {
        relayEleven();
    }

    /**
     * Link 8 of 15; reached from relayFour.
     */
    public void relayThirteen() {
        relayFive();
    }

    /**
     * Link 14 of 15, the last hop before relayThree.
     */
    public void relayFourteen() {
        relayThree();
    }

    /**
     * Link 6 of 15; reached from relayEleven.
     */
    public void relayFifteen() {
        relayFour();
    }


    /**
     * Order matters here. super.onCreate runs first, then setContentView so every findViewById
     * below finds the inflated views, then the listeners, the forwarding chain, the holder fill
     * and the toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the layout lacks any id looked up below, findViewById returns null and the following
        // setOnClickListener throws NullPointerException, aborting onCreate.
        setContentView(R.layout.layout_ggxaoqmhae);

        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.ltwnlteudz);
        // The listener is set on the view it hides, so v and firstView are the same object. The
        // anonymous class captures firstView, so that local must stay effectively final.
        firstView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         @SensorsDataInstrumented
                                         public void onClick(View v) {
                                             // Recording happens before the visibility change, so
                                             // at this call the view is still visible.
                                             ClickTrackAspect.recordClick(v);
                                             // INVISIBLE keeps the view's layout space, so sibling
                                             // positions do not shift. Nothing in this activity
                                             // sets the view back to VISIBLE.
                                             firstView.setVisibility(View.INVISIBLE);
                                             // The Sensors Data click event is sent last, after
                                             // the view is already hidden.
                                             SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                         }
                                     }
        );
        // The second to fifteenth views repeat the first view's listener with their own captured
        // local, and each hides only itself.
        View secondView = findViewById(R.id.upmfgouepx);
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
        View thirdView = findViewById(R.id.luthysvozz);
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
        View fourthView = findViewById(R.id.czhfdgnyov);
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
        View fifthView = findViewById(R.id.wnrwtzvycn);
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
        // A tap on one view never changes another, so the views can be hidden in any order.
        View sixthView = findViewById(R.id.zsbqshidmg);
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
        View seventhView = findViewById(R.id.vmoqcjyuku);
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
        View eighthView = findViewById(R.id.wuecsxilsh);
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
        View ninthView = findViewById(R.id.xemqaqebgt);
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
        View tenthView = findViewById(R.id.dkhkghbcdw);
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
        View eleventhView = findViewById(R.id.keupeujfkv);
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
        View twelfthView = findViewById(R.id.uvlnvayqrn);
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
        View thirteenthView = findViewById(R.id.eofegkwlea);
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
        View fourteenthView = findViewById(R.id.lzshmqdsve);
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
        // Last of the fifteen views; adding a view means repeating this block with a new id and a
        // new local.
        View fifteenthView = findViewById(R.id.iozhmrcdzx);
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

        // Runs the forwarding chain once, after all listeners are set, so a ListView is built on
        // every onCreate.
        this.relayNine();
        // A new holder is made on each onCreate. The single local fin is reassigned before each
        // store, so each of the thirteen fields, written in order from first to thirteenth,
        // receives the literal just above it.
        ConstantsHolderTwo constantsInstance = new ConstantsHolderTwo();
        String fin = "QsYmGr9U59g5UjVu89787ZRRu9xjGtzfr";
        constantsInstance.first = fin;
        fin = "CzvT9t0tqym6Nk8k9jLwFxeFoPrrL";
        constantsInstance.second = fin;
        fin = "3dHNBIuVJRcUZyStNWvUQG";
        constantsInstance.third = fin;
        fin = "TkRcYoSwVSR1gdWqiAZLRqZqnk5qBYakfWZMitT5Ua2oWx24UDQObms";
        constantsInstance.fourth = fin;
        fin = "6s6mHkIBUtnhM8tNm43ZD2K4YCFTWVCTmdczgjmiGJdaqZyheM02x4IguuW1C5eIU4p56mMBhL";
        constantsInstance.fifth = fin;
        fin = "glmyyLQGozPY4dFD4TKDg2z8M9ywVjTsjbL7St0upbCWQaSCLiEnZiOx";
        constantsInstance.sixth = fin;
        fin = "ycJLEReMmxCKztg2yORNyZ16MkxfdvUysL";
        constantsInstance.seventh = fin;
        fin = "93o1L37Ol8m6qFH5n8wnsMQl";
        constantsInstance.eighth = fin;
        fin = "ptoqkElUupLT2Oc7RG1cIiOVOWJlZrT";
        constantsInstance.ninth = fin;
        fin = "SpcspMMNy455eKhbykCldu3l7ISvUrzwvpyxHABzBD93ulCV";
        constantsInstance.tenth = fin;
        fin = "UVJ";
        constantsInstance.eleventh = fin;
        fin = "IZ9t51ECzc8NKEBIGB97jDzmU2ybPBOJq2brZJMdahmL6wPElV7CYj8GlayyWAkEA";
        constantsInstance.twelfth = fin;
        fin = "6AsiEfHELixNILuuTbTSWKr9gPoSpauFVb7zrSyFfN138UddkWVhdjb8BdYUfUHem66MY2QRdWKUfigopeySPLqMv2l3ZvYcQfD";
        constantsInstance.thirteenth = fin;

        // Shown last, once per onCreate, so it appears again whenever the activity is recreated;
        // its text comes from a string resource.
        Toast.makeText(this, getString(R.string.fyiuiniicd), Toast.LENGTH_SHORT).show();

    }

    /**
     * Intercepts every touch aimed at this activity's window before any view sees it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Recording comes first, so a touch is logged even when a child view consumes it. The
        // result of super is returned unchanged, so touch handling itself is not altered.
        ClickTrackAspect.recordTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs when an existing instance of this activity receives a new intent instead of being
     * created again.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super, so the platform has processed the intent before the push helper
        // receives it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
