/*
 * Builds a screen from layout_sckhyvgagk with thirteen views that hide themselves when clicked,
 * reporting clicks, touches and new intents to tracking helpers. onCreate inflates the layout,
 * looks up view0 to view12 in order and gives each one a listener that hides only that view. It
 * then runs the longest relay chain of these screens, from startViewFlipperChain through
 * relayStep1 to relayStep19 and relayToShowViewFlipper into showViewFlipper. After that it fills
 * the twelve text fields of a ConfigBlockTwo and shows a toast from a string resource. The relay
 * steps are declared out of order, but each calls exactly one next step, so the call order is
 * fixed by the numbers in the method bodies, not by their position.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ConfigBlockTwo;

public class GsckhyvgagkActivity extends Activity {

    /**
     * One link in the chain: relayStep3 calls this method and it calls relayStep5; inserting a
     * step means changing the call in the step before it.
     */
    public void relayStep4() {
        relayStep5();
    }

    public void relayStep8() {
        relayStep9();
    }

    public void relayStep1() {
        relayStep2();
    }

    public void relayStep11() {
        relayStep12();
    }

    public void relayStep12() {
        relayStep13();
    }

    public void relayStep3() {
        relayStep4();
    }

    /**
     * Creates a ViewFlipper tied to this activity's Context and sets it VISIBLE; it is held only
     * locally and never added to the layout, so no child views are flipped.
     */
    public void showViewFlipper() {
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }

    // Entry of a call chain that passes through every relay step and ends in showViewFlipper()
    public void startViewFlipperChain() {
        relayStep1();
    }

    public void relayStep18() {
        relayStep19();
    }

    public void relayStep10() {
        relayStep11();
    }

    public void relayStep6() {
        relayStep7();
    }

    /**
     * Sits between relayStep19 and showViewFlipper, so the chain has nineteen numbered steps plus
     * this hand-off before the widget is created.
     */
    public void relayToShowViewFlipper() {
        showViewFlipper();
    }

    public void relayStep14() {
        relayStep15();
    }

    public void relayStep16() {
        relayStep17();
    }

    /**
     * Steps 14, 15 and 16 are declared together but still run strictly as 14, then 15, then 16.
     */
    public void relayStep15() {
        relayStep16();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below has to belong to this layout; a missing id gives null, and the
        // listener assignment would throw NullPointerException before the chain or the toast runs.
        setContentView(R.layout.layout_sckhyvgagk);
        // Each lookup stores its view in a final local so the anonymous listener can capture it;
        // the thirteen blocks differ only in the id and the captured view.
        final View view0 = findViewById(R.id.xpsffynyno);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // Hides only the clicked view with INVISIBLE, so the other twelve views keep their
                // places and stay clickable.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view1 = findViewById(R.id.ibsmcyqtqv);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = findViewById(R.id.bmqpfxjpxv);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.tdzkhqutzv);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.yuuwbbxmxq);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = findViewById(R.id.hfeqjlnclm);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = findViewById(R.id.lyttqwiuin);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = findViewById(R.id.tisuzjdaya);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = findViewById(R.id.tberuvttlg);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view9 = findViewById(R.id.yvzxztqghn);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view10 = findViewById(R.id.utmookyxbt);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view11 = findViewById(R.id.njhnxtxqgg);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The last of thirteen lookups; adding a view means another lookup and listener block like
        // this one, with its id defined in layout_sckhyvgagk.
        final View view12 = findViewById(R.id.eekfdpsssl);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs after every listener is attached; with nineteen synchronous steps it still finishes
        // inside onCreate before the config block is built.
        startViewFlipperChain();
        // A local ConfigBlockTwo whose twelve String fields are set directly, so the fields must
        // be accessible and non-final.
        ConfigBlockTwo configBlock = new ConfigBlockTwo();
        configBlock.firstText = "G4rOa3Zn3sOyG3qj7tIvSfm4SmNEOpZWElwZx7Gc02bKiaL4xDcbxj70bE";
        configBlock.secondText = "uDKhQG";
        configBlock.thirdText = "U1A1UhJnidLoGu8NdRuDcOLlxvIerj6rh4RJzfW0jnf8N5NkrU6gwy";
        configBlock.fourthText = "w7DUCHpdDEMwvwWNf1IiulKZf7k9upzOF2kYWSYrRlOkRNwlp0NOh7JZ";
        configBlock.fifthText = "PHFayBzRAFqrTB1wRHF3NL7wV";
        configBlock.sixthText = "GISPpRTdcLxz5kckDksTwRWnpnbTsknkRIkiIlg4lh8";
        configBlock.seventhText = "NOzxhnGAntA";
        configBlock.eighthText = "UA2tHnGDRqnaHFYDyZ3n1rNKRGfvaZzBS8DnlLCIZI8o0P7";
        configBlock.ninthText = "rA53wWuWUcorEj7lE5aRC2c3qvkiaJZaAoTJtS2YDRPEoGVFfT0FsiBd6njnJVrIw3";
        configBlock.tenthText = "KaJwWinlKaExm0ctac8jIrgG5HCGgCkvNKHvVD";
        configBlock.eleventhText = "s5Em9srDTyQHIbOMsUIlty9GSHo37d7ZOEGMPiZYoQq3MWN";
        configBlock.twelfthText = "bA4tI20cihmDZQE3c5JrZRRuSIdB0xjGnYzQm17qwprPibfiQnSRlxiFO9piMcAzoQx3CP";
        // Looks up the ipfjrzvojz string at run time and shows it as a short toast each time
        // onCreate runs.
        String message = getString(R.string.ipfjrzvojz);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void relayStep17() {
        relayStep18();
    }

    public void relayStep5() {
        relayStep6();
    }

    public void relayStep13() {
        relayStep14();
    }

    /**
     * Final numbered step: it leaves the numbered chain and calls relayToShowViewFlipper.
     */
    public void relayStep19() {
        relayToShowViewFlipper();
    }

    public void relayStep9() {
        relayStep10();
    }

    public void relayStep2() {
        relayStep3();
    }

    public void relayStep7() {
        relayStep8();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the raw touch event before dispatch, so touches are recorded even when no click
        // follows.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first so standard handling precedes the push helper; onCreate is not repeated
        // for a reused instance.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
