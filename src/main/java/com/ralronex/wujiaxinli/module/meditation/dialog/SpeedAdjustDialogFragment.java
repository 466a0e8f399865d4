/*
 * Shows a bottom-anchored dialog for choosing a playback speed from the options SpeedViewModel
 * publishes. The starting speed is read from the arguments in onCreate, the list and title are
 * built in initView, and onDialogReady asks the view model to load the options. Picking a row
 * stores the new speed, reports it through SpeedSelectListener, refreshes the title and check
 * marks, and closes the dialog.
 */
package com.ralronex.wujiaxinli.module.meditation.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.meditation.adapter.SpeedAdjustAdapter;
import com.ralronex.wujiaxinli.module.meditation.bean.SpeedBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.meditation2.SpeedViewModel;

import app.util.DensityUtil;

import com.ralronex.baselib.utils.RecyclerViewDivider;

import tracking.ClickTrackAspect;

public class SpeedAdjustDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public TextView closeView;
    public RecyclerView recyclerView;
    public SpeedAdjustAdapter speedAdapter;
    public TextView   titleView;
    public SpeedViewModel viewModel;
    public SpeedSelectListener listener;
    /**
     * The selected rate; it starts from the arguments and is replaced on each pick.
     */
    public float speed;

    public SpeedAdjustDialogFragment() {
    }

    private void observeViewModel() {
        // Scoped to this dialog, so each dialog instance gets its own view model and option list.
        viewModel = ViewModelProviders.of(this).get(SpeedViewModel.class);
        viewModel.listData.observe(this, new Observer<List<SpeedBean>>() {
            @Override
            public void onChanged(List<SpeedBean> speeds) {
                // The current speed is set before the new data, so the rows bound by setNewData
                // already show the right check mark.
                speedAdapter.setCurrentSpeed(speed);
                speedAdapter.setNewData(speeds);
            }
        });
    }

    private void initSpeedList(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        speedAdapter = new SpeedAdjustAdapter(null);
        speedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's rate becomes the dialog's speed before it is reported, so the
                // listener, the title and the check marks all see the same value.
                speed = speedAdapter.getItem(position).getSpeed();
                // The listener is optional; without one, a pick only changes this dialog.
                if (listener != null){
                    listener.onSpeedSelected(speed);
                }
                updateTitle();
                speedAdapter.setCurrentSpeed(speed);
                // Repaints the check marks before the dialog closes.
                speedAdapter.notifyDataSetChanged();
                dismissAllowingStateLoss();
            }
        });
        recyclerView.setAdapter(speedAdapter);
		for (int i = 0;i < recyclerView.getItemDecorationCount();i++){
			recyclerView.removeItemDecorationAt(i);
		}
		// Adds a 0.5dp divider between rows, converted to pixels, drawn in the color_F0F0F0
		// resource.
		recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL,
				DensityUtil.dp2px(getContext(),0.5f), getContext().getColor(R.color.color_F0F0F0)));
    }

    public static SpeedAdjustDialogFragment newInstance(float speed){
        Bundle bundle=new Bundle();
        // Stores the starting speed under the key "data", which onCreate reads back.
        bundle.putFloat("data",speed);
        SpeedAdjustDialogFragment dialogFragment=new SpeedAdjustDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_speed_adjust;
    }

    @Override
    public void onDialogReady() {
        if (viewModel != null){
            // Loading happens only after observeViewModel has run; the loaded list arrives through
            // the observer, not here.
            viewModel.loadSpeeds();
            updateTitle();
        }
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public float getWidthRatio() {
        return 1f;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View view) {
        observeViewModel();
        titleView = view.findViewById(R.id.tv_speed_title);
        closeView = view.findViewById(R.id.tv_close);
        recyclerView = view.findViewById(R.id.rv);

        closeView.setOnClickListener(this);
        initSpeedList();

        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    @SensorsDataInstrumented
	public void onClick(View v) {
	    ClickTrackAspect.trackClick(v);
		if (v.getId() == R.id.tv_close) {
			dismissAllowingStateLoss();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A Bundle without the key yields 1f; with no Bundle at all, speed keeps its field
            // default of 0f.
            speed = getArguments().getFloat("data",1f);
        }
    }

    public final void updateTitle(){
        if (titleView != null){
            // Float concatenation always prints a decimal part, so speed 1f shows as 1.0x and
            // 1.25f as 1.25x; nothing happens before initView has found the title.
            titleView.setText("倍速播放 "+speed+"x");
        }
    }



    /**
     * Set by the caller; the listener is not part of the arguments Bundle.
     */
    public void setListener(SpeedSelectListener listener) {
        this.listener = listener;
    }

    public interface SpeedSelectListener{
        void onSpeedSelected(float speed);
    }
}
