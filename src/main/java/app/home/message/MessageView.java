/*
 * Callbacks for showing a fetched message list or an error text.
 */
package app.home.message;

import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;

import mvp.BaseView;

public interface MessageView extends BaseView {

    void showMessageList(MessageListResponse messageList);


    void showErrorMessage(String string);


}
