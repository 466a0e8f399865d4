/* Stand-in (Tencent IM SDK, see V2TIMManager): the vendor push id and token offline messages go to. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    final long businessId;
    final String token;

    public V2TIMOfflinePushConfig(long businessId, String token) {
        this.businessId = businessId;
        this.token = token;
    }
}
