/*
 * Binds an IMessageModel and a ChatMessageAdapter to the views of the pad chat item. The
 * constructor maps the view tree into a ten-slot array, hands the slots to the parent class and
 * calls invalidateAll so the first pass writes every view. Each setter stores its variable, sets a
 * bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings takes and
 * clears those bits, refreshing adapter-formatted text and the client icon on any change. It
 * refreshes the sender's avatar and number background only when the message changed or everything
 * was invalidated.
 */
package com.baijiayun.liveuibase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.liveuibase.BR;
import com.baijiayun.liveuibase.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPadChatBindingImpl extends ItemPadChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for the views that carry no binding expression; slot 0 is the
     * root and slots 1 to 6 are the expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chat_user_name_container, 7);
        sViewsWithIds.put(R.id.chat_group_name, 8);
        sViewsWithIds.put(R.id.chat_container, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemPadChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count: the root, six expression-bound views and the three id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPadChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no observable object is tracked; the slot indices here must match
        // the order of the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.baijiayun.livebase.widgets.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags the layout carried on the bound views for slot mapping.
        this.chatClientIv.setTag(null);
        this.chatRoleType.setTag(null);
        this.chatRoleTypeCopy.setTag(null);
        this.chatTimeTv.setTag(null);
        this.chatUserAvatar.setTag(null);
        this.chatUserName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x4 alone passes both the 0x7 and 0x5 tests in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout lacks that variable.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((com.baijiayun.livecore.models.imodels.IMessageModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.baijiayun.liveuibase.chat.ChatMessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.baijiayun.livecore.models.imodels.IMessageModel Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bits accumulate until the next pass, so setting message and adapter before it runs
            // leaves 0x3 and yields a single combined refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.baijiayun.liveuibase.chat.ChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass sets bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.baijiayun.livecore.models.imodels.IMessageModel message = mMessage;
        com.baijiayun.liveuibase.chat.ChatMessageAdapter adapter = mAdapter;
        IUserModel chatUserNameMessageMFrom = null;
        android.graphics.drawable.Drawable chatUserNameGetClientTypeResMessageInt0 = null;
        java.lang.String chatUserNameGetRoleFromMessageMessage = null;
        java.lang.String messageFromAvatar = null;
        java.lang.String chatUserNameGetNameFromMessageMessage = null;
        java.lang.String messageFromNumber = null;
        java.lang.String chatUserNameGetMessageTimeMessage = null;

        // 0x7 covers message, adapter and invalidate-all; with no bit set nothing is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

            // Avatar and number depend only on the message; for an adapter-only change, 0x2 & 0x5
            // is 0, so those views keep their old values.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null message leaves the sender null, which in turn makes avatar and number
                // null.
                if (message != null) {
                    // read message.from
                    chatUserNameMessageMFrom = message.getFrom();
                }


                // read message.from == null ? null : message.from.number
                messageFromNumber = ((chatUserNameMessageMFrom) == (null)) ? (null) : chatUserNameMessageMFrom.getNumber();
                // read message.from == null ? null : message.from.avatar
                messageFromAvatar = ((chatUserNameMessageMFrom) == (null)) ? (null) : chatUserNameMessageMFrom.getAvatar();
            }

            // Runs on any change, message or adapter, since each result depends on both; the
            // message may be null here. With a null adapter all four values stay null and the
            // views are set to null.
            if (adapter != null) {
                chatUserNameGetNameFromMessageMessage = adapter.getNameFromMessage(message);
                chatUserNameGetClientTypeResMessageInt0 = adapter.getClientTypeRes(message);
                chatUserNameGetRoleFromMessageMessage = adapter.getRoleFromMessage(message);
                chatUserNameGetMessageTimeMessage = adapter.getMessageTime(message);
            }


            // Always true inside the outer check, so these four views are written on every pass.
            if ((dirtyFlags & 0x7L) != 0) {
                // client type icon, role, time and name
                ImageViewBindingAdapter.setImageDrawable(this.chatClientIv, chatUserNameGetClientTypeResMessageInt0);
                TextViewBindingAdapter.setText(this.chatRoleType, chatUserNameGetRoleFromMessageMessage);
                TextViewBindingAdapter.setText(this.chatRoleTypeCopy, chatUserNameGetRoleFromMessageMessage);
                TextViewBindingAdapter.setText(this.chatTimeTv, chatUserNameGetMessageTimeMessage);
                TextViewBindingAdapter.setText(this.chatUserName, chatUserNameGetNameFromMessageMessage);
            }
            // Same message-or-invalidate test as above, so the avatar is not reloaded when only
            // the adapter changed.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read DatabindingUtils.loadImg(chatUserAvatar, message.from.avatar)
                    com.baijiayun.liveuibase.utils.DatabindingUtils.loadImg(this.chatUserAvatar, messageFromAvatar);
                    // read DatabindingUtils.setCircleBackgroundByUserNumber(chatUserAvatar, message.from.number)
                    com.baijiayun.liveuibase.utils.DatabindingUtils.setCircleBackgroundByUserNumber(this.chatUserAvatar, messageFromNumber);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
