/*
 * Shows the page for a team the user has already joined: a cumulative count drawn against a
 * 42-step scale with milestone icons at 7, 14, 28 and 42, a horizontal seven-day record list, and
 * the team member list with per-member actions. initData requests the page through the presenter
 * and binds both adapters to activity-owned lists. showTeamPage refills those lists and stores the
 * team_id in requestParams, which the exchange and team-info requests later send. Member actions
 * go to the presenter, and the result callbacks reload the page. pendingTip links a refresh
 * started from state 6 to a toast shown when the next page arrives.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.common.dialog.ExchangeTeamDialog;
import com.weldemex.kuozhi.cuour.common.dialog.WordTeamLearnDoubtDialog;
import com.weldemex.kuozhi.cuour.module.homewordteam.adapter.AdapterMyTeam;
import com.weldemex.kuozhi.cuour.module.homewordteam.adapter.SevenDayRecordAdapter;
import com.weldemex.kuozhi.cuour.module.homewordteam.bean.TeamPageBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.norsaren.view.TeamPageView;
import presenters.TeamPagePresenter;
import tracking.ClickTrackAspect;

/**
 * 加入小组页面(加入后)
 */
@Route(path = "/weldemex/home/word/join/team")
public class JoinedTeamLearnedActivity extends BaseToolbarActivity<TeamPagePresenter> implements View.OnClickListener, TeamPageView {

    private RecyclerView sevenDayRecycler, myTeamRecycler;
    private ProgressBar progressBar;
    private ArrayList<TeamPageBean.SevenDayBean> sevenDayList = new ArrayList<>();
    private SevenDayRecordAdapter sevenDayAdapter;
    private AdapterMyTeam myTeamAdapter;
    private ArrayList<TeamPageBean.ListBean> teamList = new ArrayList<>();
    private TeamPageBean teamPage;
    private ImageView doubtExplainIcon;
    /**
     * Holds only team_id, cleared and refilled on every page load; it stays empty until the first
     * showTeamPage, so exchange or team-info requests sent before then carry no team_id.
     */
    private HashMap<String, String> requestParams = new HashMap<>();
    private ImageView pointIcon, pointEndIcon, recordIconA, recordIconB, recordIconC, recordIconD;
    private TextView pointText, pointCountText;
    private int progressWidth;
    /**
     * Set when a member's action is tapped in state 6; the next showTeamPage with a non-empty
     * member list clears it and may show the rate-limit toast.
     */
    private boolean pendingTip;

