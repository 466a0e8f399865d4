/*
 * Builds a screen with thirteen tappable views, and each one hides itself when tapped. The tap is
 * reported to ClickTrackAspect before hiding and to the Sensors Data autotrack helper after. After
 * wiring the views, onCreate runs a six-method delegation chain ending in showGridView, sets
 * sixteen string fields on a local OfflineMessageParser and shows a short toast. Touch events and
 * new intents are passed through the same tracking hooks as the other activities in this package
 * before or after the platform's own handling.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.OfflineMessageParser;

public class GridViewActivity extends Activity{
    /**
     * Each of these five methods only calls the next one in the chain. Entering at initGridView
     * gives sync, reload, prepare, redraw and then show, and no method in this file loops back to
     * an earlier one.
     */
    public void reloadGridView(){
        prepareGridView();
    }
    public void redrawGridView(){
        showGridView();
    }
    public void showGridView(){
        // This is the only step in the chain with an effect. It creates a GridView using this
        // activity as the context and marks it VISIBLE, and the view is not added to the layout
        // from onCreate.
        View gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }
    public void initGridView(){
        syncGridView();
    }
    public void prepareGridView(){
        redrawGridView();
    }
    public void syncGridView(){
        reloadGridView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All thirteen lookups below search this layout. A missing id returns null, and the next
        // setOnClickListener call then throws, which stops onCreate before initGridView runs.
        this.setContentView(R.layout.layout_jmgzjvpccb);
        View view1=findViewById(R.id.fcoovqvzyj);
        // Java requires the anonymous listener to capture view1 as effectively final. view1 is
        // also the v passed in, so hiding it hides the view that was tapped.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // This ordering is the same in all thirteen handlers: the aspect first, then hide,
                // then the Sensors Data report. Moving the report above the visibility change
                // would let it see the view while it is still shown.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2=findViewById(R.id.rdxndabfls);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the layout space of this view, so the remaining
                // views keep their positions as more of them are hidden.
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3=findViewById(R.id.wbxqkengtc);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4=findViewById(R.id.lthabzjqhr);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5=findViewById(R.id.jzxgfavtup);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                // Once hidden, this view gets no further touch events, so the handler runs at most
                // once until something makes the view visible again.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6=findViewById(R.id.atjlflffpu);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7=findViewById(R.id.bamagcvwzy);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8=findViewById(R.id.vagdfzdtsi);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Views eight to thirteen repeat the same pattern with their own ids. Each handler changes
        // only its own view and shares no state with the others.
        View view9=findViewById(R.id.ntzqveqqwn);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10=findViewById(R.id.meaavvhagy);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view11=findViewById(R.id.scujyczqft);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view12=findViewById(R.id.lgxmsslvjp);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the last listener registered. If any earlier lookup returned null, this line is
        // never reached.
        View view13=findViewById(R.id.ihhvsxqnhp);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain runs only after all thirteen listeners are in place, so an exception here
        // leaves the clicks wired.
        initGridView();
        // The sixteen fields, first to sixteenth, are assigned one by one on an instance that
        // lives only in this local variable.
        OfflineMessageParser offlineMessageParser = new OfflineMessageParser();
        offlineMessageParser.first = "zLHU5AyiRvHkvMe8c63Y0JmiKOIwxxOnKOQv62BGqjRVzHuEr";
        offlineMessageParser.second = "3lxInFT1xly3ZMvyNt5wMf0tH3AihsIan";
        offlineMessageParser.third = "N3RwT8DERQLqJMjG3EguuY6StT4hhPN0pVNITNQawcC8R";
        offlineMessageParser.fourth = "IQbiYxMKSkbpmVeEc8w4ATZLrk9YPqF";
        offlineMessageParser.fifth = "UUlDMQOtbjrWQEt3n7ZnvP";
        offlineMessageParser.sixth = "BchCAhteBWMo4JipJfUnoCRlcEtV3dQNNYr9wW0nOCIy5IZgKuDYDh4vUjLid";
        offlineMessageParser.seventh = "WdaHdpUlsJFatK4ilCg4aq01vJ8Bslfi3TZ9QyvklTMDcb7L";
        offlineMessageParser.eighth = "75VtPabbZuFGDAZdKzbBvN";
        offlineMessageParser.ninth = "1CCgZKmrfJUWBdCdcerSzE";
        offlineMessageParser.tenth = "lY9gh2wsgcmOKsBzeGH8fWkSZHYBLkSrbDB7uH3WknvdnqJP97fvDdOpvCuP";
        offlineMessageParser.eleventh = "8jpi7tMBex0jNsMIFOhrwqYEn47DzokcExSw2oZpnFoeebtGxTLHn";
        offlineMessageParser.twelfth = "HteQavbt62xz";
        offlineMessageParser.thirteenth = "2gqACCfhcpPkxHRRhjRhiBjOwjTuEgK9zsanoxUQJhxovqWZmkWJn9C6EWahCgF8mxlMqjL";
        offlineMessageParser.fourteenth = "9GGLuNDcL917MvrogDd6If6Cml3nSU5hTsjio0rxcKTPCZo8r9Euxglr5nJPeGOzZvwPU";
        offlineMessageParser.fifteenth = "cOy4ktUkF9qWIYNUkKFvZY8lOM4r6D2OvbyeAmc8mAJjzN";
        offlineMessageParser.sixteenth = "mGyRnH35ivZJrmQTauKebhiIexzIhJvM0P1oSfowEmtbOAqrL0NxuIUyAjKKe0OzcvNVi";
        // The string resource is resolved at this point. A missing id would make getString throw
        // Resources.NotFoundException before any toast is shown.
        Toast.makeText(this, getString(R.string.ogtollovia), Toast.LENGTH_SHORT).show();
    }
       @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {
     // Recording happens before the activity dispatches the touch, and the returned boolean comes
     // from super, so the tracker does not change which view handles the event.
     ClickTrackAspect.trackTouch(ev);
     return super.dispatchTouchEvent(ev);
   }
   @Override
   @SensorsDataInstrumented
   public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The Sensors Data push helper is called only after super.onNewIntent has finished.
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
