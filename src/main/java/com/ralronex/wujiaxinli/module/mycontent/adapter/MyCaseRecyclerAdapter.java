/*
 * A String-item adapter that passes layout id 0 to its superclass and binds nothing in convert;
 * its constructor is protected.
 */
package com.ralronex.wujiaxinli.module.mycontent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCaseRecyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    protected MyCaseRecyclerAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }


}
