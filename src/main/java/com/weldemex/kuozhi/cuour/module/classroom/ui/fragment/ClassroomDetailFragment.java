/*
 * Shows one classroom's detail screen as four swipeable tabs: live, video, question bank and
 * files. initView reads the id and start page from the arguments, and afterViewCreated asks the
 * presenter for the class info. showClassInfo then stores the result in classInfo, builds the
 * pages and tabs, binds them to the MagicIndicator, posts EventBus messages and opens the NPS and
 * agreement dialogs. classInfo is shared state that the page listener, checkNpsPopup,
 * submitEvaluation and showAgreementDialog all read after it is loaded. showBadge is set in
 * initView and used once by the question-bank tab's deselect handler.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiService2;
import app.classroom.presenter.ClassInfoPresenter;
import app.network.ApiClient;
import app.AppConfig;
import app.util.DensityUtil;
import app.util.PrefsManager;
import app.util.ToastUtils;
import app.util2.TimeUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.base.bean.BaseErrorEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.AgreementDialog;
import com.weldemex.commonlib.view.dialog.NPSClassroomTeacherDialog;
import com.weldemex.commonlib.view.dialog.NPSResponseDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.classroom.bean.NPSTeacherBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.fragment.ExamHomeFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import subscriber.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.http.ApiException;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.ui.adapter2.SectionsPagerAdapter;

import contract.ClassInfoView;

/**
 * @Description 班级详情页
 */

public class ClassroomDetailFragment extends BaseToolbarFragment<ClassInfoPresenter> implements ClassInfoView, View.OnClickListener {

    /**
     * Backing list for the pager adapter. showClassInfo fills it, and its order always matches the
     * tabs list built beside it.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Read from the "id" argument in initView, defaulting to 0. It is sent to the presenter and
     * both NPS requests, and passed to every child page as "classroomId".
     */
    public int classroomId;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public ImageView guideImage;
    public boolean hasReadGuide = false;

    public EmptyLayout emptyLayout;

    public SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Stays null until showClassInfo runs. onPageSelected and showAgreementDialog null-check it,
     * but checkNpsPopup and submitEvaluation read it directly.
     */
    public ClassInfoBean classInfo;
    /**
     * Read from the "page" argument. The pager opens on this page, and the rounds guide is
     * considered on first load only when it is 0.
     */
    public int initialPage;
    /**
     * Kept in a field so the dialog's own submit callback can dismiss it after handing off the
     * evaluation.
     */
    public NPSClassroomTeacherDialog mNPSClassroomTeacherDialog;
    /**
     * Optional. It is called with the class title once the tabs are built and skipped while null.
     */
    public TitleListener titleListener;

    /**
     * effectiveDateView and qualityDateView show the remaining validity and the warranty state,
     * and are updated at the end of showClassInfo.
     */
    public TextView effectiveDateView;
    public TextView qualityDateView;
    public LinearLayout topDateLayout;

