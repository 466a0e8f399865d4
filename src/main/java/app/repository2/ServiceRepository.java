/*
 * Collects many ApiService2 calls behind one repository: each request method reshapes its
 * arguments into a map, a list or plain parameters and returns the endpoint's Observable for the
 * caller to subscribe to. Every request method first assigns service = resolveService(), so the
 * instance created by ServiceFactory on the first call is cached in the field and reused
 * afterwards. Several method names differ from the endpoints they reach, so the called service
 * method, not the repository method's name, shows what is requested.
 */
package app.repository2;

import android.text.TextUtils;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.listener.bean.CouponResponse;
import com.ralronex.wujiaxinli.module.listener.bean.OfflineSettingBean;
import com.ralronex.wujiaxinli.module.listener.bean.PhoneLineResultBean;
import com.ralronex.wujiaxinli.module.listener.bean.QuickReplyBean;
import com.ralronex.wujiaxinli.module.listener.bean.ReplyBean;
import com.ralronex.wujiaxinli.module.listener.bean.TeacherCommentResponse;
import com.ralronex.wujiaxinli.module.listener.bean.WelcomeResponseBean;
import com.ralronex.wujiaxinli.module.login.bean.RTCRoomInfo;
import com.ralronex.wujiaxinli.module.login.bean.TeacherImInfoResponse;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.torvatra.bean.PageBean;
import com.ralronex.wujiaxinli.module.our.bean.ComplainType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.remote2.ApiService2;
import http.ServiceFactory;
import io.reactivex.Observable;

public class ServiceRepository {
    public ApiService2 service;

    /**
     * 拉取推荐列表
     */
    public Observable<BaseEntity<Object>> getRecommendList() {
        // The recommend list is fetched through the schoolRegisterUser endpoint, and the result is
        // typed only as a bare Object.
        service = resolveService();
        return service.schoolRegisterUser();
    }

    /**
     * 向老师发送通知
     */
    public Observable<BaseEntity<Object>> sendNoticeToTeacher(String teacherId) {
        // The teacher id travels in a one-entry map body under the key teacherId.
        Map<String, String> map = new HashMap<>();
        map.put("teacherId", teacherId);
        service = resolveService();
        return service.sendNoticeToTeacher(map);
    }

    /**
     * 发送老师信息
     */
    public Observable<BaseEntity<Object>> sendTeacherInfo(String teacherId) {
        service = resolveService();
        return service.sendTeacherInfo(teacherId);
    }

    /**
     * 设置简介
     */
    public Observable<BaseEntity<Object>> updateSettings(List<Map<String, Integer>> payload) {
        // The list of maps is handed unchanged to setIntroductory.
        service = resolveService();
        return service.setIntroductory(payload);
    }

    /**
     * 订阅老师状态
     */
    public Observable<BaseEntity<Object>> subscribeTeacherStatus(String teacherId) {
        service = resolveService();
        return service.subscribeTeacherStatus(teacherId);
    }


    /**
     * 提交投诉
     */
    public Observable<BaseEntity> submitComplaint(String orderId,
                                                  String reason,
                                                  String description,
                                                  String images,
                                                  String teacherId) {
        service = resolveService();
        // The keys do not follow the parameter names: orderId is sent as teacherId, reason as
        // complainType, description as info and teacherId as complainUserId.
        Map<String, Object> body = new HashMap<>();
        body.put("teacherId", orderId);
        body.put("complainType", reason);
        body.put("info", description);
        // photos is only added when images is non-empty, so null or "" leaves the key out instead
        // of sending an empty value.
        if (!TextUtils.isEmpty(images)) {
            body.put("photos", images);
        }
        body.put("complainUserId", teacherId);
        return service.submitUserComplaint(body);
    }

    /**
     * 获取接口服务实例
     */
    public final ApiService2 resolveService() {
        // resolveService does not write the field itself; the callers' assignment is what makes
        // the first created instance stick for later calls.
        if (service != null) {
            return service;
        }
        return ServiceFactory.getInstance().create(ApiService2.class);
    }

