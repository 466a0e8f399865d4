/*
 * Wraps two chat-record endpoints of ApiService2: each method packs its arguments into a string
 * map and returns the service's Observable without subscribing to it. The service comes from
 * resolveService, which reuses the cached field or creates one through ServiceFactory.
 */
package app.repository2;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.listener.bean.ChatRecordInfoBean;

import java.util.HashMap;
import java.util.Map;

import app.remote2.ApiService2;
import http.ServiceFactory;
import io.reactivex.Observable;

public class ChatRecordRepository {
    public ApiService2 service;

    /**
     * 获取聊天记录信息
     */
    public Observable<BaseEntity<ChatRecordInfoBean>> getChatRecords(String teacherId, String date, String userId) {
        Map<String, String> payload = new HashMap<>();
        payload.put("imUser", teacherId);
        // The date argument is sent under the key type and userId under content; sendChatMessage
        // uses the same mapping and adds content under contentType.
        payload.put("type", date);
        payload.put("content", userId);
        service = resolveService();
        return service.getChatRecordInfo(payload);
    }


    /**
     * 保存一段聊天记录
     */
    public Observable<BaseEntity> sendChatMessage(String teacherId, String date, String userId, String content) {
        Map<String, String> payload = new HashMap<>();
        payload.put("imUser", teacherId);
        payload.put("type", date);
        payload.put("content", userId);
        payload.put("contentType", content);
        service = resolveService();
        return service.saveChatInfo(payload);
    }

    /**
     * 获取接口服务实例
     */
    public final ApiService2 resolveService() {
        if (service != null) {
            return service;
        }
        // The new instance is returned, not stored; callers keep it by assigning the result to the
        // service field.
        return ServiceFactory.getInstance().create(ApiService2.class);
    }
}
