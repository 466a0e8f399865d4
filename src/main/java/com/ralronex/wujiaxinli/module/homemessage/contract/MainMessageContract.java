/*
 * Groups the view callbacks and presenter entry points for the message screens. One pair fetches
 * the list of message types, and the other fetches one page of messages for a category. Presenters
 * answer with the view's success method, passing the response data, or its error method, passing
 * an error text. Only the type-list view also gets onNetError.
 */
package com.ralronex.wujiaxinli.module.homemessage.contract;

import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.network.base.IView;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;

import java.util.List;

public class MainMessageContract {

    public interface IMainMessageTypeView extends IView {

        void onMessageTypeListResponseSuccess(List<MessageTypeResponse> list);

        void onMessageTypeListResponseError(String msg);

        void onNetError();
    }

    public interface IMainMessageListPresenter extends IPresenter {

        void getMessageList(String messageCategory, String page, String pageSize);
    }

    public interface IMainMessageInfoView extends IView {

        void onMessageListResponseSuccess(MessageListResponse reponse);

        void onMessageListResponseError(String msg);

    }

    public interface IMainMessageTypeListPresenter extends IPresenter {

        void getMessageTypeList();
    }
}
