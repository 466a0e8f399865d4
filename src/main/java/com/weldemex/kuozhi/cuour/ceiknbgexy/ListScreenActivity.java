/*
 * Builds a screen of seventeen views, each of which hides itself when clicked and reports the
 * click to two tracking helpers; every touch event and each new intent also go to tracking hooks
 * before normal handling. onCreate sets the layout and wires the seventeen listeners in turn. It
 * then enters the reveal chain at startListReveal, which threads through twenty-one relay methods
 * before showListView creates a ListView. After the chain returns, onCreate fills a strings holder
 * and shows a short toast. No state is shared between methods, and views are looked up only after
 * the content view is set.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import records.ListScreenStrings;

public class ListScreenActivity extends Activity {

    // The reveal methods form one call chain that ends in showListView().
    public void beginListReveal() {
        // Reached from restartListReveal near the end of the chain; it hands straight to
        // finishListReveal, the last relay before showListView.
        finishListReveal();
    }

    public void queueListReveal() {
        continueListReveal();
    }

    public void continueListReveal() {
        resumeListReveal();
    }

    public void forwardListReveal() {
        moveListReveal();
    }

    public void chainListReveal() {
        prepareListReveal();
    }

    public void prepareListReveal() {
        leadListReveal();
    }

    public void finishListReveal() {
        // finishListReveal is the only method that calls showListView.
        showListView();
    }

    public void resumeListReveal() {
        carryListReveal();
    }

    public void restartListReveal() {
        // Makes one call and nothing else. The chain has no cycle, so a call entering here passes
        // through beginListReveal and finishListReveal and stops at showListView.
        beginListReveal();
    }

    public void deferListReveal() {
        chainListReveal();
    }

    public void carryListReveal() {
        forwardListReveal();
    }

    public void showListView() {
        // The ListView gets this activity as its Context and is referenced only by this local
        // variable.
        ListView view = new ListView(this);
        view.setVisibility(View.VISIBLE);
    }

    public void extendListReveal() {
        deferListReveal();
    }

    public void bridgeListReveal() {
        extendListReveal();
    }

    public void pushListReveal() {
        loopListReveal();
    }

    public void moveListReveal() {
        shiftListReveal();
    }

    public void shiftListReveal() {
        pushListReveal();
    }

    public void leadListReveal() {
        sendListReveal();
    }

    public void startListReveal() {
        // Entry point called from onCreate. From here control passes through bridge, extend,
        // defer, chain, prepare, lead, send, return, queue, continue, resume, carry, forward,
        // move, shift, push, loop, restart, begin and finish, each making one unconditional call,
        // so the stack is twenty-one relay frames deep when showListView runs.
        bridgeListReveal();
    }

    public void sendListReveal() {
        returnListReveal();
    }

    public void returnListReveal() {
        queueListReveal();
    }

    public void loopListReveal() {
        // A single call with no iteration; control moves on to restartListReveal and then
        // beginListReveal.
        restartListReveal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all seventeen ids looked up below; a missing one makes
        // findViewById return null and its setOnClickListener call throw a NullPointerException.
        setContentView(R.layout.layout_lbwbkbgkxh);
        // Held in a final local so its anonymous listener can capture it and hide it.
        final View firstView = findViewById(R.id.exnlkzospb);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order per click: ClickTrackAspect is told first, the view is hidden, then
                // SensorsDataAutoTrackHelper is told. All seventeen listeners in this method keep
                // this order.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so its siblings do not move, and
                // nothing in this activity makes the view visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.kfinsrrlld);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.vrlmzjllvp);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.ppxguoemoc);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // From here on each block repeats the same pattern with its own id, so a change to click
        // handling has to be made in every one of the seventeen anonymous listeners.
        final View fifthView = findViewById(R.id.qznfcnwmav);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.vvcsjphonk);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.vvrzvgblcx);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.nfowdloswr);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.pcgxwrzdxv);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.wsowqlmltk);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.zqofesfxhz);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.cakndhsncm);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView = findViewById(R.id.ubjojqognn);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Like the rest, this listener captures only its own view, so hiding it leaves every other
        // view as it was.
        final View fourteenthView = findViewById(R.id.opjqyiydkl);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifteenthView = findViewById(R.id.ingvkdufqj);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixteenthView = findViewById(R.id.xtuhhpowev);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last view wired before the reveal chain starts.
        final View seventeenthView = findViewById(R.id.hrtcccpgef);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Entered only after all seventeen listeners are attached.
        startListReveal();

        // The fields are filled here but not read by this activity.
        ListScreenStrings helper = new ListScreenStrings();
        helper.first = "ZeiviUtjBrqF5Qa6QRKQlt";
        helper.second = "liNmuNTZfhHM6V6LV76";
        helper.third = "hrIS5SSozOUI6J7DZcbRU";
        helper.fourth = "44BOnID1r9fwzrooKkr2WE2Zgk0BxfwfQYgAebo25geZPDqssqeOQ0oT2YD0fmEK7tRg78uGvZl6t3RwkR4AZ6cc";
        helper.fifth = "LtQjacjLVsfD50Gl1ImUYAqV6ZVoVSBU2jWhG1K66usuK2";
        helper.sixth = "nxe5loeSYk7adY0pFZyNosE7ZJtyPhocYCjTQu";
        helper.seventh = "3PxWbFsOff8OQSkGRQFbZhaAKb58GFnT9dosmqoRFhVBPJq";
        helper.eighth = "8El3aDZO90wPvTI7mnWuweLgCG6Tqs0JpSEinAAR4rFQzZaPBd1zoH";
        helper.ninth = "I6k0ToGDzZpAGq8qwIZZm";
        helper.tenth = "z9S3WEP4nrFTdKmkwNaO4QzzpEmWnb95Vc03nAwZSOEbqDGar305inN6oFZMHpB6lbW";
        helper.eleventh = "KLGQZZG0COfeKtaN18HrvWOx0mmAzZg4VzufBionfew8ap4m07tTcnsBw60PlWvF";
        helper.twelfth = "gbDBljuMhNlycZVNvtMwm0Tzf5gWThPZsv9iYUQ";
        helper.thirteenth = "mQvuqg0eGdYBaMEEMw3g0UUd";
        helper.fourteenth = "PLDYBliJcNJi9DR318A5H2Zku8abBYTmbkBalD8GbWV0z7sUO9EVs";
        helper.fifteenth = "B21SVY6suC3nhsIBfvnxvU6bufDTAGM9R2Jcu5aRyN3UDES9B4ApcKV";
        helper.sixteenth = "tY1yxTO1W3heJfZCABSsnOYQwoBgzmTcelzEH1dKKuGnjq";
        helper.seventeenth = "pV5xGgt9eFYZGR6VdibZ4PZR395vJBPjnMZuE2Z0AZipxEte2";
        helper.eighteenth = "SUMvB3pKyJPVwyuZPVjgIHxUy8CZjxlgkI";


        // Shown last in onCreate, after the chain and the string assignments, using LENGTH_SHORT
        // and a string resource looked up with getString.
        Toast.makeText(this, getString(R.string.qrciintckw), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch on this screen reaches ClickTrackAspect before normal dispatch. Super's
        // return value is passed through, so whether the event counts as consumed is unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Android calls this when a running instance receives a new intent instead of a new
        // instance being started; the base class runs first, then PushAutoTrackHelper gets this
        // activity and the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
