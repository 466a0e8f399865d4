/*
 * Shows the privacy notice dialog: a title and body built from the app name, and a line with two
 * tappable links. initView binds the views, fills the texts, and builds a spannable string whose
 * clickable ranges open a web view route through ARouter with a page title and URL. onStart widens
 * the window to 80% of the screen.
 */
package com.weldemex.commonlib.view.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.AppConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import tracking.ClickTrackAspect;

/**
 * Description:
 * 隐私协议弹框
 */
public class ProtocolDialog extends BaseDialogFragment {

    public TextView cancelText;
    public TextView sureText;
    public TextView titleText;
    public TextView contentText;
    public TextView linkText;

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_protocol;
    }

    private ProtocolCallback getProtocolCallback() {
        return null;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        cancelText = contentView.findViewById(R.id.tv_cancel);
        sureText = contentView.findViewById(R.id.tv_sure);
        contentText = contentView.findViewById(R.id.tv_content);
        linkText = contentView.findViewById(R.id.tv_content1);
        titleText = contentView.findViewById(R.id.tv_protocol_title);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClick(view);
                if (getProtocolCallback() != null) {

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClick(view);
                if (getProtocolCallback() != null) {

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The app name comes from the base library's string resources and is spliced into the
        // title, the body and the link text.
        String appName = getString(com.ralronex.baselib.R.string.app_name);
        titleText.setText(appName + "隐私政策");
        contentText.setText("亲爱的用户，在您使用" + appName + "产品或服务 前，请务必认真阅读《" + appName + "隐私政策》 并确定了解我们对您个人信息的处理规则， "
                + "包括：\n"
                + "1、我们可能收集哪些信息 \n"
                + "2、我们如何收集和使用信息 \n"
                + "3、我们可能共享、转让或披露的信息 \n"
                + "4、我们如何保留、储存和保护信息 \n"
                + "5、您如何管理个人信息");

        // protocol is n + 6 characters long for an app name of n characters, and the span offsets
        // below depend on that length.
        String protocol = "《" + appName + "隐私政策》";
        // The first 4 characters, 如您同意, come before protocol, and 《用户协议》 (6 characters) follows it
        // directly. Changing this sentence means moving every span offset.
        String content = "如您同意" + protocol + "《用户协议》请您点击\"同意\"并开始使用我们的产品和服务。";

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);


        //隐私政策
        String privacyUrl = AppConfig.AgreementUrls.agreementUrl();
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Opens the shared web view route with a page title and the URL captured above,
                // navigating from getContext().
                ARouter.getInstance()
                        .build("/weldemex/webview")
                        .withString("title", "隐私协议")
                        .withString("url", privacyUrl)
                        .navigation(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // The clickable range [4, 4 + protocol.length()) covers the privacy title. For example,
        // with a 2-character app name, protocol has 8 characters, so the span runs from 4 to 12.
        stringBuilder.setSpan(clickableSpan, 4, protocol.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        //用户协议
        String serviceUrl = AppConfig.AgreementUrls.privacyUrl();
        ClickableSpan clickableSpan1 = new ClickableSpan() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/weldemex/webview")
                        .withString("title", "用户协议")
                        .withString("url", serviceUrl)
                        .navigation(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        // This span covers the next six characters, the 《用户协议》 part; in the example above, 12 to
        // 18.
        stringBuilder.setSpan(clickableSpan1, protocol.length() + 4, protocol.length() + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_0DD280));
        // One color span covers both links, 4 to 18 in the example, so the linked text stands out
        // from the rest.
        stringBuilder.setSpan(foregroundColorSpan, 4, protocol.length() + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        linkText.setMovementMethod(LinkMovementMethod.getInstance());
        linkText.setText(stringBuilder);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Width is 80% of the display and height wraps the content; the activity must be attached
        // when this runs.
        int width = (int) (metrics.widthPixels * 0.8);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getDialog().getWindow().setLayout(width, height);
    }

    public interface ProtocolCallback {

    }
}
