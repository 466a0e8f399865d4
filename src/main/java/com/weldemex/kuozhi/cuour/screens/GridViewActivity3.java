package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import app.model2.RecordU;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

/**
 * Each screen here follows the same pattern: tap-to-hide controls, a touch and push tracking hook,
 * and a chain of helper calls that ends in building one widget.
 */
public class GridViewActivity3 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below expects its id in this layout. A missing id returns null, and
        // setOnClickListener would then throw during onCreate.
        setContentView(R.layout.layout_nwlzimzbgq);
        // Each listener hides its own view. INVISIBLE keeps the view's space in the layout, so the
        // other controls do not shift. A hidden view gets no further clicks, so each one reports
        // at most one tap until the activity is recreated.
        findViewById(R.id.krqmnbcvzx).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          // The custom tracker is called before the view is hidden and the library hook after.
          // Keep this order if both trackers must see the same click.
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.krqmnbcvzx).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.xfjunohaox).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.xfjunohaox).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.sdbdigavbt).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.sdbdigavbt).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.warkptwrrk).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.warkptwrrk).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.hcptrzxpvs).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.hcptrzxpvs).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.oazjyqbbqh).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.oazjyqbbqh).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        findViewById(R.id.ozlinjpwkd).setOnClickListener(new View.OnClickListener(){
          @Override
          @SensorsDataInstrumented
          public void onClick(View v) {
          ClickTrackAspect.trackClick(v);
            findViewById(R.id.ozlinjpwkd).setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        // Goes refresh, reload, restore, update, sync, reset, prepare and forward to showGrid.
        // There is no loop, so every call returns.
        initGrid();
        // Filled in and then discarded.
        {
            final RecordU recordU = new RecordU();
            recordU.text1 = "IkxwiUZCQZshF7C5VeNwFL2ZwnaF22Sey3O98Zrk550uMAFCAQLYKZxFzQaGi4Jhul15";
            recordU.text2 = "8O4JvpDz24dsiGM";
            recordU.text3 = "ABzvUZJfFfVYZaxmN7fqY4YmQJTUpv2EnZU7JKp46BG3nPIHUKmcy6pOlLC";
        }
        // Shown on each onCreate, including recreation after a configuration change.
        Toast.makeText(this,getString(R.string.qdryhdgswc), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch is logged before any child view handles it. Returning the super result leaves
     * touch handling as it was.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Super runs first, then the push tracker reads the new intent. getIntent() still returns the
     * old one unless setIntent is called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
        public void prepareGrid() {
            forwardGrid();
        }
        public void forwardGrid() {
            showGrid();
        }
        /**
         * End of the chain. This GridView is created with this activity as context but is not
         * added to the layout here, so setting it visible has no effect on screen.
         */
        public void showGrid() {
            GridView square = new GridView(this);
            square.setVisibility(View.VISIBLE);
        }
        /**
         * Entry point called from onCreate. It passes through eight methods before showGrid builds
         * the grid.
         */
        public void initGrid() {
            refreshGrid();
        }
        public void restoreGrid() {
            updateGrid();
        }
        public void resetGrid() {
            prepareGrid();
        }
        public void refreshGrid() {
            reloadGrid();
        }
        public void reloadGrid() {
            restoreGrid();
        }
        public void syncGrid() {
            resetGrid();
        }
        public void updateGrid() {
            syncGrid();
        }
}
