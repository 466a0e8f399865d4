/*
 * Question-bank home screen: lists the modes for the category saved in preferences, shows the
 * total question count and accuracy, and links to the user's wrong and favourite questions and to
 * an advisory web page. initData requests the modes with a loading dialog, and every onResume
 * requests the count again. Opening a mode, the wrong-question list or the favourites first
 * requires a signed-in user. A mode with show type "paper" opens the grid list, and any other show
 * type opens the first list style; both receive id, name and isDescOpen.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ellaria.EllaRiaHomePresenter;
import app.nps.LoadingDialog;
import app.session.UserSession;
import app.common.WebViewLauncher;
import app.AppConfig;
import app.util.PrefsManager;

import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.adapter.EllaRiaModeRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaCountBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaModeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import ellaria.view.EllaRiaHomeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/weldemex/free_topic/main")
public class EllaRiaMainActivity extends BaseToolbarActivity<EllaRiaHomePresenter> implements EllaRiaHomeView, View.OnClickListener {

    /**
     * Replaced in showModes by the response list. The item-click handler reads from this field, so
     * it has to hold the same list the adapter shows.
     */
    public ArrayList<EllaRiaModeBean> modeList = new ArrayList<>();

    public LinearLayout countLayout;
    public TextView totalView;
    public TextView accuracyView;
    public RecyclerView modeRecycler;
    public EllaRiaModeRecyAdapter modeAdapter;
    public LinearLayout myErrorLayout;
    public LinearLayout myFavouriteLayout;
    public LinearLayout advisoryLayout;

    public LoadingDialog loadingDialog;

    @Override
    public EllaRiaHomePresenter createPresenter() {
        return new EllaRiaHomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ellaria_main;
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.question_bank));

        getAdvisoryView().setVisibility(View.VISIBLE);

        countLayout = findViewById(R.id.ll_topic_count);
        totalView = findViewById(R.id.tv_topic_total);
        accuracyView = findViewById(R.id.tv_right_percent);
        modeRecycler = findViewById(R.id.rv_topic_mode);
        myErrorLayout = findViewById(R.id.ll_my_error);
        myFavouriteLayout = findViewById(R.id.ll_my_favourite);
        advisoryLayout = findViewById(R.id.ll_advisory);

        loadingDialog = LoadingDialog.create(activity);

        myErrorLayout.setOnClickListener(this);
        myFavouriteLayout.setOnClickListener(this);
        advisoryLayout.setOnClickListener(this);

        modeRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // Built with the initially empty modeList. showModes later swaps in the loaded data.
        modeAdapter = new EllaRiaModeRecyAdapter(R.layout.item_ellaria_mode, modeList);
        modeRecycler.setAdapter(modeAdapter);
        modeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Without a login the tap only opens sign-in and returns, so no mode screen
                // starts.
                if (!UserSession.instance.isLoggedIn()) {
                    ARouter.getInstance().build("/weldemex/signin").navigation(activity);
                    return;
                }

                EllaRiaModeBean modeBean = modeList.get(i);

                // Only "paper" routes to list_2; null and every other value route to list_1. The
                // extra names match what the list_2 screen reads.
                if (modeBean.getShowType() == null) {
                    // 未设置展示类型时使用模式一
                    ARouter.getInstance().build("/weldemex/free_topic/list_1")
                            .withInt("id", modeBean.getId())
                            .withString("name", modeBean.getName())
                            .withInt("isDescOpen", modeBean.getIsDescOpen())
                            .navigation(activity);
                } else if ("paper".equals(modeBean.getShowType())) {
                    // 第二种试卷模式
                    ARouter.getInstance().build("/weldemex/free_topic/list_2")
                            .withInt("id", modeBean.getId())
                            .withString("name", modeBean.getName())
                            .withInt("isDescOpen", modeBean.getIsDescOpen())
                            .navigation(activity);
                } else {
                    // 其他情况使用模式一
                    ARouter.getInstance().build("/weldemex/free_topic/list_1")
                            .withInt("id", modeBean.getId())
                            .withString("name", modeBean.getName())
                            .withInt("isDescOpen", modeBean.getIsDescOpen())
                            .navigation(activity);
                }
            }
        });
    }

    @Override
    public void initData() {
        loadModes();
    }

    /**
     * 获取题库模块数据
     */
    public final void loadModes() {
        // Shown here and dismissed in hideLoading only for the "modes" type.
        loadingDialog.show();

        Map<String, String> params = new HashMap<>();
        // The category comes from the saved sortId. This request falls back to an empty string
        // when nothing is saved, while applySavedCategory falls back to "1".
        params.put("categoryId", PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortId, ""));
        presenter.loadModes(params);
    }

    @Override
    public void showModes(BaseEntity<EllaRiaModeBean> response) {
        // The field is reassigned along with the adapter data, so click positions still index the
        // list on screen.
        modeList = response.getData().getModes();
        modeAdapter.setNewData(modeList);

        countLayout.setFocusable(true);
        countLayout.setFocusableInTouchMode(true);
        countLayout.requestFocus();
    }

    @Override
    public void showCount(BaseEntity<EllaRiaCountBean> response) {
        // The total arrives as a string. Any value of 999 or more shows as "999+", so "1200"
        // displays as "999+" and "998" displays as is.
        if (Integer.valueOf(response.getData().getTotal()) >= 999) {
            totalView.setText("999+");
        } else {
            totalView.setText(response.getData().getTotal());
        }
        // Accuracy is displayed exactly as received.
        accuracyView.setText(response.getData().getAccuracy());
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        ClickTrackAspect.trackViewClick(view);
        // Wrong and favourite questions share one route and are told apart by isMyError being true
        // or false.
        if (view.getId() == R.id.ll_my_error) {
            if (!UserSession.instance.isLoggedIn()) {
                ARouter.getInstance().build("/weldemex/signin").navigation(activity);
                // The tracking call is repeated before this early return so the sign-in path is
                // also tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ARouter.getInstance().build("/weldemex/free_topic/my_question/list")
                    .withBoolean("isMyError", true)
                    .navigation(activity);
        } else if (view.getId() == R.id.ll_my_favourite) {
            if (!UserSession.instance.isLoggedIn()) {
                ARouter.getInstance().build("/weldemex/signin").navigation(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ARouter.getInstance().build("/weldemex/free_topic/my_question/list")
                    .withBoolean("isMyError", false)
                    .navigation(activity);
        } else if (view.getId() == R.id.ll_advisory) {
            // The advisory page opens without a login check.
            WebViewLauncher.builder().withContext(context).withAppName("appItemBank").build().open();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void hideLoading(String type) {
        super.hideLoading(type);
        // Only the "modes" load closes the dialog. Count loading leaves it alone.
        if ("modes".equals(type)) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the count each time the screen returns, so it reflects the currently saved
        // category.
        applySavedCategory();
    }

    public final void applySavedCategory() {
        String savedCategoryId = PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortId, "1");
        // parseInt needs the saved value to be a decimal integer. Any other text throws
        // NumberFormatException.
        presenter.loadCount(Integer.parseInt(savedCategoryId));
    }
}
