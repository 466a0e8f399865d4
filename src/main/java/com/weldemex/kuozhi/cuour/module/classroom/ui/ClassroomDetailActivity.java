/*
 * Hosts a ClassroomDetailFragment built from the launch intent's "id" and "page" extras, and
 * copies each title the fragment reports into the toolbar.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomDetailFragment;

@Route(path = "/weldemex/classroom/detail/new")
public class ClassroomDetailActivity extends BaseToolbarActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_classroom;
    }

    @Override
    public void initView() {
        // Both extras default to 0 when absent, and replace swaps out whatever fragment the
        // container already held.
        ClassroomDetailFragment mFragment = ClassroomDetailFragment.newInstance(getIntent().getIntExtra("id", 0), getIntent().getIntExtra("page", 0));
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, mFragment).commit();
        mFragment.setTitleListener(title -> {
            updateTitle(title);
        });
    }

    @Override
    public void initData() {
    }
}
