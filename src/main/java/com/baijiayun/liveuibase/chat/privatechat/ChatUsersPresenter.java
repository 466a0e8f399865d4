/*
 * Builds the list behind ChatUsersContract.View from the room's online users. It leaves out this
 * user and, during a search, users whose name lacks the keyword. setRouter must come before
 * subscribe, which listens to the online-user stream on the main thread and rebuilds the list on
 * each emission. Every rebuild ends with view.notifyDataChanged. loadMore marks loading until that
 * stream next emits.
 */
package com.baijiayun.liveuibase.chat.privatechat;

import android.text.TextUtils;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The room's online users for the list: all but this user; for @ (atUser) the list follows the
 * room's users as they come and go. A search keeps the users whose name holds the text.
 */
public class ChatUsersPresenter implements ChatUsersContract.Presenter {
    private final ChatUsersContract.View view;
    /**
     * Stored and returned by isAtUser; the list is built the same way either way.
     */
    private final boolean atUser;
    private final List<IUserModel> users = new ArrayList<>();
    private RouterViewModel router;
    private Disposable subscription;
    private boolean loading;
    /**
     * The current search; an empty string means no name filter.
     */
    private String keyword = "";

    public ChatUsersPresenter(ChatUsersContract.View view, boolean atUser) {
        this.view = view;
        this.atUser = atUser;
    }

    @Override
    public void setRouter(RouterViewModel router) {
        this.router = router;
    }

    @Override
    public RouterViewModel getRouter() {
        return router;
    }

    @Override
    public void subscribe() {
        subscription = router.getLiveRoom().getOnlineUserVM().getObservableOfOnlineUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    loading = false;
                    refresh();
                });
        refresh();
    }

    private void refresh() {
        users.clear();
        String self = router.getLiveRoom().getCurrentUser().getNumber();
        for (IUserModel user : router.getLiveRoom().getOnlineUserVM().getUserList()) {
            if (TextUtils.equals(self, user.getNumber())) continue;
            // The match is case-sensitive: keyword "an" keeps Dan but not Ann. Users with no name
            // are dropped only while searching.
            if (!TextUtils.isEmpty(keyword) && (user.getName() == null || !user.getName().contains(keyword))) continue;
            users.add(user);
        }
        view.notifyDataChanged();
    }

    @Override
    public void loadMore() {
        loading = true;
        router.getLiveRoom().getOnlineUserVM().loadMoreUser();
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void searchByName(String name) {
        // Null becomes empty and spaces are trimmed, so "  " shows everyone again.
        keyword = name == null ? "" : name.trim();
        refresh();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public IUserModel getUser(int position) {
        return users.get(position);
    }

    /** Whether the list picks a user to @ (else one to chat with privately). */
    public boolean isAtUser() {
        return atUser;
    }

    @Override
    public void unSubscribe() {
        // Does nothing when subscribe was never called.
        if (subscription != null) subscription.dispose();
    }

    @Override
    public void destroy() {
        unSubscribe();
        // Also empties the list, so getCount returns 0 afterwards.
        users.clear();
    }
}
