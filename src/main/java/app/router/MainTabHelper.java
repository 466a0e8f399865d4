package app.router;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config.AppEnvironment;

public class MainTabHelper {

    /**
     * Process-wide static read by openQuestionnaire. If it is never set, String.format writes the
     * text null into the query.
     */
    public static String questionnaireId;

    public static String getQuestionnaireId() {
        return questionnaireId;
    }

    public static void setQuestionnaireId(String questionnaireId) {
        MainTabHelper.questionnaireId = questionnaireId;
    }

    public static void openFastRecommend(Context context, String param) {
        openFastRecommendWith(context, param, false);
    }
    public static void openFastRecommendWith(Context context, String param, boolean isFake) {
        String fastRecommendParam = param;
        // A fake launch always sends an empty JSON object, whatever param was given, and marks the
        // target with fast_recommend_fake.
        if (isFake) {
            fastRecommendParam = "{}";
        }
        ARouter.getInstance()
            .build("/wujia/fastrecommend")
            .withString("fast_recommend_param", fastRecommendParam)
            .withBoolean("fast_recommend_fake", isFake)
            .navigation(context);
    }

    public static void openFastRecommendFake(Context context) {
        openFastRecommendWith(context, "{}", true);
    }

    public static void openQuestionnaire(Context context) {
        String url = String.format("/cashback/appQuestionnaire?questionnaireId=%s", questionnaireId);
        ARouter.getInstance().build("/wujia/jswebview")
            .withString("url", AppEnvironment.buildUrl(url))
            .withBoolean("show_title", false)
            .navigation(context);
    }
}
