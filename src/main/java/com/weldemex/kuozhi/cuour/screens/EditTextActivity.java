/*
 * Builds a screen from a layout resource in which each of five views hides itself when tapped, and
 * each tap is reported to two click trackers, one before and one after the visibility change.
 * During creation the screen also runs a chain of twenty relay methods that ends in
 * revealEditText, fills a BaseViewModel with fixed strings, and shows a short toast taken from a
 * string resource. Every touch goes to ClickTrackAspect.trackTouch before normal dispatch. A new
 * intent delivered to a running instance is passed to the push tracker after the platform handles
 * it.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.BaseViewModel;

public class EditTextActivity extends Activity {

    /**
     * Creates an EditText on this activity's context and sets it VISIBLE; the view is held only in
     * a local variable, so nothing keeps it after the method returns.
     */
    public void revealEditText() {
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    }

    /**
     * Each relayToEditTextStepN calls step N-1, and step 1 calls revealEditText, so calling step
     * 20 makes twenty nested calls before the EditText is built; no step does any work of its own.
     */
    public void relayToEditTextStep1() {
        revealEditText();
    }

    public void relayToEditTextStep2() {
        relayToEditTextStep1();
    }

    public void relayToEditTextStep3() {
        relayToEditTextStep2();
    }

    public void relayToEditTextStep4() {
        relayToEditTextStep3();
    }

    public void relayToEditTextStep5() {
        relayToEditTextStep4();
    }

    public void relayToEditTextStep6() {
        relayToEditTextStep5();
    }

    public void relayToEditTextStep7() {
        relayToEditTextStep6();
    }

    public void relayToEditTextStep8() {
        relayToEditTextStep7();
    }

    public void relayToEditTextStep9() {
        relayToEditTextStep8();
    }

    public void relayToEditTextStep10() {
        relayToEditTextStep9();
    }

    public void relayToEditTextStep11() {
        relayToEditTextStep10();
    }

    public void relayToEditTextStep12() {
        relayToEditTextStep11();
    }

    public void relayToEditTextStep13() {
        relayToEditTextStep12();
    }

    public void relayToEditTextStep14() {
        relayToEditTextStep13();
    }

    public void relayToEditTextStep15() {
        relayToEditTextStep14();
    }

    public void relayToEditTextStep16() {
        relayToEditTextStep15();
    }

    public void relayToEditTextStep17() {
        relayToEditTextStep16();
    }

    public void relayToEditTextStep18() {
        relayToEditTextStep17();
    }

    public void relayToEditTextStep19() {
        relayToEditTextStep18();
    }

    public void relayToEditTextStep20() {
        relayToEditTextStep19();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and findViewById, since both rely on the
        // window that the platform sets up here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pdhjgwfoih);

        // findViewById returns null if the inflated layout has no view with this id, and the
        // setOnClickListener call below would then throw and stop onCreate.
        View view0 = findViewById(R.id.hsrgzkdpwa);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tap is reported to ClickTrackAspect while the view is still visible and to
                // the analytics helper after it is hidden; INVISIBLE keeps the view's space in the
                // layout, so the views around it do not shift.
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Views 1 to 4 repeat the same pattern: each local is effectively final, so its anonymous
        // listener can capture it and hide exactly that view.
        View view1 = findViewById(R.id.lejxveaazu);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.fjaelkwsok);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.hidmqovxxs);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.lazbrjvpoe);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs only after all five listeners are set, and goes down the full twenty-step relay
        // chain to revealEditText.
        relayToEditTextStep20();

        // Seventeen text fields get fixed strings one by one; the model is kept only in a local
        // variable inside onCreate.
        BaseViewModel viewModel = new BaseViewModel();
        viewModel.text1 = "DFBegDkYU";
        viewModel.text2 = "Mzdzhx4nFkkVxSeWHzU7mBnbtEGlRUPo";
        viewModel.text3 = "DUR8JmVxFZO2YapVcCGvhFCQqO4tW7QktIZRWjFZCkJ";
        viewModel.text4 = "3HSS9NyNRhzBDmoLfZiHomqve0aV2ywYD2b";
        viewModel.text5 = "5zUpfWIhWylWx3Eq1R95UfD2ikIfKZZczgxdOPfsPFtudgEmJ";
        viewModel.text6 = "alFrPNvrSYQJKNldAyZl1wvfUEym8nEjoR8LFRCJNRmROh9W16k3ZGef6n7s";
        viewModel.text7 = "UHBsdvhJb6knjzGQTeWv8V0L5xjAYZasHulbD";
        viewModel.text8 = "AiJ4aWGbUc5c45IPLZJ4PmyzQOdBhQ";
        viewModel.text9 = "BKg7Uasey7KmTKaAaIwJ21GRsJQ3QPsc8VqRExM5QJW";
        viewModel.text10 = "OVUfPy0xcYZcQqa14HN9BxJZrkdNeK";
        viewModel.text11 = "j5RSW6ilgGqGdAL1YgH7vQm0CNY8SDE3dd7YgH41NnROEYUyPtWrHu6";
        viewModel.text12 = "6eIendQSbP3Myq3GNN64BBuZlZyq7LcBLfS5VZlbh8aZ985LLHAZbakMioKoFJtBRU";
        viewModel.text13 = "vgQ3wmSy3lgIA0mj4NuD0ZxRqHTKNWQKw2Z";
        viewModel.text14 = "fWPv38uZYJn9HDAf9fZydHMC7amvi7if4P";
        viewModel.text15 = "Cx12CvlH646caeSYsEfbaP2DxZns9UjkDBqFQj6SjjdJZaQ6rcoZe6vJfkZciLdPrDpGcCB6Pvnl1nz";
        viewModel.text16 = "HlUKo8pbjgoRfmnjYW7hUpf9YWuoCesdG";
        viewModel.text17 = "10fqCBwbx3hMdB4TZiTeuOZq";

        // The toast shows once per onCreate, so it appears again whenever the platform recreates
        // the activity, for example after a configuration change.
        Toast.makeText(this, getString(R.string.aqpplonjqp), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Lets the tracker see every touch before normal dispatch.
        ClickTrackAspect.trackTouch(event);
        // The boolean returned comes only from standard dispatch, whatever trackTouch does with
        // the event.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform processes the new intent first, and then the same intent and this activity
        // are passed to the push tracker.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
