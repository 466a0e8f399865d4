/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * This user's cloud disk, kept by the room server as one flat list (no folders): listing, searching
 * by name (a search stands as the one entry of the folder record) and uploading.
 */
public class CloudFileVM extends LPBaseViewModel {
    private final PublishSubject<List<LPCloudFileModel>> files = PublishSubject.create();
    private final BehaviorSubject<List<LPCloudFileModel>> dirRecord = BehaviorSubject.createDefault(new ArrayList<>());
    private String keyword = "";
    private final java.util.Map<String, DocListVM.UploadListener> uploads = new java.util.HashMap<>();

    public CloudFileVM(LPSDKContext context) {
        super(context);
        disposables.add(context.getRoomServer().observe("file_all_res", FileMessage.class).subscribe(m -> {
            if (!kind().equals(m.kind)) return;
            List<LPCloudFileModel> list = new ArrayList<>();
            for (JsonObject f : m.files) list.add(LPJsonUtils.gson.fromJson(f, LPCloudFileModel.class));
            files.onNext(list);
        }));
        disposables.add(context.getRoomServer().observe("file_add_res", FileMessage.class).subscribe(m -> {
            if (!kind().equals(m.kind)) return;
            DocListVM.UploadListener listener = m.sign == null ? null : uploads.remove(m.sign);
            if (m.code != 0) {
                if (listener != null) listener.onFailure("upload refused");
                return;
            }
            onRefresh();
            if (listener != null) listener.onSuccess(LPJsonUtils.gson.fromJson(m.file, com.baijiayun.livecore.models.LPDocModel.class));
        }));
    }

    private String kind() {
        return "cloud:" + getLPSDKContext().getCurrentUser().number;
    }

    private void request() {
        JsonObject m = new JsonObject();
        m.addProperty("kind", kind());
        m.addProperty("keyword", keyword);
        getLPSDKContext().getRoomServer().send("file_all_req", m);
    }

    /** Back to the whole disk. */
    public void requestCloudFileAll() {
        requestSearchFile("", true);
    }

    public void onRefresh() {
        request();
    }

    /** Files whose name holds the keyword (empty: all of them). */
    public void requestSearchFile(String keyword, boolean fromStart) {
        this.keyword = keyword == null ? "" : keyword;
        List<LPCloudFileModel> record = new ArrayList<>();
        if (!this.keyword.isEmpty()) {
            LPCloudFileModel search = new LPCloudFileModel();
            search.searchKey = this.keyword;
            record.add(search);
        }
        dirRecord.onNext(record);
        request();
    }

    /** The disk is served in one page: the next page asks again. */
    public void loadNextPage(String keyword) {
        requestSearchFile(keyword, false);
    }

    /** Back to an entry of the folder record; without folders only the disk's top is left. */
    public void requestBackDirRecord(int position) {
        requestCloudFileAll();
    }

    public Observable<List<LPCloudFileModel>> getObservableOfCloudFiles() {
        return files;
    }

    public Observable<List<LPCloudFileModel>> getObservableOfDirRecord() {
        return dirRecord;
    }

    /** Uploads a file to this user's disk. */
    public void uploadCloudFile(LPUploadingDocumentModel model, DocListVM.UploadListener listener) {
        JsonObject f = DocListVM.read(model, listener);
        if (f == null) return;
        uploads.put(model.getFileSign(), listener);
        JsonObject m = new JsonObject();
        m.addProperty("kind", kind());
        m.addProperty("sign", model.getFileSign());
        m.add("file", f);
        getLPSDKContext().getRoomServer().send("file_add", m);
    }
}
