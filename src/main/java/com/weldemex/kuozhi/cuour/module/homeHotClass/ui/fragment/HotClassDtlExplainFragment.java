/*
 * Shows the explanation tab of a hot-class detail screen: title, current and former price, buyer
 * count, an HTML description in a rich-text web view, and a four-column grid of special services.
 * initView binds the views and gives the grid adapter the shared specialServices list. Data
 * arrives only through onReceiveMessage: a message of type 31 reads the class info from the host
 * activity, then showClassInfo fills the views, or the empty state is shown when no info exists
 * yet.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTrackAspect;

import app.util.DensityUtil;

import com.weldemex.commonlib.view.ESWebViewRichText;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.adapter.HotClassDtlSpecialRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.ui.HomeHotClassDetailActivity;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import event.EventMessage;

import decoration.GridItemDecoration;

import java.util.ArrayList;

public class HotClassDtlExplainFragment extends BaseToolbarFragment {
    public TextView       titleView;
    public TextView       nowPriceView;
    public TextView       oldPriceView;
    public TextView       peopleNumView;
    public EmptyLayout    emptyLayout;
    public RecyclerView   recyclerView;
    public ESWebViewRichText webView;
    public ArrayList<ClassInfoBean.SpecialServicesBean>  specialServices=new ArrayList<>();
    public ClassInfoBean  classInfo;
    public HotClassDtlSpecialRecyAdapter specialAdapter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hotclass_dtl_explain,container,false);
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        titleView=root.findViewById(R.id.tv_title);
        nowPriceView=root.findViewById(R.id.tv_now_price);
        oldPriceView=root.findViewById(R.id.tv_old_price);
        peopleNumView=root.findViewById(R.id.tv_people_num);
        emptyLayout=root.findViewById(R.id.empty_layout);
        recyclerView=root.findViewById(R.id.recycler_view);
        webView=root.findViewById(R.id.web_view);

        // Strikes through the former price so it reads as the higher, earlier price.
        oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线

        GridLayoutManager manager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(manager);

        // Four columns to match the layout manager, with a 14 dp gap converted to pixels for the
        // screen density.
        recyclerView.addItemDecoration(new GridItemDecoration(4, DensityUtil.dp2px(context,14.0F),false));
        specialAdapter=new HotClassDtlSpecialRecyAdapter(R.layout.item_hotclass_dtl_special,specialServices);
        recyclerView.setAdapter(specialAdapter);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Type 31 is the only message this fragment acts on. The host activity must be a
        // HomeHotClassDetailActivity or the cast fails. Without class info the empty state is
        // shown and the views keep their previous content.
        if(message.getType()==31){
            HomeHotClassDetailActivity activity= (HomeHotClassDetailActivity) getActivity();
            if (activity.getClassInfo()==null){
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
                return;
            }
            classInfo=activity.getClassInfo();
            showClassInfo();
        }
    }

    /**
     * Needs initView to have bound the views, and classInfo and its price2 to be non-null;
     * onReceiveMessage sets classInfo to a non-null value before calling.
     */
    public final void showClassInfo(){
        titleView.setText(classInfo.getTitle());
        // The old price is hidden when it is not above the current amount, and shown otherwise.
        if(classInfo.getPrice()<=classInfo.getPrice2().getAmount()){
            oldPriceView.setVisibility(View.GONE);
        } else {
            oldPriceView.setVisibility(View.VISIBLE);
        }
        // Both prices use the same format string. For example, price 199 with amount 99 leaves a
        // struck-through 199 visible, while 99 with 99 hides it; the text is set either way.
        oldPriceView.setText(String.format(getString(R.string.price),classInfo.getPrice()));
        nowPriceView.setText(String.format(getString(R.string.price),classInfo.getPrice2().getAmount()));
        peopleNumView.setText(String.format(getString(R.string.buy_people_num_2),classInfo.getStudentNum()));
        // The description is loaded only when present, so a null about leaves the web view with
        // whatever it last loaded.
        if(classInfo.getAbout()!=null) {
            String about = classInfo.getAbout();
            ClickTrackAspect.loadDataWithBaseURL(webView, null, about, "text/html", "UTF-8", null);
            JSHookAop.loadDataWithBaseURL(webView, null, about, "text/html", "UTF-8", null);
        }
        // The grid is refreshed with the cleared shared list, then the empty layout is hidden so
        // the filled views show.
        specialServices.clear();
        specialAdapter.setNewData(specialServices);
        emptyLayout.hide();
    }
}
