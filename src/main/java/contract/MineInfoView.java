package contract;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;

import mvp.BaseView;

/**
 * The profile screens (ProfilePresenter): the avatar screen hears of a new avatar, the nickname
 * screen of a new nickname; each screen takes the answer it asked for.
 */
public interface MineInfoView extends BaseView {
    default void onAvatarUpdated(BaseEntity<UserBean> resp) {
    }

    default void onUpdateSuccess(BaseEntity<UserBean> result) {
    }
}
