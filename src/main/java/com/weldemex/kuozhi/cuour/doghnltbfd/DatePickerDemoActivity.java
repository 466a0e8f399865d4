/*
 * Shows a layout with three tappable views that hide themselves when tapped, reporting each tap to
 * two click trackers around the hide. onCreate then runs a thirteen-method forwarding chain that
 * ends by creating a DatePicker not attached to the screen. After that it fills a
 * DatePickerPageConfig with literal strings and shows a toast. Touches and newly delivered intents
 * are passed to tracking helpers before or after the normal platform handling.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import bean.DatePickerPageConfig;

public class DatePickerDemoActivity extends Activity {


    /**
     * Entry point used by onCreate. The order is refresh, bind, load, update, apply, restore,
     * sync, rebuild, render, reload, reset, init, then showDatePicker. Each link calls exactly one
     * other with no repeats, so the chain stays finite.
     */
    public void refreshPicker() {
        bindPicker();
    }

    public void bindPicker() {
        loadPicker();
    }

    public void reloadPicker() {
        resetPicker();
    }

    public void applyPicker() {
        restorePicker();
    }

    public void rebuildPicker() {
        renderPicker();
    }

    public void syncPicker() {
        rebuildPicker();
    }

    public void restorePicker() {
        syncPicker();
    }

    public void initPicker() {
        showDatePicker();
    }

    public void loadPicker() {
        updatePicker();
    }

    /**
     * The new DatePicker is never added to the content view, so setting it visible shows nothing.
     * It is not kept once the call returns.
     */
    public void showDatePicker() {
        new DatePicker(this).setVisibility(View.VISIBLE);
    }

    public void updatePicker() {
        applyPicker();
    }

    public void resetPicker() {
        initPicker();
    }

    public void renderPicker() {
        reloadPicker();
    }

    /**
     * setContentView must come before the findViewById calls; an id missing from the layout yields
     * null and the following setOnClickListener would throw.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_szdtwvaohq);

          // In each of the three blocks, the final local lets the listener hide its own view.
          // Tracking happens before and after the hide.
          final View view1=findViewById(R.id.pbljwvmsxn);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, and the hidden view stops
                // receiving taps from its parent.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view2=findViewById(R.id.tlxnjhaljq);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view3=findViewById(R.id.grldveooiv);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

      // Runs through the forwarding chain down to showDatePicker()
      refreshPicker();


            // Filled with fixed strings; the holder is not used further here
            DatePickerPageConfig config = new DatePickerPageConfig();
        // Literal values assigned one by one; the order does not matter, and nothing here reads
        // them back.
        config.value1 = "AajZxbbGJfHhkZn05dTzOk21U45rzkHSwJZceKgP88aVTNKilGWyDBMpA";
config.value2 = "fjv5GdHxcIJYkf3ZufFsQtvaVIhJ0tH7ESSil9umutfgDFwb0gaNfR";
config.value3 = "SBga6CKt8nchaQkEVPd4qnng5N5hoVnIHnqYBxiy90VVqVqZaPO7GInQC9";
config.value4 = "UIUOgGZnACPb352IT2jw0H2K5p0pFCaxlQNqcrvxFZoxEIq";
config.value5 = "ereuNz9RbNQfVct34cAl692rV5utuSDyFajyojqGnkVPU4eRiVKD1swJWAFz3SOgRstU3sZPyYuDPcqcyZUGfk";
config.value6 = "DvLDBKb755ihKPw4UyjlZpwCH";
config.value7 = "dt8FD9YVfqtTntRIDDHEiVuOiU3fiSUIquamqKblyok6C1vUWEJ9Td5fZbTnZrm4";
config.value8 = "ErUPL4Z6FrlqfVbnVTouu3pt4bO5ac8vgza";
config.value9 = "9dhdV0KYexsPUdenvRMJJBDpSMWZDObuOvljD1PPVUbz6br009U7s";
config.value10 = "49ZA87PI541k9iC5oaYnV4dWZso";
config.value11 = "Q0Dz76JwxqZHvNwxtg4Gb3DKnq2ni8soHQcvKEGlmF54g";
config.value12 = "KsA7uYal8ej3wAAcJEHw6kz5QgkbYFvM7FlL98ISHxOm9";
config.value13 = "Nq98kBdg5os2St5b51rYR5FbtilFunOdDkbGK87NTV8y8j8gwdOojTTlL3nRhu1qzCxh7qGQ0l8p1ZZYmE";
config.value14 = "tfUfsUlKNQRQmVKj";
config.value15 = "2gg3BvlQLUsxT";
config.value16 = "Tl8oi2qiY8nQq1QQDel0vonNcx9xAyrEoyBfWAA1";
config.value17 = "O5mEyJlv1KsFDsj9uti5D3BkhYhDDdtxW28xdbOY3E4OznUYh7dmJr6zlsnnuccY7NDHEt";
config.value18 = "yhWwvbBRmc7ylp2LxkwSaN2Z";
config.value19 = "obUazFlGIIKiDbkt";

            // Displayed after the chain and config fill, with text from a string resource.
            Toast.makeText(this, getString(R.string.whvooyrjuf),Toast.LENGTH_SHORT).show();
    }

        /**
         * Every touch is reported to ClickTrackAspect before normal dispatch, and super's result
         * is returned unchanged.
         */
        @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs for an intent delivered to an existing instance; super first, then the push helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
