package com.ralronex.wujiaxinli.module.meditation;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.MeditationDetailViewpagerAdapter;
import com.ralronex.wujiaxinli.module.meditation.view.CourseBottomView;
import com.ralronex.wujiaxinli.module.meditation.view.CourseHeaderInfoView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.meditation.IndicatorTabAdapter;
import app.meditation2.CourseDetailViewModel;
import app.pay.PayManager;
import app.util.ToastUtils;
import app.util5.AppRouter;
import app.util5.UserPrefs;
import event.EventMessage;
import order.PayOrderInfo;

/**
 * A course (type 0 meditation, 2 video course) by its goods id: the course card, the introduction,
 * chapter and comment tabs, and the bottom bar with the price and the start button. The tabs share
 * this screen's CourseDetailViewModel; a chapter chosen in the chapter tab (event 10116 with the
 * chapter) plays from that chapter, the bottom button from where the user left off.
 */
@Route(path = "/wujia/meditationdetail")
public class MeditationDetailActivity extends NewBaseActivity {

    public String goodsId;
    public int type;
    public CourseDetailViewModel viewModel;
    public CourseHeaderInfoView headerView;
    public CourseBottomView bottomView;
    public MagicIndicator indicator;
    public ViewPager2 viewPager;
    public MeditationDetailViewpagerAdapter pagerAdapter;
    public IndicatorTabAdapter indicatorAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_meditation_detail;
    }

    @Override
    public void initView() {
        goodsId = getIntent().getStringExtra("goods_id");
        type = getIntent().getIntExtra("type", 0);
        setToolbarTitle(getString(type == 2 ? R.string.course_detail : R.string.meditation_detail));
        headerView = findViewById(R.id.course_header);
        headerView.initView(type);
        bottomView = findViewById(R.id.course_bottom);
        bottomView.setBottomClickListener(() -> start(null));
        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.vp2_content);

        pagerAdapter = new MeditationDetailViewpagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        indicatorAdapter = new IndicatorTabAdapter(viewPager, 15F, 3F, getColor(R.color.theme_green));
        navigator.setAdapter(indicatorAdapter);
        navigator.setAdjustMode(true);
        indicator.setNavigator(navigator);
        MagicIndicatorHelper.bindViewPager2(indicator, viewPager);
        List<String> titles = Arrays.asList(getString(R.string.tab_introduce), getString(R.string.tab_chapters),
                getString(R.string.tab_comments));
        pagerAdapter.setData(new ArrayList<>(titles), true);
        indicatorAdapter.setTitles(titles);
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CourseDetailViewModel.class);
        viewModel.courseId = goodsId;
        viewModel.resultData.observe(this, this::showCourse);
        // A purchase made elsewhere changes what the course allows.
        EventModel.getInstance().goodsPayStatus.observe(this, paid -> viewModel.loadCourseDetail(goodsId, false));
    }

    @Override
    public void initData() {
        viewModel.loadCourseDetail(goodsId, false);
    }

    public final void showCourse(BaseEntity result) {
        if (!result.isSuccess() || result.getData() == null) {
            return;
        }
        CourseBean course = (CourseBean) result.getData();
        headerView.bindCourseInfo(type, course);
        bottomView.bindCourseBottom(course, UserPrefs.isMemberValid(), type);
    }

    /**
     * Plays the course from the chapter (null: where the user left off), or, while the course
     * still has to be unlocked and the chapter is no audition, asks for the unlock: members'
     * courses open the membership page, a course to be paid the pay page.
     */
    public final void start(Chapter chapter) {
        CourseBean course = viewModel.courseDetail.getData();
        if (course == null) {
            return;
        }
        if (viewModel.isEmpowered() && (chapter == null || !chapter.isAuditionStatus())) {
            if (1 == course.getMemberFree() || 1 == course.getMemberExclusive()) {
                ARouter.getInstance().build("/wujia/mine/vip").withString("from", "course_detail").navigation(this);
            } else if (1 == course.getIspay()) {
                PayManager.getInstance().setPayCallback((orderNo, resultCode, resultMsg) -> onPayResult(resultCode, resultMsg));
                PayManager.getInstance().pay(this, PayOrderInfo.create().setGoodsId("" + course.getGoodsId())
                        .setCourseId("" + course.getId()).setAmount(Double.parseDouble(course.getCoursePrice())));
            }
            return;
        }
        AppRouter.playCourse(this, type, course, chapter);
    }

    /** The pay page's result: a paid course is loaded again; otherwise its word (用户取消, 应用未安装, 支付失败) is shown. */
    public final void onPayResult(String resultCode, String resultMsg) {
        if (TextUtils.equals("0000", resultCode)) {
            ToastUtils.showShortToast(this, "支付成功");
            viewModel.loadCourseDetail(goodsId, false);
        } else {
            ToastUtils.showShortToast(this, resultMsg);
        }
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        if (message.getCode() == 10116) {
            start(message.getData() instanceof Chapter ? (Chapter) message.getData() : null);
        }
    }
}
