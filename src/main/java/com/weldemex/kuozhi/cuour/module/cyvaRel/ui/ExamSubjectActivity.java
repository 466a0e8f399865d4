/*
 * Lists the courses of one exam class for a chosen kind of practice and opens the matching
 * question list on tap. The class data arrives as a serialized extra, and the integer extra type
 * picks the course list: 1 uses getPracticeCourse, 2 getImitateCourse and 3 getPointCourse.
 * initView must run before initData, because initData fills and wires the adapter that initView
 * creates.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.adapter.AdapterExamSubject;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamClassResultBean;

import java.util.List;

@Route(path = "/weldemex/exam/subject")
public class ExamSubjectActivity extends BaseToolbarActivity {
    private List<ExamClassResultBean.PracticeBean> practiceList;
    private ExamClassResultBean classResult;
    private RecyclerView recyclerView;
    private AdapterExamSubject subjectAdapter;

    @Override
     public int getLayoutId() {
        return R.layout.activity_exam_subject;
    }

    @Override
    public void initData() {
        updateTitle("科目选择");
        classResult = (ExamClassResultBean) getIntent().getSerializableExtra("subjectBean");
        // Final so the click listener can capture it. A missing extra gives 0, which matches no
        // case, so the adapter keeps its first data and taps do nothing.
        final int type = getIntent().getIntExtra("type", 0);

        switch (type) {
            case 1:
                subjectAdapter.setNewData(classResult.getPracticeCourse());
                break;
            case 2:
                subjectAdapter.setNewData(classResult.getImitateCourse());
                break;
            case 3:
                subjectAdapter.setNewData(classResult.getPointCourse());
                break;
        }

        subjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean by adapter position, so it comes from the list set by setNewData
                // above.
                ExamClassResultBean.PracticeBean PracticeBean = subjectAdapter.getData().get(position);
                // Types 1 and 3 share the list_1 route and differ only in the title they pass;
                // type 2 uses list_2 and passes no title.
                switch (type) {
                    case 1:
                        ARouter.getInstance()
                                .build("/weldemex/exam/list_1")
                                .withInt("id", TextUtils.isEmpty(PracticeBean.getId()) ? 0 : Integer.valueOf(PracticeBean.getId()))
                                .withString("title", "章节练习")
                                .navigation(activity);
                        break;
                    case 2:
                        ARouter.getInstance()
                                .build("/weldemex/exam/list_2")
                                .withInt("id", TextUtils.isEmpty(PracticeBean.getId()) ? 0 : Integer.valueOf(PracticeBean.getId()))
                                .navigation(activity);
                        break;

                    case 3:
                        ARouter.getInstance().build("/weldemex/exam/list_1")
                                .withInt("id", TextUtils.isEmpty(PracticeBean.getId()) ? 0 : Integer.valueOf(PracticeBean.getId()))
                                .withString("title", "考点练习")
                                .navigation(activity);
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // practiceList is not assigned anywhere in this class, so the adapter starts from that
        // field's value until initData calls setNewData.
        subjectAdapter = new AdapterExamSubject(practiceList);
        recyclerView.setAdapter(subjectAdapter);
    }

}
