/*
 * Delivers a test paper result detail bean to a view, or signals an empty result.
 */
package cyvarel;

import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamTestpaperResultBean;

import mvp.BaseView;

public interface ExamTestpaperResultView extends BaseView {
    void showTestpaperResultDetail(ExamTestpaperResultBean examTestpaperResultBean);
    void showResultEmpty();
}