    /**
     * 开始聊天
     */
    public Observable<BaseEntity<Object>> beginChatByTeacher(String teacherId) {
        service = resolveService();
        return service.beginChatByTeacher(teacherId);
    }

    /**
     * 创建订单
     */
    public Observable<BaseEntity> createOrder(String orderType, String payType, String sourceId, String couponId) {
        service = resolveService();
        // All four ids go straight through, including a null couponId; nothing is checked here.
        return service.createOrder(orderType, payType, sourceId, couponId);
    }

    /**
     * 删除常用语 单条 批量
     */
    public Observable<BaseEntity> deleteItems(List<Integer> ids) {
        service = resolveService();
        return service.deleteUsefulWordsById(ids);
    }

    /**
     * 编辑收藏状态
     */
    public Observable<BaseEntity> updateCollection(String colType, String colStatus, String date) {
        Map<String, String> payload = new HashMap<>();
        payload.put("colType", colType);
        payload.put("colStatus", colStatus);
        // The date argument is sent as sourceId, alongside the collection type and status.
        payload.put("sourceId", date);
        service = resolveService();
        return service.editCollectionInfo(payload);
    }

    /**
     * 电话预约
     */
    public Observable<BaseEntity<Object>> requestPhoneLine(String orderId, boolean automatic) {
        Map<String, String> payload = new HashMap<>();
        payload.put("orderId", orderId);
        // phoneId is always the fixed string "1", and the boolean becomes "1" or "0", e.g.
        // automatic=true sends automaticPhone=1.
        payload.put("phoneId", "1");
        payload.put("automaticPhone", automatic ? "1" : "0");
        service = resolveService();
        return service.getBeginCallPhone(payload);
    }

    /**
     * 根据订单获取通话所需IM数据
     */
    public Observable<BaseEntity<TeacherImInfoResponse>> getImInfo(String orderNo) {
        service = resolveService();
        return service.getCallInfoByOrder(orderNo);
    }

    /**
     * 老师视频通话所需IM数据
     */
    public Observable<BaseEntity<TeacherImInfoResponse>> getTeacherIm(String teacherId) {
        service = resolveService();
        // Same response type as getImInfo, but keyed by teacher id instead of order number and
        // sent through getCanCallInfo.
        return service.getCanCallInfo(teacherId);
    }

    /**
     * 获取老师的离线设置时间
     */
    public Observable<BaseEntity<OfflineSettingBean>> getOfflineSetting(String teacherId) {
        service = resolveService();
        return service.getOfflineTime(teacherId);
    }

    /**
     * 获取订单可用优惠券
     */
    public Observable<BaseEntity<CouponResponse>> getCoupons(String orderId) {
        service = resolveService();
        return service.getOrderCoupon(orderId);
    }

    /**
     * 获取电话线路
     */
    public Observable<BaseEntity<PhoneLineResultBean>> getPhoneLineStatus() {
        service = resolveService();
        return service.getPhoneLine();
    }

    /**
     * 拉取回复列表
     */
    public Observable<BaseEntity<List<ReplyBean>>> getReplies() {
        service = resolveService();
        // Replies come from the getIntroductory endpoint, the read counterpart of the
        // setIntroductory call in updateSettings.
        return service.getIntroductory();
    }

    /**
     * 获取常用语列表
     */
    public Observable<BaseEntity<PageBean<QuickReplyBean>>> getQuickReplies(Integer type, int page, int pageSize) {
        service = resolveService();
        // type is a boxed Integer, so null can be passed through to the endpoint; page and
        // pageSize are primitives.
        return service.getUsefulWordPage(type, page, pageSize);
    }

    /**
     * 获取RTC房间信息
     */
    public Observable<BaseEntity<RTCRoomInfo>> getRtcRoom(String orderNo, int clientType, String resourceId, String imAccount) {
        service = resolveService();
        return service.getImToken(orderNo, clientType, resourceId, imAccount);
    }

    /**
     * 获取欢迎语
     */
    public Observable<BaseEntity<WelcomeResponseBean>> getWelcomeMessage() {
        service = resolveService();
        return service.getTeacherWelcome();
    }


