/*
 * Updates the signed-in user's avatar and nickname for the profile screen. Both methods build
 * their request and pass it to request, which runs it on io and shows and hides the loading
 * indicator. It reports to the view on the main thread, and its avatar flag picks which success
 * callback the view gets.
 */
package presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import base.BasePresenter;
import contract.MineInfoView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import subscriber.CommonSubscriber;

/**
 * Changes the signed-in user's profile: the avatar (a JPEG upload) and the nickname, both at the
 * user's info endpoint addressed by the session token.
 */
public class ProfilePresenter extends BasePresenter<MineInfoView> {

    public ProfilePresenter(MineInfoView view) {
        super(view);
    }

    private ApiService2 api() {
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    public void uploadAvatar(String token, byte[] jpeg) {
        // The upload sends no other fields: this map stays empty, and only the file part carries
        // data.
        Map<String, RequestBody> params = new HashMap<>();
        // The JPEG bytes go in a multipart part named "avatar", with the file name avatar.jpg and
        // the type image/jpeg.
        MultipartBody.Part file = MultipartBody.Part.createFormData("avatar", "avatar.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), jpeg));
        request(api().uploadUserInfo(token, params, file), true);
    }

    public void updateNickname(String token, String nickname) {
        Map<String, Object> params = new HashMap<>();
        // The nickname is the only field sent, as {"nickname": nickname}.
        params.put("nickname", nickname);
        request(api().updateUserInfo(token, params), false);
    }

    private void request(Observable<BaseEntity<UserBean>> call, boolean avatar) {
        call.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showLoading("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) {
                        view.hideLoading("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<UserBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserBean> data) {
                        // true, from uploadAvatar, goes to onAvatarUpdated; false, from
                        // updateNickname, goes to onUpdateSuccess. Failures from either go to
                        // showError.
                        if (avatar) {
                            view.onAvatarUpdated(data);
                        } else {
                            view.onUpdateSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(ApiException error) {
                        view.showError(error.getErrorMessage());
                    }
                });
    }
}
