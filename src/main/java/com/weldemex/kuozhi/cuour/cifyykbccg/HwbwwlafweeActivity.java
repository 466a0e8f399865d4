/*
 * Shows a screen of four views that hide themselves on tap, reporting each click and each raw
 * touch to two tracking helpers. onCreate inflates the layout, wires the listeners and then calls
 * refreshSeekBar. That call runs a five-method chain that ends by creating a SeekBar that is not
 * attached to the screen. onCreate then fills a ServiceConfigProfile with eighteen fixed strings
 * and shows a toast. dispatchTouchEvent and onNewIntent pass events to the trackers while keeping
 * the framework's default behaviour.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ServiceConfigProfile;

public class HwbwwlafweeActivity extends Activity {


    /**
     * Middle of the chain: refreshSeekBar calls this, and this forwards to updateSeekBar, which
     * goes on through renderSeekBar to createSeekBar.
     */
    public void reloadSeekBar() {
        updateSeekBar();
    }

    public void renderSeekBar() {
        createSeekBar();
    }

    public void updateSeekBar() {
        renderSeekBar();
    }

    /**
     * Entry point used by onCreate; it reaches createSeekBar in four hops, and no hop holds or
     * checks state, so every call builds one new SeekBar.
     */
    public void refreshSeekBar() {
        reloadSeekBar();
    }

    /**
     * Creates a SeekBar with this activity as its Context and sets it VISIBLE; the instance stays
     * a local and is not added to the layout here.
     */
    public void createSeekBar() {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede the lookups below, since findViewById returns null until a layout is set.
        setContentView(R.layout.layout_wbwwlafwee);
        // The IDs must be present in layout_wbwwlafwee, or setOnClickListener on the null result
        // throws and the rest of onCreate is skipped.
        View hideableView1 = findViewById(R.id.ycyuqmeaht);
        hideableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect hook runs before the view is hidden and the Sensors call runs after
                // it, so every tap is reported to both helpers even though it changes the view.
                ClickTrackAspect.onViewClick(v);
                // INVISIBLE leaves the view's layout space reserved and stops further taps from
                // reaching it, so each view can be hidden by touch only once.
                hideableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same listener shape as the first view; each one captures its own effectively final
        // local.
        View hideableView2 = findViewById(R.id.gbgzqgareh);
        hideableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView3 = findViewById(R.id.xokygendzi);
        hideableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView4 = findViewById(R.id.gvarzcuowb);
        hideableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Called after the listeners are set; it only builds the detached SeekBar through the
        // chain above.
        refreshSeekBar();
        // Fills key1 to key18 of a new ServiceConfigProfile with string literals; the object is
        // not stored in a field or passed on by this method.
        ServiceConfigProfile serviceConfigProfile = new ServiceConfigProfile();
        serviceConfigProfile.key1 = "MZRsJAScdPIMTWZ5U";
        serviceConfigProfile.key2 = "uKhNhIF8tLBBoWojFvtUkg9siFidvMUOZpt6rzZhcBhY";
        serviceConfigProfile.key3 = "009F02qsLAx9H";
        serviceConfigProfile.key4 = "0SpzZqmkxHiBLfovNmZbYKeApZ6juZDsZRQ4UVH7lZRB9ByaimNgoi9xVyd";
        serviceConfigProfile.key5 = "hMMTiZxUjYEujWKbaruchobd38xZqVus6ZzjMvZD0r9Q";
        serviceConfigProfile.key6 = "N8i1wlAj0o5BvtfS5nEBfGZbvSt8tWccrpGsW9iJD0nQ5";
        serviceConfigProfile.key7 = "UraBmtAbvVWYwIVtPcE4tniD0m8DZNJPSmmVBMAutPEZ9PN";
        serviceConfigProfile.key8 = "5OCdmOwVOVxR3tuvuZSsL";
        serviceConfigProfile.key9 = "xMPAtNMAkUGcpf7pRueqle1nlAMmEwhB0wi9q984YPto8lQGOWjuZulWL7T2";
        serviceConfigProfile.key10 = "kPp7TjIZqAIeYaWoswE2uD6bL9bsfEM2AmgNn";
        serviceConfigProfile.key11 = "gINULIYsIqyVjd44JOZpOeHsb8U3tYco7e";
        serviceConfigProfile.key12 = "rY408ItqbDn4cyijwtzfstLGZA7pCv6CQKNocZcYonVVwpqktV5KSWOLQ9x9iLMnAB";
        serviceConfigProfile.key13 = "NLCEAZoG69SesrvEtNvnpY2aYVJNeWftvKchIUjfUqYUdYxuuEcTTEoywYzFTvCAeHKgtoqlGDbboyNidma5OmcVpiMPygs";
        serviceConfigProfile.key14 = "cAOmEvHTMIAgmeHwZrMIVeA3s49whESOULrDHGt9lkvpW8ZQDIA2LBd3";
        serviceConfigProfile.key15 = "DDPROeBLUTgT0PrKtJsDhPwflUBeGHBEN5ux2fpHJSpL17J";
        serviceConfigProfile.key16 = "sNUIK8NOfDlYo9yNmvbeYAKioa3GeI9Zb3";
        serviceConfigProfile.key17 = "I8Fg4v0SD3QDGN8Win2lylFNecpVHegDjLq6Mtxr3p7C9bjkIjf";
        serviceConfigProfile.key18 = "MBwMhFyJZKTurZx3Hzo1KP1c4egCM7WwshAZZP";
        // Shown on every onCreate, including recreations after configuration changes.
        Toast.makeText(this, getString(R.string.ikmntpswkg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the tracking hook before the activity dispatches it, and super's
        // return value is passed back untouched.
        ClickTrackAspect.onDispatchTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The framework method runs before the push helper sees the intent; getIntent is not
        // updated because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
