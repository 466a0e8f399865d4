/*
 * Shows guiding-language replies as a wrapping tag list and saves the user's choice.
 * ReplyTagViewModel loads the replies into replyListLiveData, which fills the adapter. Tapping an
 * item flips its selected flag in place. Save checks that at least one item is selected, then
 * hands the whole list to the view model. The activity closes when the save-result LiveData
 * reports true.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ReplyTagViewModel;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.listener.adapter.LanguageSettingListAdapter;
import com.ralronex.wujiaxinli.module.listener.bean.ReplyBean;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.ui.spacing.LanguageListItemDecoration;

import base.BasePresenter;

import tracking.ClickTrackAspect;

@PageNeedLogin
@Route(path = "/wujia/mine/guidinglanguagesetting")
public class GuidingLanguageSettingActivity extends BaseToolbarActivity implements View.OnClickListener {


    public RecyclerView recyclerView;
    public LanguageSettingListAdapter adapter;
    public ReplyTagViewModel viewModel;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guiding_language_setting;
    }

    @Override
    public void initData() {
        // viewModel is assigned in initViewModel; the guard skips loading if this runs before it.
        if (viewModel != null) {
            viewModel.loadReplies();
        }
    }

    @Override
    public void initView() {
        setToolbarTitle("引导语设置");
        recyclerView = findViewById(R.id.rv);
        // Only the save button is wired to this activity's onClick, which is why onClick checks
        // for tv_save.
        findViewById(R.id.tv_save).setOnClickListener(this);

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Row direction with wrapping lays the reply tags out left to right, moving onto new lines
        // as needed.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(layoutManager);

        // Starts empty; the replies arrive later through the replyListLiveData observer.
        adapter = new LanguageSettingListAdapter(new ArrayList<>());

        //设置adapter的点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LanguageSettingListAdapter listAdapter = GuidingLanguageSettingActivity.this.adapter;
                // Any value other than 1 becomes 1, and 1 becomes 0; the whole list is then
                // redrawn.
                listAdapter.getItem(position).setSelected(listAdapter.getItem(position).getSelected() == 1 ? 0 : 1);
                listAdapter.notifyDataSetChanged();
            }
        });

        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new LanguageListItemDecoration());
        recyclerView.setAdapter(adapter);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.tv_save) {
            if (viewModel != null && adapter != null) {
                // Counts items whose selected flag is exactly 1; a count of zero shows a toast and
                // returns without saving.
                int selectedNum = 0;
                List<ReplyBean> data = adapter.getData();
                for (ReplyBean bean : data) {
                    if (1 == bean.getSelected()) {
                        selectedNum++;
                    }
                }
                if (selectedNum == 0) {
                    ToastUtils.showShortToast(this, "请选择引导语！");
                    // Tracked here as well because the early return skips the final tracking call,
                    // so each click is reported once.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Passes every item, not only the selected ones; each item carries its own
                // selected flag.
                viewModel.saveSelectedTags(adapter.getData());
            }
        }
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .addTag("default")
                .init();
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ReplyTagViewModel.class);

        //load
        viewModel.replyListLiveData.observe(this, new Observer< List<ReplyBean> >() {
            @Override
            public void onChanged(List<ReplyBean> replyBeans) {
                // A null or empty result clears the adapter's existing data instead of keeping
                // stale items on screen.
                if (replyBeans != null && replyBeans.size() > 0){
                    adapter.setNewData(replyBeans);
                }else {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        //save result
        viewModel.getSaveResultLiveData().observe(this, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean aBoolean) {
             // Only a true result closes the screen; false leaves it open so the user can try
             // again.
             if (aBoolean) finish();
         }
        });
    }
}
