/*
 * Builds a screen from layout_fpvfhkeksf on which each of nineteen views hides itself when tapped,
 * and reports every tap and touch to two tracking helpers. onCreate first wires the nineteen click
 * listeners. It then runs a chain of nine forwarding methods that ends in showRadio, fills a
 * RadioConfig with fixed strings and shows a short toast. dispatchTouchEvent and onNewIntent hand
 * their events to tracking alongside the framework's own handling. The class keeps no fields; each
 * listener reaches its view through a captured local.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import vc.RadioConfig;

public class DfpvfhkeksfActivity extends Activity {
    /**
     * showRadioFirst and the eight other numbered showRadio methods only forward to one another,
     * and all of them reach showRadio. For example, First goes to Fifth, Third, Eighth and Second,
     * and then to showRadio, so calling any of them ends in exactly one showRadio call. The chain
     * has no cycle; pointing any link back up the chain would recurse until StackOverflowError.
     */
    public void showRadioFirst() {
        showRadioFifth();
    }

    public void showRadioSecond() {
        showRadio();
    }

    public void showRadioThird() {
        showRadioEighth();
    }

    /**
     * Creates a RadioButton with this activity as its Context and marks it VISIBLE; this method
     * does not add the button to any view hierarchy.
     */
    public void showRadio() {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
    }

    public void showRadioFourth() {
        showRadioNinth();
    }

    public void showRadioFifth() {
        showRadioThird();
    }

    /**
     * Entry point used by onCreate, ten calls deep: Sixth, Fourth, Ninth, Seventh, First, Fifth,
     * Third, Eighth, Second, then showRadio.
     */
    public void showRadioSixth() {
        showRadioFourth();
    }

    public void showRadioSeventh() {
        showRadioFirst();
    }

    public void showRadioEighth() {
        showRadioSecond();
    }

    public void showRadioNinth() {
        showRadioSeventh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate, and throws SuperNotCalledException if an
        // Activity's onCreate skips it; it also has to run before the content view is set.
        super.onCreate(savedInstanceState);
        // The layout must be inflated first because every findViewById below searches this
        // content. An id that is absent from it returns null, and the setOnClickListener call that
        // follows then throws NullPointerException.
        setContentView(R.layout.layout_fpvfhkeksf);
        // The nineteen blocks from here through view18 all repeat one pattern: look up a view,
        // then give it a listener that hides that same view. The anonymous listener may capture
        // the local because it is never reassigned.
        View view0 = findViewById(R.id.mkjdzkrbtm);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order inside each handler: the first tracker records the click while the view is
                // still visible, then the view is hidden, then the analytics helper records the
                // same click. INVISIBLE keeps the view's space in the layout, so neighbours don't
                // shift. An invisible view stops receiving taps, so each handler runs once unless
                // something makes its view visible again.
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view1 = findViewById(R.id.ehbrqnfuac);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.zcxyugygnq);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.ziscorfzlq);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.aahfbxjhgp);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.dbncnpjcab);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.npyjuhofew);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.csoqhpsdig);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.zjansleklz);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.uokrtacwoc);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.zryhtnymfc);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view11 = findViewById(R.id.bdhfpkwtza);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view12 = findViewById(R.id.akeliqgiin);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view13 = findViewById(R.id.wswowonkom);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view14 = findViewById(R.id.vmobkssaai);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view15 = findViewById(R.id.qblaojrjse);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view16 = findViewById(R.id.iqhigxxika);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view17 = findViewById(R.id.amjxffzrwo);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view18 = findViewById(R.id.rcnynsnuah);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all listeners are set, so one RadioButton is created each time onCreate
        // runs, including when the activity is recreated.
        showRadioSixth();
        // Sets value1 through value14 of a new RadioConfig to one fixed string each; the object is
        // local to onCreate.
        RadioConfig radioConfig = new RadioConfig();
        radioConfig.value1 = "7UKkIkEN7zSDKD1f0M4IHa4SvuqAv4fZ4DUA3ei";
        radioConfig.value2 = "DMfRU4huR2ejZV1DSYIHESEWA2WyWj";
        radioConfig.value3 = "HBnzOgGP0KuM8rvpYxwl7LAf0IhDbv6PDgO";
        radioConfig.value4 = "grkvCZ64nCWwzIjuZC41j68M7TU48e1mjUoQHUJrAFhW4pDESF";
        radioConfig.value5 = "nayfVQ8FDcxeYAaZy8nyEkaED8FOfrikOoSO3okcadM31CMQGzo8x2tv2wYflW";
        radioConfig.value6 = "kNPnjmn6w1lc7qOA8hS5U3DzF2RfDEvc6uPMg";
        radioConfig.value7 = "YJSZ2ZnWYANyMtmL5hSisShOJ";
        radioConfig.value8 = "87oJlZ5Al8DKMDUbjgSuY4fZr8ijeipUKTxCev0DKHwZIU4OxgInVv";
        radioConfig.value9 = "xdKhu7UeBdidAs2IRi";
        radioConfig.value10 = "b2mpykEsrygYOkMatBIsObIdAC";
        radioConfig.value11 = "nBj2LYp4hAloGUVkBQSu59Z";
        radioConfig.value12 = "PaZvNwSmhUb7fojkx5yeoskyK4DP0q42B8EzUggQ7DjIYC79";
        radioConfig.value13 = "BaJmCtd01Iy5NIMLeBTeQQhFBJ1P55vSpecMVZTy2hs46Zh8rDIqNI7dUmx";
        radioConfig.value14 = "6fZAULAMnArLcxAVdBH76peSrCu7";
        // The text comes from a string resource, so it follows the device locale; show() only
        // enqueues the toast, so onCreate does not wait for it to appear.
        Toast.makeText(this, getString(R.string.pucoeerrcl), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports each touch event for this window before any view sees it, including touches over
        // hidden views; returning super's result leaves normal dispatch unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when an already running instance receives a new Intent; getIntent() keeps returning
        // the old one because setIntent is not called, and push tracking gets the new Intent after
        // the framework's handling.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
