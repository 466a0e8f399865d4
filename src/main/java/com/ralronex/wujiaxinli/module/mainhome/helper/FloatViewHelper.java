/*
 * Holds only the Context handed to its constructor, with no other state or behaviour.
 */
package com.ralronex.wujiaxinli.module.mainhome.helper;

import android.content.Context;

public class FloatViewHelper {

    public Context context;

    public FloatViewHelper(Context context) {
        this.context = context;
    }

}
