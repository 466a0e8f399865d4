package com.weldemex.kuozhi.cuour.module.webview;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arialyy.aria.core.Aria;
import com.weldemex.kuozhi.R;

import java.io.File;

import app.util.ToastUtils;
import app.util2.AriaDownloadHelper;

/**
 * A lesson's document: its preview page ("url") in the web view, titled "title". When the lesson
 * also gives the raw file ("raw_url"), the toolbar offers to save it: the file goes to the file
 * downloader under the document's title ("title_desc", else "title"), where the download
 * manager's file page lists it and opens it when done.
 */
@Route(path = "/weldemex/webview/file")
public class WebViewFileActivity extends WebViewActivity {

    public String rawUrl;
    public String fileTitle;

    @Override
    public void initView() {
        super.initView();
        rawUrl = getIntent().getStringExtra("raw_url");
        String desc = getIntent().getStringExtra("title_desc");
        fileTitle = TextUtils.isEmpty(desc) ? title : desc;
        TextView save = (TextView) getAdvisoryView();
        if (save != null && !TextUtils.isEmpty(rawUrl)) {
            save.setText(R.string.download_file);
            save.setVisibility(View.VISIBLE);
            save.setOnClickListener(v -> saveFile());
        }
    }

    public void saveFile() {
        AriaDownloadHelper.copyAriaConfig(this);
        if (Aria.download(this).taskExists(rawUrl)) {
            ToastUtils.showShortToast(this, getString(R.string.file_already_in_downloads));
            return;
        }
        String name = Uri.parse(rawUrl).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(rawUrl.hashCode());
        }
        File dir = getExternalFilesDir("download");
        Aria.download(this).load(rawUrl)
                .setFilePath(new File(dir, name).getAbsolutePath())
                .setExtendField(fileTitle)
                .ignoreCheckPermissions()
                .create();
        ToastUtils.showShortToast(this, getString(R.string.file_added_to_downloads));
    }
}
