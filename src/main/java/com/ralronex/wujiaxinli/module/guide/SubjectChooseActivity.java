/*
 * Two-column grid where the user picks one subject. initViewModel wires two LiveData observers:
 * resultData fills the adapter after the loadSubjects call in initData, and selectedIdLiveData
 * moves the highlight. Choosing a subject or tapping skip saves the choice through the view model,
 * then finishAndNotify sets a preference flag, posts an event and closes. initData uses viewModel,
 * so it depends on initViewModel having run first.
 */
package com.ralronex.wujiaxinli.module.guide;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.guide.adapter.SubjectChooseAdapter;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.subject.SubjectViewModel;
import app.util.DensityUtil;
import app.util5.PrefKeys;
import app.util5.SearchHistoryPrefs;
import app.util.ToastUtils;

import decoration.SubjectItemDecoration;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import tracking.ClickTrackAspect;

@Route(path = "/wujia/subjectchoose")
public class SubjectChooseActivity extends NewBaseActivity implements View.OnClickListener {
    public View topBgView;
    public TextView skipText;
    public RecyclerView recyclerView;
    public SubjectChooseAdapter adapter;

    public SubjectViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_choose;
    }

    @Override
    public void initView() {
        topBgView = findViewById(R.id.v_top_bg);
        skipText = findViewById(R.id.tv_skip);
        recyclerView = findViewById(R.id.rv);
        setupRecyclerView();
        skipText.setOnClickListener(this);
    }

    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SubjectChooseAdapter(R.layout.item_choose_subject, null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This uses the outer adapter field, not the callback's parameter, and sets the
                // highlight locally at once before the choice is saved.
                SubjectChooseActivity.this.adapter.setSelectedId(SubjectChooseActivity.this.adapter.getItem(position).getId());
                SubjectChooseActivity.this.adapter.notifyDataSetChanged();
                viewModel.saveSelectedSubject(SubjectChooseActivity.this, SubjectChooseActivity.this.adapter.getItem(position).getId());
                // The 400 ms delay leaves the new highlight on screen before closing. The
                // isFinishing check skips finishAndNotify once the activity is already finishing,
                // as after skip or back.
                if (recyclerView != null) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!SubjectChooseActivity.this.isFinishing()) {
                                finishAndNotify();
                            }
                        }
                    }, 400);
                }
            }
        });
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SubjectItemDecoration());
    }

    @Override
    public void initData() {
        // The result arrives later through the resultData observer below.
        viewModel.loadSubjects("0");
    }

    @Override
    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(SubjectViewModel.class);
        viewModel.resultData.observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity baseEntity) {
                // A failed response or null data shows the response message as a toast and leaves
                // the current list as it is.
                if (!baseEntity.isSuccess() || baseEntity.getData() == null) {
                    ToastUtils.showShortToast(context, baseEntity.getMessage());
                    return;
                }
                if (((List<SubjectBean>)baseEntity.getData()) != null && ((List<SubjectBean>)baseEntity.getData()).size() > 0) {
                    // Each subject's selected-state icon is preloaded at 25 dp square with Glide's
                    // RESOURCE disk cache, so it is ready when an item becomes selected. Empty
                    // icon URLs are skipped.
                    int iconWidth = DensityUtil.dp2px(SubjectChooseActivity.this, 25.0F);
                    for (SubjectBean subjectBean : (List<SubjectBean>)baseEntity.getData()) {
                        if (!TextUtils.isEmpty(subjectBean.getTagImgSelect())) {
                            Glide.with(SubjectChooseActivity.this).load(subjectBean.getTagImgSelect()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).preload(iconWidth, iconWidth);
                        }
                    }
                }
                // setNewData replaces the whole list, even when the new list is empty.
                adapter.setNewData((List<SubjectBean>)baseEntity.getData());
            }
        });

        viewModel.selectedIdLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer selectedId) {
                // notifyDataSetChanged rebinds every row, so both the previously selected item and
                // the new one redraw.
                adapter.setSelectedId(selectedId);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onBackPressed() {
        // Back only closes the screen. No selection is saved and neither the flag nor the event is
        // posted, unlike skip.
        finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        int id = view.getId();
        if (id == R.id.tv_skip) {
            // Skip records 0 as the selected id before closing.
            viewModel.saveSelectedSubject(this, 0);
            finishAndNotify();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Final step shared by item choice and skip. It sets subjectChooseShownKey to true in the
     * configFileName preference file, posts EventMessage 10076 on the default EventBus, then
     * finishes.
     */
    private void finishAndNotify() {
        SearchHistoryPrefs.getInstance(this).useFile(SearchHistoryPrefs.configFileName).putBoolean3(PrefKeys.subjectChooseShownKey, true);
        EventBus.getDefault().post(new EventMessage<>(10076));
        finish();
    }
}
