/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPProductLinkClickEventModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.LPLiveProductSearchResultModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The live-commerce part of the room: products, explaining one, likes, and the statistics of
 * product links clicked in the chat (kept here, per room). The products come from the room server
 * a page at a time; whether the shop and its prices are shown and the product being explained are
 * cached room broadcasts.
 */
public class LiveShowVM extends LPBaseViewModel {
    public static final String KEY_LIKE_COUNT = "live_like_count";
    private final List<LPProductLinkClickEventModel> linkClicks = new ArrayList<>();
    private final io.reactivex.subjects.PublishSubject<Integer> likeCount = io.reactivex.subjects.PublishSubject.create();
    private int liveLikeCount;

    public static final String KEY_PRODUCT_VISIBLE = "product_visible";
    public static final String KEY_PRODUCT_PRICE_VISIBLE = "product_price_visible";
    public static final String KEY_PRODUCT_EXPLAIN = "product_explain";
    public static final int PAGE_SIZE = 20;
    private final List<LPLiveProductModel> products = new ArrayList<>();
    private int productCount;
    private boolean productVisible = true;
    private boolean productPriceVisible = true;
    private LPLiveProductModel explainProduct = new LPLiveProductModel();
    private final PublishSubject<List<LPLiveProductModel>> sellProducts = PublishSubject.create();
    private final PublishSubject<Integer> productCountChange = PublishSubject.create();
    private final PublishSubject<Boolean> productVisibleChange = PublishSubject.create();
    private final PublishSubject<Boolean> productPriceVisibleChange = PublishSubject.create();
    private final PublishSubject<LPLiveProductModel> productExplainChange = PublishSubject.create();