    /**
     * Returns the complaint type list for the given type string, passed straight to
     * getComplainTypes.
     */
    public Observable<BaseEntity<List<ComplainType>>> getComplainTypes(String type) {
        service = resolveService();
        return service.getComplainTypes(type);
    }


    /**
     * 编辑常用语
     */
    public Observable<BaseEntity> saveQuickReply(QuickReplyBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        // id is only sent when non-zero, so a bean with id 0 goes out with no id key; pid follows
        // the same rule.
        if (bean.getId() != 0) {
            map.put("id", bean.getId());
        }
        if (bean.getPid() != 0) {
            map.put("pid", bean.getPid());
        }
        map.put("name", bean.getName());
        map.put("content", bean.getContent());
        map.put("structureType", bean.getStructureType());
        // resourceType is always sent as 0 regardless of the bean.
        map.put("resourceType", 0);
        service = resolveService();
        return service.createOrEditUsefulWord(map);
    }

    /**
     * 查询老师的评价列表
     */
    public Observable<BaseEntity<TeacherCommentResponse>> getTeacherComments(String teacherId, String
            page, String pageSize) {
        Map<String, String> payload = new HashMap<>();
        payload.put("teacherId", teacherId);
        // page and pageSize are strings here and go into the map exactly as given, e.g. "1" and
        // "20".
        payload.put("page", page);
        payload.put("pageSize", pageSize);
        service = resolveService();
        return service.getTeacherComment(payload);
    }

    /**
     * Sends the teacher id in a one-entry map to getTeacherInfo.
     */
    public Observable<BaseEntity<TeacherInfoBean>> getTeacherInfo(String teacherId) {
        Map<String, String> payload = new HashMap<>();
        payload.put("teacherId", teacherId);
        service = resolveService();
        return service.getTeacherInfo(payload);
    }

    /**
     * Same endpoint as getAuditUserInfo, but without the auditPage key.
     */
    public Observable<BaseEntity<UserBean>> getUserInfo(String teacherId) {
        Map<String, String> payload = new HashMap<>();
        payload.put("teacherId", teacherId);
        service = resolveService();
        return service.getUserInfo(payload);
    }

    public Observable<BaseEntity<UserBean>> getAuditUserInfo(String teacherId, String auditId) {
        Map<String, String> payload = new HashMap<>();
        payload.put("teacherId", teacherId);
        // The auditId argument is sent under the key auditPage, the only difference from
        // getUserInfo.
        payload.put("auditPage", auditId);
        service = resolveService();
        return service.getUserInfo(payload);
    }

    /**
     * 上报弹窗事件
     */
    public Observable<BaseEntity<Object>> getPendingItems() {
        // Despite the getter-style name, this calls reportPopupEvent with no arguments.
        service = resolveService();
        return service.reportPopupEvent();
    }

    /**
     * 保存通话记录
     */
    public Observable<BaseEntity> submitRecord(String orderNo, String callType, String startTime, String endTime, int callDuration) {
        service = resolveService();
        // callDuration is the only numeric field; the start and end times are forwarded as strings
        // untouched.
        return service.saveCallInfo(orderNo, callType, startTime, endTime, callDuration);
    }

    /**
     * 保存离线设置
     */
    public Observable<BaseEntity<Object>> submitForm(Map<String, Object> payload) {
        service = resolveService();
        // The caller builds the whole map; it goes to saveOfflineTime as is.
        return service.saveOfflineTime(payload);
    }

    /**
     * 保存用户昵称标注
     */
    public Observable<BaseEntity<Object>> updateStatus(int status, String remark) {
        service = resolveService();
        // status and remark are passed as separate arguments to saveAliasName.
        return service.saveAliasName(status, remark);
    }

    /**
     * 保存欢迎语
     */
    public Observable<BaseEntity<Object>> saveTeacherWelcome(String welcome) {
        service = resolveService();
        // The welcome text is passed as a single argument to saveTeacherWelcome.
        return service.saveTeacherWelcome(welcome);
    }
}
