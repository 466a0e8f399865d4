package com.baijiayun.liveuibase.chat.privatechat;

import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

/** The list of the room's users to chat with or to @: what the list shows and what it asks. */
public interface ChatUsersContract {
    interface View {
        void notifyDataChanged();

        void setPresenter(Presenter presenter);

        void privateChatUserChanged(boolean customPrivateChat);

        void showPrivateChatLabel(String label);
    }

    interface Presenter extends BasePresenter {
        void setRouter(RouterViewModel router);

        RouterViewModel getRouter();

        /** Asks the room for the next page of users. */
        void loadMore();

        boolean isLoading();

        /** Shows only the users whose name holds this text (all for an empty one). */
        void searchByName(String name);

        int getCount();

        IUserModel getUser(int position);
    }
}
