/*
 * Builds a screen whose nineteen views each hide themselves when tapped, with every tap reported
 * to two click trackers. onCreate inflates the layout, wires one listener per view, runs the
 * refreshPlaceholder chain, fills a SettingsHolder with fixed text and shows a short toast, in
 * that order. Each listener calls ClickTrackAspect.trackClick before hiding its view and
 * SensorsDataAutoTrackHelper.trackViewOnClick after. Apart from clicks, dispatchTouchEvent passes
 * every raw touch to ClickTrackAspect.trackTouch ahead of normal dispatch, and onNewIntent hands a
 * reused activity's new intent to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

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

import model.SettingsHolder;

/**
 * Holds no fields of its own; all screen state lives in the views inflated from layout_gukqxihauy,
 * so a recreated activity inflates fresh views and starts with every one of them shown again.
 */
public class EgukqxihauyActivity extends Activity {

    /**
     * Entry point of a short chain: refreshPlaceholder calls refreshTiles, which calls
     * showPlaceholder, so all three end in the same ImageView creation; onCreate calls it once,
     * after every listener is set.
     */
    public void refreshPlaceholder() {
        refreshTiles();
    }

    /**
     * Middle link of the chain; it adds nothing but the hand-off, so entering here or at
     * refreshPlaceholder gives the same result.
     */
    public void refreshTiles() {
        showPlaceholder();
    }

    /**
     * Creates a new ImageView with this activity as its Context and sets it VISIBLE; since it
     * needs a live Context, it should only run once the activity is attached, as it is when called
     * from onCreate.
     */
    public void showPlaceholder() {
        ImageView placeholder = new ImageView(this);
        placeholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; Activity throws SuperNotCalledException if a subclass
        // skips it.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise the lookups return null
        // and the setOnClickListener calls below throw NullPointerException.
        setContentView(R.layout.layout_gukqxihauy);
        // Every ID looked up in this method has to exist in layout_gukqxihauy; a missing one
        // yields null and stops onCreate at the following setOnClickListener.
        View view0 = findViewById(R.id.ipdctqayqh);
        // The anonymous listener reads view0 from the enclosing method, which Java allows because
        // the local is never reassigned.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the visibility change, so ClickTrackAspect sees the view
                // while it is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the remaining views do not
                // move; a view that is not VISIBLE no longer receives touches from its parent, so
                // by touch each view reaches this handler once per inflation.
                view0.setVisibility(View.INVISIBLE);
                // The second tracker is called last, after the view is already hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.eqvihzwuxr);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // view2 through view18 repeat the view0 pattern with their own IDs; each listener hides
        // only the view it was set on, never another one.
        View view2 = findViewById(R.id.nfwpasuunz);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.mfqdrstmjx);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.zwsjcvjjub);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.fjxphajjhq);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.secppvcsvu);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.ohkghtixjf);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.pvpkgaxrqf);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.kpzyrbyxjk);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.uonjfbkefh);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Numbering of the locals follows the order of the lookups, not anything in the layout;
        // the IDs alone tie each local to its view.
        View view11 = findViewById(R.id.tabwctuqmf);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.vqpmfaggbl);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.tyeumcniud);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.zvcnnlfhxq);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = findViewById(R.id.esqjkvboij);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view16 = findViewById(R.id.kqvdepwjwn);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view17 = findViewById(R.id.yfbbiladpc);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the nineteen listeners; once it is set, every looked-up view hides on its own
        // click.
        View view18 = findViewById(R.id.yzsktlxrvk);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the refreshPlaceholder, refreshTiles, showPlaceholder chain after all listeners are
        // attached and before the settings object is built.
        refreshPlaceholder();

        // A fresh SettingsHolder is filled field by field, text1 through text18 in ascending
        // order, each with a fixed literal.
        SettingsHolder settingsHolder = new SettingsHolder();
        settingsHolder.text1 = "NQ7cHyOTmSckqiSxoW1";
        settingsHolder.text2 = "HLb134cfZGiYkTvgvz";
        settingsHolder.text3 = "PyVnD3Q8kgV";
        settingsHolder.text4 = "HjSR6wIOve7tZxRaUFO5wPMtT4ZNPQNGpKRcZaaCk6xcwxBeW2vgtvMA0cyWbE2";
        settingsHolder.text5 = "3tIv7upRN29ZNPK4NgG8OBp6UiD0V";
        settingsHolder.text6 = "qOQcPQ8eJTGobUa4ySw0daR";
        settingsHolder.text7 = "gdqj8LailQo6Tq7KLtRGpikM";
        settingsHolder.text8 = "behdFEeitnWBDMQhcpqcgyOOrirfYLVZYcBEQKEpkFT21TEAa6IHlRhBK5BTujio8ZW";
        settingsHolder.text9 = "FIsuzwrLTSvUUqRyVRWkQ6g4cYnMneC0";
        settingsHolder.text10 = "jqzEk4EKNdBEKd2e";
        settingsHolder.text11 = "sMJ10yUDSaTPyU8GT5y4cnh5xtZhG";
        settingsHolder.text12 = "uN3WenijT4";
        settingsHolder.text13 = "DbYZFMJ2vsiWiKYbA2J2WczHJDfpWKltJk8gVF5RUPC";
        settingsHolder.text14 = "3wZfFY9nhS8FacDk8uHa";
        settingsHolder.text15 = "8n9QOlz2tKoDfeRAIeMEJsanZFMCChyoiCxUi";
        settingsHolder.text16 = "o190v4zvKpKDkrVbOg";
        settingsHolder.text17 = "TST25QCKHZSly95QWVgoeutc0rfmLWWiTcbUCNSc9hnHA7CAAmi3FhOiuEwbi";
        settingsHolder.text18 = "fy78IZ0W0GmyJ5SRmZZzihDbdi9Zq5kq0olzZIZGQMQ2OECWcjW";

        // The toast is the last step of onCreate, shown with LENGTH_SHORT and text from the string
        // resource fhtvipplcv, so it appears only if all the setup above finished without an
        // exception.
        Toast.makeText(this, getString(R.string.fhtvipplcv), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch reaching this activity goes to ClickTrackAspect.trackTouch first, including
     * touches on hidden views and on empty space; returning super's result keeps normal dispatch,
     * so the click listeners still fire.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs when the activity is already running and receives another intent; super.onNewIntent
     * goes first, then PushAutoTrackHelper.onNewIntent gets this activity and the new intent,
     * while getIntent() keeps returning the first intent because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
