/*
 * Stand-in for the swipe-menu list library (see SwipeMenuRecyclerView): the open menu a tapped
 * button belongs to.
 */
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {

    private final SwipeMenuRecyclerView list;
    private final int position;
    private final int adapterPosition;

    SwipeMenuBridge(SwipeMenuRecyclerView list, int position, int adapterPosition) {
        this.list = list;
        this.position = position;
        this.adapterPosition = adapterPosition;
    }

    /** The button's index in its menu. */
    public int getPosition() {
        return position;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void closeMenu() {
        list.closeMenu();
    }
}
