/*
 * Lists the teams a user can join, with pull-to-refresh and paged load-more, and switches the
 * bottom buttons to match the user's team status. initData reads the status passed in the intent,
 * sets the buttons, requests page 1 and binds the adapter to teamList. showTeamList appends each
 * page to that shared list; on page 1 it puts the user's own team from headInfo first and saves
 * its id for cancelling. Create, join and cancel clicks go to the presenter. showLoading and
 * hideLoading both restart a refresh and reload the status, and showCurrentStatus either resets
 * the buttons or opens the joined-team page for status 2 or 3 and closes this one.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.common.dialog.AddTeamDialog;
import com.weldemex.kuozhi.cuour.common.dialog.WordTeamRuleDialog;
import com.weldemex.kuozhi.cuour.module.norsaren.adapter.OrganizeTeamAdapter;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.TeamCurrentStatusBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.TeamListBean;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

import app.norsaren.view.TeamStatusView;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import presenters.TeamStatusPresenter;
import tracking.ClickTrackAspect;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/weldemex/home/word/organize/team")
public class OrganizeTeamLearnActivity extends BaseToolbarActivity<TeamStatusPresenter> implements View.OnClickListener, TeamStatusView {

    private RecyclerView teamRecycler;
    private ArrayList<TeamListBean.ListBean> teamList = new ArrayList<>();
    private OrganizeTeamAdapter organizeAdapter;
    private TextView createTeamIngText, createTeamText, justJoinText, cancelJoinText, ruleText;

    private SmartRefreshLayout refreshLayout;
    private EmptyLayout emptyLayout;
    /**
     * team_id is written here only when page 1 carries a usable headInfo; until then cancelJoin
     * sends an empty map.
     */
    private HashMap<String, String> cancelParams = new HashMap<>();
    /**
     * Reused by every list request; both keys are overwritten each time, so no stale page number
     * survives.
     */
    private HashMap<String, Integer> pageParams = new HashMap<>();
    /**
     * Starts with team_id "0". The "just join" button sends whatever is here, which becomes the
     * last team chosen through the join dialog.
     */
    private HashMap<String, String> joinParams = new HashMap<>();
    private int status, operateUserId, isRead, pageIndex = 1;

    public OrganizeTeamLearnActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organize_team_learn;
    }

    @Override
    public TeamStatusPresenter createPresenter() {
        return new TeamStatusPresenter(this);
    }

    @Override
    public void initView() {
        teamRecycler = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.smart_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        createTeamIngText = findViewById(R.id.tv_create_team_ing);
        createTeamText = findViewById(R.id.tv_create_team);
        justJoinText = findViewById(R.id.tv_just_join);
        cancelJoinText = findViewById(R.id.tv_cancel_join);
        ruleText = findViewById(R.id.iv_word_book_rule);
        createTeamText.setOnClickListener(this);
        justJoinText.setOnClickListener(this);
        cancelJoinText.setOnClickListener(this);
        ruleText.setOnClickListener(this);

        // Default join target, so "just join" before any dialog choice requests team 0.
        joinParams.put("team_id", "0");

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request, and showTeamList appends that
                // page to the existing list.
                pageIndex = pageIndex + 1;
                loadTeamList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing here makes the page-1 response rebuild the list from scratch, including
                // the headInfo row.
                pageIndex = 1;
                teamList.clear();
                loadTeamList();
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Tapping the empty or error layout shows its loading state and repeats a full
                // page-1 load.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                pageIndex = 1;
                teamList.clear();
                loadTeamList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {

        // Each extra falls back to 0 when it is absent.
        status = getIntent().getIntExtra("status", 0);
        operateUserId = getIntent().getIntExtra("operate_user_id", 0);
        isRead = getIntent().getIntExtra("is_read", 0);

        // Status 1 shows "creating" and "cancel join"; 4 or 5 shows "create" and "just join"; any
        // other value keeps the layout's default visibility.
        if (status == 1) {
            createTeamIngText.setVisibility(View.VISIBLE);
            cancelJoinText.setVisibility(View.VISIBLE);
            createTeamText.setVisibility(View.GONE);
            justJoinText.setVisibility(View.GONE);
        } else if (status == 4 || status == 5) {
            createTeamIngText.setVisibility(View.GONE);
            cancelJoinText.setVisibility(View.GONE);
            createTeamText.setVisibility(View.VISIBLE);
            justJoinText.setVisibility(View.VISIBLE);
        }

        loadTeamList();

        teamRecycler.setLayoutManager(new LinearLayoutManager(context));
        organizeAdapter = new OrganizeTeamAdapter(R.layout.adapter_organize_team_list, teamList);
        teamRecycler.setAdapter(organizeAdapter);
        organizeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // The tapped item is captured so the dialog's confirm can read its team id later.
                TeamListBean.ListBean item = (TeamListBean.ListBean) baseQuickAdapter.getData().get(i);

                if (view.getId() == R.id.tv_add_team) {

                    AddTeamDialog dialog = new AddTeamDialog();
                    // Back press and outside touch are disabled, so only the dialog's cancel or
                    // join callbacks close it.
                    dialog.setBackCancelable(false);
                    dialog.setTouchOutsideCancelable(false);
                    dialog.setListener(new AddTeamDialog.TeamListener() {
                        @Override
                        public void onKeyCode(int code) {
                            //取消
                            dialog.dismissFragment(getSupportFragmentManager());
                        }

                        @Override
                        public void onClick() {

                            //加入
                            dialog.dismissFragment(getSupportFragmentManager());
                            // Cleared and refilled so only the chosen team's id is sent.
                            joinParams.clear();
                            joinParams.put("team_id", String.valueOf(item.getId()));
                            joinTeam();
                        }
                    });
                    dialog.showFragment(getSupportFragmentManager());
                }
            }
        });
    }


    private void loadTeamList() {

        // Page size is fixed at 10, and pageIndex is 1-based.
        pageParams.put("pagesize", 10);
        pageParams.put("pageIndex", pageIndex);
        presenter.loadTeamList(pageParams);
    }

    private void cancelJoin() {

        presenter.cancelJoin(cancelParams);
    }

    private void createTeam() {

        presenter.createTeam();
    }

    private void joinTeam() {
        // Sends whatever team_id joinParams holds at call time.
        presenter.joinTeam(joinParams);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        int id = view.getId();
        if (id == R.id.tv_create_team) {

            //创建小组
            createTeam();
        } else if (id == R.id.tv_cancel_join) {

            //取消加入
            cancelJoin();
        } else if (id == R.id.tv_just_join) {

            //加入小组
            joinTeam();
        } else if (id == R.id.iv_word_book_rule) {

            //规则弹框
            BaseDialogFragment dialog = new WordTeamRuleDialog();
            dialog.setBackCancelable(false);
            dialog.setTouchOutsideCancelable(false);
            dialog.showFragment(getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showJoinSuccess() {

    }

    @Override
    public void showJoinError(String error) {

        // The error text is ignored; every failure shows the same "cancel failed" toast.
        ToastUtils.showLongToast(context, "取消失败");
    }

    @Override
    public void showCurrentStatus(BaseEntity<TeamCurrentStatusBean> statusBeanBaseEntity) {

        if (statusBeanBaseEntity != null && statusBeanBaseEntity.getData() != null) {
            TeamCurrentStatusBean bean = statusBeanBaseEntity.getData();
            int s = bean.getStatus();
            // Status 1 and 4/5 mirror the visibility rules in initData. Status 2 or 3 opens the
            // joined-team route, passing status, operate_user_id and is_read, then finishes this
            // screen. Other values change nothing.
            switch (s) {
                case 1:
                    createTeamIngText.setVisibility(View.VISIBLE);
                    cancelJoinText.setVisibility(View.VISIBLE);
                    createTeamText.setVisibility(View.GONE);
                    justJoinText.setVisibility(View.GONE);
                    break;
                case 2:
                case 3:

                    ARouter.getInstance().build("/weldemex/home/word/join/team").withInt("status", bean.getStatus())
                            .withInt("operate_user_id", bean.getOperate_user_id()).withInt("is_read", bean.getIs_read())
                            .navigation(activity);
                    finish();
                    break;
                case 4:
                case 5:
                    createTeamIngText.setVisibility(View.GONE);
                    cancelJoinText.setVisibility(View.GONE);
                    createTeamText.setVisibility(View.VISIBLE);
                    justJoinText.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void showQuitSuccess() {

        // After the success toast, the status is queried again, and showCurrentStatus may then
        // leave this screen.
        ToastUtils.showLongToast(activity, "组队成功");
        presenter.loadCurrentStatus();
    }

    @Override
    public void showQuitError(String error) {
        // Failures show the error state in the empty layout; the list is left unchanged.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void showTeamList(BaseEntity<TeamListBean> teamBeanBaseEntity) {

        if (teamBeanBaseEntity != null && teamBeanBaseEntity.getData() != null) {

            TeamListBean teamBean = teamBeanBaseEntity.getData();
            // A null list is treated like an empty page.
            if (teamBean.getList() == null || teamBean.getList().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            //组队的话需要单独处理HeadInfo字段
            TeamListBean.HeadInfoBean headInfo = teamBean.getHeadInfo();
            // The own-team row is added only on page 1 and only when headInfo has a non-zero id
            // and a non-empty nickname. It is copied into a list item flagged mySelf.
            if (pageIndex == 1 && headInfo != null && headInfo.getId() != 0 && !TextUtils.isEmpty(headInfo.getNickname())) {

                TeamListBean.ListBean listBean = new TeamListBean.ListBean();
                listBean.setId(headInfo.getId());
                listBean.setNickname(headInfo.getNickname());
                listBean.setPunchClockTotal(headInfo.getPunchClockTotal());
                listBean.setSmallAvatar(headInfo.getSmallAvatar());
                listBean.setUser_id(headInfo.getUser_id());
                listBean.setMySelf(true);
                // Inserted only with the first page, so paging does not add it again.
                teamList.add(0, listBean);
                cancelParams.put("team_id", String.valueOf(headInfo.getId()));
            }

            if (teamBean.getList() != null) {
                teamList.addAll(teamBean.getList());
            }
            // teamList holds every page so far; page 1 replaces the adapter data, later pages
            // refresh the view over the same list.
            if (pageIndex == 1) {
                organizeAdapter.setNewData(teamList);
            } else {
                organizeAdapter.notifyDataSetChanged();
            }

            // The empty state appears only when nothing was collected, counting the headInfo row.
            if (teamList.size() == 0) {
                //展位图
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            } else {

                emptyLayout.hide();
            }
        }
    }

    @Override
    public void showStatusMessage(String msg) {

        ToastUtils.showLongToast(activity, msg);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // After the base error handling, any running refresh animation is stopped.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {

        // autoRefresh starts the refresh listener, which reloads page 1 from a cleared list;
        // showLoading and hideLoading both do this and also re-query status.
        refreshLayout.autoRefresh();
        //重新调用状态接口
        presenter.loadCurrentStatus();
    }

    @Override
    public void hideLoading() {

        refreshLayout.autoRefresh();
        //重新调用状态接口
        presenter.loadCurrentStatus();
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Content is drawn under the status bar, with dark status bar icons for a light
        // background.
        ImmersionBar.with(activity)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }
}
