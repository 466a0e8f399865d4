/*
 * Inflates a screen from a layout, makes sixteen views hide themselves on click, and passes each
 * click, touch and new intent to tracking helpers. onCreate first sets the layout, then initView
 * wires the views, then relayFive starts a seventeen-step chain of relay methods ending in
 * showHiddenCheckBox, then a StringBundle gets eighteen literals, and last a short toast shows a
 * string resource. The relay methods hold no state; each one only forwards to exactly one other
 * method. Because the chain jumps between numbers, following it by name order gives the wrong
 * path.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import textrecords.StringBundle;

public class BukyslfxxhkActivity extends Activity  {

    /**
     * Seventeenth and last relay, reached from relaySeven. It is the only relay that calls
     * showHiddenCheckBox.
     */
    public void relayOne() {
        showHiddenCheckBox();
    }

    /**
     * Fourth hop, reached from relaySix; it jumps forward to relayFourteen.
     */
    public void relayTwo() {
        relayFourteen();
    }

    /**
     * Second hop after relayFive.
     */
    public void relayThree() {
        relaySix();
    }

    /**
     * End of the chain. It builds a new CheckBox with this activity as its context and sets it
     * VISIBLE; none of the sixteen inflated views is affected.
     */
    public void showHiddenCheckBox() {
        new CheckBox(this).setVisibility(View.VISIBLE);
    }

    /**
     * Fourteenth hop, reached from relayTen.
     */
    public void relayFour() {
        relayThirteen();
    }

    /**
     * Head of the chain that onCreate calls. The full order is five, three, six, two, fourteen,
     * eleven, sixteen, fifteen, twelve, eight, nine, seventeen, ten, four, thirteen, seven, one,
     * then showHiddenCheckBox. That is all seventeen relays, each once. A change that sends any
     * relay to one already on that path would recurse until StackOverflowError.
     */
    public void relayFive() {
        relayThree();
    }

    /**
     * Third hop; it goes back down to relayTwo.
     */
    public void relaySix() {
        relayTwo();
    }

    /**
     * Sixteenth hop, reached from relayThirteen.
     */
    public void relaySeven() {
        relayOne();
    }

    /**
     * Tenth hop, reached from relayTwelve.
     */
    public void relayEight() {
        relayNine();
    }

    /**
     * Eleventh hop; it goes to relaySeventeen, which leads back to the lower numbers.
     */
    public void relayNine() {
        relaySeventeen();
    }

    /**
     * Thirteenth hop, reached from relaySeventeen.
     */
    public void relayTen() {
        relayFour();
    }

    /**
     * Sixth hop, reached from relayFourteen.
     */
    public void relayEleven() {
        relaySixteen();
    }

    /**
     * Ninth hop, reached from relayFifteen.
     */
    public void relayTwelve() {
        relayEight();
    }

    /**
     * Fifteenth hop, reached from relayFour.
     */
    public void relayThirteen() {
        relaySeven();
    }

    /**
     * Fifth hop, reached from relayTwo.
     */
    public void relayFourteen() {
        relayEleven();
    }

    /**
     * Eighth hop, reached from relaySixteen.
     */
    public void relayFifteen() {
        relayTwelve();
    }

    /**
     * Seventh hop, reached from relayEleven.
     */
    public void relaySixteen() {
        relayFifteen();
    }

    /**
     * Twelfth hop, reached from relayNine.
     */
    public void relaySeventeen() {
        relayTen();
    }

    /**
     * Sixteen lookups, each followed by its own listener. This needs setContentView to have run:
     * an id missing from the layout gives a null view, and the setOnClickListener call throws
     * NullPointerException.
     */
    private void initView() {
        View firstView = findViewById(R.id.axuwyycyko);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each listener takes the same three steps: the aspect tracker records the click,
                // the view hides itself, and then the Sensors Data helper records the click.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the view's space, so the other fifteen views
                // keep their positions.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.tfrrfeivko);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.rgocmddefh);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        View fourthView = findViewById(R.id.mtwcvxjtba);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.dwwexrguyx);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.iccrhacovm);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.dtsqfumsga);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.wyanymbluh);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.jzadjzoauu);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.zsdzbznupn);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.szdyrmsvpn);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.idezgfzixg);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.qhnonnmjkc);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.vivpguuuvw);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifteenthView = findViewById(R.id.slizlmwheu);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixteenthView = findViewById(R.id.yqpmxegaog);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracking sees each touch before the views do, and returning super's result leaves it to
        // the views whether the touch is consumed.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super, so the activity has processed the new intent before the push helper
        // receives it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set here, before initView, so the sixteen ids can be found.
        setContentView(R.layout.layout_ukyslfxxhk);
        initView();

        // Runs the relay chain, which ends in showHiddenCheckBox()
        relayFive();

        // Creates a StringBundle and sets its eighteen fields to fixed literals.
        StringBundle obj = new StringBundle();
        obj.first = "SgP2Buaa9e4Lz5pZTktsr";
        obj.second = "M6revT34igQn";
        obj.third = "ZvOLeU8FwBFYZhiejYRa3pysczPJ7kTCPmY2qrCPk2j7c92VTpvBIW2QxqZ01m7kxE";
        obj.fourth = "2yimtBSCx56pf6vJ5GFZ9CWuhPbOduVUL";
        obj.fifth = "hzorYIetCw9jSNd7oGm0AjMZNfx3etkKZwZPFJcREhmNctOby918SxZs";
        obj.sixth = "SjoWjz8yaF9aKfhkPI3RvsNBJNRBzb3tRUWRJ";
        obj.seventh = "cVP2jNoqFOftVbHOd2FmG1aoxZDpwD11ZoF1QIrUlWxIoYOq";
        obj.eighth = "EVm7q9YZzalFspJEroGIqz6bZeNxbeWvW5jv62Pk6ztjfAhUaYOUAlU766i9BW7N";
        obj.ninth = "s67TtUuVBI10auuiN0Zn9LZE";
        obj.tenth = "fwOr6PR0nIp2FJc4d6blE8wEwQaJmTD2UIlOFtWIl0854u0OhoA5sQgHPwz9GjZU";
        obj.eleventh = "5x8cUdDJJABCg2SIunS4P62f3xEQ3CzZqnf2qBYVfukSHTOnQkvqOpn4f4x";
        obj.twelfth = "bCewT1NrLKsO4ZLl65shr24lD1Fl6tjeOYqOZyvsxznP9CiLKFohL5VOFZORWPKoq5eeEkwhbP7b2cZyYBgqnmCxo8bbuSroSw";
        obj.thirteenth = "BqIOV97I5J4ZyEzk6iQ9aLYecadfFOJ2nKiUyqri";
        obj.fourteenth = "S4PgU55K0cyv9apfr57MyPl0Kv5MFQV2cLYk9WrFOVtn8Twa";
        obj.fifteenth = "QoaZ2t4egQ8cc";
        obj.sixteenth = "3LwAql7dcxYvnS2kTTZPhwdmCcZ85OodZQ7B3O7fZ3S9bBmo3e";
        obj.seventeenth = "6W1xBw1TT7lH7hvJmtMPtSLyk5C5";
        obj.eighteenth = "bO0ENKuMPCViD1n4QJ2cdE7nulvcGgaLofYitRQ52eez";

        // The id is taken from the generated R class. getString throws Resources.NotFoundException
        // if the id has no value for the current configuration.
        int resId = R.string.rkfafzbfjg;
        // LENGTH_SHORT makes the toast show the text for a short time only.
        Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show();

    }
}
