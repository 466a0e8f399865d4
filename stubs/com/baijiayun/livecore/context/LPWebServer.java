/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;
import com.baijiayun.livecore.models.KVHelper;
import com.baijiayun.livecore.server.LPRoomServer;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

/**
 * The room's web API. The stand-in answers from the room server's cached broadcasts in this
 * process: the image-text feed is the list of posts cached under "new_graphic_message".
 */
public class LPWebServer {
    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(String roomId, String token, int isClear) {
        return Observable.fromCallable(() -> {
            LPGraphicLiveDataModel model = new LPGraphicLiveDataModel();
            model.page = 1;
            JsonElement cached = LPRoomServer.room(Long.parseLong(roomId)).cachedBroadcast("new_graphic_message");
            if (cached != null && isClear == 0) {
                for (JsonElement e : KVHelper.asArray(cached)) {
                    model.list.add(LPJsonUtils.gson.fromJson(LPJsonUtils.toJsonObject(e), LPGraphicLiveContentModel.class));
                }
            }
            return model;
        });
    }
}
