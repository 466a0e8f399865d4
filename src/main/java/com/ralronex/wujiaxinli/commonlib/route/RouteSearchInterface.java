/*
 * Opens the search page through ARouter with a selected column id and a supervisor flag. It also
 * turns a home-screen king entry into either a web page jump or a search jump. The public
 * startSearch variants and startSearchSupervisor all funnel into the private three-argument
 * startSearch. Where the caller gives no value, it fills in column 0 and flag false.
 */
package com.ralronex.wujiaxinli.commonlib.route;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;

/**
 * 打开应用级搜索
 */
public class RouteSearchInterface {


    public static void startSearch(Context context) {
        startSearch(context, 0);
    }

    public static void startPageWithData(Context context, HomeInfoBean.KingListBean kingDetailBean) {
        if (kingDetailBean == null) {
            return;
        }
        // A null bean is ignored. Types 0 and 2 open the JS web page with the bean's url under key
        // url. Type 1 searches with the bean's id as the column id: id 7 opens search with
        // selectedColumnId 7. Type 3 and any other value do nothing.
        switch (kingDetailBean.getKingType()) {
            case 0://android和iOS都有的页面
            case 2://只有android有的页面
                ARouter.getInstance().build(RouteConstants.JS_WEB_PAGE).withString("url", kingDetailBean.getKingUrl()).navigation(context);
                break;
            case 1://冥想页面
                startSearch(context, kingDetailBean.getKingId());
                break;
            case 3://只有iOS有的页面

                break;
        }
    }

    /**
     * 打开指定科目的搜索页面
     *
     * @param selectedColumnId 选中的科目id
     */
    public static void startSearch(Context context, int selectedColumnId) {
        startSearch(context, selectedColumnId, false);
    }

    /**
     * 打开听众-结薪搜索页面
     */
    public static void startSearchSupervisor(Context context) {
        startSearch(context, 0, true);
    }

    /**
     * Both extras are always written, so the search page gets 0 and false when the defaults apply.
     */
    private static void startSearch(Context context, int selectedColumnId, boolean searchSupervisor) {
        ARouter.getInstance().build(RouteConstants.SEARCH_PAGE_PATH)
                .withInt(RouteConstants.SEARCH_P_SELECTED_COLUMN_ID, selectedColumnId)
                .withBoolean(RouteConstants.SEARCH_P_SUPERVISOR, searchSupervisor)
                .navigation(context);
    }
}
