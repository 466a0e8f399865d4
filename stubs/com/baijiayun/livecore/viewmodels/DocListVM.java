/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel;
import com.baijiayun.livecore.server.LPRoomServerClient;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The room's courseware documents and the homework students hand in, as the room server keeps
 * them: uploading (the file is read here; an empty or unreadable file fails), listing, deleting and
 * opening a document for the room; the room's media coursewares (files of kind "media", put in
 * by the back office); and the documents open in windows (a cached broadcast,
 * "doc_windows", the whole list each time, so later comers get it), and the students allowed to
 * turn slides.
 */
public class DocListVM extends LPBaseViewModel {
    static final String DOC = "doc";
    static final String HOMEWORK = "homework";
    static final String MEDIA = "media";
    public static final String KEY_DOC_WINDOWS = "doc_windows";

    /** Hears how an upload ends. */
    public interface UploadListener {
        void onSuccess(LPDocModel doc);

        void onFailure(String message);
    }

    private final List<LPDocModel> docs = new ArrayList<>();
    private final PublishSubject<List<LPDocModel>> refreshDocList = PublishSubject.create();
    private final PublishSubject<LPResHomeworkAllModel> homework = PublishSubject.create();
    private final PublishSubject<List<LPMediaCoursewareModel>> mediaCoursewares = PublishSubject.create();
    private final BehaviorSubject<String> openedDoc = BehaviorSubject.create();
    private final Map<String, UploadListener> uploads = new HashMap<>();
    private final BehaviorSubject<List<LPDocModel>> docWindows = BehaviorSubject.createDefault(new ArrayList<>());
    private final BehaviorSubject<List<String>> studentPPTAuth = BehaviorSubject.createDefault(new ArrayList<>());

