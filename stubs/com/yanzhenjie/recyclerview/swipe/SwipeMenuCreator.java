/*
 * Stand-in for the swipe-menu list library (com.yanzhenjie.recyclerview.swipe; the served 1.1.4
 * is built on the old support RecyclerView): called members only. Builds the menus of a row.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
