/*
 * Wraps ApiService2 calls for the message list and for chat user info looked up by IM ids,
 * creating the service on first use and caching it in api.
 */
package message;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.listener.bean.ChatInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import app.remote2.ApiService2;

import http.ServiceFactory;

public class MessageRepository {
    public final ApiService2 getApi() {
        return api != null ? api : ServiceFactory.getInstance().createService(ApiService2.class);
    }

    public ApiService2 api;

    /**
     * Page and size arrive as strings and go into the map unchanged, with no numeric conversion or
     * checks.
     */
    public Observable<BaseEntity<MessageListResponse>> loadMessageList(String type, String page, String size) {
        Map<String, String> params = new HashMap<>();
        params.put("messageCategory", type);
        params.put("page", page);
        params.put("pageSize", size);
        return (api = getApi()).getMessageInfoList(params);
    }

    /**
     * The ids string is passed to the service as given.
     */
    public Observable<BaseEntity<List<ChatInfoBean>>> loadChatInfo(String ids) {
        return (api = getApi()).getNewUserByImIds(ids);
    }
}
