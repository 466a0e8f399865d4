/*
 * Connects the courseware window's view to the live room. subscribe() ties each list stream of the
 * room's document and cloud-file view models to the matching view update, then asks for the lists;
 * the other methods turn the view's actions into room requests. Uploads share one pattern: a model
 * is built from the file path, the view must accept it before the upload starts, and a per-upload
 * listener reports the outcome back to the view. All subscriptions live in one CompositeDisposable
 * that destroy() clears, so subscribe() comes first and destroy() last.
 */
package com.baijiayun.liveuibase.widgets.courseware;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel;
import com.baijiayun.livecore.viewmodels.DocListVM;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The courseware window's presenter: lists the room's documents, media coursewares, homework and
 * cloud files into the view as they come, and uploads, opens, plays and deletes them through the room.
 */
public class CourseWarePresenter implements BaseCourseWareContract.BaseCourseWarePresenter {
    private final BaseCourseWareContract.BaseCourseWareView view;
    private final LiveRoom liveRoom;
    /**
     * Holds every subscription made in subscribe(). Clearing it in destroy() stops updates from
     * reaching the view, and the container stays usable for a later subscribe().
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CourseWarePresenter(BaseCourseWareContract.BaseCourseWareView view, LiveRoom liveRoom) {
        this.view = view;
        this.liveRoom = liveRoom;
    }

    /** Starts listening to the room's lists and asks for them. */
    public void subscribe() {
        DocListVM docs = liveRoom.getDocListVM();
        disposables.add(docs.getObservableOfMediaCoursewareList().subscribe(view::updateMediaCoursewareList));
        disposables.add(docs.getObservableOfRefreshDocList().subscribe(view::updateAllDocList));
        // One stream carries both the full homework list and search results. A null or empty
        // keyword on the result sends it to the full list; any other keyword sends it to the
        // search view.
        disposables.add(docs.getObservableOfHomeworkList().subscribe(all -> {
            if (all.keyword == null || all.keyword.isEmpty()) view.updateAllHomework(all);
            else view.updateHomeworkSearchRst(all);
        }));
        disposables.add(liveRoom.getCloudFileVM().getObservableOfCloudFiles().subscribe(view::updateAllCloudFile));
        disposables.add(liveRoom.getCloudFileVM().getObservableOfDirRecord().subscribe(view::updateCloudDirRecord));
        docs.requestMediaCoursewareList(); // before the documents, whose coming shows the list
        docs.requestDocAllReq();
        // An empty keyword asks for the whole homework list rather than a search.
        docs.requestHomeworkAllList("");
    }

    @Override
    public void requestSearchHomework(String keyword) {
        // The answer comes back on the homework stream subscribed in subscribe(), and with a
        // non-empty keyword it reaches updateHomeworkSearchRst.
        liveRoom.getDocListVM().requestHomeworkAllList(keyword);
    }

    /** Every document of the stand-in room can take homework. */
    @Override
    public void requestHomeworkSupport() {
        view.updateHomeworkSupport(true);
    }

    /**
     * Built per upload so each callback knows its own model: success removes that row by its file
     * sign, and failure gives the model and message back to the view.
     */
    private DocListVM.UploadListener listener(LPUploadingDocumentModel model) {
        return new DocListVM.UploadListener() {
            @Override
            public void onSuccess(LPDocModel doc) {
                view.removeUploadDocument(model.getFileSign());
            }

            @Override
            public void onFailure(String message) {
                view.uploadFailure(model, message);
            }
        };
    }

    @Override
    public void sendPPTDocument(String filePath, boolean isAnim) {
        LPUploadingDocumentModel model = new LPUploadingDocumentModel(filePath, isAnim);
        // When addUploadModel returns false, nothing is uploaded and no listener is made.
        if (view.addUploadModel(model)) liveRoom.getDocListVM().uploadDocument(model, listener(model));
    }

    @Override
    public void sendPPTCloudFile(String filePath, boolean isAnim, boolean isImage) {
        LPUploadingDocumentModel model = new LPUploadingDocumentModel(filePath, isAnim);
        if (view.addUploadModel(model)) liveRoom.getCloudFileVM().uploadCloudFile(model, listener(model));
    }

    /** A picture joins the room's documents as a one-page document. */
    @Override
    public void sendImageShape(String filePath, boolean isAnim) {
        sendPPTDocument(filePath, false);
    }

    @Override
    public void sendChatImageShape(String filePath) {
        sendPPTDocument(filePath, false);
    }

    @Override
    public void sendHomeWork(String filePath, boolean isImage) {
        LPUploadingDocumentModel model = new LPUploadingDocumentModel(filePath, false);
        if (view.addUploadModel(model)) liveRoom.getDocListVM().uploadHomework(model, listener(model));
    }

    @Override
    public void openDocument(LPDocModel doc) {
        liveRoom.getDocListVM().requestOpenDoc(doc.docId);
    }

    @Override
    public void playMediaCourseware(LPMediaCoursewareModel model) {
        liveRoom.getMediaVM().requestPlayMediaCourseware(model);
    }

    @Override
    public void deleteDocument(LPDocModel doc) {
        liveRoom.getDocListVM().deleteDocument(doc.docId);
    }

    @Override
    public void destroy() {
        disposables.clear();
    }
}
