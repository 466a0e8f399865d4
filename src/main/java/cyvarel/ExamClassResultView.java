/*
 * Callback for delivering an exam class result bean to a view.
 */
package cyvarel;

import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamClassResultBean;

import mvp.BaseView;

public interface ExamClassResultView extends BaseView {
    /** 显示考试班级结果 */
    void showClassResult(ExamClassResultBean examClassResultBean);
}
