/*
 * Stand-in for the live-class provider's replay room (com.baijiayun.playback, part of the player
 * core that is not served; see README).
 */
package com.baijiayun.playback.viewmodel;

import com.baijiayun.playback.bean.models.imodels.IMessageModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The chat of a replay: the messages are shown as the replay reaches them. The first list (at
 * entering) comes on observableOfNotifyDataChange, later ones on observableOfMessageReceived;
 * a seek back starts over with every message up to the new position.
 */
public class PBChatVM {
    private final BehaviorSubject<List<IMessageModel>> dataChange = BehaviorSubject.create();
    private final PublishSubject<List<IMessageModel>> received = PublishSubject.create();
    private final Map<String, String> expressions = new LinkedHashMap<>();

    public Observable<List<IMessageModel>> getObservableOfNotifyDataChange() {
        return dataChange;
    }

    public Observable<List<IMessageModel>> getObservableOfMessageReceived() {
        return received;
    }

    /** The room's emoticons: key to picture address. */
    public Map<String, String> getExpressions() {
        return expressions;
    }

    public void notifyDataChange(List<? extends IMessageModel> list) {
        dataChange.onNext(new ArrayList<>(list));
    }

    public void receive(List<? extends IMessageModel> list) {
        received.onNext(new ArrayList<>(list));
    }
}