    public LiveShowVM(LPSDKContext context) {
        super(context);
        disposables.add(shopBroadcasts().subscribe(kv -> {
            if (KEY_PRODUCT_VISIBLE.equals(kv.key)) {
                productVisible = kv.value.getAsBoolean();
                productVisibleChange.onNext(productVisible);
            } else if (KEY_PRODUCT_PRICE_VISIBLE.equals(kv.key)) {
                productPriceVisible = kv.value.getAsBoolean();
                productPriceVisibleChange.onNext(productPriceVisible);
            } else {
                explainProduct = LPJsonUtils.gson.fromJson(kv.value, LPLiveProductModel.class);
                productExplainChange.onNext(explainProduct);
            }
        }));
        disposables.add(context.getRoomServer().observe("product_list_res", LPJsonModel.class).map(j -> j.data).subscribe(res -> {
            products.clear();
            for (JsonElement e : res.getAsJsonArray("products")) {
                products.add(LPJsonUtils.gson.fromJson(e, LPLiveProductModel.class));
            }
            productCount = res.get("total").getAsInt();
            sellProducts.onNext(new ArrayList<>(products));
            productCountChange.onNext(productCount);
        }));
        disposables.add(context.getRoomServer().observe("product_list_changed", LPJsonModel.class)
                .subscribe(m -> refreshProductList()));
        for (String key : new String[]{KEY_PRODUCT_VISIBLE, KEY_PRODUCT_PRICE_VISIBLE, KEY_PRODUCT_EXPLAIN}) {
            JsonObject m = new JsonObject();
            m.addProperty("key", key);
            context.getRoomServer().send("broadcast_cache_req", m);
        }
        requestProducts(PAGE_SIZE);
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

    private io.reactivex.Observable<com.baijiayun.livecore.models.LPKVModel> shopBroadcasts() {
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .mergeWith(getLPSDKContext().getRoomServer().observe("broadcast_cache_res", com.baijiayun.livecore.models.LPKVModel.class))
                .filter(kv -> kv.value != null && !kv.value.isJsonNull() && (KEY_PRODUCT_VISIBLE.equals(kv.key)
                        || KEY_PRODUCT_PRICE_VISIBLE.equals(kv.key) || KEY_PRODUCT_EXPLAIN.equals(kv.key)));
    }

    private void requestProducts(int count) {
        JsonObject m = new JsonObject();
        m.addProperty("count", count);
        getLPSDKContext().getRoomServer().send("product_list_req", m);
    }

    /** Sets a shop state for the room (cached for late comers) and for this user at once. */
    private void sendShopState(String key, JsonElement value) {
        JsonObject b = new JsonObject();
        b.addProperty("key", key);
        b.add("value", value);
        b.addProperty("cache", true);
        getLPSDKContext().getRoomServer().send("broadcast_send", b);
    }

    /** Asks again for the products loaded so far (at least a page). */
    public void refreshProductList() {
        requestProducts(Math.max(PAGE_SIZE, products.size()));
    }

    /** Asks for one more page, unless every product is loaded. */
    public void requestNextPage() {
        if (products.size() < productCount) requestProducts(products.size() + PAGE_SIZE);
    }

    /** The products loaded (a student is served the products on the shelf only). */
    public List<LPLiveProductModel> getSellProductsAll() {
        return new ArrayList<>(products);
    }

    public List<LPLiveProductModel> getProductsOnSale() {
        List<LPLiveProductModel> list = new ArrayList<>();
        for (LPLiveProductModel p : products) if (p.isOnShelf()) list.add(p);
        return list;
    }

    public List<LPLiveProductModel> getProductsNotSale() {
        List<LPLiveProductModel> list = new ArrayList<>();
        for (LPLiveProductModel p : products) if (!p.isOnShelf()) list.add(p);
        return list;
    }

    /** How many products the server holds for this user. */
    public int getProductCount() {
        return productCount;
    }

    public io.reactivex.Observable<List<LPLiveProductModel>> getObservableOfSellProducts() {
        return sellProducts;
    }

    public io.reactivex.Observable<Integer> getObservableOfProductCount() {
        return productCountChange;
    }

    public boolean isProductVisible() {
        return productVisible;
    }

    /** A teacher shows or hides the shop for the room. */
    public void setProductVisible(boolean visible) {
        productVisible = visible;
        sendShopState(KEY_PRODUCT_VISIBLE, new JsonPrimitive(visible));
        productVisibleChange.onNext(visible);
    }

    public io.reactivex.Observable<Boolean> getObservableOfProductVisible() {
        return productVisibleChange;
    }

    public boolean isProductPriceVisible() {
        return productPriceVisible;
    }

    /** A teacher shows or hides the prices for the students. */
    public void setProductPriceVisible(boolean visible) {
        productPriceVisible = visible;
        sendShopState(KEY_PRODUCT_PRICE_VISIBLE, new JsonPrimitive(visible));
        productPriceVisibleChange.onNext(visible);
    }

    public io.reactivex.Observable<Boolean> getObservableOfProductPriceVisible() {
        return productPriceVisibleChange;
    }

    /** The product being explained; its id is empty when none is. */
    public LPLiveProductModel getExplainProduct() {
        return explainProduct;
    }

    public io.reactivex.Observable<LPLiveProductModel> getObservableOfProductExplain() {
        return productExplainChange;
    }

    /** Explains the loaded product of this id; an empty id ends the explaining. */
    public void requestExplainProduct(String productId) {
        LPLiveProductModel model = new LPLiveProductModel();
        for (LPLiveProductModel p : products) if (p.getId().equals(productId)) model = p;
        explainProduct = model;
        sendShopState(KEY_PRODUCT_EXPLAIN, LPJsonUtils.gson.toJsonTree(model));
        productExplainChange.onNext(model);
    }

    /** Puts a product on the shelf or takes it off; every user's list follows. */
    public void requestChangeSaleState(String productId, boolean onShelf) {
        JsonObject m = new JsonObject();
        m.addProperty("product_id", productId);
        m.addProperty("on_shelf", onShelf);
        getLPSDKContext().getRoomServer().send("product_sale_state_req", m);
    }

    /** Saves this order of the products on sale; true once the server took it. */
    public io.reactivex.Observable<Boolean> requestSortOnSellProducts(List<LPLiveProductModel> sorted) {
        JsonArray ids = new JsonArray();
        if (sorted != null) for (LPLiveProductModel p : sorted) ids.add(p.getId());
        JsonObject m = new JsonObject();
        m.add("product_ids", ids);
        return getLPSDKContext().getRoomServer().observe("product_sort_res", LPJsonModel.class)
                .take(1)
                .map(res -> res.data.get("code").getAsInt() == 0)
                .doOnSubscribe(d -> getLPSDKContext().getRoomServer().send("product_sort_req", m));
    }

    /** The server's products whose name holds the keyword. */
    public io.reactivex.Observable<LPLiveProductSearchResultModel> getObservableOfSearchResults(String keyword) {
        JsonObject m = new JsonObject();
        m.addProperty("keyword", keyword);
        return getLPSDKContext().getRoomServer().observe("product_search_res", LPLiveProductSearchResultModel.class)
                .filter(res -> keyword.equals(res.keyword))
                .take(1)
                .doOnSubscribe(d -> getLPSDKContext().getRoomServer().send("product_search_req", m));
    }

    public List<LPProductLinkClickEventModel> getProductLinkClicks() {
        return new ArrayList<>(linkClicks);
    }
}
