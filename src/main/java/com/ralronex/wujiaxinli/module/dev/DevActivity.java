/*
 * Runs a debug screen that shows one fragment at a time in its container and swaps that fragment
 * on request. On start it shows the dev fragment and then observes the view model's fragmentPage
 * data, sending each emitted bean through dispatchPage to showPage. showPage replaces the
 * container by the bean's name and pushes a back-stack entry. The back button and the back key
 * both lead to popBack, which pops pages and finishes the activity once a single entry remains.
 * Clicks are only reported to the two tracking helpers.
 */
package com.ralronex.wujiaxinli.module.dev;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.dev.bean.FragmentPageBean;
import com.ralronex.wujiaxinli.module.homemine.MainMineFragmentV2;
import com.ralronex.wujiaxinli.module.mainhome.MainHomeFragmentV3;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import app.devtools.DevViewModel;
import tracking.ClickTrackAspect;

/**
 * <PRE>
 *     desc   : 调试代码
 * </PRE>
 */
@Route(path = "/wujia/main/mine/dev")
public class DevActivity extends BaseToolbarActivity implements View.OnClickListener {

    public DevViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dev;
    }

    @Override
    public void initData() {
        // The dev fragment is committed before observing starts, so it becomes the first
        // back-stack entry, and popBack finishes the activity instead of popping it.
        showDevFragment();
        // The view model is scoped to this activity, so it keeps fragmentPage across recreation
        // while the activity is alive.
        viewModel = ViewModelProviders.of(this).get(DevViewModel.class);
        viewModel.fragmentPage.observe(this, new Observer<FragmentPageBean>() {
            @Override
            public void onChanged(FragmentPageBean pageBean) {
                dispatchPage(DevActivity.this, pageBean);
            }
        });
    }

    @Override
    public void initView() {
        setToolbarTitle(getString(R.string.dev_page));
    }

    /**
     * The observer uses this static entry point, and it only forwards to showPage on the given
     * activity.
     */
    public static void dispatchPage(DevActivity activity, FragmentPageBean pageBean) {
        activity.showPage(pageBean);
    }

    /**
     * The bean name (a fragment's simple class name) is matched exactly, case-sensitive.
     */
    public final void showPage(FragmentPageBean pageBean) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (pageBean.getName()) {
            case "MainHomeFragmentV3":
                transaction.replace(R.id.container, MainHomeFragmentV3.newInstance());
                break;
            case "MainMineFragmentV2":
                transaction.replace(R.id.container, MainMineFragmentV2.newInstance());
                break;
            case "PermissionRequestFragment":
                transaction.replace(R.id.container, PermissionRequestFragment.newInstance());
                break;
            case "PhotoCropFragment":
                transaction.replace(R.id.container, PhotoCropFragment.newInstance());
                break;
            // An unknown name adds no fragment, but the back-stack entry and commit below still run
            // on the transaction.
            default:
                break;
        }
        // Each page shown adds one entry, so back returns to the page shown before it.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        popBack();
    }

    /**
     * Returns true for back, which is consumed here; other keys go to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * When the back stack holds one entry, the activity finishes instead of popping, so the first
     * page added is never removed on its own.
     */
    public final void popBack() {
        // For example, the dev fragment plus one page gives a count of 2, so back pops to the dev
        // fragment, and the next back sees 1 and finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }


    public final void showDevFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, DevFragment.newInstance());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A click does nothing beyond reporting the view to both trackers.
        ClickTrackAspect.onViewClicked(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
