package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationCommentFragment;
import com.ralronex.wujiaxinli.module.videobjy.VideoCourseChapterListFragment;
import com.ralronex.wujiaxinli.module.videobjy.bean.VideoTabBean;

import java.util.List;

/**
 * The tabs under the video: the chapter list, and the full-page tab of the course's perceptions
 * (the comment list with its input).
 */
public class VideoPagerAdapter extends BaseFragmentStateAdapter<VideoTabBean> {

    public VideoPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (mDataList.get(position).isFullPage()) {
            return MeditationCommentFragment.newInstance(true, true);
        }
        return VideoCourseChapterListFragment.newInstance();
    }

    public void setTabs(List<VideoTabBean> tabs, boolean notify) {
        setData(tabs, notify);
    }
}
