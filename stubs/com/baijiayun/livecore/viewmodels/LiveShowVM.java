/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPProductLinkClickEventModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The live-commerce part of the room: products, explaining one, likes, and the statistics of
 * product links clicked in the chat (kept here, per room).
 */
public class LiveShowVM extends LPBaseViewModel {
    private final List<LPProductLinkClickEventModel> linkClicks = new ArrayList<>();

    public LiveShowVM(LPSDKContext context) {
        super(context);
    }

    /** Reports a product link clicked in the chat (to the room's teachers). */
    public void uploadProductLinkClickEvent(LPProductLinkClickEventModel model) {
        linkClicks.add(model);
        JsonObject b = new JsonObject();
        b.addProperty("key", "product_link_click");
        b.add("value", LPJsonUtils.toJsonElement(model));
        b.addProperty("cache", false);
        getLPSDKContext().getRoomServer().send("broadcast_send", b);
    }

    public List<LPProductLinkClickEventModel> getProductLinkClicks() {
        return new ArrayList<>(linkClicks);
    }
}
