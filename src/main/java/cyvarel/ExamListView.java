/*
 * View callbacks for showing an exam list bean or an empty state.
 */
package cyvarel;

import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamListBean;

import mvp.BaseView;

public interface ExamListView extends BaseView {
    void showExamListEmpty();
    void showExamList(ExamListBean examListBean);
}
