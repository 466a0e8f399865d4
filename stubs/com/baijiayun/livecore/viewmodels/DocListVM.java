/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The room's documents open in windows (a cached broadcast, "doc_windows", the whole list each
 * time, so later comers get it), and the students allowed to turn slides.
 */
public class DocListVM extends LPBaseViewModel {
    public static final String KEY_DOC_WINDOWS = "doc_windows";
    private final BehaviorSubject<List<LPDocModel>> docWindows = BehaviorSubject.createDefault(new ArrayList<>());
    private final BehaviorSubject<List<String>> studentPPTAuth = BehaviorSubject.createDefault(new ArrayList<>());

    public DocListVM(LPSDKContext context) {
        super(context);
        disposables.add(getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .mergeWith(getLPSDKContext().getRoomServer().observe("broadcast_cache_res", LPKVModel.class))
                .filter(kv -> KEY_DOC_WINDOWS.equals(kv.key) && kv.value != null && kv.value.isJsonArray())
                .subscribe(kv -> docWindows.onNext(LPJsonUtils.gson.fromJson(kv.value,
                        new TypeToken<List<LPDocModel>>() { }.getType()))));
        JsonObject m = new JsonObject();
        m.addProperty("key", KEY_DOC_WINDOWS);
        getLPSDKContext().getRoomServer().send("broadcast_cache_req", m);
    }

    public Observable<List<LPDocModel>> getObservableOfDocWindows() {
        return docWindows;
    }

    private void sendDocWindows(List<LPDocModel> docs) {
        docWindows.onNext(docs);
        JsonObject m = new JsonObject();
        m.addProperty("key", KEY_DOC_WINDOWS);
        m.add("value", LPJsonUtils.toJsonElement(docs));
        m.addProperty("cache", true);
        getLPSDKContext().getRoomServer().send("broadcast_send", m);
    }

    /** Opens a document in a window for the room (once). */
    public void requestOpenDocWindow(LPDocModel doc) {
        List<LPDocModel> docs = new ArrayList<>(docWindows.getValue());
        for (LPDocModel d : docs) {
            if (d.docId.equals(doc.docId)) return;
        }
        docs.add(doc);
        sendDocWindows(docs);
    }

    public void requestCloseDocWindow(String docId) {
        List<LPDocModel> docs = new ArrayList<>(docWindows.getValue());
        for (LPDocModel d : docs) {
            if (d.docId.equals(docId)) {
                docs.remove(d);
                sendDocWindows(docs);
                return;
            }
        }
    }

    public BehaviorSubject<List<String>> getPublishSubjectOfStudentPPTAuth() {
        return studentPPTAuth;
    }
}
