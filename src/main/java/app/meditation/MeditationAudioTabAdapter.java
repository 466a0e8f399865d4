package app.meditation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.meditation.MeditationAudioPlayFragment;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationCommentFragment;

import java.util.List;

/**
 * The pages of the audio player: the player itself, and (second tab) the perceptions of the
 * course with their input.
 */
public class MeditationAudioTabAdapter extends BaseFragmentStateAdapter<Object> {

    public MeditationAudioTabAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void setFragments(List<Object> pages, boolean notify) {
        setData(pages, notify);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return MeditationAudioPlayFragment.newInstance();
        }
        return MeditationCommentFragment.newInstance(true, true);
    }
}
