/*
 * Shows a paged list of the user's questions in one of two modes, chosen by the isMyError intent
 * extra, and lets the user remove them one at a time by swiping or in bulk through an edit mode.
 * Paging goes from requestList through the presenter to onQuestionListLoaded. The offset field
 * counts the items currently held, so the next page starts after them. Deletes go through
 * submitDelete, which records the ids in selectedIds; onDeleteSuccess then leaves edit mode, and
 * removeItems drops those ids from the list and moves offset back. The questions list is shared
 * with the adapter, so changes to it are followed by adapter notify calls.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.ui;

import app.ellaria.MyQuestionPresenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.AppConfig;
import app.util.DensityUtil;
import app.util.PrefsManager;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.adapter.EllaRiaMyQuestionRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionTypeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import ellaria.view.EllaRiaQuestionView;
import app.nps.LoadingDialog;

import event.EventMessage;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Reached through ARouter at this path; the caller sets the boolean extra isMyError, which
 * defaults to true when absent.
 */
@Route(path = "/weldemex/free_topic/my_question/list")
public class EllaRiaMyQuestionListActivity extends BaseToolbarActivity<MyQuestionPresenter> implements View.OnClickListener, EllaRiaQuestionView {
    public ImageView backView;
    public TextView titleView;
    public TextView rightSelectView;
    public TextView rightCancelView;
    public ConstraintLayout bottomLayout;
    public CheckBox checkAllBox;
    public TextView deleteView;
    public SmartRefreshLayout refreshLayout;
    public SwipeMenuRecyclerView recyclerView;//侧滑菜单view
    public EmptyLayout emptyLayout;
    public EllaRiaMyQuestionRecyAdapter adapter;

    public LoadingDialog loadingDialog;

    public SureTitleDialog sureDialog;

