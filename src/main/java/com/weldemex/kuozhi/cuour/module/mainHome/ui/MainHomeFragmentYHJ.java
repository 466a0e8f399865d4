/*
 * Home tab fragment that inflates its own layout and places the sort control under the status bar
 * through ImmersionBar. Tapping that control posts an EventBus message with code 1001, and
 * whichever subscriber is registered for that code reacts to it.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.ui;

import app.home.HomePagePresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import tracking.ClickTrackAspect;

public class MainHomeFragmentYHJ extends BaseToolbarFragment<HomePagePresenter> {

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate( R.layout.fragment_main_home_yhj, container, false );
    }


    @Override
    public void initView(View view) {
        super.initView( view );
        // The layout must contain icTxtSort, or findViewById returns null and the next two calls
        // fail.
        View icTxtSort = view.findViewById( R.id.icTxtSort );
        ImmersionBar.setTitleBar( this, icTxtSort );
        // The click goes to ClickTrackAspect first, then the event is posted, then Sensors records
        // the click.
        icTxtSort.setOnClickListener( v -> {
            ClickTrackAspect.onViewClick( v );
            EventBus.getDefault().post( new EventMessage<>( 1001 ) );
            SensorsDataAutoTrackHelper.trackViewOnClick( v );
        } );
    }
}
