/*
 * Callbacks a presenter uses to push the message home screen's pop-up info, unread count, selected
 * tab, message types, empty state and loading end.
 */
package app.home.message;

import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;

import java.util.List;

import mvp.BaseView;

public interface MessageHomeView extends BaseView {

    void showPopInfo(List<PopInfoBean> popInfo);

    void setUnreadCount(int unreadCount);

    void setCurrentTab(int currentTab);

    void showMessageTypes(List<MessageTypeResponse> messageTypes);

    void showEmptyState();

    void hideLoading();

}
