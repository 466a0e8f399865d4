/*
 * Shows SDK diagnostics (log lines, remote user cards, statistics) in a floating window and tracks
 * device rotation. The constructor starts orientation callbacks and records the screen's long and
 * short sides once. Each public mutator posts its work to the main thread through HandlerManager
 * and does nothing until showDebugPanel has inflated the layout and set contentRecycleView, so
 * anything sent before the first show is dropped. showDebugPanel inflates the layout and builds
 * the FloatingView only on its first run, then reuses them to show or dismiss.
 * onOrientationChanged only updates brtcVideoRotation.
 */
package org.jaltavia.sdk.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;

import tracking.ClickTrackAspect;

import com.baijiayun.bjyutils.log.LogUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jaltavia.R;
import org.jaltavia.sdk.BRTCDef.BRTCLogLevel;
import org.jaltavia.sdk.BRTCDef.BRTCVideoRotation;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.utils.HandlerManager;

import com.baijiayun.videoplayer.ui.widget.FloatingView;

public class SdkDebugPanel extends OrientationEventListener {

    private final static String TAG = "SdkDebugPanel";
    private final Context context;
    private View debugPanelView = null;
    private ContentRecycleView contentRecycleView = null;
    private ImageView closeButton = null;
    private View debugPanelFloatingWindow = null;

    /**
     * Written only by onOrientationChanged, which runs on the listener's thread, and read by
     * isLandscape; it starts at 0 until the first valid sensor reading arrives.
     */
    private BRTCVideoRotation brtcVideoRotation = BRTCVideoRotation.BRTCVideoRotation_0;
    /**
     * Both sides are fixed at construction, whatever the current orientation: a 1080x2340 portrait
     * screen gives landscapeWidth 2340 and landscapeHeight 1080.
     */
    private int landscapeWidth;
    private int landscapeHeight;

    public SdkDebugPanel(Context context) {
        super(context);
        this.context = context;
        // Starts sensor callbacks to onOrientationChanged; the sizes below do not depend on it.
        enable();

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        landscapeWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        landscapeHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
        LogUtil.i(TAG, "SdkDebugPanel: landscapeWidth: " + landscapeWidth + ", landscapeHeight: " + landscapeHeight);
    }

    private boolean isLandscape() {
        return brtcVideoRotation == BRTCVideoRotation.BRTCVideoRotation_90 || brtcVideoRotation == BRTCVideoRotation.BRTCVideoRotation_270;
    }

    /**
     * Maps sensor degrees into four buckets: (45,135] gives 270, (135,225] gives 180, (225,315]
     * gives 90, and 0–45 plus 316–359 give 0. For example, 100 lands in the first bucket and
     * returns 270.
     */
    private BRTCVideoRotation toBRTCVideoRotation(int orientation) {
        BRTCVideoRotation rotation = BRTCVideoRotation.BRTCVideoRotation_0;
        if (45 < orientation && orientation <= 135) {
            rotation = BRTCVideoRotation.BRTCVideoRotation_270;
        } else if (135 < orientation && orientation <= 225) {
            rotation = BRTCVideoRotation.BRTCVideoRotation_180;
        } else if (225 < orientation && orientation <= 315) {
            rotation = BRTCVideoRotation.BRTCVideoRotation_90;
        }
        return rotation;
    }

    /**
     * Error and Warn keep their severity, and every other BRTCLogLevel is shown as INFO; the
     * mapping runs on the main thread with the rest of the task.
     */
    public void addLog(final BRTCLogLevel level, final String message) {
        HandlerManager.instance().runTaskOnMainThread(() -> {
            if (contentRecycleView != null) {
                SdkLogRecyclerView.SdkLogLevel sdkLogLevel;
                switch (level) {
                    case BRTCLogLevelError:
                        sdkLogLevel = SdkLogRecyclerView.SdkLogLevel.ERROR;
                        break;
                    case BRTCLogLevelWarn:
                        sdkLogLevel = SdkLogRecyclerView.SdkLogLevel.WARN;
                        break;
                    default:
                        sdkLogLevel = SdkLogRecyclerView.SdkLogLevel.INFO;
                        break;
                }
                contentRecycleView.addLog(sdkLogLevel, message);
            }
        });
    }

    public void addRemoteUserCardItem(final String userId) {
        HandlerManager.instance().runTaskOnMainThread(() -> {
            if (contentRecycleView != null) {
                contentRecycleView.addRemoteUserCardItem(userId);
            }
        });
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies flat;
        // returning keeps the last known rotation instead of snapping to 0.
        if (orientation == -1) {
            return;
        }
        final BRTCVideoRotation rotation = toBRTCVideoRotation(orientation);
        // Updates and logs only when the bucket changes, so small movements inside one 90-degree
        // range produce no output.
        if (brtcVideoRotation != rotation) {
            Log.v(TAG, "-----onOrientationChanged, orientation = " + orientation + ", BRTCVideoRotation changed from " + brtcVideoRotation + " to " + rotation);
            brtcVideoRotation = rotation;
        }
    }

    public void removeRemoteUserCardItem(final String userId) {
        HandlerManager.instance().runTaskOnMainThread(() -> {
            if (contentRecycleView != null) {
                contentRecycleView.removeRemoteUserCardItem(userId);
            }
        });
    }

    public void setLocalUserId(final String userId) {
        HandlerManager.instance().runTaskOnMainThread(() -> {
            if (contentRecycleView != null) {
                contentRecycleView.setLocalUserId(userId);
            }
        });
    }

    public void showDebugPanel(final boolean show, final boolean showWithLandscape) {
        HandlerManager.instance().runTaskOnMainThread(() -> {
            LogUtil.i(TAG, "showDebugPanel: " + show + ", showWithLandscape: " + showWithLandscape);

            // Inflation and createBaseCardItem happen once; later calls reuse the same view, so
            // the cards and logs already added stay in place.
            if (debugPanelView == null) {
                debugPanelView = View.inflate(context, R.layout.debug_panel, null);
                this.contentRecycleView = debugPanelView.findViewById(R.id.content_recycle_view);
                this.closeButton = debugPanelView.findViewById(R.id.close_button);
                contentRecycleView.createBaseCardItem();

                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        ClickTrackAspect.onViewClick(view);
                        // Closing goes back through showDebugPanel and posts a dismiss; the views
                        // are kept, so a later show restores the same content.
                        showDebugPanel(false, false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }

            if (debugPanelFloatingWindow == null) {
                // Wraps the view inflated above, so the first block must run before this one.
                debugPanelFloatingWindow = new FloatingView(context, debugPanelView);
            }

            if (show) {
                // The panel is a square whose side is the screen's short side, e.g. 1080x1080 at
                // offset 0,0, so it fits in either orientation.
                int size = landscapeHeight;
                ((FloatingView) debugPanelFloatingWindow).show(size, size, 0, 0);
            } else {
                ((FloatingView) debugPanelFloatingWindow).dismiss();
            }
        });
    }

    public void updateStatistics(final BRTCStatistics statistics) {
        HandlerManager.instance().runTaskOnMainThread(() -> {
            if (contentRecycleView != null) {
                contentRecycleView.updateStatistics(statistics);
            }
        });
    }
}
