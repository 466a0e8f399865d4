/*
 * Builds the scroll panel screen. onCreate inflates layout_scroll_panel and attaches a listener to
 * each of nineteen items that hides that item when tapped. Next, a seventeen-link forwarding chain
 * ends in createScrollView, a ScrollPanelPayload is filled with fixed strings and a toast is
 * shown. Each click is reported to ClickTrackAspect before the visibility change and to the
 * Sensors Data helper after it, and dispatchTouchEvent sends every raw touch to ClickTrackAspect
 * before normal handling. The chain methods are spread through the class in no numeric order and
 * share no state, so only the calls between them define the path.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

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

import payload.ScrollPanelPayload;

public class ScrollPanelActivity extends Activity {
    /**
     * Every chainStep method only calls the next-numbered one or, at the end, createScrollView.
     * Renaming or dropping any link cuts off everything after it.
     */
    public void chainStepEight() {
        chainStepNine();
    }

    /**
     * This is the final link. startChain calls step two, and steps two through eighteen form
     * seventeen methods. So when createScrollView runs, nineteen frames sit below onCreate:
     * startChain, the seventeen steps and createScrollView.
     */
    public void chainStepEighteen() {
        createScrollView();
    }

    public void chainStepThirteen() {
        chainStepFourteen();
    }

    public void chainStepTen() {
        chainStepEleven();
    }

    /**
     * Step seventeen hands off to step eighteen, the only link that leaves the chainStep methods.
     */
    public void chainStepSeventeen() {
        chainStepEighteen();
    }

    public void chainStepFourteen() {
        chainStepFifteen();
    }

    /**
     * Step eleven sits between step ten and step twelve on the call path, though all three are
     * declared far apart.
     */
    public void chainStepEleven() {
        chainStepTwelve();
    }

    public void chainStepSix() {
        chainStepSeven();
    }

    public void chainStepTwelve() {
        chainStepThirteen();
    }

    /**
     * Like the other links, step fifteen takes no arguments and returns nothing, so nothing is
     * carried along the chain except control.
     */
    public void chainStepFifteen() {
        chainStepSixteen();
    }

    // Forwards step by step until createScrollView runs.
    public void startChain() {
        // Begins at step two, since the class declares no chainStepOne.
        chainStepTwo();
    }

    /**
     * Step nine is reached from step eight, declared near the top of the class, and passes on to
     * step ten.
     */
    public void chainStepNine() {
        chainStepTen();
    }

    public void chainStepFive() {
        chainStepSix();
    }

    public void chainStepFour() {
        chainStepFive();
    }

    public void chainStepThree() {
        chainStepFour();
    }

    /**
     * super.onCreate must run first, and setContentView must run before any findViewById.
     * Otherwise each lookup returns null and the following setOnClickListener throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_scroll_panel);
        View firstItem = (findViewById(R.id.scroll_panel_item_first));
        // The anonymous listener captures firstItem, which Java allows only because the local is
        // never reassigned. INVISIBLE hides the item but keeps its space in the scroll panel
        // layout. Because the parent skips invisible children when routing touches, a hidden item
        // receives no further clicks.
        firstItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // In each of the nineteen handlers, ClickTrackAspect receives the tapped view
                // first, the item is then hidden, and SensorsDataAutoTrackHelper receives the same
                // view last. The view argument is the same object as the captured item.
                ClickTrackAspect.trackClick(view);
                firstItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondItem = (findViewById(R.id.scroll_panel_item_second));
        secondItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdItem = (findViewById(R.id.scroll_panel_item_third));
        thirdItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthItem = (findViewById(R.id.scroll_panel_item_fourth));
        fourthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthItem = (findViewById(R.id.scroll_panel_item_fifth));
        fifthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Items one to ten follow one identical pattern, each listener touching only the view it
        // was set on. Tapping the sixth item therefore leaves the other eighteen visible.
        View sixthItem = (findViewById(R.id.scroll_panel_item_sixth));
        sixthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhItem = (findViewById(R.id.scroll_panel_item_seventh));
        seventhItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthItem = (findViewById(R.id.scroll_panel_item_eighth));
        eighthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthItem = (findViewById(R.id.scroll_panel_item_ninth));
        ninthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tenthItem = (findViewById(R.id.scroll_panel_item_tenth));
        tenthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The ids continue past ten: scroll_panel_item_eleventh onward must all exist in
        // layout_scroll_panel, or this lookup yields null and the next line throws.
        View eleventhItem = (findViewById(R.id.scroll_panel_item_eleventh));
        eleventhItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eleventhItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View twelfthItem = (findViewById(R.id.scroll_panel_item_twelfth));
        twelfthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                twelfthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirteenthItem = (findViewById(R.id.scroll_panel_item_thirteenth));
        thirteenthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirteenthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourteenthItem = (findViewById(R.id.scroll_panel_item_fourteenth));
        fourteenthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourteenthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Items eleven to nineteen behave exactly like the first ten: one tap makes the tapped
        // item invisible and nothing else changes.
        View fifteenthItem = (findViewById(R.id.scroll_panel_item_fifteenth));
        fifteenthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifteenthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixteenthItem = (findViewById(R.id.scroll_panel_item_sixteenth));
        sixteenthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixteenthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventeenthItem = (findViewById(R.id.scroll_panel_item_seventeenth));
        seventeenthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventeenthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighteenthItem = (findViewById(R.id.scroll_panel_item_eighteenth));
        eighteenthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighteenthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // nineteenthItem is the last id wired; startChain runs only after this listener is set.
        View nineteenthItem = (findViewById(R.id.scroll_panel_item_nineteenth));
        nineteenthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                nineteenthItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs synchronously on the main thread. All nineteen listeners are already attached, and
        // the payload and toast follow.
        startChain();
        // One fixed literal string is assigned to each of the seven fields, firstValue to
        // seventhValue. The payload object is held only in this local.
        ScrollPanelPayload scrollPanelPayload = new ScrollPanelPayload();
        scrollPanelPayload.firstValue = "UWcIZjQAyxUg6tjpqNUUgRAq6ktN7gxrVZyOKIrMfLJeT0AgezxEQge5jZy2vJzl2HvfDolf";
        scrollPanelPayload.secondValue = "Kf3QgV9VFjdo1yfT2fhTU845TEsxuhye";
        scrollPanelPayload.thirdValue = "woOsh6NO7glsbSyzx64wumBguENGM";
        scrollPanelPayload.fourthValue = "8dpTiwTm";
        scrollPanelPayload.fifthValue = "gblO0tFQbt9vl5G1MZgt";
        scrollPanelPayload.sixthValue = "qgHpFMnzegN2A0CFOvDKz7e3SxD126HOGfvN";
        scrollPanelPayload.seventhValue = "WcFBtbHhrhA6PhhLb3omzKwQuVgFWkouytfaYdmoUjkkIud";
        // Shows the scroll_panel_toast resource text for the short duration. It is shown on every
        // onCreate, so a recreated activity shows it again.
        Toast.makeText(this, getString(R.string.scroll_panel_toast), Toast.LENGTH_SHORT).show();
    }

    /**
     * The first link, called directly by startChain, is declared after onCreate; its position in
     * the file has no effect on the call order.
     */
    public void chainStepTwo() {
        chainStepThree();
    }

    /**
     * Step seven hands off to step eight, declared at the top of the class.
     */
    public void chainStepSeven() {
        chainStepEight();
    }

    /**
     * Step sixteen leads to seventeen and eighteen, the last two links before createScrollView.
     */
    public void chainStepSixteen() {
        chainStepSeventeen();
    }

    /**
     * Creates a ScrollView with this activity as Context and sets it VISIBLE. No children are
     * added, and the view is kept only in the local variable.
     */
    public void createScrollView() {
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }


    /**
     * Sends each touch event to ClickTrackAspect first. super's result is returned unchanged, so
     * which view consumes the event is unaffected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Handles a new Intent for an already running instance. super runs first, then
     * PushAutoTrackHelper receives this activity and the intent. getIntent still returns the older
     * intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
