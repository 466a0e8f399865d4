package com.baijiayun.liveuibase.base;

import androidx.appcompat.app.AppCompatActivity;

import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

/** Base of the live room screens: they hold the room's router, which their parts reach through it. */
public abstract class LiveRoomBaseActivity extends AppCompatActivity {
    public abstract RouterViewModel getRouterListener();
}
