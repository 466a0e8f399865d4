/*
 * Process-wide registry holding at most one listener of each of eight callback kinds, reached
 * through getInstance. Setters store a listener and getters return the last one stored or null, so
 * readers must handle null. clearListener resets most of them at once, and
 * addDefaultLoginConflictCallback installs a built-in enterRoomConflictListener that formats a
 * device label for the conflicting login type and shows a confirmation dialog whose positive
 * action calls the supplied callback's exit. Fields are plain and unsynchronized, and a later
 * setter call replaces an earlier one.
 */
package com.baijiayun.liveuibase.listeners;

import android.content.Context;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.listeners.share.LPShareListener;
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder;

public class CallbackManager {

    private LPShareListener shareListener;
    private LPRoomListener.LPRoomExitListener exitListener;
    private LPLiveShowRoomListener.LPRoomGiftClickListener giftClickListener;
    private LPLiveShowRoomListener.LPRoomCashClickListener cashClickListener;
    private LPLiveShowRoomListener.LPShopProductCallback shopProductCallback;
    private LPRoomListener.LPRoomStateListener roomStateListener;
    private LPRoomListener.RoomEnterConflictListener enterRoomConflictListener;
    private LPRoomListener.LPRoomCustomPageListener customPageListener;

    /**
     * Returns the one shared instance; the JVM initializes the holder class, and with it the
     * instance, on the first call.
     */
    public static CallbackManager getInstance() {
        return CallbackManager.CallbackManagerHolder.INSTANCE;
    }

    /**
     * Private so that getInstance is the only way to reach an instance.
     */
    private CallbackManager() {
    }

    public static class CallbackManagerHolder {
        private final static CallbackManager INSTANCE = new CallbackManager();

        private CallbackManagerHolder() {
        }
    }

    /**
     * Resets seven of the eight fields; roomStateListener keeps its value across this call, so
     * getRoomStateListener still returns the last one set.
     */
    public void clearListener() {
        enterRoomConflictListener = null;
        shareListener = null;
        exitListener = null;
        customPageListener = null;
        giftClickListener = null;
        cashClickListener = null;
        shopProductCallback = null;
    }

    public LPLiveShowRoomListener.LPRoomCashClickListener getCashClickListener() {
        return cashClickListener;
    }

    public LPRoomListener.LPRoomCustomPageListener getCustomPageListener() {
        return customPageListener;
    }

    public LPRoomListener.RoomEnterConflictListener getEnterRoomConflictListener() {
        return enterRoomConflictListener;
    }

    public LPRoomListener.LPRoomExitListener getExitListener() {
        return exitListener;
    }

    public LPLiveShowRoomListener.LPRoomGiftClickListener getGiftClickListener() {
        return giftClickListener;
    }

    public LPRoomListener.LPRoomStateListener getRoomStateListener() {
        return roomStateListener;
    }

    public LPShareListener getShareListener() {
        return shareListener;
    }

    public LPLiveShowRoomListener.LPShopProductCallback getShopProductCallback() {
        return shopProductCallback;
    }

    public void setCashClickListener(LPLiveShowRoomListener.LPRoomCashClickListener cashClickListener) {
        this.cashClickListener = cashClickListener;
    }

    public void setCustomPageListener(LPRoomListener.LPRoomCustomPageListener customPageListener) {
        this.customPageListener = customPageListener;
    }

    /**
     * Shares its field with addDefaultLoginConflictCallback, so whichever of the two runs last
     * decides which conflict listener is used.
     */
    public void setEnterRoomConflictListener(LPRoomListener.RoomEnterConflictListener enterRoomConflictListener) {
        this.enterRoomConflictListener = enterRoomConflictListener;
    }

    public void setExitListener(LPRoomListener.LPRoomExitListener exitListener) {
        this.exitListener = exitListener;
    }

    public void setGiftClickListener(LPLiveShowRoomListener.LPRoomGiftClickListener giftClickListener) {
        this.giftClickListener = giftClickListener;
    }

    public void setRoomStateListener(LPRoomListener.LPRoomStateListener roomStateListener) {
        this.roomStateListener = roomStateListener;
    }

    public void setShareListener(LPShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setShopProductCallback(LPLiveShowRoomListener.LPShopProductCallback shopProductCallback) {
        this.shopProductCallback = shopProductCallback;
    }

    /**
     * Overwrites enterRoomConflictListener; the lambda captures the given context for string
     * lookup, so that Context stays reachable from this singleton until the listener is replaced
     * or cleared.
     */
    public void addDefaultLoginConflictCallback(Context context){

        // context1 is the Context passed when the conflict is reported and builds the dialog,
        // while the message text comes from the context captured at registration.
        this.enterRoomConflictListener = (context1, type, callback) -> {
            String deviceType;
            // Switching on a null type throws NullPointerException before any dialog is built.
            switch (type) {
                // Both web variants map to one shared label.
                case PC_H5:
                case PC_HTML:
                    deviceType = "PC网页";
                    break;
                case Android:
                    deviceType = "Android";
                    break;
                case iOS:
                    deviceType = "iOS";
                    break;
                case PC_MAC_Client:
                    deviceType = "MAC客户";
                    break;
                case PC_Client:
                    deviceType = "PC客户";
                    break;
                // Any type without its own case falls back to its enum constant name, so every
                // type still produces a label.
                default:
                    deviceType = type.name();
                    break;
            }
            // String.format fills the first placeholder of live_login_conflict with deviceType;
            // the builder is told to allow neither cancelling nor outside-touch dismissal, and its
            // positive action calls callback.exit().
            new ThemeMaterialDialogBuilder(context1)
                    .content(String.format(context.getString(R.string.live_login_conflict), deviceType))
                    .positiveText(R.string.confirm)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .onPositive((dialog, which) -> callback.exit())
                    .show();
        };
    }

}
