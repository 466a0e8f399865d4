/*
 * Sets up a screen that wires fifteen views in its layout so that each one hides itself on its
 * first tap. It then runs an eight-method forwarding chain that ends by creating an ImageView,
 * fills a PairR with two string literals and shows a short toast. Each click is reported to
 * ClickTrackAspect before the view hides and to SensorsDataAutoTrackHelper after. The activity
 * also reports every raw touch to ClickTrackAspect and passes new Intents to the push helper.
 */
package com.weldemex.kuozhi.cuour.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w7.PairR;

public class ImageViewActivity extends Activity {
    public void refreshViews() {
        // Entry of the chain: refreshViews, rebuildViews, restoreAll, dismissViews, hideAll,
        // syncViews, updateViews, showImageView. Each method only calls the next one.
        rebuildViews();
    }

    public void updateViews() {
        showImageView();
    }

    public void syncViews() {
        // Called from hideAll, it is the second-to-last link before showImageView.
        updateViews();
    }

    public void showImageView() {
        // A local ImageView on this activity's context. It is marked VISIBLE and dropped when the
        // method returns.
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    public void rebuildViews() {
        restoreAll();
    }

    public void restoreAll() {
        dismissViews();
    }

    public void dismissViews() {
        hideAll();
    }

    public void hideAll() {
        syncViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups below, because findViewById searches only the view tree
        // inflated here.
        setContentView(R.layout.layout_hdvptohwao);

        // Each view hides itself when clicked.
        {
            // If this id is absent from the inflated layout, findViewById returns null and
            // setOnClickListener throws, so the remaining listeners, the chain and the toast never
            // run.
            final View view = findViewById(R.id.mtyiddrkqc);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The tracker sees the view while it is still visible. The handler's parameter
                    // shadows the outer `view`, so it always acts on the view that was clicked.
                    ClickTrackAspect.trackClick(view);
                    // INVISIBLE keeps the view's layout space. Because the parent stops routing
                    // taps to a non-visible child, each view can trigger its handler only once
                    // until something makes it visible again.
                    view.setVisibility(View.INVISIBLE);
                    // Reported after the visibility change, so this call runs once the view is
                    // already hidden.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            // Each brace block scopes its own final `view`, which lets all fifteen blocks reuse
            // the same name without a clash.
            final View view = findViewById(R.id.bxyqqaxayc);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.ltwrmyhmxh);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.nrlwzfiaxu);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.mdhzfrwlkh);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.artywxlhtu);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            // The listeners are independent: hiding one view does not affect the others, and they
            // can be hidden in any order.
            final View view = findViewById(R.id.apsefpibze);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.otdgokqwhc);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.ujzgvxdgqx);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.clwzjtvfcy);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.tagiqjdojp);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.ahmrlmkgvt);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.tpmvjjzght);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.ezwstbszxh);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            // Fifteenth and last listener. All are attached before the chain below runs.
            final View view = findViewById(R.id.jhdrmdjjms);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        // Call chain that ends in showImageView().
        refreshViews();
        // Filled after the chain returns. Both fields get string literals and the object is a
        // local of onCreate.
        PairR pairR = new PairR();
        pairR.first = "CZWzDERDOsb86fclLkHnQM4ioPkkC50ohLlSly8mgQ";
        pairR.second = "nPCY7z595lJ9kDk7t";
        // Appears once per onCreate, after the listeners, the chain and the PairR setup.
        Toast.makeText(this, getString(R.string.lbbxckowvh), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records every touch event before normal dispatch, even ones a child consumes. The
        // boolean from super is returned as is.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super, with the same Intent the framework delivered to this running instance.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
