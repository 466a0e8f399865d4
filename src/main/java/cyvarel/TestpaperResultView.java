/*
 * Callbacks to show a test paper loading state or a TestpaperResult.
 */
package cyvarel;

import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.TestpaperResult;

import mvp.BaseView;

public interface TestpaperResultView extends BaseView {
    void showTestpaperLoading();
    void showTestpaperResult(TestpaperResult testpaperResult);
}
