/*
 * Static helpers that open the search screens through ARouter. open, openWithColumn and
 * openSupervisor all funnel into openWithColumnAndSupervisor, defaulting the column to 0 and the
 * supervisor flag to false. openPairExercise and openWithKeyword target a second route with their
 * own extras.
 */
package app.nav.search;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchRouter {

    public static void open(Context context) {
        openWithColumn(context, 0);
    }

    public static void openWithColumn(Context context, int selectedColumnId) {
        openWithColumnAndSupervisor(context, selectedColumnId, false);
    }

    public static void openWithColumnAndSupervisor(Context context, int selectedColumnId, boolean searchSupervisor) {
        // The destination reads these extras by key name, so renaming a key here breaks the
        // handoff.
        ARouter.getInstance().build("/wujia/search/history")
                .withInt("selectedColumnId", selectedColumnId)
                .withBoolean("searchSupervisor", searchSupervisor)
                .navigation(context);
    }

    public static void openSupervisor(Context context) {
        openWithColumnAndSupervisor(context, 0, true);
    }

    /**
     * Passes searchType under the key "data" and the flag under "is_pair_exercise".
     */
    public static void openPairExercise(Context context, int searchType, boolean pairExercise) {
        ARouter.getInstance().build("/wujia/search/history2")
                .withInt("data", searchType)
                .withBoolean("is_pair_exercise", pairExercise)
                .navigation(context);
    }

    /**
     * The setKeyword2 flag travels under the key "is_auto_search".
     */
    public static void openWithKeyword(Context context, String keyword, boolean setKeyword2) {
        ARouter.getInstance().build("/wujia/search/history2")
                .withString("search_str", keyword)
                .withBoolean("is_auto_search", setKeyword2)
                .navigation(context);
    }

}
