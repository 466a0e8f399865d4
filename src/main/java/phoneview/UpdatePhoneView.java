package phoneview;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckPhoneBean;
import com.weldemex.kuozhi.cuour.module.editphone.bean.RepeatPhoneBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;

import mvp.BaseView;

/**
 * Binding a new phone (EditPhonePresenter): an SMS code is sent, the number is checked for an
 * existing account, then the change is made. A failed request shows its message.
 */
public interface UpdatePhoneView extends BaseView {
    void onSendCodeSuccess(BaseEntity<CodeSmsBean> bean);

    void onRepeatPhone(RepeatPhoneBean repeatPhone);

    void onUpdateSuccess(CheckPhoneBean bean);

    void showMessage(String message);

    void showErrorMessage(String message);

    void dismissLoading(String key);

    default void onSendSmsFail(String message) {
        showErrorMessage(message);
    }

    default void onRepeatPhoneFail(String message) {
        showErrorMessage(message);
    }

    default void onCheckPhoneFail(String message) {
        showErrorMessage(message);
    }
}
