package phoneview;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckPhoneBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;

import mvp.BaseView;

/**
 * Verifying the bound phone (BindPhonePresenter): an SMS code is sent, then checked. A failed
 * request shows its message.
 */
public interface CheckPhoneView extends BaseView {
    void onSendCodeSuccess(BaseEntity<CodeSmsBean> bean);

    void onCheckPhoneSuccess(CheckPhoneBean bean);

    void showMessage(String message);

    void dismissLoading(String key);

    default void onSendSmsFail(String message) {
        showMessage(message);
    }

    default void onCheckPhoneFail(String message) {
        showMessage(message);
    }
}
