package app.contract;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.weldemex.kuozhi.cuour.module.main.bean.AppUpdateInfoBean;

import mvp.BaseView;

/**
 * The education module's main screen, as app.update.UpdatePresenter reports to it: the app
 * update, the signed-in user's check and the nickname update.
 */
public interface MainView extends BaseView {

    void showUpdateDialog(AppUpdateInfoBean updateInfo);

    /** The user check failed with this message. */
    void onRequestFailed(String errorMsg);

    void onCheckUserResult(CheckUserBean data);

    void onUpdateNicknameError(String message);

    void onUpdateUserSuccess(BaseEntity<UserBean> result);
}
