/*
 * Implements LiveEEVM by reading from the shared SDK context and keeps no state of its own. Branch
 * hall data comes from the global view model, as a current value or as a stream. Graphic config
 * comes from room info. All three graphic-live streams filter the same broadcast-receive stream by
 * key and turn the broadcast value into a model with Gson. destroy is not defined here, so it
 * comes from LPBaseViewModel.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.LiveEEVM;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Observable;

public class LPLiveEEViewModel extends LPBaseViewModel implements LiveEEVM {

    public LPLiveEEViewModel(LPSDKContext context) {
        super(context);
    }

    @Override
    public List<LPBranchHallListInfo> getBranchHallInfoList() {
        // Reads the latest list held by the same source the observable method returns, without
        // subscribing to it.
        return getLPSDKContext().getGlobalVM().getObservableOfBranchHallInfoList().getValue();
    }

    @Override
    public LPGraphicLiveConfigModel getGraphicConfig() {
        // This is a snapshot of room info; the config-change stream below parses broadcasts but
        // never writes them back into this field.
        return getLPSDKContext().getRoomInfo().graphicLiveConfig;
    }

    @Override
    public Observable<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList() {
        return getLPSDKContext().getGlobalVM().getObservableOfBranchHallInfoList();
    }

    @Override
    public Observable<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange() {
        // Each call builds a new chain on the shared broadcast stream, and keys must match
        // exactly. For example, a broadcast keyed delete_graphic_message goes only to the stream
        // below.
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(liveBroadcastInfo -> "new_graphic_config".equals(liveBroadcastInfo.key))
                .map(liveBroadcastInfo -> {
                    // The value is parsed into a JsonObject first and then mapped onto the model's
                    // fields. If parsing throws inside map, this subscriber's stream ends with
                    // onError.
                    JsonObject jsonObject = LPJsonUtils.toJsonObject(liveBroadcastInfo.value);
                    return LPJsonUtils.gson.fromJson(jsonObject, LPGraphicLiveConfigModel.class);
                });
    }

    @Override
    public Observable<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage() {
        // Works the same way as the config stream, but for the delete_graphic_message key.
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(liveBroadcastInfo -> "delete_graphic_message".equals(liveBroadcastInfo.key))
                .map(liveBroadcastInfo -> {
                    JsonObject jsonObject = LPJsonUtils.toJsonObject(liveBroadcastInfo.value);
                    return LPJsonUtils.gson.fromJson(jsonObject, LPGraphicDeleteMessageModel.class);
                });
    }

    @Override
    public Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage() {
        // Works the same way for the new_graphic_message key, producing one content model per
        // broadcast.
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(liveBroadcastInfo -> "new_graphic_message".equals(liveBroadcastInfo.key))
                .map(liveBroadcastInfo -> {
                    JsonObject jsonObject = LPJsonUtils.toJsonObject(liveBroadcastInfo.value);
                    return LPJsonUtils.gson.fromJson(jsonObject, LPGraphicLiveContentModel.class);
                });
    }

    @Override
    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int isClear) {
        // The numeric roomId is sent as a string, and the room token and isClear are passed
        // through unchanged.
        return getLPSDKContext().getWebServer().requestGraphicLiveData(String.valueOf(getLPSDKContext().getRoomInfo().roomId),
                getLPSDKContext().getRoomToken(), isClear);
    }
}