    public DocListVM(LPSDKContext context) {
        super(context);
        disposables.add(server().observe("file_all_res", FileMessage.class).subscribe(m -> {
            if (DOC.equals(m.kind)) {
                docs.clear();
                for (JsonObject f : m.files) docs.add(LPJsonUtils.gson.fromJson(f, LPDocModel.class));
                refreshDocList.onNext(new ArrayList<>(docs));
            } else if (HOMEWORK.equals(m.kind)) {
                LPResHomeworkAllModel all = new LPResHomeworkAllModel();
                all.keyword = m.keyword;
                for (JsonObject f : m.files) all.list.add(LPJsonUtils.gson.fromJson(f, LPDocModel.class));
                homework.onNext(all);
            } else if (MEDIA.equals(m.kind)) {
                List<LPMediaCoursewareModel> list = new ArrayList<>();
                for (JsonObject f : m.files) list.add(LPJsonUtils.gson.fromJson(f, LPMediaCoursewareModel.class));
                mediaCoursewares.onNext(list);
            }
        }));
        disposables.add(server().observe("file_add_res", FileMessage.class).subscribe(m -> {
            if (!DOC.equals(m.kind) && !HOMEWORK.equals(m.kind)) return;
            UploadListener listener = m.sign == null ? null : uploads.remove(m.sign);
            if (m.code != 0) {
                if (listener != null) listener.onFailure("upload refused");
                return;
            }
            LPDocModel doc = LPJsonUtils.gson.fromJson(m.file, LPDocModel.class);
            if (DOC.equals(m.kind)) {
                docs.add(doc);
                refreshDocList.onNext(new ArrayList<>(docs));
            } else {
                requestHomeworkAllList("");
            }
            if (listener != null) listener.onSuccess(doc);
        }));
        disposables.add(server().observe("file_del_res", FileMessage.class).subscribe(m -> {
            if (DOC.equals(m.kind)) {
                for (LPDocModel d : new ArrayList<>(docs)) if (d.docId.equals(m.fid)) docs.remove(d);
                refreshDocList.onNext(new ArrayList<>(docs));
            } else if (HOMEWORK.equals(m.kind)) {
                requestHomeworkAllList("");
            }
        }));
        disposables.add(server().observe("file_open", FileMessage.class).subscribe(m -> openedDoc.onNext(m.fid)));
        disposables.add(getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .mergeWith(server().observe("broadcast_cache_res", LPKVModel.class))
                .filter(kv -> KEY_DOC_WINDOWS.equals(kv.key) && kv.value != null && kv.value.isJsonArray())
                .subscribe(kv -> docWindows.onNext(LPJsonUtils.gson.fromJson(kv.value,
                        new TypeToken<List<LPDocModel>>() { }.getType()))));
        JsonObject m = new JsonObject();
        m.addProperty("key", KEY_DOC_WINDOWS);
        server().send("broadcast_cache_req", m);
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
        server().send("broadcast_send", m);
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

    private LPRoomServerClient server() {
        return getLPSDKContext().getRoomServer();
    }

    /** Asks the room server for every document. */
    public void requestDocAllReq() {
        JsonObject m = new JsonObject();
        m.addProperty("kind", DOC);
        server().send("file_all_req", m);
    }

    public List<LPDocModel> getDocList() {
        return new ArrayList<>(docs);
    }

    /** The documents each time the list comes or changes. */
    public Observable<List<LPDocModel>> getObservableOfRefreshDocList() {
        return refreshDocList;
    }

    /** Asks for the homework handed in, or those whose name holds the keyword. */
    public void requestHomeworkAllList(String keyword) {
        JsonObject m = new JsonObject();
        m.addProperty("kind", HOMEWORK);
        m.addProperty("keyword", keyword);
        server().send("file_all_req", m);
    }

    public Observable<LPResHomeworkAllModel> getObservableOfHomeworkList() {
        return homework;
    }

    /** Asks for the room's media coursewares (video and audio). */
    public void requestMediaCoursewareList() {
        JsonObject m = new JsonObject();
        m.addProperty("kind", MEDIA);
        server().send("file_all_req", m);
    }

    public Observable<List<LPMediaCoursewareModel>> getObservableOfMediaCoursewareList() {
        return mediaCoursewares;
    }

    /** Uploads a document to the room's list. */
    public void uploadDocument(LPUploadingDocumentModel model, UploadListener listener) {
        upload(DOC, model, listener);
    }

    /** Hands in a homework file. */
    public void uploadHomework(LPUploadingDocumentModel model, UploadListener listener) {
        upload(HOMEWORK, model, listener);
    }

    static JsonObject read(LPUploadingDocumentModel model, UploadListener listener) {
        File file = new File(model.getFilePath());
        if (!file.isFile() || !file.canRead()) {
            listener.onFailure("file not readable: " + file.getName());
            return null;
        }
        if (file.length() == 0) {
            listener.onFailure("empty file: " + file.getName());
            return null;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("ext", dot < 0 ? "" : name.substring(dot + 1).toLowerCase());
        f.addProperty("size", file.length());
        f.addProperty("is_anim", model.isAnim());
        return f;
    }

    private void upload(String kind, LPUploadingDocumentModel model, UploadListener listener) {
        JsonObject f = read(model, listener);
        if (f == null) return;
        uploads.put(model.getFileSign(), listener);
        JsonObject m = new JsonObject();
        m.addProperty("kind", kind);
        m.addProperty("sign", model.getFileSign());
        m.add("file", f);
        server().send("file_add", m);
    }

    public void deleteDocument(String docId) {
        JsonObject m = new JsonObject();
        m.addProperty("kind", DOC);
        m.addProperty("fid", docId);
        server().send("file_del", m);
    }

    /** A teacher shows this document to the room. */
    public void requestOpenDoc(String docId) {
        JsonObject m = new JsonObject();
        m.addProperty("fid", docId);
        server().send("file_open", m);
    }

    /** The document the room shows (its id), each time a teacher opens one. */
    public Observable<String> getObservableOfDocOpen() {
        return openedDoc;
    }

    public String getOpenedDocId() {
        return openedDoc.getValue();
    }
}
