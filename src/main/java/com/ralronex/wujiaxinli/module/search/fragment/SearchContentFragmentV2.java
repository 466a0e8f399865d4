/*
 * Shows one tab of search results, whose kind (the teacher, test, course or fomal-course list,
 * numbered 0 to 3) comes from the SearchTabBean passed through newInstance. initView reads that
 * tab, picks a layout and item decoration for the kind, and wires item clicks to the screen each
 * kind opens. Results are not fetched here. bindViewModel observes the searchResult LiveData of an
 * activity-scoped SearchViewModel, so every tab in the activity receives the same
 * SearchResultBean, and showResults keeps only the list for its own kind. requestData and the
 * reload paths re-render whatever value that LiveData currently holds.
 */
package com.ralronex.wujiaxinli.module.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.SearchResultBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TestBean;
import com.ralronex.wujiaxinli.module.search.adapter.SearchResultRecyclerAdapter;
import com.ralronex.wujiaxinli.module.search.bean.SearchItemWrapper;
import com.ralronex.wujiaxinli.module.search.bean.SearchTabBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import app.util5.AppRouter;
import app.util.DensityUtil;

import app.ui.spacing.ItemSpacingDecoration;
import com.ralronex.baselib.utils.RecyclerViewDivider;
import app.ui.margin.ItemSpaceDecoration;

public class SearchContentFragmentV2 extends BaseToolbarFragment {

