/*
 * Holds one request together with its response in public mutable fields. Also defines two error
 * codes, of which CODE_NETWORK_ERROR is what the other requests here report when network
 * permission is missing.
 */
package cc.linkedme.linkaccount.request;

import cc.linkedme.linkaccount.task.util.BaseRequest;
import cc.linkedme.linkaccount.task.util.BaseResponse;

public class RequestSlots {
    public BaseRequest request;
    public BaseResponse response;

    public BaseRequest getRequest() {
        return request;
    }

    public BaseResponse getResponse() {
        return response;
    }

    public void setRequest(BaseRequest req) {
        this.request = req;
    }

    public void setResponse(BaseResponse resp) {
        this.response = resp;
    }

    public static final int CODE_ALT_ERROR = 10001;
    public static final int CODE_NETWORK_ERROR = 10002;
}
