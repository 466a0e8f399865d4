package app.router;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import env.AppEnvironment;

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

    /**
     * The answers of the behaviour questionnaire that the last fast recommendation was opened
     * with; null until one has been.
     */
    public static String fastRecommendData;

    public static String getFastRecommendData() {
        return fastRecommendData;
    }

    /**
     * Opens the fast recommendation again with the last answers, or the questionnaire when there
     * are none yet.
     */
    public static void openFastRecommend(Context context) {
        if (android.text.TextUtils.isEmpty(fastRecommendData)) {
            openQuestionnaire(context);
        } else {
            openFastRecommend(context, fastRecommendData);
        }
    }

    public static void openFastRecommend(Context context, String param) {
        fastRecommendData = param;
        openFastRecommendWith(context, param, false);
    }

    /** The main screen, on the tab it last showed. */
    public static void open(Context context) {
        ARouter.getInstance().build("/wujia/main").navigation(context);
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
            .withString("url", AppEnvironment.getH5Url(url))
            .withBoolean("show_title", false)
            .navigation(context);
    }
}
