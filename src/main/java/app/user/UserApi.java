package app.user;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;

import java.util.HashMap;
import java.util.Map;

import app.remote2.ApiService2;

import os.q_2;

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

  public q_2<BaseEntity> thirdPartyLogin(String openId, String uniId, String nickname, String headImage) {
    api = getApi();
    HashMap<String, String> paramsMap = new HashMap<>();
    paramsMap.put("openId", openId);
    paramsMap.put("uniId", uniId);
    paramsMap.put("nickname", nickname);
    paramsMap.put("headImage", headImage);
    return api.bindListenerWeChat(paramsMap);
  }

  public q_2<BaseEntity> bindAccount(String avatarUrl, String nickname) {
    api = getApi();
    return api.editUserIconAndNickname(avatarUrl, nickname);
  }

  public q_2<BaseEntity<Map<String, String>>> fetchConfig() {
    api = getApi();
    return api.getListenerWeChatInfo();
  }

  public q_2<BaseEntity> fetchProfile() {
    api = getApi();
    return api.unbindListenerWeChat();
  }

  /**
   * The three arguments map in order to the keys editType, info and code.
   */
  public q_2<BaseEntity> editProfile(String param1, String param2, String param3) {
    final Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("editType", param1);
    paramsMap.put("info", param2);
    paramsMap.put("code", param3);
    api = getApi();
    return api.editUserInfo(paramsMap);
  }
}
