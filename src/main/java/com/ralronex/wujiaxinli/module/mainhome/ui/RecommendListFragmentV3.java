/*
 * Shows a paged list of teachers for one first-level tag, read from the fragment arguments. Sort,
 * price and gender choices, and any sub-tag picked for this position, come from a
 * TeacherFilterViewModel scoped to the activity, so they are shared with other fragments of the
 * same activity. The first page is requested on resume, or after a refresh signal, whenever the
 * list is empty; scrolling to the end raises page and requests the next one. Each answer is
 * applied only if its page still matches the current page, and the ids of the last shown page go
 * out with the next request.
 */
package com.ralronex.wujiaxinli.module.mainhome.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeTeacherAdapterV3;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;

import com.ralronex.baselib.utils.RecyclerViewDivider;

import io.TeacherFilterViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.util5.AppRouter;
import app.util.DensityUtil;
import app.util.ToastUtils;

public class RecommendListFragmentV3 extends BaseToolbarFragment {

    public RecyclerView recyclerView;

    /**
     * 1-based number of the page last requested; requestData compares each answer's page against
     * it to drop stale results.
     */
    public int page=1;

    public HomeTeacherAdapterV3 adapter;

    /**
     * Used as the label id unless the view model holds a sub-tag id above 0 for this position.
     */
    public String oneTag;
    /**
     * Becomes -1 when the argument is missing and is passed to getSubTagId as is.
     */
    public int position;

    public TeacherFilterViewModel viewModel;


    /**
     * Stored as arguments rather than fields so they survive the fragment being recreated by the
     * system.
     */
    public static RecommendListFragmentV3 newInstance(String oneTag,int pos){
        RecommendListFragmentV3 fragment=new RecommendListFragmentV3();
        Bundle bundle=new Bundle();
        bundle.putString("oneTag",oneTag);
        bundle.putInt("position",pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    // ids of the last loaded page, sent along with the next request
    public List<Integer> loadedIds=new ArrayList<>();

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_teacher_list_v2, container,false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before super.onCreateView so oneTag and position are already set when the base
        // class builds the view.
        if(getArguments()!=null){
            oneTag =getArguments().getString("oneTag");
            position =getArguments().getInt("position",-1);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        recyclerView =rootView.findViewById(R.id.recycler_view);
        // Scoped to the activity, not the fragment, so filter choices made elsewhere in the
        // activity apply here.
        viewModel=ViewModelProviders.of(getActivity()).get(TeacherFilterViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Starts with no data, which lets the first onResume request page 1.
        adapter=new HomeTeacherAdapterV3(null);
        adapter.setLoadMoreView(new LoadMoreFooter());
        adapter.setEnableLoadMore(true);


        adapter.setOnLoadMoreListener(() -> onLoadMore(),recyclerView);
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }

        // Adds a 10 dp transparent gap between cards.
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), DividerItemDecoration.VERTICAL,
                DensityUtil.dpToPx(getContext(), 10.0F),
                getContext().getColor(R.color.transparent)));



        adapter.setOnItemChildClickListener((adapter, view, position) -> onTeacherChildClick(adapter,view,position));

