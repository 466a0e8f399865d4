/*
 * Binds a two-type word list: type 1 rows show a chapter name and type 2 rows show a word with a
 * play button. For each bound row, convert first fills the text for that type. It then registers
 * child clicks for the properties and detail views and wires the play button to stream the word's
 * first pronunciation through a fresh MediaPlayer. Last, it sets the properties text either plain
 * or blurred. The player's prepared, completion and error callbacks share the captured row item
 * and icon view, so the icon animates while sound plays and returns to its static image when
 * playback ends.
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

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterRecyclerWordBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.log2.Logger;

import tracking.ClickTrackAspect;

import java.io.IOException;
import java.util.List;

public class ChapterWordBookAdapter extends BaseMultiItemQuickAdapter<ChapterRecyclerWordBean,BaseViewHolder> {

    public ChapterWordBookAdapter(List<ChapterRecyclerWordBean> data) {
        super(data);
        // The base adapter matches each bean's type value against these calls, so 1 inflates the
        // chapter head and 2 the word row; the switch in convert uses the same two numbers.
        addItemType(1,R.layout.item_chapter_word_book_head);
        addItemType(2,R.layout.item_chapter_word_book_child1);
    }

    @Override
    public void convert(BaseViewHolder helper, ChapterRecyclerWordBean item) {
        // The view type is the bean's registered type, so each case fills only the text its own
        // layout holds; any other type sets no text at all.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_chapter_name,item.getChapter_name());
                break;
            case 2:
                TextView tvWordName = helper.getView(R.id.tv_word_name);
                helper.addOnClickListener(R.id.iv_play_audio);
                tvWordName.setText(item.getWord_name());
                break;
        }
        // These ids are registered on every row, head rows included, so an adapter-level
        // child-click listener can tell a tap on the properties text from a tap on the detail
        // view.
        helper.addOnClickListener(R.id.tv_word_properties)
                .addOnClickListener(R.id.tv_word_detail);

        // 播放音频
        ImageView coverImageView = helper.getView(R.id.iv_play_audio);
        // getView looks the id up inside the row, so a layout without a play icon yields null, and
        // all audio wiring is skipped for that row.
        if (coverImageView != null) {
            // A view keeps one click listener, so rebinding a recycled row replaces the earlier
            // listener instead of stacking another; the closure holds this bind's item and icon.
            coverImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.onViewClick(v);
                    if (item.getWordsPronunciationList() == null || item.getWordsPronunciationList().isEmpty()) {
                        // The tap is reported on this early exit as well as at the end, so each
                        // tap reaches the analytics helper once whichever path it takes.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // A new player is created on every tap and is released on completion, or
                    // at once when its data source cannot be set.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        // Plays the first pronunciation only; an empty or null pronunciation list
                        // is skipped before the player is created.
                        mediaPlayer.setDataSource(item.getWordsPronunciationList().get(0).getVoice_file_url());
                        mediaPlayer.prepareAsync();
                        Log.i("AAAAAAAAA", item.getWordsPronunciationList().get(0).getVoice_file_url());
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                                // 播放声音时启动GIF
                                GlideUtils.loadResource(mContext, com.ralronex.baselib.R.color.white, R.drawable.icon_word_gif, coverImageView);
                            }
                        });
                        // 播放结束时，初始化声音图标
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (mp != null) {
                                    mp.release();
                                }
                                coverImageView.setImageResource(R.drawable.icon_word_audio);
                                Log.i("AAAAAAAAA", "onCompletion: play sound.");
                            }
                        });

                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                Log.i("AAAAAAAAA", "Play online sound onError: " + what + ", " + extra);
                                // Returning false leaves the error unhandled, so MediaPlayer goes
                                // on to call the completion listener, which releases the player
                                // and restores the icon.
                                return false;
                            }
                        });
                    } catch (IOException e) {
                        Logger.logError("ChapterWordBookAdapter", "播放音频失败", e);
                        // setDataSource is the only call here that can throw IOException, and
                        // preparation has not started yet, so no callback would ever release this
                        // player.
                        mediaPlayer.release();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The three blocks below write the same view, each replacing the last, so only the third
        // one decides what stays on screen.
        TextView tvWordProperties = helper.getView(R.id.tv_word_properties);
        if (tvWordProperties != null) {
            if (item.isEnable()){
                tvWordProperties.setText(item.getProperties());
            } else {
                SpannableString spannableString = new SpannableString(item.getProperties());
                // The radius-10 blur spans index 0 to the full length, so the whole string is
                // drawn smudged but keeps its normal size; an empty string gets a zero-length
                // span.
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

            // Worked case: enable=false and select=true give blurred, then plain, then plain, so
            // the text ends plain; only when both flags are false does it stay blurred.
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
}
