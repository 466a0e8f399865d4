/*
 * Binds a list grouped by day: type 1 head rows show the group's creation time and type 2 rows
 * show a word, its properties and a play button. The properties text is set only inside the word
 * branch, after that view is moved to a software layer so the blur can draw. After the switch,
 * every row registers child clicks. A row with a play icon also gets a tap handler that streams
 * the first pronunciation through a new MediaPlayer, whose callbacks animate the icon during
 * playback and release the player when it ends.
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
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanRecyclerWordBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.log2.Logger;

import tracking.ClickTrackAspect;

import java.io.IOException;
import java.util.List;

public class DayPlanWordBookAdapter extends BaseMultiItemQuickAdapter<DayPlanRecyclerWordBean,BaseViewHolder> {

    public DayPlanWordBookAdapter(List<DayPlanRecyclerWordBean> data) {
        super(data);
        // Each bean's type value picks its layout: 1 the head, 2 the word row, matching the cases
        // in convert.
        addItemType(1, R.layout.item_chapter_word_book_head);
        addItemType(2, R.layout.item_chapter_word_book_child1);
    }

    @Override
    public void convert(BaseViewHolder helper, DayPlanRecyclerWordBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Head rows reuse the chapter head layout but label the group with its creation
                // time string.
                helper.setText(R.id.tv_chapter_name,item.getCreate_time());
                break;
            case 2:
                TextView tvWordName = helper.getView(R.id.tv_word_name);
                TextView tvWordProperties = helper.getView(R.id.tv_word_properties);
                helper.addOnClickListener(R.id.iv_play_audio);
                tvWordName.setText(item.getWord_name());
                // BlurMaskFilter is not drawn under hardware acceleration, so the view is put on a
                // software layer for the blur spans below to show.
                tvWordProperties.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // The three checks below each overwrite the text, so only the last one decides
                // what is displayed.
                if (item.isEnable()){
                    tvWordProperties.setText(item.getProperties());
                } else {
                    SpannableString spannableString = new SpannableString(item.getProperties());
                    // The radius-10 blur is spread from index 0 to the full length, smudging the
                    // whole string in place; an empty string gets a zero-length span.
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

                // Worked case: enable=false and select=true give blurred, then plain, then plain,
                // so the text ends plain; both flags false is the only blurred result.
                if (item.isEnable() || item.isSelect()){
                    tvWordProperties.setText(item.getProperties());
                } else {
                    SpannableString spannableString = new SpannableString(item.getProperties());
                    spannableString.setSpan(new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL)),
                            0,spannableString.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvWordProperties.setText(spannableString);
                }


                break;
        }
        // Registered on head rows too, so an adapter-level child-click listener can tell the
        // properties text from the detail view.
        helper.addOnClickListener(R.id.tv_word_properties)
                .addOnClickListener(R.id.tv_word_detail);

        // 播放音频
        ImageView coverImageView = helper.getView(R.id.iv_play_audio);
        // A layout without the play icon yields null, and that row then gets no audio handler.
        if (coverImageView != null) {
            // A view holds one click listener, so rebinding a recycled row replaces the old
            // handler and its captured item.
            coverImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.onViewClick(v);
                    if (item.getWordsPronunciationList() == null || item.getWordsPronunciationList().isEmpty()) {
                        // Reported on this exit and at the end, so each tap is sent to the
                        // analytics helper once.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Each tap makes its own player, freed in the completion callback or the catch
                    // below, so quick repeated taps can play at once.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        // Only the first pronunciation is played; a word without pronunciations
                        // plays nothing.
                        mediaPlayer.setDataSource(item.getWordsPronunciationList().get(0).getVoice_file_url());
                        // prepareAsync returns immediately; sound starts only when onPrepared
                        // runs.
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
                                // Restores the static icon that onPrepared replaced with the
                                // animation.
                                coverImageView.setImageResource(R.drawable.icon_word_audio);
                                Log.i("AAAAAAAAA", "onCompletion: play sound.");
                            }
                        });

                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                Log.i("AAAAAAAAA", "Play online sound onError: " + what + ", " + extra);
                                // Returning false leaves the error unhandled, so MediaPlayer then
                                // calls the completion listener, which releases the player and
                                // resets the icon.
                                return false;
                            }
                        });
                    } catch (IOException e) {
                        // Only setDataSource throws IOException here; no preparation began, so no
                        // callback would release the player.
                        mediaPlayer.release();
                        Logger.logError("DayPlanWordBookAdapter", "播放音频失败", e);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
