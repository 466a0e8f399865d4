/*
 * Inflates the all-words layout for its toolbar fragment base and adds no behaviour of its own.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;

/**
 * 全部单词Fragment
 */

public class AllWordFragment extends BaseToolbarFragment {
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container supplies only layout parameters, and attaching the view is left to the
        // caller.
        return inflater.inflate(R.layout.fragment_wordbook_allword, container, false);
    }
}