    public RecyclerView recyclerView;
    /**
     * Selects which list of the shared result this tab shows, and which row layout, decoration and
     * click target it uses. It stays 0, the teacher list, when no tab bean arrives in the
     * arguments.
     */
    public int contentType = 0;
    /**
     * Set back to 1 before each reload. requestData receives it but renders whatever result the
     * view model holds.
     */
    public int page = 1;
    public boolean loading = false;
    public SmartRefreshLayout smartRefreshLayout;
    public SearchResultRecyclerAdapter adapter;
    public SearchViewModel viewModel;
    public SearchTabBean searchTab;
    /**
     * Set true only at the end of initView, once the views, adapter and listeners exist.
     */
    public boolean initialized = false;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_contentv2, container, false);
    }

    @Override
    public void refreshData() {
        // Reloading from page 1 re-renders the view model's current result rather than issuing a
        // request.
        page = 1;
        requestData(page);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Uses the same "data" key that newInstance writes, and the cast matches the
            // SearchTabBean put there.
            searchTab = (SearchTabBean) bundle.getSerializable("data");
            if (searchTab != null) {
                contentType = searchTab.getType();
            }
        }

        smartRefreshLayout = rootView.findViewById(R.id.column_content_smartLayout);
        recyclerView = rootView.findViewById(R.id.column_content_recycler_view);
        // Tests (kind 1) are laid out two per row; every other kind uses a single-column list.
        if (1 == contentType) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
        // Starts empty; rows arrive only through setNewData in showResults.
        adapter = new SearchResultRecyclerAdapter(null);

        //移除之前的分割线
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }

        // Kind 0 gets a transparent 15 dp RecyclerViewDivider, kind 1 and kinds 2 and 3 get their
        // own spacing decorations, and any other kind gets none.
        switch (contentType) {
            case 0:
                recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), 1,
                        DensityUtil.dp2px(getContext(), 15.0F), getContext().getColor(R.color.transparent)));
                break;
            case 1:
                //课程测试的item分割线
                recyclerView.addItemDecoration(new ItemSpacingDecoration());
                break;
            case 2:
            case 3:
                recyclerView.addItemDecoration(new ItemSpaceDecoration());
                break;
        }
        recyclerView.setAdapter(adapter);



        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // The cases use the same numbers showResults gives each SearchItemWrapper. Each branch
            // casts getData to the bean type that kind was built from.
            int type = baseQuickAdapter.getItemViewType(position);
            switch (type) {
                case 0:
                    TeacherInfoBean teacherInfoBean = (TeacherInfoBean) adapter.getItem(position).getData();
                    // The flag is only copied when the tab has it set, so a tab without it leaves
                    // whatever value the bean already holds.
                    if (searchTab != null && searchTab.isPairExercised()) {
                        //是耦合练习 必须填充耦合练习字段
                        teacherInfoBean.setPareExercised(searchTab.isPairExercised());
                    }
                    AppRouter.openChatFromTeacher(mContext, teacherInfoBean);
                    break;
                case 1:
                    TestBean testBean = (TestBean) adapter.getItem(position).getData();
                    // Opens the test page through the router path, with the test's URL as its only
                    // extra.
                    ARouter.getInstance().build("/wujia/jswebview")
                            .withString("url", testBean.getTestUrl())
                            .navigation(getContext());
                    break;
                case 2:
                    // Both course kinds open the same detail screen and differ only in the index
                    // type set first: 0 for kind 2 and 2 for kind 3.
                    CourseBean courseBean = (CourseBean) adapter.getItem(position).getData();
                    courseBean.setIndexTypeTmp(0);//对课程的进入来源的兼容
                    AppRouter.openCourseDetail(mContext, courseBean, true);
                    break;
                case 3:
                    CourseBean fomalCourseBean = (CourseBean) adapter.getItem(position).getData();
                    fomalCourseBean.setIndexTypeTmp(2);//对课程的进入来源的兼容
                    AppRouter.openCourseDetail(mContext, fomalCourseBean, true);
                    break;

            }
        });

        // Tapping the empty or error layout switches to state 2, then reloads from page 1, whose
        // results set the state they need.
        statusLayout.setOnLayoutClickListener(v -> {
            page = 1;
            setPageStatues(2);
            requestData(page);
        });

        // Pull-to-refresh and load-more are switched off just below, so these gestures do not
        // reach the listeners unless they are enabled again.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestData(page);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestData(page + 1);
        });
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        initialized = true;
        statusLayout.setNoDataContent("没有找到相关数据呢");

        // Runs last, after the adapter exists, so the hideFirstOrder setting reaches a real
        // adapter and the first LiveData delivery finds the list ready.
        bindViewModel();
    }

    private void bindViewModel() {
        // Scoped to the activity, so all result tabs share one SearchViewModel instance and one
        // searchResult.
        viewModel = ViewModelProviders.of(getActivity()).get(SearchViewModel.class);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed, and the
        // latest value is delivered again when it becomes active.
        viewModel.searchResult.observe(this, new androidx.lifecycle.Observer<SearchResultBean>() {
            @Override
            public void onChanged(SearchResultBean searchResultBean) {
                showResults(searchResultBean);
            }
        });
        if (adapter != null) {
            adapter.setHideFirstOrder(viewModel.hideFirstOrder);
        }

    }

    /**
     * A null result only sets status 3 and leaves the current rows in the adapter. A missing or
     * empty list for the kind clears the adapter and also sets status 3. For example, with
     * contentType 2 and a result holding three courses, three wrappers of type 2 go to the adapter
     * and status 4 is set, while the teacher, test and fomal-course lists are ignored.
     */
    public final void showResults(SearchResultBean resultBean) {
        if (resultBean == null) {
            setPageStatues(3);
            return;
        }
        List<SearchItemWrapper> results = new ArrayList<>();
        // A contentType outside 0 to 3 matches no case, so the adapter and page status are left
        // unchanged.
        switch (contentType) {
            case 0:
                results.clear();
                if (resultBean.getTeacherList() != null && resultBean.getTeacherList().size() > 0) {
                    List<TeacherInfoBean> teacherList = resultBean.getTeacherList();
                    for (TeacherInfoBean teacherInfoBean : teacherList) {
                        results.add(new SearchItemWrapper(0, teacherInfoBean));
                    }
                    adapter.setNewData(results);
                    setPageStatues(4);
                } else {
                    adapter.setNewData(null);
                    setPageStatues(3);
                }
                break;
            case 1:
                results.clear();
                if (resultBean.getTestList() != null && resultBean.getTestList().size() > 0) {
                    List<TestBean> testList = resultBean.getTestList();
                    for (TestBean testBean : testList) {
                        results.add(new SearchItemWrapper(1, testBean));
                    }
                    adapter.setNewData(results);
                    setPageStatues(4);
                } else {
                    adapter.setNewData(null);
                    setPageStatues(3);
                }
                break;
            case 2:
                results.clear();
                if (resultBean.getCourseList() != null && resultBean.getCourseList().size() > 0) {
                    List<CourseBean> courseList = resultBean.getCourseList();
                    for (CourseBean courseBean : courseList) {
                        results.add(new SearchItemWrapper(2, courseBean));
                    }
                    adapter.setNewData(results);
                    setPageStatues(4);
                } else {
                    adapter.setNewData(null);
                    setPageStatues(3);
                }
                break;
            case 3:
                results.clear();
                if (resultBean.getFomalCourseList() != null && resultBean.getFomalCourseList().size() > 0) {
                    List<CourseBean> fomalCourseList = resultBean.getFomalCourseList();
                    for (CourseBean courseBean : fomalCourseList) {
                        results.add(new SearchItemWrapper(3, courseBean));
                    }
                    adapter.setNewData(results);
                    setPageStatues(4);
                } else {
                    adapter.setNewData(null);
                    setPageStatues(3);
                }
                break;
        }
    }

    private void requestData(int page) {
        loading = true;
        // Does nothing before bindViewModel has assigned viewModel.
        if (viewModel != null) {
            // getValue gives the last posted result, or null before any, and showResults turns
            // null into status 3.
            showResults(viewModel.searchResult.getValue());
        }
    }

    /**
     * The tab goes into the arguments bundle so initView can read it back, including after the
     * system recreates the fragment.
     */
    public static Fragment newInstance(SearchTabBean tabType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", tabType);
        SearchContentFragmentV2 fragment = new SearchContentFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }
}
