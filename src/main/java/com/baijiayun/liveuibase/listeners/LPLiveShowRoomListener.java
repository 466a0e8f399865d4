package com.baijiayun.liveuibase.listeners;

import android.content.Context;

import com.baijiayun.livecore.models.LPLiveProductModel;

/** Hooks of the live-commerce room: cash and gift buttons, and the product actions. */
public interface LPLiveShowRoomListener {

    interface LPRoomCashClickListener {
        void onCashClick(Context context);
    }

    interface LPRoomGiftClickListener {
        void onGiftClick(Context context);
    }

    /** The host app takes over the shop's product actions. */
    interface LPShopProductCallback {
        void onExplainProduct(Context context, LPLiveProductModel product);

        void onOpenProductDetail(Context context, LPLiveProductModel product);

        void onOpenBrowserToBuy(Context context, LPLiveProductModel product);

        void onProductShelfStateChanged(Context context, LPLiveProductModel product, boolean onShelf);
    }
}
