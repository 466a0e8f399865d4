/*
 * A tab strip shown over PPT windows when one of them is full-screen or maximized. refreshTabs
 * works only for admins and rebuilds the strip from the router's queue of PPT windows. It hides
 * each window's own title and adds one tab per window, highlighting the full or max window. It
 * wires the close, switch, maximize-in-full and reset-in-sync actions to that window. refreshBtn
 * swaps the corner icons depending on whether that window is full-screen. show changes visibility
 * only when windows exist and one of them is full or max.
 */
package com.baijiayun.groupclassui.window.ppt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import tracking.ClickTrackAspect;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.layer.BaseLayerOfProfessionalClass;
import com.baijiayun.liveuibase.toolbox.browser.Tuple;
import com.baijiayun.liveuibase.utils.BaseUtilsKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.jetbrains.annotations.NotNull;

public class PPTTabLayer extends BaseLayerOfProfessionalClass {

    /**
     * Preferred tab width in dp, used before tabs are shrunk to fit the available width.
     */
    private static final int TAB_WIDTH = 200;

    private ImageView ivMaxFull;
    private ImageView ivMaxSync;
    /**
     * Loaded lazily on the first refreshBtn call; fullDrawable being null marks that they are not
     * loaded yet.
     */
    protected Drawable fullDrawable, fullResetDrawable, maxResetDrawable;

    private Drawable tabSelectedDrawable;
    private final Context context;

    public PPTTabLayer(@NotNull Context context) {
        this(context, null);
    }

