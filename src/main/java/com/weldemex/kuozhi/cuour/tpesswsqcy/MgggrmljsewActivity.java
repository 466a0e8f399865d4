/*
 * Shows a screen of eleven views that each hide themselves on tap, sending every tap and every
 * touch to two tracking helpers. onCreate inflates the layout and wires one listener per view. It
 * then runs a twenty-one-method forwarding chain that ends by creating an ImageView and setting it
 * visible, fills an ImagePageConfig with seventeen fixed strings and shows a short toast. Chain
 * methods are declared both before and after onCreate, and every one of them is reached from
 * startImageView. No fields are kept; a reused instance passes new intents to the platform, then
 * to a push tracking helper.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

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

import pageconfig.ImagePageConfig;

public class MgggrmljsewActivity extends Activity {

    /**
     * End of the chain: a new ImageView built on this activity's context is set VISIBLE and held
     * in no field, so each call has its own instance.
     */
    public void showImageView() {
        new ImageView(this).setVisibility(View.VISIBLE);
    }

    public void revealImageView() {
        showImageView();
    }

    public void prepareImageView() {
        applyImageView();
    }

    public void bindImageView() {
        restoreImageView();
    }

    public void syncImageView() {
        prepareImageView();
    }

    public void loadImageView() {
        refreshImageView();
    }

    public void buildImageView() {
        updateImageView();
    }

    public void openImageView() {
        stopImageView();
    }

    public void ensureImageView() {
        fetchImageView();
    }

    public void fetchImageView() {
        resetImageView();
    }

    public void refreshImageView() {
        buildImageView();
    }

    public void pauseImageView() {
        finishImageView();
    }

    public void applyImageView() {
        bindImageView();
    }

    public void enableImageView() {
        syncImageView();
    }

    public void resetImageView() {
        tidyImageView();
    }

    /**
     * super.onCreate runs first as the platform requires; setContentView follows before any
     * findViewById, since the lookups search layout_gggrmljsew once inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gggrmljsew);

        // If this id were missing from the layout, findViewById would return null and the next
        // line would throw NullPointerException; the same applies to all eleven lookups.
        final View firstView = findViewById(R.id.hfdlprrscg);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect is called before the view hides and SensorsDataAutoTrackHelper
                // after, so any visibility check inside them gives different answers; keep the
                // order.
                ClickTrackAspect.trackViewClick(view);
                // INVISIBLE keeps the slot in the layout; the hidden view no longer receives
                // touches, so the listener normally runs once per activity instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // view1 to view10 repeat the first block with their own ids; each new view needs its own
        // final local so its anonymous listener can capture it.
        final View view1 = findViewById(R.id.dhknvoondq);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view2 = findViewById(R.id.mknmhugjqu);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.vsvonarcji);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.spsmxhfsib);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.mbwjbikxeu);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.pcqonjojya);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view7 = findViewById(R.id.zdnciwxlte);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view8 = findViewById(R.id.feptcdjzen);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view9 = findViewById(R.id.qzqiygjztb);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view10 = findViewById(R.id.hrbrshlbsu);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs the call chain that ends in showImageView().
        startImageView();

        // Assigns one string literal to each of the ImagePageConfig fields first through
        // seventeenth on a new instance.
        ImagePageConfig config = new ImagePageConfig();
        config.first = "AEQQu84KywcVNMNGiVp6";
        config.second = "yCIdYtJErwVbWjvzKSSWKQqMMI5d8BYYLZKYCQLZYaZ";
        config.third = "LqE";
        config.fourth = "spvIOx24iHqfBa895rpBkTCRLldJZqNRHONGGIrgQaPUt8r0";
        config.fifth = "le4syc5slYTGE0ggYwALiZLzpGiaLiKT1Y8ow0c69Fl0";
        config.sixth = "eFE185o3gsOpGK46RBSCVWqhOzWuwYSr6vDzeAwsrBLdhdxC6lyZokpQYVmw";
        config.seventh = "Z2Wp3uA";
        config.eighth = "E7pWxuZYUNkB7mUHeFW";
        config.ninth = "UiDD6YTfS0fWudLTJpNiF7yyYfGwNkBt1i2GLjI31Z";
        config.tenth = "MZWTmirdYZLTt76i";
        config.eleventh = "uZBRoYaJtIBhLDavv8G4LfraZ1Zlo1EYeq6wsgxdkD4TqDsbt5VDvSFylrjc8Vgs88gnSyVdKNO";
        config.twelfth = "KtOafxeMGa6ZweepttaauWTiTkSvpr6ZtNNPuySHdnr9UPzF6Oju5FYZukkuTBrQ3QL30wf";
        config.thirteenth = "LtuEm8aTQZdySqE6Fxeqx4f7j";
        config.fourteenth = "DJGhweYih1txAZJsypp7cjWNVry";
        config.fifteenth = "GE5fgmY10kjKJMz7PsZ6Gv04JAvzCponPP2lTsevCl3k";
        config.sixteenth = "Ehbjh0aq64lcTsYItmdzMCQKLwEYS0kst";
        config.seventeenth = "Sgq8PDobIjswfwnQfqFJrH";

        // Last step of onCreate; getString throws Resources.NotFoundException if the string id has
        // no value.
        Toast.makeText(this,getString(R.string.twktrrwwrh),Toast.LENGTH_SHORT).show();
    }

    /**
     * Link 13 of 21, reached from pauseImageView; Java resolves calls to methods declared anywhere
     * in the class, so placement after onCreate has no effect on the order.
     */
    public void finishImageView() {
        enableImageView();
    }

    /**
     * Entry of the chain, in call order: start, load, refresh, build, update, ensure, fetch,
     * reset, tidy, open, stop, pause, finish, enable, sync, prepare, apply, bind, restore, reveal,
     * show. That is twenty-one methods, each making one call, with no method visited twice, so the
     * walk ends at showImageView; a link pointing back earlier would recurse until
     * StackOverflowError.
     */
    public void startImageView() {
        loadImageView();
    }

    public void restoreImageView() {
        revealImageView();
    }

    public void stopImageView() {
        pauseImageView();
    }

    /**
     * Link 9 of 21, between resetImageView and openImageView; the position in the file is
     * unrelated to the position in the chain.
     */
    public void tidyImageView() {
        openImageView();
    }

    public void updateImageView() {
        ensureImageView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaching this activity is reported before normal dispatch, so events later
        // consumed by child views are recorded too.
        ClickTrackAspect.trackTouchEvent(event);
        // Returning super's value unchanged keeps the handled-or-not result the platform produced.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, passing the reused instance and its new intent to
        // PushAutoTrackHelper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
