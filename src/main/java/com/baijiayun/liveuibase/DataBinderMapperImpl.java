/*
 * Maps the four data-binding layouts to their binding classes. getDataBinder turns a resource
 * layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag against the one expected string for that layout before building the binding.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString names a BR
 * variable id. The lookup tables are filled in static blocks and only read after that.
 */
package com.baijiayun.liveuibase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.liveuibase.databinding.BjyPadLayoutItemOnlineUserBindingImpl;
import com.baijiayun.liveuibase.databinding.FragmentHandsupListBindingImpl;
import com.baijiayun.liveuibase.databinding.FragmentPadErrorBindingImpl;
import com.baijiayun.liveuibase.databinding.ItemPadChatBindingImpl;

import java.util.HashMap;

/**
 * Finds the binding of the kit's data-binding layouts from a layout id and the layout's root tag
 * (the data binding compiler makes this class).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout it does not handle.
     */
    private static final int LAYOUT_ITEMPADCHAT = 1;
    private static final int LAYOUT_FRAGMENTPADERROR = 2;
    private static final int LAYOUT_FRAGMENTHANDSUPLIST = 3;
    private static final int LAYOUT_BJYPADLAYOUTITEMONLINEUSER = 4;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pad_chat, LAYOUT_ITEMPADCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pad_error, LAYOUT_FRAGMENTPADERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_handsup_list, LAYOUT_FRAGMENTHANDSUPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bjy_pad_layout_item_online_user, LAYOUT_BJYPADLAYOUTITEMONLINEUSER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from the table gives 0, so the method skips the switch and returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a binding, so it fails
            // loudly rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ITEMPADCHAT:
                    // Only this exact tag string builds the binding; any other tag on a known
                    // layout throws instead of returning null.
                    if ("layout/item_pad_chat_0".equals(tag)) return new ItemPadChatBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for item_pad_chat is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTPADERROR:
                    if ("layout/fragment_pad_error_0".equals(tag)) return new FragmentPadErrorBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_pad_error is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHANDSUPLIST:
                    if ("layout/fragment_handsup_list_0".equals(tag)) return new FragmentHandsupListBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_handsup_list is invalid. Received: " + tag);
                case LAYOUT_BJYPADLAYOUTITEMONLINEUSER:
                    if ("layout/bjy_pad_layout_item_online_user_0".equals(tag)) return new BjyPadLayoutItemOnlineUserBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for bjy_pad_layout_item_online_user is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With several roots only the first one is bound; a null or empty array gives null.
        if (views == null || views.length == 0) return null;
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the value the lookup in getDataBinder also treats as no
        // layout.
        if (tag == null) return 0;
        Integer id = InnerLayoutIdLookup.KEYS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside the seven ids put below.
        return InnerBrLookup.KEYS.get(localId);
    }

    /**
     * The keys are the BR constants, so a variable added to BR needs its name added here to be
     * named.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> KEYS = new SparseArray<>(7);

        static {
            KEYS.put(BR._all, "_all");
            KEYS.put(BR.adapter, "adapter");
            KEYS.put(BR.errorFragment, "errorFragment");
            KEYS.put(BR.errorModel, "errorModel");
            KEYS.put(BR.message, "message");
            KEYS.put(BR.user, "user");
            KEYS.put(BR.viewmodel, "viewmodel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> KEYS = new HashMap<>(4);

        static {
            KEYS.put("layout/item_pad_chat_0", R.layout.item_pad_chat);
            KEYS.put("layout/fragment_pad_error_0", R.layout.fragment_pad_error);
            KEYS.put("layout/fragment_handsup_list_0", R.layout.fragment_handsup_list);
            KEYS.put("layout/bjy_pad_layout_item_online_user_0", R.layout.bjy_pad_layout_item_online_user);
        }
    }
}