    public PPTTabLayer(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPTTabLayer(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public PPTTabLayer(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    private void initDrawables() {
        fullDrawable = ContextCompat.getDrawable(context, R.drawable.ic_title_full_to_full_layer);
        fullResetDrawable = ContextCompat.getDrawable(context, R.drawable.ic_title_full_reset_to_sync_layer);
        maxResetDrawable = ContextCompat.getDrawable(context, R.drawable.ic_title_max_reset_to_sync_layer);
    }

    public void refreshBtn(boolean isInFullPPT) {
        // Non-admins never get the buttons, because refreshTabs returns before inflating them.
        if (!BaseUtilsKt.isAdmin(router.getLiveRoom())) return;
        if (fullDrawable == null) {
            initDrawables();
        }
        if (isInFullPPT) {
            // Both buttons are set together in refreshTabs, so a null ivMaxSync means no tab
            // layout exists yet and nothing changes.
            if (ivMaxSync != null) {
                // In full-screen mode the sync-reset button is hidden and the full button shows
                // its reset icon.
                ivMaxSync.setVisibility(View.INVISIBLE);
                ivMaxFull.setImageDrawable(fullResetDrawable);
            }
        } else {
            if (ivMaxSync != null) {
                ivMaxSync.setVisibility(View.VISIBLE);
                ivMaxSync.setImageDrawable(maxResetDrawable);
                ivMaxFull.setImageDrawable(fullDrawable);
            }
        }
    }

    public void show(boolean isShow) {
        // Uses the same conditions as refreshTabs: if there are no windows, or no window is full
        // or max, the strip is hidden whatever isShow asks.
        ConcurrentLinkedQueue<PPTWindow> pptWindows = router.getQueueByKey(EventKey.PPTWindows, PPTWindow.class);
        if (pptWindows == null || pptWindows.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        PPTWindow fullScreenPPTWindow = router.getValueByKey(EventKey.FullScreenPPTWindow, PPTWindow.class);
        PPTWindow maxScreenPPTWindow = router.getValueByKey(EventKey.MaxScreenPPTWindow, PPTWindow.class);
        if (fullScreenPPTWindow == null && maxScreenPPTWindow == null) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public boolean isDestroyRouter() {
        return false;
    }

    public void refreshTabs() {
        if (!BaseUtilsKt.isAdmin(router.getLiveRoom())) return;
        // The layout is inflated anew on each call and the old views are removed, so the button
        // fields and listeners always refer to the latest views.
        View view = View.inflate(context, R.layout.bjy_group_layout_ppt_tab, null);
        ivMaxFull = view.findViewById(R.id.window_titled_max_in_full_layer);
        ivMaxSync = view.findViewById(R.id.window_titled_max_in_sync_layer);
        LinearLayout containerTitle = view.findViewById(R.id.window_titled_title_container);

        removeAllViews();
        containerTitle.removeAllViews();
        ConcurrentLinkedQueue<PPTWindow> pptWindows = router.getQueueByKey(EventKey.PPTWindows, PPTWindow.class);
        if (pptWindows == null || pptWindows.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        PPTWindow fullScreenPPTWindow = router.getValueByKey(EventKey.FullScreenPPTWindow, PPTWindow.class);
        PPTWindow maxScreenPPTWindow = router.getValueByKey(EventKey.MaxScreenPPTWindow, PPTWindow.class);
        if (fullScreenPPTWindow == null && maxScreenPPTWindow == null) {
            // With no full or max window, each PPT window shows its own title and the strip is
            // hidden.
            for (PPTWindow pptWindow : pptWindows) {
                pptWindow.showTitle();
            }
            setVisibility(View.GONE);
            return;
        }

        // Takes a snapshot of the concurrent queue. The close handlers read this list, so they see
        // the windows as they were at this refresh.
        List<PPTWindow> tempList = new ArrayList<>(pptWindows);
        // A single window keeps its own title; tabs appear only when there are two or more
        // windows.
        if (tempList.size() == 1) {
            PPTWindow pptWindow = tempList.get(0);
            if (pptWindow != null) {
                pptWindow.showTitle();
            }
            setVisibility(View.GONE);
            return;
        }

        for (PPTWindow pptWindow : tempList) {
            pptWindow.hideTitle();
        }
        setVisibility(VISIBLE);

        // Built once and reused for the selected tab: a translucent fill with rounded top corners.
        if (tabSelectedDrawable == null) {
            DrawableBuilder drawableBuilder = new DrawableBuilder();
            tabSelectedDrawable = drawableBuilder.solidColor(0x66313847)
                    .cornerRadii(UtilsKt.getDp(6), UtilsKt.getDp(6), 0, 0)
                    .build();
        }
        int index = 0;
        int length = tempList.size();
        // The space for tabs is the full-screen width minus 100 dp. A missing width defaults to 0,
        // which makes this negative and turns shrinking off.
        int containerWidth = router.getValueByKey(EventKey.FullScreenWidth, Integer.class, 0) - UtilsKt.getDp(100);
        int itemWidth = UtilsKt.getDp(TAB_WIDTH);
        // Example: five tabs at 200 dp need 1000 dp. If 800 dp is available, each tab gets 800 / 5
        // = 160 dp, computed with integer division in pixels.
        if (containerWidth > 0 && itemWidth * length > containerWidth) {
            itemWidth = containerWidth / length;
        }
        View previousTabDividerView = null;
        // The full-screen window takes precedence over the maximized one. It receives the tab
        // clicks and the corner-button actions.
        final PPTWindow window = fullScreenPPTWindow != null ? fullScreenPPTWindow : maxScreenPPTWindow;
        refreshBtn(fullScreenPPTWindow != null);
        for (PPTWindow pptWindow : tempList) {
            View pptTabView = View.inflate(context, R.layout.bjy_group_item_ppt_title, null);
            // The last tab has no divider after it.
            if (index == length - 1) {
                pptTabView.findViewById(R.id.view_div).setVisibility(View.INVISIBLE);
            }
            // The selected tab hides its own divider and the previous tab's divider, so no line
            // borders the highlight.
            if (pptWindow == window && (window.isMaxInSync() || window.isMaxInFull())) {
                pptTabView.findViewById(R.id.view_div).setVisibility(View.INVISIBLE);
                if (previousTabDividerView != null) {
                    previousTabDividerView.setVisibility(View.INVISIBLE);
                }
                pptTabView.setBackground(tabSelectedDrawable);
            } else {
                pptTabView.setBackground(null);
            }
            ((TextView) pptTabView.findViewById(R.id.tv_title)).setText(pptWindow.getDocName());

            pptTabView.findViewById(R.id.iv_close).setOnClickListener(v -> {
                ClickTrackAspect.trackViewClick(v);
                // a maximized tab switches to another tab before it is closed; the last tab is not closed
                if (pptWindow.isMaxInSync() || pptWindow.isMaxInFull()) {
                    // A maximized tab is not closed when it is the only tab in the snapshot.
                    if (tempList.isEmpty() || tempList.size() <= 1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    ArrayList<PPTWindow> tempList1 = new ArrayList<>(tempList);
                    if (tempList1.remove(pptWindow)) {
                        // Switches to the last remaining tab before closing this one.
                        PPTWindow nextPptWindow = tempList1.get(tempList1.size() - 1);
                        // If the same window appears twice in the list, it would switch to itself,
                        // so nothing is done.
                        if (nextPptWindow == pptWindow) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        pptWindow.switchTab(nextPptWindow);
                    }
                }
                // The close itself is requested by window id through the router's close subject.
                router.getSubjectByKey(EventKey.ClosePPTWindow).onNext(new Tuple(pptWindow.getId()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            pptTabView.setOnClickListener(v -> {
                ClickTrackAspect.trackViewClick(v);
                // Switching goes through the current full or max window, which is given the
                // clicked window.
                window.switchTab(pptWindow);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Each tab gets the computed width and the full height of the strip.
            containerTitle.addView(pptTabView, itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            previousTabDividerView = pptTabView.findViewById(R.id.view_div);
            index++;
        }
        // The strip is 30 dp high and pinned to the top of this layer.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilsKt.getDp(30));
        lp.gravity = Gravity.TOP;
        addView(view, lp);

        ivMaxFull.setOnClickListener(v -> {
            ClickTrackAspect.trackViewClick(v);
            // Both corner buttons first call setReceiveOrder(false) on the window before changing
            // its layout.
            window.setReceiveOrder(false);
            // Toggles the layout: a window maximized in full is reset, and any other window is
            // maximized in full.
            if (window.isMaxInFull()) {
                window.resetInFull();
            } else {
                window.maxInFull();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ivMaxSync.setOnClickListener(v -> {
            ClickTrackAspect.trackViewClick(v);
            window.setReceiveOrder(false);
            window.resetInSync();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
