/*
 * Presents eighteen views from one layout; each disappears but keeps its place when tapped, and
 * every touch and tap is sent to tracking helpers. onCreate does all the setup. It sets the
 * content view and gives each view a listener that records the click with ClickTrackAspect, hides
 * the view, then calls SensorsDataAutoTrackHelper. It then runs a thirteen-method chain ending in
 * showTable, fills fourteen fields of a ConfigBundleThree and shows a toast. dispatchTouchEvent
 * passes every MotionEvent to ClickTrackAspect.trackTouch ahead of standard dispatch, and
 * onNewIntent forwards new intents to PushAutoTrackHelper once the base class is done.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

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

import w7.ConfigBundleThree;

/**
 * Keeps no fields of its own; the eighteen view references are final locals in onCreate, each held
 * only through the listener attached to it.
 */
public class TableGridActivity extends Activity {
    /**
     * chainStart calls chainStep1, each step calls the next up to chainStep12, and chainStep12
     * calls showTable: fourteen frames deep, counting chainStart and showTable.
     */
    public void chainStart() {
        chainStep1();
    }

    /**
     * Each step only forwards the call; none reads or changes state, so the chain's only effect is
     * that of showTable.
     */
    public void chainStep1() {
        chainStep2();
    }

    public void chainStep2() {
        chainStep3();
    }

    public void chainStep3() {
        chainStep4();
    }

    public void chainStep4() {
        chainStep5();
    }

    public void chainStep5() {
        chainStep6();
    }

    public void chainStep6() {
        chainStep7();
    }

    public void chainStep7() {
        chainStep8();
    }

    public void chainStep8() {
        chainStep9();
    }

    public void chainStep9() {
        chainStep10();
    }

    public void chainStep10() {
        chainStep11();
    }

    public void chainStep11() {
        chainStep12();
    }

    public void chainStep12() {
        // Ends the chain by calling showTable instead of another step.
        showTable();
    }

    // The table is created but never attached to the window.
    public void showTable() {
        // Built with the activity as its Context and referenced only by this local variable.
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void onCreate(Bundle bundle) {
        // The base onCreate must be called before the layout is set.
        super.onCreate(bundle);
        // Every id looked up below must belong to this layout. findViewById returns null for an id
        // that is absent, and the following setOnClickListener would then throw
        // NullPointerException.
        setContentView(R.layout.layout_hctnykvvyr);
        // Declared final so the anonymous listener can refer to it; the listener hides this
        // captured view, which is the same view delivered to onClick.
        final View firstView = findViewById(R.id.lbcwgohlfw);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect.trackClick sees the view while it is still visible, and
                // SensorsDataAutoTrackHelper.trackViewOnClick is called after it is hidden; all
                // eighteen listeners follow this order.
                ClickTrackAspect.trackClick(view);
                // The view keeps its slot in the layout, so the remaining
                // views do not move.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same lookup-then-listener pattern as the first view. The blocks down to the eighteenth
        // view differ only in id and variable name.
        final View secondView = findViewById(R.id.jptpgexfso);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // Once INVISIBLE the view no longer takes touches, so this listener fires at most
                // once unless other code shows the view again.
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.uwjfdootzd);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.hljadqdwyi);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.ongbeewmko);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Hiding keeps the slot, so tapping views in any order never shifts the positions of the
        // ones still shown.
        final View sixthView = findViewById(R.id.gnevnnbjes);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View seventhView = findViewById(R.id.upwiitqgek);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eighthView = findViewById(R.id.gswlkgpnpq);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View ninthView = findViewById(R.id.ktwusspqtz);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View tenthView = findViewById(R.id.jvuozstkmg);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eleventhView = findViewById(R.id.zyjonmjptp);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View twelfthView = findViewById(R.id.dccfrmmrll);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirteenthView = findViewById(R.id.jdntjivnaq);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourteenthView = findViewById(R.id.lfdzqhzmjv);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifteenthView = findViewById(R.id.qlgrstoono);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixteenthView = findViewById(R.id.qpvhuewjxe);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View seventeenthView = findViewById(R.id.tcwuwimukc);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eighteenthView = findViewById(R.id.didmnnbolj);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Called synchronously within onCreate after all eighteen listeners are in place, so
        // showTable has run before the bundle below is filled.
        chainStart();

        // The values are assigned here and not read again in this class.
        final ConfigBundleThree configBundle = new ConfigBundleThree();
        // Fourteen fields are assigned directly with no setter, so ConfigBundleThree must expose
        // them as fields that accept a String.
        configBundle.first = "Ohh9A9zKTtc7MxawFcR";
        configBundle.second = "ZWsZDYoYtapYEjh9Ar66AMdKnA4BoqlEn018El2WEYod8bQrFjtrc2pZFvPIaR0O";
        configBundle.third = "wa7YpgkMvSCRmbWeSqcHfmeyYZD4Lu3qhRK2DjDYWRAU0OJ9n79lG";
        configBundle.fourth = "LZZnW2QDSQOTvexD7eQ7tlnTKQuPyoE";
        configBundle.fifth = "IZlR4ZizEY5LUmY11alo2wkMVvyWDslmN3cOO76ZLcoxm";
        configBundle.sixth = "lkUSznTGd0EY1WeJYSEo7rGCd0lVgHhDoTzlnCZdfsFkZzh";
        configBundle.seventh = "BaIV4GEQQSKJuC7jZF1xjNK9UOfwGRANNGVCPz0";
        configBundle.eighth = "7iIWEyMDnOocfHUk7GFZ2jUi4eahdirxrS";
        configBundle.ninth = "MiL6S7e28Z12JhS0tba7sTQCk64eH4A8FEzkiQWv1MY81VYSOWkMlrb3r9NoHJAa47wubZVss9649ZJ8UKQciraaBwmuOG62Etiu9q";
        configBundle.tenth = "Yb9xKlcamAus8Bw4rnIyar8M76yaFp95vEwmzfIYrnH2saEquuSH3yApwrP";
        configBundle.eleventh = "6LVtkQu0VEVSbQuBfr63bIioRERQD76agUZg02qTHtAsjt";
        configBundle.twelfth = "isG3zHOZMh";
        configBundle.thirteenth = "5JiSbD13n2YRFrHpNuSeqAEJzssHtGZuUd5qe1MbE4kTVzIMHfvB";
        configBundle.fourteenth = "N0MW5LL7rA0TfxVIOWT22Am2KzilLvIKLd0PpAl9EdrD46jSjxiSR6EBojE8";
        // getString resolves the message from a string resource for the current configuration, and
        // the toast uses the activity as its Context with the short duration.
        Toast.makeText(this, getString(R.string.yjjahzskle), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Runs for every touch before the view hierarchy sees it, so touches that land on hidden
        // views or empty space are reported too.
        ClickTrackAspect.trackTouch(motionEvent);
        // Returns the base result, which is true when some view consumed the event, leaving normal
        // click delivery unchanged.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Base class handling comes first, and onNewIntent does not replace the intent returned by
        // getIntent. The push helper then receives the activity along with the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
