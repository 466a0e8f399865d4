/*
 * Builds a screen from a layout resource and makes seven of its views hide themselves when
 * clicked, with each click reported first to ClickTrackAspect and then to the Sensors Data
 * auto-track helper. After wiring the listeners, onCreate runs a chain of button methods, fills a
 * ConfigModel and shows a short toast from a string resource. Every touch reaching the activity
 * goes to ClickTrackAspect before normal dispatch, and each new intent goes to the push tracker
 * after the platform handles it.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import model.ConfigModel;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ButtonActivity extends Activity {

    // Each of these passes on to the next until showButton builds a throwaway Button.
    public void updateButton() {
        refreshButton();
    }

    public void refreshButton() {
        renderButton();
    }

    public void displayButton() {
        showButton();
    }

    public void renderButton() {
        displayButton();
    }

    public void showButton() {
        // The Button gets this activity as its Context but is not added to any layout, so its
        // visibility does not reach the screen.
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }

    public void resetButton() {
        // Called from onCreate, this starts a chain of six calls: reloadButton, updateButton,
        // refreshButton, renderButton, displayButton, then showButton.
        reloadButton();
    }

    public void reloadButton() {
        updateButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or the lookups return null
        // and setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_vlfcinhjbn);

        // The listener captures this local view, so the handler hides the same view that was
        // clicked; v and qdrdmphlwf refer to one object.
        View qdrdmphlwf = this.findViewById(R.id.qdrdmphlwf);
        qdrdmphlwf.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking comes first, then the view is hidden, and the Sensors Data call on the
                // next line runs last.
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE keeps the view's space in the layout, so nothing else moves, and a
                // hidden view gets no more taps while it stays hidden.
                qdrdmphlwf.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This view and the five after it repeat the same pattern, each listener capturing its own
        // view.
        View sdapigwsxq = this.findViewById(R.id.sdapigwsxq);
        sdapigwsxq.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                sdapigwsxq.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View lehuuzzcpp = this.findViewById(R.id.lehuuzzcpp);
        lehuuzzcpp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                lehuuzzcpp.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View wpofsfhpgs = this.findViewById(R.id.wpofsfhpgs);
        wpofsfhpgs.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                wpofsfhpgs.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View vosjxcsvfo = this.findViewById(R.id.vosjxcsvfo);
        vosjxcsvfo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                vosjxcsvfo.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View gfxkccrkoz = this.findViewById(R.id.gfxkccrkoz);
        gfxkccrkoz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                gfxkccrkoz.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View edivfktduz = this.findViewById(R.id.edivfktduz);
        edivfktduz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                edivfktduz.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after all seven listeners are attached and before the toast appears.
        resetButton();

        ConfigModel model = new ConfigModel();
        model.first = "CZZvOtCIMPfrz9PEKqdkSe63eeBVRTO4BgHRaTSVLPbFOPWciqyMdG6i9avhZRVfNDJ9PZyIENRWxZBNWNKwHDC1BDJ";
        model.second = "wBwRrjQPji2U";
        model.third = "adsAElQ5qFQ3IBEEPZEESnYQoM";
        model.fourth = "cHOVYQ4wQ6w4aBrrKLyMzTsZdfR7cv7W5DG";
        model.fifth = "R0gMxsrzzvZLligTRGGm5tVzuGhf5gY";
        model.sixth = "8g27p9Yp2jwxSybDz30lnfadGb7peABdxfWw";
        model.seventh = "ZZm680wh13NxiTlRMwYjY8uSJOJn7ZGZqaGUsHtw";

        // getString resolves the resource for the current configuration, and the toast shows it
        // for the short duration.
        String result = getString(R.string.strrtmttwa);
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker sees each event before the window and child views handle it, including
        // events a child later consumes.
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push tracker gets the intent only after the platform has processed it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
