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
    public static final String KEY_LIKE_COUNT = "live_like_count";
    private final List<LPProductLinkClickEventModel> linkClicks = new ArrayList<>();
    private final io.reactivex.subjects.PublishSubject<Integer> likeCount = io.reactivex.subjects.PublishSubject.create();
    private int liveLikeCount;

    public LiveShowVM(LPSDKContext context) {
        super(context);
        disposables.add(context.getGlobalVM().getPublishSubjectForBroadcastRev()
                .mergeWith(context.getRoomServer().observe("broadcast_cache_res", com.baijiayun.livecore.models.LPKVModel.class))
                .filter(kv -> KEY_LIKE_COUNT.equals(kv.key) && kv.value != null && kv.value.isJsonPrimitive())
                .subscribe(kv -> {
                    liveLikeCount = Math.max(liveLikeCount, kv.value.getAsInt());
                    likeCount.onNext(liveLikeCount);
                }));
    }

    /** The room's likes so far. */
    public int getLiveLikeCount() {
        return liveLikeCount;
    }

    public io.reactivex.Observable<Integer> getObservableOfLiveLikeCountChange() {
        return likeCount;
    }

    /** Asks the room for its like count (answered on the count's stream). */
    public void requestLiveLikeCount() {
        JsonObject m = new JsonObject();
        m.addProperty("key", KEY_LIKE_COUNT);
        getLPSDKContext().getRoomServer().send("broadcast_cache_req", m);
    }

    /** This user likes the room `count` times; everyone sees the new total. */
    public void requestSendLiveLike(int count) {
        if (count <= 0) return;
        liveLikeCount += count;
        JsonObject b = new JsonObject();
        b.addProperty("key", KEY_LIKE_COUNT);
        b.addProperty("value", liveLikeCount);
        b.addProperty("cache", true);
        getLPSDKContext().getRoomServer().send("broadcast_send", b);
        likeCount.onNext(liveLikeCount);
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
