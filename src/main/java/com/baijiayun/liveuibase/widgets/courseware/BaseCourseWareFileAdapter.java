/*
 * Keeps each source of the courseware window in its own field and flattens the ones for the
 * current tab into one list of rows; every update, tab switch or search change rebuilds that list
 * in full and notifies a whole data change. Rows are of mixed classes and onBindViewHolder picks
 * text and actions by class. The presenter must be set before a teacher or assistant taps a
 * document or media row or uses the more menu, since those call it without a check; destroy
 * dismisses a more menu still showing.
 */
package com.baijiayun.liveuibase.widgets.courseware;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.models.LPDocTranslateProgressModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.databinding.PopupWindowCoursewareItemMoreLayoutBinding;
import com.baijiayun.liveuibase.widgets.courseware.models.TabState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of the courseware window's tab: on the documents tab the uploads under way (or failed)
 * then the room's documents and media coursewares (those whose name holds the search word while searching); the cloud
 * files; the homework (or the homework search's match). Teachers open a document or play a media
 * courseware with a tap and delete a document from its "more" menu.
 */
public class BaseCourseWareFileAdapter extends RecyclerView.Adapter<BaseCourseWareFileAdapter.FileViewHolder> {
    private final ICourseWareViewListener listener;
    /**
     * Only when true do document and media rows get tap actions, and document rows the more
     * button.
     */
    private final boolean isTeacherOrAssistant;
    private final Context context;
    private BaseCourseWareContract.BaseCourseWarePresenter presenter;
    private TabState tabState = TabState.DocFile;
    /**
     * While true the documents tab filters by docSearchKeyword and the homework tab shows
     * homeworkSearch in place of homework; the cloud tab ignores it.
     */
    private boolean onSearching;
    /**
     * Kept non-null: updateDocSearchKeyword stores the empty string for null.
     */
    private String docSearchKeyword = "";

    /**
     * Upload rows lead the list on every tab, so a file under upload shows whichever tab is open.
     */
    private final List<UploadRow> uploads = new ArrayList<>();
    private final List<LPDocModel> docs = new ArrayList<>();
    private final List<LPMediaCoursewareModel> mediaCoursewares = new ArrayList<>();
    private final List<LPCloudFileModel> cloudFiles = new ArrayList<>();
    private LPResHomeworkAllModel homework;
    private LPResHomeworkAllModel homeworkSearch;
    /**
     * State per filePath given to updateDownloadState; onBindViewHolder looks a document up here
     * by its name.
     */
    private final Map<String, BaseUIConstant.HomeworkDownloadState> downloads = new HashMap<>();
    /**
     * The current tab's rows: UploadRow, LPDocModel, LPMediaCoursewareModel, LPCloudFileModel or
     * whatever the homework model's list holds.
     */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Only the latest more menu, so destroy can dismiss it.
     */
    private PopupWindow morePopup;

    /**
     * An upload with its shown state and error; found later by model identity or by file sign.
     */
    private static class UploadRow {
        final LPUploadingDocumentModel model;
        BaseUIConstant.FileUploadState state = BaseUIConstant.FileUploadState.Uploading;
        String error;

        UploadRow(LPUploadingDocumentModel model) {
            this.model = model;
        }
    }

    public BaseCourseWareFileAdapter(ICourseWareViewListener listener, boolean isTeacherOrAssistant, Context context) {
        this.listener = listener;
        this.isTeacherOrAssistant = isTeacherOrAssistant;
        this.context = context;
    }

    public void setPresenter(BaseCourseWareContract.BaseCourseWarePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each caller changes only its own source and calls this, so rows never go stale. Document
     * search is a case-sensitive substring match: keyword "ppt" keeps "a.ppt" but not "A.PPT", and
     * a document with no name is kept only when not searching.
     */
    private void rebuild() {
        rows.clear();
        switch (tabState) {
            case DocFile:
                rows.addAll(uploads);
                for (LPDocModel doc : docs) {
                    if (!onSearching || doc.name != null && doc.name.contains(docSearchKeyword)) rows.add(doc);
                }
                for (LPMediaCoursewareModel media : mediaCoursewares) {
                    if (!onSearching || media.name != null && media.name.contains(docSearchKeyword)) rows.add(media);
                }
                break;
            case CloudFile:
                rows.addAll(uploads);
                rows.addAll(cloudFiles);
                break;
            case HomeworkFile:
                rows.addAll(uploads);
                // A null model shows only the upload rows.
                LPResHomeworkAllModel shown = onSearching ? homeworkSearch : homework;
                if (shown != null) rows.addAll(shown.list);
                break;
        }
        notifyDataSetChanged();
    }

    public void updateTabState(TabState tabState) {
        this.tabState = tabState;
        rebuild();
    }

    public void setOnSearching(boolean onSearching) {
        this.onSearching = onSearching;
        rebuild();
    }

    public void updateDocSearchKeyword(String keyword) {
        docSearchKeyword = keyword == null ? "" : keyword;
        rebuild();
    }

    public void updateAllDocList(List<LPDocModel> allDocList) {
        docs.clear();
        docs.addAll(allDocList);
        rebuild();
    }

    public void updateMediaCoursewareList(List<LPMediaCoursewareModel> list) {
        mediaCoursewares.clear();
        mediaCoursewares.addAll(list);
        rebuild();
    }

    public void updateAllCloudFile(List<LPCloudFileModel> list) {
        cloudFiles.clear();
        cloudFiles.addAll(list);
        rebuild();
    }

    public void updateAllHomework(LPResHomeworkAllModel homeworkAllModel) {
        homework = homeworkAllModel;
        rebuild();
    }

    public void updateHomeworkSearchRst(LPResHomeworkAllModel homeworkAllModel) {
        homeworkSearch = homeworkAllModel;
        rebuild();
    }

    public void addUploadModel(LPUploadingDocumentModel model) {
        uploads.add(new UploadRow(model));
        rebuild();
    }

    public void updateUploadState(LPUploadingDocumentModel model, BaseUIConstant.FileUploadState state, LPDocTranslateProgressModel progress) {
        for (UploadRow row : uploads) {
            // Compared by reference, so only the very object passed to addUploadModel is updated;
            // a null progress clears the error.
            if (row.model == model) {
                row.state = state;
                row.error = progress == null ? null : progress.errorMsg;
            }
        }
        rebuild();
    }

    public void removeUpload(String fileSign) {
        // Loops over a copy so rows can be removed from uploads mid-loop; every row with the sign
        // goes.
        for (UploadRow row : new ArrayList<>(uploads)) {
            if (row.model.getFileSign().equals(fileSign)) uploads.remove(row);
        }
        rebuild();
    }

    /**
     * Only the state is kept; progress is not stored or shown.
     */
    public void updateDownloadState(String filePath, BaseUIConstant.HomeworkDownloadState state, float progress) {
        downloads.put(filePath, state);
        rebuild();
    }

    public void cancelDownload(String filePath) {
        downloads.remove(filePath);
        rebuild();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.uibase_courseware_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        Object row = rows.get(position);
        // Holders are reused, so the more button, tap action and status are reset before the
        // branch for this row sets its own.
        holder.more.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(null);
        holder.status.setText("");
        if (row instanceof UploadRow) {
            UploadRow upload = (UploadRow) row;
            holder.name.setText(upload.model.getFileName());
            holder.status.setText(upload.state == BaseUIConstant.FileUploadState.Uploading
                    ? context.getString(R.string.lvware_courseware_uploading)
                    : context.getString(R.string.lvware_courseware_upload_failed, upload.error == null ? "" : upload.error));
        } else if (row instanceof LPDocModel) {
            LPDocModel doc = (LPDocModel) row;
            holder.name.setText(doc.name);
            BaseUIConstant.HomeworkDownloadState download = downloads.get(doc.name);
            // The state's name() is shown as the status text.
            if (download != null) holder.status.setText(download.name());
            // Tap and more menu exist only on the documents tab for teachers and assistants; a tap
            // opens the document to the room and asks the listener to close the window.
            if (tabState == TabState.DocFile && isTeacherOrAssistant) {
                holder.itemView.setOnClickListener(v -> {
                    presenter.openDocument(doc);
                    listener.onClose();
                });
                holder.more.setVisibility(View.VISIBLE);
                holder.more.setOnClickListener(v -> showMore(v, doc));
            }
        } else if (row instanceof LPMediaCoursewareModel) {
            LPMediaCoursewareModel media = (LPMediaCoursewareModel) row;
            holder.name.setText(media.name);
            // Media rows need no tab check here, as rebuild puts them only on the documents tab.
            if (isTeacherOrAssistant) {
                holder.itemView.setOnClickListener(v -> {
                    presenter.playMediaCourseware(media);
                    listener.onClose();
                });
            }
        } else if (row instanceof LPCloudFileModel) {
            // Cloud files show their name only, with no tap action.
            holder.name.setText(((LPCloudFileModel) row).getName());
        }
    }

    /** The row's menu: open the document for the room, or delete it. */
    private void showMore(View anchor, LPDocModel doc) {
        // A new popup per tap; the last constructor argument makes it focusable.
        PopupWindowCoursewareItemMoreLayoutBinding binding = PopupWindowCoursewareItemMoreLayoutBinding.inflate(LayoutInflater.from(context));
        PopupWindow popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The shared menu layout is reused: the download entry is hidden and the play entry
        // relabelled to open.
        binding.windowCourseWareDownload.setVisibility(View.GONE);
        binding.windowCourseWarePlayName.setText(R.string.lvware_courseware_open);
        binding.windowCourseWarePlay.setOnClickListener(v -> {
            // The menu is dismissed first, so it is gone before onClose removes the window.
            popup.dismiss();
            presenter.openDocument(doc);
            listener.onClose();
        });
        binding.windowCourseWareDelete.setOnClickListener(v -> {
            popup.dismiss();
            presenter.deleteDocument(doc);
        });
        morePopup = popup;
        popup.showAsDropDown(anchor);
    }

    public void destroy() {
        if (morePopup != null) morePopup.dismiss();
        morePopup = null;
    }

    /**
     * One layout serves every row class; the three views are looked up once per holder.
     */
    static class FileViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView status;
        final View more;

        FileViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.uibase_courseware_item_name);
            status = itemView.findViewById(R.id.uibase_courseware_item_status);
            more = itemView.findViewById(R.id.uibase_courseware_item_more);
        }
    }
}
