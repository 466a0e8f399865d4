package com.baijiayun.liveuibase.widgets.courseware;

import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.models.LPDocTranslateProgressModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel;

import java.util.List;

/** The courseware window (BaseCourseWareFragment) and the presenter that works the room's files for it. */
public interface BaseCourseWareContract {

    interface BaseCourseWareView {
        void onDownloadProgress(String filePath, float progress);

        void onDownloadSuccess(String filePath);

        void onDownloadFailed(String filePath, String msg);

        /** A file starts uploading; false: it may not (too big), so it is not sent. */
        boolean addUploadModel(LPUploadingDocumentModel model);

        void uploadProgress(String fileSign, int progress);

        void uploadFailure(LPUploadingDocumentModel model, String errorMsg);

        void startTranslate(LPUploadingDocumentModel model);

        void translateProgress(String fileSign, int progress);

        void translateFailure(LPUploadingDocumentModel model, LPDocTranslateProgressModel error);

        /** The upload is done: its row gives way to the document in the list. */
        void removeUploadDocument(String fileSign);

        void updateHomeworkSupport(boolean allIsSupportHomework);

        void updateAllHomework(LPResHomeworkAllModel homeworkAllModel);

        void updateAllowUpdateHomework(boolean allowUpdate);

        void updateAllDocList(List<LPDocModel> allDocList);

        void updateCloudDirRecord(List<LPCloudFileModel> cloudFileList);

        void updateAllCloudFile(List<LPCloudFileModel> cloudFileModelList);

        void updateHomeworkSearchRst(LPResHomeworkAllModel homeworkAllModel);

        void updateMediaCoursewareList(List<LPMediaCoursewareModel> mediaCoursewareList);
    }

    interface BaseCourseWarePresenter {
        void requestSearchHomework(String keyword);

        void requestHomeworkSupport();

        void sendPPTDocument(String filePath, boolean isAnim);

        void sendPPTCloudFile(String filePath, boolean isAnim, boolean isImage);

        void sendImageShape(String filePath, boolean isAnim);

        void sendChatImageShape(String filePath);

        void sendHomeWork(String filePath, boolean isImage);

        /** Shows this document to the room. */
        void openDocument(LPDocModel doc);

        /** Plays this media courseware to the room. */
        void playMediaCourseware(LPMediaCoursewareModel model);

        void deleteDocument(LPDocModel doc);

        void destroy();
    }
}
