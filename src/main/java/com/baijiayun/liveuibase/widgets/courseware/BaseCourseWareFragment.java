/*
 * Runs a live-room panel for managing class documents, cloud files and homework. It inflates one
 * layout with up to three tabs, a search box, upload buttons and a paged list, and leaves the
 * presenter, the room and the view listener to subclasses. onCreateView wires everything in a
 * fixed order. After that, the tab held in tabState decides which room view model or presenter
 * call handles each search, refresh, load-more and upload. Results come back through the
 * BaseCourseWareView callbacks, which feed BaseCourseWareFileAdapter and then call showContent,
 * which picks the loading, empty or list view from the adapter's item count. Students see only the
 * homework tab, and teachers outside an organization lose the cloud tab.
 */
package com.baijiayun.liveuibase.widgets.courseware;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTrackAspect;

import com.baijiahulian.common.cropperv2.BJCommonImageCropHelper;
import com.baijiahulian.common.cropperv2.ThemeConfig;
import com.baijiahulian.common.cropperv2.model.PhotoInfo;
import com.baijiahulian.common.permission.AppPermissions;
import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.videoplayer.ui.utils.drawable.StateListDrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.utils.FileUtils;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.models.LPDocTranslateProgressModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.utils.BaseUtilsKt;
import com.baijiayun.liveuibase.utils.ExtensionKt;
import com.baijiayun.liveuibase.utils.PermissionTipBuilderFactory;
import com.baijiayun.liveuibase.utils.ToastUtil;
import com.baijiayun.liveuibase.widgets.common.DirRecordTextView;
import com.baijiayun.liveuibase.widgets.courseware.models.TabState;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import org.jetbrains.annotations.NotNull;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

/**
 * Also serves as the touch listener of the root view, so a tap anywhere outside the search box
 * takes its focus and hides the keyboard.
 */
public abstract class BaseCourseWareFragment extends Fragment implements BaseCourseWareContract.BaseCourseWareView, View.OnTouchListener {
    /**
     * Request code passed to the system-settings dialog when the storage read permission is
     * refused in doUploadImage.
     */
    public static final int REQUEST_CODE_PERMISSION_WRITE = 12345;

    /**
     * Controls the missing-homework-support reminder. WAITING_FOR_RST means a support query is
     * pending. HAS_SHOW_RST is the resting state, from which switching to the homework tab can
     * query or remind again. DO_NOT_REMIND suppresses both the query and the reminder in
     * updateTabView.
     */
    public enum HomeworkRemindStatus {
        DO_NOT_REMIND, WAITING_FOR_RST, HAS_SHOW_RST
    }

    protected View contentView;
    protected Context context;
    protected EditText etSearcher;
    protected RecyclerView rlCourseware;
    protected SmartRefreshLayout smartRefreshLayout;
    /**
     * True while the search box holds text. The adapter gets a copy of it, the empty-list hint
     * depends on it, and load-more sends the keyword only when it is set.
     */
    protected boolean isOnSearching;
    /**
     * Current tab. Change it through updateTabView, which also updates the adapter, the tab
     * backgrounds, the search hint and the list view.
     */
    public TabState tabState = TabState.DocFile;
    protected CheckBox cbEnableStudentUpload;
    /**
     * Binds subscriptions to this fragment's lifecycle. It is created in onCreateView after the
     * views are found, so subscriptions made before that point cannot use it.
     */
    protected ScopeProvider scopeProvider;
    protected BaseCourseWareContract.BaseCourseWarePresenter presenter;
    protected BaseCourseWareFileAdapter courseWareAdapter;
    protected ICourseWareViewListener courseWareViewListener;
    protected BaseCourseWareUploadDialog uploadDialog;
    /**
     * Last answer passed in through updateHomeworkSupport. It starts true, so the first teacher
     * switch to the homework tab sends a support query instead of reminding at once.
     */
    protected boolean allIsSupportHomework = true;
    /**
     * Cloud folder breadcrumb trail, replaced as a whole by updateCloudDirRecord. An empty list is
     * treated as the root, and the last entry is the folder currently shown.
     */
    protected List<LPCloudFileModel> dirRecordList = new ArrayList<>();
    protected int defaultPickImageOrientation = 0; //默认图像选择方向

    /**
     * Tab views and the breadcrumb strip, looked up in initTabsAndDirTextView. They are null until
     * initViewId has run.
     */
    View tabHomeWork;
    View tabDocTab;
    View tabCloudTab;
    DirRecordTextView tvDirRecordMore;

    /**
     * Called first in onCreateView, so the presenter exists before the adapter and the tab logic
     * use it.
     */
    public abstract BaseCourseWareContract.BaseCourseWarePresenter initPresenter();

    /**
     * Runs after the presenter is created but before initViewId. View fields such as etSearcher
     * and rlCourseware are still null here.
     */
    public abstract void initChildData();

    /**
     * Called after initViewId and before initCoursewareContainer, which passes the returned
     * listener into the adapter.
     */
    public abstract ICourseWareViewListener initCourseWareViewListener();

    /**
     * May return null. Some helpers check for that and return a default, while click handlers and
     * load-more call it directly.
     */
    public abstract LiveRoom getLiveRoom();

    /**
     * The three runnables are posted on etSearcher with a 500 ms delay and removed on every text
     * change. As a result, only the last edit within that window starts a search.
     */
    Runnable homeworkSearchRunnable = () -> {
        presenter.requestSearchHomework(etSearcher.getText().toString());
    };

