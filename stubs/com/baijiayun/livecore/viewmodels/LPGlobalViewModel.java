/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/** Room-wide streams: every broadcast received, and the branch halls of a large class. */
public class LPGlobalViewModel extends LPBaseViewModel {
    private final PublishSubject<LPKVModel> broadcastRev = PublishSubject.create();
    private final BehaviorSubject<List<LPBranchHallListInfo>> branchHalls = BehaviorSubject.createDefault(new ArrayList<>());

    public LPGlobalViewModel(LPSDKContext context) {
        super(context);
        disposables.add(context.getRoomServer().observe("broadcast_receive", LPKVModel.class).subscribe(broadcastRev::onNext));
    }

    public PublishSubject<LPKVModel> getPublishSubjectForBroadcastRev() {
        return broadcastRev;
    }

    public BehaviorSubject<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList() {
        return branchHalls;
    }
}
