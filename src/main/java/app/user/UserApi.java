/*
 * Builds request parameters for WeChat binding and profile edits and hands them to ApiService2,
 * returning its Observables without adding schedulers.
 */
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
   * Creates a new service from ServiceFactory while api is null; each caller stores the result in
   * api, so later calls reuse that instance.
   */
  public final ApiService2 getApi() {
    return (api == null) ? ServiceFactory.getInstance().create(ApiService2.class) : api;
  }

  /**
   * Sends the four WeChat values as one map keyed openId, uniId, nickname and headImage; a null
   * argument is stored as a null value.
   */
  public Observable<BaseEntity> bindWeChat(String openId, String uniId, String nickname, String headImage) {
    api = getApi();
    HashMap<String, String> paramsMap = new HashMap<>();
    paramsMap.put("openId", openId);
    paramsMap.put("uniId", uniId);
    paramsMap.put("nickname", nickname);
    paramsMap.put("headImage", headImage);
    return api.bindListenerWeChat(paramsMap);
  }

  public Observable<BaseEntity> editIconAndNickname(String avatarUrl, String nickname) {
    api = getApi();
    return api.editUserIconAndNickname(avatarUrl, nickname);
  }

  public Observable<BaseEntity<Map<String, String>>> fetchWeChatBindInfo() {
    api = getApi();
    return api.getListenerWeChatInfo();
  }

  public Observable<BaseEntity> unbindWeChat() {
    api = getApi();
    return api.unbindListenerWeChat();
  }

  /**
   * Packs editType, info and code into one map for editUserInfo.
   */
  public Observable<BaseEntity> editProfile(String editType, String info, String code) {
    final Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("editType", editType);
    paramsMap.put("info", info);
    paramsMap.put("code", code);
    api = getApi();
    return api.editUserInfo(paramsMap);
  }
}