    /**
     * Rechecks the room because it runs up to 500 ms after the edit that posted it.
     */
    Runnable cloudSearchRunnable = () -> {
        if (getLiveRoom() != null) {
            getLiveRoom().getCloudFileVM().requestSearchFile(etSearcher.getText().toString(), true);
        }
    };

    /**
     * The document tab filters in the adapter rather than through the server, then redraws the
     * list or the empty view from the new item count.
     */
    Runnable docSearchRunnable = () -> {
        courseWareAdapter.updateDocSearchKeyword(etSearcher.getText().toString());
        showContent(getNowAdapterState());
    };

    public void initTabsAndDirTextView() {
        tabHomeWork = contentView.findViewById(R.id.window_course_ware_homework_tab);
        tabDocTab = contentView.findViewById(R.id.window_course_ware_class_files_tab);
        tabCloudTab = contentView.findViewById(R.id.window_course_ware_cloud_files_tab);
        tvDirRecordMore = contentView.findViewById(R.id.window_course_ware_record_dir_more);
        // Breadcrumb item clicks pass the index of the tapped entry to changeDirPosition.
        tvDirRecordMore.setOnItemClickListener(position -> changeDirPosition(position));
    }

    /**
     * Only indexes before the last one trigger navigation. With three entries, positions 0 and 1
     * request going back to that folder, while 2 is the current folder and -1 or 3 are ignored.
     */
    private void changeDirPosition(int position) {
        if (position >= 0 && position < dirRecordList.size() - 1) {
            getLiveRoom().getCloudFileVM().requestBackDirRecord(position);
        }
    }

