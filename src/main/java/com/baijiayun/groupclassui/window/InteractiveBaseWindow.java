/*
 * A base window for the group class that follows whether the room is active. It registers itself
 * with a RouterListener context while its view is attached, and takes its router from that context
 * in doOnCreateView. A status that arrives before the view is attached is stored and replayed on
 * attach. An inactive status that arrives after attach unsubscribes and destroys the presenter.
 * onDestroy destroys the presenter, removes the attach listener and clears the attached flag.
 */
package com.baijiayun.groupclassui.window;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;

import com.baijiayun.groupclassui.base.BaseGroupPresenter;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.global.RouterListener;
import com.baijiayun.liveuibase.base.BaseWindow;
import com.baijiayun.liveuibase.base.ILayer;

public abstract class InteractiveBaseWindow extends BaseWindow implements IRoomStatusListener {
    protected BaseGroupPresenter basePresenter;
    protected IRouter iRouter;

    protected boolean isWindowInit;
    private boolean laterCallback;
    private boolean isRoomActive;

    @UiThread
    public InteractiveBaseWindow(Context context) {
        super(context);
        // Registration follows the attach state, so the window gets room-status callbacks only
        // while its view is in a window.
        onAttachStateChangeListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (context instanceof RouterListener) {
                    ((RouterListener) context).addRoomStatusListener(InteractiveBaseWindow.this);
                }
                isWindowInit = true;
                // Replays the last status stored by onRoomStatusChange before attach. Because
                // isWindowInit is now true, the replay is handled at once and is not deferred
                // again, and the flag is cleared.
                if (laterCallback) {
                    onRoomStatusChange(isRoomActive);
                    laterCallback = false;
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (context instanceof RouterListener) {
                    ((RouterListener) context).removeRoomStatusListener(InteractiveBaseWindow.this);
                }
            }
        };
        view.addOnAttachStateChangeListener(onAttachStateChangeListener);
    }

    private View.OnAttachStateChangeListener onAttachStateChangeListener;

    @Override
    public boolean canBringToForeground() {
        return isAdmin();
    }

    @Override
    public void doOnCreateView(Context context) {
        super.doOnCreateView(context);
        if (context instanceof RouterListener) {
            iRouter = ((RouterListener) context).getRouter();
        }
    }

    public String getId() {
        return "";
    }

    @Override
    public boolean isAdmin() {
        // Returns false until doOnCreateView has found a router. canBringToForeground also uses
        // this result.
        return iRouter != null && (iRouter.getLiveRoom().isTeacherOrAssistant() || iRouter.getLiveRoom().isGroupTeacherOrAssistant());
    }

    @Override
    public void moveTo(ILayer iLayer) {
        super.moveTo(iLayer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (basePresenter != null) {
            basePresenter.destroy();
            basePresenter = null;
        }
        if (view != null) {
            view.removeOnAttachStateChangeListener(onAttachStateChangeListener);
        }
        // Once this is cleared, a later status change is only stored for replay and does not
        // unsubscribe.
        isWindowInit = false;
    }

    @Override
    public boolean onRoomStatusChange(boolean roomActive) {
        if (isWindowInit) {
            if (!roomActive) {
                unSubscribe();
            }
        } else {
            // not attached yet: replay the status once the view is attached
            laterCallback = true;
        }
        isRoomActive = roomActive;
        // Returns true when the status was handled now and false when it was deferred until the
        // view is attached.
        return isWindowInit;
    }

    public void setBasePresenter(BaseGroupPresenter basePresenter) {
        this.basePresenter = basePresenter;
        // The router must be passed to the presenter before subscribe is called.
        this.basePresenter.setRouter(iRouter);
        this.basePresenter.subscribe();
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();
        if (basePresenter != null) {
            basePresenter.destroy();
            basePresenter = null;
        }
    }

    @Override
    public void moveTo(int x, int y, int index) {
        super.moveTo(x, y, index);
    }
}
