/*
 * Shows a study-report link for the current room and user as clickable text, a copy button and a
 * QR code, inside a centered dialog. initUrl builds the address from the deploy-type web host plus
 * the room id and user number, so setPresenter must run before init: liveRoom is only cached
 * there. Every click is forwarded to the presenter, which does the closing, copying and browser
 * opening.
 */
package com.baijiayun.groupclassui.window.studyreport;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tracking.ClickTrackAspect;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.base.BaseGroupDialogFragment;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.liveuibase.zxing.ZxingUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

public class StudyReportDialogFragment extends BaseGroupDialogFragment implements StudyReportDialogContract.View{

    private StudyReportDialogContract.Presenter presenter;
    private LiveRoom liveRoom;

    public static final int WIDTH_DEFAULT = 540;
    public static final int HEIGHT_MARGIN_LANDSCAPE = 12;


    @Override
    public int getLayoutId() {
        return R.layout.bjy_fragment_study_report;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle bundle) {
        $.id(R.id.bjy_group_close_study_report_text).clicked(v -> {
            ClickTrackAspect.trackViewClick(v);
            presenter.closeStudyReportDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        $.id(R.id.bjy_group_close_study_report_image).clicked(v -> {
            ClickTrackAspect.trackViewClick(v);
            presenter.closeStudyReportDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initUrl();
    }

    public void initUrl(){
        // Query string from the room id and the current user's number, e.g. room 123 and user
        // number "u1" give "?room_id=123&user_number=u1".
        String params = "?room_id=" + liveRoom.getRoomInfo().roomId + "&user_number=" +liveRoom.getCurrentUser().getNumber();
        // The host is picked by indexing HOSTS_WEB with the deploy type. The one final string is
        // captured by both click handlers and encoded into the QR code, so the text, copy and scan
        // all use the same address.
        final String studyReportUrl = LPConstants.HOSTS_WEB[LiveSDK.getDeployType().getType()].concat("web/room/studyReport").concat(params);
        $.id(R.id.bjy_group_study_report_url).clicked(v -> {
            ClickTrackAspect.trackViewClick(v);
            presenter.openStudyReportBrowser(studyReportUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }).text(studyReportUrl);
        $.id(R.id.bjy_group_copy_study_report_url).clicked(v -> {
            ClickTrackAspect.trackViewClick(v);
            presenter.copyStudyReportUrl(studyReportUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Encodes the same URL as a 150 by 150 bitmap.
        $.id(R.id.bjy_group_study_report_qrcode).setBitmap(ZxingUtils.generateQRCodeBitmap(studyReportUrl,150,150));;
    }

    @NonNull
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BJYGroupDialogStyle);
        // Outside touches do not dismiss; the dialog is closed through the two close views, which
        // go through the presenter.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window background is applied in onStart, once the dialog and its window exist.
        getDialog().getWindow().setBackgroundDrawable(ThemeDataUtil.getCommonWindowBg(getContext()));
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams windowParams) {
        windowParams.windowAnimations = R.style.BJYGroupLiveBaseSendMsgDialogAnim;
        windowParams.gravity = Gravity.CENTER;
        int heightPixels = 0;
        if (getContext() != null) {
            // Usable height excludes the status bar; it stays 0 when there is no context.
            heightPixels = DisplayUtils.getScreenHeightPixels(getContext()) - DisplayUtils.getStatusBarHeight(getActivity());
        }
        int widthPixels = DisplayUtils.getScreenWidthPixels(getContext());

        windowParams.width = UtilsKt.getDp(WIDTH_DEFAULT);
        // Width is a fixed 540dp. Height is the smaller screen side minus 12dp, e.g. a 1920x1080
        // screen with a 60px status bar gives min(1020, 1920) = 1020px, minus 12dp.
        windowParams.height = Math.min(heightPixels, widthPixels) - UtilsKt.getDp(HEIGHT_MARGIN_LANDSCAPE);
    }

    @Override
    public void setPresenter(StudyReportDialogContract.Presenter presenter) {
        this.presenter = presenter;
        // Cached so initUrl can read the room id and current user.
        liveRoom = presenter.getLiveRoom();
    }
}
