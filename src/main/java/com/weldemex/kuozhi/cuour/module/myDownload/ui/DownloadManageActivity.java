/*
 * Download manager screen with three tabs, live course, video course and course file, each a
 * fragment in a pager chosen through a radio group. initView must run before initData. initView
 * binds the views, wires the click listener and builds the fragment list in tab order 0, 1, 2.
 * initData relies on those views to open the tab named by the page extra and to listen for tab
 * changes. Edit mode, select-all and delete are broadcast on the default EventBus as EventMessage
 * codes 38, 39 and 40 instead of being acted on in this class. updateDeleteState is how the
 * selected count and select-all state get back into the bottom bar.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.ESNoViewPager;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment.DownloadFileFragment;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment.DownloadLiveFragment;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment.DownloadVideoFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CoursePagerAdapter;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;

/**
 * ARouter registers the activity under this path, so it can be opened by path instead of by class.
 */
@Route(path = "/weldemex/mine/mydownload")
public class DownloadManageActivity extends BaseToolbarActivity implements View.OnClickListener {

    public ImageView backButton10;
    public TextView titleView8;
    public ESNoViewPager viewPager;
    public TextView selectButton;//编辑按钮
    public TextView cancelButton;//取消按钮
    public RadioGroup titleGroup;
    public RadioButton liveRadio;
    public RadioButton videoRadio;
    public RadioButton fileRadio;
    public ConstraintLayout bottomLayout;
    public CheckBox checkAll;
    public TextView deleteView;
    public String[] titles;
    /**
     * Each index in this list equals a tab position and pager item, so the order used in initView
     * must match positions 0 to 2 in setTabSelected.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public CoursePagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_download;
    }

    @Override
    public void initData() {
        // A page extra of 0, 1 or 2 opens that tab and a missing extra falls back to 0. Any other
        // value selects no tab and leaves the pager on its first item.
        int page = getIntent().getIntExtra("page", 0);
        switch (page) {
            case 0:
                liveRadio.setChecked(true);
                setTabSelected(0);
                break;
            case 1:
                videoRadio.setChecked(true);
                setTabSelected(1);
                break;
            case 2:
                fileRadio.setChecked(true);
                setTabSelected(2);
                break;
            default:
        }
        // The listener is attached after the initial setChecked, so opening the screen does not
        // trigger this callback or its edit-mode reset event.
        titleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every tab switch first leaves edit mode, which resets the bottom bar and posts
                // code 38 with false before the new page shows.
                setEditMode(false);
                if (checkedId == R.id.rb_live) {
                    setTabSelected(0);
                } else if (checkedId == R.id.rb_video) {
                    setTabSelected(1);
                } else if (checkedId == R.id.rb_file) {
                    setTabSelected(2);
                }
            }
        });
    }

    @Override
    public void initView() {
        backButton10 = (ImageView) findViewById(R.id.back);
        titleView8 = (TextView) findViewById(R.id.title);
        viewPager = (ESNoViewPager) findViewById(R.id.view_pager);
        selectButton = (TextView) findViewById(R.id.tv_right_select);
        cancelButton = (TextView) findViewById(R.id.tv_right_cancel);
        titleGroup = (RadioGroup) findViewById(R.id.rg_title);
        liveRadio = (RadioButton) findViewById(R.id.rb_live);
        videoRadio = (RadioButton) findViewById(R.id.rb_video);
        fileRadio = (RadioButton) findViewById(R.id.rb_file);
        bottomLayout = (ConstraintLayout) findViewById(R.id.cl_bottom);
        checkAll = (CheckBox) findViewById(R.id.check_all);
        deleteView = (TextView) findViewById(R.id.tv_delete);

        titleView8.setText(getString(R.string.download_manage));
        backButton10.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        checkAll.setOnClickListener(this);
        deleteView.setOnClickListener(this);

        titles = new String[]{getResources().getString(R.string.live_course), getResources().getString(R.string.video_course),
                getResources().getString(R.string.course_file)};

        DownloadLiveFragment fragment1 = new DownloadLiveFragment();
        DownloadVideoFragment fragment2 = new DownloadVideoFragment();
        DownloadFileFragment fragment3 = new DownloadFileFragment();

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.tv_right_select) {
            // 编辑
            setEditMode(true);
        } else if (v.getId() == R.id.tv_right_cancel) {
            setEditMode(false);
        } else if (v.getId() == R.id.check_all) {
            // The CheckBox has already toggled by the time onClick runs, so isChecked gives the
            // new state, which is sent as code 39.
            postCheckAllEvent(checkAll.isChecked());
        } else if (v.getId() == R.id.tv_delete) {
            postDeleteEvent();
        }
    }

    private void postCheckAllEvent(boolean select) {
        EventBus.getDefault().post(new EventMessage<Boolean>(select, 39));
    }

    /**
     * 更新删除的按钮及选中状态
     *
     * @param size     选中的件数
     * @param isSelect isSelectAll
     */
    public void updateDeleteState(int size, boolean isSelect) {
        // With size 0 the label is plain "移除"; with size 3 it becomes "移除（3）" with full-width
        // brackets.
        deleteView.setText(size == 0 ? "移除" : String.format("移除（%d）", size));
        // Setting the box in code does not fire onClick, so no code 39 event is posted back.
        checkAll.setChecked(isSelect);
    }

    public final void postDeleteEvent() {
        // Code 40 carries no payload; the delete request goes out as that bare code.
        EventBus.getDefault().post(new EventMessage<Integer>(40));
    }

    public final void setTabSelected(int position) {
        // Only positions 0, 1 and 2 act, each switching the pager and bolding just that tab's
        // label; any other value does nothing.
        switch (position) {
            case 1:
                viewPager.setCurrentItem(1);
                liveRadio.setTypeface(Typeface.DEFAULT);
                videoRadio.setTypeface(Typeface.DEFAULT_BOLD);
                fileRadio.setTypeface(Typeface.DEFAULT);
                break;
            case 2:
                viewPager.setCurrentItem(2);
                liveRadio.setTypeface(Typeface.DEFAULT);
                videoRadio.setTypeface(Typeface.DEFAULT);
                fileRadio.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 0:
                viewPager.setCurrentItem(0);
                liveRadio.setTypeface(Typeface.DEFAULT_BOLD);
                videoRadio.setTypeface(Typeface.DEFAULT);
                fileRadio.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * 编辑模式
     * @param isEdit 是不是编辑状态
     */
    public void setEditMode(boolean isEdit) {
        if (isEdit) {
            selectButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            selectButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            // Leaving edit mode clears the select-all box and the count in the delete label
            // directly, without going through updateDeleteState.
            checkAll.setChecked(false);
            deleteView.setText("移除");
        }
        // Posted in both branches, even if the mode did not change, as code 38 carrying the new
        // edit flag.
        EventBus.getDefault().post(new EventMessage<Boolean>(isEdit, 38));
    }
}
