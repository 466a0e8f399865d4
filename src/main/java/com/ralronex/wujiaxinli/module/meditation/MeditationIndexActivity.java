package com.ralronex.wujiaxinli.module.meditation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;

/**
 * The page of the meditation, instant talk and knowledge lists: hosts MeditationIndexFragment,
 * which reads what the caller sent (data: the page type, title, one_tag_id, two_tag_id, tag_id,
 * is_pair_exercise, can_back) as its arguments.
 */
@Route(path = "/wujia/meditationindex")
public class MeditationIndexActivity extends NewBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_meditation_index_host;
    }

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            MeditationIndexFragment fragment = new MeditationIndexFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitNow();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isImmersive() {
        return true;
    }
}
