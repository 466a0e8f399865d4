/*
 * Stand-in for the Tencent chat UI kit (TUIChat is not served): turns IM messages into the beans
 * the chat list shows. A custom message is read by the bean registered for the businessID in its
 * JSON payload (see addCustomMessageType; the app registers its own types), with the row that shows
 * it; other messages, and custom ones of no registered type, become the kit's text bean.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatMessageParser {

    private static final Map<String, Class<? extends TUIMessageBean>> beans = new HashMap<>();
    private static final Map<Class<? extends TUIMessageBean>, Class<? extends MessageContentHolder>> holders = new HashMap<>();

    /** Registers the bean that reads custom messages of businessID and the row that shows it (may be null). */
    public static void addCustomMessageType(String businessID, Class<? extends TUIMessageBean> beanClass,
                                            Class<? extends MessageContentHolder> holderClass) {
        beans.put(businessID, beanClass);
        if (holderClass != null) {
            holders.put(beanClass, holderClass);
        }
    }

    public static String getBusinessId(V2TIMMessage message) {
        if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM || message.getCustomElem() == null
                || message.getCustomElem().getData() == null) {
            return null;
        }
        try {
            return new JSONObject(new String(message.getCustomElem().getData())).optString("businessID", null);
        } catch (Exception e) {
            return null;
        }
    }

    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        TUIMessageBean bean = null;
        String businessID = getBusinessId(message);
        Class<? extends TUIMessageBean> cls = businessID != null ? beans.get(businessID) : null;
        if (cls != null) {
            try {
                bean = cls.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                TUIChatLog.e("ChatMessageParser", "cannot make " + cls + ": " + e);
            }
        }
        if (bean == null) {
            bean = new TextMessageBean();
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }

    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> messages) {
        List<TUIMessageBean> out = new ArrayList<>();
        for (V2TIMMessage m : messages) {
            out.add(parseMessage(m));
        }
        return out;
    }

    public static Class<? extends MessageContentHolder> getHolderClass(TUIMessageBean bean) {
        Class<? extends MessageContentHolder> cls = holders.get(bean.getClass());
        return cls != null ? cls : TextMessageHolder.class;
    }
}
