/*
 * Lists the app's Aria download records and lets the user pause or resume one task or all of them,
 * open a finished file, and remove records. Removal works from a row's swipe menu or from a
 * multi-select edit mode that the host activity drives through event messages. taskList holds the
 * rows and the adapter's checked-state map, keyed by row position, holds the selection;
 * reloadTasks rebuilds both together. Aria task callbacks swap fresh entities into taskList by id.
 * The allRunning flag sets the bottom label, and that label in turn decides what a tap on the
 * bottom bar does.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.nps.LoadingDialog;
import app.util.DensityUtil;
import app.util.ToastUtils;
import app.util2.AriaDownloadHelper;
import app.classdetail.presenter.ClassDetailPresenter;
import app.homeclass.view.ClassInfoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.myDownload.adapter.DownloadFileAdapter;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.DownloadManageActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import event.EventMessage;
import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own Aria task listener, as the presenter's class-info view and as the click
 * listener for the bottom status text.
 */
public class DownloadFileFragment extends BaseToolbarFragment<ClassDetailPresenter> implements View.OnClickListener, ClassInfoView, DownloadTaskListener {

    public SwipeMenuRecyclerView recyclerView;

    public EmptyLayout emptyLayout;
    public DownloadFileAdapter adapter;
    public LoadingDialog loadingDialog;
    public SureTitleDialog removeDialog;

    /**
     * reloadTasks clears and refills this same object rather than assigning a new list, and the
     * callbacks replace entries in it by index.
     */
    public List<DownloadEntity> taskList = new ArrayList<>();
    public RelativeLayout statusLayout;
    public TextView bottomStatusText;
    /**
     * Only drives the bottom label; it is set by setAllTasksRunning and by single-row pause or
     * resume, never recomputed from the real task states.
     */
    public Boolean allRunning = false;
    /**
     * Scratch result of the search in updateTaskEntity, reset to -1 on each call, where -1 means
     * no row carries the callback's id.
     */
    public int matchedPosition = -1;


    /**
     * 刷新所有的已勾选
     */
    private void setAllSelected(boolean checked) {
        // Keys are row positions, so writing 0 to size-1 covers every current row; with 4 rows,
        // keys 0 to 3 are set.
        if (adapter.getCheckedStates() != null) {
            for (int i = 0; i < taskList.size(); i++) {
                adapter.getCheckedStates().put(i, checked);
            }
        }
        // The count is pushed to the activity even when the map is null, so its delete button and
        // select-all state still get refreshed.
        adapter.notifyDataSetChanged();
        refreshSelectionCount();
    }

    /**
     * Counts true entries and reports to the host activity, cast to DownloadManageActivity; the
     * second argument means all rows checked, so 3 of 3 gives true, 2 of 3 false, and an empty
     * list also true because 0 >= 0.
     */
    private void refreshSelectionCount() {
        int selectedCount = 0;
        if (adapter != null && adapter.getCheckedStates() != null) {
            for (Map.Entry<Integer, Boolean> entry : adapter.getCheckedStates().entrySet()) {
                if (entry.getValue()) {
                    selectedCount++;
                }
            }
        }
        ((DownloadManageActivity) activity).updateDeleteState(selectedCount, selectedCount >= taskList.size());
    }

    /**
     * Every Aria callback swaps in the task's fresh entity; only those that change whether a task
     * runs also refresh the bottom label, while progress-type ones like running, pre and wait skip
     * it.
     */
    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        updateTaskEntity(task);
        updateToggleText();
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
        updateTaskEntity(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        updateTaskEntity(task);
        updateToggleText();
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        updateTaskEntity(task);
        updateToggleText();
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        updateTaskEntity(task);
        updateToggleText();
    }

