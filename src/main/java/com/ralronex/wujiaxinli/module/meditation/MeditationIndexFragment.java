/*
 * Shows a tabbed course or counselor listing whose tabs come from a filter condition loaded by an
 * activity-scoped CourseFilterViewModel. onCreateView builds the views, the ViewPager2 and the tab
 * indicator. onViewCreated then subscribes to the view model before initData reads the arguments
 * and requests the filter, so filterViewModel and pagerAdapter exist when initData uses them. Each
 * filter result goes through handleFilterData, which turns it into pager pages and tab titles and
 * applies, once, any tag preselected through the arguments. For the instant-communication type a
 * TeacherFilterSelectView is shown and rebound to the condition whenever the page changes.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.module.login.LoginManager;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterSelectedOptions;
import com.ralronex.wujiaxinli.module.meditation.view.TeacherFilterSelectView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import analytics.sensors.AnalyticsTracker;

import app.meditation.FilterOptionAdapter;
import app.meditation.IndicatorTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.nav.search.SearchRouter;
import tracking.ClickTrackAspect;
import app.util5.StatusBarUtils;
import app.util5.UserPrefs;
import app.meditation2.CourseFilterViewModel;

public class MeditationIndexFragment extends Fragment implements View.OnClickListener {

    public View pageRoot;
    /** 背景*/
    public View bgView;
    /** 顶部*/
    public View topBar;
    /** 页面类型 0：冥想减压 1：即时沟通 2：心理知识*/
    public int type = 0;
    /** 对练类型*/
    public boolean isPairExercise;

    public MagicIndicator magicIndicator;

    public TeacherFilterSelectView teacherFilterView;
    public FilterOptionAdapter pagerAdapter;

    public IndicatorTabAdapter indicatorAdapter;

    public ViewPager2 viewPager;

    public CourseFilterViewModel filterViewModel;

    /**
     * When false, initData makes the back button invisible. It is read from the can_back argument
     * and defaults to true.
     */
    public boolean canBack = true;
    public String title;
    public TextView titleView;
    public View backView;
    public View historyView;
    /**
     * Id of a sort option to preselect on the instant-communication page, compared as text with
     * each sort choice id; handleFilterData clears it after its first use.
     */
    public String tagId;
    /**
     * First- and second-level tag ids to preselect, read from the arguments with -1 when absent.
     * After the first result, handleFilterData sets oneTagId to -100, so later results open on
     * index 0 unless some tag has that id.
     */
    public int oneTagId,twoTagId;

    /**
     * The adapter is handed viewPager and the indicator is bound to the same pager, so this runs
     * after initViewPager has given the pager its adapter. Tab titles stay empty until
     * updateTagList supplies them.
     */
    private void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        indicatorAdapter = new IndicatorTabAdapter(viewPager,15F, 3F, getResources().getColor(R.color.color_1a2b3e));
        commonNavigator.setAdapter(indicatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bindViewPager2(magicIndicator, viewPager);
    }

    /**
     * Gives the same option list to the pager and, as names in the same order, to the tab titles,
     * so tab i labels page i, then jumps to currentIndex without a scroll animation. Example:
     * options named A, B, C with currentIndex 2 show three tabs and open on C.
     */
    public final void updateTagList(List<FilterCondition.ChoiceOpt> tagChoice,int currentIndex) {
        pagerAdapter.setOptions(tagChoice,true);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < tagChoice.size(); i++) {
            list.add(tagChoice.get(i).getTagName());
        }
        indicatorAdapter.setTitles(list);
        viewPager.setCurrentItem(currentIndex, false);
    }

    /**
     * Failed results, results without data and conditions with no first-level tags are ignored,
     * and the current tabs stay as they were.
     */
    private void handleFilterData(BaseEntity<FilterCondition> event) {
        if (!event.isSuccess()){
            return;
        }
        if (event.getData()==null){
            return;
        }
        FilterCondition condition = event.getData();
        final List<FilterCondition.ChoiceOpt> tagChoice = condition.getOneTagList();
        if (tagChoice == null || tagChoice.isEmpty()) {
            return;
        }

        // Picks the tab whose id equals oneTagId, and with no match the first tab is used.
        // Example: ids 5, 8, 12 with oneTagId 8 give currentIndex 1, while the default -1 gives 0.
        int currentIndex = 0;
        for (int i = 0; i < tagChoice.size(); i++) {
            if (oneTagId ==tagChoice.get(i).getId()){
                currentIndex = i;
                // The matching tab's second-level options are re-marked only when a positive
                // twoTagId was passed: the matching id gets 1 and the rest get 0, so an id that is
                // not present leaves all of them at 0.
                if (twoTagId>0) {
                    List<FilterCondition.ChoiceOpt> twoTagList=tagChoice.get(i).getTwoTagList();
                    if (twoTagList!=null&&!twoTagList.isEmpty()) {
                        for (FilterCondition.ChoiceOpt two : twoTagList) {
                            if (two.getId() == twoTagId) {
                                two.setIsSelect(1);
                            }else{
                                two.setIsSelect(0);
                            }
                        }
                    }
                }
                // Stops at the first match, so with duplicate ids the earliest tab wins.
                break;
            }
        }
        //确保第一次进入时，选中默认值有效，再设为-100
        oneTagId=-100;

        //即时沟通页，展示筛选
        if (this.type==1){
            teacherFilterView.setVisibility(View.VISIBLE);

            // A tagId from the arguments marks the sort choice whose id, as text, matches it
            // ignoring case, and unmarks the rest. tagId is cleared only when a sort list was
            // present, so without one the preselection is tried again on the next result.
            if (!TextUtils.isEmpty(tagId)){
                if (condition.getSortChoice()!=null) {
                    for (FilterCondition.ChoiceOpt filter : condition.getSortChoice()) {
                        if (tagId.equalsIgnoreCase(filter.getId()+"")) {
                            filter.setIsSelect(1);
                        }else{
                            filter.setIsSelect(0);
                        }
                    }
                    //确保第一次进入时，选中默认值有效，再置空
                    tagId="";
                }
            }

            // The filter view is bound after the selection flags above are set, so it shows them.
            // The listener is set again on every result, and each change raises the loading flag
            // and sends an analytics event through trackFilterSelected.
            teacherFilterView.bindCondition(condition,currentIndex);
            filterViewModel.loadingLiveData.postValue(true);
            teacherFilterView.setOnConditionChangedListener(selectedOptions -> trackFilterSelected(selectedOptions));
        } else {
            teacherFilterView.setVisibility(View.GONE);
        }
        // Runs for every page type, after the filter view has been bound or hidden.
        updateTagList(tagChoice, currentIndex);
    }

    /**
     * On every page change the filter view is rebound to the view model's current condition for
     * the new tab and its open panel is closed. filterViewModel is assigned in observeViewModel,
     * after this callback is registered.
     */
    private void initViewPager(){
        pagerAdapter = new FilterOptionAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                teacherFilterView.bindCondition(filterViewModel.getCondition(),position);
                teacherFilterView.hidePanel();
            }
        });
    }

    /**
     * Reads the launch arguments, styles the header for the page type and requests the filter.
     * When there are no arguments, type stays 0 and oneTagId and twoTagId keep 0.
     */
    public void initData() {
        int tagType = 0;
        Bundle bundle = getArguments();
        if (bundle!=null) {
            // Absent keys fall back to type 0, one_tag_id and two_tag_id -1, and can_back true.
            // title and tag_id become null.
            type = bundle.getInt("data",0);
            isPairExercise=bundle.getBoolean("is_pair_exercise",false);
            title=bundle.getString("title");
            tagId=bundle.getString("tag_id");

            oneTagId=bundle.getInt("one_tag_id", -1);
            twoTagId=bundle.getInt("two_tag_id", -1);
            canBack=bundle.getBoolean("can_back", true);
        }
        if (!canBack) {
            // INVISIBLE hides the button but keeps its space in the layout.
            backView.setVisibility(View.INVISIBLE);
        }

        // Set before loadFilter is called, so the type is in place before any filter result
        // reaches updateTagList.
        pagerAdapter.setFilterType(type);

        String pageTitle = "";
        // Maps the page type to the tag type sent to loadFilter: 0 gives 1, 2 gives 3, and 1 or
        // any other value keeps 0. Type 1 also hides the history button, and type 2 alone recolors
        // the page root.
        switch (type) {
            case 0:
                pageTitle = getString(R.string.meditation_and_relaxation);
                tagType = 1;
                if (bgView != null) {
                    bgView.setBackground(getResources().getDrawable(R.drawable.img_meditation_top_bg_blue));
                }
                break;
            case 1:
                pageTitle = getString(R.string.instant_communication);
                if (bgView != null) {
                    bgView.setBackground(getResources().getDrawable(R.drawable.img_meditation_top_bg_red));
                }
                historyView.setVisibility(View.GONE);
                break;
            case 2:
                pageTitle = getString(R.string.psychometrics_knowledge);
                tagType = 3;
                pageRoot.setBackgroundColor(getResources().getColor(R.color.color_F8F8F8));
                if (bgView != null) {
                    bgView.setBackgroundResource(R.drawable.drawable_course_list_top_bg);
                }
                break;
        }
        // A non-empty title argument overrides the type's default title.
        if (!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }else {
            titleView.setText(pageTitle);
        }

        //加载筛选条件
        filterViewModel.loadFilter(tagType,1);
        filterViewModel.initialized = isPairExercise;

    }

    /**
     * The activity is the owner, so the view model can be shared with other fragments of the same
     * activity. The observer is tied to the view's lifecycle, and LiveData hands it any value
     * already held as soon as it subscribes.
     */
    public void observeViewModel() {

        filterViewModel = ViewModelProviders.of(getActivity()).get(CourseFilterViewModel.class);
        filterViewModel.filterResultLiveData.observe(getViewLifecycleOwner(), conditionBaseEntity -> handleFilterData(conditionBaseEntity));
    }

    /**
     * Besides sending the filter event, this raises the view model's loading flag. postValue
     * delivers it on the main thread later rather than at once.
     */
    public final void trackFilterSelected(FilterSelectedOptions selectedOptions) {

        filterViewModel.loadingLiveData.postValue(true);
        AnalyticsTracker.trackWithProps("psy_app_list_filter", "talkout",
                new Pair<>("s_synthetic_sort", selectedOptions.getSortTypeDesc()),
                new Pair<>("s_price_options", selectedOptions.getPriceTypeDesc()),
                new Pair<>("s_sex_options", selectedOptions.getGenderDesc()));
    }


    /**
     * Must run before initData in onViewCreated, which uses pagerAdapter, backView and historyView
     * set here.
     */
    public void initView(View view) {

        pageRoot = view.findViewById(R.id.pageRoot);
        bgView = view.findViewById(R.id.v_bg);
        topBar = view.findViewById(R.id.sp_top_bar);

        magicIndicator = (MagicIndicator) view.findViewById(R.id.indicator);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        backView = view.findViewById(R.id.iv_back);
        historyView = view.findViewById(R.id.iv_history);

        backView.setOnClickListener(this);
        view.findViewById(R.id.stv_search).setOnClickListener(this);
        historyView.setOnClickListener(this);

        viewPager = (ViewPager2) view.findViewById(R.id.vp2_content);

        // Sizes the top spacer to the status bar height. The params object is changed in place
        // before the view is first laid out.
        ViewGroup.LayoutParams tabBarLayoutParams = topBar.getLayoutParams();
        tabBarLayoutParams.height = StatusBarUtils.getStatusBarHeight(
                getContext());

        teacherFilterView = (TeacherFilterSelectView) view.findViewById(R.id.teacher_filter_view);
        // The pager gets its adapter before the indicator is bound to it.
        initViewPager();
        initMagicIndicator();
    }

    /**
     * Search opens SearchRouter with a code per page type: 0 sends 2, 1 sends 0 and 2 sends 3.
     * History needs a stored user token, and without one it starts login and returns early after
     * recording the click itself.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            getActivity().finish();
        } else if (id == R.id.stv_search) {
            switch (type) {
                case 0:
                    SearchRouter.openPairExercise(getActivity(),2, isPairExercise);
                    break;
                case 1:
                    SearchRouter.openPairExercise(getActivity(), 0, isPairExercise);
                    break;
                case 2:
                    SearchRouter.openPairExercise(getActivity(), 3, isPairExercise);
                    break;
                default:
                    break;
            }
        } else if (id == R.id.iv_history) {
            String token = UserPrefs.getUserString(getContext(), UserPrefs.userTokenKey);
            if (TextUtils.isEmpty(token)) {
                LoginManager.Companion.getInstance().login(null, null, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only types 0 and 2 open the course history route, passing the type as courseType.
            // Type 1 hides the button in initData.
            switch (type) {
                case 0:
                    ARouter.getInstance().build("/wujia/mine/course")
                            .withInt("courseType",0).navigation(getActivity());
                    break;
                case 2:
                    ARouter.getInstance().build("/wujia/mine/course")
                            .withInt("courseType",2).navigation(getActivity());
                    break;
                default:
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing beyond the framework call, because setup happens in onCreateView and
     * onViewCreated.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_meditation_index, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must be obtained before initData calls loadFilter on it.
        observeViewModel();
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * This and the next three overrides report the event to ClickTrackAspect before the framework
     * call.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        ClickTrackAspect.trackHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        ClickTrackAspect.trackPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ClickTrackAspect.trackResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ClickTrackAspect.trackUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

}
