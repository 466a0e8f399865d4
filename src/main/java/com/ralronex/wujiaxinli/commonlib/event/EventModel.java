/*
 * Holds one process-wide set of observable event channels that screens share to signal changes
 * such as login, orders, VIP status, course progress and tab selection. The single instance is
 * built eagerly in a static field and returned by getInstance, so every caller posts to and
 * observes the same LiveData objects.
 */
package com.ralronex.wujiaxinli.commonlib.event;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;

import tab.MainTab;

public class EventModel extends ViewModel {
    private static final EventModel INSTANCE = new EventModel();
    public NoStickyLiveData<Integer> isUserCollectionStatuesChange = new NoStickyLiveData<>();
    public NoStickyLiveData<Boolean> isLoginPageFinish = new NoStickyLiveData<>();

    public NoStickyLiveData<Boolean> isOrderStatuesChange = new NoStickyLiveData<>();
    public NoStickyLiveData<Boolean> drawerStatuesChange = new NoStickyLiveData<>();
    public NoStickyLiveData<MainTab> homeTabCheckStatuesChange = new NoStickyLiveData<>();
    public NoStickyLiveData<Boolean> isVipStatuesChange = new NoStickyLiveData<>();
    public NoStickyLiveData<Boolean> payMetalReportSuccess = new NoStickyLiveData<>();
    public NoStickyLiveData<Boolean>  isRequestCourseInfo = new NoStickyLiveData<>();
    public NoStickyLiveData<Integer>  lastStudyChapterId = new NoStickyLiveData<>();

    public NoStickyLiveData<Integer> chapterStudyDone = new NoStickyLiveData<>();
    public NoStickyLiveData<FirstUnPayOrderResultBean> firstUnPayOrderResultBean = new NoStickyLiveData<>();
    public NoStickyLiveData<Integer> lastedOrderSurplusTime = new NoStickyLiveData<>();
    public NoStickyLiveData<Boolean> goodsPayStatus = new NoStickyLiveData<>();
    /**
     * Unlike the fields above, these two are plain MutableLiveData, which keeps its last value and
     * delivers it to observers that start observing later.
     */
    public MutableLiveData<Boolean> refreshHomeTeacherList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowLevelTaskDialog = new MutableLiveData<>();
    public NoStickyLiveData<String> setUserRemarkSuccess = new NoStickyLiveData<>();

    /**
     * Private so that INSTANCE stays the only object; it is not created or owned through a
     * ViewModelProvider.
     */
    private EventModel() {

    }

    public static EventModel getInstance() {
        return INSTANCE;
    }

}
