/*
 * Hosts SortFragment with its toolbar hidden and closes with RESULT_OK once the fragment reports a
 * chosen category through event 1003.
 */
package com.weldemex.kuozhi.cuour.module.sort.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;

import event.EventMessage;

@Route(path = "/weldemex/select_sort")
public class SortListActivity extends BaseToolbarActivity {



    @Override
    public int getLayoutId() {
        return R.layout.activity_main_sort_list;
    }

    @Override
    public void initView() {
        Bundle arguments = new Bundle();
        // SortFragment reads this flag in initView and hides its toolbar view.
        arguments.putBoolean("showToolbar",false);
        Fragment fragment = new SortFragment();
        fragment.setArguments(arguments);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Replaces any fragment already in rootView with the new one.
        fragmentTransaction.replace(R.id.rootView, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // SortFragment posts 1003 right after saving a chosen child, and the caller receives
        // RESULT_OK with no result data.
        if(message.getType()==1003){
            setResult(RESULT_OK);
            finish();
        }
    }
}
