/*
 * Client for an HTTP praise service for medals and favours. Each request method builds a GET URL
 * from the LoginResEntity stored by init, sends it through doGetRequest, reads the JSON reply's
 * "rc" code and "response" payload, and passes the result to the IMedalPraiseCallback given at
 * construction. Every request method only logs and stops when init has not yet stored an entity.
 * init calls getPraiseInfo for each enabled type; when the server says a type is uninitialised,
 * getPraiseInfo chains into setPraiseInfo with the configured count. Server-pushed XML messages
 * come in through notify and reach the callback as onPraiseNotify.
 */
package com.gensee.service;

import android.text.TextUtils;

import com.gensee.callback.IMedalPraiseCallback;
import com.gensee.common.GenseeConfig;
import com.gensee.entity.LoginResEntity;
import com.gensee.entity.MedalPraiseResult;
import com.gensee.net.AbsHandler;
import com.gensee.net.AbsHttpAction;
import com.gensee.net.StringRes;
import com.gensee.parse.MedalPraiseParse;
import com.gensee.praise.PraiseInfo;
import com.gensee.praise.PraiseUserInfo;
import com.gensee.utils.GenseeLog;
import com.gensee.utils.StringUtil;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class MedalPraise extends AbsHttpAction implements IMedalPraise {

    private final static String TAG = "MedalPraise";

    /**
     * Set by init and read by every request method for the API base, site, service type and user
     * details.
     */
    private LoginResEntity entity = null;

    private IMedalPraiseCallback callback = null;

    /**
     * Counts used by setPraiseInfo when the server reports a type uninitialised; init skips the
     * built-in setup for a type whose value is -2 or lower, and the default -1 still allows it.
     */
    private int cusMedal = -1;// 勋章数量配置
    private int cusFavour = -1;// 奖品数量配置


    /**
     * 查询互动的奖品和勋章总数-显示
     *
     * @param praiseType 互动的类型
     */
    @Override
    public boolean getPraiseTotal(String praiseType) {

        if (entity == null) {
            GenseeLog.w(TAG, "getPraiseTotal error, entity == null");
            return false;
        }

        // praiseType is inserted without encoding, while the alb server value is URL-encoded.
        String url = String.format(Locale.ENGLISH, "%s/getPraiseTotal?siteid=%d&confid=%s&servicetype=%s&alb=%s&praisetype=%s",
                entity.getRedPacketApi(), entity.getSiteId(), getConfId(), entity.getServicetype(), StringUtil.urlEncode(entity.getAlbServer()), praiseType);

        doGetRequest(url, new StringRes() {

            @Override
            public void onRes(String xml) {
                GenseeLog.d(TAG, "getPraiseTotal result:" + xml);
                // Defaults reported when the reply is not JSON or lacks fields: ecode -1 and total
                // 0.
                int total = 0;
                int ecode = -1;

                JSONObject jsonObject = AbsHandler.converToJson(xml);
                if (jsonObject != null) {
                    ecode = AbsHandler.getJsonInt(jsonObject, "rc");
                    JSONObject json = AbsHandler.getJSONObj(jsonObject, "response");
                    if (json != null)
                        total = AbsHandler.getJsonInt(json, "total");
                }


                if (callback != null) {
                    callback.onPraiseTotal(ecode, praiseType, total);
                }
            }

            @Override
            public void onConnectError(int exception, String msg) {
                // A connection failure passes its exception code in place of rc, with a total of
                // 0.
                if (callback != null) {
                    callback.onPraiseTotal(exception, praiseType, 0);
                }
            }
        });

        // Returns false on every path, even after the request is queued, so the outcome arrives
        // only through the callback.
        return false;
    }

    /**
     * 查询可以发送的奖品和勋章数-发送奖品或勋章时候显示
     *
     * @param praiseType 互动的类型
     * @param userId     互动的用户ID
     */
    @Override
    public void getPraiseInfo(String praiseType, final long userId) {
        if (entity == null) {
            GenseeLog.w(TAG, "getPraiseInfo error, entity == null");
            return;
        }

        String url = String.format(Locale.ENGLISH, "%s/getPraiseInfo?siteid=%d&confid=%s&servicetype=%s&alb=%s&praisetype=%s&userid=%d",
                entity.getRedPacketApi(), entity.getSiteId(), getConfId(), entity.getServicetype(), StringUtil.urlEncode(entity.getAlbServer()), praiseType, userId);

        doGetRequest(url, new StringRes() {

            @Override
            public void onRes(String xml) {
                GenseeLog.d(TAG, "getPraiseInfo result:" + xml);
                // status stays -1 and info stays null if the reply cannot be parsed as JSON.
                int status = -1;
                PraiseUserInfo info = null;

                JSONObject jsonObject = AbsHandler.converToJson(xml);

                if (jsonObject != null) {
                    status = AbsHandler.getJsonInt(jsonObject, "rc");
                    // On the uninitialised code, the configured count is posted instead and this
                    // response never reaches onPraiseInfo; setPraiseInfo's own reply does. For
                    // example, praiseType "medal" with cusMedal 5 calls setPraiseInfo("medal", 5);
                    // any other type string uses cusFavour.
                    if (status == IMedalPraise.RESULT_UNINIT) {//说明没有初始化
                        setPraiseInfo(praiseType, TextUtils.equals(praiseType, TYPE_MEDAL) ? cusMedal : cusFavour);
                        return;
                    }

                    JSONObject json = AbsHandler.getJSONObj(jsonObject, "response");
                    if (json != null) {
                        // This local shadows the userId parameter, so the callback gets the id the
                        // server returned.
                        long userId = AbsHandler.getJsonLong(json, "userid");
                        String userName = AbsHandler.getJsonString(json, "username");
                        int remain = AbsHandler.getJsonInt(json, "remain");
                        int send = AbsHandler.getJsonInt(json, "send");
                        int recv = AbsHandler.getJsonInt(json, "recv");

                        info = new PraiseUserInfo(userId, userName, remain, send, recv);
                    }
                }

                if (callback != null) {
                    callback.onPraiseInfo(status, praiseType, info);
                }
            }

            @Override
            public void onConnectError(int exception, String msg) {
                if (callback != null) {
                    callback.onPraiseInfo(exception, praiseType, null);
                }
            }
        });
    }

    /**
     * 获取接收列表
     *
     * @param praiseType 互动的类型
     * @param maxNum     最大的接收数量
     */
    @Override
    public boolean getPraiseRecvList(String praiseType, int maxNum) {
        if (entity == null) {
            GenseeLog.w(TAG, "getPraiseRecvList error, entity == null");
            return false;
        }
        // A non-positive limit falls back to 50: maxNum 0 sends maxnbr=50, while 20 is sent
        // unchanged.
        if (maxNum <= 0)
            maxNum = 50;

        String url = String.format(Locale.ENGLISH, "%s/getPraiseRecvList?siteid=%d&confid=%s&servicetype=%s&alb=%s&praisetype=%s&maxnbr=%d",
                entity.getRedPacketApi(), entity.getSiteId(), getConfId(), entity.getServicetype(), StringUtil.urlEncode(entity.getAlbServer()), praiseType, maxNum);
        doGetRequest(url, new StringRes() {

            @Override
            public void onRes(String xml) {
                GenseeLog.d(TAG, "getPraiseRecvList result:" + xml);
                int status = -1;
                PraiseInfo[] infos = null;

                JSONObject jsonObject = AbsHandler.converToJson(xml);

                if (jsonObject != null) {
                    status = AbsHandler.getJsonInt(jsonObject, "rc");
                    JSONArray array = AbsHandler.getArray(jsonObject, "response");
                    // The result array has one slot per response element; a non-object element is
                    // skipped and leaves its slot null, so the callback must handle null entries.
                    // An empty response leaves infos null.
                    if (array.length() > 0) {
                        infos = new PraiseInfo[array.length()];
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject json = AbsHandler.getJSONObj(array, i);
                            if (json == null) {
                                continue;
                            }
                            long userId = AbsHandler.getJsonLong(json, "userid");
                            String userName = AbsHandler.getJsonString(json, "username");
                            int total = AbsHandler.getJsonInt(json, "total");

                            infos[i] = new PraiseInfo(userId, userName, total);
                        }
                    }
                }

                if (callback != null) {
                    callback.onPraiseRecvList(status, praiseType, infos);
                }
            }

            @Override
            public void onConnectError(int exception, String msg) {
                if (callback != null) {
                    callback.onPraiseRecvList(exception, praiseType, null);
                }
            }
        });
        return false;
    }

    /**
     * 发送奖品或勋章
     *
     * @param praiseType 互动的类型
     * @param toUserId   被发勋章或奖品的人的id
     * @param toUserName 被发勋章或奖品的人的昵称
     * @param comment    附言
     */
    @Override
    public boolean sendPraise(String praiseType, long toUserId, String toUserName, String comment) {
        if (entity == null) {
            GenseeLog.w(TAG, "sendPraise error, entity == null");
            return false;
        }

        // The sender id and nickname come from the entity; the receiver name and comment are
        // URL-encoded along with the nickname.
        String url = String.format(Locale.ENGLISH, "%s/sendPraise?siteid=%d&confid=%s&servicetype=%s&alb=%s&praisetype=%s&userid=%d&username=%s&touserid=%d&tousername=%s&comment=%s",
                        entity.getRedPacketApi(), entity.getSiteId(), getConfId(), entity.getServicetype(), StringUtil.urlEncode(entity.getAlbServer()), praiseType,
                        entity.getUserId(), StringUtil.urlEncode(entity.getNickName()), toUserId, StringUtil.urlEncode(toUserName), StringUtil.urlEncode(comment));
        doGetRequest(url, new StringRes() {
            @Override
            public void onRes(String xml) {
                GenseeLog.d(TAG, "sendPraise result:" + xml);
                int status = -1;
                PraiseUserInfo info = null;

                JSONObject jsonObject = AbsHandler.converToJson(xml);

                if (jsonObject != null) {
                    status = AbsHandler.getJsonInt(jsonObject, "rc");
                    JSONObject json = AbsHandler.getJSONObj(jsonObject, "response");
                    if (json != null) {

                        long userId = AbsHandler.getJsonLong(json, "userid");
                        String userName = AbsHandler.getJsonString(json, "username");
                        int remain = AbsHandler.getJsonInt(json, "remain");
                        int send = AbsHandler.getJsonInt(json, "send");
                        int recv = AbsHandler.getJsonInt(json, "recv");

                        info = new PraiseUserInfo(userId, userName, remain, send, recv);

                    }
                }


                if (callback != null) {
                    // Reports through onPraiseInfo, the same callback used by getPraiseInfo and
                    // setPraiseInfo, so a receiver can tell these replies apart only by status and
                    // praiseType.
                    callback.onPraiseInfo(status, praiseType, info);
                }

            }

            @Override
            public void onConnectError(int exception, String msg) {
                if (callback != null) {
                    callback.onPraiseInfo(exception, praiseType, null);
                }
            }
        });
        return false;
    }


    @Override
    public boolean setPraiseInfo(String praiseType, int num) {
        if (entity == null) {
            GenseeLog.w(TAG, "setPraiseInfo error, entity == null");
            return false;
        }
        // num is sent as total, so a negative count such as the default -1 goes out as total=-1.
        String url = String.format(Locale.ENGLISH, "%s/setPraiseInfo?siteid=%d&confid=%s&servicetype=%s&alb=%s&praisetype=%s&userid=%d&username=%s&total=%d",
                entity.getRedPacketApi(), entity.getSiteId(), getConfId(), entity.getServicetype(), StringUtil.urlEncode(entity.getAlbServer()), praiseType, entity.getUserId(), StringUtil.urlEncode(entity.getNickName()), num);
        doGetRequest(url, new StringRes() {

            @Override
            public void onRes(String xml) {
                GenseeLog.d(TAG, "setPraiseInfo result:" + xml);
                int status = -1;
                PraiseUserInfo info = null;

                JSONObject jsonObject = AbsHandler.converToJson(xml);

                if (jsonObject != null) {
                    status = AbsHandler.getJsonInt(jsonObject, "rc");
                    JSONObject json = AbsHandler.getJSONObj(jsonObject, "response");
                    if (json != null) {

                        long userId = AbsHandler.getJsonLong(json, "userid");
                        String userName = AbsHandler.getJsonString(json, "username");
                        int remain = AbsHandler.getJsonInt(json, "remain");
                        int send = AbsHandler.getJsonInt(json, "send");
                        int recv = AbsHandler.getJsonInt(json, "recv");

                        info = new PraiseUserInfo(userId, userName, remain, send, recv);

                    }
                }


                if (callback != null) {
                    callback.onPraiseInfo(status, praiseType, info);
                }

            }

            @Override
            public void onConnectError(int exception, String msg) {
                if (callback != null) {
                    callback.onPraiseInfo(exception, praiseType, null);
                }
            }
        });
        return false;
    }

    @Override
    public void init(LoginResEntity entity) {
        GenseeLog.d(TAG, "init  cusMedal = " + cusMedal + " cusFavour = " + cusFavour);

        this.entity = entity;

        // The entity is stored before this check, so after a call with user id 0 the other request
        // methods pass their null check and still send requests.
        if (entity == null || entity.getUserId() == 0) {//未加入课堂
            GenseeLog.w(TAG, "initMedalPraise fail,by not join the room");
            return;
        }

        // Runs a getPraiseInfo query per enabled type; an uninitialised reply then triggers
        // setPraiseInfo through the chain in getPraiseInfo.
        if (entity.isMedalEnable() && cusMedal > -2) {//是否要初始化内置的勋章
            getPraiseInfo(TYPE_MEDAL, entity.getUserId());
        }

        if (entity.isFavourEnable() && cusFavour > -2) {//是否要初始化内置的赞
            getPraiseInfo(TYPE_FAOUR, entity.getUserId());
        }
    }

    @Override
    public void notify(String msg) {
        // Only text starting with "<" is parsed as a praise XML message; any other text, and null
        // or empty text, is logged and dropped.
        if (!StringUtil.isEmpty(msg) && msg.startsWith("<")) {
            MedalPraiseParse parse = new MedalPraiseParse();
            MedalPraiseResult medalPraiseResult = parse.parseMedalPraiseXml(msg);
            if (callback != null && medalPraiseResult != null) {
                String medalType = medalPraiseResult.getMsgType();
                // Builds the sender's and receiver's counts from the parsed message; the second
                // argument to onPraiseNotify is always false here.
                PraiseUserInfo userInfo = new PraiseUserInfo(medalPraiseResult.getUserId(), medalPraiseResult.getName(),
                        medalPraiseResult.getSenderRemainNum(), medalPraiseResult.getSenderSendNum(), medalPraiseResult.getSenderRevNum());
                PraiseUserInfo toUserInfo = new PraiseUserInfo(medalPraiseResult.getReceiveUserId(), medalPraiseResult.getReceiver(),
                        medalPraiseResult.getReceiverRemainNum(), medalPraiseResult.getReceiverSendNum(), medalPraiseResult.getReceiverRevNum());
                callback.onPraiseNotify(medalType, false, medalPraiseResult.getTime(), userInfo, toUserInfo, medalPraiseResult.getComment());
            }
        } else {
            GenseeLog.w(TAG, "notify other message!");
        }

    }

    private MedalPraise() {
        // Leaves callback null; each callback call in this class checks for null first.
        super(null);
    }

    /**
     * 构造初始化
     */
    public MedalPraise(IMedalPraiseCallback callback) {
        super(null);
        this.callback = callback;
    }


    /**
     * sdk 内置勋章奖章
     */
    public MedalPraise(IMedalPraiseCallback callback, int medelNum, int favourNum) {
        // medelNum and favourNum become cusMedal and cusFavour; passing -2 or lower for a type
        // stops init from setting it up.
        super(null);
        this.callback = callback;
        this.cusMedal = medelNum;
        this.cusFavour = favourNum;
    }


    private String getConfId() {
        // Derived from the stored entity, so it reflects whatever init last stored.
        return GenseeConfig.getConfId(entity);
    }


    /**
     * 当前是否可以点赞
     */
    public boolean isPraiseEnable() {
        // Liking follows the entity's favour flag, and is false before init or after init with
        // null.
        return entity != null && entity.isFavourEnable();
    }

    /**
     * 当前是否可以勋章奖励
     */
    public boolean isMedalEnable() {
        return entity != null && entity.isMedalEnable();
    }

}
