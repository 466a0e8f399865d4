/*
 * Declares the graphic-live and branch-hall data a caller can use. Getters return current
 * snapshots. The observables push changes to the branch hall list and to graphic-live config, new
 * messages and deleted messages. requestGraphicLiveData fetches graphic-live data on demand.
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * 图文直播与分会场相关viewModel
 */
public interface LiveEEVM {
    /**
     * Gives the current value of the list that getObservableOfBranchHallInfoList emits.
     */
    List<LPBranchHallListInfo> getBranchHallInfoList();

    LPGraphicLiveConfigModel getGraphicConfig();

    Observable<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList();

    Observable<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange();

    Observable<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage();

    Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage();

    /**
     * In the implementation, clearMessage is passed unchanged to the web server request.
     */
    Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int clearMessage);

    void destroy();
}
