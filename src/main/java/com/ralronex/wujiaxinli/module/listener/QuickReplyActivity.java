/*
 * Lists quick replies page by page inside a folder tree, in three modes. Normal mode browses
 * folders, Edit mode selects rows to delete or modify, and Pick mode (isPicking from the router)
 * returns one row's content to the caller. dirIdStack holds the path of folder ids, and its top,
 * or 0 at the root, is sent with pageIndex to the view model's loadQuickReplyPage. Results return
 * through the listData and loadStatus observers, which fill the adapter and drive the page state
 * and the refresh layout. Every folder change, refresh, delete or modify resets pageIndex to 1
 * before loading.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.listener.adapter.QuickReplyAdapter;
import com.ralronex.wujiaxinli.module.listener.bean.QuickReplyBean;
import com.ralronex.wujiaxinli.module.listener.dialog.QuickReplyAddTypeSelectDialog;
import com.ralronex.wujiaxinli.module.listener.dialog.QuickReplyModifyDialog;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chat.QuickReplyViewModel;

import base.BasePresenter;

import tracking.ClickTrackAspect;

import app.util.DensityUtil;
import app.util5.LoadMoreHelper;
import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@PageNeedLogin
@Route(
        path = "/wujia/mine/quickrerply"
)
public class QuickReplyActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Its hasMore flag decides whether load-more stays open after each page.
     */
    public QuickReplyViewModel viewModel;

    public ImageView selectAllButton;

    public QuickReplyAdapter quickReplyAdapter;

    public View bottomEditContainer;

    /**
     * One-based; every reload of a folder sets it to 1, each load-more adds one, and a failed
     * later page takes one back.
     */
    public int pageIndex = 1;

    public View modifyButton;

    public View deleteButton;

    public TextView dirLevel3View;

    public TextView dirLevel2View;

    public TextView dirLevel1View;

    public SmartRefreshLayout refreshLayout;

    public View addButton;
    /**
     * The folder path from the root. It is empty at the root, and for [12, 37] the current folder
     * is 37 and all three crumbs show.
     */
    public ArrayList<Integer> dirIdStack;

    /**
     * Set by router injection in onCreate; true puts the adapter in Pick mode, hides the add
     * button and installs no long-press listener, so edit mode never opens.
     */
    @Autowired(
            name = "isPicking"
    )
    public boolean isPicking;

    public QuickReplyActivity() {
        this.isPicking = false;
        this.dirIdStack = new ArrayList<>();
    }

    public BasePresenter createTitleBar() {
        return null;
    }

    /**
     * Returns the toolbar and bottom bar to normal. It clears the select-all state and re-enables
     * the modify button, which updateModifyButtonState may have dimmed.
     */
    public final void exitEditMode() {
        this.quickReplyAdapter.setMode(QuickReplyAdapter.ReplyMode.Normal);
        this.getBackView().setImageResource(R.mipmap.icon_back_left);
        this.selectAllButton.setVisibility(View.GONE);
        this.selectAllButton.setSelected(false);
        this.bottomEditContainer.setVisibility(View.GONE);
        this.modifyButton.setEnabled(true);
        this.modifyButton.setAlpha(1.0F);
        this.addButton.setVisibility(View.VISIBLE);
    }

    public final int getCurrentDirId() {
        // Returns the top of the stack, or 0 when the stack is empty.
        return this.dirIdStack.size() > 0 ? this.dirIdStack.get(this.dirIdStack.size() - 1) : 0;
    }

    /**
     * Returns the selected rows in adapter order; the modify action uses the first of them.
     */
    public final List<QuickReplyBean> getSelectedItems() {
        List<QuickReplyBean> result = new ArrayList<>();
        Iterator iterator = this.quickReplyAdapter.getData().iterator();

        while (iterator.hasNext()) {
            QuickReplyBean item = (QuickReplyBean) iterator.next();
            if (item.isSelected()) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * At the root it returns false without loading; otherwise it drops the top folder and reloads
     * page 1 of the parent.
     */
    public final boolean popDirectory() {
        if (this.dirIdStack.size() > 0) {
            this.dirIdStack.remove(this.dirIdStack.size() - 1);
            this.pageIndex = 1;
            this.loadPage();
            this.updateDirViews();
            return true;
        } else {
            return false;
        }
    }

    public final void enterEditMode() {
        // Does nothing while picking, so Pick mode cannot turn into Edit mode.
        if (!this.isPicking) {
            this.quickReplyAdapter.setMode(QuickReplyAdapter.ReplyMode.Edit);
            this.getBackView().setImageResource(com.baijiayun.videoplayer.ui.R.drawable.ic_close_question);
            this.selectAllButton.setVisibility(View.VISIBLE);
            this.bottomEditContainer.setVisibility(View.VISIBLE);
            this.addButton.setVisibility(View.GONE);
        }
    }

    public int getLayoutId() {
        return R.layout.activity_quick_reply;
    }

    /**
     * Page 1 replaces the rows and later pages append to them. A null list adds nothing, but on
     * page 1 the old rows are still cleared. finishLoadMore ends after 100 ms as a success and
     * marks no more data when the view model has none left.
     */
    public final void onQuickRepliesLoaded(List list) {
        this.updateDirViews();
        this.refreshLayout.finishRefresh();
        if (1 == this.pageIndex) {
            this.quickReplyAdapter.getData().clear();
        }

        if (list != null) {
            this.quickReplyAdapter.getData().addAll(list);
        }

        this.quickReplyAdapter.notifyDataSetChanged();
        this.refreshLayout.finishLoadMore(100, true, !this.viewModel.hasMore);
    }

    public final void onLoadState(Integer result) {
        // A result of 1 means the load failed: on page 1 the list is emptied and the error state
        // replaces the loading one; on later pages the rows stay (state 4), the load-more ends as
        // failed and the page index goes back, so the next load-more asks for that page again.
        if (1 == result) {
            if (1 == this.pageIndex) {
                this.quickReplyAdapter.getData().clear();
                this.quickReplyAdapter.notifyDataSetChanged();
                this.showPageState(result);
            } else {
                this.showPageState(4);
                this.refreshLayout.finishLoadMore(false);
                --this.pageIndex;
            }
        } else {
            // Any other result goes straight to the page state view.
            this.showPageState(result);
        }

    }

    /**
     * On page 1, the loading state shows and any pull-to-refresh animation ends before the
     * request; later pages keep the current rows visible while loading.
     */
    public final void loadPage() {
        if (this.pageIndex == 1) {
            this.showPageState(2);
            this.refreshLayout.finishRefresh();
        }

        if (this.viewModel != null) {
            this.viewModel.loadQuickReplyPage(this.pageIndex, this.getCurrentDirId());
        }

    }

    /**
     * Always starts at the root, whatever folder was open.
     */
    public void initData() {
        this.pageIndex = 1;
        this.dirIdStack.clear();
        this.updateDirViews();
        this.loadPage();
    }

    public void initView() {
        this.setToolbarTitle(this.getString(R.string.quick_reply_title));
        this.selectAllButton = (ImageView) this.findViewById(R.id.iv_right);
        // A 10 dp touch padding in pixels; at density 3 this is 30 px on each side.
        int padding = DensityUtil.dp2px(this, 10.0F);
        this.selectAllButton.setPadding(padding, padding, padding, padding);
        this.selectAllButton.setImageResource(R.drawable.selector_quick_reply_item_checked);
        this.selectAllButton.setOnClickListener(this);
        this.addButton = this.findViewById(R.id.quick_reply_add_btn);
        this.addButton.setOnClickListener(this);
        this.bottomEditContainer = this.findViewById(R.id.quick_reply_bottom_edit_action_container);
        this.deleteButton = this.findViewById(R.id.quick_reply_delete);
        this.modifyButton = this.findViewById(R.id.quick_reply_modify);
        this.deleteButton.setOnClickListener(this);
        this.modifyButton.setOnClickListener(this);
        this.dirLevel1View = (TextView) this.findViewById(R.id.quick_reply_dir1);
        this.dirLevel2View = (TextView) this.findViewById(R.id.quick_reply_dir2);
        this.dirLevel3View = (TextView) this.findViewById(R.id.quick_reply_dir3);
        this.dirLevel1View.setOnClickListener(this);
        this.dirLevel2View.setOnClickListener(this);
        this.dirLevel3View.setOnClickListener(this);
        this.refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.smartLayout);
        this.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            this.onRefreshStart(refreshLayout);
        });
        this.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            this.onLoadMore(refreshLayout);
        });
        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.quick_reply_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.quickReplyAdapter = new QuickReplyAdapter(null);
        // The adapter's mode and listeners are fixed here from isPicking: Pick mode listens for
        // child views such as the send view, while the other modes get a long press that opens
        // edit mode.
        if (this.isPicking) {
            this.addButton.setVisibility(View.GONE);
            this.quickReplyAdapter.setMode(QuickReplyAdapter.ReplyMode.Pick);
            this.quickReplyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                this.onPickItemClick(adapter, view, position);
            });
        } else {
            this.quickReplyAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                return this.onItemLongClick(adapter, view, position);
            });
        }

        // Installed in every mode; onItemClick itself tells selection apart from folder
        // navigation.
        this.quickReplyAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.onItemClick(adapter, view, position);
        });
        recyclerView.setAdapter(this.quickReplyAdapter);
        LoadMoreHelper.disableLoadMoreIfNotFullPage(this.quickReplyAdapter, recyclerView);
    }

    /**
     * Does nothing with no rows selected. Whatever the result, onDeleteSuccess leaves edit mode
     * and reloads page 1 of the current folder.
     */
    public final void deleteSelected() {
        List<QuickReplyBean> items = this.getSelectedItems();
        if (!items.isEmpty()) {
            this.viewModel.deleteQuickReplies(items).observe(this, (result) -> {
                this.onDeleteSuccess(result);
            });
        }
    }

    public final void submitModify(QuickReplyModifyDialog dialog,QuickReplyBean item) {
        this.viewModel.deleteQuickReply(item).observe(this, (result) -> {
            this.onModifySuccess(dialog, result);
        });
    }

    /**
     * The type chosen in the dialog goes to createQuickReplyAt.
     */
    public final void showAddTypeDialog() {
        QuickReplyAddTypeSelectDialog dialog = QuickReplyAddTypeSelectDialog.newInstance();
        dialog.setListener((type) -> {
            this.createQuickReplyAt(type);
        });
        dialog.show(this.getSupportFragmentManager(), QuickReplyAddTypeSelectDialog.class.getName());
    }

    /**
     * The dialog is handed on with the confirmed item, so it can be dismissed once the view
     * model's result arrives in onModifySuccess.
     */
    public final void showModifyDialog(QuickReplyBean item) {
        QuickReplyModifyDialog dialog = QuickReplyModifyDialog.newInstance(item);
        dialog.setListener((replyItem) -> {
            this.onModifyConfirmed(dialog, replyItem);
        });
        dialog.show(this.getSupportFragmentManager(), QuickReplyModifyDialog.class.getName());
    }

    /**
     * The first crumb is never hidden here. An empty stack shows only that crumb, one level adds
     * the second, and two or more levels show all three.
     */
    public final void updateDirViews() {
        int dirLevelCount = this.dirIdStack.size();
        if (dirLevelCount > 1) {
            this.dirLevel3View.setVisibility(View.VISIBLE);
            this.dirLevel2View.setVisibility(View.VISIBLE);
        } else if (dirLevelCount > 0) {
            this.dirLevel3View.setVisibility(View.GONE);
            this.dirLevel2View.setVisibility(View.VISIBLE);
        } else {
            this.dirLevel3View.setVisibility(View.GONE);
            this.dirLevel2View.setVisibility(View.GONE);
        }

    }

    /**
     * Counting stops at two, because only "none or one" versus "more than one" matters. With rows
     * 0 and 3 selected, the loop breaks at row 3 and the button is dimmed to 0.3 and disabled.
     */
    public final void updateModifyButtonState() {
        int selectedCount = 0;
        Iterator iterator = this.quickReplyAdapter.getData().iterator();

        while (iterator.hasNext()) {
            QuickReplyBean item = (QuickReplyBean) iterator.next();
            if (item.isSelected()) {
                ++selectedCount;
            }

            if (selectedCount > 1) {
                break;
            }
        }

        // 多选时不能修改
        if (selectedCount > 1) {
            this.modifyButton.setEnabled(false);
            this.modifyButton.setAlpha(0.3F);
        } else {
            this.modifyButton.setEnabled(true);
            this.modifyButton.setAlpha(1.0F);
        }

    }

    public final void createQuickReplyAt(int type) {
        QuickReplyBean item = new QuickReplyBean();
        item.setStructureType(type);
        // Type 0 is refused, with a toast, once the stack is two deep; other types may be created
        // at any depth. The new item's parent is the current folder, which is 0 at the root.
        if (type == 0 && this.dirIdStack.size() >= 2) {
            ToastUtils.showShortToast(this.getApplicationContext(), "最后一级无法再创建目录了");
        } else {
            item.setPid(this.getCurrentDirId());
            this.showModifyDialog(item);
        }

    }

    /**
     * Pushes the folder and reloads from page 1.
     */
    public final void enterDirectory(int dirId) {
        this.dirIdStack.add(dirId);
        this.pageIndex = 1;
        this.loadPage();
        this.updateDirViews();
    }

    public final void resetToRootDirectory() {
        this.pageIndex = 1;
        this.dirIdStack.clear();
        this.updateDirViews();
        this.loadPage();
    }

    /**
     * In edit mode, back only leaves edit mode; the activity stays open.
     */
    public void onBackPressed() {
        if (this.quickReplyAdapter.getMode() == QuickReplyAdapter.ReplyMode.Edit) {
            this.exitEditMode();
        } else {
            super.onBackPressed();
        }

    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // The button and every row take the new state together, and the modify button is then
        // re-evaluated against the new selection.
        if (R.id.iv_right == v.getId()) {
            boolean selected = this.selectAllButton.isSelected();
            this.selectAllButton.setSelected(!selected);
            this.quickReplyAdapter.selectAll(!selected);
            this.updateModifyButtonState();
        } else if (R.id.quick_reply_add_btn == v.getId()) {
            this.showAddTypeDialog();
        } else if (R.id.quick_reply_modify == v.getId()) {
            // With nothing selected the click is only tracked; otherwise edit mode ends and the
            // first selected row opens in the modify dialog.
            List<QuickReplyBean> selected = this.getSelectedItems();
            if (selected.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            this.exitEditMode();
            this.showModifyDialog(selected.get(0));
        } else if (R.id.quick_reply_delete == v.getId()) {
            this.deleteSelected();
        } else if (R.id.quick_reply_dir3 == v.getId()) {
            // Crumbs are ignored in edit mode; the click is still tracked before the early return.
            if (this.quickReplyAdapter.getMode() == QuickReplyAdapter.ReplyMode.Edit) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // With [5, 9, 14], this pops to 9; with [5, 9], it stays and reloads page 1 of folder
            // 9.
            if (this.dirIdStack.size() > 2) {
                this.popDirectory();
            } else {
                this.pageIndex = 1;
                this.loadPage();
            }
        } else if (R.id.quick_reply_dir2 == v.getId()) {
            if (this.quickReplyAdapter.getMode() == QuickReplyAdapter.ReplyMode.Edit) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // With [5, 9], this pops to 5; with [5], it reloads page 1 of folder 5.
            if (this.dirIdStack.size() > 1) {
                this.popDirectory();
            } else {
                this.pageIndex = 1;
                this.loadPage();
            }
        } else if (R.id.quick_reply_dir1 == v.getId()) {
            if (this.quickReplyAdapter.getMode() == QuickReplyAdapter.ReplyMode.Edit) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            this.resetToRootDirectory();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Router extras are injected before super.onCreate, so isPicking holds its final value
        // before the base class starts its setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    public void initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2F).navigationBarColor(R.color.white).addTag("default").init();
    }

    public void initViewModel() {
        this.viewModel = ViewModelProviders.of(this).get(QuickReplyViewModel.class);
        // Both observers are bound to this activity's lifecycle; listData fills the list and
        // loadStatus drives the page state.
        this.viewModel.listData.observe(this, (result) -> {
            this.onQuickRepliesLoaded(result);
        });
        this.viewModel.loadStatus.observe(this, (responseCode) -> {
            this.onLoadState(responseCode);
        });
    }

    /**
     * A pull to refresh reloads page 1 of the current folder and keeps the folder path.
     */
    public final void onRefreshStart(RefreshLayout refreshLayout) {
        this.pageIndex = 1;
        this.loadPage();
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page index goes up before loading; a failure rolls it back (onLoadState).
        ++this.pageIndex;
        this.loadPage();
    }

    /**
     * Only the send view inside a row acts. It returns the row's content under "quick_reply" with
     * RESULT_OK and closes the screen.
     */
    public final void onPickItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_quick_reply_send_view) {
            QuickReplyBean item = this.quickReplyAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("quick_reply", item.getContent());
            this.setResult(Activity.RESULT_OK, intent);
            this.finish();
        }

    }

    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        QuickReplyBean item = this.quickReplyAdapter.getItem(position);
        if (item == null) {
            // Returning false for a missing row leaves the long press unconsumed.
            return false;
        }

        this.enterEditMode();
        // A long press both enters edit mode and toggles the item that was pressed. Returning
        // true consumes the press, so no click follows it.
        item.setSelected(!item.isSelected());
        this.quickReplyAdapter.notifyItemChanged(position);
        this.updateModifyButtonState();
        return true;
    }

    /**
     * Edit mode toggles selection; in the other modes only folder rows react, by opening, and
     * other rows do nothing.
     */
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuickReplyBean item = this.quickReplyAdapter.getItem(position);
        if (item != null) {
            if (this.quickReplyAdapter.getMode() == QuickReplyAdapter.ReplyMode.Edit) {
                item.setSelected(!item.isSelected());
                this.quickReplyAdapter.notifyItemChanged(position);
                this.updateModifyButtonState();
            } else {
                if (item.isDir()) {
                    this.enterDirectory(item.getId());
                }
            }

        }
    }

    /**
     * The result is not inspected; the list is reloaded from page 1 either way.
     */
    public final void onDeleteSuccess(BaseEntity result) {
        this.exitEditMode();
        this.pageIndex = 1;
        this.loadPage();
    }

    public final void onModifySuccess(QuickReplyModifyDialog dialog, BaseEntity result) {
        if (dialog != null) {
            // dismissAllowingStateLoss does not throw if the activity's state has already been
            // saved when the result arrives.
            dialog.dismissAllowingStateLoss();
        }

        this.pageIndex = 1;
        this.loadPage();
    }

    public final void onModifyConfirmed(QuickReplyModifyDialog dialog,QuickReplyBean replyItem) {
        this.submitModify(dialog, replyItem);
    }
}