    /**
     * Must run after contentView is inflated, since every field here comes from findViewById on
     * it.
     */
    public void initViewId() {
        initTabsAndDirTextView();
        cbEnableStudentUpload = contentView.findViewById(R.id.window_course_ware_enable_student_upload_check_box);
        rlCourseware = contentView.findViewById(R.id.window_course_ware_file_list_rl);
        smartRefreshLayout = contentView.findViewById(R.id.window_course_ware_file_refresh_layout);
        etSearcher = contentView.findViewById(R.id.window_course_ware_searcher);
        etSearcher.addTextChangedListener(new SimpleTextWatcher() {
            // Set in beforeTextChanged and read in afterTextChanged of the same edit.
            boolean hasChange;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // count is the number of characters removed and after the number inserted.
                // Replacing empty text with empty text gives 0 + 0, so no change is recorded.
                hasChange = (count + after) > 0;
            }

            @Override
            public void afterTextChanged(Editable s) {
                isOnSearching = !TextUtils.isEmpty(s);
                courseWareAdapter.setOnSearching(isOnSearching);
                // Cancels any search still waiting. For example, typing "abc" quickly posts three
                // times, but only the runnable from the last keystroke survives to run 500 ms
                // later.
                etSearcher.removeCallbacks(homeworkSearchRunnable);
                etSearcher.removeCallbacks(cloudSearchRunnable);
                etSearcher.removeCallbacks(docSearchRunnable);
                // Shows the spinner while a search is pending. When the box is emptied, the view
                // is redrawn straight from the adapter instead.
                if (isOnSearching) {
                    showContent(BaseUIConstant.ListState.Requesting);
                } else {
                    showContent(getNowAdapterState());
                }
                if (tabState == TabState.HomeworkFile) {
                    // Hands the adapter a null homework search result before any new query is
                    // scheduled.
                    courseWareAdapter.updateHomeworkSearchRst(null);
                    if (isOnSearching) {
                        etSearcher.postDelayed(homeworkSearchRunnable, 500);
                    }
                } else if (tabState == TabState.CloudFile) {
                    // The cloud tab reacts only to real edits. An emptied box sends its empty text
                    // to requestSearchFile at once, without the delay.
                    if (hasChange) {
                        if (isOnSearching) {
                            etSearcher.postDelayed(cloudSearchRunnable, 500);
                        } else {
                            getLiveRoom().getCloudFileVM().requestSearchFile(etSearcher.getText().toString(), true);
                        }
                    }
                } else {
                    // Clearing the document filter needs no posted runnable, because the
                    // showContent call above already redrew from the adapter.
                    if (isOnSearching) {
                        etSearcher.postDelayed(docSearchRunnable, 500);
                    }
                }
                // The clear button shows only while there is text to clear.
                setVisibility(R.id.window_course_ware_search_clear, isOnSearching);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        // Inflates through a fresh LayoutInflater on the fragment's context rather than the one
        // passed in, with attachToRoot false as fragments require.
        contentView = LayoutInflater.from(context).inflate(R.layout.uibase_courseware_manage_layout, container, false);

        // Order matters: presenter, child data and view lookups come first, and the listener must
        // exist before initCoursewareContainer builds the adapter with it.
        presenter = initPresenter();
        initChildData();
        initViewId();

        scopeProvider = AndroidLifecycleScopeProvider.from(this);
        courseWareViewListener = initCourseWareViewListener();

        // Attaches this fragment's onTouch, which consumes all touches on the root.
        contentView.setOnTouchListener(this);

        contentView.findViewById(R.id.base_courseware_container).setBackground(ThemeDataUtil.getCommonWindowBg(context));
        contentView.findViewById(R.id.window_course_ware_close).setOnClickListener(v -> {
            ClickTrackAspect.onViewClicked(v);
            if (courseWareViewListener != null) {
                courseWareViewListener.onClose();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initTabView(tabDocTab, TabState.DocFile);
        initTabView(tabCloudTab, TabState.CloudFile);
        initCoursewareContainer();
        // The homework tab stays visible only when the partner config sets enableUseHomeWork to 1.
        // Without a room, it is hidden.
        if (isEnableHomework()) {
            initTabView(tabHomeWork, TabState.HomeworkFile);
        } else {
            tabHomeWork.setVisibility(View.GONE);
        }
        // Starts with student uploads allowed, which checks the box. For students, it also leaves
        // the upload buttons visible.
        updateAllowUpdateHomework(true);
        contentView.findViewById(R.id.window_course_ware_enable_student_upload_tv).setOnClickListener(v -> {
            ClickTrackAspect.onViewClicked(v);
            // Clicking the label runs performClick on the checkbox, which toggles it and fires its
            // own listener below.
            cbEnableStudentUpload.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cbEnableStudentUpload.setOnClickListener(v -> {
            ClickTrackAspect.onViewClicked(v);
            // Reports the state after the toggle to the listener.
            courseWareViewListener.onUpdateAllowUploadHomework(cbEnableStudentUpload.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Matches the initial tabState of DocFile.
        tabDocTab.setSelected(true);
        // Any editor action, such as the search key, only hides the keyboard, since the watcher
        // already handles searching. Returning true consumes the action.
        etSearcher.setOnEditorActionListener((v, actionId, event) -> {
            clearEditFocus(etSearcher);
            return true;
        });

        contentView.findViewById(R.id.window_course_ware_search_clear).setOnClickListener(v -> {
            ClickTrackAspect.onViewClicked(v);
            clearEditFocus(etSearcher);
            // Setting empty text runs the watcher, which cancels pending searches and restores the
            // unfiltered view.
            etSearcher.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        contentView.findViewById(R.id.window_course_ware_upload).setOnClickListener(v -> {
            ClickTrackAspect.onViewClicked(v);
            // Assistants without the documentUpload admin right get a toast and no file picker.
            // Teachers and students skip this check.
            if (getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Assistant
                    && !getLiveRoom().getAdminAuth().documentUpload) {
                showToast(getString(R.string.base_ui_forbid_upload_ppt));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The homework tab opens the system file manager directly. The other tabs first ask
            // through the dialog whether to upload a static or animated file.
            if (tabState == TabState.HomeworkFile) {
                ExtensionKt.openSystemFileManager(BaseCourseWareFragment.this, BaseUIConstant.UploadType.HomeWork.getValue(), false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showUploadDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        contentView.findViewById(R.id.window_course_ware_upload_image).setOnClickListener(v -> {
            ClickTrackAspect.onViewClicked(v);
            doUploadImage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        contentView.findViewById(R.id.window_course_ware_refresh).setOnClickListener(v -> {
            ClickTrackAspect.onViewClicked(v);
            onRefreshDocList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        contentView.findViewById(R.id.window_course_ware_record_dir_root).setOnClickListener(v -> {
            ClickTrackAspect.onViewClicked(v);
            // The root breadcrumb reloads the whole cloud root, shows the spinner and clears any
            // search text.
            getLiveRoom().getCloudFileVM().requestCloudFileAll();
            showContent(BaseUIConstant.ListState.Requesting);
            clearEditFocus(etSearcher);
            etSearcher.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Runs last because it may call updateTabView, which needs the adapter, presenter and
        // etSearcher built above.
        showAsUserType();
        return contentView;
    }

    public void doUploadImage() {
        // On API 33 and later, READ_EXTERNAL_STORAGE has no effect, so the picker opens without
        // requesting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            selectImage();
            return;
        }
        AppPermissions.newPermissions(getActivity())
            .request(PermissionTipBuilderFactory.createPermissionTipsView(context, Manifest.permission.READ_EXTERNAL_STORAGE), Manifest.permission.READ_EXTERNAL_STORAGE)
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(hasPermission -> {
                if (hasPermission) {
                    selectImage();
                } else {
                    // A refusal sends the user to a system settings prompt rather than asking
                    // again.
                    BaseUtilsKt.showSystemSettingDialog(getActivity(), REQUEST_CODE_PERMISSION_WRITE);
                }
            });
    }

    /**
     * Opens a multi-image picker that allows up to 20 images, themed with
     * defaultPickImageOrientation and the product colour.
     */
    private void selectImage() {
        ThemeConfig.Builder builder = new ThemeConfig.Builder();
        builder.setScreenOrientation(defaultPickImageOrientation)
            .setMainElementsColor(ContextCompat.getColor(context ,R.color.base_product_color_50_press));
        BJCommonImageCropHelper.openImageMulti(context, 20, builder.build(),
            new BJCommonImageCropHelper.OnHandlerResultCallback() {
                @Override
                public void onHandlerSuccess(List<PhotoInfo> resultList) {
                    // tabState is read when the picker returns, not when it opened. Each chosen
                    // path is sent as an image shape, a static image cloud file, or an image
                    // homework file.
                    switch (tabState) {
                        case DocFile:
                            for (PhotoInfo infoModel : resultList) {
                                presenter.sendImageShape(infoModel.getPhotoPath(), false);
                            }
                            break;
                        case CloudFile:
                            for (PhotoInfo infoModel : resultList) {
                                presenter.sendPPTCloudFile(infoModel.getPhotoPath(), false, true);
                            }
                            break;
                        case HomeworkFile:
                            for (PhotoInfo infoModel : resultList) {
                                presenter.sendHomeWork(infoModel.getPhotoPath(), true);
                            }
                    }
                }

                @Override
                public void onHandlerFailure(String errorMsg) {
                    // Picker errors are shown as they are passed in.
                    showToast(errorMsg);
                }
            });
    }

    private void showAsUserType() {
        if (!isTeacherOrAssistant()) {
            // tabState starts as DocFile, so this call passes the changed-tab check. Because the
            // user is not a teacher, it skips the reminder and the cloud refresh.
            updateTabView(TabState.HomeworkFile);
            setVisibility(R.id.window_course_ware_tab_container, false);
            ((TextView) contentView.findViewById(R.id.base_course_ware_title)).setText(R.string.base_course_manage_homework_tab);
            cbEnableStudentUpload.setVisibility(View.GONE);
            setVisibility(R.id.window_course_ware_enable_student_upload_tv, false);
            setVisibility(R.id.window_course_ware_search_container, false);
        } else {
            if (!isOrganizationUser()) {
                // The cloud tab needs an organization user. Without a room, isOrganizationUser
                // returns false and the tab is hidden.
                tabCloudTab.setVisibility(View.GONE);
            }
        }
    }

    private boolean isEnableHomework() {
        LiveRoom liveRoom = getLiveRoom();
        if (liveRoom == null) {
            return false;
        }
        // The config value 1 means homework is enabled. Any other value hides the homework tab.
        return getLiveRoom().getPartnerConfig().enableUseHomeWork == 1;
    }

    private boolean isOrganizationUser() {
        if (getLiveRoom() == null) {
            return false;
        }
        return getLiveRoom().isOrganizationUser();
    }

    @Override
    public void onResume() {
        ClickTrackAspect.onFragmentResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        ClickTrackAspect.onFragmentPause(this);
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ClickTrackAspect.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ClickTrackAspect.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter and adapter are released, the spinner is stopped and the listener
        // reference is dropped. The null check on the close button depends on that last step.
        presenter.destroy();
        courseWareAdapter.destroy();
        stopLoadingAnim();
        courseWareViewListener = null;
    }

    public void updateTabSelected() {
        // Exactly one tab is marked selected, which switches its background to the selected
        // drawable set in initTabView.
        tabDocTab.setSelected(tabState == TabState.DocFile);
        tabCloudTab.setSelected(tabState == TabState.CloudFile);
        tabHomeWork.setSelected(tabState == TabState.HomeworkFile);
    }

    public void updateHomeworkHintVisibility() {
        // The hint, its icon and the allow-upload switch appear only on the homework tab.
        setVisibility(R.id.window_course_ware_tab_hint, tabState == TabState.HomeworkFile);
        setVisibility(R.id.window_course_ware_tab_hint_icon, tabState == TabState.HomeworkFile);
        setVisibility(R.id.window_course_ware_enable_student_upload_check_box, tabState == TabState.HomeworkFile);
        setVisibility(R.id.window_course_ware_enable_student_upload_tv, tabState == TabState.HomeworkFile);
    }

    /**
     * Every tab first switches to the loading view. The homework tab for teachers only waits for
     * the next doc-list refresh and then redraws from the adapter. That subscription ends after the
     * first refresh or with the fragment's lifecycle.
     */
    public void onRefreshDocList() {
        if (getLiveRoom() == null) {
            return;
        }
        // Without a room, even the spinner is skipped and the view stays as it was.
        showContent(BaseUIConstant.ListState.Requesting);
        switch (tabState) {
            case DocFile:
                getLiveRoom().getDocListVM().requestDocAllReq();
                break;
            case CloudFile:
                getLiveRoom().getCloudFileVM().onRefresh();
                break;
            case HomeworkFile:
                if (getLiveRoom().isTeacherOrAssistant()) {
                    getLiveRoom().getDocListVM().getObservableOfRefreshDocList()
                            .take(1)
                            .as(AutoDispose.autoDisposable(scopeProvider))
                            .subscribe(lpDocListRefreshModel -> {
                                // Posted so the redraw runs on the view's UI thread, whatever
                                // thread the refresh is emitted on.
                                contentView.post(() -> showContent(getNowAdapterState()));
                            });
                } else {
                    // Students fetch the full homework list directly, with an empty keyword.
                    getLiveRoom().getDocListVM().requestHomeworkAllList("");
                }
                break;
        }
    }


    /**
     * Size is compared in whole megabytes, with truncation. For example, 20.9 MB (21,915,648
     * bytes) divides down to 20 and passes a limit of 20, while 21 MB fails. A missing file always
     * fails.
     */
    private boolean checkUploadFileSize(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            int maxSize = getDocumentMaxSize();
            return (file.length() / 1024 / 1024) <= maxSize;
        } else {
            return false;
        }
    }

    private int getDocumentMaxSize() {
        if (getLiveRoom() == null) {
            return 0;
        }
        // Returns 0 without a room, and with a limit of 0 only files under 1 MB pass.
        return getLiveRoom().getPartnerConfig().documentMaxSize;
    }

    private BaseUIConstant.ListState getNowAdapterState() {
        // Any adapter item counts as content. This covers uploading rows as well as fetched files.
        return courseWareAdapter.getItemCount() == 0 ? BaseUIConstant.ListState.Empty : BaseUIConstant.ListState.NotEmpty;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches that start on the root, other than on the search box, clear its focus. Returning
        // true consumes every touch, so none reach views behind the panel.
        if (event.getAction() == MotionEvent.ACTION_DOWN && v.getId() != R.id.window_course_ware_searcher) {
            clearEditFocus(etSearcher);
        }
        return true;
    }

    /**
     * Any view loses focus, but the keyboard is hidden only for an EditText.
     */
    public void clearEditFocus(View edit) {
        edit.clearFocus();
        if (edit instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) contentView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Starts at HAS_SHOW_RST, so updateTabView may query on the first teacher switch to homework.
     */
    protected HomeworkRemindStatus homeworkRemindStatus = HomeworkRemindStatus.HAS_SHOW_RST;

    @Override
    public void updateHomeworkSupport(boolean allIsSupportHomework) {
        // The answer is always stored. The reminder fires only if a query was pending and the
        // answer is negative, and it then returns to HAS_SHOW_RST. A positive answer leaves
        // WAITING_FOR_RST in place.
        this.allIsSupportHomework = allIsSupportHomework;
        if (homeworkRemindStatus == HomeworkRemindStatus.WAITING_FOR_RST && !allIsSupportHomework) {
            courseWareViewListener.onRemindHomeworkSupport();
            homeworkRemindStatus = HomeworkRemindStatus.HAS_SHOW_RST;
        }
    }

    @Override
    public void updateAllHomework(@NonNull LPResHomeworkAllModel homeworkAllModel) {
        courseWareAdapter.updateAllHomework(homeworkAllModel);
        showContent(getNowAdapterState());
        // Closes the load-more footer as soon as data arrives, instead of waiting for the 2000 ms
        // timeout set in the load-more listener.
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void updateAllowUpdateHomework(boolean allowUpdate) {
        // For teachers, only the checkbox reflects the setting. For students, it also shows or
        // hides both upload buttons.
        cbEnableStudentUpload.setChecked(allowUpdate);
        if (!isTeacherOrAssistant()) {
            int visibility = allowUpdate ? View.VISIBLE : View.GONE;
            contentView.findViewById(R.id.window_course_ware_upload).setVisibility(visibility);
            contentView.findViewById(R.id.window_course_ware_upload_image).setVisibility(visibility);
        }
    }

    @Override
    public void updateAllDocList(@NotNull List<LPDocModel> allDocList) {
        courseWareAdapter.updateAllDocList(allDocList);
        showContent(getNowAdapterState());
    }

    @Override
    public void updateCloudDirRecord(List<LPCloudFileModel> cloudFileList) {
        // Stored and applied to button visibility before the empty check, so an empty trail still
        // switches back to the root layout.
        dirRecordList = cloudFileList;
        updateFinderRecordView();
        if (cloudFileList.size() == 0) {
            return;
        }
        // Labels are folder names up to the first entry with a search key, whose key is added in
        // place of its name, and the loop stops there. For example, [A, B with key "x", C] gives
        // ["A", "x"]. An empty list leaves the old labels untouched.
        List<String> dirRecordString = new ArrayList<>();
        for (LPCloudFileModel cloudFileModel : cloudFileList) {
            if (!TextUtils.isEmpty(cloudFileModel.getSearchKey())) {
                dirRecordString.add(cloudFileModel.getSearchKey());
                break;
            }
            dirRecordString.add(cloudFileModel.getName());
        }
        tvDirRecordMore.updateItems(dirRecordString);
    }

    @Override
    public void updateAllCloudFile(List<LPCloudFileModel> cloudFileModelList) {
        courseWareAdapter.updateAllCloudFile(cloudFileModelList);
        showContent(getNowAdapterState());
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void updateHomeworkSearchRst(LPResHomeworkAllModel homeworkAllModel) {
        courseWareAdapter.updateHomeworkSearchRst(homeworkAllModel);
        showContent(getNowAdapterState());
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void updateMediaCoursewareList(List<LPMediaCoursewareModel> mediaCoursewareList) {
        courseWareAdapter.updateMediaCoursewareList(mediaCoursewareList);
        showContent(getNowAdapterState());
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initCoursewareContainer() {
        // Returning false never steals the gesture, so the list still scrolls; a touch-down only
        // drops the search focus.
        rlCourseware.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    clearEditFocus(etSearcher);
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        rlCourseware.setLayoutManager(new LinearLayoutManager(context));

        // The adapter needs courseWareViewListener and presenter, so both must already be set when
        // this runs.
        courseWareAdapter = new BaseCourseWareFileAdapter(courseWareViewListener, isTeacherOrAssistant(), context);
        courseWareAdapter.setPresenter(presenter);

        rlCourseware.setAdapter(courseWareAdapter);
        // Pull-to-refresh is off. Only load-more at the bottom is used, and the refresh button
        // handles reloading.
        smartRefreshLayout.setEnableRefresh(false);
        ((ClassicsFooter) contentView.findViewById(R.id.window_course_ware_file_refresh_footer))
                .setAccentColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_assistant_text_color));
        smartRefreshLayout.setOnLoadMoreListener(layout -> {
            // The document tab has no paging, so load-more just closes the footer.
            if (tabState == TabState.DocFile) {
                smartRefreshLayout.finishLoadMore();
            } else {
                String searchKeyword = "";
                // The search keyword is sent only while searching. Otherwise an empty string
                // requests the next page of the plain listing.
                if (isOnSearching) {
                    searchKeyword = etSearcher.getText().toString();
                }
                if (tabState == TabState.HomeworkFile) {
                    courseWareViewListener.requestLoadNextPage(searchKeyword);
                } else {
                    getLiveRoom().getCloudFileVM().loadNextPage(searchKeyword);
                }
                // Closes the footer after at most 2000 ms, even if no page arrives. The update
                // callbacks close it earlier on data.
                smartRefreshLayout.finishLoadMore(2000);
            }
        });
        // Permits load-more only when the list is scrolled to the bottom of content taller than
        // the view.
        smartRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canLoadMore(View content) {
                if (rlCourseware == null) {
                    return false;
                }
                // For example, with height 800, range 2000, offset 1200 and extent 800, the offset
                // sum is 2000 and load-more is allowed. A range of 600 with height 800 blocks it,
                // since everything already fits.
                int viewHeight = rlCourseware.getHeight();
                int scrollRange = rlCourseware.computeVerticalScrollRange();
                int scrollOffset = rlCourseware.computeVerticalScrollOffset() + rlCourseware.computeVerticalScrollExtent();
                if (rlCourseware.getHeight() > scrollRange) {
                    return false;
                } else if (scrollRange <= scrollOffset) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean canRefresh(View content) {
                // Refresh is disabled above, so this true has no visible effect.
                return true;
            }
        });
    }

    /**
     * Gives a tab a background that shows a product-colour fill with 2 dp rounded top corners when
     * selected, and a thin outline otherwise. A click routes to updateTabView.
     */
    private void initTabView(View v, TabState tabState) {
        Drawable selectedDrawableSelected = new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                .cornerRadii(UtilsKt.getDp(2), UtilsKt.getDp(2), 0, 0)
                .build();
        Drawable selectedDrawableNormal = new DrawableBuilder()
                .strokeWidth((int) UtilsKt.getDp(.5f))
                .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke))
                .cornerRadii(UtilsKt.getDp(2), UtilsKt.getDp(2), 0, 0)
                .build();
        v.setOnClickListener(view -> {
            ClickTrackAspect.onViewClicked(view);
            updateTabView(tabState);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        Drawable selectedDrawable = new StateListDrawableBuilder()
                .normal(selectedDrawableNormal)
                .selected(selectedDrawableSelected)
                .build();
        v.setBackground(selectedDrawable);
    }

    public boolean isTeacherOrAssistant() {
        LiveRoom liveRoom = getLiveRoom();
        if (liveRoom == null) {
            return false;
        }
        // In NewSmallGroup rooms, group teachers and assistants also count. Elsewhere, only the
        // room-level role counts, and without a room the answer is false.
        return getLiveRoom().getRoomInfo().roomType == LPConstants.LPRoomType.NewSmallGroup ?
                (getLiveRoom().isTeacherOrAssistant() || getLiveRoom().isGroupTeacherOrAssistant()) :
                getLiveRoom().isTeacherOrAssistant();
    }

    public void updateUploadText() {
        ((TextView) contentView.findViewById(R.id.window_course_ware_upload_name))
                .setText(tabState == TabState.HomeworkFile ? R.string.base_course_manage_upload_homework_file : R.string.base_course_manage_upload_file);
    }

    private void startLoadingAnim() {
        // An animation already attached means the spinner is running, so calling this again does
        // not restart it.
        if (contentView.findViewById(R.id.window_course_ware_loading).getAnimation() != null) {
            return;
        }
        // rotate
        RotateAnimation mAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        mAnimation.setInterpolator(new LinearInterpolator());
        // The animation spins one full turn around its centre every 2000 ms.
        mAnimation.setDuration(2000);                               //动画时长
        mAnimation.setRepeatCount(Animation.INFINITE);          //动画一直重复，永不停止
        mAnimation.setFillAfter(true);                             //动画执行完后是否停留在执行完的状态
        contentView.findViewById(R.id.window_course_ware_loading).setAnimation(mAnimation);
        mAnimation.start();
    }

    private void stopLoadingAnim() {
        contentView.findViewById(R.id.window_course_ware_loading).clearAnimation();
    }

    /**
     * Toggles the spinner, the empty container and the list so exactly one of them shows.
     */
    private void showContent(BaseUIConstant.ListState state) {
        switch (state) {
            case Requesting:
                setVisibility(R.id.window_course_ware_empty_file_container, false);
                setVisibility(R.id.window_course_ware_loading, true);
                setVisibility(R.id.window_course_ware_file_refresh_layout, false);
                startLoadingAnim();
                break;
            case NotEmpty:
                setVisibility(R.id.window_course_ware_empty_file_container, false);
                setVisibility(R.id.window_course_ware_loading, false);
                setVisibility(R.id.window_course_ware_file_refresh_layout, true);
                stopLoadingAnim();
                break;
            case Empty:
                setVisibility(R.id.window_course_ware_empty_file_container, true);
                setVisibility(R.id.window_course_ware_loading, false);
                // Empty chooses among four hints by search state and by whether the homework tab
                // is open.
                String hintText = isOnSearching ?
                        context.getString(tabState == TabState.HomeworkFile ? R.string.base_course_manage_no_search_homework_file :
                                R.string.base_course_manage_no_search_file) :
                        context.getString(tabState == TabState.HomeworkFile ? R.string.base_course_manage_no_homework_file : R.string.base_course_manage_no_file);
                ((TextView) contentView.findViewById(R.id.window_course_ware_empty_file_des)).setText(hintText);
                setVisibility(R.id.window_course_ware_file_refresh_layout, false);
                stopLoadingAnim();
                break;
        }
    }

    /**
     * Unknown ids are ignored. Hidden views use GONE, so they free their layout space.
     */
    public void setVisibility(int viewId, boolean visible) {
        View view = contentView.findViewById(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showToast(String text) {
        // Builds a new ToastUtil on the fragment's context for every message.
        ToastUtil toastUtil = new ToastUtil(context);
        toastUtil.setText(text).show();
    }

    public void updateTabView(TabState tabState) {
        // Reselecting the current tab skips the reminder and the cloud refresh, but still resets
        // the search and redraws.
        if (this.tabState != tabState) {
            if (tabState == TabState.HomeworkFile && isTeacherOrAssistant()) {
                // Teachers switching to homework either start a support query, when the last
                // answer allowed it and reminders are not off, or get the reminder at once when
                // the state is HAS_SHOW_RST.
                if (allIsSupportHomework && homeworkRemindStatus != HomeworkRemindStatus.DO_NOT_REMIND) {
                    homeworkRemindStatus = HomeworkRemindStatus.WAITING_FOR_RST;
                    presenter.requestHomeworkSupport();
                } else if (homeworkRemindStatus == HomeworkRemindStatus.HAS_SHOW_RST) {
                    courseWareViewListener.onRemindHomeworkSupport();
                }
            }
            if (tabState == TabState.CloudFile) {
                getLiveRoom().getCloudFileVM().onRefresh();
                showContent(BaseUIConstant.ListState.Requesting);
            }
        }
        // Set before setText below, because the text watcher reads tabState and must see the new
        // tab.
        this.tabState = tabState;
        courseWareAdapter.updateTabState(tabState);
        updateTabSelected();
        // Clears the search for the new tab, which runs the watcher under the new tabState.
        etSearcher.setText("");
        etSearcher.setHint(tabState == TabState.HomeworkFile ? R.string.base_course_manage_homework_search_hint : R.string.base_course_manage_search_hint);
        updateUploadText();
        clearEditFocus(etSearcher);
        updateHomeworkHintVisibility();
        updateFinderRecordView();
        showContent(getNowAdapterState());
    }

    /**
     * Handles each map entry in turn. A key that is not an UploadType, or a .bds file, stops the
     * loop, so any remaining entries are skipped.
     */
    public void onUpload(@NotNull Map<BaseUIConstant.UploadType, String> uploadMap) {
        String filePath = "";
        for (Object key : uploadMap.keySet()) {
            if (!(key instanceof BaseUIConstant.UploadType)) {
                return;
            }
            BaseUIConstant.UploadType uploadType = (BaseUIConstant.UploadType) key;
            filePath = uploadMap.get(key);
            if (filePath.endsWith(".bds")) {
                //不支持 .bds 后缀的文件
                showToast(context.getString(R.string.base_tip_file_type_is_not_support));
                return;
            }
            // Animated types accept only paths passing checkAnimFilePathValid, and the other types
            // use checkStaticFilePathValid. Each type reaches one presenter method.
            switch (uploadType) {
                case AnimCloudFile:
                    if (FileUtils.checkAnimFilePathValid(filePath)) {
                        presenter.sendPPTCloudFile(filePath, true, false);
                    } else {
                        showToast(context.getString(R.string.base_tip_please_upload_ppt_or_pptx));
                    }
                    break;
                case StaticCloudFile:
                    // Static cloud uploads pass an image flag taken from isImageFile.
                    boolean isImage = false;
                    if (FileUtils.checkStaticFilePathValid(filePath)) {
                        if (FileUtils.isImageFile(filePath)) {
                            isImage = true;
                        }
                        presenter.sendPPTCloudFile(filePath, false, isImage);
                    } else {
                        showToast(context.getString(R.string.base_tip_file_type_is_not_support));
                    }
                    break;
                case AnimDoc:
                    if (FileUtils.checkAnimFilePathValid(filePath)) {
                        presenter.sendPPTDocument(filePath, true);
                    } else {
                        showToast(context.getString(R.string.base_tip_please_upload_ppt_or_pptx));
                    }
                    break;
                case StaticDoc:
                    if (FileUtils.checkStaticFilePathValid(filePath)) {
                        // Static documents that are images are sent as image shapes, and other
                        // files as documents.
                        if (FileUtils.isImageFile(filePath)) {
                            presenter.sendImageShape(filePath, false);
                        } else {
                            presenter.sendPPTDocument(filePath, false);
                        }
                    } else {
                        showToast(context.getString(R.string.base_tip_file_type_is_not_support));
                    }
                    break;
                case HomeWork:
                    if (FileUtils.checkStaticFilePathValid(filePath)) {
                        // Homework passes the image flag directly.
                        presenter.sendHomeWork(filePath, FileUtils.isImageFile(filePath));
                    } else {
                        showToast(context.getString(R.string.base_tip_file_type_is_not_support));
                    }
                    break;
                case TransferFromChatImg:
                    if (FileUtils.checkStaticFilePathValid(filePath)) {
                        presenter.sendChatImageShape(filePath);
                    } else {
                        showToast(context.getString(R.string.base_tip_file_type_is_not_support));
                    }
                    break;
            }
        }

    }

    @Override
    public void onDownloadProgress(String filePath, float progress) {
        // Download callbacks post to the view, so adapter changes run on its UI thread whichever
        // thread reports them.
        contentView.post(() -> {
            courseWareAdapter.updateDownloadState(filePath, BaseUIConstant.HomeworkDownloadState.Downloading, progress);
        });
    }

    @Override
    public void onDownloadSuccess(String filePath) {
        contentView.post(() -> {
            // Success marks the file with progress 1.
            courseWareAdapter.updateDownloadState(filePath, BaseUIConstant.HomeworkDownloadState.HasDownload, 1);
        });
    }

    @Override
    public void onDownloadFailed(String filePath, String msg) {
        contentView.post(() -> {
            // A message containing "cancel" in any case counts as a user cancel. Other messages
            // mark the download failed, and a null message shows a generic toast without touching
            // the adapter.
            if (msg != null && msg.toLowerCase().contains("cancel")) {
                showToast(context.getResources().getString(R.string.base_course_manage_cancel_download));
                courseWareAdapter.cancelDownload(filePath);
            } else if (msg != null) {
                showToast(msg);
                courseWareAdapter.updateDownloadState(filePath, BaseUIConstant.HomeworkDownloadState.DownloadFailed, 0);
            } else {
                showToast(context.getResources().getString(R.string.base_course_manage_download_failed));
            }
        });
    }

    public void showUploadDialog() {
        // Created once and reused. Its choice handlers read tabState when a choice is made, so one
        // dialog serves both the document and cloud tabs.
        if (uploadDialog == null) {
            uploadDialog = new BaseCourseWareUploadDialog(context, new BaseCourseWareUploadDialog.IOnChooseUploadTypeListener() {
                @Override
                public void onChooseStatic() {
                    ExtensionKt.openSystemFileManager(BaseCourseWareFragment.this,
                            tabState == TabState.CloudFile ?
                                    BaseUIConstant.UploadType.StaticCloudFile.getValue() :
                                    BaseUIConstant.UploadType.StaticDoc.getValue(), false);
                }

                @Override
                public void onChooseAnim() {
                    ExtensionKt.openSystemFileManager(BaseCourseWareFragment.this,
                            tabState == TabState.CloudFile ?
                                    BaseUIConstant.UploadType.AnimCloudFile.getValue() :
                                    BaseUIConstant.UploadType.AnimDoc.getValue(), false);
                }
            });
        }
        // Avoids calling show on a dialog that is already open.
        if (!uploadDialog.isShowing()) {
            uploadDialog.show();
        }
    }

    @Override
    public boolean addUploadModel(LPUploadingDocumentModel model) {
        // The row is added before the size check, so an oversized file still appears, already
        // marked failed with code -1 and the limit in MB. Returning false tells the caller the
        // upload did not pass.
        courseWareAdapter.addUploadModel(model);
        showContent(getNowAdapterState());
        if (!checkUploadFileSize(model.getFilePath())) {
            String msg = String.format(context.getResources().getString(R.string.base_tip_upload_file_over_size), getDocumentMaxSize());
            courseWareAdapter.updateUploadState(model, BaseUIConstant.FileUploadState.UploadFailed, new LPDocTranslateProgressModel(-1, msg));
            return false;
        }
        return true;
    }

    @Override
    public void uploadProgress(String mFileSign, int progress) {

    }

    @Override
    public void uploadFailure(LPUploadingDocumentModel mFileSign, String errorMsg) {
        // Upload and translate callbacks post to the view so adapter updates run on its UI thread.
        // A failure is marked with code -1 and the message passed in.
        contentView.post(() -> {
            LPDocTranslateProgressModel model = new LPDocTranslateProgressModel(-1, errorMsg);
            courseWareAdapter.updateUploadState(mFileSign, BaseUIConstant.FileUploadState.UploadFailed, model);
        });
    }

    @Override
    public void startTranslate(LPUploadingDocumentModel mFileSign) {
        contentView.post(() -> {
            // A null progress model is passed when moving the row to Translating.
            courseWareAdapter.updateUploadState(mFileSign, BaseUIConstant.FileUploadState.Translating, null);
        });
    }

    @Override
    public void translateProgress(String mFileSign, int progress) {

    }

    @Override
    public void translateFailure(LPUploadingDocumentModel mFileSign, LPDocTranslateProgressModel error) {
        contentView.post(() -> {
            courseWareAdapter.updateUploadState(mFileSign, BaseUIConstant.FileUploadState.TranslateFailed, error);
        });
    }

    @Override
    public void removeUploadDocument(String mFileSign) {
        contentView.post(() -> {
            // Removal is posted like the other upload callbacks.
            courseWareAdapter.removeUpload(mFileSign);
        });
    }

    public void updateFinderRecordView() {
        // Outside the cloud tab, or at the cloud root, the upload buttons show and the breadcrumb
        // hides. Inside a cloud folder, the buttons hide and the breadcrumb shows.
        boolean showRootDir = (tabState != TabState.CloudFile || dirRecordList.size() == 0);
        setVisibility(R.id.window_course_ware_upload, showRootDir);
        setVisibility(R.id.window_course_ware_upload_image, showRootDir);
        setVisibility(R.id.window_course_ware_record_dir_root, !showRootDir);
        setVisibility(R.id.window_course_ware_record_dir_more, !showRootDir);
    }

}
