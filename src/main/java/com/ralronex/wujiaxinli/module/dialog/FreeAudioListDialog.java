/*
 * Shows a bottom sheet that lists a copy of CourseHelper's playlist. The entry that is the same
 * object as the player's current music is coloured theme green. Tapping a row asks CourseHelper to
 * play that row's chapter by id and then closes the sheet. When there is no playlist, or it is
 * empty, the empty text is shown instead of rows.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.meditation.bean.MusicInfoBean;

import java.util.ArrayList;

import course.CourseHelper;

/**
 * The free listening page's audio list: the audios the player holds, the one playing marked; a tap
 * plays that audio.
 */
public class FreeAudioListDialog extends BaseDialogFragment {

    public void showDialog(FragmentManager manager) {
        show(manager, FreeAudioListDialog.class.getSimpleName());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_free_audio_list;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        TextView emptyView = view.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The current track is read once, when the view is built, so the highlight does not follow
        // a track change while the sheet is open. The match uses ==, so only the same instance is
        // marked, not an equal copy.
        MusicInfoBean playing = CourseHelper.getInstance().getCurrentMusic();
        BaseQuickAdapter<MusicInfoBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<MusicInfoBean, BaseViewHolder>(R.layout.item_free_audio, new ArrayList<>()) {
                    @Override
                    protected void convert(BaseViewHolder helper, MusicInfoBean item) {
                        helper.setText(R.id.tv_title, item.getChapter().getChapterTitle());
                        helper.setTextColor(R.id.tv_title, helper.itemView.getContext().getColor(item == playing
                                ? com.ralronex.baselib.R.color.theme_green : R.color.color_1a2b3e));
                    }
                };
        adapter.setOnItemClickListener((a, v, position) -> {
            // The chapter id is read from the row's own bean. The sheet closes right after the
            // play request, without waiting for playback to start.
            CourseHelper.getInstance().playChapter(adapter.getItem(position).getChapter().getId());
            dismissAllowingStateLoss();
        });
        recyclerView.setAdapter(adapter);
        // A null playlist leaves the adapter on its empty list. Otherwise the adapter gets a new
        // ArrayList, so later changes to the player's list do not reach the rows already shown.
        if (CourseHelper.getInstance().getPlaylist() != null) {
            adapter.setNewData(new ArrayList<>(CourseHelper.getInstance().getPlaylist()));
        }
        // This runs after the data is set, so it reflects the copied playlist, or the empty list
        // when the playlist was null.
        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
