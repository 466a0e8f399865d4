/*
 * Handles the actions of the study-report dialog. Closing pushes true onto the router's
 * DismissStudyReportDialog subject, copying puts the URL on the clipboard with a toast, and
 * opening shows a confirm dialog that then launches an ACTION_VIEW intent. setRouter must be
 * called before closeStudyReportDialog or getLiveRoom, since both go through the router; destroy
 * clears the view and router.
 */
package com.baijiayun.groupclassui.window.studyreport;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livebase.widgets.dialog.CommonDialog;
import com.baijiayun.livecore.context.LiveRoom;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class StudyReportDialogPresenter implements StudyReportDialogContract.Presenter{

    private StudyReportDialogContract.View view;
    private IRouter iRouter;
    private Context context;
    public StudyReportDialogPresenter(StudyReportDialogContract.View view, Context context){
        this.view = view;
        this.context = context;
    }

    /**
     * Holds the most recent confirm dialog; each openStudyReportBrowser call replaces it with a
     * new one.
     */
    CommonDialog openStudyReportDialog;

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void closeStudyReportDialog() {
        // The presenter does not dismiss anything itself; whoever subscribes to this key reacts to
        // the true value.
        iRouter.getSubjectByKey(EventKey.DismissStudyReportDialog).onNext(true);
    }

    @Override
    public void copyStudyReportUrl(String openUrl) {
        // Any exception, such as a null clipboard service, is swallowed; the toast is shown only
        // after setPrimaryClip succeeds.
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", openUrl);
            cm.setPrimaryClip(mClipData);
            ToastCompat.showToast(context, "复制成功", Toast.LENGTH_SHORT);
        } catch(Exception e) {
            return;
        }
    }

    @Override
    public void setRouter(IRouter iRouter) {
        this.iRouter = iRouter;
    }

    @Override
    public void destroy() {
        // After this, calls that go through the router need setRouter again.
        view = null;
        iRouter = null;
    }

    @Override
    public LiveRoom getLiveRoom() {
        return iRouter.getLiveRoom();
    }

    @Override
    public void openStudyReportBrowser(String openUrl) {
        openStudyReportDialog = new CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                .setMainDisplayText(context.getString(R.string.bjy_group_open_study_report_by_browser))
                .setNegative(context.getResources().getText(R.string.bjysc_cancel).toString(), (dialog, which) -> {
                    ClickTrackAspect.trackDialogClick(dialog, which);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setPositive(context.getString(R.string.bjysc_confirm), (dialog, which) -> {
                    ClickTrackAspect.trackDialogClick(dialog, which);
                    // The URL is parsed only when the user confirms, and the browser is chosen by
                    // the system through the view intent.
                    Uri uri = Uri.parse(openUrl);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(it);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                });
        openStudyReportDialog.show();
    }
}
