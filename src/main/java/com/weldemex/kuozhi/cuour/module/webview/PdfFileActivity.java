/*
 * Shows a PDF read from a local path. initView sets the title and binds the viewer and the page
 * label. initData reads the path from the "url" extra; if it is empty it toasts and stops,
 * otherwise it loads the file from page 0. The load callback writes the page count and shows the
 * label, and a load error only toasts. onDestroy recycles the viewer before the base teardown
 * runs.
 */
package com.weldemex.kuozhi.cuour.module.webview;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.barteksc.pdfviewer.PDFView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;

import java.io.File;

import app.util.ToastUtils;

/**
 * A downloaded PDF file ("url": its local path), titled "title", with the page count under it;
 * a file that can't be opened is told and the screen stays empty.
 */
@Route(path = "/weldemex/pdf/file")
public class PdfFileActivity extends BaseToolbarActivity {

    public PDFView pdfView;
    public TextView pageLabel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_file;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing title gives an empty toolbar title rather than null.
        updateTitle(TextUtils.isEmpty(title) ? "" : title);
        pdfView = findViewById(R.id.pdf_view);
        pageLabel = findViewById(R.id.tv_page);
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("url");
        // An empty or missing path never reaches the viewer, so the page label stays as the layout
        // set it.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShortToast(this, getString(R.string.file_open_failed));
            return;
        }
        pdfView.fromFile(new File(path))
                .defaultPage(0)
                .onLoad(pages -> {
                    // The loaded page count fills the pdf_pages string; a 12-page file puts 12
                    // into that text.
                    pageLabel.setText(getString(R.string.pdf_pages, pages));
                    pageLabel.setVisibility(View.VISIBLE);
                })
                .onError(t -> ToastUtils.showShortToast(this, getString(R.string.file_open_failed)))
                .load();
    }

    @Override
    public void onDestroy() {
        pdfView.recycle();
        super.onDestroy();
    }
}
