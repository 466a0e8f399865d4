/*
 * Stand-in for the swipe-menu list library (see SwipeMenuRecyclerView): a tap on a menu button.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
