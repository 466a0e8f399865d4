package app.user;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;

import java.util.HashMap;
import java.util.Map;

import app.remote2.ApiService2;

import io.reactivex.Observable;

import http.ServiceFactory;

public class UserApi {

  public ApiService2 api;

  /**
   * Returns the stored api when set, otherwise a new ServiceFactory instance; each caller stores
   * the result so later calls reuse it.
   */
  public final ApiService2 getApi() {
    return (api == null) ? ServiceFactory.getInstance().create(ApiService2.class) : api;
  }

  public Observable<BaseEntity> thirdPartyLogin(String openId, String uniId, String nickname, String headImage) {
    api = getApi();
    HashMap<String, String> paramsMap = new HashMap<>();
    paramsMap.put("openId", openId);
    paramsMap.put("uniId", uniId);
    paramsMap.put("nickname", nickname);
    paramsMap.put("headImage", headImage);
    return api.bindListenerWeChat(paramsMap);
  }

  public Observable<BaseEntity> bindAccount(String avatarUrl, String nickname) {
    api = getApi();
    return api.editUserIconAndNickname(avatarUrl, nickname);
  }

  public Observable<BaseEntity<Map<String, String>>> fetchConfig() {
    api = getApi();
    return api.getListenerWeChatInfo();
  }

  public Observable<BaseEntity> fetchProfile() {
    api = getApi();
    return api.unbindListenerWeChat();
  }

  /**
   * The three arguments map in order to the keys editType, info and code.
   */
  public Observable<BaseEntity> editProfile(String param1, String param2, String param3) {
    final Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("editType", param1);
    paramsMap.put("info", param2);
    paramsMap.put("code", param3);
    api = getApi();
    return api.editUserInfo(paramsMap);
  }
}
