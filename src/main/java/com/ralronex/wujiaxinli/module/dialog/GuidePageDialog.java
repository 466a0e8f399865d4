/*
 * Runs a walkthrough of nine guide pages held in a single layout, split into three groups of
 * three. userType chooses the group where it starts. Next and Back move one page within that
 * group. Skip, or Next on a group's last page, records completion in the config preferences and
 * closes the dialog. An optional listener is told when the dialog starts and stops.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.Const;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import app.util.PrefsManager;

import java.util.ArrayList;
import java.util.List;

public class GuidePageDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private Activity activity;
    /**
     * Notified in onStart and onStop only if it has been set by then; there is no constructor
     * parameter for it, so only the setter can attach it.
     */
    private BaseDialogFragment.IShowHideListener iShowHideListener;
    /**
     * Zero-based index into viewList, so the layout's viewN is index N-1. Next and Back step from
     * this value.
     */
    private int currentViewIndex = 0;
    List<View> viewList;
    private int userType;

    public GuidePageDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * onCreate needs activity to measure the screen width, and the one-argument constructor leaves
     * it null, so creating the dialog needs this constructor. In the one-argument form userType
     * stays at its default of 0.
     */
    public GuidePageDialog(@NonNull Context context,Activity activity, int userType, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.userType = userType;
    }

    /**
     * show() runs onCreate and onStart before it returns, so a listener set on the returned dialog
     * misses this first start and only hears later stop and start events.
     */
    public static GuidePageDialog showDialog(Context context, Activity activity, int userType){
        GuidePageDialog guidePageDialog = new GuidePageDialog(context,activity,userType,R.style.CommonDialogStyle);
        guidePageDialog.show();
        return guidePageDialog;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置不能通过点击外围消失
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_guide_page);
        // Outside touches and the back key are both disabled, so only a skip button or a group's
        // last Next button can close the dialog.
        this.setCancelable(false);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        int widthreal = DisplayUtils.getScreenWidthPix(activity);
        // The width is the screen width minus dip2px of 20 dp. For example, if that converts to 60
        // px on a 1080 px wide screen, the dialog is 1020 px wide.
        lp.width = widthreal - DisplayUtils.dip2px(activity, 20F);

        this.getWindow().setAttributes(lp);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(iShowHideListener != null){
            iShowHideListener.show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(iShowHideListener != null){
            iShowHideListener.hide();
        }
    }

    private void initView(){
        viewList = new ArrayList<>();
        viewList.add(findViewById(R.id.view1));
        viewList.add(findViewById(R.id.view2));
        viewList.add(findViewById(R.id.view3));
        viewList.add(findViewById(R.id.view4));
        viewList.add(findViewById(R.id.view5));
        viewList.add(findViewById(R.id.view6));
        viewList.add(findViewById(R.id.view7));
        viewList.add(findViewById(R.id.view8));
        viewList.add(findViewById(R.id.view9));
        findViewById(R.id.view1SkipTv).setOnClickListener(this);
        findViewById(R.id.view2SkipTv).setOnClickListener(this);
        findViewById(R.id.view3SkipTv).setOnClickListener(this);
        findViewById(R.id.view4SkipTv).setOnClickListener(this);
        findViewById(R.id.view5SkipTv).setOnClickListener(this);
        findViewById(R.id.view6SkipTv).setOnClickListener(this);
        findViewById(R.id.view7SkipTv).setOnClickListener(this);
        findViewById(R.id.view8SkipTv).setOnClickListener(this);
        findViewById(R.id.view9SkipTv).setOnClickListener(this);

        findViewById(R.id.view1NextBtn).setOnClickListener(this);
        findViewById(R.id.view2NextBtn).setOnClickListener(this);
        findViewById(R.id.view3NextBtn).setOnClickListener(this);
        findViewById(R.id.view4NextBtn).setOnClickListener(this);
        findViewById(R.id.view5NextBtn).setOnClickListener(this);
        findViewById(R.id.view6NextBtn).setOnClickListener(this);
        findViewById(R.id.view7NextBtn).setOnClickListener(this);
        findViewById(R.id.view8NextBtn).setOnClickListener(this);
        findViewById(R.id.view9NextBtn).setOnClickListener(this);
        findViewById(R.id.view2BackBtn).setOnClickListener(this);
        findViewById(R.id.view3BackBtn).setOnClickListener(this);
        findViewById(R.id.view5BackBtn).setOnClickListener(this);
        findViewById(R.id.view6BackBtn).setOnClickListener(this);
        findViewById(R.id.view8BackBtn).setOnClickListener(this);
        findViewById(R.id.view9BackBtn).setOnClickListener(this);


        // each user type starts at its own group of three guide pages
        if (userType == 0) {
            // Index 0 is view1, 3 is view4 and 6 is view7. Any other userType calls no showView,
            // which leaves each page at the visibility its layout gives it and the index at 0.
            showView(0);
        } else if(userType == 1) {
            showView(3);
        } else if(userType == 2) {
            showView(6);
        }
    }

    /**
     * Sets the index first so that Next and Back step from here, then makes exactly one page
     * visible for an index from 0 to 8. An index outside that range hides all nine pages.
     */
    private void showView(int index) {
        this.currentViewIndex = index;
        for (int i = 0; i < viewList.size(); i++) {
            if (index == i) {
                viewList.get(i).setVisibility(View.VISIBLE);
            } else {
                viewList.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * There is no bounds check. Next is wired only on the first and second page of each group, so
     * the index never leaves the starting group.
     */
    private void showNext() {
        currentViewIndex++;
        showView(currentViewIndex);
    }

    /**
     * There is no bounds check. Back is wired only on the second and third page of each group, so
     * the index never drops below the group's first page.
     */
    private void showBack() {
        currentViewIndex--;
        showView(currentViewIndex);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId == R.id.view1SkipTv || viewId == R.id.view2SkipTv || viewId == R.id.view3SkipTv || viewId == R.id.view4SkipTv
           || viewId == R.id.view5SkipTv || viewId == R.id.view6SkipTv || viewId == R.id.view7SkipTv || viewId == R.id.view8SkipTv
           || viewId == R.id.view9SkipTv || viewId == R.id.view3NextBtn || viewId == R.id.view6NextBtn || viewId == R.id.view9NextBtn ) {
            // Every skip button, and Next on view3, view6 and view9, ends here: the SP_SPLASH flag
            // is set to false before the dialog is dismissed. This is the only place the dialog
            // records that the guide was finished.
            PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName)
                    .putBoolean(Const.SP_SPLASH, false);
            dismiss();
        } else if (viewId == R.id.view2BackBtn || viewId == R.id.view3BackBtn || viewId == R.id.view5BackBtn || viewId == R.id.view6BackBtn
        || viewId == R.id.view8BackBtn || viewId == R.id.view9BackBtn) {
            // For example, userType 1 on view6 (index 5) goes back to index 4, which is view5.
            showBack();
        } else if (viewId == R.id.view1NextBtn || viewId == R.id.view2NextBtn || viewId == R.id.view4NextBtn || viewId == R.id.view5NextBtn
        || viewId == R.id.view7NextBtn || viewId == R.id.view8NextBtn) {
            // For example, userType 1 starts at index 3. view4NextBtn moves to 4 and view5NextBtn
            // to 5, and on that page view6NextBtn finishes the guide instead.
            showNext();
        }
    }
    public BaseDialogFragment.IShowHideListener getiShowHideListener() {
        return iShowHideListener;
    }

    public void setiShowHideListener(BaseDialogFragment.IShowHideListener iShowHideListener) {
        this.iShowHideListener = iShowHideListener;
    }
}
