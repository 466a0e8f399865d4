/*
 * Shows the service agreement prompt as a BaseDialogFragment, using dialog_service_agreement as
 * its layout. Taps on cancel and confirm go to the inherited iCancelAndConfirmListener; the owner
 * decides what each one does. initView also makes part of the title clickable, and that part opens
 * the user agreement in a web view route. The overrides set the width factor, let the back key
 * work, and allow outside touches to close the dialog.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.view.NoUnderlineSpan;

public class ServiceAgreementDialog extends BaseDialogFragment {

    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_title;

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    public static ServiceAgreementDialog getInstance() {
        return new ServiceAgreementDialog();
    }

    @Override
    protected int getLayoutPosition() {
        return 0;
    }

    @Override
    protected void initView(View rootView) {
        tv_cancel = rootView.findViewById(R.id.tv_cancel);
        tv_sure = rootView.findViewById(R.id.tv_sure);
        tv_title = rootView.findViewById(R.id.tv_title);
        // Both buttons only forward to the listener when one is set; this class never dismisses
        // itself on either tap.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iCancelAndConfirmListener != null) {
                    iCancelAndConfirmListener.cancel();
                }
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iCancelAndConfirmListener != null) {
                    iCancelAndConfirmListener.confirm();
                }
            }
        });

        // All three spans cover offsets 3 to 13, end exclusive, which is ten characters of the
        // title string. The string must be at least 13 characters long or setSpan throws, and any
        // change to its text means these offsets must be checked again.
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.services_agreement_title));
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the web view route with the agreement title and a fixed URL, using
                // getContext() as the navigation context.
                ARouter.getInstance().build("/weldemex/webview")
                        .withString("title", getString(R.string.user_agreement_raw))
                        .withString("url", "https://agreement-h5.example/user-agreement/index.html")
                        .navigation(getContext());
            }
        };
        ssb.setSpan(userSpan, 3, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        // The flag differs from the other spans, but that matters only if text is later inserted
        // at the span's edges, and ssb is not edited after this.
        ssb.setSpan(noUnderlineSpan, 3, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(mActivity.getColor(R.color.theme_red)), 3, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tv_title.setMovementMethod(LinkMovementMethod.getInstance());
        tv_title.setText(ssb);
    }

    @Override
    protected float setWidthSize() {
        return 0.8f;
    }

    @Override
    protected boolean needForbidBackPress() {
        return false;
    }

    /**
     * With back presses also allowed, the dialog can close without either button being tapped.
     */
    @Override
    protected boolean isCancelableTouchOutSide() {
        return true;
    }

    @Override
    protected int getPopUpLayoutId() {
        return R.layout.dialog_service_agreement;
    }
}
