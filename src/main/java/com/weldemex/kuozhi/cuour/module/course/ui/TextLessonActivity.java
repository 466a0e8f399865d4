/*
 * Shows a text lesson: the "title" extra becomes the toolbar title and the "content" extra is
 * shown as HTML in a rich-text web view.
 */
package com.weldemex.kuozhi.cuour.module.course.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.ESWebViewRichText;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import tracking.ClickTrackAspect;

@Route(path = "/weldemex/course/lesson_text")
public class TextLessonActivity extends BaseToolbarActivity {

    public String lessonTitle;
    public String lessonContent;
    public ESWebViewRichText webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_text;
    }

    @Override
    public void initData() {
        lessonTitle = getIntent().getStringExtra("title");
        lessonContent = getIntent().getStringExtra("content");
        updateTitle(lessonTitle);
        // The content goes in as UTF-8 HTML with a null base URL and a null history URL, through
        // the two tracking helpers with the same arguments.
        ClickTrackAspect.loadDataWithBaseURL(webView, null, lessonContent, "text/html", "UTF-8", null);
        JSHookAop.loadDataWithBaseURL(webView, null, lessonContent, "text/html", "UTF-8", null);
    }

    @Override
    public void initView() {
        // Bound here because initData loads content into this view.
        webView = findViewById(R.id.web_view);
    }
}
