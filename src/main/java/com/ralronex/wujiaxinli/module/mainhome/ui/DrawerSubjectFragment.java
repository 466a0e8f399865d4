/*
 * Shows a vertical list of subjects in a side panel and reports the user's pick. On view creation
 * it binds to a fragment-scoped SubjectViewModel, builds the list, then asks the view model to
 * load subjects; a successful result fills the adapter and a failed one shows its message as a
 * toast. Tapping a row saves and submits that subject id through the view model, then 200 ms later
 * calls the listener and posts EventMessage 10037 on the default EventBus. Tapping the close area
 * calls the listener with -1 and touches nothing else.
 */
package com.ralronex.wujiaxinli.module.mainhome.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.guide.adapter.SubjectChooseAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import decoration.DividerDecoration;

import event.EventMessage;

import java.util.List;

import app.subject.SubjectViewModel;

import tracking.ClickTrackAspect;

import app.util.DensityUtil;
import app.util.ToastUtils;

public class DrawerSubjectFragment extends Fragment {

    /**
     * May be null; both places that call it check first, so the fragment works without a listener.
     */
    public OnSubjectSelectListener listener;

    /**
     * onSelect receives a real subject id after a row tap, or -1 when the close area is tapped.
     */
    public interface OnSubjectSelectListener {
        void onSelect(int subjectId);
    }


    public ConstraintLayout closeLayout;

    public RecyclerView recyclerView;

    public SubjectViewModel viewModel;
    public SubjectChooseAdapter adapter;

    public void setListener(OnSubjectSelectListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_main_home_v2_left, null);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv);
        closeLayout = view.findViewById(R.id.cl_close);
        // Reports -1 straight away, without saving or submitting anything through the view model.
        closeLayout.setOnClickListener(v -> {
            ClickTrackAspect.onViewClick(v);
            if (listener != null) {
                listener.onSelect(-1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // observeViewModel must run first because it creates viewModel, which loadSubjects uses.
        // The observers are registered before setupRecycler builds the adapter, but LiveData
        // delivers only once the view lifecycle is started, which happens after this method
        // returns, so adapter exists by the time a result arrives.
        observeViewModel();
        setupRecycler();
        loadSubjects();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * This override and the three after it forward the visibility and lifecycle change to
     * ClickTrackAspect before calling super.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        ClickTrackAspect.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        ClickTrackAspect.onFragmentPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ClickTrackAspect.onFragmentResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ClickTrackAspect.onFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void loadSubjects() {
        // Every load passes the same fixed argument "1".
        viewModel.loadSubjects("1");
    }

    private void observeViewModel() {
        // Scoped to this fragment, so the view model and its loaded data outlive a recreated view;
        // observing with getViewLifecycleOwner drops the observers when the view is destroyed, so
        // a new view does not add duplicates.
        viewModel = ViewModelProviders.of(this).get(SubjectViewModel.class);
        viewModel.resultData.observe(getViewLifecycleOwner(), this::onSubjectsResult);
        viewModel.selectedIdLiveData.observe(getViewLifecycleOwner(), this::onSelectedChanged);
    }

    private void setupRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Starts with no data; rows appear only when onSubjectsResult sets them.
        adapter = new SubjectChooseAdapter(R.layout.item_choose_subject_left, null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the fragment's adapter field; the callback parameter of the same name
                // is not used.
                int mSelectSubjectId = DrawerSubjectFragment.this.adapter.getItem(position).getId();
                // The id is both saved locally through the Context and submitted as a String,
                // before any notification goes out.
                viewModel.saveSelectedSubject(getContext(), mSelectSubjectId);
                viewModel.submitSubject(""+mSelectSubjectId);
                // The listener and the event fire 200 ms after the tap; the save and submit calls
                // have been issued by then, but nothing here waits for them to finish.
                closeLayout.postDelayed(() -> notifySelected(mSelectSubjectId),200);
            }

            // Runs on the main thread through postDelayed; the listener is checked for null
            // because it may never have been set.
            public final void notifySelected(int selectedSubjectId) {
                if (listener != null) {
                    listener.onSelect(selectedSubjectId);
                }
                // broadcast event code 10037 after a subject has been chosen
                EventBus.getDefault().post(new EventMessage<>(10037));
            }
        });
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        // Rows are separated by a 15 dp white divider.
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), DividerItemDecoration.VERTICAL,
                DensityUtil.dpToPx(getContext(), 15.0F), getContext().getResources().getColor(R.color.white)));
    }

    /**
     * Assumes entity itself is non-null; only a successful answer with non-null data replaces the
     * list, and any other answer leaves the current rows in place and shows the message.
     */
    private void onSubjectsResult(BaseEntity entity) {
        if (entity.isSuccess() && entity.getData() != null) {
            adapter.setNewData((List) entity.getData());
        } else {
            ToastUtils.showShortToast(getContext(), entity.getMessage());
        }
    }

    /**
     * Redraws every row so the old and the new selected subject both update.
     */
    private void onSelectedChanged(Integer integer) {
        adapter.setSelectedId(integer);
        adapter.notifyDataSetChanged();
    }

}
