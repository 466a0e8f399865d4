package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ButtonConfigKeys;

/**
 * Screen of seventeen items; tapping an item hides it. Taps go to both trackers, and every touch
 * passes through ClickTrackAspect.
 */
public class ButtonActivity2 extends Activity {
    /**
     * Each relayToButtonN calls relayToButton(N-1). The chain goes Sixteen down to One, then
     * relayToButtonDirect, then showButton. From Sixteen that is seventeen nested calls.
     */
    public void relayToButtonSeven() {
        relayToButtonSix();
    }

    public void relayToButtonFour() {
        relayToButtonThree();
    }

    public void relayToButtonThree() {
        relayToButtonTwo();
    }

    public void relayToButtonNine() {
        relayToButtonEight();
    }

    public void relayToButtonFourteen() {
        relayToButtonThirteen();
    }

    public void relayToButtonSixteen() {
        relayToButtonFifteen();
    }

    /**
     * This builds a Button with this activity as its context. Its only change is being set
     * VISIBLE.
     */
    public void showButton() {
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }

    public void relayToButtonTwo() {
        relayToButtonOne();
    }

    public void relayToButtonTwelve() {
        relayToButtonEleven();
    }

    /**
     * This is the end of the relay chain, reached from every relayToButtonN.
     */
    public void relayToButtonDirect() {
        showButton();
    }

    public void relayToButtonThirteen() {
        relayToButtonTwelve();
    }

    public void relayToButtonFive() {
        relayToButtonFour();
    }

    public void relayToButtonFifteen() {
        relayToButtonFourteen();
    }

    public void relayToButtonEight() {
        relayToButtonSeven();
    }

    public void relayToButtonSix() {
        relayToButtonFive();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below. Otherwise each lookup
        // returns null and setOnClickListener throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_button);

        // There are seventeen items with the same pattern. Each is captured as final and hides
        // only itself when tapped.
        final View itemOne = findViewById(R.id.button_item_one);
        itemOne.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is tracked while the view is still visible; the view is hidden next.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, unlike GONE, keeps the space in the layout. The item stays hidden for
                // the life of this activity, because nothing here shows it again.
                itemOne.setVisibility(View.INVISIBLE);
                // The auto-track report comes last in every listener, after the visibility change.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemTwo = findViewById(R.id.button_item_two);
        itemTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemTwo.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemThree = findViewById(R.id.button_item_three);
        itemThree.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemThree.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemFour = findViewById(R.id.button_item_four);
        itemFour.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemFour.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemFive = findViewById(R.id.button_item_five);
        itemFive.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemFive.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemSix = findViewById(R.id.button_item_six);
        itemSix.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemSix.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemSeven = findViewById(R.id.button_item_seven);
        itemSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemSeven.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Items eight through seventeen repeat the same track, hide, report order. Keep that order
        // if you add another item.
        final View itemEight = findViewById(R.id.button_item_eight);
        itemEight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemEight.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemNine = findViewById(R.id.button_item_nine);
        itemNine.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemNine.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemTen = findViewById(R.id.button_item_ten);
        itemTen.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemTen.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemEleven = findViewById(R.id.button_item_eleven);
        itemEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemEleven.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemTwelve = findViewById(R.id.button_item_twelve);
        itemTwelve.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemTwelve.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemThirteen = findViewById(R.id.button_item_thirteen);
        itemThirteen.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemThirteen.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemFourteen = findViewById(R.id.button_item_fourteen);
        itemFourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemFourteen.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemFifteen = findViewById(R.id.button_item_fifteen);
        itemFifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemFifteen.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemSixteen = findViewById(R.id.button_item_sixteen);
        itemSixteen.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemSixteen.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemSeventeen = findViewById(R.id.button_item_seventeen);
        itemSeventeen.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemSeventeen.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain runs only once all seventeen listeners are set. It enters at Sixteen, the
        // highest relay defined in this class.
        relayToButtonSixteen();
        // Eighteen keys are assigned, one more than the number of items. They go on a new
        // ButtonConfigKeys instance on each onCreate.
        ButtonConfigKeys configKeys = new ButtonConfigKeys();
        configKeys.keyOne = "jTndOz56AHbgtTaHisgsv98L2GPjQdy4d1lld1I844bhV1eTDyTrn6bAb2zZndEk6UZkgiTQ2Q";
        configKeys.keyTwo = "eeeYo";
        configKeys.keyThree = "folhH7o6Tw3ivfYwUMsQkVcgaFQhYT6QiIJNrLRGKAEQeZOJdUK";
        configKeys.keyFour = "MndozdAh08kk8lweq8y1DY3IqHjef3PrNLNC";
        configKeys.keyFive = "tT3lyKtvwVT7aqWptvV4gmr";
        configKeys.keySix = "1EulVEMydsR9usuQZxpARBkAgUwMUeRs5LTjT5";
        configKeys.keySeven = "CYaljUKdQRFPI4IsLCcIhcn56F9ZzNrQDDvtGwvE7EJeMl78x7CkWw";
        configKeys.keyEight = "vS0ziw06gLk45TZZEacadIPQLjhIqh8NPveh0zoI3d0aV7ff8fOMC2GxViQKdUp7nAx";
        configKeys.keyNine = "2dx9uLVi6geCghYEpj5vIpzAdAq0zZ3KCFBHCJkBtzjax93Z6dZoHLkllCcq3ZWNNJGL8niLftDcyEbpPIJapvKa";
        configKeys.keyTen = "UC9owlr2Jg1lvib3lZPGUy2Vztwx9QRq1jOHUzfDM1aGLcD";
        configKeys.keyEleven = "4n5hObWttuQ5SqQS";
        configKeys.keyTwelve = "SlZgqZAhBCakrwriOdPZhHVm8DM3SpndyZ6DiynMqxWCKrexi4vnb8h4Z7kPDC7Ouu061BIEvN8Qh56O6xsUarggc3i3gNHHAOYmUtKgZ3Db4nSx";
        configKeys.keyThirteen = "3WDhrcWj4hWVUEk7RuHw";
        configKeys.keyFourteen = "yoOdGocuy7iY8xlotwBOWEg5CedoGYIAlEMdcudY";
        configKeys.keyFifteen = "WDfu97qqm3RdwP1DEmk";
        configKeys.keySixteen = "FlQO7VFqDzggt6jldOViFRqriC";
        configKeys.keySeventeen = "EwWbAKNwniyuN6H0";
        configKeys.keyEighteen = "MwTWTC9rTuoEez51rdlTCS9GAvENKbQLcjq0VLKNiZ9kKKDFqfzs1IvSoHmnY";

        // The message is shown last, after listeners, relay and keys are all set up.
        Toast.makeText(this, getString(R.string.button_message), Toast.LENGTH_SHORT).show();
    }

    /**
     * One leads to Direct; every relay chain passes through this method.
     */
    public void relayToButtonOne() {
        relayToButtonDirect();
    }

    public void relayToButtonTen() {
        relayToButtonNine();
    }

    public void relayToButtonEleven() {
        relayToButtonTen();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are recorded before they reach any view, whether or not a view handles them.
        ClickTrackAspect.trackTouch(ev);
        // The return value is super's, so tracking never changes which view consumes the event.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The activity's own handling comes before the push tracking report.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
