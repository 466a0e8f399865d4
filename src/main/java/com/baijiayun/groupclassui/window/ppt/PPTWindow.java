package com.baijiayun.groupclassui.window.ppt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baijiayun.groupclassui.window.BaseTitledWindow;
import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.ppt.PPTView;

/**
 * A document open in a window of the small-class screen: its slides (a PPTView of the room) under
 * a title with the document's name. Several can be open; the one maximised or full-screen can hand
 * that state to another (switchTab), which the slide tabs (PPTTabLayer) do.
 */
public class PPTWindow extends BaseTitledWindow {
    private final LPDocModel doc;
    private PPTView pptView;

    public PPTWindow(Context context, LPDocModel doc) {
        super(context);
        this.doc = doc;
        isPPTWindow = true;
        title(doc.name);
        if (getLiveRoom() != null) pptView.attachLiveRoom(getLiveRoom());
        // The size it is placed at is the one it goes back to from maximised.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (layoutParamsSmall == null) layoutParamsSmall = v.getLayoutParams();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public void onCreateContentView(Context context) {
        pptView = new PPTView(context);
        rlContentContainer.addView(pptView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public String getId() {
        return doc.docId;
    }

    public String getDocName() {
        return doc.name;
    }

    public void showTitle() {
        showTopContainer(true);
    }

    public void hideTitle() {
        showTopContainer(false);
    }

    /** Hands this window's maximised or full-screen state to the other window. */
    public void switchTab(PPTWindow other) {
        if (other == this) return;
        boolean full = isMaxInFull;
        boolean sync = isMaxInSync;
        if (full) {
            resetInFull();
            other.maxInFull();
        } else if (sync) {
            resetInSync();
            other.maxInSync();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pptView.destroy();
    }
}
