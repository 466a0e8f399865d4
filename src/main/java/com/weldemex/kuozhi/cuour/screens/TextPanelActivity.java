/*
 * Builds the text panel screen: onCreate inflates layout_text_panel, gives seventeen items
 * listeners that hide them when tapped, runs a delegation chain, fills a TextPanelStrings holder
 * and shows a short toast. Each tap goes to ClickTrackAspect, then the item turns INVISIBLE, then
 * the Sensors Data helper records the click. Touch events reach ClickTrackAspect before normal
 * dispatch, and intents delivered to an existing instance reach PushAutoTrackHelper. The fifteen
 * helper methods form one straight chain in which all but createTextView forward to exactly one
 * other.
 */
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

import holders.TextPanelStrings;

public class TextPanelActivity extends Activity {

    /**
     * Mid-chain: reached from initText, it passes on through clearText, resetText, bindText and
     * applyText.
     */
    public void prepareText() {
        clearText();
    }

    public void refreshText() {
        formatText();
    }

    /**
     * Reached from bindText; the chain continues through syncText, loadText, composeText,
     * buildText, drawText and createTextView.
     */
    public void applyText() {
        syncText();
    }

    public void bindText() {
        applyText();
    }

    public void loadText() {
        composeText();
    }

    public void syncText() {
        loadText();
    }

    public void drawText() {
        createTextView();
    }

    /**
     * Chain end, called once per onCreate. It calls no chain method, so the delegation terminates
     * here; adding such a call would recurse until StackOverflowError.
     */
    public void createTextView() {
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    public void initText() {
        prepareText();
    }

    public void resetText() {
        bindText();
    }

    public void clearText() {
        resetText();
    }

    public void showText() {
        initText();
    }

    public void buildText() {
        drawText();
    }

    public void composeText() {
        buildText();
    }

    /**
     * Second link after refreshText. Declaration order does not follow call order, so trace by
     * callee: formatText, showText, initText, prepareText.
     */
    public void formatText() {
        showText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the seventeen findViewById calls. Any of text_panel_item1 to
        // text_panel_item17 missing from this layout gives null and a NullPointerException on
        // setOnClickListener.
        setContentView(R.layout.layout_text_panel);
        View item1 = findViewById(R.id.text_panel_item1);
        // Each listener captures its own local item, which stays effectively final. It hides that
        // captured view, which is the same object as the clicked View argument because each
        // listener is attached to one item only.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                // Tracking runs before the visibility change, so ClickTrackAspect sees the view
                // still VISIBLE.
                ClickTrackAspect.trackClick(v);

                // INVISIBLE keeps the item's space in the layout, so the other items stay where
                // they are.
                item1.setVisibility(View.INVISIBLE);
                // The Sensors Data call comes last, after the view is already hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View item2 = findViewById(R.id.text_panel_item2);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        View item3 = findViewById(R.id.text_panel_item3);
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        View item4 = findViewById(R.id.text_panel_item4);
        item4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        View item5 = findViewById(R.id.text_panel_item5);
        item5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        View item6 = findViewById(R.id.text_panel_item6);
        item6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        View item7 = findViewById(R.id.text_panel_item7);
        item7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        View item8 = findViewById(R.id.text_panel_item8);
        item8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // Items nine onward repeat the same three steps. Another item would need its own id in
        // layout_text_panel and its own block of this form.
        View item9 = findViewById(R.id.text_panel_item9);
        item9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        View item10 = findViewById(R.id.text_panel_item10);
        item10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        View item11 = findViewById(R.id.text_panel_item11);
        item11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        View item12 = findViewById(R.id.text_panel_item12);
        item12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        View item13 = findViewById(R.id.text_panel_item13);
        item13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        View item14 = findViewById(R.id.text_panel_item14);
        item14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        View item15 = findViewById(R.id.text_panel_item15);
        item15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });


        // An invisible child stops receiving touches from its parent, and no code here sets any
        // item back to VISIBLE, so each of the seventeen normally disappears after one tap.
        View item16 = findViewById(R.id.text_panel_item16);
        item16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        View item17 = findViewById(R.id.text_panel_item17);
        item17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });


        
        // Starts the chain ending in createTextView, once, after all seventeen listeners are set
        // and before the holder is filled.
        refreshText();
        // Local holder whose six fields, first through sixth, each receive one fixed literal.
        TextPanelStrings strings = new TextPanelStrings();
        strings.first = "51FHQSSaFnRpxiNFZ9i";
        strings.second = "qvbAVbV2tTdK2tbcduCtApU7WgZQ8tdxN";
        strings.third = "EMDwQcn3TGgjnDjkHNLLjMo7TTECj355n3ppSdMZPwsA7dBuIMwV3P7m9Z4TKyAkQJnZcOyOrSB13RbRNz1esUnRt5vbyATIHbB";
        strings.fourth = "sKoxNn4PHOcMB8cl0uw8PTEfDoh2Trlj";
        strings.fifth = "7IUKeRH24IEiAZG3";
        strings.sixth = "VSkROMb0ZmiyhucmiKTbN6gvjyMQaxUfSUrlOUQstnZ4";
        // Uses R.string.text_panel_toast with the short duration and is shown on every onCreate.
        Toast.makeText(this, getString(R.string.text_panel_toast), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch event goes to ClickTrackAspect first. The superclass result is returned
     * unchanged, so the tracker has no say in whether the event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Delivered to an existing instance instead of through onCreate; super runs first, then
     * PushAutoTrackHelper receives this activity and the intent.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
