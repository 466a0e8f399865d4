/*
 * Shows one subject's second-level tags as a title strip above a ViewPager2, with one page per
 * tag. The fragment takes a subject position and an index type from its arguments. It reads
 * subject lists from a MeditationIndexViewModel shared at activity scope. On each successful
 * result it copies the chosen subject's twoTagList into mDataList, which both the title navigator
 * and the pager adapter draw from. initView builds the adapters that setData needs. initData
 * replays any value the view model already holds, so a fragment created after loading still fills
 * in.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.commonlib.view.SimplePagerTitleViewV2;
import com.ralronex.wujiaxinli.commonlib.view.WrapPagerIndicatorV2;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.MeditationInnerViewpagerAdapter;
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationIndexViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 首页：冥想 ，自修
 */
public class MeditationOuterFragment extends NewBaseFragment {

    //0 冥想，自修  1 公益
    private int mPosition;
    //indexType 0 冥想 1自修 2 公益
    private int mIndexType = 0;

    /**
     * Kept as a field so setData can call notifyDataSetChanged after mDataList is refilled.
     */
    private CommonNavigatorAdapter mCommonNavigatorAdapter;

    /**
     * Shared backing list: getCount and getTitleView read it directly, and it is also handed to
     * the pager adapter. For that reason it is refilled in place instead of being reassigned.
     */
    private List<SubjectBean> mDataList = new ArrayList<>();
    private MagicIndicator indicator;
    private ViewPager2 vp2;
    private MeditationInnerViewpagerAdapter mMeditationInnerViewpagerAdapter;
    /**
     * Obtained from the activity, so every fragment in that activity that asks for this class gets
     * the same instance and the tags it has loaded.
     */
    private MeditationIndexViewModel mMeditationIndexViewModel;


    /**
     * param is the index into the subject list used by setData. indexType picks the indicator
     * colour and is passed on to the pager adapter.
     */
    public static MeditationOuterFragment newInstance(int param, int indexType) {
        Bundle args = new Bundle();
        args.putInt("data", param);
        args.putInt("data_ext", indexType);
        MeditationOuterFragment fragment = new MeditationOuterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys fall back to -1 for the position and 0 for the index type.
            mPosition = getArguments().getInt("data", -1);
            mIndexType = getArguments().getInt("data_ext", 0);
        }
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_meditation_outer, container, false);
    }

    @Override
    protected void initView(View view) {
        // setData uses both adapters, so initViewPager and initIndicator must have run before any
        // tag result reaches it.
        initObserver();
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        vp2 = (ViewPager2) findViewById(R.id.vp2);
        initViewPager();
        initIndicator();
    }

    private void initObserver() {
        mMeditationIndexViewModel = ViewModelProviders.of(getActivity()).get(MeditationIndexViewModel.class);
        // Failed results are ignored, which leaves the current titles and pages in place.
        mMeditationIndexViewModel.tagResultLiveData.observe(this, new Observer<BaseEntity<List<SubjectBean>>>() {
            @Override
            public void onChanged(BaseEntity<List<SubjectBean>> baseEntity) {
                if (baseEntity.isSuccess()) {
                    setData(baseEntity);
                }

            }
        });
    }

    private void initViewPager() {

        mMeditationInnerViewpagerAdapter = new MeditationInnerViewpagerAdapter(this);
        vp2.setAdapter(mMeditationInnerViewpagerAdapter);
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        //最小title到右边的距离
        commonNavigator.setScrollPivotX(0.35f);

        mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // An empty list yields no titles.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The final index is captured by the click listener, so tapping title 2 moves the
                // pager to page 2.
                SimplePagerTitleViewV2 simplePagerTitleView = new SimplePagerTitleViewV2(context);
                simplePagerTitleView.setText(mDataList.get(index).getTagName());
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setNormalColor(Color.parseColor("#C1C2C6"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#323C32"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        vp2.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicatorV2 indicator = new WrapPagerIndicatorV2(context);
                //indexType 0 冥想 1自修 2 公益
                switch (mIndexType) {
                    case 0:
                        indicator.setFillColor(Color.parseColor("#DFE2FF"));
                        break;
                    case 1:
                        indicator.setFillColor(Color.parseColor("#F7DFE0"));
                        break;

                }

                return indicator;
            }
        };
        commonNavigator.setAdapter(mCommonNavigatorAdapter);
        indicator.setNavigator(commonNavigator);

        // Done last, once the navigator has been attached to the indicator.
        MagicIndicatorHelper.bindViewPager2Normal(indicator, vp2);

    }

    public void setData(BaseEntity<List<SubjectBean>> baseEntity) {
        if (baseEntity != null && baseEntity.getData() != null) {
            // The subject is picked by mPosition. With three subjects and mPosition 1, the second
            // subject's twoTagList becomes the tag list.
            SubjectBean subjectBean = baseEntity.getData().get(mPosition);
            // A subject without a tag list leaves the previous titles and pages unchanged.
            if (subjectBean.getTwoTagList() != null) {
                mDataList.clear();
                mDataList.addAll(subjectBean.getTwoTagList());
                // The navigator rebuilds its titles from the new list. The adapter then receives
                // the index type before the list it builds pages from.
                mCommonNavigatorAdapter.notifyDataSetChanged();
                mMeditationInnerViewpagerAdapter.setmIndexType(mIndexType);
                mMeditationInnerViewpagerAdapter.setData(mDataList, true);

            }
        }
    }


    @Override
    protected void initData() {
        // Replays the value that is already loaded, which may be null. setData returns without any
        // change for a null entity or null data.
        if (mMeditationIndexViewModel != null) {
            if (mMeditationIndexViewModel.tagResultLiveData != null) {
                BaseEntity<List<SubjectBean>> baseEntityLiveData = mMeditationIndexViewModel.tagResultLiveData.getValue();
                setData(baseEntityLiveData);
            }
        }
    }

}
