/*
 * Lists the exams of one mode in an expandable list, with exams grouped under their groups. Every
 * onResume reloads the list through the presenter. showList then replaces the groups and expands
 * either the first group or the group the user last tapped in, so returning from an exam keeps the
 * user's place. Only one group is open at a time. Tapping an exam routes by its result status to
 * the catalog, the test paper or the report. A failed or empty load shows the empty layout, and
 * tapping it reloads.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaListBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nps.LoadingDialog;
import app.ellaria.EllaRiaListPresenter;
import tracking.ClickTrackAspect;
import ellaria.view.EllaRiaListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import adapter.EllaRiaExpandableListAdapter;

@Route(path = "/weldemex/free_topic/list_1")
public class EllaRiaList_1_Activity extends BaseToolbarActivity<EllaRiaListPresenter> implements EllaRiaListView {

    public ExpandableListView expandList;
    public EllaRiaExpandableListAdapter adapter;
    public int modeId;
    public String modeName;
    public LoadingDialog loadingDialog;
    /**
     * Starts empty and is replaced in showList along with the adapter's groups. Child clicks read
     * exams from this field, so it has to match what the adapter shows.
     */
    public ArrayList<EllaRiaListBean> modes=new ArrayList<>();
    public EmptyLayout emptyLayout;
    /**
     * -1 means no group needs to be expanded again; otherwise this holds the group of the last
     * tapped exam.
     */
    public int pendingGroupIndex=-1;
    public int isDescOpen; //详情是否开放


    @Override
    public int getLayoutId() {
        return R.layout.activity_ellaria_list_1;
    }

    @Override
    public void initView() {
        modeId=getIntent().getIntExtra("id",0);
        modeName=getIntent().getStringExtra("name");
        isDescOpen=getIntent().getIntExtra("isDescOpen",0);
        updateTitle(modeName);
        expandList=(ExpandableListView) findViewById(R.id.expand_list);
        emptyLayout=(EmptyLayout) findViewById(R.id.empty_layout);
        // Stays hidden until a load comes back failed or empty.
        emptyLayout.hide();
        loadingDialog= LoadingDialog.create(activity);

        expandList.setGroupIndicator(null);
        adapter=new EllaRiaExpandableListAdapter(context,modes);
        expandList.setAdapter(adapter);
        expandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses every other group so that only the one just expanded stays open.
                final int groupCount=adapter.getGroupCount();
                for(int i=0; i<groupCount; i++){
                    if(groupPosition != i){
                        expandList.collapseGroup(i);
                    }
                }
            }
        });
        expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                ClickTrackAspect.trackGroupClick(parent, v, groupPosition, id);
                // A group view that contains ll_empty has its click consumed (the listener returns
                // true), so it never expands. Other groups return false and get the default
                // toggle.
                LinearLayout view = (LinearLayout) v.findViewById(R.id.ll_empty);
                boolean result = view != null;
                SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
                return result;
            }
        });
        expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ClickTrackAspect.trackChildClick(parent, v, groupPosition, childPosition, id);
                // Remembered so that the reload in onResume opens this group again when the user
                // comes back.
                pendingGroupIndex=groupPosition;
                openExam(modes.get(groupPosition).getExams().get(childPosition));
                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                return false;
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                emptyLayout.hide();
                loadModes();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Left empty because loading happens in onResume, which runs both on the first show and on
     * every return from a pushed screen.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(emptyLayout!=null)
        {
            emptyLayout=null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes exam statuses after the user comes back from a test paper or report.
        loadModes();
    }

    private void loadModes() {
        Map<String,String> params=new HashMap<>();
        params.put("platform","mobile");
        params.put("modeId",""+modeId);
        presenter.loadList(params);
    }


    @Override
    public void showLoading(String text) {
        super.showLoading(text);
        loadingDialog.show();
    }

    @Override
    public void showListFailure() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public EllaRiaListPresenter createPresenter() {
        return new EllaRiaListPresenter(this);
    }

    @Override
    public void hideLoading(String message) {
        super.hideLoading(message);
        // The dialog may not be showing, since only showLoading opens it.
        if(loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showList(BaseEntity<EllaRiaListBean> bean) {
        // Null data or an empty modes list shows the empty state instead.
        if(bean.getData()!=null && bean.getData().getModes().size()>0)
        {
            modes=bean.getData().getModes();
            emptyLayout.hide();
            adapter.setGroups(modes);
            if(pendingGroupIndex==-1)
            {
                int count=adapter.getGroupCount();
                // On a fresh load with nothing pending, the first group is opened.
                expandList.expandGroup(0);

            }
            else
            {
                expandList.expandGroup(pendingGroupIndex);
                // Cleared after use so that a later plain reload opens group 0 again.
                pendingGroupIndex=-1;
            }
        }
        else
        {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    /**
     * Chooses a route from the exam's result status, passing isDescOpen along where the target
     * uses it.
     */
    public final void openExam(EllaRiaListBean exam) {
        if("none".equals(exam.getResultStatus())) //开始考试
        {
            // Only 1 sends the user to the catalog, where they choose open or closed book. Any
            // other value starts an open-book paper at once.
            if(isDescOpen==1)
            {
                ARouter.getInstance().build("/weldemex/free_topic/catalog")
                        .withInt("examId",exam.getId())
                        .navigation();
            }
            else
            {
                ARouter.getInstance().build("/weldemex/free_topic/testpaper")
                        .withInt("examId",exam.getId())
                        .withInt("isOpenBook",1)
                        .withInt("isDescOpen",isDescOpen)
                        .withInt("do_type",1)
                        .navigation();
            }
        }
        else if("finished".equals(exam.getResultStatus())) //查看报告
        {
            // "finished" opens the report for that attempt by its examResultId.
            ARouter.getInstance().build("/weldemex/free_topic/report")
                    .withInt("examResultId",exam.getExamResultId())
                    .withInt("isDescOpen",isDescOpen)
                    .navigation();
        }
        else
        {
            // Any other status, including null, resumes the existing attempt with do_type 2,
            // identified by examResultId rather than examId.
            ARouter.getInstance().build("/weldemex/free_topic/testpaper")
                    .withInt("examResultId",exam.getExamResultId())
                    .withInt("isDescOpen",isDescOpen)
                    .withInt("do_type",2)
                    .navigation();
        }
    }
}
