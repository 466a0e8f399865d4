package com.baijiayun.liveuibase.widgets.courseware;

import android.app.Dialog;
import android.content.Context;

import com.baijiayun.liveuibase.R;

/** Asks how a document is uploaded: as a static document (PDF, Word, pictures) or as animated PPT. */
public class BaseCourseWareUploadDialog extends Dialog {

    public interface IOnChooseUploadTypeListener {
        void onChooseStatic();

        void onChooseAnim();
    }

    public BaseCourseWareUploadDialog(Context context, IOnChooseUploadTypeListener listener) {
        super(context);
        setContentView(R.layout.uibase_courseware_upload_dialog);
        findViewById(R.id.uibase_courseware_upload_static).setOnClickListener(v -> {
            dismiss();
            listener.onChooseStatic();
        });
        findViewById(R.id.uibase_courseware_upload_anim).setOnClickListener(v -> {
            dismiss();
            listener.onChooseAnim();
        });
    }
}
