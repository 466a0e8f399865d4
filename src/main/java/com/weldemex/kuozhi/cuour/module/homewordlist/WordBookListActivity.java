/*
 * Shows a word book as four swipeable tabs (new words, mastered words, unlearned words, all words)
 * for the book id and type passed in the launching intent. initView looks up the views. initData
 * then reads the extras, builds the tab strip with initNavigator and fills the pager with either
 * the day-based or the chapter-based fragment set. Selecting a tab restyles its title and either
 * sets the header button to one of two review labels or hides it. onClick reads that label back to
 * decide which review action to start.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter2.SectionsPagerAdapter;
import event.EventMessage;
import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment.ChapterAllWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment.ChapterMasterWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment.ChapterNewWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment.ChapterNoLearnedWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment.DayAllWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment.DayMasterWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment.DayNewWordsFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment.DayNoLearnedWordsFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 单词本列表
 */

@Route(path = "/weldemex/home/word/book/list")
public class WordBookListActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Tab labels in pager order. Both fragment sets in initData are added in this same order, so
     * index 0 is the new-word tab and index 1 is the mastered tab, which onSelected and onClick
     * depend on.
     */
    public final static String[] TAB_TITLES = {"生词本","已掌握词", "未学单词" , "全部单词"};
    public List<String> titles = Arrays.asList(TAB_TITLES);
    public List<Fragment> fragments = new ArrayList<>();
    public SectionsPagerAdapter pagerAdapter;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    /**
     * Raw intent extras. A type of "1" selects the day-based fragments, and any other value,
     * including null, selects the chapter-based ones.
     */
    public String bookId;
    public String type;
    /**
     * Header action button whose text also serves as state: onClick compares it with the new-word
     * review label to choose between the two review targets.
     */
    public TextView titleTypeView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_word_book_list;
    }

    @Override
    public void initData() {
        // Either extra is null if it is absent, and both are forwarded unchanged to every
        // fragment.
        bookId = getIntent().getStringExtra("book_id");
        type = getIntent().getStringExtra("type");
        // Runs before the adapter is set and needs magicIndicator and viewPager already assigned
        // by initView, because it binds the indicator to the pager.
        initNavigator();
        // The same Bundle object is given to all four fragments of whichever set is built.
        Bundle bundle = new Bundle();
        bundle.putString("book_id",bookId);
        bundle.putString("type",type);
        // Calling equals on the literal keeps a null type from throwing and sends it to the
        // chapter branch.
        if("1".equals(type)){
            Fragment dayFragment = new DayNewWordsFragment();
            dayFragment.setArguments(bundle);
            Fragment dayFragment1 = new DayMasterWordsFragment();
            dayFragment1.setArguments(bundle);
            Fragment dayFragment2 = new DayNoLearnedWordsFragment();
            dayFragment2.setArguments(bundle);
            Fragment dayFragment3 = new DayAllWordsFragment();
            dayFragment3.setArguments(bundle);
            fragments.add(dayFragment);
            fragments.add(dayFragment1);
            fragments.add(dayFragment2);
            fragments.add(dayFragment3);
        }else{
            Fragment chapterFragment = new ChapterNewWordsFragment();
            chapterFragment.setArguments(bundle);
            Fragment chapterFragment1 = new ChapterMasterWordsFragment();
            chapterFragment1.setArguments(bundle);
            Fragment chapterFragment2 = new ChapterNoLearnedWordsFragment();
            chapterFragment2.setArguments(bundle);
            Fragment chapterFragment3 = new ChapterAllWordsFragment();
            chapterFragment3.setArguments(bundle);
            fragments.add(chapterFragment);
            fragments.add(chapterFragment1);
            fragments.add(chapterFragment2);
            fragments.add(chapterFragment3);
        }

        // The adapter takes the list built above, so its order must match TAB_TITLES for titles
        // and pages to line up.
        pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

    }

    @Override
    public void initView() {
        updateTitle("单词本");
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.viewpager);
        titleTypeView = findViewById(R.id.tv_title_type);
        titleTypeView.setOnClickListener(this);
    }

    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip's width instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line, so selection shows only through the
                // title restyling below.
                return null;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title inflates its own layout with a text view and a marker image; the
                // marker is visible only while that tab is selected.
                View viewLayout = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_text_layout, null);
                TextView titleText = viewLayout.findViewById(R.id.tv_title);
                ImageView chapterPoint = viewLayout.findViewById(R.id.iv_chapter_point);
                titleText.setText(titles.get(index));
                commonPagerTitleView.setContentView(viewLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int i, int i1) {
                        titleText.setTextColor(getResources().getColor(R.color.color_AAADAA));
                        titleText.setTypeface(Typeface.DEFAULT);
                        titleText.setTextSize(14);
                        chapterPoint.setVisibility(View.GONE);
                        Log.i("AAAAAAAAAA","来了吗 wocoa  你这是第几次了3==="+i);
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onSelected(int index, int i1) {
                        // Here index is the listener's own parameter, the selected position, and
                        // not the outer title index. For example, selecting position 1 shows the
                        // mastered-word review label, while positions 2 and 3 hide the button so
                        // it cannot be clicked there.
                        titleText.setTextColor(getResources().getColor(com.ralronex.baselib.R.color.color_323C32));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                        titleText.setTextSize(20);
                        chapterPoint.setVisibility(View.VISIBLE);
                        if(index == 0){
                            titleTypeView.setVisibility(View.VISIBLE);
                            titleTypeView.setText("复习生词");
                            titleTypeView.setTextColor(getResources().getColor(R.color.color_FDD34B));
                            titleTypeView.setBackgroundResource(R.mipmap.right_title_bg_wordbook);
                        }else if(index == 1){
                            titleTypeView.setVisibility(View.VISIBLE);
                            titleTypeView.setText("复习已掌握词");
                            titleTypeView.setTextColor(getResources().getColor(R.color.color_0DD280));
                            titleTypeView.setBackgroundResource(R.mipmap.right_title_bg_masterbook);
                        }else{
                            titleTypeView.setVisibility(View.GONE);
                        }
                        // Posted on every selection, after the header is updated, with code 68 for
                        // any subscriber.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(68));
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        ClickTrackAspect.trackClick(view);
                        // Switching the pager fires the selection listeners through the binding
                        // made at the end of this method, so title clicks and swipes take the same
                        // path.
                        viewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return commonPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // This binding lets pager scrolling and page changes drive the title views' selected and
        // deselected callbacks.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // Only the header button registers this listener, but the id check keeps any other view
        // from triggering navigation.
        if (v.getId() == R.id.tv_title_type) {
            // Day-based books open the review screen directly. word_type is "1" when the header
            // shows the new-word review label (tab 0) and "2" otherwise, which in practice is the
            // mastered-word label set for tab 1.
            if ("1".equals(type)) {
                if ("复习生词".equals(titleTypeView.getText().toString())) {
                    ARouter.getInstance()
                            .build("/weldemex/home/word/reviewword")
                            .withString("book_id", bookId)
                            .withString("word_type", "1")
                            .navigation(activity);
                } else {
                    ARouter.getInstance()
                            .build("/weldemex/home/word/reviewword")
                            .withString("book_id", bookId)
                            .withString("word_type", "2")
                            .navigation(activity);
                }
            }else{
                // Chapter-based books do not navigate from here. They post code 66 for the
                // new-word label and 67 otherwise, and subscribers decide what follows.
                if ("复习生词".equals(titleTypeView.getText().toString())) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(66));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(67));
                }
            }
        }
        // Tracking calls wrap the whole handler, so they run whichever branch is taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
