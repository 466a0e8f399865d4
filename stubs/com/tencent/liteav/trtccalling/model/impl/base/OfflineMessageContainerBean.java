/* Stand-in (TUICalling kit, see TUICalling): the envelope of an offline push's "ext" JSON. */
package com.tencent.liteav.trtccalling.model.impl.base;

public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
