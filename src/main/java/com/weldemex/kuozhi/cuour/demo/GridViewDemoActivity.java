/*
 * Inflates a layout, makes seven of its views hide themselves when clicked, and reports clicks and
 * raw touches to two tracking helpers. onCreate sets the content view first, then looks up and
 * wires the views, then calls relayToG. That chain runs through relayToE, relayToB, relayToC,
 * relayToA, relayToD and relayToH and ends in showGridView. onCreate then fills a TextPayloadD and
 * shows a short Toast. dispatchTouchEvent and onNewIntent pass events to the trackers around the
 * framework's own handling.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.TextPayloadD;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class GridViewDemoActivity extends Activity {

    /**
     * Every relayTo method only calls the next one, so the call order comes entirely from which
     * method each body names, not from where it is declared.
     */
    public void relayToD() {
        relayToH();
    }

    public void relayToC() {
        relayToA();
    }

    public void relayToA() {
        relayToD();
    }

    public void relayToH() {
        showGridView();
    }

    public void relayToB() {
        relayToC();
    }

    public void relayToG() {
        relayToE();
    }

    public void relayToE() {
        relayToB();
    }

    /**
     * Creates a GridView on this Activity's context and marks it VISIBLE; the instance stays local
     * to this method and is not added to the layout set in onCreate.
     */
    public void showGridView() {
        GridView idView = new GridView(this);
        idView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, since they search this layout; an id
        // missing from it returns null and the next setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_gsbpzugfgz);

        // Final so the anonymous listener can capture it; because the listener is registered only
        // on view0, view0 and the onClick argument are the same View.
        final View view0 = findViewById(R.id.jhuyybuctb);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's layout space, so sibling views do not shift, and the
                // view stops receiving touch clicks until made visible again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Same block as view0, with its own id; view2 through view6 repeat it, so a change to
        // click behaviour has to be made in all seven listeners.
        final View view1 = findViewById(R.id.bmawwqmfbh);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view2 = findViewById(R.id.thotkoctmx);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.peoscgsdkx);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.orukqgdter);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.scwmfjifto);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.imemedkukm);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Passes through the relay chain down to showGridView()
        relayToG();
        // Built after the relay chain has returned, with a fixed string literal for each field
        // from fieldA to fieldQ.
        TextPayloadD txtD = new TextPayloadD();
        txtD.fieldA = "isMnzv5yRk0yOWwEfE9PWccJzlcQnJsNGJFZ";
        txtD.fieldB = "JIwGI4vitlOcmdBGlkHrRcde2wlB8ZSzT";
        txtD.fieldC = "hWdI79U3vlQruSniZkz1OLQ3ntqVD";
        txtD.fieldD = "a8rHQZhpok9Lpf7r7nG2MgNs43fi6WUF0QYZUhilIv7fb";
        txtD.fieldE = "nPReM8rjUzM6jAeF7cOii";
        txtD.fieldF = "ST2a4rtakCuVqRPQYZUV7At68fRmEJj6z08FhNQKvZWlmTzljbZMJKL4ixwOMug0Lgg0FaFj7U555huBgoWw9rfY0rPEcyr";
        txtD.fieldG = "naZrqZSZn7mrjYqTbEhUoL7MNb8hoTeoz5lUIG8gyqIagdC4wRJsHPqqPpG1";
        txtD.fieldH = "SnhZbrqz8zWfSZMDwuQx8Guk964kMSGvPYdYnIWvaaYSSWGwTS0o7Qwimi";
        txtD.fieldI = "cycidm2T9KSdQjTZ34U55REQDZIWwlqQZa5ehQZvgU4ZAnLEsY0jwJ475bb5ZPAgT";
        txtD.fieldJ = "QdoF5eMpNZuo5YeegSxMBTVC";
        txtD.fieldK = "8Rk04zjv372zEjitmrK21nR92vlh45jTAolReWy";
        txtD.fieldL = "WHjPvw6dxnjJHlj7jvJpum4Ew7ZRqtUHS1";
        txtD.fieldM = "zA01NYWPYdmdOEQkGRMDHOLHpDBgdTHH8YnOZ6hT3VRG0F4keclTh";
        txtD.fieldN = "YWVDHsOfepOCJL3aQ8bslEbdyDCkkJvxNKu2t2ibEsEbqz";
        txtD.fieldO = "G6a4NqmDujMyovJh0CPqs";
        txtD.fieldP = "MlIo1yONPjzZytCGNEtABjhUgHvRdtT";
        txtD.fieldQ = "ECZav7O8vc";
        // Shown last in onCreate, with text taken from a string resource.
        Toast.makeText(this, getString(R.string.dvemlykgzt), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event before normal dispatch, so the tracker sees every touch reaching this
        // Activity, even one a child view later consumes.
        ClickTrackAspect.trackTouch(event);
        // The result of super is returned unchanged, so tracking never alters whether the event
        // counts as handled.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the new Intent first; PushAutoTrackHelper then receives the same
        // Intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
