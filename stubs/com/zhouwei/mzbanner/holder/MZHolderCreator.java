/*
 * Stand-in for the MZBanner library's holder factory (the library is not served): one holder per
 * page.
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