    /**
     * Stores the id and page under the keys "id" and "page", which initView reads back. A fragment
     * made without these arguments gets null from getArguments in initView.
     */
    public static ClassroomDetailFragment newInstance(int id, int page) {
        ClassroomDetailFragment instance = new ClassroomDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        arguments.putInt("page", page);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_classroom_detail, container, false);
    }

    @Override
    public void showFail(ApiException e) {
        ToastUtils.showLongToast(activity, e.getErrorMessage());
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void afterViewCreated() {
        // 获取班级
        loadClassroomData();

        // 监听页面切换
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // The rounds guide applies only when turnTotal is numeric and positive.
                    // Integer.valueOf throws NumberFormatException for a non-numeric string such
                    // as "".
                    if (classInfo != null && classInfo.getTurnTotal() != null && Integer.valueOf(classInfo.getTurnTotal()) > 0) {
                        // The flag is written as true before the guide appears, so the guide is
                        // shown at most once across launches.
                        boolean splashClassroomRounds = PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.splashClassroomRounds, false);
                        if (!splashClassroomRounds) {
                            PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.splashClassroomRounds, true);
                            guideImage.setVisibility(View.VISIBLE);
                        } else {
                            guideImage.setVisibility(View.GONE);
                        }
                    }
                } else if (position == 2) {
                    // Records when the question bank was last opened. initView reads this
                    // timestamp back through TimeUtils.shouldShowAbsoluteDate to decide whether
                    // the tab badge returns.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String strDate = sdf.format(new Date(System.currentTimeMillis()));
                    PrefsManager.getInstance(activity).getPrefs(PrefsManager.configNewPrefsName).putString(AppConfig.examBardge, strDate);
                    // Posts event code 51 after the timestamp is saved, so subscribers see the
                    // updated preference.
                    EventBus.getDefault().post(new EventMessage<>(51));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The fragment implements ClassInfoView, and the outcome of this request is presented through
     * those callback methods.
     */
    public final void loadClassroomData() {
        presenter.loadClassInfo(classroomId);
    }

    @Override
    public void showClassInfo(BaseEntity<ClassInfoBean> classRoomDetailEntity) {
        classInfo = classRoomDetailEntity.getData();
        // getAccess() is dereferenced without a null check.
        String code = classInfo.getAccess().getCode();
        if ("success".equals(code)) {
            ToastUtils.showLongToast(context, "暂未加入该班级");
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
        } else {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_CLOSE);

            // Must run after classInfo is assigned, because it reads getGroupTeacherId.
            checkNpsPopup();

            // One Bundle instance is given to all four pages, so they receive the same classroom
            // id, title, cover and MBA pre-study fields. getMbaPreStudy() is dereferenced without
            // a null check.
            Bundle bundle = new Bundle();
            bundle.putInt("classroomId", classroomId);
            bundle.putString("classTitle", classInfo.getTitle());
            bundle.putString("classCover", classInfo.getPicture());
            bundle.putString("allowShowReport", classInfo.getMbaPreStudy().getAllowShowReport());
            bundle.putString("mbaPrestudyStatus", classInfo.getMbaPreStudy().getMbaPrestudyStatus());
            bundle.putString("stage", classInfo.getMbaPreStudy().getStage());
            bundle.putString("mathUserDoPaperStatus", classInfo.getMbaPreStudy().getMathUserDoPaperStatus());
            bundle.putString("enUserDoPaperStatus", classInfo.getMbaPreStudy().getEnUserDoPaperStatus());

            List<TabItem2> tabs = new ArrayList<>();
            Fragment liveFragment;
            // A numeric turnTotal above 0 selects the rounds variant of the live page. For
            // example, "3" gives ClassroomDetailLiveRoundsFragment, while null or "0" gives
            // ClassroomDetailLiveFragment.
            if (classRoomDetailEntity.getData().getTurnTotal() != null && Integer.valueOf(classRoomDetailEntity.getData().getTurnTotal()) > 0) {
                liveFragment = new ClassroomDetailLiveRoundsFragment();
            } else {
                liveFragment = new ClassroomDetailLiveFragment();
            }

            ClassroomLessonVideoFragment classroomLessonVideoFragment = new ClassroomLessonVideoFragment();
            ExamHomeFragment classroomDetailExamFragment = new ExamHomeFragment();
            ClassroomLessonFileFragment classroomLessonFileFragment = new ClassroomLessonFileFragment();
            liveFragment.setArguments(bundle);
            classroomLessonVideoFragment.setArguments(bundle);
            classroomDetailExamFragment.setArguments(bundle);
            classroomLessonFileFragment.setArguments(bundle);

            // When isHasLiveLesson is 1, the tabs are [直播, 视频, 题库, 资料]. Any other value gives [视频,
            // 直播, 题库, 资料]. Both orders keep 题库 at index 2.
            if (1 == classInfo.getIsHasLiveLesson()) {
                fragments.add(liveFragment);
                fragments.add(classroomLessonVideoFragment);
                tabs.add(new TabItem2("直播", R.mipmap.icon_classroom_live_tab, R.mipmap.icon_classroom_live_tab_select));
                tabs.add(new TabItem2("视频", R.mipmap.icon_classroom_video_tab, R.mipmap.icon_classroom_video_tab_select));
            } else {
                fragments.add(classroomLessonVideoFragment);
                fragments.add(liveFragment);
                tabs.add(new TabItem2("视频", R.mipmap.icon_classroom_video_tab, R.mipmap.icon_classroom_video_tab_select));
                tabs.add(new TabItem2("直播", R.mipmap.icon_classroom_live_tab, R.mipmap.icon_classroom_live_tab_select));
            }

            fragments.add(classroomDetailExamFragment);
            tabs.add(new TabItem2("题库", R.mipmap.icon_classroom_question_tab, R.mipmap.icon_classroom_question_tab_select));

            fragments.add(classroomLessonFileFragment);
            tabs.add(new TabItem2("资料", R.mipmap.icon_classroom_file_tab, R.mipmap.icon_classroom_file_tab_select));

            // With four pages, a limit of 3 keeps the current page plus the other three alive, so
            // switching tabs never recreates a page.
            viewPager.setOffscreenPageLimit(3);

            // 设置适配器
            sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(sectionsPagerAdapter);

            // 设置当前位置
            viewPager.setCurrentItem(initialPage);

            // 设置指示器
            setupTabs(tabs);

            if (titleListener != null) {
                titleListener.onTitleChanged(classInfo.getTitle());
            }

            // Runs only on the successful path. showAgreementDialog guards against a null
            // classInfo itself.
            showAgreementDialog();
            // Event 44 carries the two insurance flags in a map. It is posted only when
            // isShowRenBaoTips is non-null, while isReadInsuranceProtocol may still be null.
            if (classInfo.getIsShowRenBaoTips() != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("isShowRenbaoTips", classInfo.getIsShowRenBaoTips());
                map.put("isReadInsuranceProtocol", classInfo.getIsReadInsuranceProtocol());
                EventMessage<HashMap<String, Object>> msg = new EventMessage<>(map, 44);
                EventBus.getDefault().post(msg);
            }

            // Repeats the page-0 guide logic of the page listener for the page shown at load time.
            // A non-zero start page always hides the guide.
            if (initialPage != 0) {
                guideImage.setVisibility(View.GONE);
            } else {
                if (null != classRoomDetailEntity.getData().getTurnTotal() && Integer.valueOf(classRoomDetailEntity.getData().getTurnTotal()) > 0) {
                    boolean splashClassroomRounds = PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.splashClassroomRounds, false);
                    if (!splashClassroomRounds) {
                        PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.splashClassroomRounds, true);
                        guideImage.setVisibility(View.VISIBLE);
                    } else {
                        guideImage.setVisibility(View.GONE);
                    }
                }
            }

            String effectiveDate = classRoomDetailEntity.getData().getEffectiveDate();
            String effectiveDay = classRoomDetailEntity.getData().getEffectiveDay();
            String qualityDate = classRoomDetailEntity.getData().getQualityDate();
            String qualityDay = classRoomDetailEntity.getData().getQualityDay();

            // The && short-circuit means effectiveDay is parsed only when effectiveDate is
            // non-empty. For example, date set and day "15" shows "班级有效期剩余15天", while day "0"
            // hides the view.
            if (!TextUtils.isEmpty(effectiveDate) && Integer.valueOf(effectiveDay) > 0) {
                effectiveDateView.setVisibility(View.VISIBLE);
                effectiveDateView.setText("班级有效期剩余" + effectiveDay + "天");
            } else {
                effectiveDateView.setVisibility(View.GONE);
            }

            // A qualityDay above 0 shows the warranty date, exactly 0 shows the expired text, and
            // a negative value leaves the view as the layout set it.
            if (!TextUtils.isEmpty(qualityDate) && Integer.valueOf(qualityDay) > 0) {
                qualityDateView.setVisibility(View.VISIBLE);
                qualityDateView.setText("服务质保期" + qualityDate);
            }

            if (!TextUtils.isEmpty(qualityDate) && Integer.valueOf(qualityDay) == 0) {
                qualityDateView.setVisibility(View.VISIBLE);
                qualityDateView.setText("服务质保期已到期");
            }

        }
    }

    @Override
    public void showEmpty() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
        ARouter.getInstance().build("/weldemex/learn/mylearn").navigation(activity);
    }


    @Override
    public void initView(View view) {
        classroomId = getArguments().getInt("id", 0);
        initialPage = getArguments().getInt("page", 0);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.viewpager);
        guideImage = view.findViewById(R.id.iv_guide);
        effectiveDateView = view.findViewById(R.id.tv_effective);
        qualityDateView = view.findViewById(R.id.tv_quality);
        topDateLayout = view.findViewById(R.id.ll_top_date);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        guideImage.setOnClickListener(this);
        String strData = PrefsManager.getInstance(activity).getPrefs(PrefsManager.configNewPrefsName).getString(AppConfig.examBardge, "");
        // An empty stored string means the question bank has never been opened, so the badge
        // starts on. Otherwise TimeUtils.shouldShowAbsoluteDate decides, and only a true result
        // sets the badge.
        if ("".equals(strData)) {
            showBadge = true;
        } else {
            boolean result = TimeUtils.shouldShowAbsoluteDate(strData);
            if (result) {
                showBadge = true;
            }
        }
    }

    /**
     * Used once. The first deselect of tab index 2 while this is true shows the badge icon and
     * clears it.
     */
    public boolean showBadge = false;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The click-tracking calls bracket the handler body, and the same pattern is used on the
        // tab title clicks.
        ClickTrackAspect.trackClick(v);
        //1.获得点击控件Id资源
        int id = v.getId();
        // Tapping the guide hides it and writes the same flag as when it was shown, so it stays
        // dismissed.
        if (id == R.id.iv_guide) {
            guideImage.setVisibility(View.GONE);
            PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.splashClassroomRounds, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds one title view per TabItem2 and a 30dp orange line indicator, then binds them to
     * viewPager. tabTitles must line up one-to-one with fragments.
     */
    public final void setupTabs(List<TabItem2> tabTitles) {
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        // Adjust mode spreads the four titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View view = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null);
                ImageView icon = view.findViewById(R.id.iv_icon);
                TextView title = view.findViewById(R.id.tv_title);

                icon.setImageResource(tabTitles.get(index).iconRes);
                title.setText(tabTitles.get(index).title);
                commonPagerTitleView.setContentView(view);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    // 选中
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tabs use 20sp bold dark text and the selected icon, and
                        // deselected ones revert to 13sp normal text.
                        title.setTextColor(getResources().getColor(R.color.color_323C32));
                        title.setTypeface(Typeface.DEFAULT_BOLD);
                        title.setTextSize(20);
                        icon.setImageResource(tabTitles.get(index).selectedIconRes);
                    }

                    // 取消选中
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextColor(getResources().getColor(R.color.color_898D89));
                        title.setTypeface(Typeface.DEFAULT);
                        title.setTextSize(13);
                        // Each tab starts deselected, so the question tab's first deselect shows
                        // the badge icon. After showBadge is cleared, later deselects show its
                        // normal icon.
                        if (index == 2 && showBadge) {
                            showBadge = false;
                            icon.setImageResource(R.mipmap.icon_classroom_question_bardge_tab);
                        } else {
                            icon.setImageResource(tabTitles.get(index).iconRes);
                        }

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        // Tapping a title switches the page, and the bound indicator and
                        // onPageSelected follow from that change.
                        viewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The 10dp corner radius rounds the fixed-width 30dp line set by MODE_EXACTLY.
                indicator.setRoundRadius(DensityUtil.dp2px(activity, 10));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtil.dp2px(context, 30));
                indicator.setColors(Color.parseColor("#FF8800"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // 绑定ViewPager
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public ClassInfoPresenter createPresenter() {
        return new ClassInfoPresenter(this);
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * Sends the score and comment for the class's group teacher. Success or failure is reported
     * only by an NPSResponseDialog with the matching flag, and classInfo must already be loaded.
     */
    public final void submitEvaluation(String score, String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("classroom_id", String.valueOf(classroomId));
        params.put("assistant_id", String.valueOf(classInfo.getGroupTeacherId()));
        params.put("score", score);
        params.put("content", content);

        // The request runs on the IO scheduler, and the result callbacks run on the main thread so
        // they can show dialogs.
        ApiClient.createInstance()
                .createPrimaryService(ApiService2.class)
                .saveAssistantScore(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseErrorEntity>() {
                    @Override
                    public void onFail(ApiException e) {
                        NPSResponseDialog npsResponseDialog = new NPSResponseDialog();
                        npsResponseDialog.setSuccess(false);
                        npsResponseDialog.showFragment(getChildFragmentManager());
                    }

                    @Override
                    public void onSuccess(BaseErrorEntity model) {
                        NPSResponseDialog npsResponseDialog = new NPSResponseDialog();
                        npsResponseDialog.setSuccess(true);
                        npsResponseDialog.showFragment(getChildFragmentManager());
                    }
                });
    }


    /**
     * Asks the server whether to show the teacher rating popup. The dialog opens only when the
     * returned isPopup is 1, and failures are ignored.
     */
    public final void checkNpsPopup() {
        HashMap<String, String> params = new HashMap<>();
        params.put("classroom_id", String.valueOf(classroomId));
        params.put("assistant_id", String.valueOf(classInfo.getGroupTeacherId()));

        ApiClient.createInstance()
                .createPrimaryService(ApiService2.class)
                .checkNpsPopup(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<NPSTeacherBean>>() {
                    @Override
                    public void onFail(ApiException e) {
                    }

                    @Override
                    public void onSuccess(BaseEntity<NPSTeacherBean> model) {
                        NPSTeacherBean data = model.getData();
                        if (data != null) {
                            if (data.getIsPopup() == 1) {
                                mNPSClassroomTeacherDialog = new NPSClassroomTeacherDialog();
                                mNPSClassroomTeacherDialog.setListener(new NPSClassroomTeacherDialog.EvaluateListener() {
                                    @Override
                                    public void onSubmit(String score, String content) {
                                        // Submits first and then dismisses the rating dialog. The
                                        // result dialog from submitEvaluation appears on its own
                                        // once the request finishes.
                                        submitEvaluation(score, content);
                                        mNPSClassroomTeacherDialog.dismiss();
                                    }
                                });
                                mNPSClassroomTeacherDialog.showFragment(getChildFragmentManager());
                            }
                        }
                    }
                });
    }

    /**
     * Passes the class id and its two protocol-read flags to AgreementDialog.showAgreement, which
     * receives everything it needs to decide what to show.
     */
    private void showAgreementDialog() {
        if (classInfo != null) {
            AgreementDialog.showAgreement(getChildFragmentManager(), classInfo.getId(), classInfo.getIsReadClassroomProtocol(), classInfo.getIsReadInsuranceProtocol());
        }
    }

    /**
     * Lets the host receive the class title once it is known, after the tabs have been built.
     */
    public interface TitleListener {
        void onTitleChanged(String title);
    }


    /**
     * Holds one tab's label and its normal and selected drawables. setupTabs reads iconRes when
     * the tab is deselected and selectedIconRes when it is selected.
     */
    public class TabItem2 {
        public String title;
        @DrawableRes
        public int iconRes;
        @DrawableRes
        public int selectedIconRes;

        public TabItem2(String title, int iconRes, int selectedIconRes) {
            this.title = title;
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
        }
    }
}
