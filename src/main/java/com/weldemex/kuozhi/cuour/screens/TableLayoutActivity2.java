package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TableConfigHolder;

/**
 * Screen with two click-to-hide views, a twelve-step relay to a detached TableLayout, and a holder
 * filled with eighteen fixed strings.
 */
public class TableLayoutActivity2 extends Activity {

    /**
     * The TableLayout has no parent, so the visible flag set here never affects the displayed
     * layout.
     */
    public void revealTableLayout() {
        TableLayout table = new TableLayout(this);
        table.setVisibility(View.VISIBLE);
    }

    /**
     * Each step forwards one level; Step12 calls down twelve times to revealTableLayout.
     */
    public void relayToTableLayoutStep1() {
        revealTableLayout();
    }

    public void relayToTableLayoutStep2() {
        relayToTableLayoutStep1();
    }

    public void relayToTableLayoutStep3() {
        relayToTableLayoutStep2();
    }

    public void relayToTableLayoutStep4() {
        relayToTableLayoutStep3();
    }

    public void relayToTableLayoutStep5() {
        relayToTableLayoutStep4();
    }

    public void relayToTableLayoutStep6() {
        relayToTableLayoutStep5();
    }

    public void relayToTableLayoutStep7() {
        relayToTableLayoutStep6();
    }

    public void relayToTableLayoutStep8() {
        relayToTableLayoutStep7();
    }

    public void relayToTableLayoutStep9() {
        relayToTableLayoutStep8();
    }

    public void relayToTableLayoutStep10() {
        relayToTableLayoutStep9();
    }

    public void relayToTableLayoutStep11() {
        relayToTableLayoutStep10();
    }

    public void relayToTableLayoutStep12() {
        relayToTableLayoutStep11();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rdqkrgfxqj);

        // Both ids must exist in layout_rdqkrgfxqj, since the returned views are used without a
        // null check.
        View view0 = findViewById(R.id.hkpizermko);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is recorded before hiding and reported to Sensors after, matching the
                // other screens' order.
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.rhpzfenmty);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after both listeners are attached and before the holder is filled.
        relayToTableLayoutStep12();

        // The holder is filled field by field and then dropped; none of its values are read here.
        TableConfigHolder tabHolder = new TableConfigHolder();
        tabHolder.text1 = "IFfeghxFpzLA9kQbuOSo5tPo5B9QpZj";
        tabHolder.text2 = "dpdvu2ZHNe1ZPhkwU1DC7Zy8Z162IsdmfrkL2D";
        tabHolder.text3 = "KTRVvlGsUYTQPaZQf7rL";
        tabHolder.text4 = "xrN4OOKBIHoix0Y0R2YxzsbBQug8r6i7RrrgG1ROOJ9SdC2DmWo76o0bRe";
        tabHolder.text5 = "rIz1Bz";
        tabHolder.text6 = "I6xOVQ";
        tabHolder.text7 = "P8QskibgO8RU5qlyBAtPWVOiSh8MZpRjiCtpPgnZffCOa5eIUmyHb";
        tabHolder.text8 = "TNZf031kLmg35HvfRsjF7jsy42SJvq";
        tabHolder.text9 = "tiAhhHtT028tcSNm9NQvZoIdsxSzgh5t2q9FLW2fexRu2VuD0ucZFhogIP";
        tabHolder.text10 = "OxkblIlRi64gKYtPcf490UYbJd11K12eMSiNaddZTuS23eytdJjCxucnJm";
        tabHolder.text11 = "TO6q16yeZEBdSL";
        tabHolder.text12 = "Tn9QEAj0pUmQExxeGVqHZzZYm4bFlMQwnoPlZVVILMfiJoVrR";
        tabHolder.text13 = "6pektrfkWm5hHHPo4BZp80ZPyCIK9GrsSrqPxMZWvI8W04Q";
        tabHolder.text14 = "mjNtYZ5WE9JrB5ABqC";
        tabHolder.text15 = "vpUg5HUuN5EJslENd4UoRC6UHchwCChjDOxHoKV226rzx2IEurh0fJc65";
        tabHolder.text16 = "M7yH27rWtADPUTD5SP576cGuoS";
        tabHolder.text17 = "OnjUJCMUyReqQ";
        tabHolder.text18 = "ZmTTZffVl853tiPNWq1S5TRiC7cYobWJ9D3P7Cwrdis2";

        // Shown at the end of onCreate, so it appears only if every earlier step completed without
        // throwing.
        Toast.makeText(this, getString(R.string.gzciomsweu), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Lets the tracker see every touch before normal dispatch.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards intents delivered to an already running instance to the push tracker.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
