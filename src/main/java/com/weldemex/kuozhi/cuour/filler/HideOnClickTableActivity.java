/*
 * Shows a layout of seventeen tappable views, each of which becomes INVISIBLE when clicked, with
 * clicks and raw touches reported to ClickTrackAspect and Sensors Data. onCreate attaches the
 * listeners after loading the layout. It then calls relayKilo, which runs all twenty relay methods
 * in a fixed order that ends in showTableLayout. Last, it fills a one-field holder and shows a
 * toast. dispatchTouchEvent records every touch before normal dispatch. onNewIntent hands later
 * intents to the push helper.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import bean.SingleStringHolder;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HideOnClickTableActivity extends Activity {

    /**
     * Second link in the chain. Tracing from onCreate: Kilo, Alpha, Romeo, Sierra, Papa, Tango,
     * Hotel, Oscar, Delta, Echo, Bravo, India, Mike, Charlie, Golf, Juliet, Quebec, Foxtrot,
     * November, Lima, then showTableLayout. That is twenty relays plus the final method,
     * twenty-one frames deep below onCreate.
     */
    public void relayAlpha() {
        relayRomeo();
    }


    /**
     * Eleventh step. It is reached from Echo and leads to India. Every relay appears exactly once
     * in the order, so calling any one of them runs only the steps after it.
     */
    public void relayBravo() {
        relayIndia();
    }


    public void relayCharlie() {
        relayGolf();
    }


    public void relayDelta() {
        relayEcho();
    }


    public void relayEcho() {
        relayBravo();
    }


    public void relayFoxtrot() {
        relayNovember();
    }


    public void relayGolf() {
        relayJuliet();
    }


    public void relayHotel() {
        relayOscar();
    }


    public void relayIndia() {
        relayMike();
    }


    public void relayJuliet() {
        relayQuebec();
    }


    /**
     * Head of the chain and the only relay onCreate calls. No relay calls Kilo, and none calls a
     * relay earlier than itself. Redirecting any call upstream would recurse until
     * StackOverflowError.
     */
    public void relayKilo() {
        relayAlpha();
    }


    /**
     * Creates a TableLayout with this activity as its context and sets it VISIBLE. The table
     * exists only as a local and is never added to the content view, so nothing on screen changes.
     */
    public void showTableLayout() {
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Final relay, reached from November, and the only caller of showTableLayout.
     */
    public void relayLima() {
        showTableLayout();
    }


    public void relayMike() {
        relayCharlie();
    }


    public void relayNovember() {
        relayLima();
    }


    public void relayOscar() {
        relayDelta();
    }


    /**
     * Fifth step, between Sierra and Tango. Because relays are declared alphabetically but called
     * in a different order, the file's layout does not show the flow. The order in the Alpha
     * comment is the one that runs.
     */
    public void relayPapa() {
        relayTango();
    }


    public void relayQuebec() {
        relayFoxtrot();
    }


    public void relayRomeo() {
        relaySierra();
    }


    public void relaySierra() {
        relayPapa();
    }


    public void relayTango() {
        relayHotel();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All seventeen ids below must exist in this layout. findViewById returns null for a
        // missing id, and the setOnClickListener on the next line would throw NullPointerException
        // and stop onCreate partway through.
        setContentView(R.layout.layout_cffqcowwkh);
        
        View viewId1698 = findViewById(R.id.hyazonowgx);
        // The listener captures this local view, which is never reassigned, and hides that view on
        // click. INVISIBLE keeps the view's space so the table around it does not reflow. Once
        // invisible, the view gets no further touches, so later taps at that spot skip this
        // listener.
        viewId1698.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                // trackClick runs before the hide, and the Sensors Data helper runs after it, so
                // the second tracker sees the view already INVISIBLE.
                ClickTrackAspect.trackClick(v);
                viewId1698.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId3987 = findViewById(R.id.cxzswgsubd);
        viewId3987.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId3987.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId4000 = findViewById(R.id.ugtmncptuc);
        viewId4000.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId4000.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId970 = findViewById(R.id.xeknyookto);
        viewId970.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId970.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId4599 = findViewById(R.id.efjfwqaehl);
        viewId4599.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId4599.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId2332 = findViewById(R.id.aqyfhbkqoy);
        viewId2332.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId2332.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId4788 = findViewById(R.id.esequpvzzf);
        viewId4788.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId4788.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId7725 = findViewById(R.id.kwwwtcwpwn);
        viewId7725.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId7725.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId533 = findViewById(R.id.pwajsuhyni);
        viewId533.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId533.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId4114 = findViewById(R.id.vvwjmocmvv);
        viewId4114.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId4114.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId394 = findViewById(R.id.uenjxcbqht);
        viewId394.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId394.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId9401 = findViewById(R.id.hfvkkbhexn);
        viewId9401.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId9401.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId1435 = findViewById(R.id.zixydgqzuk);
        viewId1435.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId1435.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId5411 = findViewById(R.id.pvketkiwbq);
        viewId5411.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId5411.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId4640 = findViewById(R.id.qrhgmwqhin);
        viewId4640.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId4640.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId7999 = findViewById(R.id.cxvewubmiq);
        viewId7999.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId7999.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId5427 = findViewById(R.id.kmcliblrbj);
        viewId5427.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId5427.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay chain down to showTableLayout().
        relayKilo();
        // A new holder is created and its single field set on each onCreate, so nothing carries
        // over when the activity is recreated.
        SingleStringHolder bean = new SingleStringHolder();
        bean.name = "PuplYbi48mCHK7QvthZHrVeBI1OK7ZC0HjCV71FEElIidgxSYsEE6dg2LYUdNzkz6qdimj1yt";
        // The toast appears on each onCreate, including recreation after a configuration change
        // such as rotation.
        Toast.makeText(this, this.getString(R.string.wbxiipczir), Toast.LENGTH_SHORT).show();
    }

      @Override
      public boolean dispatchTouchEvent(MotionEvent ev) {
          // Sees every touch event in the window before any view does, including taps on views
          // that are already hidden. For a tap, this ACTION_UP record comes before the listener's
          // trackClick. Returning super's result leaves normal dispatch as it was.
          ClickTrackAspect.trackTouch(ev);
          return super.dispatchTouchEvent(ev);
      }

      @Override
      @SensorsDataInstrumented 
public void onNewIntent(Intent intent) {
        // Called only when an intent reaches this existing instance rather than starting a new
        // one. The framework processes the intent first, then the push helper receives it.
        // getIntent() still returns the original intent because setIntent is not called.
        super.onNewIntent(intent);
         	PushAutoTrackHelper.onNewIntent( this, intent); 
        }


}
