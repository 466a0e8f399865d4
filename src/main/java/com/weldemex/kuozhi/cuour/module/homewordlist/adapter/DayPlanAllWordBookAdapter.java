/*
 * Binds a single-layout list of word entries, each row showing a word, its properties text and a
 * play button. convert fills the text and registers child clicks. It then wires the play button to
 * stream the first pronunciation through a new MediaPlayer, and last decides whether the
 * properties are shown plain or blurred. The player's three callbacks share the captured item and
 * icon view. The prepared callback starts playback and animates the icon, the completion callback
 * releases the player and restores the icon, and the error callback defers to completion.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.adapter;

import android.graphics.BlurMaskFilter;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.MaskFilterSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookAllBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.log2.Logger;

import tracking.ClickTrackAspect;

import java.io.IOException;
import java.util.List;

public class DayPlanAllWordBookAdapter extends BaseQuickAdapter<DayPlanWordBookAllBean.ListBean.WordListBean, BaseViewHolder> {

    /**
     * The caller supplies the row layout; convert expects it to hold tv_word_name and
     * tv_word_properties, because both text views are used with no null check.
     */
    public DayPlanAllWordBookAdapter(int layoutResId, @Nullable List<DayPlanWordBookAllBean.ListBean.WordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DayPlanWordBookAllBean.ListBean.WordListBean item) {
        TextView tvWordName = helper.getView(R.id.tv_word_name);
        TextView tvWordProperties = helper.getView(R.id.tv_word_properties);
        helper.addOnClickListener(R.id.iv_play_audio);
        tvWordName.setText(item.getWord_name());
        // This plain text is set first; the flag checks at the end of convert always write the
        // view again.
        tvWordProperties.setText(item.getProperties());
        // Registered so an adapter-level child-click listener can tell the properties text apart
        // from the detail view.
        helper.addOnClickListener(R.id.tv_word_properties)
                .addOnClickListener(R.id.tv_word_detail);

        // 播放音频
        ImageView coverImageView = helper.getView(R.id.iv_play_audio);
        // A layout without that id yields null here, and the whole audio setup is then skipped.
        if (coverImageView != null) {
            // Setting the listener replaces any listener left from an earlier bind of this
            // recycled view, so taps never fire twice.
            coverImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.onViewClick(v);
                    if (item.getWordsPronunciationList() == null || item.getWordsPronunciationList().isEmpty()) {
                        // The tap is reported here and again at the end, so each tap reaches the
                        // analytics helper once whichever way the handler exits.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Every tap makes a new player; it is released only in the completion
                    // callback or when setup fails, so overlapping taps can play at the same time.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        // Uses the first pronunciation entry; a null or empty list is
                        // skipped before the player is created.
                        mediaPlayer.setDataSource(item.getWordsPronunciationList().get(0).getVoice_file_url());
                        // prepareAsync returns at once; playback begins only in onPrepared, once
                        // the stream is ready.
                        mediaPlayer.prepareAsync();
                        Log.i("AAAAAAAAA", item.getWordsPronunciationList().get(0).getVoice_file_url());
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                                // 播放声音时启动GIF
                                GlideUtils.loadResource(mContext, R.color.white, R.drawable.icon_word_gif, coverImageView);
                            }
                        });
                        // 播放结束时，初始化声音图标
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (mp != null) {
                                    mp.release();
                                }
                                // Puts back the static icon that onPrepared swapped for the
                                // animation.
                                coverImageView.setImageResource(R.drawable.icon_word_audio);
                                Log.i("AAAAAAAAA", "onCompletion: play sound.");
                            }
                        });

                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                Log.i("AAAAAAAAA", "Play online sound onError: " + what + ", " + extra);
                                // Returning false marks the error as unhandled, which makes
                                // MediaPlayer call the completion listener next, so the player is
                                // still released and the icon reset.
                                return false;
                            }
                        });
                    } catch (IOException e) {
                        Logger.logError("DayPlanAllWordBookAdapter", "播放音频失败", e);
                        // Only setDataSource can throw IOException here; preparation never began,
                        // so no callback will free this player.
                        mediaPlayer.release();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Each of the three blocks below overwrites the view, so the last block's result is the
        // one that remains.
        if (item.isEnable()){
            tvWordProperties.setText(item.getProperties());
        } else {
            SpannableString spannableString = new SpannableString(item.getProperties());
            // The radius-10 blur covers index 0 to the full length, hiding the whole string while
            // it keeps its space; an empty string gets a zero-length span.
            spannableString.setSpan(new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL)),
                    0,spannableString.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvWordProperties.setText(spannableString);
        }

        if (item.isSelect()){
            tvWordProperties.setText(item.getProperties());
        } else {
            SpannableString spannableString = new SpannableString(item.getProperties());
            spannableString.setSpan(new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL)),
                    0,spannableString.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvWordProperties.setText(spannableString);
        }

        // Worked case: enable=true and select=false give plain, then blurred, then plain, so the
        // text ends plain; only both flags false leaves it blurred.
        if (item.isEnable() || item.isSelect()){
            tvWordProperties.setText(item.getProperties());
        } else {
            SpannableString spannableString = new SpannableString(item.getProperties());
            spannableString.setSpan(new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL)),
                    0,spannableString.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvWordProperties.setText(spannableString);
        }
    }
}
