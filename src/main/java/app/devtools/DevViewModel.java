/*
 * A ViewModel for a developer options screen. loadOptions builds a fixed list of entries, each a
 * key string paired with a Chinese label, and publishes the list through the options LiveData.
 * fragmentPage is a second LiveData that nothing in this class writes.
 */
package app.devtools;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.module.dev.bean.DevOptionItemBean;
import com.ralronex.wujiaxinli.module.dev.bean.FragmentPageBean;

import java.util.ArrayList;
import java.util.List;

public class DevViewModel extends ViewModel {
    /**
     * Holds null until loadOptions has run, so observers attached earlier receive the list only
     * after that call.
     */
    public MutableLiveData<List<DevOptionItemBean>> options = new MutableLiveData<>();
    /**
     * Consumers elsewhere must set this value, because this class never does.
     */
    public MutableLiveData<FragmentPageBean> fragmentPage = new MutableLiveData<>();

    /**
     * Each call builds a fresh list and replaces the previous value. It uses setValue, so it must
     * run on the main thread.
     */
    public void loadOptions() {
        // Entries stay in the order they are added. Keys are plain strings that a consumer must
        // match exactly, and all 43 keys here are distinct.
        List<DevOptionItemBean> items = new ArrayList<>();
        // The first group covers dialogs and pages such as time selection, level tasks, VIP,
        // payment and service-price settings.
        items.add(new DevOptionItemBean("time_choose_dialog", "时间选择弹窗"));
        items.add(new DevOptionItemBean("level_task_dialog", "等级任务弹窗"));
        items.add(new DevOptionItemBean("member_level", "等级中心"));
        items.add(new DevOptionItemBean("supervision_record_exercise", "督导记录"));
        items.add(new DevOptionItemBean("my_exercise", "对练记录"));
        items.add(new DevOptionItemBean("page_vip_pass_data", "VIP页传递参数"));
        items.add(new DevOptionItemBean("dialog_fresh_man", "新人弹窗"));
        items.add(new DevOptionItemBean("page_start_rejump", "模拟推送跳转"));
        items.add(new DevOptionItemBean("page_common_pay", "通用支付页面"));
        items.add(new DevOptionItemBean("page_income_setting", "收益结算方式"));
        items.add(new DevOptionItemBean("dialog_set_service_price_notice", "设置服务价格提示"));
        items.add(new DevOptionItemBean("dialog_set_service_price", "设置服务价格"));
        items.add(new DevOptionItemBean("page_evaluation_h5", "新测评h5页面"));
        items.add(new DevOptionItemBean("page_vip", "VIP会员"));
        items.add(new DevOptionItemBean("dialog_special_phone_line", "专线弹窗"));

        // The second group mostly opens pages, for example recommended listeners, work board,
        // video on demand, meditation, the new home page and order submission.
        items.add(new DevOptionItemBean("page_recommend_listener", "打开推荐倾听师"));
        items.add(new DevOptionItemBean("page_work_board", "打开工作看板"));
        items.add(new DevOptionItemBean("page_bjy_video_play", "打开百家云视频点播"));
        items.add(new DevOptionItemBean("page_meditation_detail", "打开冥想详情"));
        items.add(new DevOptionItemBean("open_home_main_v2", "打开新首页"));
        items.add(new DevOptionItemBean("page_subject_choose", "打开选择主题"));
        items.add(new DevOptionItemBean("page_meditation_index", "打开冥想主页"));
        items.add(new DevOptionItemBean("page_main_mine_page", "打开我的页面"));
        items.add(new DevOptionItemBean("page_order_submit", "订单提交页面"));
        items.add(new DevOptionItemBean("dialog_coupon_selection", "优惠券弹窗"));
        items.add(new DevOptionItemBean("dialog_service_agreement", "服务协议弹窗"));

        // The third group covers the teacher chat page and application permission pages.
        items.add(new DevOptionItemBean("open_teacher_c2c_chat_page", "老师聊天页面"));
        items.add(new DevOptionItemBean("page_current_application_permission", "应用权限详情"));
        items.add(new DevOptionItemBean("page_permission_request", "权限申请"));

        // The fourth group covers one-to-one chat and sending a message, a web view, the gallery,
        // sharing, video pages and a toast test.
        items.add(new DevOptionItemBean("open_c2c_chat_page", "打开单聊页面"));
        items.add(new DevOptionItemBean("send_c2c_msg", "发送c2c消息"));
        items.add(new DevOptionItemBean("page_js_web_view", "jsWebView页面"));
        items.add(new DevOptionItemBean("page_gallery", "相册页面"));
        items.add(new DevOptionItemBean("dialog_mine_statues_change", "个人切换状态弹窗"));
        items.add(new DevOptionItemBean("create_profile_page", "建档页面"));
        items.add(new DevOptionItemBean("open_crop_page", "开启裁剪页面"));
        items.add(new DevOptionItemBean("dialog_push_open", "开启推送提示弹窗"));
        items.add(new DevOptionItemBean("dialog_share_teacher", "首页倾听师分享弹窗"));
        items.add(new DevOptionItemBean("view_wx_mix_text_img_share", "图文消息分享(wx)"));
        items.add(new DevOptionItemBean("page_video_detail", "视频详情"));
        items.add(new DevOptionItemBean("page_video_list", "视频列表"));
        items.add(new DevOptionItemBean("view_toast_test", "土司测试"));


        // Network environment switching is added last, on its own.
        items.add(new DevOptionItemBean("page_switch_network_environment", "网络环境切换"));

        // Replacing the value notifies active observers with the whole new list.
        options.setValue(items);
    }
}