    /**
     * Fires repeatedly while a download proceeds, and each call ends in a full-list notify inside
     * updateTaskEntity.
     */
    @Override
    public void onTaskRunning(DownloadTask task) {
        updateTaskEntity(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        updateTaskEntity(task);
        updateToggleText();
    }

    @Override
    public void onPre(DownloadTask task) {
        updateTaskEntity(task);
    }

    @Override
    public void onTaskPre(DownloadTask task) {
        updateTaskEntity(task);
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        updateTaskEntity(task);
        updateToggleText();
    }

    @Override
    public void onWait(DownloadTask task) {
        updateTaskEntity(task);
    }

    /**
     * Reads only the allRunning flag, not Aria's states; the pause-all text shown here is exactly
     * what onClick compares against to pick the next action.
     */
    public final void updateToggleText() {
        if (allRunning) {
            bottomStatusText.setText(getResources().getString(R.string.all_pause_download));
        } else {
            bottomStatusText.setText(getResources().getString(R.string.all_start_download));
        }
    }


    /**
     * Starting resumes, by id, each unfinished task that is not already running; stopping uses
     * Aria's stop-all. The flag is set after the calls whatever their outcome.
     */
    public final void setAllTasksRunning(boolean isAllRunning) {
        if (isAllRunning) {
            List<DownloadEntity> list = Aria.download(this).getAllNotCompleteTask();
            if (list != null) {
                for (DownloadEntity entity : list) {
                    // Running tasks are skipped so no resume is issued to a task already
                    // downloading.
                    if (IEntity.STATE_RUNNING != entity.getState()) {
                        Aria.download(this).load(entity.getId()).resume();
                    }
                }
            }
        } else {
            Aria.download(this).stopAllTask();
        }
        allRunning = isAllRunning;
        updateToggleText();
    }

    /**
     * Handles only the empty case; with rows present the empty layout and status bar are left as
     * they are.
     */
    public final void checkEmptyState() {
        if (taskList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            statusLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_download, container, false);
    }

    /**
     * Returns early with no rows, so edit mode never starts on an empty list. Leaving edit mode
     * shows the bottom bar again and unchecks rows 0 to size-1; both branches close any open swipe
     * menu.
     */
    public void setEditMode(boolean editMode) {
        if (taskList.size() == 0) {
            return;
        }
        if (editMode) {
            statusLayout.setVisibility(View.GONE);
            adapter.setEditMode(true);
            recyclerView.smoothCloseMenu();
        } else {
            statusLayout.setVisibility(View.VISIBLE);
            adapter.setEditMode(false);
            recyclerView.smoothCloseMenu();
            if (adapter.getCheckedStates() != null) {
                for (int i = 0; i < taskList.size(); i++) {
                    adapter.getCheckedStates().put(i, false);
                }
            }
        }


    }


    @Override
    public void afterViewCreated() {
        // reloadTasks dereferences adapter, emptyLayout and statusLayout, so it depends on
        // initView having set them.
        super.afterViewCreated();
        reloadTasks();
    }

    @Override
    public void showClassInfo(BaseEntity<ClassInfoBean> data) {
        ClassInfoBean classInfoBean = data.getData();
        // 判断是否过有效期
        String effectiveDay = classInfoBean.getEffectiveDay();
        // An empty effectiveDay skips the check; zero or below counts as expired, and a
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(effectiveDay) && Integer.valueOf(effectiveDay) <= 0) {
            ToastUtils.showLongToast(activity, "班级已过期");
            return;
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void initView(View view) {
        super.initView(view);

        AriaDownloadHelper.copyAriaConfig(getContext());
        // Registering subscribes this fragment so the DownloadTaskListener callbacks above reach
        // it.
        Aria.download(this)
                .register();

        recyclerView = view.findViewById(R.id.swipe_listview);
        emptyLayout = view.findViewById(R.id.empty_layout);

        statusLayout = view.findViewById(R.id.rl_status);
        bottomStatusText = view.findViewById(R.id.tv_bottom_status);
        loadingDialog = LoadingDialog.create(activity);
        bottomStatusText.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // 刷新条目时不需要渐变动画
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        // The adapter's checked-state map is what selection, deletion and edit mode all read and
        // write.
        adapter = new DownloadFileAdapter(R.layout.item_download_file, taskList);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(itemChildClickListener);

        // Built once here and shown again each time a type 40 message arrives with something
        // selected.
        removeDialog = new SureTitleDialog()
                .setTitleText(getString(R.string.confirm_remove))
                .setContent(getString(R.string.confirm_romove_selection))
                .setButtonTexts(getString(R.string.confirm), getString(R.string.cancel))
                .setListener(new SureTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureTitleDialog dialog, View v) {
                        dialog.dismissFragment(getChildFragmentManager());
                        loadingDialog.show();
                        // Selected ids are read at confirm time from the checked map, then removed
                        // through deleteTasks.
                        deleteTasks(getSelectedIds());
                    }

                    @Override
                    public void onCancel(SureTitleDialog dialog, View v) {
                        dialog.dismissFragment(getChildFragmentManager());
                    }
                });

    }