        adapter.setOnItemClickListener((adapter, view, position) -> onTeacherItemClick(adapter,view,position));
        initObserver();
    }

    private void onLoadMore(){
        loadNextPage();
    }

    public final void onTeacherChildClick(BaseQuickAdapter adapter, View view, int position){
        int id = view.getId();
        // The status text or icon opens a chat through startChat; the photo goes through
        // openChatFromTeacher; a tap anywhere else on the row is handled by onTeacherItemClick.
        if (id == R.id.tv_teacher_status|| id == R.id.iv_teacher_status) {
            AppRouter.startChat(mContext, this.adapter.getItem(position));
        } else if (id == R.id.iv_teacher_image) {
            AppRouter.openChatFromTeacher(mContext, this.adapter.getItem(position));
        }
    }

    private void onTeacherItemClick(BaseQuickAdapter adapter, View view, int position){
        AppRouter.openChatFromCard(mContext, this.adapter.getItem(position));
    }

    public void initObserver() {
        // Observed with the fragment as owner, so the signal is received for the fragment's whole
        // life, not just while its view exists.
        EventModel.getInstance().refreshHomeTeacherList.observe(this, this::onRefreshSignal);
    }

    /**
     * The list is cleared even when the fragment is not resumed; the next onResume then finds it
     * empty and loads page 1.
     */
    public final void onRefreshSignal(Boolean aBoolean) {
        adapter.setNewData(null);
        if(isResumed()){
            loadFirstPageIfEmpty();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFirstPageIfEmpty();
    }

    public final void loadFirstPageIfEmpty(){
        // Loads only when the list is empty, so coming back to a filled fragment keeps its pages
        // and scroll position.
        if(adapter.getItemCount()==0){
            // Status codes used in this class: 2 before a first-page request, 4 when page 1 has
            // rows, 3 when it is empty, and 1 when a request fails with no rows shown.
            setPageStatues(2);
            page=1;
            requestData(page);
        }
    }

    public final void loadNextPage(){
        // Raised before the request and lowered again on failure, so a failed load-more retries
        // that page next time.
        page++;
        requestData(page);
    }

    public final void requestData(int pageNum){
        // Filter ids are read at request time, so a later page uses whatever choices are current
        // when it is fetched.
        int sortChoiceId=viewModel.getSortChoiceId();
        int priceChoiceId=viewModel.getPriceChoiceId();
        int genderChoiceId=viewModel.getGenderChoiceId();
        String labelId= oneTag;
        int choiceType=1;
        // A sub-tag above 0 replaces the first-level tag: with oneTag "5" and a sub-tag of 12 the
        // request uses "12" with choiceType 2; with a sub-tag of 0 it uses "5" with choiceType 1.
        int tempSubId=viewModel.getSubTagId(position);
        if(tempSubId>0){
            labelId=""+tempSubId;
            choiceType=2;
        }
        // A fresh first page sends an empty id list.
        if(pageNum==1){
            loadedIds.clear();
        }
        // Each call creates and observes its own LiveData, tied to the view lifecycle.
        viewModel.requestTeacherList(labelId,choiceType,pageNum, sortChoiceId, priceChoiceId, genderChoiceId,loadedIds)
                .observe(getViewLifecycleOwner(),result-> {
                    // Drops answers for a page that is no longer current: if a refresh sets page
                    // back to 1 while page 3 is in flight, the late page 3 answer is ignored.
                    if(pageNum==page){
                        onPageResult(result);
                    }
                });
    }

    public final void onPageResult(BaseEntity entity){
        showTeacherPage(entity);
    }


    /**
     * Tells the adapter which layout and which views inside it show the loading, failed and end
     * states of load-more.
     */
    public final class LoadMoreFooter extends LoadMoreView {
        @Override
        public int getLayoutId() {
            return R.layout.layout_quick_view_load_more;
        }

        @Override
        public int getLoadingViewId() {
            return R.id.load_more_loading_view;
        }

        @Override
        public int getLoadFailViewId() {
            return R.id.load_more_load_fail_view;
        }

        @Override
        public int getLoadEndViewId() {
            return R.id.load_more_load_end_view;
        }
    }

    /**
     * Reads the member page; answers for any other page are dropped in requestData before they
     * reach here.
     */
    public final void showTeacherPage(BaseEntity<TeacherListResultBean> entity) {
        // On success data is used without a null check, so a successful answer must carry a body.
        if(entity.isSuccess()){
            TeacherListResultBean data=entity.getData();

            List<TeacherInfoBean> infoBeanList=data.getRecords();

            // The ids are replaced, not added up, so the next request carries only the ids of this
            // page.
            if(infoBeanList!=null){
                loadedIds.clear();
                for(TeacherInfoBean bean:infoBeanList){
                    loadedIds.add(bean.getId());
                }
            }

            // Page 1 replaces the whole list, including anything left from an earlier filter;
            // later pages append.
            if(page==1){
                adapter.setNewData(infoBeanList);
                setPageStatues(infoBeanList!=null&&infoBeanList.size()>0?4:3);
            }else{
                adapter.addData(infoBeanList);
            }
            // With 3 pages in total, page 2 leaves load-more enabled and page 3 ends it.
            if(page<data.getPages()){
                adapter.loadMoreComplete();
            }else{
                adapter.loadMoreEnd();
            }
        }else{
            ToastUtils.showShortToast(AppConfig.getContext(),entity.getMessage());
            // With nothing shown, a failure switches the page status instead of touching the
            // load-more footer.
            if(adapter.getItemCount()==0){
                setPageStatues(1);
            }else{
                adapter.loadMoreFail();
                // Never lowers page below 1.
                if(page>1){
                    page--;
                }
            }
        }
    }
}
