/*
 * Binds one online-user row: it keeps a single user model and, on each binding pass, writes the
 * user's avatar into the round image view and the passed-through name into the name text view.
 * setUser and invalidateAll set bits in the shared mDirtyFlags word under the object's lock and
 * then ask for a rebind. executeBindings later takes and clears that word, and it touches the
 * views only when the user bit (0x1) or the full-refresh bit (0x2) is set. The award and role
 * views are held as fields but receive no bound values here.
 */
package com.baijiayun.liveuibase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.liveuibase.BR;
import com.baijiayun.liveuibase.R;

public class BjyPadLayoutItemOnlineUserBindingImpl extends BjyPadLayoutItemOnlineUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each of these ids to its slot in the seven-entry bindings array, slots 3 to 6. The
        // root (slot 0), the avatar (slot 1) and the name (slot 2) get no entry here and are still
        // placed by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_award_container, 3);
        sViewsWithIds.put(R.id.item_award_icon, 4);
        sViewsWithIds.put(R.id.item_award_count, 5);
        sViewsWithIds.put(R.id.item_online_user_role, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public BjyPadLayoutItemOnlineUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the highest slot index plus one. mapBindings fills the array from the view tree
        // before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BjyPadLayoutItemOnlineUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.baijiayun.livebase.widgets.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on the two views that carry bound values and on the root. setRootTag
        // then stores this binding on the root view.
        this.itemOnlineUserAvatar.setTag(null);
        this.itemOnlineUserName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass marks everything dirty, so the views are filled even if setUser is never
        // called; the user is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed. 0x2 is the full-refresh bit, and together with
        // the user bit 0x1 it forms the 0x3 mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the user variable id is accepted. Any other id changes nothing and returns false,
        // so a caller can tell the variable was not taken.
        if (BR.user == variableId) {
            setUser((com.baijiayun.livebase.models.imodels.IUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.baijiayun.livebase.models.imodels.IUserModel User) {
        // The field is written before the flag is set under the lock, so a binding pass that sees
        // bit 0x1 also reads the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A setUser that lands after this point
        // sets 0x1 again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.baijiayun.livebase.models.imodels.IUserModel user = mUser;
        java.lang.String userName = null;
        java.lang.String userAvatar = null;
        java.lang.String userAvatarAddHttps = null;
        java.lang.String userNamePhoneEncode = null;
        boolean userAvatarStartsWithUIStringAdapterParamsStartWithUserAvatarAddHttpsUserAvatar = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null user, the name and avatar stay null. The "//" test below is then
            // skipped, so a null avatar goes to loadImg unchanged.
            if (user != null) {
                // read user.name
                userName = user.getName();
                // read user.avatar
                userAvatar = user.getAvatar();
            }
            userNamePhoneEncode = com.baijiayun.bjyutils.kt.UtilsKt.getEncodePhoneNumber(userName);
            if(userAvatar != null) {
                // protocol-relative avatar url
                userAvatarStartsWithUIStringAdapterParamsStartWithUserAvatarAddHttpsUserAvatar = userAvatar.startsWith("//");
            }
                // Bits 0x4 and 0x8 only record, in this local copy, which avatar form was chosen.
                // They are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(userAvatarStartsWithUIStringAdapterParamsStartWithUserAvatarAddHttpsUserAvatar) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // An avatar starting with two slashes gains the "https:" prefix. Any other value,
            // including null, is used as it is.
            userAvatarAddHttps = "https:" + userAvatar;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read user.avatar.startsWith("//") ? "https:" + user.avatar : user.avatar
                String value = userAvatarStartsWithUIStringAdapterParamsStartWithUserAvatarAddHttpsUserAvatar ? userAvatarAddHttps : userAvatar;
                userAvatar = value;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written in the same pass, so a change to the name alone still reloads
            // the avatar.
            com.baijiayun.liveuibase.utils.DatabindingUtils.loadImg(this.itemOnlineUserAvatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOnlineUserName, userNamePhoneEncode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
