/*
 * Shows a listener's settings screen: rows open other pages through ARouter paths, and a rest-time
 * row and its icon control a scheduled offline task. initViewModel hooks two observers, and
 * initData refreshes the red dots and asks the view model to load the offline setting for the
 * stored user id. A loaded bean sets the on/off icon and the time description. A true update
 * result runs initData again, so the screen reloads after the icon turns the task off. The dots
 * follow UserPrefs flags, and opening the time chooser clears the rest-time flag.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.listener.bean.OfflineSettingBean;
import com.ralronex.wujiaxinli.module.listener.dialog.ListenerTimeLineChooseFragment;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.chat.OfflineSettingViewModel;

import event.EventMessage;

import base.BasePresenter;

import tracking.ClickTrackAspect;

import app.util5.FormatUtils;
import app.util.ToastUtils;
import app.util5.UserPrefs;

@PageNeedLogin
@Route(path ="/wujia/mine/listenersetting")
public class ListenerSettingActivity extends BaseToolbarActivity implements View.OnClickListener {


    /**
     * Created in initViewModel and null before that, which is why initData, onClick and onResume
     * check it before use.
     */
    public OfflineSettingViewModel viewModel;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Found in initView; refreshDotVisibility null-checks them, so an event that arrives before
     * initView does nothing to them.
     */
    public View welcomeSettingDot,restTimeSettingDot;
    public TextView restTimeDesc;
    public ImageView restTimeSettingIcon;

    /**
     * Only a status of "1" counts as on; anything else shows the closed icon and hides the
     * description. With start "22:00" and end "07:00", the text is "22:00-07:00 " followed by
     * FormatUtils' rendering of the schedule.
     */
    public final void showOfflineSetting(OfflineSettingBean bean){
        if ("1".equalsIgnoreCase(bean.getTaskStatus())){
            restTimeSettingIcon.setImageResource(R.drawable.img_setting_open);
            restTimeDesc.setVisibility(View.VISIBLE);
            restTimeDesc.setText(bean.getStartTime()+"-"+bean.getEndTime()+" "+ FormatUtils.formatWeekRepeat(bean.getTaskSchedule()));
        }else{
            restTimeSettingIcon.setImageResource(R.drawable.img_setting_close);
            restTimeDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listener_setting;
    }

    @Override
    public void initData() {
        refreshDotVisibility();
        if(viewModel!=null){
            // The user id is read as an int and turned into a string by concatenation, so 1024
            // becomes "1024".
            viewModel.loadOfflineSetting(""+ UserPrefs.getUserInt(this.context, UserPrefs.userIdKey));
        }
    }

    @Override
    public void initView() {
        setToolbarTitle("倾听师设置");
        welcomeSettingDot = findViewById(R.id.dot_welcome_setting);
        restTimeSettingDot  = findViewById(R.id.dot_rest_time_setting);
        restTimeSettingIcon = findViewById(R.id.iv_rest_time_setting);
        restTimeDesc = findViewById(R.id.tv_rest_time_desc);
        // The icon and the whole rest-time row are both clickable but behave differently in
        // onClick: the row always opens the chooser, while the icon can also switch the task off.
        restTimeSettingIcon.setOnClickListener(this);
        findViewById(R.id.ll_service_price).setOnClickListener(this);
        findViewById(R.id.ll_lead_says_setting).setOnClickListener(this);
        findViewById(R.id.ll_welcome_setting).setOnClickListener(this);
        findViewById(R.id.ll_quick_reply_setting).setOnClickListener(this);
        findViewById(R.id.cl_rest_time_setting).setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        if(R.id.ll_welcome_setting == v.getId()) {
            ARouter.getInstance().build("/wujia/mine/welcomelanguagesetting").navigation(this.context);
        } else if (R.id.ll_lead_says_setting == v.getId()){
            ARouter.getInstance().build("/wujia/mine/guidinglanguagesetting").navigation(this.context);
        }else if(R.id.ll_service_price == v.getId()) {
            // 收入设置
            ARouter.getInstance().build("/wujia/mine/incomesetting").navigation(this.context);
        } else if(R.id.ll_quick_reply_setting == v.getId()){
            ARouter.getInstance().build("/wujia/mine/quickrerply").navigation(this.context);
        }else if(R.id.cl_rest_time_setting == v.getId()){
            showRestTimeChooser();
        }else if(R.id.iv_rest_time_setting == v.getId()){
            // 休息时间已开启则关闭，否则打开时间选择
            if(viewModel != null
                    && viewModel.getOfflineSettingBase()!=null
                    && viewModel.getOfflineSettingBase().getData()!=null){
                // Only a status of "1" counts as on, as in showOfflineSetting; any other value,
                // null included, counts as off.
                int status = "1".equalsIgnoreCase(viewModel.getOfflineSettingBase().getData().getTaskStatus()) ? 1 : 0;
               // A task that is on is switched off through updateTaskStatus(0); a true result then
               // arrives through getUpdateResult and reloads the screen via initData.
               if(1==status){
                    viewModel.updateTaskStatus(0);
               }else{
                   showRestTimeChooser();
               }
            }else {
                // With no setting loaded yet, tapping the icon cannot toggle anything, so it opens
                // the chooser instead.
                showRestTimeChooser();
            }
        }
        // Reached by every branch, so each click is reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveMessage(EventMessage event) {
        // Only this event code re-evaluates the dots; every other event is ignored here.
        if(event.getCode() == 10094){
            refreshDotVisibility();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(viewModel!=null){
            // On every resume, the first one included, the schedule and both times held by the
            // view model are blanked; the bean already shown on screen is not touched.
            viewModel.setTaskSchedule("");
            viewModel.setStartTime("");
            viewModel.setEndTime("");
        }
    }

    public final void refreshDotVisibility() {
        if(welcomeSettingDot!=null){
            welcomeSettingDot.setVisibility(UserPrefs.isListenerWelcomeEnabled() ? View.VISIBLE : View.GONE);
        }
        if(restTimeSettingDot!=null){
            restTimeSettingDot.setVisibility(UserPrefs.isListenerTimeLineEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    public final void showRestTimeChooser(){
        // The dialog is shown with no argument and tagged with its class's simple name. The flag
        // is then cleared and the dots redrawn, so the rest-time dot hides once the chooser has
        // been opened.
        ListenerTimeLineChooseFragment.newInstance(null).show(getSupportFragmentManager(), ListenerTimeLineChooseFragment.class.getSimpleName());
        UserPrefs.setListenerTimeLineEnabled(false);
        refreshDotVisibility();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.white)
                .addTag("default")
                .init();
    }

    @Override
    public void initViewModel() {
        // The view model is scoped to this activity, and both observers are bound to its
        // lifecycle, so they stop delivering once it is destroyed.
        viewModel = ViewModelProviders.of(this).get(OfflineSettingViewModel.class);
        viewModel.getOfflineSettingLiveData().observe(this, new Observer<BaseEntity<OfflineSettingBean>>() {
            @Override
            public void onChanged(BaseEntity<OfflineSettingBean> entity) {
                    // A failed result or an empty payload shows the server message as a toast and
                    // leaves the previous display as it was.
                    if(entity.isSuccess() && entity.getData()!=null) {
                        showOfflineSetting(entity.getData());
                    }else{
                        ToastUtils.showShortToast(ListenerSettingActivity.this.context,entity.getMessage());
                    }
            }
        });
        viewModel.getUpdateResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                    // Only true reloads, running refreshDotVisibility and the setting request
                    // again; false changes nothing.
                    if(aBoolean)initData();
            }
        });
    }
}
