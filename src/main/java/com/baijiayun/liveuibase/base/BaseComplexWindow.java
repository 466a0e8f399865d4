/*
 * Base window with a header (title, back and refresh buttons) above a container that subclasses
 * fill with fragments. The constructor takes the router view model from the hosting activity and
 * picks the background from EE mode and orientation. It then runs init to set up the header, then
 * the subclass hooks onCreateContainerView and initView. The header setters only act in EE mode.
 * showFragment and removeFragment change the container through the given FragmentManager.
 */
package com.baijiayun.liveuibase.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

public abstract class BaseComplexWindow extends BaseWindow {

    /**
     * Holds the view with id complex_window_container, the same id that showFragment replaces
     * into.
     */
    protected FrameLayout complexContainer;
    protected RouterViewModel mRouterViewModel;
    protected FragmentManager mFragmentManager;
    /**
     * Read once from the router view model; when false, the back, refresh and title setters do
     * nothing.
     */
    protected boolean isLiveEE;
    protected boolean isPortrait;

    public BaseComplexWindow(Context context, FragmentManager fm) {
        super(context);
        mFragmentManager = fm;
        // The router view model comes only from the hosting activity, and isLiveEE below is read
        // from it.
        if (context instanceof LiveRoomBaseActivity) {
            mRouterViewModel = ((LiveRoomBaseActivity) context).getRouterListener();
        }
        isLiveEE = mRouterViewModel.isLiveEE();
        isPortrait = DisplayUtils.isPortrait(context);
        if (isLiveEE) {
            // The negated portrait flag is passed, so the corner background depends on
            // orientation.
            view.setBackground(ThemeDataUtil.getBiggerHalfCornerWindowBg(context, !DisplayUtils.isPortrait(context)));
        } else {
            view.setBackground(ThemeDataUtil.getCommonWindowBg(context));
        }
        // These hooks run inside this constructor, so a subclass's own field initializers have not
        // run yet when its overrides are called.
        init();
        onCreateContainerView(context);
        initView();
    }

    private void init() {
        complexContainer = view.findViewById(R.id.complex_window_container);
        setBackBtnVisibility(isShowBackBtn() ? View.VISIBLE : View.GONE);
        setRefreshBtnVisibility(isShowRefreshBtn() ? View.VISIBLE : View.GONE);
        // The title is set directly rather than through setTitle, so it shows even when isLiveEE
        // is false.
        $.id(R.id.tv_complex_window_title).text(getDefaultWindowTitle());
        setBackListener();
        setRefreshListener();
        setExitListener();
    }

    public abstract boolean isShowBackBtn();

    public abstract boolean isShowRefreshBtn();

    public abstract String getDefaultWindowTitle();

    public abstract void onCreateContainerView(Context context);

    public abstract void setExitListener();

    public abstract void initView();

    /**
     * This is a no-op hook called from init; subclasses override it to handle the back button.
     */
    public void setBackListener() {

    }

    public void setRefreshListener() {

    }

    @Override
    public View onCreateView(Context context) {
        setNeedShowShadow(true);
        return View.inflate(context, R.layout.bjy_ee_base_complex_window, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRouterViewModel = null;
    }

    /**
     * A null fragment is ignored. Committing with state loss allowed lets removal proceed after
     * the state is saved, but the change may be lost on restore.
     */
    public void removeFragment(Fragment fragment) {
        if (null == fragment) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }

    public void setBackBtnVisibility(int visible) {
        if (isLiveEE) {
            $.id(R.id.iv_complex_window_back).visibility(visible);
        }
    }

    public void setRefreshBtnVisibility(int visible) {
        if (isLiveEE) {
            $.id(R.id.iv_complex_window_refresh).visibility(visible);
        }
    }

    public void setTitle(String title) {
        if (isLiveEE) {
            $.id(R.id.tv_complex_window_title).text(title);
        }
    }

    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // replace swaps out whatever the container holds. A plain commit throws
        // IllegalStateException if the host state was already saved.
        transaction.replace(R.id.complex_window_container, fragment).commit();
    }
}
