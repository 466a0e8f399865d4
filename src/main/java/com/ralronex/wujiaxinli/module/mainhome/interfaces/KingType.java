/*
 * Integer codes 0, 1 and 2 naming three king entry types.
 */
package com.ralronex.wujiaxinli.module.mainhome.interfaces;

public interface KingType {
    int MMPT_WEB_PAGE = 0;//网页
    int SEARCH_COLUMN_PAGE = 1;//搜索专栏
    int RANKING_WEB_PAGE = 2;//榜单
}