    /**
     * 删除下载记录，按删除数量延时后刷新列表
     */
    public final void deleteTasks(final List<Long> selectedIds) {
        int i = 0;
        loadingDialog.show();
        for (Long taskId : selectedIds) {
            Aria.download(this).load(taskId).removeRecord();
            i++;
        }
        // Each removed record adds 100 ms before the reload: 3 ids wait 300 ms, one swiped row 100
        // ms, and an empty list reloads after 0 ms.
        long delayTime = 100L * i;
        if (!(recyclerView == null)) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment may be detached during the delay; without this check
                    // setEditMode would be called on a null activity.
                    if (getActivity() == null) {
                        return;
                    }
                    // The reload drops old checked positions, then edit mode is left in both
                    // fragment and activity so the two stay in step.
                    reloadTasks();
                    adapter.notifyDataSetChanged();
                    setEditMode(false);
                    ((DownloadManageActivity) getActivity()).setEditMode(false);
                    checkEmptyState();
                    updateToggleText();
                    loadingDialog.dismiss();
                }
            }, delayTime);
        }

    }

    /**
     * Every row gets the same single right-side item whatever its position; taps on it go to
     * menuItemClickListener.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(DensityUtil.dip2px(context, 80)) // 菜单的宽度。
                        .setText("移除") // 菜单的文字。
                        .setTextColor(getResources().getColor(R.color.es_font_white))
                        .setBackgroundColorResource(R.color.red);
                swipeRightMenu.addMenuItem(deleteItem); // 添加一个按钮到右侧侧菜单。
            }
        }
    };


    public SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the menu first, then removes only this row's record at once, with no
            // confirmation dialog.
            menuBridge.closeMenu();

            List<Long> selectedIds = new ArrayList<>();
            // adapterPosition indexes taskList directly, the same way checked positions do.
            selectedIds.add(taskList.get(adapterPosition).getId());
            deleteTasks(selectedIds);

        }
    };


    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The parameter named adapter hides the field, so the field is reached through
            // DownloadFileFragment.this.
            if (DownloadFileFragment.this.adapter != null && DownloadFileFragment.this.adapter.getItem(position) != null) {

                DownloadEntity taskEntity = DownloadFileFragment.this.adapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.item_child) {
                    if (DownloadFileFragment.this.adapter != null && DownloadFileFragment.this.adapter.getCheckedStates() != null) {
                        Boolean checked = DownloadFileFragment.this.adapter.getCheckedStates().get(position);
                        // A missing entry counts as unchecked, so the first tap on a row stores
                        // true.
                        DownloadFileFragment.this.adapter.getCheckedStates().put(position, !(checked != null && checked));
                    }
                    refreshSelectionCount();
                    DownloadFileFragment.this.adapter.refreshNotifyItemChanged(position);
                } else if (viewId == R.id.tv_status) {
                    // 读文件
                    if (IEntity.STATE_COMPLETE == taskEntity.getState()) {
                        // A completed task opens through the router, passing the entity's str as
                        // title and its local file path as url.
                        ARouter.getInstance().build("/weldemex/pdf/file").withString("title", taskEntity.getStr()).withString("url", taskEntity.getFilePath()).navigation(context);
                    } else {
                        // STATE_WAIT still reaches its own case even though default is listed
                        // above it; stop, cancel, fail and any other unlisted state resume the
                        // task.
                        switch (taskEntity.getState()) {
                            case IEntity.STATE_RUNNING:
                                Aria.download(this).load(taskEntity.getId()).stop();

                                // One paused row flips the label to start-all even if other tasks
                                // keep running, and one resumed row flips it to pause-all.
                                allRunning = false;
                                updateToggleText();
                                break;
                            case IEntity.STATE_STOP:
                            case IEntity.STATE_CANCEL:
                            case IEntity.STATE_FAIL:
                            default:
                                Aria.download(this).load(taskEntity.getId()).resume();

                                allRunning = true;
                                updateToggleText();

                                break;
                            case IEntity.STATE_WAIT:
                                ToastUtils.showLongToast(getContext(),"请稍等！");

                                break;
                        }
                    }
                }
            }
        }
    };

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The choice comes from the label text now shown, not from allRunning, so whatever
        // updateToggleText last wrote decides the toggle.
        ClickTrackAspect.trackViewClick(v);
        if (v.getId() == R.id.tv_bottom_status) {
            if (getResources().getString(R.string.all_pause_download).equals(bottomStatusText.getText().toString())) {
                setAllTasksRunning(false);
            } else {
                setAllTasksRunning(true);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Messages are ignored while getUserVisibleHint is false, so only the visible fragment
        // reacts.
        if (!getUserVisibleHint()) {
            return;
        }
        // Type 38 switches edit mode and 39 checks or unchecks all rows, both casting the data to
        // boolean; 40 asks to remove the selection.
        switch (message.getType()) {
            case 39:
                boolean selectAll = (boolean) message.getData();
                setAllSelected(selectAll);
                break;
            case 38:
                boolean editMode = (boolean) message.getData();
                setEditMode(editMode);
                break;
            case 40:
                // With nothing checked a toast is shown and the dialog is not opened.
                if (getSelectedIds().size() == 0) {
                    ToastUtils.showLongToast(activity, "请先选择");
                    return;
                }
                removeDialog.showFragment(getChildFragmentManager());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Maps each true position in the checked map to the id of the task at that row.
     */
    public final List<Long> getSelectedIds() {
        List<Long> selectedIds = new ArrayList<>();
        if (adapter != null && adapter.getCheckedStates() != null) {
            for (Map.Entry<Integer, Boolean> entry : adapter.getCheckedStates().entrySet()) {
                if (entry.getValue()) {
                    // The checked-state keys are list positions, not task ids. This assumes the
                    // map holds no position past the end of taskList, which is why it is cleared
                    // on each reload and refilled only by index.
                    selectedIds.add(taskList.get(entry.getKey()).getId());
                }
            }
        }
        return selectedIds;
    }


    /**
     * A null task list from Aria is treated as empty; the empty layout and bottom bar are switched
     * to match the new row count.
     */
    public void reloadTasks() {
        taskList.clear();
        List<DownloadEntity> list = Aria.download(this).getTaskList();
        if (list != null) {
            taskList.addAll(list);
        }
        if (taskList.size() > 0) {
            emptyLayout.hide();
            statusLayout.setVisibility(View.VISIBLE);
            updateToggleText();
        } else {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            statusLayout.setVisibility(View.GONE);

        }
        // Checked positions belong to the old list, so they are dropped with it.
        adapter.getCheckedStates().clear();
        // Called after the clear so the adapter starts the new list with no stale selection.
        adapter.setNewData(taskList);

    }

    @Override
    public ClassDetailPresenter createPresenter() {
        // The presenter gets this fragment as its ClassInfoView, through which showClassInfo and
        // showError are delivered.
        return new ClassDetailPresenter(this);
    }

    // 用回调中的任务实体替换列表中同 id 的条目
    public final synchronized void updateTaskEntity(DownloadTask task) {
        // A task whose id matches no row is ignored. synchronized keeps one search-and-set from
        // interleaving with another on this fragment.
        AbsEntity entity = task.getEntity();
        if (entity != null && taskList != null) {
            matchedPosition = -1;
            for (int i = 0; i < taskList.size(); i++) {
                if (entity.getId() == taskList.get(i).getId()) {
                    matchedPosition = i;
                    break;
                }
            }
            // The raw cast lets the callback's AbsEntity go into the DownloadEntity list; the
            // whole list is then notified, with change animation already off from initView.
            if (-1 != matchedPosition) {
                ((List) taskList).set(matchedPosition, entity);
                adapter.notifyDataSetChanged();
            }
        }
    }


}
