/*
 * Builds the option list for a developer screen and publishes it to the UI through LiveData.
 * Calling getDataList creates one item for each DevOptionType key, pairs it with a Chinese label,
 * and posts the whole list in one value. Observers get the list only after getDataList has run.
 * The second LiveData field is typed for a FragmentPageBean and is not written by the code here.
 */
package com.ralronex.wujiaxinli.module.dev.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.module.dev.bean.DevOptionItemBean;
import com.ralronex.wujiaxinli.module.dev.bean.FragmentPageBean;
import com.ralronex.wujiaxinli.module.dev.interf.DevOptionType;

import java.util.ArrayList;
import java.util.List;

public class DevViewModel extends ViewModel {

    /**
     * Holds the complete option list as one value; its order is the order in which getDataList
     * adds the items.
     */
    public MutableLiveData<List<DevOptionItemBean>> mDataListMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<FragmentPageBean> mFragmentMutableLiveData = new MutableLiveData<>();

    /**
     * Adds 25 items, one for each DevOptionType constant and in the same order they are declared.
     * Each call builds a fresh list and replaces the previous value, so a second call notifies
     * observers again but never duplicates entries.
     */
    public void getDataList() {
        List<DevOptionItemBean> devOptionItemBeans = new ArrayList<>();
        // The local is reassigned for each item, but the list keeps references to the beans
        // already added, so reassigning it never changes an earlier entry.
        DevOptionItemBean devOptionItemBean = new DevOptionItemBean(DevOptionType.PAGE_MEDITATION_DETAIL, "打开冥想详情");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.OPEN_HOME_MAIN_V2, "打开新首页");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.PAGE_SUBJECT_CHOOSE, "打开选择主题");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.PAGE_MEDITATION_INDEX, "打开冥想主页");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.PAGE_MAIN_MINE_PAGE, "打开我的页面");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.PAGE_ORDER_SUBMIT, "订单提交页面");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.DIALOG_COUPON_SELECTION, "优惠券弹窗");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.DIALOG_SERVICE_AGREEMENT, "服务协议弹窗");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.OPEN_TEACHER_C2C_CHAT_PAGE, "老师聊天页面");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.PAGE_CURRENT_APPLICATION_PERMISSION, "应用权限详情");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.PAGE_PERMISSION_REQUEST, "权限申请");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.OPEN_C2C_CHAT_PAGE, "打开单聊页面");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.SEND_C2C_MSG, "发送c2c消息");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.PAGE_JS_WEB_VIEW, "jsWebView页面");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.PAGE_GALLERY, "相册页面");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.DIALOG_MINE_STATUES_CHANGE, "个人切换状态弹窗");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.CREATE_PROFILE_PAGE, "建档页面");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.OPEN_CROP_PAGE, "开启裁剪页面");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.DIALOG_PUSH_OPEN, "开启推送提示弹窗");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.DIALOG_SHARE_TEACHER, "首页倾听师分享弹窗");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.VIEW_WX_MIX_TEXT_IMG_SHARE, "图文消息分享(wx)");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.PAGE_VIDEO_DETAIL, "视频详情");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.PAGE_VIDEO_LIST, "视频列表");
        devOptionItemBeans.add(devOptionItemBean);

        devOptionItemBean = new DevOptionItemBean(DevOptionType.VIEW_TOAST_TEST, "土司测试");
        devOptionItemBeans.add(devOptionItemBean);
        // A new option goes after this item and before the setValue call; an item added after
        // setValue would not reach observers in this call.
        devOptionItemBean = new DevOptionItemBean(DevOptionType.PAGE_SWITCH_NETWORK_ENVIRONMENT, "网络环境切换");
        devOptionItemBeans.add(devOptionItemBean);
        // setValue delivers the list at once to active observers and must run on the main thread;
        // a caller on a background thread would need postValue instead.
        mDataListMutableLiveData.setValue(devOptionItemBeans);
    }
}