    public JoinedTeamLearnedActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_joined_team_learn;
    }

    @Override
    public TeamPagePresenter createPresenter() {
        return new TeamPagePresenter(this);
    }

    @Override
    public void initView() {

        sevenDayRecycler = findViewById(R.id.recycler_view);
        myTeamRecycler = findViewById(R.id.recycler_my_team);
        progressBar = findViewById(R.id.progress_bar);
        doubtExplainIcon = findViewById(R.id.iv_doubt_explain);
        pointIcon = findViewById(R.id.iv_point);
        pointEndIcon = findViewById(R.id.iv_point_end);
        pointText = findViewById(R.id.tv_point_text);
        pointCountText = findViewById(R.id.tv_point_text1);

        recordIconA = findViewById(R.id.iv_A);
        recordIconB = findViewById(R.id.iv_B);
        recordIconC = findViewById(R.id.iv_C);
        recordIconD = findViewById(R.id.iv_D);
        doubtExplainIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {

        loadPage();

        myTeamRecycler.setLayoutManager(new LinearLayoutManager(context));
        myTeamAdapter = new AdapterMyTeam(R.layout.item_join_team_my_team, teamList);
        myTeamRecycler.setAdapter(myTeamAdapter);

        sevenDayRecycler.setLayoutManager(new LinearLayoutManager(JoinedTeamLearnedActivity.this, LinearLayoutManager.HORIZONTAL, false));
        sevenDayAdapter = new SevenDayRecordAdapter(R.layout.adapter_seven_day_record, sevenDayList);
        sevenDayRecycler.setAdapter(sevenDayAdapter);

        myTeamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // The adapter's data is teamList, so position i indexes the same list showTeamPage
                // filled.
                TeamPageBean.ListBean item = (TeamPageBean.ListBean) baseQuickAdapter.getData().get(i);
                int isRecord = item.getIs_record();
                int id = view.getId();
                // The urge button's meaning depends on the member's is_record: 2 sends an urge, 4
                // opens the exchange dialog, 6 flags a tip and reloads. Any other value does
                // nothing.
                if (id == R.id.tv_urge_learn) {
                    //催学
                    switch (isRecord) {
                        case 2://可催学
                            HashMap<String, String> urgeParams = new HashMap<>();
                            urgeParams.put("user_id", String.valueOf(item.getId()));
                            // teamPage is non-null here, because teamList only gets entries in
                            // showTeamPage after teamPage has been assigned.
                            urgeParams.put("team_id", String.valueOf(teamPage.getTeam_id()));
                            presenter.urgeLearn(urgeParams);
                            break;
                        case 4://可换队友
                            ExchangeTeamDialog dialog = new ExchangeTeamDialog();
                            dialog.setListener(new ExchangeTeamDialog.ExchangeListener() {
                                @Override
                                public void onKeyCode(int code) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onClick() {
                                    dialog.dismiss();
                                    //申请换队友
                                    loadTeamInfo();
                                }
                            });
                            dialog.showFragment(getSupportFragmentManager());
                            break;
                        case 6:
                            pendingTip = true;
                            //刷新数据
                            loadPage();
                            break;
                    }
                } else if (id == R.id.iv_cancel) {
                    // The cancel icon only acts for state 5, where it submits a team exchange for
                    // the current team_id.
                    if (isRecord == 5) {
                        submitExchange();
                    }
                }
            }
        });
    }

    private void loadTeamInfo() {

        presenter.loadTeamInfo(requestParams);
    }

    private void loadPage() {

        presenter.loadTeamPage();
    }

    private void submitExchange() {

        presenter.applyTeamExchange(requestParams);
    }

    @Override
    public void showTeamResult(BaseEntity entity) {

        //刷新数据
        loadPage();
    }

    @Override
    public void showTeamError(String error) {

    }

    @Override
    public void showTeamWarning(String error) {

        // The error text is ignored; the same fixed toast is shown for every warning.
        ToastUtils.showLongToast(context, "申请换队友失败");
    }

    @Override
    public void showTeamPage(BaseEntity<TeamPageBean> teamPageBaseEntity) {

        // With no entity or no data, the views and lists keep what they showed before.
        if (teamPageBaseEntity == null || teamPageBaseEntity.getData() == null) {
            return;
        }

        teamPage = teamPageBaseEntity.getData();
        if (teamPage == null) return;
        requestParams.clear();
        requestParams.put("team_id", String.valueOf(teamPage.getTeam_id()));
        int count = teamPage.getAll_count();

        // Measured width is 0 before layout, and then the marker gets only the 15dp base margin.
        int width = progressBar.getMeasuredWidth();
        if (count < 42) {
            pointIcon.setVisibility(View.VISIBLE);
            pointCountText.setVisibility(View.VISIBLE);
            pointCountText.setText(count + "次");
            // The ratio is rounded down to two decimals. For example, count 21 gives 0.50; on a
            // 600px bar the offset is 300 and the margin is 300 plus 15dp. Count 10 gives 0.238,
            // rounded to 0.23.
            BigDecimal ratio = new BigDecimal(count).divide(new BigDecimal(42), 2, BigDecimal.ROUND_DOWN);
            double percent = ratio.doubleValue();
            double offset = width * percent;
            int margin = (int) offset + DensityUtil.dp2px(context, 15f);
            // The layout params object is changed in place rather than replaced.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pointIcon.getLayoutParams();
            layoutParams.leftMargin = margin;
            Log.i("PPPPPP", width + "---" + ratio.doubleValue() + "---" + percent + "----" + offset + "----" + margin);
        } else {
            pointIcon.setVisibility(View.GONE);
            pointCountText.setVisibility(View.GONE);
        }
        // The raw count is passed as progress with no scaling; the 42-step scale exists only in
        // the marker arithmetic above.
        progressBar.setProgress(count);

        // The end marker is hidden first, so it shows only when this load reaches 42.
        pointEndIcon.setVisibility(View.GONE);
        pointText.setVisibility(View.GONE);
        if (count >= 7) {
            recordIconA.setImageResource(R.mipmap.icon_cumulative_record_select);
        }
        if (count >= 14) {
            recordIconB.setImageResource(R.mipmap.icon_cumulative_record_select);
        }
        if (count >= 28) {
            recordIconC.setImageResource(R.mipmap.icon_cumulative_record_select);
        }
        if (count >= 42) {
            recordIconD.setImageResource(R.mipmap.icon_cumulative_record_select);
            pointEndIcon.setVisibility(View.VISIBLE);
            pointText.setVisibility(View.VISIBLE);
        }

        // The member list is cleared even when the new list is empty and the adapter is told of
        // the clear; it is only given new data when the list is non-empty.
        teamList.clear();
        myTeamAdapter.notifyDataSetChanged();
        List<TeamPageBean.ListBean> list = teamPageBaseEntity.getData().getList();
        if (list != null && list.size() > 0) {
            teamList.addAll(list);
            myTeamAdapter.setNewData(teamList);
        }

        // The tip is consumed once, on the first load with members after the flag is set.
        if (pendingTip && list != null && !list.isEmpty()) {
            pendingTip = false;
            // Reads the second member only when there are at least two entries.
            TeamPageBean.ListBean bean = list.size() > 1 ? list.get(1) : null;//只要看第二个人
            int state = bean != null ? bean.getIs_record() : 0;
            if (state == 6) {
                // The unmatch time is inserted as-is into the rate-limit message.
                String time = bean.getUnmatch_time();
                ToastUtils.showLongToast(activity, "您申请换队友次数过于频繁，请" + time + "后再试");
            }
        }

        sevenDayList.clear();
        sevenDayAdapter.notifyDataSetChanged();
        // As with members, the backing list is cleared each load and the adapter told of it; new
        // data is only given when seven_day has entries.
        if (teamPage.getSeven_day() != null && teamPage.getSeven_day().size() > 0) {
            List<TeamPageBean.SevenDayBean> sevenDay = teamPage.getSeven_day();
            sevenDayList.addAll(sevenDay);
            sevenDayAdapter.setNewData(sevenDayList);
        }
    }

    @Override
    public void showTeamData(BaseEntity baseEntity) {

        loadPage();
    }

    @Override
    public void showTeamMessage(String msg) {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Click tracking runs before and after the handler, so every click is recorded whichever
        // view it came from.
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.iv_doubt_explain) {
            new WordTeamLearnDoubtDialog().showFragment(getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        int layoutWidth = progressBar.getWidth();
        // These widths are only logged. showTeamPage reads the bar's width itself when data
        // arrives.
        progressWidth = progressBar.getMeasuredWidth();
        Log.i("PPPPPP", layoutWidth + "----" + progressWidth);
    }
}