    /**
     * True selects the error-question mode and false the collection mode; it picks the title,
     * button labels, loader, delete call and which id is read from each item.
     */
    public boolean isMyError;
    /**
     * offset is the number of loaded items and is sent as the paging start; it rises by each
     * page's size and falls as rows are removed. pageSize stays at 15.
     */
    public int offset = 0, pageSize = 15;
    /**
     * Backing list shared with the adapter; onQuestionListLoaded may replace this reference with
     * the response's list when loading the first page.
     */
    public ArrayList<EllaRiaQuestionBean> questions = new ArrayList<>();
    /**
     * Ids sent in the latest delete request, kept so removeItems can find the matching rows once
     * the server confirms the delete.
     */
    public ArrayList<Integer> selectedIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ellaria_myquestion_list;
    }

    @Override
    public MyQuestionPresenter createPresenter() {
        return new MyQuestionPresenter(this);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Event code 36 carries the list position of a question removed elsewhere. The row is
        // dropped locally and offset moves back one so the next page does not skip an item. A list
        // that becomes empty triggers a new load.
        if (message.getCode() == 36) {
            int position = (int) message.getData();
            questions.remove(position);
            adapter.notifyItemRemoved(position);
            offset--;
            if (questions.size() == 0) {
                requestList();
            }
        }
    }

    @Override
    public void hideLoading(String threadName) {
        super.hideLoading(threadName);
        // The loading dialog shown before a bulk delete is closed only when the presenter reports
        // that the delete thread has finished.
        if ("delete".equals(threadName)) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView() {

        // Defaults to true, so a launch without the extra shows the error list.
        isMyError = getIntent().getBooleanExtra("isMyError", true);
        backView = findViewById(R.id.back);
        titleView = findViewById(R.id.title);
        rightSelectView = findViewById(R.id.tv_right_select);
        rightCancelView = findViewById(R.id.tv_right_cancel);
        bottomLayout = findViewById(R.id.cl_bottom);
        checkAllBox = findViewById(R.id.check_all);
        deleteView = findViewById(R.id.tv_delete);
        refreshLayout = findViewById(R.id.smart_layout);
        recyclerView = findViewById(R.id.swipe_listview);
        emptyLayout = findViewById(R.id.empty_layout);
        loadingDialog = LoadingDialog.create(activity);
        // Both branches build the same confirm dialog with mode-specific texts; confirming shows
        // the loading dialog and calls submitDelete(-1), which deletes all selected rows.
        if (isMyError) {
            titleView.setText(getResources().getString(R.string.my_error));
            deleteView.setText(getResources().getString(R.string.remove));
            sureDialog = new SureTitleDialog()
                    .setTitleText("确定移除")
                    .setButtonTexts("确定", "取消")
                    .setContent("确定移除选中错题？")
                    .setListener(new SureTitleDialog.ButtonListener() {
                @Override
                public void onSure(SureTitleDialog dialog, View view) {
                    dialog.dismissFragment(getSupportFragmentManager());
                    loadingDialog.show();
                    submitDelete(-1);
                }

                @Override
                public void onCancel(SureTitleDialog dialog, View view) {
                    dialog.dismissFragment(getSupportFragmentManager());
                }
            });
        } else {
            titleView.setText(getResources().getString(R.string.my_collection));
            deleteView.setText(getResources().getString(R.string.cancel_favorites));
            sureDialog = new SureTitleDialog()
                    .setTitleText("确定取消收藏")
                    .setButtonTexts("确定", "取消")
                    .setContent("确定移除选中题目？")
                    .setListener(new SureTitleDialog.ButtonListener() {
                @Override
                public void onSure(SureTitleDialog dialog, View view) {
                    dialog.dismissFragment(getSupportFragmentManager());
                    loadingDialog.show();
                    submitDelete(-1);
                }

                @Override
                public void onCancel(SureTitleDialog dialog, View view) {
                    dialog.dismissFragment(getSupportFragmentManager());
                }
            });
        }

        backView.setOnClickListener(this);
        rightSelectView.setOnClickListener(this);
        rightCancelView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        // Pull-to-refresh is off; data arrives only through the initial load, load-more and the
        // empty-layout retry.
        refreshLayout.setEnableRefresh(false);
        checkAllBox.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        // A zero change duration stops the cross-fade that notifyItemChanged would play each time
        // a row's check state flips.
        recyclerView.getItemAnimator().setChangeDuration(0);

        adapter = new EllaRiaMyQuestionRecyAdapter(R.layout.item_ellaria_myerror, questions);
        recyclerView.setAdapter(adapter);

        // Each load-more asks for the next page starting at the current offset.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                EllaRiaMyQuestionListActivity.this.requestList();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A visible select button means edit mode is off, so a tap opens the detail screen
                // with the row's position and mode. Otherwise the tap flips that row's selection,
                // refreshes the delete label and select-all box, and redraws only that row.
                if (rightSelectView.isShown()) {
                    ARouter.getInstance().build("/weldemex/free_topic/my_question/detail")
                            .withInt("position", position)
                            .withBoolean("isMyError", isMyError)
                            .navigation(activity);
                } else {
                    if (questions.get(position).isSelect()) {
                        questions.get(position).setSelect(false);
                    } else {
                        questions.get(position).setSelect(true);
                    }
                    refreshSelectionState();
                    EllaRiaMyQuestionListActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Retrying after an error or empty state shows the loading icon, then requests
                // again from the current offset.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                requestList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Each row gets one right-side item, 88dp wide and full row height, labelled for the
            // current mode.
            SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(DensityUtil.dp2px(context, 88.0F));
            if (isMyError) {
                deleteItem.setText(getResources().getString(R.string.remove));
            } else {
                deleteItem.setText(getResources().getString(R.string.cancel_favorites));
            }
            deleteItem.setTextSize(16)
                    .setTextColor(getResources().getColor(R.color.es_font_white))
                    .setBackgroundColorResource(R.color.red);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    public SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before the request; position is the tapped row and goes straight
            // to submitDelete as a single-row delete.
            menuBridge.closeMenu();
            submitDelete(position);
        }
    };

    @Override
    public void initData() {
        // The first load runs with offset still 0, so onQuestionListLoaded replaces the list
        // instead of appending.
        requestList();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every branch reaches trackViewOnClick once, either just before an early return or at the
        // end of the method.
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.tv_right_select) { //点击选择
            // Entering edit mode with nothing to select is ignored.
            if (questions.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            toggleEditMode(true);
        } else if (v.getId() == R.id.tv_right_cancel) { //点击取消
            toggleEditMode(false);
        } else if (v.getId() == R.id.check_all) { //点击全选
            // The box has already changed its own checked state when the click arrives, so that
            // new state is applied to every row.
            setAllSelected(checkAllBox.isChecked());
            refreshSelectionState();
        } else if (v.getId() == R.id.tv_delete) { //点击删除/取消收藏
            // With nothing selected, a toast prompts the user instead of opening the confirm
            // dialog.
            if (getSelectedQuestions().size() == 0) {
                ToastUtils.showLongToast(activity, getResources().getString(R.string.please_select_topic_));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            sureDialog.showFragment(getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void requestList() {
        Map<String, String> params = new HashMap<>();
        // categoryId comes from saved preferences and is an empty string when unset; offset and
        // pageSize are sent as strings. Results come back through onQuestionListLoaded or
        // onLoadError.
        params.put("categoryId", PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortId, ""));
        params.put("offset", offset + "");
        params.put("pageSize", pageSize + "");
        if (isMyError) {
            presenter.loadQuestions(params);
        } else {
            presenter.loadMyQuestions(params);
        }

    }

    public final void submitDelete(int position) {
        // -1 means delete every selected row; any other value is a single row from the swipe menu.
        // Error mode uses incorrect ids and collection mode favor ids. For material-type questions
        // the id is read from the sub-question instead of the question.
        if (position == -1) {
            selectedIds = getSelectedQuestions();
            if (isMyError) {
                presenter.deleteQuestions(selectedIds.toArray(new Integer[selectedIds.size()]));
            } else {
                presenter.deleteAnswers(selectedIds.toArray(new Integer[selectedIds.size()]));
            }
        } else {
            // A single delete builds a one-element list, and removeItems branches on that size.
            selectedIds = new ArrayList<>();
            if (isMyError) {
                if (questions.get(position).getType() == EllaRiaQuestionTypeBean.material) {
                    selectedIds.add(questions.get(position).getSub().getIncorrectId());
                } else {
                    selectedIds.add(questions.get(position).getIncorrectId());
                }
                presenter.deleteQuestions(selectedIds.toArray(new Integer[selectedIds.size()]));
            } else {
                if (questions.get(position).getType() == EllaRiaQuestionTypeBean.material) {
                    selectedIds.add(questions.get(position).getSub().getFavorId());
                } else {
                    selectedIds.add(questions.get(position).getFavorId());
                }
                presenter.deleteAnswers(selectedIds.toArray(new Integer[selectedIds.size()]));
            }
        }
    }

    /**
     * Counts selected rows and shows the count in full-width parentheses after the mode's label,
     * so three selected rows give the label followed by （3）. Select-all is checked only when the
     * count reaches the list size. With an empty list both are 0, so the box ends up checked.
     */
    public final void refreshSelectionState() {
        boolean isAllSelect = true;
        int count = 0;
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).isSelect()) {
                count++;
            }
        }
        if (isMyError) {
            deleteView.setText(count == 0 ?
                    getResources().getString(R.string.remove) :
                    String.format(getResources().getString(R.string.remove) + "（%d）", count));
        } else {
            deleteView.setText(count == 0 ?
                    getResources().getString(R.string.cancel_favorites) :
                    String.format(getResources().getString(R.string.cancel_favorites) + "（%d）", count));
        }
        if (count < questions.size()) {
            isAllSelect = false;
        }
        checkAllBox.setChecked(isAllSelect);
    }

    /**
     * Collects ids of the selected rows in list order, using the same id choice as submitDelete;
     * it returns an empty list when nothing is selected.
     */
    public final ArrayList<Integer> getSelectedQuestions() {
        ArrayList<Integer> questionIds = new ArrayList<>();
        if (isMyError) {
            for (EllaRiaQuestionBean fqb : questions) {
                if (fqb.isSelect()) {
                    if (fqb.getType() == EllaRiaQuestionTypeBean.material) {
                        questionIds.add(fqb.getSub().getIncorrectId());
                    } else {
                        questionIds.add(fqb.getIncorrectId());
                    }
                }
            }
        } else {
            for (EllaRiaQuestionBean fqb : questions) {
                if (fqb.isSelect()) {
                    if (fqb.getType() == EllaRiaQuestionTypeBean.material) {
                        questionIds.add(fqb.getSub().getFavorId());
                    } else {
                        questionIds.add(fqb.getFavorId());
                    }
                }
            }
        }
        return questionIds;
    }

    public final void toggleEditMode(boolean editing) {
        // Entering edit mode shows the cancel button and bottom bar and closes any open swipe
        // menu. It also turns off swiping and load-more, so the list does not grow while rows are
        // being selected.
        if (editing) {
            rightSelectView.setVisibility(View.GONE);
            rightCancelView.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
            recyclerView.smoothCloseMenu();
            recyclerView.setSwipeItemMenuEnabled(false);
            refreshLayout.setEnableLoadMore(false);
        } else {
            // Leaving edit mode reverses those settings and clears every selection flag, the
            // select-all box and the count in the delete label.
            rightSelectView.setVisibility(View.VISIBLE);
            rightCancelView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            adapter.setEditMode(false);
            recyclerView.smoothCloseMenu();
            recyclerView.setSwipeItemMenuEnabled(true);
            refreshLayout.setEnableLoadMore(true);
            for (EllaRiaQuestionBean fqb : questions) {
                fqb.setSelect(false);
            }
            checkAllBox.setChecked(false);
            deleteView.setText(isMyError ? getResources().getString(R.string.remove) : getResources().getString(R.string.cancel_favorites));
        }
    }

    public final void setAllSelected(boolean select) {
        // Marks every row and redraws the whole list; the caller then updates the label and
        // select-all box.
        for (EllaRiaQuestionBean fqb : questions) {
            fqb.setSelect(select);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteSuccess(BaseEntity<LinkedHashMap> linkedHashMapBaseEntity) {
        if (isMyError) {
            ToastUtils.showLongToast(activity, getResources().getString(R.string.remove_success));
        } else {
            ToastUtils.showLongToast(activity, getResources().getString(R.string.favorites_already_remove));
        }
        // Leaving edit mode clears the selection flags first. removeItems still finds the rows
        // because it matches on the ids captured in selectedIds when the delete was sent.
        toggleEditMode(false);
        removeItems();
    }

    public final void removeItems() {
        // Does nothing until a delete has been sent. One id takes the scan-and-remove path with a
        // per-row animation. Several ids are each matched to their first row, then removed
        // together with a full redraw.
        if (selectedIds != null) {
            if (selectedIds.size() == 1) {
                // offset drops by one before the scan, whether or not a row matches.
                offset--;
                for (int i = 0; i < questions.size(); i++) {
                    if (isMyError) {
                        if (questions.get(i).getType() == EllaRiaQuestionTypeBean.material) {
                            if (questions.get(i).getSub().getIncorrectId() == selectedIds.get(0)) {
                                questions.remove(i);
                                adapter.notifyItemRemoved(i);
                            }
                        } else {
                            if (questions.get(i).getIncorrectId() == selectedIds.get(0)) {
                                questions.remove(i);
                                adapter.notifyItemRemoved(i);
                            }
                        }
                    } else {
                        if (questions.get(i).getType() == EllaRiaQuestionTypeBean.material) {
                            if (questions.get(i).getSub().getFavorId() == selectedIds.get(0)) {
                                questions.remove(i);
                                adapter.notifyItemRemoved(i);
                            }
                        } else {
                            if (questions.get(i).getFavorId() == selectedIds.get(0)) {
                                questions.remove(i);
                                adapter.notifyItemRemoved(i);
                            }
                        }
                    }
                }
            } else {
                // offset drops by the number of ids sent; for example, deleting 3 rows after one
                // 15-item page leaves offset at 12.
                offset -= selectedIds.size();
                // Matches are gathered first and removed afterwards, so indices stay valid while
                // the inner loop scans the list.
                ArrayList<EllaRiaQuestionBean> removeQuestions = new ArrayList<>();
                for (int i = 0; i < selectedIds.size(); i++) {
                    for (int j = 0; j < questions.size(); j++) {
                        if (isMyError) {
                            if (questions.get(j).getType() == EllaRiaQuestionTypeBean.material) {
                                if (questions.get(j).getSub().getIncorrectId() == selectedIds.get(i)) {
                                    removeQuestions.add(questions.get(j));
                                    break;
                                }
                            } else {
                                if (questions.get(j).getIncorrectId() == selectedIds.get(i)) {
                                    removeQuestions.add(questions.get(j));
                                    break;
                                }
                            }
                        } else {
                            if (questions.get(j).getType() == EllaRiaQuestionTypeBean.material) {
                                if (questions.get(j).getSub().getFavorId() == selectedIds.get(i)) {
                                    removeQuestions.add(questions.get(j));
                                    break;
                                }
                            } else {
                                if (questions.get(j).getFavorId() == selectedIds.get(i)) {
                                    removeQuestions.add(questions.get(j));
                                    break;
                                }
                            }
                        }
                    }
                }
                questions.removeAll(removeQuestions);
                adapter.notifyDataSetChanged();
            }
            // Zero means no loaded rows remain counted, so the list reloads from the start and
            // onQuestionListLoaded replaces it.
            if (offset == 0) {
                requestList();
            }

        }
    }

    @Override
    public void onLoadError() {
        // Ends the load-more spinner as failed and shows the error state, whose tap handler
        // retries.
        refreshLayout.finishLoadMore(false);
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void onQuestionListLoaded(BaseEntity<EllaRiaMyQuestionBean> ellaRiaMyQuestionBeanBaseEntity) {
        // A null body or an empty page marks load-more as exhausted, so no further page requests
        // fire from scrolling.
        if (ellaRiaMyQuestionBeanBaseEntity.getData() == null || ellaRiaMyQuestionBeanBaseEntity.getData().getQuestions().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (ellaRiaMyQuestionBeanBaseEntity.getData() == null) {
            // With a null body, the empty state appears only when no rows are already shown;
            // existing rows stay.
            if (questions.size() == 0) {
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            }
            return;
        }
        // On the first page the old list is cleared and the field is repointed to the response's
        // list; later pages are appended in place.
        if (offset == 0) {
            questions.clear();
            questions = ellaRiaMyQuestionBeanBaseEntity.getData().getQuestions();
        } else {
            questions.addAll(ellaRiaMyQuestionBeanBaseEntity.getData().getQuestions());
        }
        // The adapter is handed the current list so it and the activity keep sharing one object
        // after a replacement.
        adapter.setNewData(questions);
        // offset moves forward by the page size; for example, two full pages of 15 leave it at 30.
        offset += ellaRiaMyQuestionBeanBaseEntity.getData().getQuestions().size();
        if (questions.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            emptyLayout.hide();
        }
    }

}
