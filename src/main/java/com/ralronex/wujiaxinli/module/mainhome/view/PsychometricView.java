/*
 * Shows a home-page column of psychological tests as a vertical list capped at three entries. The
 * constructor chain inflates the layout, sets up the list and hooks the "more" link; setData
 * stores the column and feeds the adapter. Both "more" and item taps open the web-view route:
 * "more" uses the stored column's testMoreUrl, while a test row uses its own testUrl and title.
 * Because the "more" handler reads columnBean, setData has to run before that link is tapped.
 */
package com.ralronex.wujiaxinli.module.mainhome.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomePsychometricAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeColumnBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TestBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.ui.spacing.ItemSpacingDecoration;
import tracking.ClickTrackAspect;
import app.util.ToastUtils;

public class PsychometricView extends ConstraintLayout {

    public ImageView arrowView;
    public TextView moreView;
    public RecyclerView testList;
    public HomePsychometricAdapter mAdapter;

    /**
     * Set only by setData and read by the "more" handler for the link URL.
     */
    public HomeColumnBean columnBean;

    public PsychometricView(@NonNull Context context) {
        this(context, null);
    }

    public PsychometricView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PsychometricView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PsychometricView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Removes any existing children without requesting layout, so only the inflated layout's
        // children remain.
        removeAllViewsInLayout();

        inflate(getContext(), R.layout.view_home_psychometric, this);

        arrowView = findViewById(R.id.iv_right_arrow);
        moreView = findViewById(R.id.tv_more);
        testList = findViewById(R.id.rv_item);

        initRecyclerView();
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // A null or empty testMoreUrl shows a toast instead of navigating.
                if (!TextUtils.isEmpty(columnBean.getTestMoreUrl())) {
                    ARouter.getInstance()
                            .build("/wujia/jswebview")
                            .withString("url", columnBean.getTestMoreUrl())
                            .withString("title", "心理测评")
                            .navigation(getContext());

                }else{
                    ToastUtils.showShortToast(getContext(), "跳转链接为空！");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        testList.setLayoutManager(lm);
        // Starts with no data; setData supplies the rows.
        mAdapter = new HomePsychometricAdapter(null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TestBean testBean = mAdapter.getItem(position);
                // A row with an empty URL ignores the tap; a row with an empty title gets the app
                // name as the page title.
                if (!TextUtils.isEmpty(testBean.getTestUrl()))
                    ARouter.getInstance().build("/wujia/jswebview")
                            .withString("url", testBean.getTestUrl())
                            .withString("title", TextUtils.isEmpty(testBean.getTitle()) ? getContext().getString(R.string.app_name) : testBean.getTitle())
                            .navigation(getContext());
            }
        });
        this.testList.setAdapter(mAdapter);
        // Clears prior decorations before adding one ItemSpacingDecoration, keeping at most one on
        // the list.
        for(int i = 0; i < this.testList.getItemDecorationCount(); i++)
            this.testList.removeItemDecorationAt(i);
        this.testList.addItemDecoration(new ItemSpacingDecoration());
    }

    public void setData(HomeColumnBean columnBean) {
        this.columnBean = columnBean;

        // getTestList must return a non-null list; its size decides whether it is cut.
        List<TestBean> testBeanList = columnBean.getTestList();
        // Lists of three or more are cut to the first three, e.g. five tests show indices 0 to 2,
        // while two tests pass through whole; the sublist is a view backed by the column's list.
        if (columnBean.getTestList().size() >= 3){
            testBeanList = columnBean.getTestList().subList(0, 3);
        }

        this.mAdapter.setNewData(testBeanList);
    }


}
